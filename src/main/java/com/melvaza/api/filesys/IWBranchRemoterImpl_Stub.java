/*
 * Client-side RMI stub for IWBranchRemoter that forwards two createWorkArea overloads and
 * getFileLockCollection through the RemoteRef held in the inherited ref field. The static
 * initializer decides once, through useNewInvoke, which of two paths every call takes. One path is
 * the reflective RemoteRef.invoke(Remote, Method, Object[], long), using the cached Method
 * objects. The other is the newCall/invoke/done sequence, which writes the arguments to the call's
 * stream and picks the operation by its index in operations. Both paths cast the result to the
 * declared return type, and every method translates exceptions the same way.
 */
package com.melvaza.api.filesys;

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
 * Implements IWBranchRemoter so a caller holding this stub sees the remote object's methods; each
 * method body forwards to ref and does no local work.
 */
public final class IWBranchRemoterImpl_Stub extends RemoteStub implements IWBranchRemoter, Remote {

    /**
     * Sent by newCall on the fallback path only; the reflective path sends a per-method hash
     * instead.
     */
    private static final long interfaceHash = 4376603105946028386L;
    /**
     * Indexed by position: the methods pass 0, 1 or 2 to newCall, so reordering these entries
     * would pair a method with the wrong signature.
     */
    private static final Operation [] operations = {
	new Operation("com.melvaza.api.filesys.IWWorkArea createWorkArea(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWBranch, java.lang.String, com.melvaza.api.access.IWAccessor, com.melvaza.api.access.IWTrusteeGroup, java.lang.Object, java.lang.String)"),
	new Operation("com.melvaza.api.filesys.IWWorkArea createWorkArea(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWBranch, java.lang.String, com.melvaza.api.access.IWTrusteeGroup, java.lang.Object, java.lang.String)"),
	new Operation("java.lang.Object getFileLockCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWBranch, com.melvaza.api.filesys.IWFileLock.Selector, int)")
    };
    
    /**
     * True only when the static initializer found both the reflective RemoteRef.invoke overload
     * and all three interface methods; false sends every call through newCall.
     */
    private static boolean useNewInvoke;
    /**
     * Method objects for the reflective path, looked up from IWBranchRemoter in the static
     * initializer; they are not all set when useNewInvoke ends up false.
     */
    private static java.lang.reflect.Method $method_createWorkArea_0;
    private static java.lang.reflect.Method $method_createWorkArea_1;
    private static java.lang.reflect.Method $method_getFileLockCollection_2;
    
    /**
     * Class objects loaded by name on first use through class$ and reused afterwards; each lookup
     * below tests its field for null before loading.
     */
    static Class class$java$rmi$server$RemoteRef;
    static Class class$java$rmi$Remote;
    static Class class$java$lang$reflect$Method;
    static Class array$Ljava$lang$Object;
    static Class class$com$melvaza$api$filesys$IWBranchRemoter;
    static Class class$com$melvaza$api$filesys$IWFileSysService$Context;
    static Class class$com$melvaza$api$filesys$IWBranch;
    static Class class$java$lang$String;
    static Class class$com$melvaza$api$access$IWAccessor;
    static Class class$com$melvaza$api$access$IWTrusteeGroup;
    static Class class$java$lang$Object;
    static Class class$com$melvaza$api$filesys$IWFileLock$Selector;
    
    static {
	// Any NoSuchMethodException in this block, whether from RemoteRef or from IWBranchRemoter,
	// ends in the catch that sets useNewInvoke to false.
	try {
	    Class c = (class$java$rmi$server$RemoteRef != null ? 
		class$java$rmi$server$RemoteRef : 
		(class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef")));
	    // The returned Method is discarded; this lookup only checks whether RemoteRef offers
	    // invoke(Remote, Method, Object[], long), and throws NoSuchMethodException if not.
	    c.getMethod("invoke", new Class[] {
		(class$java$rmi$Remote != null ?
		 class$java$rmi$Remote :
		 (class$java$rmi$Remote = class$("java.rmi.Remote"))),
		(class$java$lang$reflect$Method != null ?
		 class$java$lang$reflect$Method :
		 (class$java$lang$reflect$Method = class$("java.lang.reflect.Method"))),
		(array$Ljava$lang$Object != null ?
		 array$Ljava$lang$Object :
		 (array$Ljava$lang$Object = class$("[Ljava.lang.Object;"))),
		long.class
	    });
	    // Set before the interface lookups, so a failure in any of them still resets it to false
	    // in the catch.
	    useNewInvoke = true;
	    // The parameter list must match the seven-argument overload exactly, with String in both
	    // the third and last places, or getMethod throws.
	    $method_createWorkArea_0 = (class$com$melvaza$api$filesys$IWBranchRemoter != null ? 
		class$com$melvaza$api$filesys$IWBranchRemoter : 
		(class$com$melvaza$api$filesys$IWBranchRemoter = class$("com.melvaza.api.filesys.IWBranchRemoter"))).getMethod("createWorkArea", new Class [] { 
		(class$com$melvaza$api$filesys$IWFileSysService$Context != null ? 
		    class$com$melvaza$api$filesys$IWFileSysService$Context : 
		    (class$com$melvaza$api$filesys$IWFileSysService$Context = class$("com.melvaza.api.filesys.IWFileSysService$Context"))),
		(class$com$melvaza$api$filesys$IWBranch != null ? 
		    class$com$melvaza$api$filesys$IWBranch : 
		    (class$com$melvaza$api$filesys$IWBranch = class$("com.melvaza.api.filesys.IWBranch"))),
		(class$java$lang$String != null ? 
		    class$java$lang$String : 
		    (class$java$lang$String = class$("java.lang.String"))),
		(class$com$melvaza$api$access$IWAccessor != null ? 
		    class$com$melvaza$api$access$IWAccessor : 
		    (class$com$melvaza$api$access$IWAccessor = class$("com.melvaza.api.access.IWAccessor"))),
		(class$com$melvaza$api$access$IWTrusteeGroup != null ? 
		    class$com$melvaza$api$access$IWTrusteeGroup : 
		    (class$com$melvaza$api$access$IWTrusteeGroup = class$("com.melvaza.api.access.IWTrusteeGroup"))),
		(class$java$lang$Object != null ? 
		    class$java$lang$Object : 
		    (class$java$lang$Object = class$("java.lang.Object"))),
		(class$java$lang$String != null ? 
		    class$java$lang$String : 
		    (class$java$lang$String = class$("java.lang.String"))),
	    });
	    // Six-argument overload; it differs from the first only by lacking the IWAccessor
	    // parameter.
	    $method_createWorkArea_1 = (class$com$melvaza$api$filesys$IWBranchRemoter != null ? 
		class$com$melvaza$api$filesys$IWBranchRemoter : 
		(class$com$melvaza$api$filesys$IWBranchRemoter = class$("com.melvaza.api.filesys.IWBranchRemoter"))).getMethod("createWorkArea", new Class [] { 
		(class$com$melvaza$api$filesys$IWFileSysService$Context != null ? 
		    class$com$melvaza$api$filesys$IWFileSysService$Context : 
		    (class$com$melvaza$api$filesys$IWFileSysService$Context = class$("com.melvaza.api.filesys.IWFileSysService$Context"))),
		(class$com$melvaza$api$filesys$IWBranch != null ? 
		    class$com$melvaza$api$filesys$IWBranch : 
		    (class$com$melvaza$api$filesys$IWBranch = class$("com.melvaza.api.filesys.IWBranch"))),
		(class$java$lang$String != null ? 
		    class$java$lang$String : 
		    (class$java$lang$String = class$("java.lang.String"))),
		(class$com$melvaza$api$access$IWTrusteeGroup != null ? 
		    class$com$melvaza$api$access$IWTrusteeGroup : 
		    (class$com$melvaza$api$access$IWTrusteeGroup = class$("com.melvaza.api.access.IWTrusteeGroup"))),
		(class$java$lang$Object != null ? 
		    class$java$lang$Object : 
		    (class$java$lang$Object = class$("java.lang.Object"))),
		(class$java$lang$String != null ? 
		    class$java$lang$String : 
		    (class$java$lang$String = class$("java.lang.String"))),
	    });
	    // int.class rather than Integer because the interface method takes a primitive int.
	    $method_getFileLockCollection_2 = (class$com$melvaza$api$filesys$IWBranchRemoter != null ? 
		class$com$melvaza$api$filesys$IWBranchRemoter : 
		(class$com$melvaza$api$filesys$IWBranchRemoter = class$("com.melvaza.api.filesys.IWBranchRemoter"))).getMethod("getFileLockCollection", new Class [] { 
		(class$com$melvaza$api$filesys$IWFileSysService$Context != null ? 
		    class$com$melvaza$api$filesys$IWFileSysService$Context : 
		    (class$com$melvaza$api$filesys$IWFileSysService$Context = class$("com.melvaza.api.filesys.IWFileSysService$Context"))),
		(class$com$melvaza$api$filesys$IWBranch != null ? 
		    class$com$melvaza$api$filesys$IWBranch : 
		    (class$com$melvaza$api$filesys$IWBranch = class$("com.melvaza.api.filesys.IWBranch"))),
		(class$com$melvaza$api$filesys$IWFileLock$Selector != null ? 
		    class$com$melvaza$api$filesys$IWFileLock$Selector : 
		    (class$com$melvaza$api$filesys$IWFileLock$Selector = class$("com.melvaza.api.filesys.IWFileLock$Selector"))),
		int.class
	    });
	} catch (NoSuchMethodException ex) {
	    // Also reached when an interface lookup fails after the RemoteRef probe succeeded, so the
	    // fallback path is then used for every method.
	    useNewInvoke = false;
	}
    }
    
    private static final long serialVersionUID = 2;
    
    /** constructor */
    public IWBranchRemoterImpl_Stub() {
	// Creates a stub with no RemoteRef; calls through ref need one to be present.
	super();
    }
    
    /** constructor */
    public IWBranchRemoterImpl_Stub(RemoteRef ref) {
	// Stores the reference that all three remote methods invoke through.
	super(ref);
    }
    
    // class name resolution (Class.forName) support method
    static Class class$(final String s) {
	try {
	    return (Class.forName(s));
	} catch(ClassNotFoundException ex) {
	    // NoClassDefFoundError is an Error, so a missing class fails class initialization outright
	    // instead of falling back the way a missing method does.
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }
    
    /**
     * 
     * @return IWWorkArea
     * @param serviceContext IWFileSysService.Context
     * @param branch IWBranch
     * @param name String
     * @param accessor IWAccessor
     * @param trustees IWTrusteeGroup
     * @param options Object
     * @param comment String
     */
    public IWWorkArea createWorkArea(final com.melvaza.api.filesys.IWFileSysService.Context serviceContext, 
				     final com.melvaza.api.filesys.IWBranch branch, 
				     final String name, 
				     final com.melvaza.api.access.IWAccessor accessor, 
				     final com.melvaza.api.access.IWTrusteeGroup trustees, 
				     final Object options, 
				     final String comment) throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, RemoteException {
	try {
	    // The path was chosen once at class initialization and is the same for every call.
	    if (useNewInvoke) {
		// Arguments go in declared order; the long is the per-method operation hash that
		// RemoteRef.invoke sends to identify this overload, separate from interfaceHash.
		Object $result = ref.invoke(this, $method_createWorkArea_0, new Object[] {
		    serviceContext,
		    branch,
		    name,
		    accessor,
		    trustees,
		    options,
		    comment
		}, -3461388095212185544L);
		// A null result casts to null; a result of another type throws ClassCastException, which
		// the outer catch rethrows unchanged.
		return ((com.melvaza.api.filesys.IWWorkArea) $result);
	    } else {
		// Index 0 selects the seven-argument createWorkArea entry in operations.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		// Arguments are written in parameter order, and the receiving side reads them in that
		// order, so reordering these writes breaks the call.
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(serviceContext);
		    out.writeObject(branch);
		    out.writeObject(name);
		    out.writeObject(accessor);
		    out.writeObject(trustees);
		    out.writeObject(options);
		    out.writeObject(comment);
		} catch (java.io.IOException e) {
		    // MarshalException is a RemoteException, so the outer catch passes it through
		    // unchanged.
		    throw new MarshalException("error marshalling arguments", e);
		}
		// Sends the call and waits; a remote failure is thrown here, before any result is read.
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((com.melvaza.api.filesys.IWWorkArea) $result);
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    // Runs whether reading the result succeeds or fails, so the call is always released
		    // once the result stream has been used.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    // Unchecked exceptions and the declared ones pass through unchanged; only other checked
	    // exceptions are wrapped below.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException e) {
	    throw e;
	} catch (Exception e) {
	    // UnexpectedException extends RemoteException, so callers still see only the declared
	    // throws list.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * 
     * @return IWWorkArea
     * @param serviceContext IWFileSysService.Context
     * @param branch IWBranch
     * @param name String
     * @param trustees IWTrusteeGroup
     * @param options Object
     * @param comment String
     */
    public IWWorkArea createWorkArea(final com.melvaza.api.filesys.IWFileSysService.Context serviceContext, 
				     final com.melvaza.api.filesys.IWBranch branch, 
				     final String name, 
				     final com.melvaza.api.access.IWTrusteeGroup trustees, 
				     final Object options, 
				     final String comment) throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, RemoteException {
	try {
	    // Same structure as the seven-argument overload, with its own Method, hash and operation
	    // index.
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_createWorkArea_1, new Object[] {
		    serviceContext,
		    branch,
		    name,
		    trustees,
		    options,
		    comment
		}, 4152236667459920473L);
		return ((com.melvaza.api.filesys.IWWorkArea) $result);
	    } else {
		// Index 1 selects the six-argument createWorkArea entry in operations.
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		// Same order as the parameters; there is no accessor between name and trustees here.
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(serviceContext);
		    out.writeObject(branch);
		    out.writeObject(name);
		    out.writeObject(trustees);
		    out.writeObject(options);
		    out.writeObject(comment);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((com.melvaza.api.filesys.IWWorkArea) $result);
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * 
     * @return Object
     * @param serviceContext IWFileSysService.Context
     * @param branch IWBranch
     * @param selector IWFileLock.Selector
     * @param fileDetail int
     */
    public Object getFileLockCollection(final com.melvaza.api.filesys.IWFileSysService.Context serviceContext, 
					final com.melvaza.api.filesys.IWBranch branch, 
					final com.melvaza.api.filesys.IWFileLock.Selector selector, 
					final int fileDetail) throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The int is boxed because this path takes an Object[].
		Object $result = ref.invoke(this, $method_getFileLockCollection_2, new Object[] {
		    serviceContext,
		    branch,
		    selector,
		    new Integer(fileDetail)
		}, -203954878816842560L);
		return ((Object) $result);
	    } else {
		// Index 2 selects the getFileLockCollection entry in operations.
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(serviceContext);
		    out.writeObject(branch);
		    out.writeObject(selector);
		    // Written as a primitive int on this path, matching the int parameter rather than a
		    // boxed Integer.
		    out.writeInt(fileDetail);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((Object) $result);
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    // This method declares no AlreadyExistsException, so every checked exception other than
	    // RemoteException is wrapped below.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
