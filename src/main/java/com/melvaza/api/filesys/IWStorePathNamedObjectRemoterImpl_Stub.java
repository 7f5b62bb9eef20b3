/*
 * Forwards unmount(Context, IWStorePathNamedObject) to a remote object through the RemoteRef that
 * RemoteStub holds. The static initializer checks whether RemoteRef has invoke(Remote, Method,
 * Object[], long) and records the answer in useNewInvoke. unmount then makes either one reflective
 * invoke call, or runs the older sequence of newCall, writing the arguments, invoke and done. The
 * Class fields are filled on first use by null-check ternaries.
 */
package com.melvaza.api.filesys;

import java.io.IOException;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class IWStorePathNamedObjectRemoterImpl_Stub
                        extends RemoteStub
                        implements IWStorePathNamedObjectRemoter, Remote {
    /**
     * The only entry, index 0, describes unmount for the older path, and newCall selects it by
     * that index.
     */
    private static final Operation[] operations = {new Operation("void unmount(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWStorePathNamedObject)")};
    private static final long interfaceHash = 6552351665166499085L;
    private static final long serialVersionUID = 2L;
    /**
     * True only when both the reflective invoke form and the unmount Method were found; any
     * NoSuchMethodException leaves it false.
     */
    private static boolean useNewInvoke;
    /**
     * Stays null when useNewInvoke is false, and only the reflective path reads it.
     */
    private static Method unmountMethod;
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class storePathNamedObjectRemoterClass;
    static Class contextClass;
    static Class storePathNamedObjectClass;
    
    /**
     * Turns a missing class into NoClassDefFoundError, an Error that the NoSuchMethodException
     * catch below does not intercept, so stub initialization fails.
     */
    static Class loadClass(String name){
        try {
            return Class.forName(name);
        } catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    static {
        // useNewInvoke is set true before the unmount lookup, so if that lookup fails the catch
        // resets it to false.
        try {
            // probe for the RemoteRef.invoke(Remote, Method, Object[], long) form
            ((remoteRefClass!=null)?remoteRefClass : (remoteRefClass = IWStorePathNamedObjectRemoterImpl_Stub.loadClass("java.rmi.server.RemoteRef"))).getMethod("invoke",
                    ((remoteClass!=null )?remoteClass : (remoteClass = IWStorePathNamedObjectRemoterImpl_Stub.loadClass("java.rmi.Remote"))),
                    ((methodClass!=null )?methodClass : (methodClass = IWStorePathNamedObjectRemoterImpl_Stub.loadClass("java.lang.reflect.Method"))),
                    ((objectArrayClass!=null )?objectArrayClass : (objectArrayClass = IWStorePathNamedObjectRemoterImpl_Stub.loadClass("[Ljava.lang.Object;"))),long.class);
            
            useNewInvoke = true;
            unmountMethod = ((storePathNamedObjectRemoterClass!=null )?storePathNamedObjectRemoterClass : (storePathNamedObjectRemoterClass = IWStorePathNamedObjectRemoterImpl_Stub.loadClass("com.melvaza.api.filesys.IWStorePathNamedObjectRemoter"))).getMethod("unmount",((contextClass!=null )?contextClass : (contextClass = IWStorePathNamedObjectRemoterImpl_Stub.loadClass("com.melvaza.api.filesys.IWFileSysService$Context"))), ((storePathNamedObjectClass!=null )?storePathNamedObjectClass : (storePathNamedObjectClass = IWStorePathNamedObjectRemoterImpl_Stub.loadClass("com.melvaza.api.filesys.IWStorePathNamedObject"))));
        } catch (NoSuchMethodException e) {
            useNewInvoke = false;
        }
    }
    public IWStorePathNamedObjectRemoterImpl_Stub() {
        super();
    }
    /**
     * Binds the stub to the RemoteRef that every unmount call goes through.
     */
    public IWStorePathNamedObjectRemoterImpl_Stub(RemoteRef ref) {
        super(ref);
    }


    public void unmount(IWFileSysService.Context $param_Context_1, IWStorePathNamedObject $param_IWStorePathNamedObject_2) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The arguments go in declaration order, and the long identifies the remote method
                // to the server.
                ref.invoke(this, unmountMethod, new Object[] {$param_Context_1, $param_IWStorePathNamedObject_2}, 5726776966891927627L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    ObjectOutput outputStream = call.getOutputStream();
                    outputStream.writeObject($param_Context_1);
                    outputStream.writeObject($param_IWStorePathNamedObject_2);
                } catch( java.io.IOException e) {
                    // A serialization failure is reported as MarshalException, a RemoteException,
                    // which the catch below rethrows unchanged.
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                // Reached only if invoke returns; if invoke throws, done is skipped and the
                // exception goes to the catches below.
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Other checked exceptions, which unmount cannot declare, are wrapped so callers see
            // only RemoteException subtypes or unchecked exceptions.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
