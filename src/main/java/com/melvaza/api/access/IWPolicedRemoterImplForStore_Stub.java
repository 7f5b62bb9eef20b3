/*
 * Client-side proxy for a remote IWPolicedMixinRemoter: each of its six interface methods sends
 * its arguments over Java RMI through the RemoteRef inherited from RemoteStub and returns the
 * remote result. The static initializer decides once, when the class loads, whether calls use the
 * reflective RemoteRef.invoke(Remote, Method, Object[], long) path or the older stream path of
 * newCall, invoke and done. On the stream path, the order in which arguments are written and the
 * index into operations must match what the receiving side reads. On both paths, failures reach
 * the caller either as RemoteException subtypes or as unchanged runtime exceptions.
 */
package com.melvaza.api.access;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Holds no state of its own beyond the static tables; the remote endpoint lives in the inherited
 * ref field, which the RemoteRef constructor sets.
 */
public final class IWPolicedRemoterImplForStore_Stub
    extends RemoteStub
    implements IWPolicedMixinRemoter, Remote
{
    /**
     * Used only on the stream path. Each entry's position is the opnum passed to newCall, running
     * from getDefaultPolicy at 0 to setPolicy at 5, so reordering entries without changing those
     * indexes would invoke the wrong remote method.
     */
    private static final Operation[] operations = {
        new Operation("com.melvaza.api.access.IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
        new Operation("java.lang.Object getOpCollection(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
        new Operation("java.lang.Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWAccessorAndRole)"),
        new Operation("com.melvaza.api.access.IWPolicy getPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
        new Operation("boolean isOpPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, java.lang.String, com.melvaza.api.access.IWAccessorAndRole)"),
        new Operation("void setPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWPolicy)")
    };
    
    /**
     * Passed with every stream-path newCall; the reflective path does not use it and passes a
     * per-method long literal instead.
     */
    private static final long interfaceHash = -5942313206562398260L;
    
    /**
     * RemoteStub is Serializable, so this pins the serialization version of the stub object
     * itself.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * True only when the static block finds the four-argument RemoteRef.invoke and all six
     * interface Methods; any NoSuchMethodException leaves it false, and every call then takes the
     * stream path.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles for the reflective path, resolved against IWPolicedMixinRemoter; they are
     * read only when useNewInvoke is true, so one left null by a failed lookup is never used.
     */
    private static Method $method_getDefaultPolicy_0;
private static Method $method_getOpCollection_1;
private static Method $method_getOpCollectionPermitted_2;
private static Method $method_getPolicy_3;
private static Method $method_isOpPermitted_4;
private static Method $method_setPolicy_5;

    static {
	try {
	    // Probes for the newer invoke overload first; if it is absent, getMethod throws and the
	    // catch below selects the stream path.
	    Class clazz = java.rmi.server.RemoteRef.class;
	    clazz.getMethod("invoke", new Class[] {
		java.rmi.Remote.class,
		java.lang.reflect.Method.class,
		java.lang.Object[].class,
		long.class
	    });
	    // Set before the interface lookups, so a failure in any of them still reaches the catch,
	    // which resets it to false.
	    useNewInvoke = true;
	    clazz = com.melvaza.api.access.IWPolicedMixinRemoter.class;
	    $method_getDefaultPolicy_0 = clazz.getMethod("getDefaultPolicy", new Class[] {
		com.melvaza.api.service.IWService.Context.class,
		com.melvaza.api.access.IWPolicedMixin.class
	    });
	    $method_getOpCollection_1 = clazz.getMethod("getOpCollection", new Class[] {
		com.melvaza.api.service.IWService.Context.class,
		com.melvaza.api.access.IWPolicedMixin.class
	    });
	    $method_getOpCollectionPermitted_2 = clazz.getMethod("getOpCollectionPermitted", new Class[] {
		com.melvaza.api.service.IWService.Context.class,
		com.melvaza.api.access.IWPolicedMixin.class,
		com.melvaza.api.access.IWAccessorAndRole.class
	    });
	    $method_getPolicy_3 = clazz.getMethod("getPolicy", new Class[] {
		com.melvaza.api.service.IWService.Context.class,
		com.melvaza.api.access.IWPolicedMixin.class
	    });
	    $method_isOpPermitted_4 = clazz.getMethod("isOpPermitted", new Class[] {
		com.melvaza.api.service.IWService.Context.class,
		com.melvaza.api.access.IWPolicedMixin.class,
		java.lang.String.class,
		com.melvaza.api.access.IWAccessorAndRole.class
	    });
	    $method_setPolicy_5 = clazz.getMethod("setPolicy", new Class[] {
		com.melvaza.api.service.IWService.Context.class,
		com.melvaza.api.access.IWPolicedMixin.class,
		com.melvaza.api.access.IWPolicy.class
	    });
	} catch (java.lang.NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }
    
    public IWPolicedRemoterImplForStore_Stub() {
	super();
    }
    
    /**
     * The no-argument constructor leaves the inherited ref unset; this one supplies the reference
     * that every call below goes through.
     */
    public IWPolicedRemoterImplForStore_Stub(RemoteRef ref) {
	super(ref);
    }
    
    public com.melvaza.api.access.IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context $param_Context_1, com.melvaza.api.access.IWPolicedMixin $param_IWPolicedMixin_2)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The long literal is the operation hash argument that RemoteRef.invoke takes for this
		// method; it must stay paired with $method_getDefaultPolicy_0.
		Object $result = ref.invoke(this, $method_getDefaultPolicy_0, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWPolicedMixin_2
		}, -3999573828589622980L);
		return (com.melvaza.api.access.IWPolicy) $result;
	    } else {
		// Index 0 selects the getDefaultPolicy entry in operations.
		RemoteCall call = ref.newCall(this, operations, 0,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // Arguments are written in declaration order, the order in which the receiving side
		    // reads them.
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWPolicedMixin_2);
		} catch (java.io.IOException ex) {
		    // Wrapping the failure as MarshalException keeps it a RemoteException, so the outer
		    // handler rethrows it unchanged.
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		// Sends the call and waits for the reply; an exception raised on the remote side is thrown
		// from here before any result is read.
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (com.melvaza.api.access.IWPolicy) $result;
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    // Calling done in finally lets the reference clean up or reuse the connection whether
		    // reading succeeded or failed.
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    // Runtime and remote exceptions, including the Marshal and Unmarshal wrappers above, pass
	    // through unchanged. This catch order matters, because the final Exception handler would
	    // otherwise wrap them.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // Any other checked exception, which ref.invoke may throw because it declares Exception,
	    // is not declared by this method, so it is wrapped in UnexpectedException.
	    throw new java.rmi.UnexpectedException(
					   "undeclared checked exception", e);
	}
    }
    
    public java.lang.Object getOpCollection(com.melvaza.api.service.IWService.Context $param_Context_1, com.melvaza.api.access.IWPolicedMixin $param_IWPolicedMixin_2)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Same flow as getDefaultPolicy with its own Method and hash; the result is returned as a
		// plain Object without a narrower cast.
		Object $result = ref.invoke(this, $method_getOpCollection_1, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWPolicedMixin_2
		}, -2903595407784797318L);
		return (java.lang.Object) $result;
	    } else {
		// Index 1 selects the getOpCollection entry in operations.
		RemoteCall call = ref.newCall(this, operations, 1,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWPolicedMixin_2);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (java.lang.Object) $result;
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
					   "undeclared checked exception", e);
	}
    }
    
    public java.lang.Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context $param_Context_1, com.melvaza.api.access.IWPolicedMixin $param_IWPolicedMixin_2, com.melvaza.api.access.IWAccessorAndRole $param_IWAccessorAndRole_3)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The accessor-and-role is the third element of the argument array; on the stream path it
		// is likewise written third, after the context and the target.
		Object $result = ref.invoke(this, $method_getOpCollectionPermitted_2, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWPolicedMixin_2,
		    $param_IWAccessorAndRole_3
		}, -1903962254068290574L);
		return (java.lang.Object) $result;
	    } else {
		// Index 2 selects the getOpCollectionPermitted entry in operations.
		RemoteCall call = ref.newCall(this, operations, 2,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWPolicedMixin_2);
		    out.writeObject($param_IWAccessorAndRole_3);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (java.lang.Object) $result;
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
					   "undeclared checked exception", e);
	}
    }
    
    public com.melvaza.api.access.IWPolicy getPolicy(com.melvaza.api.service.IWService.Context $param_Context_1, com.melvaza.api.access.IWPolicedMixin $param_IWPolicedMixin_2)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Same arguments as getDefaultPolicy, but the distinct Method, hash and opnum 3 make the
		// remote side run a different operation.
		Object $result = ref.invoke(this, $method_getPolicy_3, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWPolicedMixin_2
		}, -6133479470697132795L);
		return (com.melvaza.api.access.IWPolicy) $result;
	    } else {
		// Index 3 selects the getPolicy entry in operations.
		RemoteCall call = ref.newCall(this, operations, 3,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWPolicedMixin_2);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (com.melvaza.api.access.IWPolicy) $result;
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
					   "undeclared checked exception", e);
	}
    }
    
    public boolean isOpPermitted(com.melvaza.api.service.IWService.Context $param_Context_1, com.melvaza.api.access.IWPolicedMixin $param_IWPolicedMixin_2, java.lang.String $param_String_3, com.melvaza.api.access.IWAccessorAndRole $param_IWAccessorAndRole_4)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_isOpPermitted_4, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWPolicedMixin_2,
		    $param_String_3,
		    $param_IWAccessorAndRole_4
		}, -2596974053157686427L);
		// The reflective path returns the primitive boxed as Boolean, so it is cast and unboxed
		// here.
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 4 selects the isOpPermitted entry in operations.
		RemoteCall call = ref.newCall(this, operations, 4,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWPolicedMixin_2);
		    // The operation name goes third and the accessor fourth, matching the declared
		    // parameter order in operations.
		    out.writeObject($param_String_3);
		    out.writeObject($param_IWAccessorAndRole_4);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // The stream path reads a raw boolean rather than an object, which is why this method
		    // has no ClassNotFoundException handler.
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
					   "undeclared checked exception", e);
	}
    }
    
    public void setPolicy(com.melvaza.api.service.IWService.Context $param_Context_1, com.melvaza.api.access.IWPolicedMixin $param_IWPolicedMixin_2, com.melvaza.api.access.IWPolicy $param_IWPolicy_3)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The method returns nothing, so the result of invoke is discarded.
		ref.invoke(this, $method_setPolicy_5, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWPolicedMixin_2,
		    $param_IWPolicy_3
		}, 1619054760582847792L);
	    } else {
		// Index 5 selects the setPolicy entry in operations.
		RemoteCall call = ref.newCall(this, operations, 5,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWPolicedMixin_2);
		    out.writeObject($param_IWPolicy_3);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		// Nothing is read back for a void call, so done is called straight after invoke returns.
		ref.done(call);
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // As in the other methods, only checked exceptions that are neither runtime nor remote
	    // reach this wrapper.
	    throw new java.rmi.UnexpectedException(
					   "undeclared checked exception", e);
	}
    }
}
