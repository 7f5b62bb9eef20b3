/*
 * A client-side RemoteStub for IWPolicedMixinRemoter: each of its six methods forwards its
 * arguments to a remote object through the inherited RemoteRef and returns the remote result. The
 * class initializer probes RemoteRef once and resolves a Method for each interface operation,
 * storing the outcome in the shared static flag useNewInvoke, which every method reads to choose
 * its call path. On the reflective path a method hands its Method, its arguments and its own long
 * constant to a single invoke. Otherwise it opens a RemoteCall by its index in the operations
 * table, writes the arguments in order, invokes, reads the reply and releases the call. Both paths
 * report marshalling failures as MarshalException or UnmarshalException and wrap any other checked
 * exception in UnexpectedException.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWService;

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

public final class IWPolicedRemoterImplForServiceManagedObject_Stub
  extends RemoteStub
  implements IWPolicedMixinRemoter, Remote
{
  /**
   * Stubs travel serialized, and sender and receiver must agree on this value for deserialization
   * to succeed.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Set by the class initializer and read only on the reflective path; each numeric suffix equals
   * that method's index in operations.
   */
  private static java.lang.reflect.Method $method_getDefaultPolicy_0;
  
  private static java.lang.reflect.Method $method_getOpCollection_1;
  
  private static java.lang.reflect.Method $method_getOpCollectionPermitted_2;
  
  private static java.lang.reflect.Method $method_getPolicy_3;
  
  private static java.lang.reflect.Method $method_isOpPermitted_4;
  
  private static java.lang.reflect.Method $method_setPolicy_5;
  
  /**
   * Class objects cached lazily: each initializer lookup reuses the field if set, otherwise loads
   * the class through class$ and stores it, so every class is loaded once.
   */
  static java.lang.Class class$java$rmi$server$RemoteRef;
  
  static java.lang.Class class$java$rmi$Remote;
  
  static java.lang.Class class$java$lang$reflect$Method;
  
  static java.lang.Class array$Ljava$lang$Object;
  
  static java.lang.Class class$com$melvaza$api$access$IWPolicedMixinRemoter;
  
  static java.lang.Class class$com$melvaza$api$service$IWService$Context;
  
  static java.lang.Class class$com$melvaza$api$access$IWPolicedMixin;
  
  static java.lang.Class class$com$melvaza$api$access$IWAccessorAndRole;
  
  static java.lang.Class class$java$lang$String;
  
  static java.lang.Class class$com$melvaza$api$access$IWPolicy;
  
  // Uses the reflective RemoteRef.invoke(Remote, Method, Object[], long) when available,
  // otherwise falls back to the operation-number call protocol.
  static
  {
    try
    {
      // The probe: if RemoteRef has no invoke(Remote, Method, Object[], long), getMethod throws
      // NoSuchMethodException and control jumps to the catch before useNewInvoke is ever set to
      // true.
      Class declaringClass = class$java$rmi$server$RemoteRef == null ? (class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef")) : class$java$rmi$server$RemoteRef;
      Class[] parameterTypes = new Class[4];
      parameterTypes[0] = class$java$rmi$Remote == null ? (class$java$rmi$Remote = class$("java.rmi.Remote")) : class$java$rmi$Remote;
      parameterTypes[1] = class$java$lang$reflect$Method == null ? (class$java$lang$reflect$Method = class$("java.lang.reflect.Method")) : class$java$lang$reflect$Method;
      // "[Ljava.lang.Object;" is the name Class.forName takes for Object[].
      parameterTypes[2] = array$Ljava$lang$Object == null ? (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")) : array$Ljava$lang$Object;
      // Long.TYPE is the class of primitive long, not Long, which getMethod needs to match the
      // primitive parameter.
      parameterTypes[3] = Long.TYPE;
      declaringClass.getMethod("invoke", parameterTypes);
      // Set before the six interface lookups; if any of them throws, the same catch clears it
      // again, so the reflective path runs only when all six Method fields resolved.
      useNewInvoke = true;
      declaringClass = class$com$melvaza$api$access$IWPolicedMixinRemoter == null ? (class$com$melvaza$api$access$IWPolicedMixinRemoter = class$("com.melvaza.api.access.IWPolicedMixinRemoter")) : class$com$melvaza$api$access$IWPolicedMixinRemoter;
      parameterTypes = new Class[2];
      // IWService$Context is the binary name Class.forName needs for the nested type
      // IWService.Context.
      parameterTypes[0] = class$com$melvaza$api$service$IWService$Context == null ? (class$com$melvaza$api$service$IWService$Context = class$("com.melvaza.api.service.IWService$Context")) : class$com$melvaza$api$service$IWService$Context;
      parameterTypes[1] = class$com$melvaza$api$access$IWPolicedMixin == null ? (class$com$melvaza$api$access$IWPolicedMixin = class$("com.melvaza.api.access.IWPolicedMixin")) : class$com$melvaza$api$access$IWPolicedMixin;
      // getMethod matches parameter types exactly, so each list must equal the interface's
      // declared signature or the lookup fails.
      Method method = declaringClass.getMethod("getDefaultPolicy", parameterTypes);
      $method_getDefaultPolicy_0 = method;
      declaringClass = class$com$melvaza$api$access$IWPolicedMixinRemoter == null ? (class$com$melvaza$api$access$IWPolicedMixinRemoter = class$("com.melvaza.api.access.IWPolicedMixinRemoter")) : class$com$melvaza$api$access$IWPolicedMixinRemoter;
      parameterTypes = new Class[2];
      parameterTypes[0] = class$com$melvaza$api$service$IWService$Context == null ? (class$com$melvaza$api$service$IWService$Context = class$("com.melvaza.api.service.IWService$Context")) : class$com$melvaza$api$service$IWService$Context;
      parameterTypes[1] = class$com$melvaza$api$access$IWPolicedMixin == null ? (class$com$melvaza$api$access$IWPolicedMixin = class$("com.melvaza.api.access.IWPolicedMixin")) : class$com$melvaza$api$access$IWPolicedMixin;
      method = declaringClass.getMethod("getOpCollection", parameterTypes);
      $method_getOpCollection_1 = method;
      declaringClass = class$com$melvaza$api$access$IWPolicedMixinRemoter == null ? (class$com$melvaza$api$access$IWPolicedMixinRemoter = class$("com.melvaza.api.access.IWPolicedMixinRemoter")) : class$com$melvaza$api$access$IWPolicedMixinRemoter;
      parameterTypes = new Class[3];
      parameterTypes[0] = class$com$melvaza$api$service$IWService$Context == null ? (class$com$melvaza$api$service$IWService$Context = class$("com.melvaza.api.service.IWService$Context")) : class$com$melvaza$api$service$IWService$Context;
      parameterTypes[1] = class$com$melvaza$api$access$IWPolicedMixin == null ? (class$com$melvaza$api$access$IWPolicedMixin = class$("com.melvaza.api.access.IWPolicedMixin")) : class$com$melvaza$api$access$IWPolicedMixin;
      parameterTypes[2] = class$com$melvaza$api$access$IWAccessorAndRole == null ? (class$com$melvaza$api$access$IWAccessorAndRole = class$("com.melvaza.api.access.IWAccessorAndRole")) : class$com$melvaza$api$access$IWAccessorAndRole;
      method = declaringClass.getMethod("getOpCollectionPermitted", parameterTypes);
      $method_getOpCollectionPermitted_2 = method;
      declaringClass = class$com$melvaza$api$access$IWPolicedMixinRemoter == null ? (class$com$melvaza$api$access$IWPolicedMixinRemoter = class$("com.melvaza.api.access.IWPolicedMixinRemoter")) : class$com$melvaza$api$access$IWPolicedMixinRemoter;
      parameterTypes = new Class[2];
      parameterTypes[0] = class$com$melvaza$api$service$IWService$Context == null ? (class$com$melvaza$api$service$IWService$Context = class$("com.melvaza.api.service.IWService$Context")) : class$com$melvaza$api$service$IWService$Context;
      parameterTypes[1] = class$com$melvaza$api$access$IWPolicedMixin == null ? (class$com$melvaza$api$access$IWPolicedMixin = class$("com.melvaza.api.access.IWPolicedMixin")) : class$com$melvaza$api$access$IWPolicedMixin;
      method = declaringClass.getMethod("getPolicy", parameterTypes);
      $method_getPolicy_3 = method;
      declaringClass = class$com$melvaza$api$access$IWPolicedMixinRemoter == null ? (class$com$melvaza$api$access$IWPolicedMixinRemoter = class$("com.melvaza.api.access.IWPolicedMixinRemoter")) : class$com$melvaza$api$access$IWPolicedMixinRemoter;
      parameterTypes = new Class[4];
      parameterTypes[0] = class$com$melvaza$api$service$IWService$Context == null ? (class$com$melvaza$api$service$IWService$Context = class$("com.melvaza.api.service.IWService$Context")) : class$com$melvaza$api$service$IWService$Context;
      parameterTypes[1] = class$com$melvaza$api$access$IWPolicedMixin == null ? (class$com$melvaza$api$access$IWPolicedMixin = class$("com.melvaza.api.access.IWPolicedMixin")) : class$com$melvaza$api$access$IWPolicedMixin;
      parameterTypes[2] = class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String;
      parameterTypes[3] = class$com$melvaza$api$access$IWAccessorAndRole == null ? (class$com$melvaza$api$access$IWAccessorAndRole = class$("com.melvaza.api.access.IWAccessorAndRole")) : class$com$melvaza$api$access$IWAccessorAndRole;
      method = declaringClass.getMethod("isOpPermitted", parameterTypes);
      $method_isOpPermitted_4 = method;
      declaringClass = class$com$melvaza$api$access$IWPolicedMixinRemoter == null ? (class$com$melvaza$api$access$IWPolicedMixinRemoter = class$("com.melvaza.api.access.IWPolicedMixinRemoter")) : class$com$melvaza$api$access$IWPolicedMixinRemoter;
      parameterTypes = new Class[3];
      parameterTypes[0] = class$com$melvaza$api$service$IWService$Context == null ? (class$com$melvaza$api$service$IWService$Context = class$("com.melvaza.api.service.IWService$Context")) : class$com$melvaza$api$service$IWService$Context;
      parameterTypes[1] = class$com$melvaza$api$access$IWPolicedMixin == null ? (class$com$melvaza$api$access$IWPolicedMixin = class$("com.melvaza.api.access.IWPolicedMixin")) : class$com$melvaza$api$access$IWPolicedMixin;
      parameterTypes[2] = class$com$melvaza$api$access$IWPolicy == null ? (class$com$melvaza$api$access$IWPolicy = class$("com.melvaza.api.access.IWPolicy")) : class$com$melvaza$api$access$IWPolicy;
      method = declaringClass.getMethod("setPolicy", parameterTypes);
      $method_setPolicy_5 = method;
    }
    catch (NoSuchMethodException e)
    {
      // Only NoSuchMethodException is caught; a class that cannot be loaded surfaces as
      // NoClassDefFoundError from class$ and fails class initialization.
      useNewInvoke = false;
    }
  }
  
  /**
   * Passed to newCall by all six methods on the operation-number path; the reflective path does
   * not use it.
   */
  private static final long interfaceHash = -5942313206562398260L;
  
  /**
   * Has no initializer, so it keeps the value the static block above assigned; adding "= false"
   * here would run after that block, since static initializers run in textual order, and overwrite
   * the probe's result.
   */
  private static boolean useNewInvoke;
  
  /**
   * Order is the contract for the operation-number path: each method passes its own index to
   * newCall, from getDefaultPolicy at 0 to setPolicy at 5, so reordering or inserting entries
   * would make a method send another method's index.
   */
  private static final Operation[] operations = 
  {
    new Operation("com.melvaza.api.access.IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"), 
    new Operation("java.lang.Object getOpCollection(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"), 
    new Operation("java.lang.Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWAccessorAndRole)"), 
    new Operation("com.melvaza.api.access.IWPolicy getPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"), 
    new Operation("boolean isOpPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, java.lang.String, com.melvaza.api.access.IWAccessorAndRole)"), 
    new Operation("void setPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWPolicy)")
  };
  
  /**
   * Leaves the inherited ref unset; every remote method dereferences ref, so an instance made this
   * way needs a ref, as RemoteObject deserialization restores, before any call.
   */
  public IWPolicedRemoterImplForServiceManagedObject_Stub() {}
  
  /**
   * Binds the stub to the reference through which all six methods send their calls.
   */
  public IWPolicedRemoterImplForServiceManagedObject_Stub(RemoteRef ref)
  {
    super(ref);
  }
  
  /**
   * Loads a class by name for the lazy caches, turning the checked ClassNotFoundException into an
   * Error so it can propagate out of the static initializer.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Sends the context and the mixin, in that order, and casts the reply to IWPolicy; a reply of
   * another type throws ClassCastException, which the RuntimeException catch rethrows unchanged.
   */
  public IWPolicy getDefaultPolicy(IWService.Context paramContext, IWPolicedMixin paramIWPolicedMixin)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        // The long constant is passed as the method identifier that RemoteRef.invoke takes; each
        // method supplies its own.
        Object result = ref.invoke(this, $method_getDefaultPolicy_0, new Object[] { paramContext, paramIWPolicedMixin }, -3999573828589622980L);
        return (IWPolicy)result;
      }
      // Index 0 selects the getDefaultPolicy entry in operations.
      RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        // Arguments go out in parameter order; an IOException while writing becomes a
        // MarshalException.
        out.writeObject(paramContext);
        out.writeObject(paramIWPolicedMixin);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      // Executes the call; only after it returns is the reply read from the call's input stream.
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        // Both read failures, an IOException or a class in the reply that cannot be found, map to
        // UnmarshalException.
        Object value = in.readObject();
        return (IWPolicy)value;
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        // Runs on success and on unmarshalling failure alike, so the call is released whether the
        // reply was consumed or abandoned.
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      // Unchecked exceptions, including a failed cast, pass through as is.
      throw e;
    }
    catch (RemoteException e)
    {
      // MarshalException and UnmarshalException are RemoteExceptions, so they reach the caller
      // here rather than being wrapped.
      throw e;
    }
    catch (Exception e)
    {
      // Any other checked exception is one the throws clause does not allow, so it is wrapped to
      // keep that clause true.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Same flow as getDefaultPolicy with index 1, but the reply is returned as an uncast Object, so
   * no ClassCastException can arise.
   */
  public Object getOpCollection(IWService.Context paramContext, IWPolicedMixin paramIWPolicedMixin)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_getOpCollection_1, new Object[] { paramContext, paramIWPolicedMixin }, -2903595407784797318L);
        return  result;
      }
      // Index 1 matches the getOpCollection entry in operations.
      RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(paramContext);
        out.writeObject(paramIWPolicedMixin);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        Object value = in.readObject();
        return value;
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Like getOpCollection, with index 2 and a third argument, the accessor and role.
   */
  public Object getOpCollectionPermitted(IWService.Context paramContext, IWPolicedMixin paramIWPolicedMixin, IWAccessorAndRole paramIWAccessorAndRole)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_getOpCollectionPermitted_2, new Object[] { paramContext, paramIWPolicedMixin, paramIWAccessorAndRole }, -1903962254068290574L);
        return result;
      }
      RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(paramContext);
        out.writeObject(paramIWPolicedMixin);
        // Written third, after the mixin, matching its place in the signature and in
        // operations[2].
        out.writeObject(paramIWAccessorAndRole);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        Object value = in.readObject();
        return value;
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Mirrors getDefaultPolicy except for the Method, the long constant and index 3 it uses.
   */
  public IWPolicy getPolicy(IWService.Context paramContext, IWPolicedMixin paramIWPolicedMixin)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_getPolicy_3, new Object[] { paramContext, paramIWPolicedMixin }, -6133479470697132795L);
        return (IWPolicy)result;
      }
      RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(paramContext);
        out.writeObject(paramIWPolicedMixin);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        Object value = in.readObject();
        return (IWPolicy)value;
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns a primitive, so the two paths decode the reply differently.
   */
  public boolean isOpPermitted(IWService.Context paramContext, IWPolicedMixin paramIWPolicedMixin, String paramString, IWAccessorAndRole paramIWAccessorAndRole)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_isOpPermitted_4, new Object[] { paramContext, paramIWPolicedMixin, paramString, paramIWAccessorAndRole }, -2596974053157686427L);
        // The reflective invoke returns the boolean boxed as a Boolean, which is unboxed here.
        return ((Boolean)result).booleanValue();
      }
      // Index 4; the four arguments follow in declared order, the operation name string third.
      RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(paramContext);
        out.writeObject(paramIWPolicedMixin);
        out.writeObject(paramString);
        out.writeObject(paramIWAccessorAndRole);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        // The operation-number path reads a raw boolean, so no class is resolved and no
        // ClassNotFoundException catch is needed.
        boolean permitted = in.readBoolean();
        return permitted;
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        // Releases the call on both success and read failure, as in the other reading methods.
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns nothing: the reflective result is discarded and the operation-number path reads no
   * reply.
   */
  public void setPolicy(IWService.Context paramContext, IWPolicedMixin paramIWPolicedMixin, IWPolicy paramIWPolicy)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        ref.invoke(this, $method_setPolicy_5, new Object[] { paramContext, paramIWPolicedMixin, paramIWPolicy }, 1619054760582847792L);
        return ;
      }
      // Index 5 selects the setPolicy entry in operations.
      RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(paramContext);
        out.writeObject(paramIWPolicedMixin);
        // The policy is written last, after the context and the mixin.
        out.writeObject(paramIWPolicy);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      // With no reply to read, done follows invoke directly instead of sitting in a finally block.
      ref.done(call);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
