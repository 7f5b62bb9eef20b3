/*
 * Client stub that turns IWChangeTaskRemoter calls into RMI requests over the inherited RemoteRef.
 * The static initializer runs once at class load and picks between two call styles: the reflective
 * RemoteRef.invoke with a Method object, or the older RemoteCall stream protocol addressed by
 * operation index. The chosen style is held in useNewInvoke and shared by every instance.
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

public final class IWChangeTaskRemoterImpl_Stub extends RemoteStub
  implements IWChangeTaskRemoter, Remote
{
  /**
   * Position in this array is the operation index passed to newCall; index 0 is the only method.
   */
  private static final Operation[] operations = {
    new Operation("boolean retryWithoutVAncestorConstraint(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWChangeTask)")
  };
  
  private static final long interfaceHash = -8602172904024354411L;
  
  private static final long serialVersionUID = 2;
  
  /**
   * True only when both the newer invoke signature and the interface method were found at class
   * load.
   */
  private static boolean useNewInvoke;
  private static Method $method_retryWithoutVAncestorConstraint_0;
  static Class classRemoteRef;
  static Class classRemote;
  static Class classMethod;
  static Class arrayObject;
  static Class classIWChangeTaskRemoter;
  static Class classIWWorkFlowServiceContext;
  static Class classIWChangeTask;
  
  static {
    try {
      // Probe for the newer RemoteRef.invoke(Remote, Method, Object[], long) form
      Class refClass = (classRemoteRef != null ? classRemoteRef : (classRemoteRef = loadClass("java.rmi.server.RemoteRef")));
      refClass.getMethod("invoke", new Class[] {
        (classRemote != null ? classRemote : (classRemote = loadClass("java.rmi.Remote"))),
        (classMethod != null ? classMethod : (classMethod = loadClass("java.lang.reflect.Method"))),
        (arrayObject != null ? arrayObject : (arrayObject = loadClass("[Ljava.lang.Object;"))),
        Long.TYPE
      });
      // Set before the interface lookup; if that lookup throws NoSuchMethodException, the catch
      // resets it to false.
      useNewInvoke = true;
      Class cl = (classIWChangeTaskRemoter != null ? classIWChangeTaskRemoter : (classIWChangeTaskRemoter = loadClass("com.melvaza.api.workflow.IWChangeTaskRemoter")));
      $method_retryWithoutVAncestorConstraint_0 = cl.getMethod("retryWithoutVAncestorConstraint", new Class[] {
        (classIWWorkFlowServiceContext != null ? classIWWorkFlowServiceContext : (classIWWorkFlowServiceContext = loadClass("com.melvaza.api.workflow.IWWorkFlowService$Context"))),
        (classIWChangeTask != null ? classIWChangeTask : (classIWChangeTask = loadClass("com.melvaza.api.workflow.IWChangeTask")))
      });
    } catch (NoSuchMethodException e) {
      useNewInvoke = false;
    }
  }
  
  public IWChangeTaskRemoterImpl_Stub() {}
  
  public IWChangeTaskRemoterImpl_Stub(RemoteRef ref) {
    super(ref);
  }
  
  /**
   * Converts a missing class into NoClassDefFoundError, an Error the static block does not catch.
   */
  static Class<?> loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  public boolean retryWithoutVAncestorConstraint(IWWorkFlowService.Context $param_Context_1, IWChangeTask $param_IWChangeTask_2)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke) {
        // The trailing constant is the method hash RemoteRef.invoke sends to the server for this
        // signature.
        Object $result = ref.invoke(this, $method_retryWithoutVAncestorConstraint_0, new Object[] { $param_Context_1, $param_IWChangeTask_2 }, -6578633155966766240L);
        
        // A null result would throw NullPointerException on unboxing, which the RuntimeException
        // clause rethrows unchanged.
        return ((Boolean)$result).booleanValue(); }
      // Older protocol: index 0 selects the single entry of operations, and the arguments are
      // written in declaration order.
      RemoteCall call = ref.newCall(this, operations, 0, -8602172904024354411L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_Context_1);
        out.writeObject($param_IWChangeTask_2);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        
        boolean bool = in.readBoolean();
        return bool;
      } catch (IOException ex) { throw new UnmarshalException("error unmarshalling return", ex);
      } finally {
        ref.done(call);
      }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // Any checked exception other than RemoteException and its subclasses, such as
      // MarshalException, is wrapped here, since the interface declares no others.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
}
