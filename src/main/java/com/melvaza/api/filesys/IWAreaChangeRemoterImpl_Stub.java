/*
 * Client-side RMI stub for IWAreaChangeRemoter that forwards each of its six operations through
 * the RemoteRef inherited from RemoteStub. At class load a static block checks whether RemoteRef
 * offers the reflective invoke(Remote, Method, Object[], long). If it does and all six Method
 * objects resolve, every call goes through that single invoke with a per-method hash. Otherwise
 * every method uses the stream protocol: newCall with an index into the operations array and the
 * interface hash, then writing the arguments in parameter order, invoke, reading any return value,
 * and done. Both paths map exceptions the same way: runtime and remote exceptions pass through,
 * and other checked exceptions are wrapped in UnexpectedException.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.service.IWBatchIterator;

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

/**
 * Instances hold no state besides the inherited ref; all dispatch data is static and shared by
 * every stub instance.
 */
public final class IWAreaChangeRemoterImpl_Stub extends RemoteStub implements IWAreaChangeRemoter, Remote {
		
    /* Reflected methods and rmi.server.Operation instances appropriate for */
    /* use depending on the currently active stub protocol version.  */
    // addFile ,addFileWithMove ,finishChange ,getFileVersionCollection ,getFileVersionIterator ,getTransactionSequence 
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void addFile(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWAreaChange, com.melvaza.api.filesys.IWFile)"),
        new java.rmi.server.Operation("void addFileWithMove(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWAreaChange, com.melvaza.api.filesys.IWFile, java.lang.String)"),
        new java.rmi.server.Operation("void finishChange(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWAreaChange, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("java.lang.Object getFileVersionCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWAreaChange, com.melvaza.api.filesys.IWFileVersion.Selector, int)"),
	new java.rmi.server.Operation("com.melvaza.api.service.IWBatchIterator getFileVersionIterator(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWAreaChange, com.melvaza.api.filesys.IWFileVersion.Selector, int, int)"),
	new java.rmi.server.Operation("java.lang.Object getTransactionSequence(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWAreaChange, com.melvaza.api.filesys.IWAreaTransaction.Selector)")
    };
    
    /* Interface hash used by the older stub protocol. */
    private static final long interfaceHash = -253140380751750556L;
    
    private static final long serialVersionUID = 2L;
    
    /**
     * Set once in the static block. True selects the reflective invoke in every method; false
     * selects the stream protocol using operations and interfaceHash.
     */
    private static boolean useNewInvoke;
    /**
     * These Method handles are read only when useNewInvoke is true. On the fallback path some may
     * stay null or be only partly assigned, and they are then never read.
     */
    private static java.lang.reflect.Method addFileMethod;
    private static java.lang.reflect.Method addFileWithMoveMethod;
    private static java.lang.reflect.Method finishChangeMethod;
    private static java.lang.reflect.Method getFileVersionCollectionMethod;
    private static java.lang.reflect.Method getFileVersionIteratorMethod;
    private static java.lang.reflect.Method getTransactionSequenceMethod;


    /**
     * Resolves a class by name for the signature lookups below. A missing class becomes
     * NoClassDefFoundError, which the static block does not catch, so class initialization fails
     * instead of falling back.
     */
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
	    // A probe only, whose result is discarded. A NoSuchMethodException here skips the
	    // assignments below and lands in the fallback.
	    cl.getMethod("invoke", remoteClass, methodClass, objArrayClass, long.class);
	    useNewInvoke = true;
	    // Signatures must match IWAreaChangeRemoter exactly. Nested types such as Context are
	    // named with '$' because Class.forName expects binary names.
	    remoteClass = IWAreaChangeRemoter.class;
	    addFileMethod = remoteClass.getMethod("addFile", class$("com.melvaza.api.filesys.IWFileSysService$Context"), class$("com.melvaza.api.filesys.IWAreaChange"), class$("com.melvaza.api.filesys.IWFile"));
	    addFileWithMoveMethod = remoteClass.getMethod("addFileWithMove", class$("com.melvaza.api.filesys.IWFileSysService$Context"), class$("com.melvaza.api.filesys.IWAreaChange"), class$("com.melvaza.api.filesys.IWFile"), class$("java.lang.String"));
	    finishChangeMethod = remoteClass.getMethod("finishChange", class$("com.melvaza.api.filesys.IWFileSysService$Context"), class$("com.melvaza.api.filesys.IWAreaChange"), class$("java.lang.String"), class$("java.lang.String"));
	    getFileVersionCollectionMethod = remoteClass.getMethod("getFileVersionCollection", class$("com.melvaza.api.filesys.IWFileSysService$Context"), class$("com.melvaza.api.filesys.IWAreaChange"), class$("com.melvaza.api.filesys.IWFileVersion$Selector"), int.class);
	    getFileVersionIteratorMethod = remoteClass.getMethod("getFileVersionIterator", class$("com.melvaza.api.filesys.IWFileSysService$Context"), class$("com.melvaza.api.filesys.IWAreaChange"), class$("com.melvaza.api.filesys.IWFileVersion$Selector"), int.class, int.class);
	    getTransactionSequenceMethod = remoteClass.getMethod("getTransactionSequence", class$("com.melvaza.api.filesys.IWFileSysService$Context"), class$("com.melvaza.api.filesys.IWAreaChange"), class$("com.melvaza.api.filesys.IWAreaTransaction$Selector"));
	} catch (NoSuchMethodException e) {
	    // Reached if either the probe or any of the six interface lookups fails, so one mismatched
	    // signature switches every method to the stream protocol.
	    useNewInvoke = false;
	}
    }
    
    /** Constructors */
    
    // Constructors
    public IWAreaChangeRemoterImpl_Stub() {
	super();
    }


    /**
     * Stores the remote reference in the inherited ref field that every call below uses.
     */
    public IWAreaChangeRemoterImpl_Stub(RemoteRef ref) {
	super(ref);
    }

    public void addFile(IWFileSysService.Context context, IWAreaChange areaChange, IWFile file) throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Arguments go in declaration order. The long literal is this method's hash; it differs
		// per method and lets the server pick the target without the operations table.
		ref.invoke(this, addFileMethod, new Object[] {context, areaChange, file}, -2519354539725303778L);
	    } else {
		// Index 0 selects the first entry of operations. Each method's index must match its
		// entry's position; for example, addFileWithMove uses 1 and getTransactionSequence uses 5.
		RemoteCall call = ref.newCall(this, operations, 0,  interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The write order must be the order in which the server reads, which is the parameter
		    // list order.
		    out.writeObject(context);
		    out.writeObject(areaChange);
		    out.writeObject(file);
		} catch (IOException ex) {
		    // I/O failures while writing surface as MarshalException, a RemoteException, so
		    // callers see only the declared exception type.
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		// Void methods read nothing back; done releases the call after invoke returns normally.
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    // Runtime exceptions here, and remote ones below, pass through unchanged. These catches
	    // must precede catch (Exception), or those exceptions would be wrapped.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // Any other checked exception, which ref.invoke declares it may throw, is wrapped so the
	    // method still throws only RemoteException.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void addFileWithMove(IWFileSysService.Context context, IWAreaChange areaChange, IWFile file, String newLocation) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, addFileWithMoveMethod, new Object[] {context, areaChange, file, newLocation}, -4397224297214189119L);
	    } else {
		// Index 1 is the addFileWithMove entry; newLocation is written last, after the same three
		// arguments as addFile.
		RemoteCall call = ref.newCall(this, operations, 1,  interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(context);
		    out.writeObject(areaChange);
		    out.writeObject(file);
		    out.writeObject(newLocation);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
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


    public void finishChange(IWFileSysService.Context context, IWAreaChange areaChange, String title, String description) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, finishChangeMethod, new Object[] {context, areaChange, title, description}, 4785660194515819729L);
	    } else {
		// Index 2; title is written before description, matching the parameter order.
		RemoteCall call = ref.newCall(this, operations, 2,  interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(context);
		    out.writeObject(areaChange);
		    out.writeObject(title);
		    out.writeObject(description);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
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



    /////////////////////////////////////////////
    //
    // Batching Functions
    //
    /////////////////////////////////////////////

    /**
     * Returns files that are in an IWAreaChange for the specified reason.
     * @exception 	RemoteException	Thrown if there was an error communicating to the services layer.
     * @return Collection A collection of IWFileVersion
     */
    public Object getFileVersionCollection(final IWFileSysService.Context context, final IWAreaChange areaChange, final IWFileVersion.Selector selector, final int reason)
	throws RemoteException
    {
	try {
	    if(useNewInvoke) {
		// The int reason is boxed as an Integer because the reflective path carries arguments as
		// an Object[]. The return value comes straight from ref.invoke.
		return ref.invoke(this, getFileVersionCollectionMethod, new Object[] {context, areaChange, selector, new Integer(reason)}, 8417109862257946837L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 3,  interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(context);
		    out.writeObject(areaChange);
		    out.writeObject(selector);
		    // On the stream path the int is written raw with writeInt, not as an object, so the
		    // server must read it as a primitive.
		    out.writeInt(reason);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		// The return value is read only after invoke has completed the request.
		try {
		    ObjectInput in = call.getInputStream();
		    Object result = in.readObject();
		    return result;
		} catch (IOException ex) {
		    // A read failure, or a returned class unknown on this side, becomes
		    // UnmarshalException.
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    // done runs in finally, so the call is released whether reading succeeds or throws.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * Returns files that are in an IWAreaChange for the specified reason.
     * @exception 	RemoteException	Thrown if there was an error communicating to the services layer.
     * @return IWBatchIterator An iterator of IWFileVersion
     */
    public IWBatchIterator getFileVersionIterator(final IWFileSysService.Context context, final IWAreaChange areaChange, final IWFileVersion.Selector selector, final int iterationSize, final int reason)
	throws RemoteException
    {
	try {
	    if(useNewInvoke) {
		// The two ints are boxed in the order iterationSize then reason, and the stream path
		// writes them in the same order. If the server returns another type, the cast throws
		// ClassCastException, a RuntimeException that is rethrown unchanged.
		return (IWBatchIterator)ref.invoke(this, getFileVersionIteratorMethod, new Object[] {context, areaChange, selector, new Integer(iterationSize), new Integer(reason)}, -8304828554457823127L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 4,  interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(context);
		    out.writeObject(areaChange);
		    out.writeObject(selector);
		    out.writeInt(iterationSize);
		    out.writeInt(reason);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // The same cast applies on the stream path, with the same ClassCastException
		    // behaviour.
		    return (IWBatchIterator)in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns a sequence of transactions in the changeset.
     *
     * @param context The file system service context.
     * @param areaChange The area change whose transactions are returned.
     * @param selector The selector applied to the transactions.
     * @return The transaction sequence.
     * @exception RemoteException Thrown if there is a communication problem.
     */
    public Object getTransactionSequence(final IWFileSysService.Context context, final IWAreaChange areaChange, final IWAreaTransaction.Selector selector)
    throws RemoteException {
	try {
	    if(useNewInvoke) {
		// Returns the raw Object from the server without a cast, so the caller must know its
		// concrete type.
		return ref.invoke(this, getTransactionSequenceMethod, new Object[] {context, areaChange, selector}, -4343388238617567276L);
	    } else {
		// Index 5 is the last entry of operations.
		RemoteCall call = ref.newCall(this, operations, 5,  interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(context);
		    out.writeObject(areaChange);
		    out.writeObject(selector);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
