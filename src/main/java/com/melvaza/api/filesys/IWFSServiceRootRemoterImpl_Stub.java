/*
 * Client-side RMI stub for IWFSServiceRootRemoter: createChildStore and mountChildStore each send
 * their eight arguments to the remote object behind ref and cast the reply to
 * IWStorePathNamedObject. A static block checks once whether RemoteRef offers the reflective
 * invoke(Remote, Method, Object[], long) and, if so, caches the interface's Method objects so
 * calls take that path. Otherwise each call opens a RemoteCall by index into the operations table,
 * writes the arguments in declaration order, invokes, reads the result and releases the call. Both
 * paths share the same exception mapping.
 */
package com.melvaza.api.filesys;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteStub;

public final class IWFSServiceRootRemoterImpl_Stub
    extends RemoteStub
    implements IWFSServiceRootRemoter, Remote
{
    /**
     * Operation table for the stream path. newCall selects an entry by index, so createChildStore
     * must stay at 0 and mountChildStore at 1, and each signature string must keep matching its
     * interface method.
     */
    private static final Operation[] operations = {
	new Operation("com.melvaza.api.filesys.IWStorePathNamedObject createChildStore(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFSServiceRoot, java.lang.String, com.melvaza.api.access.IWTrusteeGroup, java.lang.Object, java.lang.String, com.melvaza.api.access.IWPolicy, java.lang.String)"),
	new Operation("com.melvaza.api.filesys.IWStorePathNamedObject mountChildStore(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFSServiceRoot, java.lang.String, com.melvaza.api.access.IWTrusteeGroup, java.lang.Object, java.lang.String, com.melvaza.api.access.IWPolicy, java.lang.String)")
    };
    
    /**
     * Passed to newCall together with the operation index on the stream path; the reflective path
     * does not use it.
     */
    private static final long interfaceHash = 1670791716764411257L;
    
    private static final long serialVersionUID = 2;
    
    /**
     * True only when the probe below found the reflective invoke and both Method lookups
     * succeeded. The catch resets it to false, so a failed Method lookup after a successful probe
     * also sends every call down the stream path.
     */
    private static boolean useNewInvoke;
    private static java.lang.reflect.Method $method_createChildStore_0;
    private static java.lang.reflect.Method $method_mountChildStore_1;
    
    static {
	try {
	    // Throws NoSuchMethodException when RemoteRef lacks the four-argument invoke, which skips
	    // all assignments below and lands in the catch.
	    java.rmi.server.RemoteRef.class.getMethod("invoke", new java.lang.Class[] {
		java.rmi.Remote.class, 
		java.lang.reflect.Method.class, 
		java.lang.Object[].class, 
		long.class
	    });
	    useNewInvoke = true;
	    $method_createChildStore_0 = com.melvaza.api.filesys.IWFSServiceRootRemoter.class.getMethod("createChildStore", new java.lang.Class[] {
		com.melvaza.api.filesys.IWFileSysService.Context.class, 
		com.melvaza.api.filesys.IWFSServiceRoot.class, 
		java.lang.String.class, 
		com.melvaza.api.access.IWTrusteeGroup.class, 
		java.lang.Object.class, 
		java.lang.String.class, 
		com.melvaza.api.access.IWPolicy.class, 
		java.lang.String.class
	    });
	    $method_mountChildStore_1 = com.melvaza.api.filesys.IWFSServiceRootRemoter.class.getMethod("mountChildStore", new java.lang.Class[] {
		com.melvaza.api.filesys.IWFileSysService.Context.class, 
		com.melvaza.api.filesys.IWFSServiceRoot.class, 
		java.lang.String.class, 
		com.melvaza.api.access.IWTrusteeGroup.class, 
		java.lang.Object.class, 
		java.lang.String.class, 
		com.melvaza.api.access.IWPolicy.class, 
		java.lang.String.class
	    });
	} catch (java.lang.NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }
    
    /**
     * Creates a stub with no remote reference. ref stays null until it is set, for example by
     * RemoteObject deserialization, so calls made before then fail on ref.
     */
    public IWFSServiceRootRemoterImpl_Stub() {
	super();
    }
    
    /**
     * Binds the stub to the given reference; every call below is sent through it.
     */
    public IWFSServiceRootRemoterImpl_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Forwards createChildStore to the remote object and returns the IWStorePathNamedObject it
     * sends back; null arguments travel as null.
     */
    public com.melvaza.api.filesys.IWStorePathNamedObject createChildStore(com.melvaza.api.filesys.IWFileSysService.Context $param_IWFileSysService$Context_1, com.melvaza.api.filesys.IWFSServiceRoot $param_IWFSServiceRoot_2, java.lang.String $param_String_3, com.melvaza.api.access.IWTrusteeGroup $param_IWTrusteeGroup_4, java.lang.Object $param_Object_5, java.lang.String $param_String_6, com.melvaza.api.access.IWPolicy $param_IWPolicy_7, java.lang.String $param_String_8) throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException {
	// The catch clauses pass RuntimeException, RemoteException (including the Marshal and
	// Unmarshal exceptions raised below) and AlreadyExistsException to the caller unchanged. Any
	// other exception is wrapped in UnexpectedException, because the method declares no other
	// checked type.
	try {
	    if (useNewInvoke) {
		// The trailing long identifies the method to the remote side in place of an operation
		// index. The argument array must follow the interface's parameter order.
		Object $result = ref.invoke(this, $method_createChildStore_0, new java.lang.Object[] {$param_IWFileSysService$Context_1, $param_IWFSServiceRoot_2, $param_String_3, $param_IWTrusteeGroup_4, $param_Object_5, $param_String_6, $param_IWPolicy_7, $param_String_8}, -3454535179582712814L);
		return ((com.melvaza.api.filesys.IWStorePathNamedObject) $result);
	    } else {
		// Index 0 selects the createChildStore entry in operations; the writes below must follow
		// that entry's parameter order.
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_IWFileSysService$Context_1);
		    out.writeObject($param_IWFSServiceRoot_2);
		    out.writeObject($param_String_3);
		    out.writeObject($param_IWTrusteeGroup_4);
		    out.writeObject($param_Object_5);
		    out.writeObject($param_String_6);
		    out.writeObject($param_IWPolicy_7);
		    out.writeObject($param_String_8);
		} catch (java.io.IOException e) {
		    // Any failure while writing arguments becomes MarshalException before the call is
		    // sent.
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		// Sends the call and waits for the reply; an exception thrown by the remote implementation
		// surfaces here and reaches the catch clauses below.
		ref.invoke(call);
		com.melvaza.api.filesys.IWStorePathNamedObject $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result_obj = in.readObject();
		    $result = ((com.melvaza.api.filesys.IWStorePathNamedObject) $result_obj);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    // Runs whether or not reading succeeded, releasing the call once the result has been
		    // handled.
		    ref.done(call);
		}
		return $result;
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same two paths and exception mapping as createChildStore, differing only in the cached
     * Method, the trailing long and operation index 1.
     */
    public com.melvaza.api.filesys.IWStorePathNamedObject mountChildStore(com.melvaza.api.filesys.IWFileSysService.Context $param_IWFileSysService$Context_1, com.melvaza.api.filesys.IWFSServiceRoot $param_IWFSServiceRoot_2, java.lang.String $param_String_3, com.melvaza.api.access.IWTrusteeGroup $param_IWTrusteeGroup_4, java.lang.Object $param_Object_5, java.lang.String $param_String_6, com.melvaza.api.access.IWPolicy $param_IWPolicy_7, java.lang.String $param_String_8) throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_mountChildStore_1, new java.lang.Object[] {$param_IWFileSysService$Context_1, $param_IWFSServiceRoot_2, $param_String_3, $param_IWTrusteeGroup_4, $param_Object_5, $param_String_6, $param_IWPolicy_7, $param_String_8}, -8286002254287666403L);
		return ((com.melvaza.api.filesys.IWStorePathNamedObject) $result);
	    } else {
		// Index 1 is the mountChildStore entry in operations.
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 1, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_IWFileSysService$Context_1);
		    out.writeObject($param_IWFSServiceRoot_2);
		    out.writeObject($param_String_3);
		    out.writeObject($param_IWTrusteeGroup_4);
		    out.writeObject($param_Object_5);
		    out.writeObject($param_String_6);
		    out.writeObject($param_IWPolicy_7);
		    out.writeObject($param_String_8);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		com.melvaza.api.filesys.IWStorePathNamedObject $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result_obj = in.readObject();
		    $result = ((com.melvaza.api.filesys.IWStorePathNamedObject) $result_obj);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so callers
     * need not handle a checked exception.
     */
    static java.lang.Class class$(java.lang.String name) {
	try {
	    return java.lang.Class.forName(name);
	} catch (java.lang.ClassNotFoundException ex) {
	    throw new java.lang.NoClassDefFoundError(ex.getMessage());
	}
    }
    
    static java.lang.Class class$java$rmi$server$RemoteRef;
    static java.lang.Class class$java$rmi$Remote;
    static java.lang.Class class$java$lang$reflect$Method;
    static java.lang.Class array$Ljava$lang$Object;
    static java.lang.Class class$com$melvaza$api$filesys$IWFSServiceRootRemoter;
    static java.lang.Class class$com$melvaza$api$filesys$IWFileSysService$Context;
    static java.lang.Class class$com$melvaza$api$filesys$IWFSServiceRoot;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$melvaza$api$access$IWTrusteeGroup;
    static java.lang.Class class$java$lang$Object;
    static java.lang.Class class$com$melvaza$api$access$IWPolicy;
}
