/*
 * Client-side RMI stub for getSubWorkFlowCollection. A static block picks the call path once, when
 * the class loads. If RemoteRef offers the reflective invoke, calls pass the resolved Method, the
 * arguments boxed in an Object array and a method hash. Otherwise the older path is used: newCall
 * with the operations table and interface hash, writing ctx, task and selector as objects and the
 * int as a primitive, then invoke, readObject and done. Runtime and remote exceptions are rethrown
 * unchanged, and any other exception is wrapped in UnexpectedException.
 */
package com.melvaza.api.workflow;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class IWSubWorkFlowTaskRemoterImpl_Stub extends RemoteStub
    implements IWSubWorkFlowTaskRemoter, Remote {
  private static final long serialVersionUID = 2L;
  /**
   * Set only when the reflective invoke exists; used as the Method argument on that path.
   */
  static private Method getSubWorkFlowCollectionMethod;
  static private boolean useNewInvoke;
  /**
   * Given to newCall on the older path only.
   */
  static private final long interfaceHash = -5560575069102934766L;
  /**
   * Single operation, so index 0 in newCall always refers to getSubWorkFlowCollection.
   */
  private static final Operation operations[] = {new Operation(
      "java.lang.Object getSubWorkFlowCollection(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWTask, com.melvaza.api.workflow.IWWorkFlow.Selector, int)")};
  /**
   * Class caches that each ternary in the static block fills on first use.
   */
  static Class remoteRefClass;
  static Class remoteClass;
  static Class methodClass;
  static Class objectArrayClass;
  static Class subWorkFlowTaskRemoterClass;
  static Class contextClass;
  static Class taskClass;
  static Class selectorClass;
  // Uses the reflective RemoteRef.invoke when the runtime provides it, otherwise the older call protocol.
  static {
    try {
      Class ref = remoteRefClass != null ? remoteRefClass : (remoteRefClass = loadClass(
          "java.rmi.server.RemoteRef"));
      // A NoSuchMethodException from this lookup means the older protocol is used.
      ref.getMethod(
          "invoke",
          new Class[]{remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")),
              methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method")),
              objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")),
              new Long(0L).TYPE});
      useNewInvoke = true;
      Class remoterClass = subWorkFlowTaskRemoterClass != null ? subWorkFlowTaskRemoterClass
          : (subWorkFlowTaskRemoterClass = loadClass("com.melvaza.api.workflow.IWSubWorkFlowTaskRemoter"));
      Class ctxClass = contextClass != null ? contextClass : (contextClass = loadClass(
          "com.melvaza.api.workflow.IWWorkFlowService$Context"));
      Class taskClassL = taskClass != null ? taskClass : (taskClass = loadClass("com.melvaza.api.workflow.IWTask"));
      Class selectorClassL = selectorClass != null ? selectorClass : (selectorClass = loadClass(
          "com.melvaza.api.workflow.IWWorkFlow$Selector"));
      // The int parameter must be int.class so that this lookup matches the interface method.
      getSubWorkFlowCollectionMethod = remoterClass.getMethod("getSubWorkFlowCollection", new Class[]{ctxClass,
          taskClassL, selectorClassL, int.class});
    } catch (NoSuchMethodException e) {
      useNewInvoke = false;
    }
  }
  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException classnotfoundexception) {
      // An Error the static block does not catch, so a missing class fails initialization instead
      // of falling back.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
  public IWSubWorkFlowTaskRemoterImpl_Stub() {
    super();
  }
  public IWSubWorkFlowTaskRemoterImpl_Stub(RemoteRef remoteref) {
    super(remoteref);
  }
  public Object getSubWorkFlowCollection(com.melvaza.api.workflow.IWWorkFlowService.Context ctx,
      com.melvaza.api.workflow.IWTask task, com.melvaza.api.workflow.IWWorkFlow.Selector selector, int i)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke)
        return ref.invoke(this, getSubWorkFlowCollectionMethod, new Object[]{ctx, task, selector, new Integer(i)},
            -8048540030981684453L);
      RemoteCall remotecall = ref.newCall(this, operations, 0, interfaceHash);
      try {
        ObjectOutput objectoutput = remotecall.getOutputStream();
        objectoutput.writeObject(ctx);
        objectoutput.writeObject(task);
        objectoutput.writeObject(selector);
        // On the older path the int is written as a primitive, after the three objects and in
        // parameter order.
        objectoutput.writeInt(i);
      } catch (IOException ioexception) {
        throw new MarshalException("error marshalling arguments", ioexception);
      }
      ref.invoke(remotecall);
      try {
        ObjectInput objectinput = remotecall.getInputStream();
        // readObject can also throw ClassNotFoundException when the reply's class is not available
        // locally; that is wrapped in UnmarshalException below.
        return objectinput.readObject();
      } catch (IOException ioexception1) {
        throw new UnmarshalException("error unmarshalling return", ioexception1);
      } catch (ClassNotFoundException classnotfoundexception) {
        throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
      } finally {
        // Runs even when unmarshalling fails, so the call is always released.
        ref.done(remotecall);
      }
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (java.rmi.RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
}
