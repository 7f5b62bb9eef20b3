/*
 * Client-side RMI stub that forwards retry(ctx, task) to a remote task remoter and returns its
 * boolean answer. When the class loads, the static block checks whether RemoteRef has the
 * four-argument reflective invoke. If it does, each call goes through ref.invoke with the resolved
 * retry Method and a method hash. If it does not, the stub uses the older sequence: newCall
 * against the operations table and interface hash, then write the arguments, invoke, read the
 * result and call done. Both paths share the same rules for which exceptions pass through
 * unchanged.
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

public final class IWInternalTaskRemoterImpl_Stub extends RemoteStub implements IWInternalTaskRemoter, Remote {
  private static final long serialVersionUID = 2L;
  
  /**
   * Resolved only when the reflective invoke exists; it is the Method handed to ref.invoke on the
   * new path.
   */
  static private Method retryMethod;
  static private boolean useNewInvoke;
  
  /**
   * Passed to newCall on the older path only, together with the operations table and index 0.
   */
  static private final long interfaceHash = 8984394959026571153L;
  
  /**
   * Single entry, so operation index 0 in newCall always names retry.
   */
  private static final Operation operations[] = {
    new Operation("boolean retry(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWInternalTask)")
  };

  /**
   * Lazily filled class caches: each ternary in the static block loads a class only when its field
   * is still null.
   */
  static Class remoteRefClass;
  static Class remoteClass;
  static Class methodClass;
  static Class objectArrayClass;
  static Class internalTaskRemoterClass;
  static Class contextClass;
  static Class internalTaskClass;
    
  // Uses the reflective RemoteRef.invoke when the runtime provides it, otherwise the older call protocol.
  static {
    try {
      Class ref = remoteRefClass != null ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"));
      // Throws NoSuchMethodException when the runtime lacks this invoke overload, which sends
      // control to the catch that selects the older protocol.
      ref.getMethod("invoke",
                    new Class[] {
                      remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")),
                      methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method")),
                      objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")),
                      long.class
                      });
      useNewInvoke = true;
      Class remoterClass = (internalTaskRemoterClass != null) ? internalTaskRemoterClass : (internalTaskRemoterClass = loadClass("com.melvaza.api.workflow.IWInternalTaskRemoter")); 
      Class ctxClass = (contextClass != null) ? contextClass : (contextClass = loadClass("com.melvaza.api.workflow.IWWorkFlowService$Context")); 
      Class internalTckClass = (internalTaskClass != null) ? internalTaskClass : (internalTaskClass = loadClass("com.melvaza.api.workflow.IWInternalTask")); 
      // A NoSuchMethodException here also lands in the catch, turning useNewInvoke back to false
      // after it was set above.
      retryMethod = remoterClass.getMethod(
        "retry",
        new Class[] {
          ctxClass,
          internalTckClass
          });
    } catch (NoSuchMethodException e) {
      useNewInvoke = false;
    }
  }
  
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an Error the static block does not
   * catch, so a missing class makes initialization of this stub fail.
   */
  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
   
  public IWInternalTaskRemoterImpl_Stub() {
    super();
  }

  public IWInternalTaskRemoterImpl_Stub(RemoteRef ref) {
    super(ref);
  }

  public boolean retry(IWWorkFlowService.Context ctx, IWInternalTask task) throws com.melvaza.api.workflow.IWInternalTask.RetryException, java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // The reflective invoke returns the remote boolean boxed, so it is cast to Boolean and
        // unwrapped.
        return ((Boolean)ref.invoke(this, retryMethod, new Object[] {
                                         ctx, task}, 8149715626056794594L)).booleanValue();
      }
      else {
        // Older protocol order: open the call, marshal ctx then task, invoke, read the reply, then
        // release the call.
        RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
        try {
          ObjectOutput out = call.getOutputStream();
          out.writeObject(ctx);
          out.writeObject(task);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          ObjectInput in = call.getInputStream();
          return in.readBoolean();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          // In finally, so the call is released even when reading the boolean fails.
          ref.done(call);
        } 
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.melvaza.api.workflow.IWInternalTask.RetryException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
