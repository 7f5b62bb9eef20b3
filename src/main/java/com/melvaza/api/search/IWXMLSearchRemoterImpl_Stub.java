/*
 * Client-side RMI proxy for IWXMLSearchRemoter: each of the five methods forwards its arguments to
 * the remote object through the inherited RemoteRef and returns the server's result. A static
 * probe picks one of two call protocols once, when the class loads. The first is the reflective
 * RemoteRef.invoke with a Method handle and a per-method hash. The second is the older RemoteCall
 * path, which writes the arguments, invokes, reads the return and then releases the call. Both
 * paths share the same exception mapping.
 */
package com.melvaza.api.search;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * `rmic' generated stub class.
 */
public final class IWXMLSearchRemoterImpl_Stub
    extends RemoteStub
    implements IWXMLSearchRemoter, Remote
{
    /**
     * The array position is the operation number passed to newCall: 0 getIndexRuleset, 1
     * isAvailable, 2 lastIndexedInfo, 3 lastIndexedXMLCategoryInfoCollection, 4 search. Reordering
     * entries would send calls to the wrong remote method.
     */
    private static final Operation[] operations = {
	new Operation("java.lang.String getIndexRuleset(com.melvaza.api.search.IWSearchService.Context, com.melvaza.api.filesys.IWArea, java.lang.String)"),
	new Operation("boolean isAvailable(com.melvaza.api.search.IWSearchService.Context)"),
	new Operation("java.util.Map lastIndexedInfo(com.melvaza.api.search.IWSearchService.Context, com.melvaza.api.filesys.IWArea, java.util.Collection)"),
	new Operation("java.util.Map lastIndexedXMLCategoryInfoCollection(com.melvaza.api.search.IWSearchService.Context, com.melvaza.api.filesys.IWArea, java.util.Collection)"),
	new Operation("java.util.Collection search(com.melvaza.api.search.IWSearchService.Context, java.lang.String, int)")
    };
    
    /**
     * Sent with every legacy RemoteCall to identify the remote interface to the server side.
     */
    private static final long interfaceHash = 982891479936301872L;

    private static final long serialVersionUID = 2;
    
    /**
     * Set only in the static block and read by every method to choose the call protocol.
     */
    private static boolean useNewInvoke;
    /**
     * These handles are assigned only inside the probe block and are read only when useNewInvoke
     * is true.
     */
    private static java.lang.reflect.Method $method_getIndexRuleset_0;
    private static java.lang.reflect.Method $method_isAvailable_1;
    private static java.lang.reflect.Method $method_lastIndexedInfo_2;
    private static java.lang.reflect.Method $method_lastIndexedXMLCategoryInfoCollection_3;
    private static java.lang.reflect.Method $method_search_4;
    
    static {
	// getMethod throws NoSuchMethodException when RemoteRef lacks the four-argument invoke, which
	// sends control to the catch below.
	try {
	    // probe for RemoteRef.invoke(Remote, Method, Object[], long)
	    java.rmi.server.RemoteRef.class.getMethod("invoke", new java.lang.Class[] {java.rmi.Remote.class, java.lang.reflect.Method.class, java.lang.Object[].class, long.class});
	    // Set before the five interface lookups; if any of them fails, the catch resets it, so the
	    // reflective path runs only when every handle resolved.
	    useNewInvoke = true;
	    $method_getIndexRuleset_0 = com.melvaza.api.search.IWXMLSearchRemoter.class.getMethod("getIndexRuleset", new java.lang.Class[] {com.melvaza.api.search.IWSearchService.Context.class, com.melvaza.api.filesys.IWArea.class, java.lang.String.class});
	    $method_isAvailable_1 = com.melvaza.api.search.IWXMLSearchRemoter.class.getMethod("isAvailable", new java.lang.Class[] {com.melvaza.api.search.IWSearchService.Context.class});
	    $method_lastIndexedInfo_2 = com.melvaza.api.search.IWXMLSearchRemoter.class.getMethod("lastIndexedInfo", new java.lang.Class[] {com.melvaza.api.search.IWSearchService.Context.class, com.melvaza.api.filesys.IWArea.class, java.util.Collection.class});
	    $method_lastIndexedXMLCategoryInfoCollection_3 = com.melvaza.api.search.IWXMLSearchRemoter.class.getMethod("lastIndexedXMLCategoryInfoCollection", new java.lang.Class[] {com.melvaza.api.search.IWSearchService.Context.class, com.melvaza.api.filesys.IWArea.class, java.util.Collection.class});
	    $method_search_4 = com.melvaza.api.search.IWXMLSearchRemoter.class.getMethod("search", new java.lang.Class[] {com.melvaza.api.search.IWSearchService.Context.class, java.lang.String.class, int.class});
	} catch (java.lang.NoSuchMethodException $e) {
	    useNewInvoke = false;
	}
    }
    
    /** Constructs a new <code>IWXMLSearchRemoterImpl_Stub</code>. */
    public IWXMLSearchRemoterImpl_Stub() {
	super();
    }

    /** Constructs a new <code>IWXMLSearchRemoterImpl_Stub</code> with the specified remote reference. */
    public IWXMLSearchRemoterImpl_Stub(RemoteRef ref) {
	// Every remote call in this class goes through this reference as ref.
	super(ref);
    }
    
    /**
     * Remote method handler.
     */
    public java.lang.String getIndexRuleset(com.melvaza.api.search.IWSearchService.Context ctx, com.melvaza.api.filesys.IWArea area, java.lang.String rulesetName) throws com.melvaza.api.search.IWXMLSearchServiceException, java.rmi.RemoteException {
	// RuntimeException, RemoteException and IWXMLSearchServiceException pass through unchanged;
	// any other checked exception is wrapped in UnexpectedException, so callers see only the
	// declared exceptions.
	try {
	    if (useNewInvoke) {
		// Invoke using java.rmi.server.RemoteRef.invoke
		Object $result = ref.invoke(this, $method_getIndexRuleset_0, new java.lang.Object[] {ctx, area, rulesetName}, -4577353061607381862L);
		// The reflective invoke returns the remote result as an Object, so it is cast back to the
		// declared return type.
		return ((java.lang.String) $result);
	    } else {
		// Invoke using java.rmi.server.RemoteCall
		java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    java.io.ObjectOutput $out = $call.getOutputStream();
		    // Arguments are written in parameter order, which the receiving side must read back in
		    // the same order.
		    $out.writeObject(ctx);
		    $out.writeObject(area);
		    $out.writeObject(rulesetName);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $ex);
		}
		// Sends the call and waits; an exception thrown by the remote method surfaces here and
		// reaches the outer catches.
		ref.invoke($call);
		try {
		    java.io.ObjectInput $in = $call.getInputStream();
		    Object $result = $in.readObject();
		    return ((java.lang.String) $result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		} finally {
		    // Releases the call after the return is read or reading fails, so each newCall is
		    // paired with one done.
		    ref.done($call);
		}
	    }
	} catch (java.lang.RuntimeException $ex) {
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (com.melvaza.api.search.IWXMLSearchServiceException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }
    
    /**
     * Remote method handler.
     */
    public boolean isAvailable(com.melvaza.api.search.IWSearchService.Context ctx) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// Invoke using java.rmi.server.RemoteRef.invoke
		Object $result = ref.invoke(this, $method_isAvailable_1, new java.lang.Object[] {ctx}, 4561224528479060269L);
		// The reflective path returns a boxed Boolean, which is unboxed here.
		return ((java.lang.Boolean) $result).booleanValue();
	    } else {
		// Invoke using java.rmi.server.RemoteCall
		java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    java.io.ObjectOutput $out = $call.getOutputStream();
		    $out.writeObject(ctx);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $ex);
		}
		ref.invoke($call);
		try {
		    java.io.ObjectInput $in = $call.getInputStream();
		    // The primitive return is read with readBoolean rather than readObject, so no
		    // ClassNotFoundException case is needed.
		    boolean $result = $in.readBoolean();
		    return $result;
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		} finally {
		    ref.done($call);
		}
	    }
	} catch (java.lang.RuntimeException $ex) {
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    // isAvailable declares no service exception, so any checked exception other than
	    // RemoteException is wrapped here.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }
    
    /**
     * Remote method handler.
     */
    public java.util.Map lastIndexedInfo(com.melvaza.api.search.IWSearchService.Context ctx, com.melvaza.api.filesys.IWArea area, java.util.Collection rulesets) throws com.melvaza.api.search.IWXMLSearchServiceException, java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// Invoke using java.rmi.server.RemoteRef.invoke
		Object $result = ref.invoke(this, $method_lastIndexedInfo_2, new java.lang.Object[] {ctx, area, rulesets}, -2489424468496667210L);
		return ((java.util.Map) $result);
	    } else {
		// Invoke using java.rmi.server.RemoteCall
		java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 2, interfaceHash);
		try {
		    java.io.ObjectOutput $out = $call.getOutputStream();
		    $out.writeObject(ctx);
		    $out.writeObject(area);
		    $out.writeObject(rulesets);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $ex);
		}
		ref.invoke($call);
		try {
		    java.io.ObjectInput $in = $call.getInputStream();
		    Object $result = $in.readObject();
		    // May be null; IWXMLSearch replaces a null map with an empty HashMap.
		    return ((java.util.Map) $result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		} finally {
		    ref.done($call);
		}
	    }
	} catch (java.lang.RuntimeException $ex) {
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (com.melvaza.api.search.IWXMLSearchServiceException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }
    
    /**
     * Remote method handler.
     */
    public java.util.Map lastIndexedXMLCategoryInfoCollection(com.melvaza.api.search.IWSearchService.Context ctx, com.melvaza.api.filesys.IWArea area, java.util.Collection catNames) throws com.melvaza.api.search.IWXMLSearchServiceException, java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// Invoke using java.rmi.server.RemoteRef.invoke
		Object $result = ref.invoke(this, $method_lastIndexedXMLCategoryInfoCollection_3, new java.lang.Object[] {ctx, area, catNames}, 2426140415808268762L);
		return ((java.util.Map) $result);
	    } else {
		// Invoke using java.rmi.server.RemoteCall
		java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 3, interfaceHash);
		try {
		    java.io.ObjectOutput $out = $call.getOutputStream();
		    $out.writeObject(ctx);
		    $out.writeObject(area);
		    // catNames may be null, but IWXMLSearch returns an empty map for an empty collection
		    // before reaching this call.
		    $out.writeObject(catNames);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $ex);
		}
		ref.invoke($call);
		try {
		    java.io.ObjectInput $in = $call.getInputStream();
		    Object $result = $in.readObject();
		    return ((java.util.Map) $result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		} finally {
		    ref.done($call);
		}
	    }
	} catch (java.lang.RuntimeException $ex) {
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (com.melvaza.api.search.IWXMLSearchServiceException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }
    
    /**
     * Remote method handler.
     */
    public java.util.Collection search(com.melvaza.api.search.IWSearchService.Context ctx, java.lang.String queryStr, int maxResults) throws com.melvaza.api.search.IWXMLSearchServiceException, java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// Invoke using java.rmi.server.RemoteRef.invoke
		Object $result = ref.invoke(this, $method_search_4, new java.lang.Object[] {ctx, queryStr, new java.lang.Integer(maxResults)}, 3870474411396201108L);
		return ((java.util.Collection) $result);
	    } else {
		// Invoke using java.rmi.server.RemoteCall
		java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 4, interfaceHash);
		try {
		    java.io.ObjectOutput $out = $call.getOutputStream();
		    $out.writeObject(ctx);
		    $out.writeObject(queryStr);
		    // The legacy path writes maxResults as a raw int, matching the primitive parameter
		    // type.
		    $out.writeInt(maxResults);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $ex);
		}
		ref.invoke($call);
		try {
		    java.io.ObjectInput $in = $call.getInputStream();
		    Object $result = $in.readObject();
		    // The cast fails with ClassCastException if the server returns a non-Collection; that
		    // RuntimeException passes through unchanged.
		    return ((java.util.Collection) $result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		} finally {
		    ref.done($call);
		}
	    }
	} catch (java.lang.RuntimeException $ex) {
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (com.melvaza.api.search.IWXMLSearchServiceException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    // Any other checked exception that escapes the call ends up wrapped in
	    // UnexpectedException.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }
    
}
