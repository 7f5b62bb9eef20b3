/*
 * Client-side RMI proxy for IWDynamicAreaRemoter: each of the five methods sends its arguments
 * through the inherited RemoteRef and returns the deserialized result cast to the declared type. A
 * static initializer chooses one of two call paths once, when the class loads. One is the
 * reflective RemoteRef.invoke, which takes a Method and a per-method hash. The other is the older
 * newCall path, which writes the arguments to a stream and indexes into the operations table. Both
 * paths share one exception translation, so callers see only RuntimeException or RemoteException
 * subtypes.
 */
package com.melvaza.api.filesys;

public final class IWDynamicAreaRemoterImpl_Stub
    extends java.rmi.server.RemoteStub
    implements IWDynamicAreaRemoter, java.rmi.Remote
{
    /**
     * Signatures used by the stream path. Each method passes its own index to newCall, from
     * createSubmit 0 through getFileLockCollection 4, so reordering or inserting an entry would
     * send calls to the wrong operation.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("com.melvaza.api.filesys.IWAreaChange createSubmit(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWDynamicArea, com.melvaza.api.access.IWPolicy, java.lang.String, java.lang.String, boolean, int)"),
	new java.rmi.server.Operation("com.melvaza.api.filesys.IWAreaChange createUpdate(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWDynamicArea, com.melvaza.api.filesys.IWArea, com.melvaza.api.access.IWPolicy, java.lang.String, java.lang.String, boolean, int)"),
	new java.rmi.server.Operation("java.lang.Object getAreaChangeSequence(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWDynamicArea, com.melvaza.api.filesys.IWAreaTransaction.Selector)"),
	new java.rmi.server.Operation("java.lang.Object getAreaTransactionSequence(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWDynamicArea, com.melvaza.api.filesys.IWAreaTransaction.Selector)"),
	new java.rmi.server.Operation("java.lang.Object getFileLockCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWDynamicArea, com.melvaza.api.filesys.IWFileLock.Selector, int)")
    };

    /**
     * Interface-wide hash given to newCall on the stream path only; the reflective path sends a
     * per-method hash instead.
     */
    private static final long interfaceHash = -1831092091474111102L;
    /**
     * Fixed serialization version, since RemoteStub is Serializable and stubs travel between JVMs.
     */
    private static final long serialVersionUID = 2;

    /**
     * Set by the static initializer; it is true only when the reflective invoke exists and all
     * five Method lookups below succeeded.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles for the reflective path; they are read only when useNewInvoke is true.
     */
    private static java.lang.reflect.Method createSubmitMethod;
    private static java.lang.reflect.Method createUpdateMethod;
    private static java.lang.reflect.Method getAreaChangeSequenceMethod;
    private static java.lang.reflect.Method getAreaTransactionSequenceMethod;
    private static java.lang.reflect.Method getFileLockCollectionMethod;

    static {
	// Probes for the four-argument RemoteRef.invoke. A NoSuchMethodException from this probe or
	// from any later getMethod lookup lands in the catch and leaves the stream path in use.
	try {
	    java.rmi.server.RemoteRef.class.getMethod("invoke",
		new Class[] {
		    java.rmi.Remote.class,
		    java.lang.reflect.Method.class,
		    java.lang.Object[].class,
		    long.class
		});
	    // Set before the lookups; if any lookup fails, the catch resets it to false, so a true
	    // value never comes with a missing Method.
	    useNewInvoke = true;
	    // Parameter classes must match the interface exactly, including the primitive
	    // boolean.class and int.class, or getMethod throws and the stub falls back to the stream
	    // path.
	    createSubmitMethod = IWDynamicAreaRemoter.class.getMethod("createSubmit",
		new java.lang.Class[] {
		    IWFileSysService.Context.class,
		    IWDynamicArea.class,
		    com.melvaza.api.access.IWPolicy.class,
		    java.lang.String.class,
		    java.lang.String.class,
		    boolean.class,
		    int.class
		});
	    createUpdateMethod = IWDynamicAreaRemoter.class.getMethod("createUpdate",
		new java.lang.Class[] {
		    IWFileSysService.Context.class,
		    IWDynamicArea.class,
		    IWArea.class,
		    com.melvaza.api.access.IWPolicy.class,
		    java.lang.String.class,
		    java.lang.String.class,
		    boolean.class,
		    int.class
		});
	    getAreaChangeSequenceMethod = IWDynamicAreaRemoter.class.getMethod("getAreaChangeSequence",
		new java.lang.Class[] {
		    IWFileSysService.Context.class,
		    IWDynamicArea.class,
		    IWAreaTransaction.Selector.class
		});
	    getAreaTransactionSequenceMethod = IWDynamicAreaRemoter.class.getMethod("getAreaTransactionSequence",
		new java.lang.Class[] {
		    IWFileSysService.Context.class,
		    IWDynamicArea.class,
		    IWAreaTransaction.Selector.class
		});
	    getFileLockCollectionMethod = IWDynamicAreaRemoter.class.getMethod("getFileLockCollection",
		new java.lang.Class[] {
		    IWFileSysService.Context.class,
		    IWDynamicArea.class,
		    IWFileLock.Selector.class,
		    int.class
		});
	} catch (java.lang.NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }

    /**
     * Builds a stub without a RemoteRef; every method below uses the inherited ref, which the
     * other constructor sets.
     */
    public IWDynamicAreaRemoterImpl_Stub() {
	super();
    }

    /**
     * Stores the reference that carries every call of this stub to the server.
     */
    public IWDynamicAreaRemoterImpl_Stub(java.rmi.server.RemoteRef r) {
	super(r);
    }

    public com.melvaza.api.filesys.IWAreaChange createSubmit(com.melvaza.api.filesys.IWFileSysService.Context $param_Context_1, com.melvaza.api.filesys.IWDynamicArea $param_IWDynamicArea_2, com.melvaza.api.access.IWPolicy $param_IWPolicy_3, java.lang.String $param_String_4, java.lang.String $param_String_5, boolean $param_boolean_6, int $param_int_7)
	throws java.rmi.RemoteException
    {
	try {
	    // Follows the path fixed once by the static initializer.
	    if (useNewInvoke) {
		// The boolean and int are boxed into Boolean and Integer for the Object array; the long
		// literal is the method hash that this form of invoke takes alongside the Method.
		Object $result = ref.invoke(this, createSubmitMethod, new java.lang.Object[] {$param_Context_1, $param_IWDynamicArea_2, $param_IWPolicy_3, $param_String_4, $param_String_5, new java.lang.Boolean($param_boolean_6), new java.lang.Integer($param_int_7)}, 9095031243169057804L);
		return ((com.melvaza.api.filesys.IWAreaChange) $result);
	    } else {
		// Index 0 selects the createSubmit entry in operations.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    // Arguments are written in declaration order, objects with writeObject and primitives
		    // with writeBoolean and writeInt; the receiving side must read them in the same order
		    // and with the same types.
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWDynamicArea_2);
		    out.writeObject($param_IWPolicy_3);
		    out.writeObject($param_String_4);
		    out.writeObject($param_String_5);
		    out.writeBoolean($param_boolean_6);
		    out.writeInt($param_int_7);
		} catch (java.io.IOException e) {
		    // A failure while writing becomes a MarshalException, which is a RemoteException and
		    // so passes unchanged through the outer handlers.
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		// Executes the call; a RemoteException raised here leaves the method before any result is
		// read.
		ref.invoke(call);
		com.melvaza.api.filesys.IWAreaChange $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The result is read as an object and cast; a result of another type raises
		    // ClassCastException, which the RuntimeException handler rethrows unchanged.
		    Object $result_temp = in.readObject();
		    $result = (com.melvaza.api.filesys.IWAreaChange) $result_temp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    // done runs in finally, so the call is released whether unmarshalling succeeds or
		    // throws.
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    // Unchecked exceptions and RemoteException subtypes pass through as they are. These two
	    // handlers must come before the Exception handler, which wraps any other checked exception
	    // in UnexpectedException. The reflective invoke declares Exception, so this wrapping keeps
	    // the method's throws clause at RemoteException.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public com.melvaza.api.filesys.IWAreaChange createUpdate(com.melvaza.api.filesys.IWFileSysService.Context $param_Context_1, com.melvaza.api.filesys.IWDynamicArea $param_IWDynamicArea_2, com.melvaza.api.filesys.IWArea $param_IWArea_3, com.melvaza.api.access.IWPolicy $param_IWPolicy_4, java.lang.String $param_String_5, java.lang.String $param_String_6, boolean $param_boolean_7, int $param_int_8)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Same as createSubmit, with the source area as the third element of an eight-element
		// array and its own method hash.
		Object $result = ref.invoke(this, createUpdateMethod, new java.lang.Object[] {$param_Context_1, $param_IWDynamicArea_2, $param_IWArea_3, $param_IWPolicy_4, $param_String_5, $param_String_6, new java.lang.Boolean($param_boolean_7), new java.lang.Integer($param_int_8)}, -6433383055707806278L);
		return ((com.melvaza.api.filesys.IWAreaChange) $result);
	    } else {
		// Index 1 selects the createUpdate entry.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    // The source area is written third, between the area and the policy, matching the
		    // interface order.
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWDynamicArea_2);
		    out.writeObject($param_IWArea_3);
		    out.writeObject($param_IWPolicy_4);
		    out.writeObject($param_String_5);
		    out.writeObject($param_String_6);
		    out.writeBoolean($param_boolean_7);
		    out.writeInt($param_int_8);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		com.melvaza.api.filesys.IWAreaChange $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_temp = in.readObject();
		    $result = (com.melvaza.api.filesys.IWAreaChange) $result_temp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public java.lang.Object getAreaChangeSequence(com.melvaza.api.filesys.IWFileSysService.Context $param_Context_1, com.melvaza.api.filesys.IWDynamicArea $param_IWDynamicArea_2, com.melvaza.api.filesys.IWAreaTransaction.Selector $param_Selector_3)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No primitive arguments here, so nothing is boxed; the cast to Object cannot fail.
		Object $result = ref.invoke(this, getAreaChangeSequenceMethod, new java.lang.Object[] {$param_Context_1, $param_IWDynamicArea_2, $param_Selector_3}, 7991138102151847816L);
		return ((java.lang.Object) $result);
	    } else {
		// Index 2 selects getAreaChangeSequence.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWDynamicArea_2);
		    // Only three objects are written, with no primitives after them.
		    out.writeObject($param_Selector_3);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		java.lang.Object $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_temp = in.readObject();
		    $result = (java.lang.Object) $result_temp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    // Released in finally as in the other methods.
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public java.lang.Object getAreaTransactionSequence(com.melvaza.api.filesys.IWFileSysService.Context $param_Context_1, com.melvaza.api.filesys.IWDynamicArea $param_IWDynamicArea_2, com.melvaza.api.filesys.IWAreaTransaction.Selector $param_Selector_3)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Same argument list as getAreaChangeSequence; only the Method and hash differ, so
		// swapping them would silently run the other operation.
		Object $result = ref.invoke(this, getAreaTransactionSequenceMethod, new java.lang.Object[] {$param_Context_1, $param_IWDynamicArea_2, $param_Selector_3}, -600343006869928508L);
		return ((java.lang.Object) $result);
	    } else {
		// Index 3 selects getAreaTransactionSequence. Entries 2 and 3 share a parameter list, so a
		// wrong index here would not fail during marshalling.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWDynamicArea_2);
		    out.writeObject($param_Selector_3);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		java.lang.Object $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_temp = in.readObject();
		    $result = (java.lang.Object) $result_temp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    // Released in finally whatever the unmarshalling outcome.
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public java.lang.Object getFileLockCollection(com.melvaza.api.filesys.IWFileSysService.Context $param_Context_1, com.melvaza.api.filesys.IWDynamicArea $param_IWDynamicArea_2, com.melvaza.api.filesys.IWFileLock.Selector $param_Selector_3, int $param_int_4)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The info mask is boxed into an Integer as the fourth array element.
		Object $result = ref.invoke(this, getFileLockCollectionMethod, new java.lang.Object[] {$param_Context_1, $param_IWDynamicArea_2, $param_Selector_3, new java.lang.Integer($param_int_4)}, 498130503503948282L);
		return ((java.lang.Object) $result);
	    } else {
		// Index 4 selects getFileLockCollection, the last entry.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWDynamicArea_2);
		    out.writeObject($param_Selector_3);
		    // The mask is written as a raw int after the selector, matching the int parameter in
		    // the operations entry.
		    out.writeInt($param_int_4);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		java.lang.Object $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_temp = in.readObject();
		    $result = (java.lang.Object) $result_temp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    // Releases the call even when reading or the class lookup fails.
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // Any checked exception that is neither runtime nor remote is wrapped here, as in the
	    // other four methods.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
