/*
 * Client-side proxy for a remote search service, translating each interface call into a Java RMI
 * request over the inherited `ref` remote reference. A static initializer decides once, when the
 * class loads, between two call styles. If `RemoteRef` has `invoke(Remote, Method, Object[],
 * long)`, every method passes a cached `Method` and a per-method hash in one call. Otherwise each
 * method opens a `RemoteCall` by index into `operations`, writes the arguments itself, reads the
 * result and calls `done`. All methods share the same exception policy: runtime and remote
 * exceptions pass through, and any other checked exception is wrapped in `UnexpectedException`.
 */
package com.melvaza.api.search;

import com.melvaza.api.access.IWAccessorAndRole;
import com.melvaza.api.access.IWPolicedMixin;
import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.access.IWPolicy;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceRemoter;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Implements the service, policed-mixin and search remoter interfaces, so one stub instance
 * answers calls of all three; every method forwards to the same remote object through `ref`.
 */
public final class IWSearchServiceRemoterImpl_Stub
   extends RemoteStub
   implements IWSearchServiceRemoter, IWPolicedMixinRemoter, IWServiceRemoter, Remote
{
   /**
    * Fixed stream identifier, so serialized stubs of this class stay readable on both ends of a
    * connection as long as the value is unchanged.
    */
   private static final long serialVersionUID = 2;
   
   /**
    * Used only by the older call style: `newCall` receives an index into this array, so method N
    * must pass index N. The descriptors must match the server's table position for position, or
    * the server runs the wrong operation.
    */
   private static final Operation[] operations = {
      new Operation("com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo()"),
      new Operation("com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(java.lang.String)"),
      new Operation("com.melvaza.api.access.IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
      new Operation("java.lang.String getInterfaceVersion()"),
      new Operation("java.lang.Object getOpCollection(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
      new Operation("java.lang.Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWAccessorAndRole)"),
      new Operation("com.melvaza.api.access.IWPolicy getPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
      new Operation("short getSupportedJavaFeatureMask()"),
      new Operation("boolean isOpPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, java.lang.String, com.melvaza.api.access.IWAccessorAndRole)"),
      new Operation("void reset(com.melvaza.api.service.IWService.Context)"),
      new Operation("void reset(com.melvaza.api.service.IWService.Context, java.lang.String)"),
      new Operation("void setPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWPolicy)")
   };
   
   /**
    * Sent with every older-style call alongside the operation index, so the server can check that
    * both sides were built against the same interface; it must only change together with the
    * server side.
    */
   private static final long interfaceHash = -1329898669078896004L;
   
   /**
    * Written only in the static initializer and read at the start of every remote method to choose
    * the call style; true only if the `invoke` probe and every `getMethod` lookup succeed.
    */
   private static boolean useNewInvoke;
   /**
    * Each field is used only on the newer path and is passed to `ref.invoke` together with a fixed
    * long hash; the numeric suffix matches the index the same method uses in `operations`.
    */
   private static java.lang.reflect.Method $method_getConnectionInfo_0;
   private static java.lang.reflect.Method $method_getConnectionInfo2_1;
   private static java.lang.reflect.Method $method_getDefaultPolicy_2;
   private static java.lang.reflect.Method $method_getInterfaceVersion_3;
   private static java.lang.reflect.Method $method_getOpCollection_4;
   private static java.lang.reflect.Method $method_getOpCollectionPermitted_5;
   private static java.lang.reflect.Method $method_getPolicy_6;
   private static java.lang.reflect.Method $method_getSupportedJavaFeatureMask_7;
   private static java.lang.reflect.Method $method_isOpPermitted_8;
   private static java.lang.reflect.Method $method_reset_9;
   private static java.lang.reflect.Method $method_reset_10;
   private static java.lang.reflect.Method $method_setPolicy_11;
   
   // Lazily resolved class references
   static Class remoteRefClass;
   static Class remoteClass;
   static Class methodClass;
   static Class objectArrayClass;
   static Class iwServiceRemoterClass;
   static Class stringClass;
   static Class iwPolicedMixinRemoterClass;
   static Class contextClass;
   static Class iwPolicedMixinClass;
   static Class iwAccessorAndRoleClass;
   static Class iwPolicyClass;
   
   static {
      try
      {
         // Probes for the four-argument `invoke` on `RemoteRef`; if it is absent, `getMethod`
         // throws `NoSuchMethodException` and the catch below selects the older path.
         Class<?> refClass = (remoteRefClass != null) ? remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef"));
         refClass.getMethod("invoke", (remoteClass != null) ? remoteClass : (remoteClass = classForName("java.rmi.Remote")), (methodClass != null) ? methodClass : (methodClass = classForName("java.lang.reflect.Method")), (objectArrayClass != null) ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;")), long.class);
         // The flag is set before the method lookups, but any of them failing jumps to the same
         // catch, which clears it again. This prevents the newer path from running with some
         // `Method` fields still null.
         useNewInvoke = true;
         // Methods are looked up on the declaring remote interfaces rather than on this class, so
         // the `Method` objects sent with each call name the interface method the server
         // dispatches on.
         $method_getConnectionInfo_0 = ((iwServiceRemoterClass != null) ? iwServiceRemoterClass : (iwServiceRemoterClass = classForName("com.melvaza.api.service.IWServiceRemoter"))).getMethod("getConnectionInfo");
         $method_getConnectionInfo2_1 = ((iwServiceRemoterClass != null) ? iwServiceRemoterClass : (iwServiceRemoterClass = classForName("com.melvaza.api.service.IWServiceRemoter"))).getMethod("getConnectionInfo2", (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))));
         // The policy-related methods (`getDefaultPolicy`, `getOpCollection`,
         // `getOpCollectionPermitted`, `getPolicy`, `isOpPermitted`, `setPolicy`) are resolved
         // from `IWPolicedMixinRemoter`. The nested `Context` class is loaded by its binary name
         // with `$`.
         $method_getDefaultPolicy_2 = ((iwPolicedMixinRemoterClass != null) ? iwPolicedMixinRemoterClass : (iwPolicedMixinRemoterClass = classForName("com.melvaza.api.access.IWPolicedMixinRemoter"))).getMethod("getDefaultPolicy", (java.lang.Class)((contextClass != null) ? contextClass : (contextClass = classForName("com.melvaza.api.service.IWService$Context"))), (java.lang.Class)((iwPolicedMixinClass != null) ? iwPolicedMixinClass : (iwPolicedMixinClass = classForName("com.melvaza.api.access.IWPolicedMixin"))));
         $method_getInterfaceVersion_3 = ((iwServiceRemoterClass != null) ? iwServiceRemoterClass : (iwServiceRemoterClass = classForName("com.melvaza.api.service.IWServiceRemoter"))).getMethod("getInterfaceVersion");
         $method_getOpCollection_4 = ((iwPolicedMixinRemoterClass != null) ? iwPolicedMixinRemoterClass : (iwPolicedMixinRemoterClass = classForName("com.melvaza.api.access.IWPolicedMixinRemoter"))).getMethod("getOpCollection", (java.lang.Class)((contextClass != null) ? contextClass : (contextClass = classForName("com.melvaza.api.service.IWService$Context"))), (java.lang.Class)((iwPolicedMixinClass != null) ? iwPolicedMixinClass : (iwPolicedMixinClass = classForName("com.melvaza.api.access.IWPolicedMixin"))));
         $method_getOpCollectionPermitted_5 = ((iwPolicedMixinRemoterClass != null) ? iwPolicedMixinRemoterClass : (iwPolicedMixinRemoterClass = classForName("com.melvaza.api.access.IWPolicedMixinRemoter"))).getMethod("getOpCollectionPermitted", (java.lang.Class)((contextClass != null) ? contextClass : (contextClass = classForName("com.melvaza.api.service.IWService$Context"))), (java.lang.Class)((iwPolicedMixinClass != null) ? iwPolicedMixinClass : (iwPolicedMixinClass = classForName("com.melvaza.api.access.IWPolicedMixin"))), (java.lang.Class)((iwAccessorAndRoleClass != null) ? iwAccessorAndRoleClass : (iwAccessorAndRoleClass = classForName("com.melvaza.api.access.IWAccessorAndRole"))));
         $method_getPolicy_6 = ((iwPolicedMixinRemoterClass != null) ? iwPolicedMixinRemoterClass : (iwPolicedMixinRemoterClass = classForName("com.melvaza.api.access.IWPolicedMixinRemoter"))).getMethod("getPolicy", (java.lang.Class)((contextClass != null) ? contextClass : (contextClass = classForName("com.melvaza.api.service.IWService$Context"))), (java.lang.Class)((iwPolicedMixinClass != null) ? iwPolicedMixinClass : (iwPolicedMixinClass = classForName("com.melvaza.api.access.IWPolicedMixin"))));
         $method_getSupportedJavaFeatureMask_7 = ((iwServiceRemoterClass != null) ? iwServiceRemoterClass : (iwServiceRemoterClass = classForName("com.melvaza.api.service.IWServiceRemoter"))).getMethod("getSupportedJavaFeatureMask");
         $method_isOpPermitted_8 = ((iwPolicedMixinRemoterClass != null) ? iwPolicedMixinRemoterClass : (iwPolicedMixinRemoterClass = classForName("com.melvaza.api.access.IWPolicedMixinRemoter"))).getMethod("isOpPermitted", (java.lang.Class)((contextClass != null) ? contextClass : (contextClass = classForName("com.melvaza.api.service.IWService$Context"))), (java.lang.Class)((iwPolicedMixinClass != null) ? iwPolicedMixinClass : (iwPolicedMixinClass = classForName("com.melvaza.api.access.IWPolicedMixin"))), (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), (java.lang.Class)((iwAccessorAndRoleClass != null) ? iwAccessorAndRoleClass : (iwAccessorAndRoleClass = classForName("com.melvaza.api.access.IWAccessorAndRole"))));
         // The two `reset` overloads are told apart only by their parameter lists: `(Context)`
         // here and `(Context, String)` on the next line. They are kept as separate fields with
         // separate hashes.
         $method_reset_9 = ((iwServiceRemoterClass != null) ? iwServiceRemoterClass : (iwServiceRemoterClass = classForName("com.melvaza.api.service.IWServiceRemoter"))).getMethod("reset", (java.lang.Class)((contextClass != null) ? contextClass : (contextClass = classForName("com.melvaza.api.service.IWService$Context"))));
         $method_reset_10 = ((iwServiceRemoterClass != null) ? iwServiceRemoterClass : (iwServiceRemoterClass = classForName("com.melvaza.api.service.IWServiceRemoter"))).getMethod("reset", (java.lang.Class)((contextClass != null) ? contextClass : (contextClass = classForName("com.melvaza.api.service.IWService$Context"))), (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))));
         $method_setPolicy_11 = ((iwPolicedMixinRemoterClass != null) ? iwPolicedMixinRemoterClass : (iwPolicedMixinRemoterClass = classForName("com.melvaza.api.access.IWPolicedMixinRemoter"))).getMethod("setPolicy", (java.lang.Class)((contextClass != null) ? contextClass : (contextClass = classForName("com.melvaza.api.service.IWService$Context"))), (java.lang.Class)((iwPolicedMixinClass != null) ? iwPolicedMixinClass : (iwPolicedMixinClass = classForName("com.melvaza.api.access.IWPolicedMixin"))), (java.lang.Class)((iwPolicyClass != null) ? iwPolicyClass : (iwPolicyClass = classForName("com.melvaza.api.access.IWPolicy"))));
      }
      catch (NoSuchMethodException e)
      {
         // Falls back to the `operations` table for every method. The `Method` fields may be
         // partly filled, but they are never read while this flag is false.
         useNewInvoke = false;
      }
   }
   
   // Constructors
   
   public IWSearchServiceRemoterImpl_Stub() {
      // Starts with no remote reference; `RemoteObject` restores `ref` when a serialized stub is
      // read back, and calls must not be made before then.
      super();
   }
   
   public IWSearchServiceRemoterImpl_Stub(RemoteRef ref) {
      // Stores the reference that carries every call this stub makes; all methods use it through
      // the inherited `ref` field.
      super(ref);
   }
   
   /**
    * Helper for the static initializer that loads a class by name with the caller's class loader.
    */
   static Class classForName(String name) {
      try
      {
         return Class.forName(name);
      }
      catch (ClassNotFoundException e)
      {
         // Rethrown as an `Error` so the `NoSuchMethodException` catch in the static initializer
         // does not absorb it. A missing class therefore fails class initialization instead of
         // quietly choosing the older path.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
   // Implementation of methods
   
   public IWService.ConnectionInfo getConnectionInfo()
      throws RemoteException
   {
      try
      {
         // Same branch in every method: the newer path is a single `invoke`, while the older path
         // does the marshalling and unmarshalling by hand.
         if (useNewInvoke)
         {
            // No parameters, so the argument array is null. The long literal identifies this
            // method to the server. The result is returned as `Object` and cast here; a mismatched
            // type raises `ClassCastException`, which passes through as a runtime exception.
            return (IWService.ConnectionInfo) ref.invoke(this, $method_getConnectionInfo_0, null, -5888755756063538033L);
         }
         else
         {
            // Operation index 0 selects `operations[0]`, the no-argument `getConnectionInfo`
            // descriptor.
            RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
            // Sends the request and waits for the reply. A failure on the remote side surfaces
            // here as an exception before any return value is read.
            ref.invoke(call);
            
            try
            {
               ObjectInput in = call.getInputStream();
               // The return value is read as a serialized object, so its class must be loadable
               // here or `ClassNotFoundException` follows.
               Object ret = in.readObject();
               return (IWService.ConnectionInfo) ret;
            }
            catch (IOException e)
            {
               // Both unmarshalling failures become `UnmarshalException`, a `RemoteException`
               // subtype. It is therefore rethrown unchanged by the outer catch rather than
               // wrapped.
               throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e)
            {
               throw new UnmarshalException("error unmarshalling return", e);
            }
            finally
            {
               // Runs whether or not reading succeeded, releasing the call's stream and connection
               // resources back to `ref`.
               ref.done(call);
            }
         }
      }
      catch (RuntimeException e)
      {
         // Catch order matters: runtime and remote exceptions must be caught before the general
         // `Exception` clause, or they would be wrapped as unexpected.
         throw e;
      }
      catch (RemoteException e)
      {
         // Includes the `MarshalException` and `UnmarshalException` raised above, since both
         // extend `RemoteException`.
         throw e;
      }
      catch (Exception e)
      {
         // Any other checked exception cannot be declared by this method's `throws
         // RemoteException`, so it is wrapped in `UnexpectedException`, which is itself a
         // `RemoteException`.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   public IWService.ConnectionInfo getConnectionInfo2(String name)
      throws RemoteException
   {
      try
      {
         if (useNewInvoke)
         {
            // The argument array holds the parameters in declared order; a null `name` is sent as
            // a null element.
            return (IWService.ConnectionInfo) ref.invoke(this, $method_getConnectionInfo2_1, new Object[] { name }, 618171386717243626L);
         }
         else
         {
            // Index 1 selects the `getConnectionInfo2(String)` descriptor.
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try
            {
               ObjectOutput out = call.getOutputStream();
               // Arguments must be written in declared parameter order because the server reads
               // them back in that order.
               out.writeObject(name);
            }
            catch (IOException e)
            {
               // A write failure ends the call before `invoke`, so no request is sent; the
               // `RemoteException` catch passes this exception through.
               throw new MarshalException("error marshalling arguments", e);
            }
            
            ref.invoke(call);
            
            try
            {
               ObjectInput in = call.getInputStream();
               Object ret = in.readObject();
               return (IWService.ConnectionInfo) ret;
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
   
   public IWPolicy getDefaultPolicy(IWService.Context context, IWPolicedMixin mixin)
      throws RemoteException
   {
      try
      {
         if (useNewInvoke)
         {
            // Context and mixin are serialized as arguments, so both must be serializable or
            // exported remote objects.
            return (IWPolicy) ref.invoke(this, $method_getDefaultPolicy_2, new Object[] { context, mixin }, -3999573828589622980L);
         }
         else
         {
            // Index 2 selects `getDefaultPolicy` in `operations`.
            RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
            try
            {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(context);
               // Written after `context`, matching the parameter order the server reads.
               out.writeObject(mixin);
            }
            catch (IOException e)
            {
               throw new MarshalException("error marshalling arguments", e);
            }
            
            ref.invoke(call);
            
            try
            {
               ObjectInput in = call.getInputStream();
               Object ret = in.readObject();
               // The cast happens after the stream read succeeds; `done` in the `finally` block
               // still runs if the cast throws.
               return (IWPolicy) ret;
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
   
   public String getInterfaceVersion()
      throws RemoteException
   {
      try
      {
         if (useNewInvoke)
         {
            // No arguments; the reply is cast to `String`.
            return (String) ref.invoke(this, $method_getInterfaceVersion_3, null, -2578494514177281024L);
         }
         else
         {
            // Index 3 selects `getInterfaceVersion`.
            RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
            ref.invoke(call);
            
            try
            {
               ObjectInput in = call.getInputStream();
               Object ret = in.readObject();
               return (String) ret;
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
   
   public java.lang.Object getOpCollection(IWService.Context context, IWPolicedMixin mixin)
      throws RemoteException
   {
      try
      {
         if (useNewInvoke)
         {
            // The declared return type is `Object`, so the reply is returned without a cast on
            // either path.
            return ref.invoke(this, $method_getOpCollection_4, new Object[] { context, mixin }, -2903595407784797318L);
         }
         else
         {
            // Index 4 selects `getOpCollection`.
            RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
            try
            {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(context);
               out.writeObject(mixin);
            }
            catch (IOException e)
            {
               throw new MarshalException("error marshalling arguments", e);
            }
            
            ref.invoke(call);
            
            try
            {
               ObjectInput in = call.getInputStream();
               Object ret = in.readObject();
               // Returned as read; no cast is needed for an `Object` result.
               return ret;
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
   
   public java.lang.Object getOpCollectionPermitted(IWService.Context context, IWPolicedMixin mixin, IWAccessorAndRole role)
      throws RemoteException
   {
      try
      {
         if (useNewInvoke)
         {
            // Three arguments in declared order: context, mixin, role.
            return ref.invoke(this, $method_getOpCollectionPermitted_5, new Object[] { context, mixin, role }, -1903962254068290574L);
         }
         else
         {
            // Index 5 selects `getOpCollectionPermitted`.
            RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
            try
            {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(context);
               out.writeObject(mixin);
               // The role is the third value on the stream, after context and mixin.
               out.writeObject(role);
            }
            catch (IOException e)
            {
               throw new MarshalException("error marshalling arguments", e);
            }
            
            ref.invoke(call);
            
            try
            {
               ObjectInput in = call.getInputStream();
               Object ret = in.readObject();
               return ret;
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
   
   public IWPolicy getPolicy(IWService.Context context, IWPolicedMixin mixin)
      throws RemoteException
   {
      try
      {
         if (useNewInvoke)
         {
            // Same argument shape as `getDefaultPolicy` but a different method hash, so the server
            // dispatches to `getPolicy`.
            return (IWPolicy) ref.invoke(this, $method_getPolicy_6, new Object[] { context, mixin }, -6133479470697132795L);
         }
         else
         {
            // Index 6 selects `getPolicy`.
            RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            try
            {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(context);
               out.writeObject(mixin);
            }
            catch (IOException e)
            {
               throw new MarshalException("error marshalling arguments", e);
            }
            
            ref.invoke(call);
            
            try
            {
               ObjectInput in = call.getInputStream();
               Object ret = in.readObject();
               return (IWPolicy) ret;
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
   
   public short getSupportedJavaFeatureMask()
      throws RemoteException
   {
      try
      {
         if (useNewInvoke)
         {
            // The newer path returns the primitive boxed as `Short`, which is unboxed here to fit
            // the `short` return type.
            return (Short) ref.invoke(this, $method_getSupportedJavaFeatureMask_7, null, -9199474637644791493L);
         }
         else
         {
            // Index 7 selects `getSupportedJavaFeatureMask`.
            RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
            ref.invoke(call);
            
            try
            {
               ObjectInput in = call.getInputStream();
               // On the older path the primitive is read directly as two bytes, so there is no
               // object to resolve and no `ClassNotFoundException` handler.
               return in.readShort();
            }
            catch (IOException e)
            {
               throw new UnmarshalException("error unmarshalling return", e);
            }
            finally
            {
               ref.done(call);
            }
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
   
   public boolean isOpPermitted(IWService.Context context, IWPolicedMixin mixin, String opName, IWAccessorAndRole role)
      throws RemoteException
   {
      try
      {
         if (useNewInvoke)
         {
            // The boxed `Boolean` reply is unboxed to the primitive return type.
            return (Boolean) ref.invoke(this, $method_isOpPermitted_8, new Object[] { context, mixin, opName, role }, -2596974053157686427L);
         }
         else
         {
            // Index 8 selects `isOpPermitted`, which has four arguments.
            RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
            try
            {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(context);
               out.writeObject(mixin);
               out.writeObject(opName);
               // Order on the stream is context, mixin, operation name, role, matching the
               // declared parameters.
               out.writeObject(role);
            }
            catch (IOException e)
            {
               throw new MarshalException("error marshalling arguments", e);
            }
            
            ref.invoke(call);
            
            try
            {
               ObjectInput in = call.getInputStream();
               // A primitive `boolean` is read directly, so only `IOException` needs handling.
               return in.readBoolean();
            }
            catch (IOException e)
            {
               throw new UnmarshalException("error unmarshalling return", e);
            }
            finally
            {
               ref.done(call);
            }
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
   
   public void reset(IWService.Context context)
      throws RemoteException
   {
      try
      {
         if (useNewInvoke)
         {
            // The method is void, so whatever `invoke` returns is discarded.
            ref.invoke(this, $method_reset_9, new Object[] { context }, 3714525482454157687L);
         }
         else
         {
            // Index 9 selects the one-argument `reset` overload.
            RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
            try
            {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(context);
            }
            catch (IOException e)
            {
               throw new MarshalException("error marshalling arguments", e);
            }
            
            // There is no return value to read, so the call is released right after `invoke`
            // completes.
            ref.invoke(call);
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
   
   public void reset(IWService.Context context, String name)
      throws RemoteException
   {
      try
      {
         if (useNewInvoke)
         {
            // Uses a different `Method` and hash from the one-argument overload, so the server can
            // tell the two `reset` calls apart.
            ref.invoke(this, $method_reset_10, new Object[] { context, name }, 8340969667943259048L);
         }
         else
         {
            // Index 10 selects the two-argument `reset` overload, so the overloads differ only in
            // this index and the arguments written.
            RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
            try
            {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(context);
               out.writeObject(name);
            }
            catch (IOException e)
            {
               throw new MarshalException("error marshalling arguments", e);
            }
            
            // As with the other void methods, `done` follows `invoke` with no result stream to
            // read.
            ref.invoke(call);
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
   
   public void setPolicy(IWService.Context context, IWPolicedMixin mixin, IWPolicy policy)
      throws RemoteException
   {
      try
      {
         if (useNewInvoke)
         {
            // Three arguments (context, mixin and the policy to store) sent in declared order;
            // there is no result.
            ref.invoke(this, $method_setPolicy_11, new Object[] { context, mixin, policy }, 1619054760582847792L);
         }
         else
         {
            // Index 11, the last entry in `operations`, selects `setPolicy`.
            RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
            try
            {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(context);
               out.writeObject(mixin);
               // The policy object is serialized last, after context and mixin.
               out.writeObject(policy);
            }
            catch (IOException e)
            {
               throw new MarshalException("error marshalling arguments", e);
            }
            
            ref.invoke(call);
            // Releases the call once the server has acknowledged the void method.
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
         // Same wrapping rule as every other method: only runtime and remote exceptions reach the
         // caller unwrapped.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
