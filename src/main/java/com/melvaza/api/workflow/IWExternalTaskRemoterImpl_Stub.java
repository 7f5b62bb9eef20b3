/*
 * Client stub that turns IWExternalTaskRemoter calls into RMI requests over the inherited
 * RemoteRef. The static initializer runs once at class load and probes RemoteRef for
 * invoke(Remote, Method, Object[], long). If that is present, it looks up one Method per interface
 * method; otherwise calls use the older RemoteCall stream protocol addressed by operation index.
 * Every method marshals its arguments in declaration order, rethrows runtime, remote and declared
 * task exceptions unchanged, and wraps any other checked exception.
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

public final class IWExternalTaskRemoterImpl_Stub extends RemoteStub
  implements IWExternalTaskRemoter, Remote
{
  /**
   * Ordered finish, finish2, getTransitionChoiceCollection; the newCall indexes 0, 1 and 2 below
   * must match these positions.
   */
  private static final Operation[] operations = {
    new Operation("void finish(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWExternalTask, java.lang.String)"),
    new Operation("com.melvaza.api.workflow.IWTask finish2(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWExternalTask, java.lang.String)"),
    new Operation("java.lang.Object getTransitionChoiceCollection(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWExternalTask)")
  };

  /**
   * Interface hash for the older protocol; the literal passed to newCall in each method equals it.
   */
  private static final long interfaceHash = 6175482151239800688L;

private static final long serialVersionUID = 2;

/**
 * Shared by all instances; true only when the newer invoke exists and all three interface methods
 * were found.
 */
private static boolean useNewInvoke;
private static Method $method_finish_0;
private static Method $method_finish2_1;
private static Method $method_getTransitionChoiceCollection_2;
  /**
   * Lazily filled class handles; each ternary loads a class only when its field is still null, so
   * repeated lookups in the static block reuse it.
   */
  static Class classRemoteRef;
  static Class classRemote;
  static Class classMethod;
  static Class arrayObject;
  static Class classIWExternalTaskRemoter;
  static Class classIWWorkFlowServiceContext;
  static Class classIWExternalTask;
  static Class classString;
  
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
      // Set before the interface lookups; a NoSuchMethodException from any of them resets it to
      // false in the catch, so the older protocol is then used for all three methods.
      useNewInvoke = true;
      Class cl = (classIWExternalTaskRemoter != null ? classIWExternalTaskRemoter : (classIWExternalTaskRemoter = loadClass("com.melvaza.api.workflow.IWExternalTaskRemoter")));
      $method_finish_0 = cl.getMethod("finish", new Class[] {
        (classIWWorkFlowServiceContext != null ? classIWWorkFlowServiceContext : (classIWWorkFlowServiceContext = loadClass("com.melvaza.api.workflow.IWWorkFlowService$Context"))),
        (classIWExternalTask != null ? classIWExternalTask : (classIWExternalTask = loadClass("com.melvaza.api.workflow.IWExternalTask"))),
        (classString != null ? classString : (classString = loadClass("java.lang.String")))
      });
      // Re-reads the cached handle, which is already non-null from the finish lookup.
      cl = (classIWExternalTaskRemoter != null ? classIWExternalTaskRemoter : (classIWExternalTaskRemoter = loadClass("com.melvaza.api.workflow.IWExternalTaskRemoter")));
      $method_finish2_1 = cl.getMethod("finish2", new Class[] {
        (classIWWorkFlowServiceContext != null ? classIWWorkFlowServiceContext : (classIWWorkFlowServiceContext = loadClass("com.melvaza.api.workflow.IWWorkFlowService$Context"))),
        (classIWExternalTask != null ? classIWExternalTask : (classIWExternalTask = loadClass("com.melvaza.api.workflow.IWExternalTask"))),
        (classString != null ? classString : (classString = loadClass("java.lang.String")))
      });
      cl = (classIWExternalTaskRemoter != null ? classIWExternalTaskRemoter : (classIWExternalTaskRemoter = loadClass("com.melvaza.api.workflow.IWExternalTaskRemoter")));
      $method_getTransitionChoiceCollection_2 = cl.getMethod("getTransitionChoiceCollection", new Class[] {
        (classIWWorkFlowServiceContext != null ? classIWWorkFlowServiceContext : (classIWWorkFlowServiceContext = loadClass("com.melvaza.api.workflow.IWWorkFlowService$Context"))),
        (classIWExternalTask != null ? classIWExternalTask : (classIWExternalTask = loadClass("com.melvaza.api.workflow.IWExternalTask")))
      });
    } catch (NoSuchMethodException e) {
      useNewInvoke = false;
    }
  }
  
  public IWExternalTaskRemoterImpl_Stub() {}
  
  public IWExternalTaskRemoterImpl_Stub(RemoteRef ref) {
    super(ref);
  }
  
  /**
   * Converts ClassNotFoundException to NoClassDefFoundError; as an Error it escapes the static
   * block's catch and fails class initialization.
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
  
  public void finish(IWWorkFlowService.Context $param_Context_1, IWExternalTask $param_IWExternalTask_2, String $param_String_3)
    throws IWExternalTask.FinishException, IWExternalTask.UnknownTransitionChoiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        // The long argument is the method hash RemoteRef.invoke sends; finish returns void, so the
        // result is discarded.
        ref.invoke(this, $method_finish_0, new Object[] { $param_Context_1, $param_IWExternalTask_2, $param_String_3 }, -5923673822928502252L);
        return; }
      // Operation index 0 is finish in operations.
      RemoteCall call = ref.newCall(this, operations, 0, 6175482151239800688L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_Context_1);
        out.writeObject($param_IWExternalTask_2);
        out.writeObject($param_String_3);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      // No return value follows, so no input stream is read; done is called once invoke returns
      // normally.
      ref.invoke(call);
      ref.done(call);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (IWExternalTask.FinishException e) {
      // Declared task exceptions thrown by the remote side are passed to the caller unchanged
      // rather than wrapped.
      throw e;
    } catch (IWExternalTask.UnknownTransitionChoiceException e) {
      throw e;
    } catch (Exception e) {
      // Any remaining checked exception is not declared by the interface, so it is wrapped in
      // UnexpectedException, itself a RemoteException.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public IWTask finish2(IWWorkFlowService.Context $param_Context_1, IWExternalTask $param_IWExternalTask_2, String $param_String_3)
    throws IWExternalTask.FinishException, IWExternalTask.UnknownTransitionChoiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_finish2_1, new Object[] { $param_Context_1, $param_IWExternalTask_2, $param_String_3 }, 7393847021184522317L);
        
        // A result of another type throws ClassCastException, which the RuntimeException clause
        // rethrows.
        return (IWTask)$result; }
      // Index 1 selects finish2; the same three arguments follow in order.
      RemoteCall call = ref.newCall(this, operations, 1, 6175482151239800688L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_Context_1);
        out.writeObject($param_IWExternalTask_2);
        out.writeObject($param_String_3);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        
        // Reading the returned IWTask needs its class available locally; a missing class becomes
        // UnmarshalException.
        Object $result = in.readObject();
        return (IWTask)$result;
      } catch (IOException ex) { throw new UnmarshalException("error unmarshalling return", ex);
      } catch (ClassNotFoundException ex) { throw new UnmarshalException("error unmarshalling return", ex);
      } finally {
        // done runs in finally, so the call is released after the read whether it succeeds or
        // throws.
        ref.done(call);
      }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (IWExternalTask.FinishException e) {
      throw e;
    } catch (IWExternalTask.UnknownTransitionChoiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public Object getTransitionChoiceCollection(IWWorkFlowService.Context $param_Context_1, IWExternalTask $param_IWExternalTask_2)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_getTransitionChoiceCollection_2, new Object[] { $param_Context_1, $param_IWExternalTask_2 }, 2812812053766016608L);
        
        // Returned as-is with no cast, matching the declared Object return type.
        return $result; }
      // Index 2 selects getTransitionChoiceCollection, which sends only the context and the task.
      RemoteCall call = ref.newCall(this, operations, 2, 6175482151239800688L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_Context_1);
        out.writeObject($param_IWExternalTask_2);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        
        Object $result = in.readObject();
        return $result;
      } catch (IOException ex) { throw new UnmarshalException("error unmarshalling return", ex);
      } catch (ClassNotFoundException ex) { throw new UnmarshalException("error unmarshalling return", ex);
      } finally {
        // Released in finally after the read attempt.
        ref.done(call);
      }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // This method declares only RemoteException, so no task exceptions pass through; other
      // checked exceptions are wrapped.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
}
