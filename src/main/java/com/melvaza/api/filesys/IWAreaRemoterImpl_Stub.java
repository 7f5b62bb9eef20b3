/*
 * Client-side RMI stub for IWAreaRemoter that forwards its single compare operation through the
 * inherited RemoteRef. A static block selects the reflective invoke(Remote, Method, Object[],
 * long) when RemoteRef offers it and compare resolves. Otherwise compare uses the stream protocol
 * with operation index 0 and interfaceHash. Remote and runtime exceptions pass through unchanged,
 * and other checked exceptions are wrapped in UnexpectedException.
 */
package com.melvaza.api.filesys;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class IWAreaRemoterImpl_Stub extends RemoteStub implements IWAreaRemoter, Remote {

    /* Reflected methods and rmi.server.Operation instances appropriate for */
    /* use depending on the currently active stub protocol version.  */
    // compare
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("java.lang.Object compare(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWArea, com.melvaza.api.filesys.IWArea, int, boolean)")
    };

    /* Interface hash used by the older stub protocol. */
    private static final long interfaceHash = -7117887914276189766L;

    private static final long serialVersionUID = 2L;

    /**
     * Decided once at class load and shared by every instance.
     */
    private static boolean useNewInvoke;
    private static java.lang.reflect.Method compareMethod;


    static Class class$(String name) {
    try {
        return Class.forName(name);
        } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
    }
    }


    static {
    try {
        Class cl = RemoteRef.class;
        Class remoteClass = Remote.class;
        Class methodClass = java.lang.reflect.Method.class;
        Class objArrayClass = Object[].class;
        cl.getMethod("invoke", remoteClass, methodClass, objArrayClass, long.class);
        useNewInvoke = true;
        remoteClass = IWAreaRemoter.class;
        // Both IWArea parameters use the same class. The int and boolean parameters must be looked
        // up as int.class and boolean.class, not as wrapper classes, or the lookup fails and
        // forces the fallback.
        compareMethod = remoteClass.getMethod("compare", class$("com.melvaza.api.filesys.IWFileSysService$Context"), class$("com.melvaza.api.filesys.IWArea"), class$("com.melvaza.api.filesys.IWArea"), int.class, boolean.class);
    } catch (NoSuchMethodException e) {
        useNewInvoke = false;
    }
    }

    /** Constructors */

    // Constructors
    public IWAreaRemoterImpl_Stub() {
    super();
    }


    public IWAreaRemoterImpl_Stub(RemoteRef ref) {
    super(ref);
    }

    public Object compare(IWFileSysService.Context context, IWArea thisArea, IWArea compareTo, int reason, boolean doClean) throws RemoteException {
    try {
        if(useNewInvoke) {
        // reason and doClean are boxed for the Object[] argument list; the long literal is the
        // method hash for compare.
        return ref.invoke(this, compareMethod, new Object[] {context, thisArea, compareTo, new Integer(reason), new Boolean(doClean)}, 75658485613107008L);
        } else {
        RemoteCall call = ref.newCall(this, operations, 0,  interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(context);
            out.writeObject(thisArea);
            out.writeObject(compareTo);
            // The primitives go out with writeInt and writeBoolean after the three objects, in
            // parameter order, so the server must read them in the same order.
            out.writeInt(reason);
            out.writeBoolean(doClean);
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
            // Runs in finally, so the call is released whether reading the result succeeds or
            // throws.
            ref.done(call);
        }
        }
    } catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (Exception e) {
        // Checked exceptions other than RemoteException are wrapped so that compare keeps its
        // declared throws clause.
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

}
