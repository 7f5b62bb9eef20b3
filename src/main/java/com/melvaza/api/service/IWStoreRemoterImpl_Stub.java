/*
 * Client-side proxy that forwards setIsWritable and synch on IWStoreRemoter over Java RMI. The
 * static initializer chooses the reflective RemoteRef.invoke when it exists and caches one Method
 * per operation. Otherwise each call opens a RemoteCall by index into operations and writes its
 * own arguments. Neither operation returns a value, so no reply is read.
 */
package com.melvaza.api.service;

import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class IWStoreRemoterImpl_Stub
    extends RemoteStub implements IWStoreRemoter, Remote {
	// Methods from remote interfaces
	// Implementation of setIsWritable(IWService.Context, IWStore, boolean)
	public void setIsWritable(IWService.Context paramContext, 
	                          IWStore paramIWStore, 
	                          boolean paramBoolean)
	    throws RemoteException
	{
	    try {
		if (useNewInvoke) {
			// The flag is boxed into a Boolean because the reflective invoke takes an Object
			// array; the returned Object is ignored.
			ref.invoke(this, setIsWritableMethod,
				   new Object[] {paramContext, paramIWStore, new Boolean(paramBoolean)},
				   9198399295936914078L);
		} else {
		    // Index 0 is the setIsWritable entry of operations; synch below uses index 1.
		    RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		    try {
			java.io.ObjectOutput out = call.getOutputStream();
			out.writeObject(paramContext);
			out.writeObject(paramIWStore);
			// Written as a primitive after the two objects, so the order context, store, flag
			// matches the operation's parameter order.
			out.writeBoolean(paramBoolean);
		    } catch (java.io.IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		    }
		    ref.invoke(call);
		    // With no return value to read, the call is released straight after invoke.
		    ref.done(call);
		}
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		// Checked exceptions from ref.invoke that are not RemoteExceptions are wrapped so they fit
		// the declared throws clause.
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}
	// Implementation of synch(IWService.Context, IWStore, boolean)
	public void synch(IWService.Context paramContext, 
	                  IWStore paramIWStore, 
	                  boolean paramBoolean)
	    throws RemoteException
	{
	    try {
		if (useNewInvoke) {
			ref.invoke(this, synchMethod,
				   new Object[] {paramContext, paramIWStore, new Boolean(paramBoolean)},
				   -6139125221109848374L);
		} else {
		    RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		    try {
			java.io.ObjectOutput out = call.getOutputStream();
			out.writeObject(paramContext);
			out.writeObject(paramIWStore);
			out.writeBoolean(paramBoolean);
		    } catch (java.io.IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		    }
		    ref.invoke(call);
		    ref.done(call);
		}
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}
    
    // Constructors
    public IWStoreRemoterImpl_Stub() {
        super();
    }
    public IWStoreRemoterImpl_Stub(RemoteRef ref) {
        super(ref);
    }
    /**
     * True only when the reflective invoke and both Method lookups succeed; the
     * NoSuchMethodException catch forces it back to false.
     */
    private static boolean useNewInvoke = false;
    private static Method setIsWritableMethod = null;
    private static Method synchMethod = null;
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class storeRemoterClass;
    static Class contextClass;
    static Class storeClass;
    
    /**
     * Entry positions are the newCall indices: 0 setIsWritable, 1 synch.
     */
    private static final Operation[] operations = {
	new Operation("void setIsWritable(com.melvaza.api.service.IWService.Context, com.melvaza.api.service.IWStore, boolean)"),
	new Operation("void synch(com.melvaza.api.service.IWService.Context, com.melvaza.api.service.IWStore, boolean)")
    };
    
    private static final long interfaceHash = 6641613962523274945L;
    
    private static final long serialVersionUID = 2L;
    
    /**
     * Throws NoClassDefFoundError for a missing class, which the initializer does not catch, so
     * class initialization fails.
     */
    static Class loadClass(String className) {
    	try
    	{
    		return Class.forName(className);
    	}
    	catch (ClassNotFoundException e)
    	{
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }
    
    // Uses the reflective RemoteRef.invoke when the runtime provides it, else the Operation-based protocol
    static
    {
	try {
		(remoteRefClass != null ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"))).
		    getMethod("invoke", new Class[] {
			remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")),
			methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method")),
			objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")),
			long.class
		    });
	    // Set before the Method lookups, so a failure in either lookup is undone by the catch and
	    // both methods stay on the Operation path.
	    useNewInvoke = true;
	    storeRemoterClass = com.melvaza.api.service.IWStoreRemoter.class;
	    setIsWritableMethod = storeRemoterClass.getMethod("setIsWritable", new Class[] {
		contextClass != null ? contextClass : (contextClass = loadClass("com.melvaza.api.service.IWService$Context")),
		storeClass != null ? storeClass : (storeClass = loadClass("com.melvaza.api.service.IWStore")),
		boolean.class
	    });
	    synchMethod = storeRemoterClass.getMethod("synch", new Class[] {
		contextClass != null ? contextClass : (contextClass = loadClass("com.melvaza.api.service.IWService$Context")),
		storeClass != null ? storeClass : (storeClass = loadClass("com.melvaza.api.service.IWStore")),
		boolean.class
	    });
	 } catch (NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }
}
