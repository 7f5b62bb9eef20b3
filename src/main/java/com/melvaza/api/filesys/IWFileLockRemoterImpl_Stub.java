/*
 * Client-side RMI stub for IWFileLockRemoter that forwards each of its seven methods to the remote
 * object through the inherited ref and hands back the server's result. A static initializer
 * decides once, for the whole class, which of two call paths every method takes. If RemoteRef
 * offers invoke(Remote, Method, Object[], long), a call passes a reflected Method and a per-method
 * hash. Otherwise a call opens a RemoteCall by index into operations with interfaceHash, writes
 * the arguments in order, reads any result and then releases the call with done. Both paths map
 * exceptions the same way.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.service.IWBatchIterator;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class IWFileLockRemoterImpl_Stub
    extends RemoteStub
    implements IWFileLockRemoter, Remote
{
    /**
     * The position of each entry is its operation number on the older call path: destroy is 0 and
     * setOwner is 6, matching the index each method passes to newCall, so reordering these entries
     * would route calls to the wrong method.
     */
    private static final Operation[] operations = {
	new Operation("void destroy(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileLock)"),
	new Operation("java.lang.Object getAllCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileLock.Selector, int)"),
	new Operation("com.melvaza.api.service.IWBatchIterator getAllIterator(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileLock.Selector, int, int)"),
	new Operation("com.melvaza.api.filesys.IWFileLock lookupByBranchAndPathRelAreaRoot(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWBranch, java.lang.String)"),
	new Operation("void setArea(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileLock, com.melvaza.api.filesys.IWDynamicArea)"),
	new Operation("void setComment(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileLock, java.lang.String)"),
	new Operation("void setOwner(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileLock, com.melvaza.api.access.IWAccessor)")
    };
    
    /**
     * Sent with every older-path newCall so the server can check that the stub and the remote
     * object agree on the interface.
     */
    private final static long interfaceHash = -7293433368295289902L;
    private final static long serialVersionUID = 2;
    
    /**
     * Set only in the static initializer and read by every method to choose between the reflective
     * invoke and the stream-based RemoteCall path.
     */
    private static boolean useNewInvoke;
    /**
     * These Method fields are used only when useNewInvoke is true; if the probe fails before they
     * are looked up they stay null and are never read.
     */
    private static Method $method_destroy_0;
    private static Method $method_getAllCollection_1;
    private static Method $method_getAllIterator_2;
    private static Method $method_lookupByBranchAndPathRelAreaRoot_3;
    private static Method $method_setArea_4;
    private static Method $method_setComment_5;
    private static Method $method_setOwner_6;
    
    static {
	try {
	    // Only the existence of this four-argument invoke matters, and its result is discarded; if
	    // it is absent, getMethod throws NoSuchMethodException and control jumps to the fallback.
	    Class.forName("java.rmi.server.RemoteRef").getMethod("invoke", new Class[] {
		Class.forName("java.rmi.Remote"),
		Class.forName("java.lang.reflect.Method"),
		Class.forName("[Ljava.lang.Object;"),
		Long.TYPE
	    });
	    useNewInvoke = true;
	    // Class.forName needs the binary name with '$' for nested types, so
	    // IWFileSysService.Context is written as IWFileSysService$Context.
	    $method_destroy_0 = Class.forName("com.melvaza.api.filesys.IWFileLockRemoter").getMethod("destroy", new Class[] {
		Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
		Class.forName("com.melvaza.api.filesys.IWFileLock")
	    });
	    $method_getAllCollection_1 = Class.forName("com.melvaza.api.filesys.IWFileLockRemoter").getMethod("getAllCollection", new Class[] {
		Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
		Class.forName("com.melvaza.api.filesys.IWFileLock$Selector"),
		Integer.TYPE
	    });
	    $method_getAllIterator_2 = Class.forName("com.melvaza.api.filesys.IWFileLockRemoter").getMethod("getAllIterator", new Class[] {
		Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
		Class.forName("com.melvaza.api.filesys.IWFileLock$Selector"),
		Integer.TYPE,
		Integer.TYPE
	    });
	    $method_lookupByBranchAndPathRelAreaRoot_3 = Class.forName("com.melvaza.api.filesys.IWFileLockRemoter").getMethod("lookupByBranchAndPathRelAreaRoot", new Class[] {
		Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
		Class.forName("com.melvaza.api.filesys.IWBranch"),
		Class.forName("java.lang.String")
	    });
	    $method_setArea_4 = Class.forName("com.melvaza.api.filesys.IWFileLockRemoter").getMethod("setArea", new Class[] {
		Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
		Class.forName("com.melvaza.api.filesys.IWFileLock"),
		Class.forName("com.melvaza.api.filesys.IWDynamicArea")
	    });
	    $method_setComment_5 = Class.forName("com.melvaza.api.filesys.IWFileLockRemoter").getMethod("setComment", new Class[] {
		Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
		Class.forName("com.melvaza.api.filesys.IWFileLock"),
		Class.forName("java.lang.String")
	    });
	    $method_setOwner_6 = Class.forName("com.melvaza.api.filesys.IWFileLockRemoter").getMethod("setOwner", new Class[] {
		Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
		Class.forName("com.melvaza.api.filesys.IWFileLock"),
		Class.forName("com.melvaza.api.access.IWAccessor")
	    });
	} catch (java.lang.NoSuchMethodException e) {
	    // Any NoSuchMethodException in the block lands here, including one from a lookup of an
	    // interface method after the probe succeeded, and it switches every method to the older
	    // path.
	    useNewInvoke = false;
	} catch (java.lang.ClassNotFoundException e) {
	    // A missing class is turned into an Error, so class initialization fails and the stub
	    // cannot be used at all.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
	/**
	 * Leaves ref unset; RemoteObject fills it in when a stub is read back through serialization.
	 */
	public IWFileLockRemoterImpl_Stub() {
		super();
	}
	/**
	 * The given ref is the one every method in this class calls through.
	 */
	public IWFileLockRemoterImpl_Stub(RemoteRef ref) {
		super(ref);
	}
	public void destroy(IWFileSysService.Context $param_Context_1, IWFileLock $param_IWFileLock_2)
		throws RemoteException
	{
		try {
		    if (useNewInvoke) {
			// Arguments go in declaration order, and the long value identifies this method to the
			// server for the reflective invoke.
			ref.invoke(this, $method_destroy_0, new Object[] {
			    $param_Context_1,
			    $param_IWFileLock_2
			}, -7417229455189934573L);
		    } else {
			// Operation 0 selects the destroy entry of operations.
			RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
			try {
			    ObjectOutput out = call.getOutputStream();
			    // The server reads arguments back in this exact order, so the order of the writes
			    // must follow the parameter list.
			    out.writeObject($param_Context_1);
			    out.writeObject($param_IWFileLock_2);
			}
			catch (IOException e) {
			    // Wrapping as MarshalException makes a local write failure surface as a
			    // RemoteException, which the outer handler passes on unchanged.
			    throw new MarshalException("error marshalling arguments", e);
			}
			// invoke(call) sends the request and waits for the reply; with a void result nothing
			// is read before done releases the call.
			ref.invoke(call);
			ref.done(call);
		    }
		}
		catch (RuntimeException e) {
		    // Runtime exceptions, including ClassCastException from the result casts below, reach
		    // the caller unchanged.
		    throw e;
		}
		catch (RemoteException e) {
		    throw e;
		}
		catch (Exception e) {
		    // Any other checked exception, such as one raised by invoke(call), is not declared by
		    // the interface and is therefore wrapped in UnexpectedException.
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public Object getAllCollection(IWFileSysService.Context $param_Context_1, IWFileLock.Selector $param_Selector_2, int $param_int_3)
		throws RemoteException
	{
		try {
		    if (useNewInvoke) {
			Object $result = ref.invoke(this, $method_getAllCollection_1, new Object[] {
			    $param_Context_1,
			    $param_Selector_2,
			    new Integer($param_int_3)
			}, -4993634122250996187L);
			return ($result);
		    } else {
			RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
			Object returnValue;
			try {
			    ObjectOutput out = call.getOutputStream();
			    out.writeObject($param_Context_1);
			    out.writeObject($param_Selector_2);
			    // writeInt rather than writeObject, so the server must read this slot as a
			    // primitive int.
			    out.writeInt($param_int_3);
			}
			catch (IOException e) {
			    throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
			    ObjectInput in = call.getInputStream();
			    // The result comes back as a serialized object; an unknown class here gives
			    // ClassNotFoundException, which is mapped below.
			    returnValue = in.readObject();
			}
			catch (IOException e) {
			    throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
			    throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
			    // done runs in finally so the call is released even when reading the result fails.
			    ref.done(call);
			}
			return ((Object) returnValue);
		    }
		}
		catch (RuntimeException e) {
		    throw e;
		}
		catch (RemoteException e) {
		    throw e;
		}
		catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public IWBatchIterator getAllIterator(IWFileSysService.Context $param_Context_1, IWFileLock.Selector $param_Selector_2, int $param_int_3, int $param_int_4)
		throws RemoteException
	{
		try {
		    if (useNewInvoke) {
			Object $result = ref.invoke(this, $method_getAllIterator_2, new Object[] {
			    $param_Context_1,
			    $param_Selector_2,
			    new Integer($param_int_3),
			    new Integer($param_int_4)
			}, -8807616060088465068L);
			// The server's reply is cast to IWBatchIterator; a reply of another type throws
			// ClassCastException.
			return ((IWBatchIterator) $result);
		    } else {
			// Operation 2 is the getAllIterator entry, the only one with two int parameters.
			RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
			try {
			    ObjectOutput out = call.getOutputStream();
			    out.writeObject($param_Context_1);
			    out.writeObject($param_Selector_2);
			    // The two ints go in parameter order, so a call with 5 and 10 writes 5 first and
			    // 10 second.
			    out.writeInt($param_int_3);
			    out.writeInt($param_int_4);
			}
			catch (IOException e) {
			    throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			IWBatchIterator $result;
			try {
			    ObjectInput in = call.getInputStream();
			    $result = (IWBatchIterator) in.readObject();
			}
			catch (IOException e) {
			    throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
			    throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
			    ref.done(call);
			}
			return ($result);
		    }
		}
		catch (RuntimeException e) {
		    throw e;
		}
		catch (RemoteException e) {
		    throw e;
		}
		catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public IWFileLock lookupByBranchAndPathRelAreaRoot(IWFileSysService.Context $param_Context_1, IWBranch $param_IWBranch_2, String $param_String_3)
		throws RemoteException
	{
		try {
		    if (useNewInvoke) {
			Object $result = ref.invoke(this, $method_lookupByBranchAndPathRelAreaRoot_3, new Object[] {
			    $param_Context_1,
			    $param_IWBranch_2,
			    $param_String_3
			}, 9066353230908588906L);
			// The result may be null when the server returns no lock, since the cast passes null
			// through.
			return ((IWFileLock) $result);
		    } else {
			// Operation 3 matches the lookupByBranchAndPathRelAreaRoot entry of operations.
			RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
			try {
			    ObjectOutput out = call.getOutputStream();
			    out.writeObject($param_Context_1);
			    out.writeObject($param_IWBranch_2);
			    out.writeObject($param_String_3);
			}
			catch (IOException e) {
			    throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			IWFileLock $result;
			try {
			    ObjectInput in = call.getInputStream();
			    // The String argument went out through writeObject, and the reply is read the same
			    // way and cast to IWFileLock.
			    $result = (IWFileLock) in.readObject();
			}
			catch (IOException e) {
			    throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
			    throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
			    ref.done(call);
			}
			return ($result);
		    }
		}
		catch (RuntimeException e) {
		    throw e;
		}
		catch (RemoteException e) {
		    throw e;
		}
		catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public void setArea(IWFileSysService.Context $param_Context_1, IWFileLock $param_IWFileLock_2, IWDynamicArea $param_IWDynamicArea_3)
		throws RemoteException
	{
		try {
		    if (useNewInvoke) {
			// Hash for setArea; it must stay paired with $method_setArea_4.
			ref.invoke(this, $method_setArea_4, new Object[] {
			    $param_Context_1,
			    $param_IWFileLock_2,
			    $param_IWDynamicArea_3
			}, 4469549379598918407L);
		    } else {
			// Operation 4 is setArea; like the other setters, this path reads no return value.
			RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
			try {
			    ObjectOutput out = call.getOutputStream();
			    out.writeObject($param_Context_1);
			    out.writeObject($param_IWFileLock_2);
			    out.writeObject($param_IWDynamicArea_3);
			}
			catch (IOException e) {
			    throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		    }
		}
		catch (RuntimeException e) {
		    throw e;
		}
		catch (RemoteException e) {
		    throw e;
		}
		catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public void setComment(IWFileSysService.Context $param_Context_1, IWFileLock $param_IWFileLock_2, String $param_String_3)
		throws RemoteException
	{
		try {
		    if (useNewInvoke) {
			// setComment sends its String as an element of the argument array, the same way
			// lookupByBranchAndPathRelAreaRoot does.
			ref.invoke(this, $method_setComment_5, new Object[] {
			    $param_Context_1,
			    $param_IWFileLock_2,
			    $param_String_3
			}, -1212943353028545644L);
		    } else {
			// Operation 5 is setComment, whose String goes out through writeObject.
			RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
			try {
			    ObjectOutput out = call.getOutputStream();
			    out.writeObject($param_Context_1);
			    out.writeObject($param_IWFileLock_2);
			    out.writeObject($param_String_3);
			}
			catch (IOException e) {
			    throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		    }
		}
		catch (RuntimeException e) {
		    throw e;
		}
		catch (RemoteException e) {
		    throw e;
		}
		catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public void setOwner(IWFileSysService.Context $param_Context_1, IWFileLock $param_IWFileLock_2, IWAccessor $param_IWAccessor_3)
		throws RemoteException
	{
		try {
		    if (useNewInvoke) {
			// Hash for setOwner, the last entry in operations.
			ref.invoke(this, $method_setOwner_6, new Object[] {
			    $param_Context_1,
			    $param_IWFileLock_2,
			    $param_IWAccessor_3
			}, 1376057274044398760L);
		    } else {
			// Operation 6 is setOwner; its IWAccessor argument is serialized like the others.
			RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
			try {
			    ObjectOutput out = call.getOutputStream();
			    out.writeObject($param_Context_1);
			    out.writeObject($param_IWFileLock_2);
			    out.writeObject($param_IWAccessor_3);
			}
			catch (IOException e) {
			    throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		    }
		}
		catch (RuntimeException e) {
		    throw e;
		}
		catch (RemoteException e) {
		    throw e;
		}
		catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
