/*
 * Client-side RMI proxy that forwards every call on the policed service remoter interfaces to a
 * remote object through the inherited RemoteRef. A static initializer checks whether RemoteRef
 * offers the reflective invoke(Remote, Method, Object[], long) and, if so, resolves one Method per
 * remote operation. Each public method then takes one of two paths. It either hands the reflective
 * call its Method, argument array and per-method hash, or it opens a RemoteCall by operation
 * index, writes the arguments, reads the reply and releases the call. Both paths share one
 * exception ladder, so callers only see runtime exceptions or RemoteException subtypes.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceRemoter;

import java.io.IOException;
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

/**
 * Implements both IWPolicedMixinRemoter and IWServiceRemoter, so one stub instance serves the
 * connection, version and reset calls as well as the policy and operation-permission calls.
 */
public final class IWPolicedServiceRemoterImpl_Stub extends RemoteStub implements IWPolicedMixinRemoter, IWServiceRemoter, Remote {
    /**
     * The position of each entry is the operation number passed to newCall on the fallback path:
     * getConnectionInfo uses 0 and setPolicy uses 11. The two reset overloads differ only by
     * entries 9 and 10. Reordering, inserting or removing an entry shifts every later index and
     * sends calls to the wrong operation.
     */
    private static final Operation[] operations = {new Operation("com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo()"), new Operation("com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(java.lang.String)"), new Operation("com.melvaza.api.access.IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"), new Operation("java.lang.String getInterfaceVersion()"), new Operation("java.lang.Object getOpCollection(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"), new Operation("java.lang.Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWAccessorAndRole)"), new Operation("com.melvaza.api.access.IWPolicy getPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"), new Operation("short getSupportedJavaFeatureMask()"), new Operation("boolean isOpPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, java.lang.String, com.melvaza.api.access.IWAccessorAndRole)"), new Operation("void reset(com.melvaza.api.service.IWService.Context)"), new Operation("void reset(com.melvaza.api.service.IWService.Context, java.lang.String)"), new Operation("void setPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWPolicy)")};
    /**
     * Sent with every fallback-path call through newCall, next to the operation index; the
     * reflective path never uses it.
     */
    private static final long interfaceHash = -1329898669078896004L;
    /**
     * Fixed serialization version for this stub class, since RemoteStub instances are
     * serializable.
     */
    private static final long serialVersionUID = 2;
    /**
     * Written only by the static initializer. It stays true only if the reflective invoke and
     * every Method below were found; every public method branches on it.
     */
    private static boolean useNewInvoke;
    /**
     * Resolved once in the static initializer and read only on the reflective path. The fallback
     * path never touches them, so they may stay null when useNewInvoke is false.
     */
    private static Method $method_getConnectionInfo_0;
    private static Method $method_getConnectionInfo2_1;
    private static Method $method_getDefaultPolicy_2;
    private static Method $method_getInterfaceVersion_3;
    private static Method $method_getOpCollection_4;
    private static Method $method_getOpCollectionPermitted_5;
    private static Method $method_getPolicy_6;
    private static Method $method_getSupportedJavaFeatureMask_7;
    private static Method $method_isOpPermitted_8;
    private static Method $method_reset_9;
    private static Method $method_reset_10;
    private static Method $method_setPolicy_11;
    /**
     * Lazily filled class cache: each ternary below loads a class by name on first use and reuses
     * the stored Class afterwards.
     */
    static Class<?> remoteRefClass;
    static Class<?> remoteClass;
    static Class<?> methodClass;
    static Class<?> objectArrayClass;
    static Class<?> iwServiceRemoterClass;
    static Class<?> stringClass;
    static Class<?> iwPolicedMixinRemoterClass;
    static Class<?> iwServiceContextClass;
    static Class<?> iwPolicedMixinClass;
    static Class<?> iwAccessorAndRoleClass;
    static Class<?> iwPolicyClass;

    static {
        // Steps run in order: probe RemoteRef, set the flag, then look up the twelve interface
        // methods. A NoSuchMethodException at any step, including after the flag was set, lands in
        // the catch and forces the fallback protocol.
        try {
            // Use the reflective RemoteRef.invoke when available, otherwise fall back to the operation-based call protocol
            Class<?> cl = remoteRefClass != null ? remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef"));
            // The probe looks for the exact signature invoke(Remote, Method, Object[], long). Its
            // return value is discarded; only whether it throws matters.
            cl.getMethod("invoke", remoteClass != null ? remoteClass : (remoteClass = classForName("java.rmi.Remote")), methodClass != null ? methodClass : (methodClass = classForName("java.lang.reflect.Method")), objectArrayClass != null ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;")), Long.TYPE);
            // Set before the method lookups, so a later failed getMethod must be able to reset it,
            // which the catch does.
            useNewInvoke = true;
            // The connection, version, feature-mask and reset methods are looked up on
            // IWServiceRemoter. Each lookup re-checks the class cache rather than reusing the
            // local from the previous step.
            Class<?> cl2 = iwServiceRemoterClass != null ? iwServiceRemoterClass : (iwServiceRemoterClass = classForName("com.melvaza.api.service.IWServiceRemoter"));
            $method_getConnectionInfo_0 = cl2.getMethod("getConnectionInfo");
            Class<?> cl3 = iwServiceRemoterClass != null ? iwServiceRemoterClass : (iwServiceRemoterClass = classForName("com.melvaza.api.service.IWServiceRemoter"));
            $method_getConnectionInfo2_1 = cl3.getMethod("getConnectionInfo2", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            // The default-policy, policy, op-collection, permission and setPolicy methods are
            // looked up on IWPolicedMixinRemoter.
            Class<?> cl4 = iwPolicedMixinRemoterClass != null ? iwPolicedMixinRemoterClass : (iwPolicedMixinRemoterClass = classForName("com.melvaza.api.access.IWPolicedMixinRemoter"));
            // The nested Context type is named with '$' because Class.forName takes the binary
            // name of a nested class.
            $method_getDefaultPolicy_2 = cl4.getMethod("getDefaultPolicy", iwServiceContextClass != null ? iwServiceContextClass : (iwServiceContextClass = classForName("com.melvaza.api.service.IWService$Context")), iwPolicedMixinClass != null ? iwPolicedMixinClass : (iwPolicedMixinClass = classForName("com.melvaza.api.access.IWPolicedMixin")));
            Class<?> cl5 = iwServiceRemoterClass != null ? iwServiceRemoterClass : (iwServiceRemoterClass = classForName("com.melvaza.api.service.IWServiceRemoter"));
            $method_getInterfaceVersion_3 = cl5.getMethod("getInterfaceVersion");
            Class<?> cl6 = iwPolicedMixinRemoterClass != null ? iwPolicedMixinRemoterClass : (iwPolicedMixinRemoterClass = classForName("com.melvaza.api.access.IWPolicedMixinRemoter"));
            $method_getOpCollection_4 = cl6.getMethod("getOpCollection", iwServiceContextClass != null ? iwServiceContextClass : (iwServiceContextClass = classForName("com.melvaza.api.service.IWService$Context")), iwPolicedMixinClass != null ? iwPolicedMixinClass : (iwPolicedMixinClass = classForName("com.melvaza.api.access.IWPolicedMixin")));
            Class<?> cl7 = iwPolicedMixinRemoterClass != null ? iwPolicedMixinRemoterClass : (iwPolicedMixinRemoterClass = classForName("com.melvaza.api.access.IWPolicedMixinRemoter"));
            $method_getOpCollectionPermitted_5 = cl7.getMethod("getOpCollectionPermitted", iwServiceContextClass != null ? iwServiceContextClass : (iwServiceContextClass = classForName("com.melvaza.api.service.IWService$Context")), iwPolicedMixinClass != null ? iwPolicedMixinClass : (iwPolicedMixinClass = classForName("com.melvaza.api.access.IWPolicedMixin")), iwAccessorAndRoleClass != null ? iwAccessorAndRoleClass : (iwAccessorAndRoleClass = classForName("com.melvaza.api.access.IWAccessorAndRole")));
            Class<?> cl8 = iwPolicedMixinRemoterClass != null ? iwPolicedMixinRemoterClass : (iwPolicedMixinRemoterClass = classForName("com.melvaza.api.access.IWPolicedMixinRemoter"));
            $method_getPolicy_6 = cl8.getMethod("getPolicy", iwServiceContextClass != null ? iwServiceContextClass : (iwServiceContextClass = classForName("com.melvaza.api.service.IWService$Context")), iwPolicedMixinClass != null ? iwPolicedMixinClass : (iwPolicedMixinClass = classForName("com.melvaza.api.access.IWPolicedMixin")));
            Class<?> cl9 = iwServiceRemoterClass != null ? iwServiceRemoterClass : (iwServiceRemoterClass = classForName("com.melvaza.api.service.IWServiceRemoter"));
            $method_getSupportedJavaFeatureMask_7 = cl9.getMethod("getSupportedJavaFeatureMask");
            Class<?> cl10 = iwPolicedMixinRemoterClass != null ? iwPolicedMixinRemoterClass : (iwPolicedMixinRemoterClass = classForName("com.melvaza.api.access.IWPolicedMixinRemoter"));
            $method_isOpPermitted_8 = cl10.getMethod("isOpPermitted", iwServiceContextClass != null ? iwServiceContextClass : (iwServiceContextClass = classForName("com.melvaza.api.service.IWService$Context")), iwPolicedMixinClass != null ? iwPolicedMixinClass : (iwPolicedMixinClass = classForName("com.melvaza.api.access.IWPolicedMixin")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), iwAccessorAndRoleClass != null ? iwAccessorAndRoleClass : (iwAccessorAndRoleClass = classForName("com.melvaza.api.access.IWAccessorAndRole")));
            Class<?> cl11 = iwServiceRemoterClass != null ? iwServiceRemoterClass : (iwServiceRemoterClass = classForName("com.melvaza.api.service.IWServiceRemoter"));
            $method_reset_9 = cl11.getMethod("reset", iwServiceContextClass != null ? iwServiceContextClass : (iwServiceContextClass = classForName("com.melvaza.api.service.IWService$Context")));
            Class<?> cl12 = iwServiceRemoterClass != null ? iwServiceRemoterClass : (iwServiceRemoterClass = classForName("com.melvaza.api.service.IWServiceRemoter"));
            $method_reset_10 = cl12.getMethod("reset", iwServiceContextClass != null ? iwServiceContextClass : (iwServiceContextClass = classForName("com.melvaza.api.service.IWService$Context")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            Class<?> cl13 = iwPolicedMixinRemoterClass != null ? iwPolicedMixinRemoterClass : (iwPolicedMixinRemoterClass = classForName("com.melvaza.api.access.IWPolicedMixinRemoter"));
            $method_setPolicy_11 = cl13.getMethod("setPolicy", iwServiceContextClass != null ? iwServiceContextClass : (iwServiceContextClass = classForName("com.melvaza.api.service.IWService$Context")), iwPolicedMixinClass != null ? iwPolicedMixinClass : (iwPolicedMixinClass = classForName("com.melvaza.api.access.IWPolicedMixin")), iwPolicyClass != null ? iwPolicyClass : (iwPolicyClass = classForName("com.melvaza.api.access.IWPolicy")));
        } catch (NoSuchMethodException e) {
            useNewInvoke = false;
        }
    }

    /**
     * Leaves the inherited ref field to RemoteStub's default. Every call below goes through ref,
     * so it must be set before use.
     */
    public IWPolicedServiceRemoterImpl_Stub() {
    }

    /**
     * RemoteStub stores the reference in the protected ref field that every method below calls.
     */
    public IWPolicedServiceRemoterImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be used inside
     * the static initializer. Because that catch handles only NoSuchMethodException, a missing
     * class fails class initialization instead of switching to the fallback protocol.
     */
    static Class<?> classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Takes no arguments, so the reflective path passes a null argument array and the fallback
     * path writes nothing before invoking.
     */
    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo() throws RemoteException {
        try {
            if (useNewInvoke) {
                // RemoteRef.invoke returns the already unmarshalled result. The long is the
                // per-method hash it takes to identify the method to the server, and each method
                // here uses its own value.
                Object ret = ref.invoke(this, $method_getConnectionInfo_0, null, -5888755756063538033L);
                return (IWService.ConnectionInfo) ret;
            }
            // Index 0 selects the first entry of operations; interfaceHash goes along with it.
            RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
            // Sends the call and waits for the reply; the result stream is only readable after
            // this returns.
            ref.invoke(call);
            try {
                return (IWService.ConnectionInfo) call.getInputStream().readObject();
            } catch (IOException ex3) {
                throw new UnmarshalException("error unmarshalling return", ex3);
            } catch (ClassNotFoundException ex4) {
                throw new UnmarshalException("error unmarshalling return", ex4);
            } finally {
                // In finally so the call is released whether the read succeeded, failed to
                // unmarshal or hit a missing class.
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex2) {
            throw ex2;
        } catch (Exception ex5) {
            throw new UnexpectedException("undeclared checked exception", ex5);
        }
    }

    /**
     * Same two-path pattern as getConnectionInfo, with one String argument carried in a
     * one-element array or written to the call stream.
     */
    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(String userName) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object ret = ref.invoke(this, $method_getConnectionInfo2_1, new Object[]{userName}, 618171386717243626L);
                return (IWService.ConnectionInfo) ret;
            }
            // Operation 1 must line up with the getConnectionInfo2 entry of operations.
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(userName);
            } catch (IOException ex) {
                // Raised before the call is sent, so no reply is read and done is not reached on
                // this branch.
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                return (IWService.ConnectionInfo) call.getInputStream().readObject();
            } catch (IOException ex4) {
                throw new UnmarshalException("error unmarshalling return", ex4);
            } catch (ClassNotFoundException ex5) {
                throw new UnmarshalException("error unmarshalling return", ex5);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex6) {
            throw new UnexpectedException("undeclared checked exception", ex6);
        }
    }

    /**
     * On the fallback path context is written before mixin, and the server side must read them
     * back in that same order.
     */
    public IWPolicy getDefaultPolicy(IWService.Context context, IWPolicedMixin mixin) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object ret = ref.invoke(this, $method_getDefaultPolicy_2, new Object[]{context, mixin}, -3999573828589622980L);
                return (IWPolicy) ret;
            }
            // Operation 2, matching the getDefaultPolicy entry.
            RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(context);
                out.writeObject(mixin);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                // The cast fails with ClassCastException, which passes through the
                // runtime-exception branch, if the server returns another type.
                return (IWPolicy) call.getInputStream().readObject();
            } catch (IOException ex4) {
                throw new UnmarshalException("error unmarshalling return", ex4);
            } catch (ClassNotFoundException ex5) {
                throw new UnmarshalException("error unmarshalling return", ex5);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex6) {
            throw new UnexpectedException("undeclared checked exception", ex6);
        }
    }

    /**
     * No arguments: reflective path with a null array, fallback path with operation 3 and nothing
     * written.
     */
    public String getInterfaceVersion() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object ret = ref.invoke(this, $method_getInterfaceVersion_3, null, -2578494514177281024L);
                return (String) ret;
            }
            RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
            ref.invoke(call);
            try {
                return (String) call.getInputStream().readObject();
            } catch (IOException ex3) {
                throw new UnmarshalException("error unmarshalling return", ex3);
            } catch (ClassNotFoundException ex4) {
                throw new UnmarshalException("error unmarshalling return", ex4);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex2) {
            throw ex2;
        } catch (Exception ex5) {
            throw new UnexpectedException("undeclared checked exception", ex5);
        }
    }

    /**
     * The result is returned as Object without a cast on either path, so the caller decides its
     * concrete type.
     */
    public Object getOpCollection(IWService.Context context, IWPolicedMixin mixin) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object ret = ref.invoke(this, $method_getOpCollection_4, new Object[]{context, mixin}, -2903595407784797318L);
                return ret;
            }
            // Operation 4, with context and mixin written in parameter order.
            RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(context);
                out.writeObject(mixin);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                return call.getInputStream().readObject();
            } catch (IOException ex4) {
                throw new UnmarshalException("error unmarshalling return", ex4);
            } catch (ClassNotFoundException ex5) {
                throw new UnmarshalException("error unmarshalling return", ex5);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex6) {
            throw new UnexpectedException("undeclared checked exception", ex6);
        }
    }

    /**
     * Three arguments in declared order. The array on the reflective path and the stream writes on
     * the fallback path must both keep context, mixin, accessorAndRole.
     */
    public Object getOpCollectionPermitted(IWService.Context context, IWPolicedMixin mixin, IWAccessorAndRole accessorAndRole) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object ret = ref.invoke(this, $method_getOpCollectionPermitted_5, new Object[]{context, mixin, accessorAndRole}, -1903962254068290574L);
                return ret;
            }
            // Operation 5, matching the getOpCollectionPermitted entry.
            RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(context);
                out.writeObject(mixin);
                out.writeObject(accessorAndRole);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                return call.getInputStream().readObject();
            } catch (IOException ex4) {
                throw new UnmarshalException("error unmarshalling return", ex4);
            } catch (ClassNotFoundException ex5) {
                throw new UnmarshalException("error unmarshalling return", ex5);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex6) {
            throw new UnexpectedException("undeclared checked exception", ex6);
        }
    }

    /**
     * Same shape as getDefaultPolicy, but operation 6 with its own Method and hash, so the two
     * calls reach different server methods despite identical arguments.
     */
    public IWPolicy getPolicy(IWService.Context context, IWPolicedMixin mixin) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object ret = ref.invoke(this, $method_getPolicy_6, new Object[]{context, mixin}, -6133479470697132795L);
                return (IWPolicy) ret;
            }
            RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(context);
                out.writeObject(mixin);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                return (IWPolicy) call.getInputStream().readObject();
            } catch (IOException ex4) {
                throw new UnmarshalException("error unmarshalling return", ex4);
            } catch (ClassNotFoundException ex5) {
                throw new UnmarshalException("error unmarshalling return", ex5);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex6) {
            throw new UnexpectedException("undeclared checked exception", ex6);
        }
    }

    /**
     * The reflective path returns the short boxed; the (Short) cast unboxes it, so a null result
     * would raise NullPointerException through the runtime branch.
     */
    public short getSupportedJavaFeatureMask() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object ret = ref.invoke(this, $method_getSupportedJavaFeatureMask_7, null, -9199474637644791493L);
                return (Short) ret;
            }
            RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
            ref.invoke(call);
            try {
                // The fallback reply is a raw primitive read with readShort, so there is no
                // ClassNotFoundException catch here, unlike the object-returning methods.
                return call.getInputStream().readShort();
            } catch (IOException ex3) {
                throw new UnmarshalException("error unmarshalling return", ex3);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex2) {
            throw ex2;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Writes four arguments in order: context, mixin, opName, accessorAndRole. The reflective path
     * unboxes a Boolean the same way getSupportedJavaFeatureMask unboxes a Short.
     */
    public boolean isOpPermitted(IWService.Context context, IWPolicedMixin mixin, String opName, IWAccessorAndRole accessorAndRole) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object ret = ref.invoke(this, $method_isOpPermitted_8, new Object[]{context, mixin, opName, accessorAndRole}, -2596974053157686427L);
                return ((Boolean) ret).booleanValue();
            }
            RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(context);
                out.writeObject(mixin);
                out.writeObject(opName);
                out.writeObject(accessorAndRole);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                // Reads a raw boolean; as with readShort, only IOException can occur while
                // unmarshalling.
                return call.getInputStream().readBoolean();
            } catch (IOException ex4) {
                throw new UnmarshalException("error unmarshalling return", ex4);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex5) {
            throw new UnexpectedException("undeclared checked exception", ex5);
        }
    }

    /**
     * Void operation: the reflective path discards the invoke result and returns at once.
     */
    public void reset(IWService.Context context) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_reset_9, new Object[]{context}, 3714525482454157687L);
                return;
            }
            // Operation 9 is the one-argument reset; the two-argument overload is 10.
            RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(context);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            // Reached only when invoke returns normally; there is no reply value to read before
            // releasing the call.
            ref.done(call);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Overload of reset that adds a name; it is told apart from reset(context) only by operation
     * index 10, its own Method and its own hash.
     */
    public void reset(IWService.Context context, String mixinName) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_reset_10, new Object[]{context, mixinName}, 8340969667943259048L);
                return;
            }
            // Operation 10, with context written before mixinName.
            RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(context);
                out.writeObject(mixinName);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Void call carrying three arguments. The policy is serialized to the server on either path,
     * and nothing comes back beyond success or an exception.
     */
    public void setPolicy(IWService.Context context, IWPolicedMixin mixin, IWPolicy policy) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_setPolicy_11, new Object[]{context, mixin, policy}, 1619054760582847792L);
                return;
            }
            // Operation 11, the last entry of operations; arguments go out as context, mixin,
            // policy.
            RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(context);
                out.writeObject(mixin);
                out.writeObject(policy);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            // As in the reset overloads, the call is released only after invoke completes without
            // throwing.
            ref.done(call);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
}
