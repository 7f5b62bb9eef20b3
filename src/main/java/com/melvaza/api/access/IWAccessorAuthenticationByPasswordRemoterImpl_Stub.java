/*
 * Client-side proxy that forwards the two create overloads of
 * IWAccessorAuthenticationByPasswordRemoter over RMI through the inherited RemoteRef ref. Each
 * overload sends a context and a password string with an expiration time, plus either an accessor
 * and role or a name and domain. A static initializer picks one call path for every instance: the
 * reflective ref.invoke with a per-method hash when RemoteRef supports it, otherwise newCall with
 * an operation index and the interface hash. Both methods cast the reply to
 * IWAccessorAuthentication and wrap undeclared checked exceptions in UnexpectedException.
 */
package com.melvaza.api.access;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
* RMI client stub for IWAccessorAuthenticationByPasswordRemoter.
*/
public final class IWAccessorAuthenticationByPasswordRemoterImpl_Stub
    extends RemoteStub
    implements IWAccessorAuthenticationByPasswordRemoter, Remote
{
    /**
     * Index 0 is the IWAccessor/IWRole overload and index 1 the all-String one; newCall depends on
     * this order.
     */
    private static final Operation[] operations = {
        new Operation("com.melvaza.api.access.IWAccessorAuthentication create(com.melvaza.api.access.IWAccessService.Context, com.melvaza.api.access.IWAccessor, com.melvaza.api.access.IWRole, java.lang.String, long)"),
        new Operation("com.melvaza.api.access.IWAccessorAuthentication create(com.melvaza.api.access.IWAccessService.Context, java.lang.String, java.lang.String, java.lang.String, long)")
    };
    
    /**
     * Sent with each newCall alongside the operation index.
     */
    private static final long interfaceHash = 7158029232795642519L;
    
    private static final long serialVersionUID = 2;
    
    /**
     * True only when the reflective invoke exists and both create methods resolve. A
     * NoSuchMethodException from any lookup leaves it false.
     */
    private static boolean useNewInvoke;
    private static java.lang.reflect.Method $method_create_0;
    private static java.lang.reflect.Method $method_create_1;
    
    static {
	try {
	    (java.rmi.server.RemoteRef.class).getMethod("invoke", new java.lang.Class[] {java.rmi.Remote.class, java.lang.reflect.Method.class, (java.lang.Object[].class), long.class});
	    // Set before the interface lookups; the catch undoes it if either of them throws.
	    useNewInvoke = true;
	    $method_create_0 = (com.melvaza.api.access.IWAccessorAuthenticationByPasswordRemoter.class).getMethod("create", new java.lang.Class[] {com.melvaza.api.access.IWAccessService.Context.class, com.melvaza.api.access.IWAccessor.class, com.melvaza.api.access.IWRole.class, java.lang.String.class, long.class});
	    $method_create_1 = (com.melvaza.api.access.IWAccessorAuthenticationByPasswordRemoter.class).getMethod("create", new java.lang.Class[] {com.melvaza.api.access.IWAccessService.Context.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, long.class});
	} catch (java.lang.NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }
    
    // constructors
    public IWAccessorAuthenticationByPasswordRemoterImpl_Stub() {
	super();
    }
    /**
     * Binds the stub to a remote reference, which both methods reach through the inherited ref
     * field.
     */
    public IWAccessorAuthenticationByPasswordRemoterImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    // implementation of create(IWAccessService.Context, IWAccessor, IWRole, String, long)
    public com.melvaza.api.access.IWAccessorAuthentication create(com.melvaza.api.access.IWAccessService.Context $param_Context_1, com.melvaza.api.access.IWAccessor $param_IWAccessor_2, com.melvaza.api.access.IWRole $param_IWRole_3, java.lang.String $param_String_4, long $param_long_5)
	throws com.melvaza.api.access.IWAccessor.AuthenticateException, com.melvaza.api.access.IWAccessor.RoleDeniedException, java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Boxes the expiration time into a Long for the Object array. The constant is this
		// overload's method hash.
		Object $result = ref.invoke(this, $method_create_0, new java.lang.Object[] {$param_Context_1, $param_IWAccessor_2, $param_IWRole_3, $param_String_4, new java.lang.Long($param_long_5)}, -6538135077915478592L);
		return ((com.melvaza.api.access.IWAccessorAuthentication) $result);
	    } else {
		// Index 0 selects the IWAccessor/IWRole signature.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    // The password is written as a serialized String after the role, then the time as a
		    // primitive long; the receiving side reads them in this order.
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(($param_Context_1));
		    out.writeObject(($param_IWAccessor_2));
		    out.writeObject(($param_IWRole_3));
		    out.writeObject(($param_String_4));
		    out.writeLong($param_long_5);
		} catch (java.io.IOException e) {
		    // Write failures become MarshalException, a RemoteException, which the outer catch
		    // rethrows unchanged.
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
		    // Releases the call whether reading the reply succeeded or failed.
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    // RuntimeException, RemoteException (including the marshal and unmarshal exceptions) and
	    // AuthenticateException pass up unchanged.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.melvaza.api.access.IWAccessor.AuthenticateException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of create(IWAccessService.Context, String, String, String, long)
    public com.melvaza.api.access.IWAccessorAuthentication create(com.melvaza.api.access.IWAccessService.Context $param_Context_1, java.lang.String $param_String_2, java.lang.String $param_String_3, java.lang.String $param_String_4, long $param_long_5)
	throws com.melvaza.api.access.IWAccessor.AuthenticateException, com.melvaza.api.access.IWAccessor.RoleDeniedException, com.melvaza.api.access.IWTrustee.UnknownNameException, java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Its own method hash distinguishes this String-based overload from the first create.
		Object $result = ref.invoke(this, $method_create_1, new java.lang.Object[] {$param_Context_1, $param_String_2, $param_String_3, $param_String_4, new java.lang.Long($param_long_5)}, -3851300598344965982L);
		return ((com.melvaza.api.access.IWAccessorAuthentication) $result);
	    } else {
		// Index 1 matches the second operations entry, the signature taking three Strings.
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // Context, name, domain and password are written in parameter order, then the long.
		    out.writeObject(($param_Context_1));
		    out.writeObject(($param_String_2));
		    out.writeObject(($param_String_3));
		    out.writeObject(($param_String_4));
		    out.writeLong($param_long_5);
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
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.melvaza.api.access.IWAccessor.AuthenticateException e) {
	    throw e;
	} catch (com.melvaza.api.access.IWTrustee.UnknownNameException e) {
	    // UnknownNameException is declared only on this overload, so only here is it rethrown as
	    // is.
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
     * Filled when the stub class initializes, and any absent class makes that initialization fail
     * through class$.
     */
    static java.lang.Class class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef");
    static java.lang.Class class$java$rmi$Remote = class$("java.rmi.Remote");
    static java.lang.Class class$java$lang$reflect$Method = class$("java.lang.reflect.Method");
    static java.lang.Class array$Ljava$lang$Object = class$("[Ljava.lang.Object;");
    static java.lang.Class class$com$melvaza$api$access$IWAccessorAuthenticationByPasswordRemoter = class$("com.melvaza.api.access.IWAccessorAuthenticationByPasswordRemoter");
    static java.lang.Class class$com$melvaza$api$access$IWAccessService$Context = class$("com.melvaza.api.access.IWAccessService$Context");
    static java.lang.Class class$com$melvaza$api$access$IWAccessor = class$("com.melvaza.api.access.IWAccessor");
    static java.lang.Class class$com$melvaza$api$access$IWRole = class$("com.melvaza.api.access.IWRole");
    static java.lang.Class class$java$lang$String = class$("java.lang.String");
}
