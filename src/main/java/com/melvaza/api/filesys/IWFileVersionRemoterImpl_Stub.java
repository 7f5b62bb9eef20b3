/*
 * Acts as the client-side proxy for IWFileVersionRemoter: every public method forwards its
 * arguments to a remote object through the RemoteRef kept by RemoteStub and returns whatever comes
 * back, so no file-version logic runs here. A static initializer picks one of two calling styles
 * once per class load. If RemoteRef offers invoke(Remote, Method, Object[], long) and every
 * interface method resolves by reflection, a call hands over a Method, the boxed arguments and a
 * per-method long. Otherwise a call opens a RemoteCall by index into the operations table, writes
 * the arguments, invokes, reads the reply and closes the call with done. The twelve methods share
 * only these static tables and keep no state between calls.
 */
package com.melvaza.api.filesys;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteStub;

/**
 * Being final, its marshalling cannot be overridden by a subclass; implementing Remote as well as
 * IWFileVersionRemoter marks the stub to RMI as a remote object type.
 */
public final class IWFileVersionRemoterImpl_Stub
    extends RemoteStub
    implements IWFileVersionRemoter, Remote
{
    /**
     * Each method finds its signature here by array position and passes that position to newCall:
     * determineCommonVAncestor passes 0, revert passes 11 and the others fall in between in the
     * same order as the entries. Inserting or reordering an entry without renumbering the calls
     * would send a request under another method's signature.
     */
    private static final Operation[] operations = {
	new Operation("com.melvaza.api.filesys.IWFileVersion.ResultOfDetermineCommonVAncestor determineCommonVAncestor(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileVersion, com.melvaza.api.filesys.IWFileVersion, com.melvaza.api.filesys.IWFileVersion.VAncestorRelSelector, int)"),
	new Operation("java.lang.Object determineCorrespondingFileInAreaCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileVersion, com.melvaza.api.filesys.IWArea, com.melvaza.api.filesys.IWFileVersion.VAncestorRelSelector, int, int)"),
	new Operation("byte determineVAncestorRelKind(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileVersion, com.melvaza.api.filesys.IWFileVersion)"),
	new Operation("java.lang.Object getHistoryTable(com.melvaza.api.filesys.IWFileSysService.Context, java.lang.String, int)"),
	new Operation("com.melvaza.api.filesys.IWPathNamedObject.OSInfo getOSInfo(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileVersion, byte)"),
	new Operation("java.lang.String getPathRelAreaRoot(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileVersion)"),
	new Operation("java.lang.Object getPredCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileVersion, int)"),
	new Operation("java.lang.String getRevisionString(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileVersion)"),
	new Operation("java.lang.Object getSuccCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileVersion, com.melvaza.api.filesys.IWFileVersion.Selector, int)"),
	new Operation("com.melvaza.api.filesys.IWFileVersion lookupByFileEtc(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFile, com.melvaza.api.filesys.IWBranch, int, boolean)"),
	new Operation("com.melvaza.api.filesys.IWFileVersion lookupByFileRevisionString(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFile, java.lang.String, boolean)"),
	new Operation("com.melvaza.api.filesys.IWFileVersion.RevertFileResultInfo revert(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileVersion.RevertFileRequestInfo)")
    };
    
    /**
     * Passed to newCall together with the operation index on the Operation-based path only; the
     * Method-based path sends the per-method long instead and never reads this value.
     */
    private static final long interfaceHash = 784504932673247721L;
    
    /**
     * Fixes the stream version of this class, so a serialized stub can be read back only where
     * this value matches.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Written only in the static initializer and read by every public method to choose a path. It
     * ends true only when the RemoteRef check and all twelve reflective lookups succeed.
     */
    private static boolean useNewInvoke;
    /**
     * The Method handles below are assigned only after the RemoteRef check passes, and they are
     * read only when useNewInvoke is true. If a lookup fails partway, the handles set before it
     * stay assigned but are never used.
     */
    private static java.lang.reflect.Method determineCommonVAncestorMethod;
    private static java.lang.reflect.Method determineCorrespondingFileInAreaCollectionMethod;
    private static java.lang.reflect.Method determineVAncestorRelKindMethod;
    private static java.lang.reflect.Method getHistoryTableMethod;
    private static java.lang.reflect.Method getOSInfoMethod;
    private static java.lang.reflect.Method getPathRelAreaRootMethod;
    private static java.lang.reflect.Method getPredCollectionMethod;
    private static java.lang.reflect.Method getRevisionStringMethod;
    private static java.lang.reflect.Method getSuccCollectionMethod;
    private static java.lang.reflect.Method lookupByFileEtcMethod;
    private static java.lang.reflect.Method lookupByFileRevisionStringMethod;
    private static java.lang.reflect.Method revertMethod;
    
    static {
	try {
	    // useNewInvoke stays false if RemoteRef lacks invoke(Remote, Method, Object[], long)
	    Class remoteRefClass    = (java.rmi.server.RemoteRef.class);

	    Class remoteClass=(java.rmi.Remote.class);
	    Class methodClass=(java.lang.reflect.Method.class);
	    Class objectArrayClass=(java.lang.Object[].class);

	    
	    // Only whether this lookup throws matters, and the returned Method is discarded. A
	    // NoSuchMethodException here jumps straight to the catch and skips every interface lookup
	    // below.
	    remoteRefClass.getMethod("invoke",new Class[]{
		remoteClass,
		methodClass,
		objectArrayClass,
		long.class});

	    // Set before the interface lookups, so the catch block must turn it back to false if any
	    // of them fails, which it does.
	    useNewInvoke=true;

	    // Each parameter Class is fetched once and reused across lookups. getMethod needs the
	    // exact declared parameter types, so primitives use int.class, byte.class and
	    // boolean.class and never the wrapper classes.
	    Class iwFileVersionRemoterClass=(com.melvaza.api.filesys.IWFileVersionRemoter.class);
	    Class contextClass=(com.melvaza.api.filesys.IWFileSysService.Context.class);
	    Class iwFileVersionClass=(com.melvaza.api.filesys.IWFileVersion.class);
	    Class vAncestorRelSelectorClass=(com.melvaza.api.filesys.IWFileVersion.VAncestorRelSelector.class);

	    
	    // Looked up on IWFileVersionRemoter, not on this stub, so the Method passed to ref.invoke
	    // is the interface's own declaration.
	    determineCommonVAncestorMethod = 
		iwFileVersionRemoterClass.getMethod("determineCommonVAncestor", new Class[] {
		    contextClass, 
		 iwFileVersionClass, 
		 iwFileVersionClass, 
		 vAncestorRelSelectorClass, 
		 int.class
		
		});

	    
	    Class iwAreaClass=(com.melvaza.api.filesys.IWArea.class);

	    
	    // The two int.class entries must match the two int parameters in order; if they do not,
	    // getMethod throws and the whole stub falls back to the Operation-based path.
	    determineCorrespondingFileInAreaCollectionMethod = 
		iwFileVersionRemoterClass.getMethod("determineCorrespondingFileInAreaCollection", new Class[] {
		    contextClass, 
		 iwFileVersionClass, 
		 iwAreaClass, 
		 vAncestorRelSelectorClass, 
		 int.class, 
		 int.class
		
		});

	    

	    determineVAncestorRelKindMethod = 
		iwFileVersionRemoterClass.getMethod("determineVAncestorRelKind", new Class[] {
		    contextClass, 
		 iwFileVersionClass, 
		 iwFileVersionClass
		
		});
	    // Also reused for the revision-string argument of lookupByFileRevisionString further down.
	    Class stringClass=(java.lang.String.class);

	    
	    getHistoryTableMethod = 
		iwFileVersionRemoterClass.getMethod("getHistoryTable", new Class[] {
		    contextClass, 
		 stringClass, 
		 int.class
		
		});

	    
	    getOSInfoMethod = 
		iwFileVersionRemoterClass.getMethod("getOSInfo", new Class[] {
		    contextClass, 
		 iwFileVersionClass, 
		byte.class
		
		});

	    
	    getPathRelAreaRootMethod = 
		iwFileVersionRemoterClass.getMethod("getPathRelAreaRoot", new Class[] {
		    contextClass, 
		 iwFileVersionClass
		
		});

	    

	    getPredCollectionMethod = 
		iwFileVersionRemoterClass.getMethod("getPredCollection", new Class[] {
		    contextClass, 
		 iwFileVersionClass, 
		 int.class
		
		});

	    
	    getRevisionStringMethod = 
		iwFileVersionRemoterClass.getMethod("getRevisionString", new Class[] {
		    contextClass, 
		 iwFileVersionClass
		
		});

	    
	    // Selector is a different nested type from VAncestorRelSelector; getSuccCollection
	    // resolves only with this one.
	    Class selectorClass=(com.melvaza.api.filesys.IWFileVersion.Selector.class);

	    
	    getSuccCollectionMethod = 
		iwFileVersionRemoterClass.getMethod("getSuccCollection", new Class[] {
		    contextClass, 
		 iwFileVersionClass, 
		 selectorClass, 
		 int.class
		
		});
	    // Shared by both lookup methods, which take an IWFile in second position.
	    Class iwFileClass=(com.melvaza.api.filesys.IWFile.class);
	    Class iwBranchClass=(com.melvaza.api.filesys.IWBranch.class);

	    
	    lookupByFileEtcMethod = 
		iwFileVersionRemoterClass.getMethod("lookupByFileEtc", new Class[] {
		    contextClass, 
		 iwFileClass, 
		 iwBranchClass, 
		 int.class, 
		 boolean.class
		
		});

	    
	    lookupByFileRevisionStringMethod = 
		iwFileVersionRemoterClass.getMethod("lookupByFileRevisionString", new Class[] {
		    contextClass, 
		 iwFileClass, 
		 stringClass, 
		 boolean.class
		
		});

	    
	    Class revertFileRequestInfoClass=(com.melvaza.api.filesys.IWFileVersion.RevertFileRequestInfo.class);

	    
	    // Last of the twelve lookups; leaving the try normally means every handle is set and
	    // useNewInvoke stays true.
	    revertMethod = 
		iwFileVersionRemoterClass.getMethod("revert", new Class[] {
		    contextClass, 
		 revertFileRequestInfoClass
		
		});
	} catch (final NoSuchMethodException e) {
	    // Reached when RemoteRef lacks the four-argument invoke or when any interface method
	    // cannot be found. From then on every call goes through newCall and the operations table.
	    useNewInvoke=false;
	}
    }
    
    /**
     * Creates the stub without a remote reference; every method below calls through ref.
     */
    public IWFileVersionRemoterImpl_Stub() {
	super();
    }

    public IWFileVersionRemoterImpl_Stub(java.rmi.server.RemoteRef ref) {
	// The given reference becomes the one both calling paths use for every method in this class.
	super(ref);
    }
    
    /**
     * Returns the remote ResultOfDetermineCommonVAncestor for two versions, a selector and an int.
     * The int is boxed on the Method path and written with writeInt on the Operation path.
     */
    public IWFileVersion.ResultOfDetermineCommonVAncestor determineCommonVAncestor(final IWFileSysService.Context $param_Context_1, final IWFileVersion $param_IWFileVersion_2, final IWFileVersion $param_IWFileVersion_3, final IWFileVersion.VAncestorRelSelector $param_VAncestorRelSelector_4, final int $param_int_5)
	throws java.rmi.RemoteException
    {
	// The catch clauses after this try rethrow RuntimeException and RemoteException unchanged. Any
	// other Exception, which the reflective ref.invoke is declared to throw, is wrapped in
	// UnexpectedException so that only RemoteException leaves as a checked exception.
	try {
	    // Method-based invoke if available, otherwise the Operation-based call
	    if (useNewInvoke) {
		// The int is boxed as an Integer to fit the Object array. The trailing long is the value
		// RemoteRef.invoke takes to identify the method, and each method in this class passes its
		// own constant.
		return((com.melvaza.api.filesys.IWFileVersion.ResultOfDetermineCommonVAncestor)ref.invoke(this, determineCommonVAncestorMethod, new java.lang.Object[] {$param_Context_1, $param_IWFileVersion_2, $param_IWFileVersion_3, $param_VAncestorRelSelector_4, new java.lang.Integer($param_int_5)}, -4426227075035466094L));
	    } else {
		// Index 0 selects the first operations entry, whose signature lists the same five
		// parameter types as this method.
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations
			, 0, interfaceHash);
		try {
		    // Arguments go out in declaration order, with objects through writeObject and the
		    // primitive through its typed writer. The remote side reads them back in that order,
		    // so swapping two lines would hand values to the wrong parameters.
		    final java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWFileVersion_2);
		    out.writeObject($param_IWFileVersion_3);
		    out.writeObject($param_VAncestorRelSelector_4);
		    out.writeInt($param_int_5);
		}
		catch (final java.io.IOException e) {
		    // MarshalException is a RemoteException, so the outer catch lets it through without
		    // wrapping.
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		// Sends the request and waits for the reply. If this throws, the result is never read and
		// the outer catches decide how the exception leaves.
		ref.invoke(call);
		com.melvaza.api.filesys.IWFileVersion.ResultOfDetermineCommonVAncestor $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    // The reply is one serialized object cast to the declared type. A reply of another
		    // class fails with ClassCastException, which leaves as a RuntimeException.
		    $result = (com.melvaza.api.filesys.IWFileVersion.ResultOfDetermineCommonVAncestor) in.readObject();
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (final java.lang.ClassNotFoundException e) {
		    // Raised when the reply's class cannot be loaded on this side; it is reported in the
		    // same way as a stream error.
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    // Runs whether reading succeeded or threw, so every call that got past ref.invoke is
		    // closed.
		    ref.done(call);
		}
		return $result;
	    }
	}
	catch (RuntimeException e) {throw e;}
	  catch (java.rmi.RemoteException e) {throw e;}
	  catch (final Exception e) {throw new java.rmi.UnexpectedException("undeclared checked exception", e);}
    }
    
    /**
     * Returns the remote result typed only as Object, so callers must know its concrete class. The
     * two trailing ints travel in parameter order on both paths.
     */
    public java.lang.Object determineCorrespondingFileInAreaCollection(final IWFileSysService.Context $param_Context_1, final IWFileVersion $param_IWFileVersion_2, final IWArea $param_IWArea_3, final IWFileVersion.VAncestorRelSelector $param_VAncestorRelSelector_4, final int $param_int_5, final int $param_int_6)
	throws java.rmi.RemoteException
    {
	try {
	    // Method-based invoke if available, otherwise the Operation-based call
	    if (useNewInvoke) {
		// Each int becomes its own Integer, placed after the reference arguments in the same order
		// as the parameters.
		return((java.lang.Object)ref.invoke(this, determineCorrespondingFileInAreaCollectionMethod, new java.lang.Object[] {$param_Context_1, $param_IWFileVersion_2, $param_IWArea_3, $param_VAncestorRelSelector_4, new java.lang.Integer($param_int_5), new java.lang.Integer($param_int_6)}, -5596039003118769526L));
	    } else {
		// Index 1 pairs this call with the second operations entry.
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations
			, 1, interfaceHash);
		try {
		    final java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWFileVersion_2);
		    out.writeObject($param_IWArea_3);
		    out.writeObject($param_VAncestorRelSelector_4);
		    // The two ints go out back to back, $param_int_5 first; writing them in the other
		    // order would swap their meanings on the remote side.
		    out.writeInt($param_int_5);
		    out.writeInt($param_int_6);
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		java.lang.Object $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    // The cast to Object accepts any deserialized class, including a null reply.
		    $result = (java.lang.Object) in.readObject();
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (final java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    // Releases the call after the reply is read or after reading fails.
		    ref.done(call);
		}
		return $result;
	    }
	}
	catch (RuntimeException e) {throw e;}
	  catch (java.rmi.RemoteException e) {throw e;}
	  catch (final Exception e) {throw new java.rmi.UnexpectedException("undeclared checked exception", e);}
    }
    
    /**
     * The only method with a primitive return. The Method path gets back a boxed Byte and unboxes
     * it, while the Operation path reads a raw byte.
     */
    public byte determineVAncestorRelKind(final IWFileSysService.Context $param_Context_1, final IWFileVersion $param_IWFileVersion_2, final IWFileVersion $param_IWFileVersion_3)
	throws java.rmi.RemoteException
    {
	try {
	    // Method-based invoke if available, otherwise the Operation-based call
	    if (useNewInvoke) {
		// The cast to Byte is followed by auto-unboxing, so a null result throws
		// NullPointerException, which the outer catch passes on as a RuntimeException.
		return((Byte)ref.invoke(this, determineVAncestorRelKindMethod, new java.lang.Object[] {$param_Context_1, $param_IWFileVersion_2, $param_IWFileVersion_3}, -6958504090958026527L));
	    } else {
		// Index 2 is the third entry, determineVAncestorRelKind's signature.
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations
			, 2, interfaceHash);
		try {
		    final java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWFileVersion_2);
		    out.writeObject($param_IWFileVersion_3);
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		byte $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    // readByte reads the primitive directly and deserializes no object, so no
		    // ClassNotFoundException can arise here and none is caught.
		    $result = in.readByte();
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    // The call is closed even when readByte fails.
		    ref.done(call);
		}
		return $result;
	    }
	}
	catch (RuntimeException e) {throw e;}
	  catch (java.rmi.RemoteException e) {throw e;}
	  catch (final Exception e) {throw new java.rmi.UnexpectedException("undeclared checked exception", e);}
    }
    
    /**
     * Takes a String rather than a file version after the context, with an int last. The String
     * travels through writeObject as a serialized object.
     */
    public java.lang.Object getHistoryTable(final IWFileSysService.Context $param_Context_1, final java.lang.String $param_String_2, final int $param_int_3)
	throws java.rmi.RemoteException
    {
	try {
	    // Method-based invoke if available, otherwise the Operation-based call
	    if (useNewInvoke) {
		// Only the int needs boxing here; the context and String already fit the Object array.
		return((java.lang.Object)ref.invoke(this, getHistoryTableMethod, new java.lang.Object[] {$param_Context_1, $param_String_2, new java.lang.Integer($param_int_3)}, -5707493092923349458L));
	    } else {
		// Index 3 matches the getHistoryTable entry.
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations
			, 3, interfaceHash);
		try {
		    final java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_String_2);
		    // The int follows the two objects, the same order as in the signature at operations
		    // index 3.
		    out.writeInt($param_int_3);
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		java.lang.Object $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = (java.lang.Object) in.readObject();
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (final java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    // Closes the call on both success and failure of the read.
		    ref.done(call);
		}
		return $result;
	    }
	}
	catch (RuntimeException e) {throw e;}
	  catch (java.rmi.RemoteException e) {throw e;}
	  catch (final Exception e) {throw new java.rmi.UnexpectedException("undeclared checked exception", e);}
    }
    
    /**
     * The byte argument is boxed as Byte on the Method path and written with writeByte on the
     * Operation path; this stub does not interpret its value.
     */
    public IWPathNamedObject.OSInfo getOSInfo(final IWFileSysService.Context $param_Context_1, final IWFileVersion $param_IWFileVersion_2, final byte $param_byte_3)
	throws java.rmi.RemoteException
    {
	try {
	    // Method-based invoke if available, otherwise the Operation-based call
	    if (useNewInvoke) {
		// new Byte wraps the primitive so it fits the Object array; the remote side unwraps it for
		// the byte parameter.
		return((com.melvaza.api.filesys.IWPathNamedObject.OSInfo)ref.invoke(this, getOSInfoMethod, new java.lang.Object[] {$param_Context_1, $param_IWFileVersion_2, new java.lang.Byte($param_byte_3)}, 2923112056399622092L));
	    } else {
		// Index 4 selects the getOSInfo signature.
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations
			, 4, interfaceHash);
		try {
		    final java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWFileVersion_2);
		    // Exactly one byte is written for the byte parameter, matching the declared type in
		    // operations index 4.
		    out.writeByte($param_byte_3);
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		com.melvaza.api.filesys.IWPathNamedObject.OSInfo $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    // The OSInfo result must be deserializable here; if its class is missing, this becomes
		    // an UnmarshalException.
		    $result = (com.melvaza.api.filesys.IWPathNamedObject.OSInfo) in.readObject();
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (final java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    // Closes the call whatever the read produced.
		    ref.done(call);
		}
		return $result;
	    }
	}
	catch (RuntimeException e) {throw e;}
	  catch (java.rmi.RemoteException e) {throw e;}
	  catch (final Exception e) {throw new java.rmi.UnexpectedException("undeclared checked exception", e);}
    }
    
    /**
     * Sends only the context and a version, and returns the remote String as it was deserialized,
     * so a null reply is returned as null.
     */
    public java.lang.String getPathRelAreaRoot(final IWFileSysService.Context $param_Context_1, final IWFileVersion $param_IWFileVersion_2)
	throws java.rmi.RemoteException
    {
	try {
	    // Method-based invoke if available, otherwise the Operation-based call
	    if (useNewInvoke) {
		// No primitive arguments, so the Object array holds the two parameters as they are.
		return((java.lang.String)ref.invoke(this, getPathRelAreaRootMethod, new java.lang.Object[] {$param_Context_1, $param_IWFileVersion_2}, 5718884410869583761L));
	    } else {
		// Index 5 matches the getPathRelAreaRoot signature.
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations
			, 5, interfaceHash);
		try {
		    final java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWFileVersion_2);
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		java.lang.String $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = (java.lang.String) in.readObject();
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (final java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    // Releases the call after the String is read or the read fails.
		    ref.done(call);
		}
		return $result;
	    }
	}
	catch (RuntimeException e) {throw e;}
	  catch (java.rmi.RemoteException e) {throw e;}
	  catch (final Exception e) {throw new java.rmi.UnexpectedException("undeclared checked exception", e);}
    }
    
    /**
     * Same argument shape as getHistoryTable except that a file version replaces the String; the
     * result is typed only as Object.
     */
    public java.lang.Object getPredCollection(final IWFileSysService.Context $param_Context_1, final IWFileVersion $param_IWFileVersion_2, final int $param_int_3)
	throws java.rmi.RemoteException
    {
	try {
	    // Method-based invoke if available, otherwise the Operation-based call
	    if (useNewInvoke) {
		return((java.lang.Object)ref.invoke(this, getPredCollectionMethod, new java.lang.Object[] {$param_Context_1, $param_IWFileVersion_2, new java.lang.Integer($param_int_3)}, -5300583532972892358L));
	    } else {
		// Index 6 selects the getPredCollection signature, not the getSuccCollection one at 8.
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations
			, 6, interfaceHash);
		try {
		    final java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWFileVersion_2);
		    // The int comes last, after both objects.
		    out.writeInt($param_int_3);
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		java.lang.Object $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = (java.lang.Object) in.readObject();
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (final java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    // Closes the call in every case once ref.invoke has returned.
		    ref.done(call);
		}
		return $result;
	    }
	}
	catch (RuntimeException e) {throw e;}
	  catch (java.rmi.RemoteException e) {throw e;}
	  catch (final Exception e) {throw new java.rmi.UnexpectedException("undeclared checked exception", e);}
    }
    
    /**
     * Takes the same two arguments as getPathRelAreaRoot, so the remote side tells the two apart
     * only by the long passed here or by operation index 7.
     */
    public java.lang.String getRevisionString(final IWFileSysService.Context $param_Context_1, final IWFileVersion $param_IWFileVersion_2)
	throws java.rmi.RemoteException
    {
	try {
	    // Method-based invoke if available, otherwise the Operation-based call
	    if (useNewInvoke) {
		// A different long from getPathRelAreaRoot's is what routes this identical-looking call to
		// a different method.
		return((java.lang.String)ref.invoke(this, getRevisionStringMethod, new java.lang.Object[] {$param_Context_1, $param_IWFileVersion_2}, -7508679134174872115L));
	    } else {
		// Index 7 is the getRevisionString entry.
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations
			, 7, interfaceHash);
		try {
		    final java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWFileVersion_2);
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		java.lang.String $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = (java.lang.String) in.readObject();
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (final java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    // Releases the call after the revision String is read.
		    ref.done(call);
		}
		return $result;
	    }
	}
	catch (RuntimeException e) {throw e;}
	  catch (java.rmi.RemoteException e) {throw e;}
	  catch (final Exception e) {throw new java.rmi.UnexpectedException("undeclared checked exception", e);}
    }
    
    /**
     * Carries a Selector between the version and the int; the reflective lookup used
     * selectorClass, and the Operation signature lists the same type.
     */
    public java.lang.Object getSuccCollection(final IWFileSysService.Context $param_Context_1, final IWFileVersion $param_IWFileVersion_2, final IWFileVersion.Selector $param_Selector_3, final int $param_int_4)
	throws java.rmi.RemoteException
    {
	try {
	    // Method-based invoke if available, otherwise the Operation-based call
	    if (useNewInvoke) {
		// The Selector goes in as an object and the trailing int is boxed, in parameter order.
		return((java.lang.Object)ref.invoke(this, getSuccCollectionMethod, new java.lang.Object[] {$param_Context_1, $param_IWFileVersion_2, $param_Selector_3, new java.lang.Integer($param_int_4)}, -4872261012617700786L));
	    } else {
		// Index 8 matches the getSuccCollection signature.
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations
			, 8, interfaceHash);
		try {
		    final java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWFileVersion_2);
		    // The Selector is serialized whole, so it must be serializable for the call to go out,
		    // or the write fails with a MarshalException.
		    out.writeObject($param_Selector_3);
		    out.writeInt($param_int_4);
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		java.lang.Object $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = (java.lang.Object) in.readObject();
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (final java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    // Closes the call after the successor result is read or fails to read.
		    ref.done(call);
		}
		return $result;
	    }
	}
	catch (RuntimeException e) {throw e;}
	  catch (java.rmi.RemoteException e) {throw e;}
	  catch (final Exception e) {throw new java.rmi.UnexpectedException("undeclared checked exception", e);}
    }
    
    /**
     * Looks up a version from a file, a branch, an int and a boolean. Both primitives are boxed on
     * the Method path and written with their typed writers on the Operation path.
     */
    public IWFileVersion lookupByFileEtc(final IWFileSysService.Context $param_Context_1, final IWFile $param_IWFile_2, final IWBranch $param_IWBranch_3, final int $param_int_4, final boolean $param_boolean_5)
	throws java.rmi.RemoteException
    {
	try {
	    // Method-based invoke if available, otherwise the Operation-based call
	    if (useNewInvoke) {
		// The int becomes an Integer and the boolean a Boolean, kept in parameter order after the
		// file and branch.
		return((com.melvaza.api.filesys.IWFileVersion)ref.invoke(this, lookupByFileEtcMethod, new java.lang.Object[] {$param_Context_1, $param_IWFile_2, $param_IWBranch_3, new java.lang.Integer($param_int_4), new java.lang.Boolean($param_boolean_5)}, -8699916310134000166L));
	    } else {
		// Index 9 selects the lookupByFileEtc signature.
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations
			, 9, interfaceHash);
		try {
		    final java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWFile_2);
		    out.writeObject($param_IWBranch_3);
		    out.writeInt($param_int_4);
		    // The boolean is written last, after the int, matching the int-then-boolean order in
		    // operations index 9.
		    out.writeBoolean($param_boolean_5);
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		com.melvaza.api.filesys.IWFileVersion $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    // The returned IWFileVersion is a deserialized object, so its class must be loadable
		    // here.
		    $result = (com.melvaza.api.filesys.IWFileVersion) in.readObject();
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (final java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    // Closes the call however the read ended.
		    ref.done(call);
		}
		return $result;
	    }
	}
	catch (RuntimeException e) {throw e;}
	  catch (java.rmi.RemoteException e) {throw e;}
	  catch (final Exception e) {throw new java.rmi.UnexpectedException("undeclared checked exception", e);}
    }
    
    /**
     * Shares the file-and-boolean shape of lookupByFileEtc but takes a revision String in place of
     * the branch and int.
     */
    public IWFileVersion lookupByFileRevisionString(final IWFileSysService.Context $param_Context_1, final IWFile $param_IWFile_2, final java.lang.String $param_String_3, final boolean $param_boolean_4)
	throws java.rmi.RemoteException
    {
	try {
	    // Method-based invoke if available, otherwise the Operation-based call
	    if (useNewInvoke) {
		// Only the boolean needs boxing; the String goes into the array as it is.
		return((com.melvaza.api.filesys.IWFileVersion)ref.invoke(this, lookupByFileRevisionStringMethod, new java.lang.Object[] {$param_Context_1, $param_IWFile_2, $param_String_3, new java.lang.Boolean($param_boolean_4)}, 772718591011296509L));
	    } else {
		// Index 10 selects the lookupByFileRevisionString signature.
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations
			, 10, interfaceHash);
		try {
		    final java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWFile_2);
		    out.writeObject($param_String_3);
		    // The boolean trails the String, matching the signature at operations index 10.
		    out.writeBoolean($param_boolean_4);
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		com.melvaza.api.filesys.IWFileVersion $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = (com.melvaza.api.filesys.IWFileVersion) in.readObject();
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (final java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    // Releases the call after the version is read.
		    ref.done(call);
		}
		return $result;
	    }
	}
	catch (RuntimeException e) {throw e;}
	  catch (java.rmi.RemoteException e) {throw e;}
	  catch (final Exception e) {throw new java.rmi.UnexpectedException("undeclared checked exception", e);}
    }
    
    /**
     * Sends one request object and returns one result object, so every input of the revert travels
     * inside RevertFileRequestInfo.
     */
    public IWFileVersion.RevertFileResultInfo revert(final IWFileSysService.Context $param_Context_1, final IWFileVersion.RevertFileRequestInfo $param_RevertFileRequestInfo_2)
	throws java.rmi.RemoteException
    {
	try {
	    // Method-based invoke if available, otherwise the Operation-based call
	    if (useNewInvoke) {
		// No primitives, so the two arguments go into the array unboxed.
		return((com.melvaza.api.filesys.IWFileVersion.RevertFileResultInfo)ref.invoke(this, revertMethod, new java.lang.Object[] {$param_Context_1, $param_RevertFileRequestInfo_2}, -1787341752059323369L));
	    } else {
		// Index 11 is the last operations entry; a method added after revert would need index 12
		// and a new entry at the end of the array.
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations
			, 11, interfaceHash);
		try {
		    final java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    // The request is serialized whole, so everything reachable from it must be
		    // serializable for the call to go out.
		    out.writeObject($param_RevertFileRequestInfo_2);
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		com.melvaza.api.filesys.IWFileVersion.RevertFileResultInfo $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = (com.melvaza.api.filesys.IWFileVersion.RevertFileResultInfo) in.readObject();
		}
		catch (final java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (final java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    // Closes the call whether the result was read or not.
		    ref.done(call);
		}
		return $result;
	    }
	}
	catch (RuntimeException e) {throw e;}
	  catch (java.rmi.RemoteException e) {throw e;}
	  catch (final Exception e) {throw new java.rmi.UnexpectedException("undeclared checked exception", e);}
    }
    
}
