/*
 * Client-side proxy that forwards four calls on IWServiceManagedObjectRemoter over Java RMI to a
 * remote implementation. Every method follows one pattern. If the static initializer found the
 * reflective RemoteRef.invoke, the method passes a cached Method and an argument array in a single
 * call. Otherwise it opens a RemoteCall by index into the operations table, writes the arguments
 * in parameter order, invokes, reads the typed result and releases the call. Failures leave as
 * RemoteException, RuntimeException or UnexpectedException.
 */
package com.melvaza.api.service;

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

/**
 * Has no instance fields of its own; every method reads only the inherited ref and the static
 * fields that the initializer sets up.
 */
public final class IWServiceManagedObjectRemoterImpl_Stub
    extends RemoteStub implements IWServiceManagedObjectRemoter, Remote {
	// Methods from remote interfaces
	// Implementation of isValid(IWService.Context, IWServiceManagedObject)
	public boolean isValid(IWService.Context paramContext, 
	                       IWServiceManagedObject paramIWServiceManagedObject)
	    throws RemoteException
	{
	    try {
		// Fixed once by the static initializer; both branches send the same two arguments in the
		// same order, so either protocol reaches the same remote method.
		if (useNewInvoke) {
		    // The long argument is the per-method hash that RemoteRef.invoke takes, so each stub
		    // method keeps its own value paired with its own Method.
		    Object result =
			ref.invoke(this, isValidMethod,
				   new Object[] {paramContext, paramIWServiceManagedObject},
				   5475980232740496912L);
		    // The reflective path returns the primitive boxed as a Boolean, so it is cast and
		    // unboxed here; a ClassCastException from the cast passes out through the
		    // RuntimeException handler unchanged.
		    return ((Boolean) result).booleanValue();
		} else {
		    // Index 2 selects the isValid entry of operations (0 getData, 1
		    // getServiceIndependentId, 2 isValid, 3 lookupByServiceIndependentId); reordering that
		    // array without changing these indices would send calls to the wrong operation.
		    RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		    try {
			java.io.ObjectOutput out = call.getOutputStream();
			out.writeObject(paramContext);
			out.writeObject(paramIWServiceManagedObject);
		    } catch (java.io.IOException e) {
			// MarshalException is a RemoteException, so the outer handler rethrows it as is
			// instead of wrapping it.
			throw new MarshalException("error marshalling arguments", e);
		    }
		    // Executes the call; the reply stream read below is only available once this returns.
		    ref.invoke(call);
		    try {
			java.io.ObjectInput in = call.getInputStream();
			// The result is a primitive, so it is read with readBoolean rather than readObject,
			// and unlike the other three methods no ClassNotFoundException can arise.
			return in.readBoolean();
		    } catch (java.io.IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		    } finally {
			// Runs whether the read succeeds or fails, so the call is released even when
			// UnmarshalException is thrown.
			ref.done(call);
		    }
		}
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		// RemoteException has to be caught ahead of Exception, so that only the remaining checked
		// exceptions reach the wrapping handler below.
		throw e;
	    } catch (Exception e) {
		// ref.invoke is declared to throw Exception, so any checked exception outside the throws
		// clause is wrapped in UnexpectedException to fit the RemoteException signature.
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}
	// Implementation of getData(IWService.Context, IWServiceManagedObject)
	public IWServiceManagedObject.Data getData(IWService.Context paramContext, 
	                                           IWServiceManagedObject paramIWServiceManagedObject)
	    throws RemoteException
	{
	    try {
		if (useNewInvoke) {
		    Object result =
			ref.invoke(this, getDataMethod,
				   new Object[] {paramContext, paramIWServiceManagedObject},
				   -8074649364084917566L);
		    return (IWServiceManagedObject.Data) result;
		} else {
		    // Index 0 is the getData entry of operations.
		    RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		    try {
			java.io.ObjectOutput out = call.getOutputStream();
			out.writeObject(paramContext);
			out.writeObject(paramIWServiceManagedObject);
		    } catch (java.io.IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		    }
		    ref.invoke(call);
		    try {
			java.io.ObjectInput in = call.getInputStream();
			return (IWServiceManagedObject.Data) in.readObject();
		    } catch (java.io.IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		    } catch (ClassNotFoundException e) {
			// readObject can also fail when the reply's class cannot be resolved locally; both
			// failure kinds become UnmarshalException.
			throw new UnmarshalException("error unmarshalling return", e);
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
	// Implementation of getServiceIndependentId(IWService.Context, IWServiceManagedObject)
	public String getServiceIndependentId(IWService.Context paramContext, 
	                                      IWServiceManagedObject paramIWServiceManagedObject)
	    throws RemoteException
	{
	    try {
		if (useNewInvoke) {
		    Object result =
			ref.invoke(this, getServiceIndependentIdMethod,
				   new Object[] {paramContext, paramIWServiceManagedObject},
				   -5168276757496336046L);
		    return (String) result;
		} else {
		    // Index 1 is the getServiceIndependentId entry of operations.
		    RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		    try {
			java.io.ObjectOutput out = call.getOutputStream();
			out.writeObject(paramContext);
			out.writeObject(paramIWServiceManagedObject);
		    } catch (java.io.IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		    }
		    ref.invoke(call);
		    try {
			java.io.ObjectInput in = call.getInputStream();
			return (String) in.readObject();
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
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}
	// Implementation of lookupByServiceIndependentId(IWService.Context, String)
	public IWServiceManagedObject lookupByServiceIndependentId(IWService.Context paramContext, 
	                                                           String paramString)
	    throws RemoteException
	{
	    try {
		if (useNewInvoke) {
		    Object result =
			ref.invoke(this, lookupByServiceIndependentIdMethod,
				   new Object[] {paramContext, paramString},
				   -9139432784046825365L);
		    return (IWServiceManagedObject) result;
		} else {
		    // Index 3 is the lookupByServiceIndependentId entry; its second argument is written as
		    // a String rather than as a managed object.
		    RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		    try {
			java.io.ObjectOutput out = call.getOutputStream();
			out.writeObject(paramContext);
			out.writeObject(paramString);
		    } catch (java.io.IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		    }
		    ref.invoke(call);
		    try {
			java.io.ObjectInput in = call.getInputStream();
			return (IWServiceManagedObject) in.readObject();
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
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}
    
    // Constructors
    public IWServiceManagedObjectRemoterImpl_Stub() {
        super();
    }
    /**
     * Takes the RemoteRef through which every stub method sends its calls.
     */
    public IWServiceManagedObjectRemoterImpl_Stub(RemoteRef ref) {
        super(ref);
    }
    /**
     * Stays false unless the initializer confirms the reflective invoke and resolves all four
     * Method fields; while it is false, all four methods use the operations table and never read
     * those fields.
     */
    private static boolean useNewInvoke = false;
    private static Method isValidMethod = null;
    private static Method getDataMethod = null;
    private static Method getServiceIndependentIdMethod = null;
    private static Method lookupByServiceIndependentIdMethod = null;
    /**
     * Class caches filled by the initializer's ternaries, so each name is loaded at most once
     * there, even though contextClass and managedObjectClass appear in several lookups.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class remoterClass;
    static Class contextClass;
    static Class managedObjectClass;
    static Class stringClass;
    
    /**
     * Order matters: each entry's position is the index that the matching method passes to
     * newCall.
     */
    private static final Operation[] operations = {
	new Operation("com.melvaza.api.service.IWServiceManagedObject.Data getData(com.melvaza.api.service.IWService.Context, com.melvaza.api.service.IWServiceManagedObject)"),
	new Operation("java.lang.String getServiceIndependentId(com.melvaza.api.service.IWService.Context, com.melvaza.api.service.IWServiceManagedObject)"),
	new Operation("boolean isValid(com.melvaza.api.service.IWService.Context, com.melvaza.api.service.IWServiceManagedObject)"),
	new Operation("com.melvaza.api.service.IWServiceManagedObject lookupByServiceIndependentId(com.melvaza.api.service.IWService.Context, java.lang.String)")
    };
    
    /**
     * Passed to newCall on every Operation-based call and unused on the reflective path.
     */
    private static final long interfaceHash = 6529695257426259274L;
    
    private static final long serialVersionUID = 2L;
    
    /**
     * Turns a missing class into NoClassDefFoundError; as an Error it escapes the initializer's
     * NoSuchMethodException catch, so class initialization fails instead of falling back.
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
	// First probes RemoteRef for invoke(Remote, Method, Object[], long); if that method is absent,
	// getMethod throws NoSuchMethodException and the catch keeps the Operation-based path.
	try {
		(remoteRefClass != null ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"))).
		    getMethod("invoke", new Class[] {
			remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")),
			methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method")),
			objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")),
			long.class
		    });
	    // Set before the four remoter lookups, so if any lookup throws NoSuchMethodException the
	    // catch resets it to false and no call ever uses a null Method.
	    useNewInvoke = true;
	    remoterClass = com.melvaza.api.service.IWServiceManagedObjectRemoter.class;
	    isValidMethod = remoterClass.getMethod("isValid", new Class[] {
		contextClass != null ? contextClass : (contextClass = loadClass("com.melvaza.api.service.IWService$Context")),
		managedObjectClass != null ? managedObjectClass : (managedObjectClass = loadClass("com.melvaza.api.service.IWServiceManagedObject"))
	    });
	    getDataMethod = remoterClass.getMethod("getData", new Class[] {
		contextClass != null ? contextClass : (contextClass = loadClass("com.melvaza.api.service.IWService$Context")),
		managedObjectClass != null ? managedObjectClass : (managedObjectClass = loadClass("com.melvaza.api.service.IWServiceManagedObject"))
	    });
	    getServiceIndependentIdMethod = remoterClass.getMethod("getServiceIndependentId", new Class[] {
		contextClass != null ? contextClass : (contextClass = loadClass("com.melvaza.api.service.IWService$Context")),
		managedObjectClass != null ? managedObjectClass : (managedObjectClass = loadClass("com.melvaza.api.service.IWServiceManagedObject"))
	    });
	    lookupByServiceIndependentIdMethod = remoterClass.getMethod("lookupByServiceIndependentId", new Class[] {
		contextClass != null ? contextClass : (contextClass = loadClass("com.melvaza.api.service.IWService$Context")),
		stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
	    });
	 } catch (NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }
}
