/*
 * Client-side RMI proxy for IWDirVersionRemoter that forwards getChildNameCollection through the
 * inherited RemoteRef. As in the directory stub, the static initializer picks once between the
 * Method-based invoke and the older RemoteCall protocol. The method rethrows runtime and remote
 * exceptions unchanged and wraps any other checked exception in UnexpectedException.
 */
package com.melvaza.api.filesys;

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

public final class IWDirVersionRemoterImpl_Stub extends RemoteStub implements IWDirVersionRemoter, Remote {
    private static final long serialVersionUID = 2;

    private static Method $method_getChildNameCollection_0;

    private static boolean useNewInvoke;

    static {
        try {
            RemoteRef.class.getMethod("invoke",
                                      new Class[] { Remote.class, Method.class, Object[].class, Long.TYPE });
            // Set before the interface lookup, so a failure there still resets it to false in the
            // catch.
            useNewInvoke = true;
            // Integer.TYPE matches the primitive int parameter; the other three types must match
            // the interface declaration exactly.
            $method_getChildNameCollection_0 = IWDirVersionRemoter.class.getMethod("getChildNameCollection",
                                                                                   new Class[] { IWFileSysService.Context.class, IWDirVersion.class, IWDirVersion.ChildNameSelector.class, Integer.TYPE });
        } catch (NoSuchMethodException e) {
            useNewInvoke = false;
        }
    }

    // constructors
    public IWDirVersionRemoterImpl_Stub() {
        super();
    }

    public IWDirVersionRemoterImpl_Stub(RemoteRef ref) {
        super(ref);
    }


    // remote methods
    @SuppressWarnings({ "unchecked", "deprecation" })
    public Object getChildNameCollection(IWFileSysService.Context $param_Context_1, IWDirVersion $param_IWDirVersion_2, IWDirVersion.ChildNameSelector $param_ChildNameSelector_3, int $param_int_4) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The int is boxed into an Integer for the Object array, and the long is the
                // method hash that identifies this method to the server.
                Object $result = ref.invoke(this, $method_getChildNameCollection_0, new Object[] { $param_Context_1, $param_IWDirVersion_2, $param_ChildNameSelector_3, new Integer($param_int_4) }, 2503083468624070089L);
                return (Object) $result;
            } else {
                // Index 0 is the only entry in operations, paired with this interface's hash.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Context_1);
                    out.writeObject($param_IWDirVersion_2);
                    out.writeObject($param_ChildNameSelector_3);
                    // Written as a raw int after the three objects, in declaration order, because
                    // the server reads them back in that order.
                    out.writeInt($param_int_4);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    Object $result = in.readObject();
                    return (Object) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Releases the call whether the result was read or unmarshalling failed.
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            // Caught ahead of the general Exception clause so that runtime exceptions, including a
            // failed cast, are not wrapped.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Used only by the newCall path, so the server can check that both sides hold the same
     * interface.
     */
    private static final long interfaceHash = -5990105775612486488L;

    private static final java.rmi.server.Operation[] operations = {
            new java.rmi.server.Operation("java.lang.Object getChildNameCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWDirVersion, com.melvaza.api.filesys.IWDirVersion.ChildNameSelector, int)")
    };
}
