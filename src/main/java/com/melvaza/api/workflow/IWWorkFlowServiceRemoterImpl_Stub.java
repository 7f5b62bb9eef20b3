/*
 * Client-side RMI proxy that forwards each call of the workflow, policy and service interfaces to
 * a remote object through the inherited RemoteRef. The static initializer chooses, once per loaded
 * class, between two call protocols: if RemoteRef offers the four-argument invoke, each method
 * passes its resolved Method, its arguments and a per-method hash; otherwise each opens a
 * RemoteCall with an operations index and interfaceHash, writes its arguments, invokes, reads the
 * result and calls done. All methods map failures alike: runtime and remote exceptions pass
 * through, stream errors become MarshalException or UnmarshalException, and other checked
 * exceptions become UnexpectedException.
 */
package com.melvaza.api.workflow;

import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Stub
 */
public final class IWWorkFlowServiceRemoterImpl_Stub
   extends RemoteStub
   implements
      com.melvaza.api.workflow.IWWorkFlowServiceRemoter,
      com.melvaza.api.access.IWPolicedMixinRemoter,
      com.melvaza.api.service.IWServiceRemoter,
      java.rmi.Remote
{
   /**
    * Operation descriptors for the fallback protocol; a method's position here is the index it
    * passes to newCall, so entries must not be reordered or inserted in the middle without
    * renumbering every caller. For example getStore passes 7, the eighth entry, and setPolicy
    * passes 12, the last of the 13 entries.
    */
   private static final Operation[] operations = {
      new Operation("com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo()"),
      new Operation("com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(java.lang.String)"),
      new Operation("com.melvaza.api.access.IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
      new Operation("java.lang.String getInterfaceVersion()"),
      new Operation("java.lang.Object getOpCollection(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
      new Operation("java.lang.Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWAccessorAndRole)"),
      new Operation("com.melvaza.api.access.IWPolicy getPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
      new Operation("com.melvaza.api.workflow.IWWorkFlowStore getStore(com.melvaza.api.workflow.IWWorkFlowService.Context)"),
      new Operation("short getSupportedJavaFeatureMask()"),
      new Operation("boolean isOpPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, java.lang.String, com.melvaza.api.access.IWAccessorAndRole)"),
      new Operation("void reset(com.melvaza.api.service.IWService.Context)"),
      new Operation("void reset(com.melvaza.api.service.IWService.Context, java.lang.String)"),
      new Operation("void setPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWPolicy)")
   };
   
   /**
    * Interface hash sent with every fallback newCall; it must match the value the server side
    * expects for this remote interface, so it has to be kept in step with the interface's methods.
    */
   private static final long interfaceHash = -6305978704701230583L;
   /**
    * Serialization version for stub instances, which are serializable through RemoteStub; changing
    * it stops stubs serialized under the old value from being read back.
    */
   private static final long serialVersionUID = 2;
   
   /**
    * Decided once in the static initializer: true only when the method-based RemoteRef invoke
    * exists and every Method lookup below succeeded, false otherwise; each remote method checks it
    * first to pick its protocol.
    */
   private static boolean useNewInvoke;
   /**
    * Reflective handles on the remote interface methods, passed to ref.invoke on the method-based
    * path; each is resolved from whichever of the three remote interfaces declares it, and they
    * are only read when useNewInvoke is true.
    */
   private static java.lang.reflect.Method methodGetConnectionInfo;
   private static java.lang.reflect.Method methodGetConnectionInfo2;
   private static java.lang.reflect.Method methodGetDefaultPolicy;
   private static java.lang.reflect.Method methodGetInterfaceVersion;
   private static java.lang.reflect.Method methodGetOpCollection;
   private static java.lang.reflect.Method methodGetOpCollectionPermitted;
   private static java.lang.reflect.Method methodGetPolicy;
   private static java.lang.reflect.Method methodGetStore;
   private static java.lang.reflect.Method methodGetSupportedJavaFeatureMask;
   private static java.lang.reflect.Method methodIsOpPermitted;
   private static java.lang.reflect.Method methodResetContext;
   private static java.lang.reflect.Method methodResetName;
   private static java.lang.reflect.Method methodSetPolicy;
   
   // Reference to java.rmi.server.RemoteRef
   static Class remoteRefClass;
   
   // Reference to java.rmi.Remote
   static Class remoteClass;
   
   // Reference to java.lang.reflect.Method
   static Class methodClass;
   
   // Reference to [Ljava.lang.Object;
   static Class objectArrayClass;
   
   // Reference to com.melvaza.api.service.IWServiceRemoter
   static Class serviceRemoterClass;
   
   // Reference to java.lang.String
   static Class stringClass;
   
   // Reference to com.melvaza.api.access.IWPolicedMixinRemoter
   static Class policedMixinRemoterClass;
   
   // Reference to com.melvaza.api.service.IWService$Context
   static Class serviceContextClass;
   
   // Reference to com.melvaza.api.access.IWPolicedMixin
   static Class policedMixinClass;
   
   // Reference to com.melvaza.api.access.IWAccessorAndRole
   static Class accessorAndRoleClass;
   
   // Reference to com.melvaza.api.workflow.IWWorkFlowServiceRemoter
   static Class workFlowServiceRemoterClass;
   
   // Reference to com.melvaza.api.workflow.IWWorkFlowService$Context
   static Class workFlowServiceContextClass;
   
   // Reference to com.melvaza.api.access.IWPolicy
   static Class policyClass;
   
   static {
      // Any NoSuchMethodException from the probe or from a method lookup lands in the single catch
      // below, so a partial failure drops the whole class back to the operations-array protocol.
      try {
         // Each Class field is loaded only if still null; since these static fields are assigned
         // in this one initializer, each name is in practice loaded once and later lookups reuse
         // the cached value.
         remoteRefClass = (remoteRefClass != null) ? remoteRefClass :
            (remoteRefClass = classForName("java.rmi.server.RemoteRef"));
         remoteClass = (remoteClass != null) ? remoteClass :
            (remoteClass = classForName("java.rmi.Remote"));
         methodClass = (methodClass != null) ? methodClass :
            (methodClass = classForName("java.lang.reflect.Method"));
         objectArrayClass = (objectArrayClass != null) ? objectArrayClass :
            (objectArrayClass = classForName("[Ljava.lang.Object;"));
         // Probe only: the returned Method is discarded, and its sole effect is to throw
         // NoSuchMethodException when RemoteRef lacks the four-argument invoke, skipping straight
         // to the fallback.
         remoteRefClass.getMethod("invoke",
            new Class[] { remoteClass, methodClass, objectArrayClass,
            long.class });
         // Set before the method lookups, so it stays true only if all of them succeed; a later
         // failure resets it in the catch.
         useNewInvoke=true;
         serviceRemoterClass = (serviceRemoterClass != null) ? serviceRemoterClass :
            (serviceRemoterClass = classForName("com.melvaza.api.service.IWServiceRemoter"));
         methodGetConnectionInfo = serviceRemoterClass.getMethod("getConnectionInfo", new Class[] {
            });
         // stringClass is first assigned inside this parameter array and reused bare by the
         // isOpPermitted and reset lookups further down, so this lookup must stay ahead of them or
         // they would receive a null parameter type.
         methodGetConnectionInfo2 = serviceRemoterClass.getMethod("getConnectionInfo2", new Class[] {
            stringClass = (stringClass != null) ? stringClass :
               (stringClass = classForName("java.lang.String")) });
         policedMixinRemoterClass = (policedMixinRemoterClass != null) ? policedMixinRemoterClass :
            (policedMixinRemoterClass = classForName("com.melvaza.api.access.IWPolicedMixinRemoter"));
         // serviceContextClass and policedMixinClass are first loaded here and reused by every
         // later policy and reset lookup; the nested class is named in binary form with a dollar
         // sign, the form Class.forName accepts for nested types.
         methodGetDefaultPolicy = policedMixinRemoterClass.getMethod("getDefaultPolicy", new Class[] {
            serviceContextClass = (serviceContextClass != null) ? serviceContextClass :
               (serviceContextClass = classForName("com.melvaza.api.service.IWService$Context")), policedMixinClass = (policedMixinClass != null) ? policedMixinClass :
                  (policedMixinClass = classForName("com.melvaza.api.access.IWPolicedMixin")) });
         methodGetInterfaceVersion = serviceRemoterClass.getMethod("getInterfaceVersion", new Class[] {
            });
         methodGetOpCollection = policedMixinRemoterClass.getMethod("getOpCollection", new Class[] {
            serviceContextClass, policedMixinClass });
         // accessorAndRoleClass is first loaded here and reused by the isOpPermitted lookup below,
         // which depends on this ordering.
         methodGetOpCollectionPermitted = policedMixinRemoterClass.getMethod("getOpCollectionPermitted", new Class[] {
            serviceContextClass, policedMixinClass, accessorAndRoleClass = (accessorAndRoleClass != null) ? accessorAndRoleClass :
               (accessorAndRoleClass = classForName("com.melvaza.api.access.IWAccessorAndRole")) });
         methodGetPolicy = policedMixinRemoterClass.getMethod("getPolicy", new Class[] {
            serviceContextClass, policedMixinClass });
         workFlowServiceRemoterClass = (workFlowServiceRemoterClass != null) ? workFlowServiceRemoterClass :
            (workFlowServiceRemoterClass = classForName("com.melvaza.api.workflow.IWWorkFlowServiceRemoter"));
         // getStore takes the workflow service's own Context type rather than the service-level
         // one the other methods use, so it needs its separate class lookup.
         methodGetStore = workFlowServiceRemoterClass.getMethod("getStore", new Class[] {
            workFlowServiceContextClass = (workFlowServiceContextClass != null) ? workFlowServiceContextClass :
               (workFlowServiceContextClass = classForName("com.melvaza.api.workflow.IWWorkFlowService$Context")) });
         methodGetSupportedJavaFeatureMask = serviceRemoterClass.getMethod("getSupportedJavaFeatureMask", new Class[] {
            });
         methodIsOpPermitted = policedMixinRemoterClass.getMethod("isOpPermitted", new Class[] {
            serviceContextClass, policedMixinClass, stringClass, accessorAndRoleClass });
         // The two reset overloads are told apart only by their parameter lists, giving two
         // distinct Method handles and, on the fallback path, two operation indexes, 10 and 11.
         methodResetContext = serviceRemoterClass.getMethod("reset", new Class[] {
            serviceContextClass });
         methodResetName = serviceRemoterClass.getMethod("reset", new Class[] {
            serviceContextClass, stringClass });
         methodSetPolicy = policedMixinRemoterClass.getMethod("setPolicy", new Class[] {
            serviceContextClass, policedMixinClass, policyClass = (policyClass != null) ? policyClass :
               (policyClass = classForName("com.melvaza.api.access.IWPolicy")) });
      } catch (NoSuchMethodException noSuchMethodException) {
         // Fallback: every method will use newCall with an operations index; Method fields already
         // set by earlier lookups stay in place but are not read.
         useNewInvoke=false;
      } // end of try-catch
   } // end of static
   
   /**
    * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
    */
   static Class classForName(String className)
   {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          // NoClassDefFoundError is an Error, so the static initializer's NoSuchMethodException
          // catch does not stop it and the stub class fails to initialise instead of falling back
          // to the other protocol.
          throw new NoClassDefFoundError(e.getMessage());
      } // end of try-catch
   } // end of classForName(String)
   
   // Constructors
   
   // stub constructors
   public IWWorkFlowServiceRemoterImpl_Stub() {
      // Leaves the inherited remote reference unset; RemoteObject's deserialization restores it,
      // and until a reference is present the remote methods have nothing to call through.
      super();
   } // end of IWWorkFlowServiceRemoterImpl_Stub()
   
   public IWWorkFlowServiceRemoterImpl_Stub(RemoteRef remoteRef) {
      // Stores the reference in the inherited ref field through which every remote method below
      // sends its call.
      super(remoteRef);
   } // end of IWWorkFlowServiceRemoterImpl_Stub(RemoteRef)
   
   // Methods
   
   // Methods from com.melvaza.api.service.IWServiceRemoter
   
   public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo()
      throws java.rmi.RemoteException
   {
      try {
         if (useNewInvoke) {
            // No arguments, so null is passed in place of an array; the long is the fixed hash
            // that identifies getConnectionInfo on this path and must stay in step with the server
            // side.
            Object result = ref.invoke(this, methodGetConnectionInfo, null, -5888755756063538033L);
            // The cast throws ClassCastException, a RuntimeException passed straight through
            // below, if the server returns another type.
            return ((com.melvaza.api.service.IWService.ConnectionInfo)result);
         } else {
            // Index 0 selects the getConnectionInfo entry in operations; with no arguments nothing
            // is written before the call is sent.
            RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
            // Sends the call and blocks until the reply arrives; a remote failure surfaces here as
            // an exception, before any result is read.
            ref.invoke(call);
            try{
               java.io.ObjectInput in = call.getInputStream();
               // readObject needs the result's class on this side, so a missing class is reported
               // the same way as a stream error, as UnmarshalException.
               return ((com.melvaza.api.service.IWService.ConnectionInfo)in.readObject());
            } catch (java.io.IOException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } catch (java.lang.ClassNotFoundException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } finally {
               // done runs on success and on every unmarshalling failure, releasing the call once
               // the return value has been read or abandoned.
               ref.done(call);
            } // end of try-catch-finally
         }
      } catch (RuntimeException ex) {
         // Runtime exceptions, including cast failures, pass through unwrapped.
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         // Must precede the Exception catch: MarshalException and UnmarshalException thrown above
         // are RemoteExceptions and would otherwise be wrapped a second time.
         throw ex;
      } catch (Exception ex) {
         // Anything left is a checked exception the remote interface does not declare, such as one
         // raised through ref.invoke's broad throws clause, and is wrapped so the method only
         // throws RemoteException.
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      } // end of try-catch
   } // end of getConnectionInfo()
   
   public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(java.lang.String name)
      throws java.rmi.RemoteException
   {
      try {
         if (useNewInvoke) {
            // The single argument travels in an Object array in declared order; a null name is
            // simply sent as a null element.
            Object result = ref.invoke(this, methodGetConnectionInfo2, new java.lang.Object[] {name}, 618171386717243626L);
            return ((com.melvaza.api.service.IWService.ConnectionInfo)result);
         } else {
            // Index 1 selects getConnectionInfo2 in operations.
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try {
               java.io.ObjectOutput out = call.getOutputStream();
               // Arguments are written before ref.invoke sends the call, in the order the server
               // reads them back, so reordering these writes would scramble the parameters.
               out.writeObject(name);
            } catch (java.io.IOException ex) {
               // A write failure aborts the call before it is sent and is reported as
               // MarshalException.
               throw new java.rmi.MarshalException("error marshalling arguments", ex);
            } // end of try-catch
            ref.invoke(call);
            try{
               java.io.ObjectInput in = call.getInputStream();
               return ((com.melvaza.api.service.IWService.ConnectionInfo)in.readObject());
            } catch (java.io.IOException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } catch (java.lang.ClassNotFoundException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            } // end of try-catch-finally
         }
      } catch (RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      } // end of try-catch
   } // end of getConnectionInfo2(java.lang.String)
   
   public void reset(com.melvaza.api.service.IWService.Context context)
      throws java.rmi.RemoteException
   {
      try {
         if (useNewInvoke) {
            // reset returns nothing, so the value from invoke is ignored.
            ref.invoke(this, methodResetContext, new java.lang.Object[] {context}, 3714525482454157687L);
         } else {
            // Index 10 is the one-argument reset; the two-argument overload uses 11.
            RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
            try {
               java.io.ObjectOutput out = call.getOutputStream();
               out.writeObject(context);
            } catch (java.io.IOException ex) {
               throw new java.rmi.MarshalException("error marshalling arguments", ex);
            } // end of try-catch
            ref.invoke(call);
            // With no return value to read, the call is released as soon as invoke returns.
            ref.done(call);
         }
      } catch (RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      } // end of try-catch
   } // end of reset(com.melvaza.api.service.IWService.Context)
   
   public void reset(com.melvaza.api.service.IWService.Context context,java.lang.String name)
      throws java.rmi.RemoteException
   {
      try {
         if (useNewInvoke) {
            ref.invoke(this, methodResetName, new java.lang.Object[] {context, name}, 8340969667943259048L);
         } else {
            RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
            try {
               java.io.ObjectOutput out = call.getOutputStream();
               // context is written before name, matching the parameter order of this reset
               // overload.
               out.writeObject(context);
               out.writeObject(name);
            } catch (java.io.IOException ex) {
               throw new java.rmi.MarshalException("error marshalling arguments", ex);
            } // end of try-catch
            ref.invoke(call);
            ref.done(call);
         }
      } catch (RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      } // end of try-catch
   } // end of reset(com.melvaza.api.service.IWService.Context,java.lang.String)
   
   public java.lang.String getInterfaceVersion()
      throws java.rmi.RemoteException
   {
      try {
         if (useNewInvoke) {
            Object result = ref.invoke(this, methodGetInterfaceVersion, null, -2578494514177281024L);
            return ((java.lang.String)result);
         } else {
            // Index 3 selects getInterfaceVersion.
            RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
            ref.invoke(call);
            try{
               java.io.ObjectInput in = call.getInputStream();
               return ((java.lang.String)in.readObject());
            } catch (java.io.IOException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } catch (java.lang.ClassNotFoundException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            } // end of try-catch-finally
         }
      } catch (RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      } // end of try-catch
   } // end of getInterfaceVersion()
   
   public short getSupportedJavaFeatureMask()
      throws java.rmi.RemoteException
   {
      try {
         if (useNewInvoke) {
            Object result = ref.invoke(this, methodGetSupportedJavaFeatureMask, null, -9199474637644791493L);
            // The method-based invoke returns primitive results boxed, so the Short is unboxed
            // here; a null result would throw NullPointerException, which passes through as a
            // runtime exception.
            return ((Short)result).shortValue();
         } else {
            // Index 8 selects getSupportedJavaFeatureMask.
            RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
            ref.invoke(call);
            try{
               java.io.ObjectInput in = call.getInputStream();
               // The fallback stream carries the short as a raw primitive read with readShort; no
               // class is resolved, so unlike the object-returning methods there is no
               // ClassNotFoundException to map.
               return in.readShort();
            } catch (java.io.IOException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            } // end of try-catch-finally
         }
      } catch (RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      } // end of try-catch
   } // end of getSupportedJavaFeatureMask()
   
   // Methods from com.melvaza.api.access.IWPolicedMixinRemoter
   
   public com.melvaza.api.access.IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context context,com.melvaza.api.access.IWPolicedMixin mixin)
      throws java.rmi.RemoteException
   {
      try {
         if (useNewInvoke) {
            // context and mixin are passed in that order, matching the parameter types
            // methodGetDefaultPolicy was resolved with.
            Object result = ref.invoke(this, methodGetDefaultPolicy, new java.lang.Object[] {context, mixin}, -3999573828589622980L);
            return ((com.melvaza.api.access.IWPolicy)result);
         } else {
            // Index 2 selects getDefaultPolicy.
            RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
            try {
               java.io.ObjectOutput out = call.getOutputStream();
               out.writeObject(context);
               out.writeObject(mixin);
            } catch (java.io.IOException ex) {
               throw new java.rmi.MarshalException("error marshalling arguments", ex);
            } // end of try-catch
            ref.invoke(call);
            try{
               java.io.ObjectInput in = call.getInputStream();
               return ((com.melvaza.api.access.IWPolicy)in.readObject());
            } catch (java.io.IOException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } catch (java.lang.ClassNotFoundException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            } // end of try-catch-finally
         }
      } catch (RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      } // end of try-catch
   } // end of getDefaultPolicy(com.melvaza.api.service.IWService.Context,com.melvaza.api.access.IWPolicedMixin)
   
   public Object getOpCollection(com.melvaza.api.service.IWService.Context context,com.melvaza.api.access.IWPolicedMixin mixin)
      throws java.rmi.RemoteException
   {
      try {
         if (useNewInvoke) {
            Object result = ref.invoke(this, methodGetOpCollection, new java.lang.Object[] {context, mixin}, -2903595407784797318L);
            // The result is returned as Object, so the cast cannot fail and whatever the server
            // returns, null included, reaches the caller unchanged.
            return ((Object)result);
         } else {
            // Index 4 selects getOpCollection.
            RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
            try {
               java.io.ObjectOutput out = call.getOutputStream();
               out.writeObject(context);
               out.writeObject(mixin);
            } catch (java.io.IOException ex) {
               throw new java.rmi.MarshalException("error marshalling arguments", ex);
            } // end of try-catch
            ref.invoke(call);
            try{
               java.io.ObjectInput in = call.getInputStream();
               return ((Object)in.readObject());
            } catch (java.io.IOException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } catch (java.lang.ClassNotFoundException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            } // end of try-catch-finally
         }
      } catch (RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      } // end of try-catch
   } // end of getOpCollection(com.melvaza.api.service.IWService.Context,com.melvaza.api.access.IWPolicedMixin)
   
   public boolean isOpPermitted(com.melvaza.api.service.IWService.Context context,com.melvaza.api.access.IWPolicedMixin mixin,java.lang.String operation,com.melvaza.api.access.IWAccessorAndRole accessorAndRole)
      throws java.rmi.RemoteException
   {
      try {
         if (useNewInvoke) {
            Object result = ref.invoke(this, methodIsOpPermitted, new java.lang.Object[] {context, mixin, operation, accessorAndRole}, -2596974053157686427L);
            // Unboxes the Boolean returned by the method-based invoke.
            return ((java.lang.Boolean)result).booleanValue();
         } else {
            // Index 9 selects isOpPermitted.
            RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
            try {
               java.io.ObjectOutput out = call.getOutputStream();
               // The four arguments are written in declared order: context, mixin, the operation
               // name, then accessorAndRole.
               out.writeObject(context);
               out.writeObject(mixin);
               out.writeObject(operation);
               out.writeObject(accessorAndRole);
            } catch (java.io.IOException ex) {
               throw new java.rmi.MarshalException("error marshalling arguments", ex);
            } // end of try-catch
            ref.invoke(call);
            try{
               java.io.ObjectInput in = call.getInputStream();
               // The boolean result is read as a raw primitive, so only IOException needs mapping.
               return in.readBoolean();
            } catch (java.io.IOException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            } // end of try-catch-finally
         }
      } catch (RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      } // end of try-catch
   } // end of isOpPermitted(com.melvaza.api.service.IWService.Context,com.melvaza.api.access.IWPolicedMixin,java.lang.String,com.melvaza.api.access.IWAccessorAndRole)
   
   public Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context context,com.melvaza.api.access.IWPolicedMixin mixin,com.melvaza.api.access.IWAccessorAndRole accessorAndRole)
      throws java.rmi.RemoteException
   {
      try {
         if (useNewInvoke) {
            // Three arguments in declared order, matching the Class array
            // methodGetOpCollectionPermitted was resolved with.
            Object result = ref.invoke(this, methodGetOpCollectionPermitted, new java.lang.Object[] {context, mixin, accessorAndRole}, -1903962254068290574L);
            return ((Object)result);
         } else {
            // Index 5 selects getOpCollectionPermitted.
            RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
            try {
               java.io.ObjectOutput out = call.getOutputStream();
               out.writeObject(context);
               out.writeObject(mixin);
               out.writeObject(accessorAndRole);
            } catch (java.io.IOException ex) {
               throw new java.rmi.MarshalException("error marshalling arguments", ex);
            } // end of try-catch
            ref.invoke(call);
            try{
               java.io.ObjectInput in = call.getInputStream();
               return ((Object)in.readObject());
            } catch (java.io.IOException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } catch (java.lang.ClassNotFoundException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            } // end of try-catch-finally
         }
      } catch (RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      } // end of try-catch
   } // end of getOpCollectionPermitted(com.melvaza.api.service.IWService.Context,com.melvaza.api.access.IWPolicedMixin,com.melvaza.api.access.IWAccessorAndRole)
   
   public com.melvaza.api.access.IWPolicy getPolicy(com.melvaza.api.service.IWService.Context context,com.melvaza.api.access.IWPolicedMixin mixin)
      throws java.rmi.RemoteException
   {
      try {
         if (useNewInvoke) {
            Object result = ref.invoke(this, methodGetPolicy, new java.lang.Object[] {context, mixin}, -6133479470697132795L);
            return ((com.melvaza.api.access.IWPolicy)result);
         } else {
            // Index 6 selects getPolicy.
            RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            try {
               java.io.ObjectOutput out = call.getOutputStream();
               out.writeObject(context);
               out.writeObject(mixin);
            } catch (java.io.IOException ex) {
               throw new java.rmi.MarshalException("error marshalling arguments", ex);
            } // end of try-catch
            ref.invoke(call);
            try{
               java.io.ObjectInput in = call.getInputStream();
               return ((com.melvaza.api.access.IWPolicy)in.readObject());
            } catch (java.io.IOException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } catch (java.lang.ClassNotFoundException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            } // end of try-catch-finally
         }
      } catch (RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      } // end of try-catch
   } // end of getPolicy(com.melvaza.api.service.IWService.Context,com.melvaza.api.access.IWPolicedMixin)
   
   public void setPolicy(com.melvaza.api.service.IWService.Context context,com.melvaza.api.access.IWPolicedMixin mixin,com.melvaza.api.access.IWPolicy policy)
      throws java.rmi.RemoteException
   {
      try {
         if (useNewInvoke) {
            // setPolicy returns nothing, so the value from invoke is ignored.
            ref.invoke(this, methodSetPolicy, new java.lang.Object[] {context, mixin, policy}, 1619054760582847792L);
         } else {
            // Index 12, the last operations entry, selects setPolicy.
            RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
            try {
               java.io.ObjectOutput out = call.getOutputStream();
               out.writeObject(context);
               out.writeObject(mixin);
               // policy is written last, after context and mixin.
               out.writeObject(policy);
            } catch (java.io.IOException ex) {
               throw new java.rmi.MarshalException("error marshalling arguments", ex);
            } // end of try-catch
            ref.invoke(call);
            ref.done(call);
         }
      } catch (RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      } // end of try-catch
   } // end of setPolicy(com.melvaza.api.service.IWService.Context,com.melvaza.api.access.IWPolicedMixin,com.melvaza.api.access.IWPolicy)
   
   // Methods from com.melvaza.api.workflow.IWWorkFlowServiceRemoter
   
   public com.melvaza.api.workflow.IWWorkFlowStore getStore(com.melvaza.api.workflow.IWWorkFlowService.Context context)
      throws java.rmi.RemoteException
   {
      try {
         if (useNewInvoke) {
            // The argument is the workflow service Context, the type methodGetStore was resolved
            // with.
            Object result = ref.invoke(this, methodGetStore, new java.lang.Object[] {context}, -1253821214714796872L);
            return ((com.melvaza.api.workflow.IWWorkFlowStore)result);
         } else {
            // Index 7 selects getStore; its operations entry spells the nested Context type with a
            // dot, while the reflective lookup used the dollar form, and only the index is passed
            // here.
            RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
            try {
               java.io.ObjectOutput out = call.getOutputStream();
               out.writeObject(context);
            } catch (java.io.IOException ex) {
               throw new java.rmi.MarshalException("error marshalling arguments", ex);
            } // end of try-catch
            ref.invoke(call);
            try{
               java.io.ObjectInput in = call.getInputStream();
               // The store comes back as a deserialized object, so its class must be loadable on
               // this side or the read fails as UnmarshalException.
               return ((com.melvaza.api.workflow.IWWorkFlowStore)in.readObject());
            } catch (java.io.IOException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } catch (java.lang.ClassNotFoundException ex) {
               throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            } // end of try-catch-finally
         }
      } catch (RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      } // end of try-catch
   } // end of getStore(com.melvaza.api.workflow.IWWorkFlowService.Context)
   
} // end of IWWorkFlowServiceRemoterImpl_Stub
