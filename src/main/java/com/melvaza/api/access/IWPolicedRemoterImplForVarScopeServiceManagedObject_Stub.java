/*
 * Client-side RMI proxy for the six IWPolicedMixinRemoter operations: each call is forwarded
 * through the inherited RemoteRef to a remote object, and the result is returned to the caller. A
 * static initializer chooses once, at class load, between two wire paths. The reflective
 * RemoteRef.invoke(Remote, Method, Object[], long) path is used only when that method and all six
 * interface Methods resolve. Otherwise the older newCall/invoke/done path runs, driven by the
 * operations table. Every method has the same shape, so changing one signature means updating its
 * Operation string, its Method lookup, its hash and its opnum together.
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

public final class IWPolicedRemoterImplForVarScopeServiceManagedObject_Stub extends RemoteStub implements IWPolicedMixinRemoter, Remote {
    private static final long serialVersionUID = 2;

    /**
     * Interface hash for the legacy path; each newCall passes the same literal value rather than
     * reading this field.
     */
    private static final long interfaceHash = -5942313206562398260L;

    /**
     * Signature table for the legacy path. The opnum passed to newCall is an index into this
     * array, so getDefaultPolicy is 0 and setPolicy is 5. Reordering the entries would pair each
     * method with the wrong opnum.
     */
    private static final Operation[] operations = new Operation[] { new Operation("com.melvaza.api.access.IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"), new Operation("java.lang.Object getOpCollection(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"), new Operation("java.lang.Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWAccessorAndRole)"), new Operation("com.melvaza.api.access.IWPolicy getPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"), new Operation("boolean isOpPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, java.lang.String, com.melvaza.api.access.IWAccessorAndRole)"), new Operation("void setPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWPolicy)") };

    /**
     * True only when the static initializer resolved RemoteRef's four-argument invoke and every
     * Method below; it selects the reflective path in every stub method.
     */
    private static boolean useNewInvoke;

    /**
     * Method objects looked up on IWPolicedMixinRemoter and handed to RemoteRef.invoke on the
     * reflective path. If resolution fails partway they stay null, but useNewInvoke is then false,
     * so they are never read.
     */
    private static Method getDefaultPolicyMethod;

    private static Method getOpCollectionMethod;

    private static Method getOpCollectionPermittedMethod;

    private static Method getPolicyMethod;

    private static Method isOpPermittedMethod;

    private static Method setPolicyMethod;

    /**
     * Class cache filled by the ternaries in the static initializer, so each class name goes
     * through loadClass at most once.
     */
    static Class remoteRefClass;

    static Class remoteClass;

    static Class methodClass;

    static Class objectArrayClass;

    static Class policedMixinRemoterClass;

    static Class contextClass;

    static Class policedMixinClass;

    static Class accessorAndRoleClass;

    static Class stringClass;

    static Class policyClass;

    static {
        // This first probes for the four-argument RemoteRef.invoke. If it is absent, getMethod
        // throws before useNewInvoke is set, and the catch keeps the legacy path.
        try {
            Class<?> cl = ((remoteRefClass != null) ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef")));
            cl.getMethod("invoke", new Class[] { ((remoteClass != null) ? remoteClass : (remoteClass = loadClass("java.rmi.Remote"))), ((methodClass != null) ? methodClass : (methodClass = loadClass("java.lang.reflect.Method"))), ((objectArrayClass != null) ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;"))), Long.TYPE });
            // Set before the interface lookups, so a NoSuchMethodException from any later
            // getMethod still reaches the catch and turns the flag back to false.
            useNewInvoke = true;
            // Each lookup reassigns cl from the cached Class; the interface class is loaded only
            // on the first of these lines.
            cl = ((policedMixinRemoterClass != null) ? policedMixinRemoterClass : (policedMixinRemoterClass = loadClass("com.melvaza.api.access.IWPolicedMixinRemoter")));
            getDefaultPolicyMethod = cl.getMethod("getDefaultPolicy", new Class[] { ((contextClass != null) ? contextClass : (contextClass = loadClass("com.melvaza.api.service.IWService$Context"))), ((policedMixinClass != null) ? policedMixinClass : (policedMixinClass = loadClass("com.melvaza.api.access.IWPolicedMixin"))) });
            cl = ((policedMixinRemoterClass != null) ? policedMixinRemoterClass : (policedMixinRemoterClass = loadClass("com.melvaza.api.access.IWPolicedMixinRemoter")));
            getOpCollectionMethod = cl.getMethod("getOpCollection", new Class[] { ((contextClass != null) ? contextClass : (contextClass = loadClass("com.melvaza.api.service.IWService$Context"))), ((policedMixinClass != null) ? policedMixinClass : (policedMixinClass = loadClass("com.melvaza.api.access.IWPolicedMixin"))) });
            cl = ((policedMixinRemoterClass != null) ? policedMixinRemoterClass : (policedMixinRemoterClass = loadClass("com.melvaza.api.access.IWPolicedMixinRemoter")));
            getOpCollectionPermittedMethod = cl.getMethod("getOpCollectionPermitted", new Class[] { ((contextClass != null) ? contextClass : (contextClass = loadClass("com.melvaza.api.service.IWService$Context"))), ((policedMixinClass != null) ? policedMixinClass : (policedMixinClass = loadClass("com.melvaza.api.access.IWPolicedMixin"))), ((accessorAndRoleClass != null) ? accessorAndRoleClass : (accessorAndRoleClass = loadClass("com.melvaza.api.access.IWAccessorAndRole"))) });
            cl = ((policedMixinRemoterClass != null) ? policedMixinRemoterClass : (policedMixinRemoterClass = loadClass("com.melvaza.api.access.IWPolicedMixinRemoter")));
            getPolicyMethod = cl.getMethod("getPolicy", new Class[] { ((contextClass != null) ? contextClass : (contextClass = loadClass("com.melvaza.api.service.IWService$Context"))), ((policedMixinClass != null) ? policedMixinClass : (policedMixinClass = loadClass("com.melvaza.api.access.IWPolicedMixin"))) });
            cl = ((policedMixinRemoterClass != null) ? policedMixinRemoterClass : (policedMixinRemoterClass = loadClass("com.melvaza.api.access.IWPolicedMixinRemoter")));
            // getMethod matches exact parameter types, so each of these arrays must mirror the
            // interface declaration; here String is the third parameter.
            isOpPermittedMethod = cl.getMethod("isOpPermitted", new Class[] { ((contextClass != null) ? contextClass : (contextClass = loadClass("com.melvaza.api.service.IWService$Context"))), ((policedMixinClass != null) ? policedMixinClass : (policedMixinClass = loadClass("com.melvaza.api.access.IWPolicedMixin"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((accessorAndRoleClass != null) ? accessorAndRoleClass : (accessorAndRoleClass = loadClass("com.melvaza.api.access.IWAccessorAndRole"))) });
            cl = ((policedMixinRemoterClass != null) ? policedMixinRemoterClass : (policedMixinRemoterClass = loadClass("com.melvaza.api.access.IWPolicedMixinRemoter")));
            setPolicyMethod = cl.getMethod("setPolicy", new Class[] { ((contextClass != null) ? contextClass : (contextClass = loadClass("com.melvaza.api.service.IWService$Context"))), ((policedMixinClass != null) ? policedMixinClass : (policedMixinClass = loadClass("com.melvaza.api.access.IWPolicedMixin"))), ((policyClass != null) ? policyClass : (policyClass = loadClass("com.melvaza.api.access.IWPolicy"))) });
        } catch (NoSuchMethodException nsme) {
            // Any unresolved method puts every call on the legacy newCall path, even if
            // RemoteRef.invoke itself was found.
            useNewInvoke = false;
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails class
     * initialization outright instead of falling back to the legacy path. Class.forName resolves
     * the name with the caller's class loader.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Leaves the inherited ref unset, so no remote method can run until a RemoteRef is supplied,
     * as RMI deserialization does.
     */
    public IWPolicedRemoterImplForVarScopeServiceManagedObject_Stub() {
    }

    /**
     * Binds the stub to the given reference, which carries every call made through it.
     */
    public IWPolicedRemoterImplForVarScopeServiceManagedObject_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * The reflective path passes the Context and the mixin as a two-element array plus this
     * method's hash, then casts the returned object to IWPolicy. The legacy path marshals the same
     * two arguments under opnum 0 and reads one object back.
     */
    public IWPolicy getDefaultPolicy(IWService.Context $param_Context_1, IWPolicedMixin $param_IWPolicedMixin_2) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getDefaultPolicyMethod, new Object[] { $param_Context_1, $param_IWPolicedMixin_2 }, -3999573828589622980L);
                return (IWPolicy)$result;
            }
            // Legacy path: the arguments are written in the order of the matching Operation
            // signature, because they are read back positionally.
            RemoteCall call = ref.newCall(this, operations, 0, -5942313206562398260L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_Context_1);
                out.writeObject($param_IWPolicedMixin_2);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            // Sends the request and waits for the reply; any exception from the exchange skips
            // unmarshalling and goes to the outer catches.
            ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                Object result = in.readObject();
                return (IWPolicy)result;
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException runtimeException) {
            // RuntimeException and RemoteException pass through unchanged. Any other checked
            // exception, which the interface does not declare, is wrapped in UnexpectedException.
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same two-argument shape as getDefaultPolicy, using opnum 1. The result is returned as a
     * plain Object with no cast, so a type mismatch cannot raise ClassCastException here.
     */
    public Object getOpCollection(IWService.Context $param_Context_1, IWPolicedMixin $param_IWPolicedMixin_2) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getOpCollectionMethod, new Object[] { $param_Context_1, $param_IWPolicedMixin_2 }, -2903595407784797318L);
                return $result;
            }
            RemoteCall call = ref.newCall(this, operations, 1, -5942313206562398260L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_Context_1);
                out.writeObject($param_IWPolicedMixin_2);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                Object result = in.readObject();
                return result;
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Three-argument variant under opnum 2: the accessor is marshalled after the Context and the
     * mixin, and the result comes back uncast.
     */
    public Object getOpCollectionPermitted(IWService.Context $param_Context_1, IWPolicedMixin $param_IWPolicedMixin_2, IWAccessorAndRole $param_IWAccessorAndRole_3) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getOpCollectionPermittedMethod, new Object[] { $param_Context_1, $param_IWPolicedMixin_2, $param_IWAccessorAndRole_3 }, -1903962254068290574L);
                return $result;
            }
            RemoteCall call = ref.newCall(this, operations, 2, -5942313206562398260L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_Context_1);
                out.writeObject($param_IWPolicedMixin_2);
                out.writeObject($param_IWAccessorAndRole_3);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                Object result = in.readObject();
                return result;
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Mirrors getDefaultPolicy under opnum 3, differing only in the Method, its hash and the
     * opnum. An unexpected result type surfaces as ClassCastException, which passes through as a
     * RuntimeException.
     */
    public IWPolicy getPolicy(IWService.Context $param_Context_1, IWPolicedMixin $param_IWPolicedMixin_2) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getPolicyMethod, new Object[] { $param_Context_1, $param_IWPolicedMixin_2 }, -6133479470697132795L);
                return (IWPolicy)$result;
            }
            RemoteCall call = ref.newCall(this, operations, 3, -5942313206562398260L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_Context_1);
                out.writeObject($param_IWPolicedMixin_2);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                Object result = in.readObject();
                return (IWPolicy)result;
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Four-argument call under opnum 4, with the String operation identifier marshalled third.
     */
    public boolean isOpPermitted(IWService.Context $param_Context_1, IWPolicedMixin $param_IWPolicedMixin_2, String $param_String_3, IWAccessorAndRole $param_IWAccessorAndRole_4) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, isOpPermittedMethod, new Object[] { $param_Context_1, $param_IWPolicedMixin_2, $param_String_3, $param_IWAccessorAndRole_4 }, -2596974053157686427L);
                // The reflective path returns the boolean boxed. Unboxing a null result would
                // throw NullPointerException, which the RuntimeException branch rethrows.
                return ((Boolean)$result).booleanValue();
            }
            RemoteCall call = ref.newCall(this, operations, 4, -5942313206562398260L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_Context_1);
                out.writeObject($param_IWPolicedMixin_2);
                out.writeObject($param_String_3);
                out.writeObject($param_IWAccessorAndRole_4);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                // The legacy path reads a primitive boolean rather than an object, so there is no
                // class to resolve and no ClassNotFoundException branch.
                boolean result = in.readBoolean();
                return result;
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void call under opnum 5: the reflective path discards the invoke result, and the legacy path
     * reads nothing back.
     */
    public void setPolicy(IWService.Context $param_Context_1, IWPolicedMixin $param_IWPolicedMixin_2, IWPolicy $param_IWPolicy_3) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, setPolicyMethod, new Object[] { $param_Context_1, $param_IWPolicedMixin_2, $param_IWPolicy_3 }, 1619054760582847792L);
                return;
            }
            RemoteCall call = ref.newCall(this, operations, 5, -5942313206562398260L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_Context_1);
                out.writeObject($param_IWPolicedMixin_2);
                out.writeObject($param_IWPolicy_3);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            // Called directly after invoke, since there is no return value to unmarshal.
            ref.done(call);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
