/*
 * Client-side proxy that forwards the three remote operations of
 * IWAccessorAuthenticationByFileRemoter (two create overloads and getPathAndEncodedPath) over RMI
 * through the inherited RemoteRef ref. A static initializer picks one call path, shared by every
 * instance: either the reflective ref.invoke with a per-method hash, or the newCall path that
 * selects an operation by index and writes each argument to the call stream in parameter order.
 * Each method casts the reply to its declared return type. Runtime and declared exceptions pass up
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.melvaza.api.access;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
* RMI client stub for IWAccessorAuthenticationByFileRemoter.
*/
public final class IWAccessorAuthenticationByFileRemoterImpl_Stub
    extends RemoteStub
    implements IWAccessorAuthenticationByFileRemoter, Remote
{
    /**
     * Operation signatures for the newCall path. The index passed to newCall (0, 1 or 2) selects
     * an entry here, so this order must match the methods below.
     */
    private static final Operation[] operations = {
        new Operation("com.melvaza.api.access.IWAccessorAuthentication create(com.melvaza.api.access.IWAccessService.Context, com.melvaza.api.access.IWAccessor, com.melvaza.api.access.IWRole, long, byte[])"),
        new Operation("com.melvaza.api.access.IWAccessorAuthentication create(com.melvaza.api.access.IWAccessService.Context, java.lang.String, java.lang.String, long, byte[])"),
        new Operation("com.melvaza.api.access.IWAccessorAuthenticationByFileRemoter.PathAndEncodedPath getPathAndEncodedPath(com.melvaza.api.access.IWAccessService.Context)")
    };
    
    /**
     * Sent with every newCall together with the operation index, so the remote side can pick the
     * method.
     */
    private static final long interfaceHash = 5900553518588655412L;
    
    /**
     * RemoteStub is serializable, so the stub itself can be passed in a call; this fixes its
     * stream version.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set once by the static block, and true only when RemoteRef offers the reflective invoke and
     * all three interface methods resolve.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected interface methods handed to the reflective invoke; they are only meaningful while
     * useNewInvoke is true.
     */
    private static java.lang.reflect.Method $method_create_0;
    private static java.lang.reflect.Method $method_create_1;
    private static java.lang.reflect.Method $method_getPathAndEncodedPath_2;
    
    static {
	// getMethod throws NoSuchMethodException when RemoteRef lacks invoke(Remote, Method, Object[],
	// long), which sends control to the catch.
	try {
	    (java.rmi.server.RemoteRef.class).getMethod("invoke", new java.lang.Class[] {java.rmi.Remote.class, java.lang.reflect.Method.class, (java.lang.Object[].class), long.class});
	    useNewInvoke = true;
	    // If any of these lookups throws, the catch resets the flag, so a true flag always comes
	    // with all three Method fields set.
	    $method_create_0 = (com.melvaza.api.access.IWAccessorAuthenticationByFileRemoter.class).getMethod("create", new java.lang.Class[] {com.melvaza.api.access.IWAccessService.Context.class, com.melvaza.api.access.IWAccessor.class, com.melvaza.api.access.IWRole.class, long.class, (byte[].class)});
	    $method_create_1 = (com.melvaza.api.access.IWAccessorAuthenticationByFileRemoter.class).getMethod("create", new java.lang.Class[] {com.melvaza.api.access.IWAccessService.Context.class, java.lang.String.class, java.lang.String.class, long.class, (byte[].class)});
	    $method_getPathAndEncodedPath_2 = (com.melvaza.api.access.IWAccessorAuthenticationByFileRemoter.class).getMethod("getPathAndEncodedPath", new java.lang.Class[] {com.melvaza.api.access.IWAccessService.Context.class});
	} catch (java.lang.NoSuchMethodException e) {
	    // Every call then takes the newCall path with operations and interfaceHash.
	    useNewInvoke = false;
	}
    }
    
    // constructors
    public IWAccessorAuthenticationByFileRemoterImpl_Stub() {
	super();
    }
    /**
     * Binds the stub to a remote reference, which every method reaches through the inherited ref
     * field.
     */
    public IWAccessorAuthenticationByFileRemoterImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    // implementation of create(IWAccessService.Context, IWAccessor, IWRole, long, byte[])
    public com.melvaza.api.access.IWAccessorAuthentication create(com.melvaza.api.access.IWAccessService.Context $param_Context_1, com.melvaza.api.access.IWAccessor $param_IWAccessor_2, com.melvaza.api.access.IWRole $param_IWRole_3, long $param_long_4, byte[] $param_arrayOf_byte_5)
	throws com.melvaza.api.access.IWAccessor.AuthenticateException, com.melvaza.api.access.IWAccessor.RoleDeniedException, java.io.IOException, java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The long is boxed as Long because the reflective path takes an Object array. The
		// trailing constant is this overload's method hash.
		Object $result = ref.invoke(this, $method_create_0, new java.lang.Object[] {$param_Context_1, $param_IWAccessor_2, $param_IWRole_3, new java.lang.Long($param_long_4), $param_arrayOf_byte_5}, 2770118544539562569L);
		return ((com.melvaza.api.access.IWAccessorAuthentication) $result);
	    } else {
		// Index 0 is the IWAccessor/IWRole overload in operations.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    // Arguments go out in parameter order, with the long written as a primitive; the
		    // receiving side must read them in exactly this order.
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(($param_Context_1));
		    out.writeObject(($param_IWAccessor_2));
		    out.writeObject(($param_IWRole_3));
		    out.writeLong($param_long_4);
		    out.writeObject(($param_arrayOf_byte_5));
		} catch (java.io.IOException e) {
		    // A write failure becomes MarshalException, a RemoteException and so an IOException,
		    // which the outer catch passes up unchanged.
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		// Sends the call; an exception thrown on the server surfaces here and reaches the outer
		// catches.
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((com.melvaza.api.access.IWAccessorAuthentication) $result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    // Releases the call whether reading the result succeeded or failed.
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    // RuntimeException, AuthenticateException and IOException (which covers RemoteException
	    // and the marshal exceptions) are rethrown as they are.
	    throw e;
	} catch (com.melvaza.api.access.IWAccessor.AuthenticateException e) {
	    throw e;
	} catch (java.io.IOException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of create(IWAccessService.Context, String, String, long, byte[])
    public com.melvaza.api.access.IWAccessorAuthentication create(com.melvaza.api.access.IWAccessService.Context $param_Context_1, java.lang.String $param_String_2, java.lang.String $param_String_3, long $param_long_4, byte[] $param_arrayOf_byte_5)
	throws com.melvaza.api.access.IWAccessor.AuthenticateException, com.melvaza.api.access.IWAccessor.RoleDeniedException, com.melvaza.api.access.IWTrustee.UnknownNameException, java.io.IOException, java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Its own method hash distinguishes this String-based overload from the first create,
		// which has the same name and argument count.
		Object $result = ref.invoke(this, $method_create_1, new java.lang.Object[] {$param_Context_1, $param_String_2, $param_String_3, new java.lang.Long($param_long_4), $param_arrayOf_byte_5}, -2777292072705191751L);
		return ((com.melvaza.api.access.IWAccessorAuthentication) $result);
	    } else {
		// Index 1 selects the String-based create signature.
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(($param_Context_1));
		    out.writeObject(($param_String_2));
		    out.writeObject(($param_String_3));
		    out.writeLong($param_long_4);
		    out.writeObject(($param_arrayOf_byte_5));
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((com.melvaza.api.access.IWAccessorAuthentication) $result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (com.melvaza.api.access.IWAccessor.AuthenticateException e) {
	    throw e;
	} catch (com.melvaza.api.access.IWTrustee.UnknownNameException e) {
	    throw e;
	} catch (java.io.IOException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPathAndEncodedPath(IWAccessService.Context)
    public com.melvaza.api.access.IWAccessorAuthenticationByFileRemoter.PathAndEncodedPath getPathAndEncodedPath(com.melvaza.api.access.IWAccessService.Context $param_Context_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Only the context is sent, and the reply is cast to PathAndEncodedPath.
		Object $result = ref.invoke(this, $method_getPathAndEncodedPath_2, new java.lang.Object[] {$param_Context_1}, -7663677304053752983L);
		return ((com.melvaza.api.access.IWAccessorAuthenticationByFileRemoter.PathAndEncodedPath) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(($param_Context_1));
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((com.melvaza.api.access.IWAccessorAuthenticationByFileRemoter.PathAndEncodedPath) $result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // looks up a class by name, failing with NoClassDefFoundError
    static java.lang.Class class$(String s) {
	try {
	    return java.lang.Class.forName(s);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    /**
     * These fields are filled when the stub class initializes. If any named class cannot be found,
     * that initialization fails through class$.
     */
    static java.lang.Class class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef");
    static java.lang.Class class$java$rmi$Remote = class$("java.rmi.Remote");
    static java.lang.Class class$java$lang$reflect$Method = class$("java.lang.reflect.Method");
    static java.lang.Class array$Ljava$lang$Object = class$("[Ljava.lang.Object;");
    static java.lang.Class class$com$melvaza$api$access$IWAccessorAuthenticationByFileRemoter = class$("com.melvaza.api.access.IWAccessorAuthenticationByFileRemoter");
    static java.lang.Class class$com$melvaza$api$access$IWAccessService$Context = class$("com.melvaza.api.access.IWAccessService$Context");
    static java.lang.Class class$com$melvaza$api$access$IWAccessor = class$("com.melvaza.api.access.IWAccessor");
    static java.lang.Class class$com$melvaza$api$access$IWRole = class$("com.melvaza.api.access.IWRole");
    static java.lang.Class array$B = class$("[B");
    static java.lang.Class class$java$lang$String = class$("java.lang.String");
}
