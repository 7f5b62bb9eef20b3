/*
 * Client-side proxy that carries each call on the category-file remote interface over Java RMI to
 * the server object reached through the inherited ref, then returns what comes back. A static
 * initializer runs once when the class loads. It checks whether RemoteRef offers the reflective
 * invoke and looks up a Method for every remote operation, then sets one shared flag that picks
 * the path for all later calls. On the reflective path each method makes a single ref.invoke with
 * its Method, its boxed arguments and a per-method hash. On the other path it opens a RemoteCall
 * by its position in the operations table, writes the arguments in declared order, invokes, reads
 * the return value and releases the call with done.
 */
package com.melvaza.api.filesys;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final stub whose connection state is the RemoteRef held by its RemoteStub superclass, so
 * equality and hashing follow RemoteObject's rules on that reference. Every public method has the
 * same shape: it picks the protocol from useNewInvoke, marshals arguments, unmarshals the result,
 * and maps failures onto RemoteException subtypes, which is the only checked exception the methods
 * declare.
 */
public final class IWXMLCategoryFileRemoterImpl_Stub
    extends RemoteStub
    implements IWXMLCategoryFileRemoter, Remote
{
    /**
     * The position of each Operation in this array is the operation number later passed to
     * newCall, so it must agree with the numbering the server expects. The entries run
     * alphabetically from 0 to 22, and inserting one in the middle would shift every later index
     * and send calls to the wrong server method.
     */
    private static final Operation [] operations = {
	new Operation("java.lang.Object consolidateComponentCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLCategoryFile, com.melvaza.api.filesys.IWXMLComponentFile, java.lang.Object)"),
	new Operation("java.lang.Object consolidateContainerCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLCategoryFile, com.melvaza.api.filesys.IWXMLComponentFile, com.melvaza.api.filesys.IWXMLComponentFile, java.lang.Object, boolean)"),
	new Operation("java.lang.Object getAllCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWArea, com.melvaza.api.filesys.IWPathNamedObject.Selector, int)"),
	new Operation("java.lang.Object getAllowedRootElementTagCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLCategoryFile)"),
	new Operation("java.lang.Object getDuplicateComponentCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLCategoryFile, com.melvaza.api.filesys.IWXMLComponentFile)"),
	new Operation("java.lang.Object getDuplicateComponentCountCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLCategoryFile)"),
	new Operation("java.lang.Object getInstanceCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLCategoryFile, com.melvaza.api.filesys.IWPathNamedObject.Selector, int)"),
	new Operation("int getInstanceCount(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLCategoryFile)"),
	new Operation("java.lang.Object getInvalidInstancePathCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLCategoryFile)"),
	new Operation("java.lang.Object getInvalidPathCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWArea)"),
	new Operation("com.melvaza.api.filesys.IWDir getStoreTemporaryDir(com.melvaza.api.filesys.IWFileSysService.Context, java.lang.String)"),
	new Operation("com.melvaza.api.filesys.IWSimpleFile getStoreTemporaryFile(com.melvaza.api.filesys.IWFileSysService.Context, java.lang.String, java.lang.String)"),
	new Operation("java.lang.String getStoreTemporaryFilePath(com.melvaza.api.filesys.IWFileSysService.Context, java.lang.String, java.lang.String)"),
	new Operation("java.lang.Object getSubCategoryFileCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLCategoryFile, com.melvaza.api.filesys.IWPathNamedObject.Selector, int)"),
	new Operation("com.melvaza.api.filesys.IWDir getTemporaryDir(com.melvaza.api.filesys.IWFileSysService.Context)"),
	new Operation("com.melvaza.api.filesys.IWSimpleFile getTemporaryFile(com.melvaza.api.filesys.IWFileSysService.Context, java.lang.String)"),
	new Operation("java.lang.String getTemporaryFilePath(com.melvaza.api.filesys.IWFileSysService.Context, java.lang.String)"),
	new Operation("com.melvaza.api.filesys.IWXMLCategoryFile lookupByDisplayNameInArea(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWArea, java.lang.String)"),
	new Operation("void replaceContent(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLCategoryFile, com.melvaza.api.filesys.IWSimpleFile)"),
	new Operation("com.melvaza.api.filesys.IWXMLCategoryFile specializeSimpleFileAsCategory(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWSimpleFile)"),
	new Operation("com.melvaza.api.filesys.IWXMLComponentFile specializeSimpleFileAsComponent(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLCategoryFile, com.melvaza.api.filesys.IWSimpleFile)"),
	new Operation("com.melvaza.api.filesys.IWXMLDocumentFile specializeSimpleFileAsDocument(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLCategoryFile, com.melvaza.api.filesys.IWSimpleFile)"),
	new Operation("com.melvaza.api.filesys.IWSimpleFile unspecializeToSimpleFile(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLCategoryFile)")
    };
    
    /**
     * Sent with every call on the older newCall path so the receiving side can check the stub's
     * interface against its own and refuse a call from a mismatched stub.
     */
    private static final long interfaceHash = -4467765629290359745L;
    /**
     * Kept fixed so a serialized stub handed to a client still deserializes against this class as
     * long as the value stays unchanged.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Defaults to false and is written only by the static initializer. It is then read at the
     * start of every remote method to choose between ref.invoke with a Method and the RemoteCall
     * sequence.
     */
    private static boolean useNewInvoke;
    /**
     * This field and the Method fields after it are resolved once in the static initializer and
     * used only when useNewInvoke is true. If resolution stops part-way, later fields stay null,
     * but the flag is then false, so nothing reads them.
     */
    private static java.lang.reflect.Method consolidateComponentCollectionMethod;
    private static java.lang.reflect.Method consolidateContainerCollectionMethod;
    private static java.lang.reflect.Method getAllCollectionMethod;
    private static java.lang.reflect.Method getAllowedRootElementTagCollectionMethod;
    private static java.lang.reflect.Method getDuplicateComponentCollectionMethod;
    private static java.lang.reflect.Method getDuplicateComponentCountCollectionMethod;
    private static java.lang.reflect.Method getInstanceCollectionMethod;
    private static java.lang.reflect.Method getInstanceCountMethod;
    private static java.lang.reflect.Method getInvalidInstancePathCollectionMethod;
    private static java.lang.reflect.Method getInvalidPathCollectionMethod;
    private static java.lang.reflect.Method getStoreTemporaryDirMethod;
    private static java.lang.reflect.Method getStoreTemporaryFileMethod;
    private static java.lang.reflect.Method getStoreTemporaryFilePathMethod;
    private static java.lang.reflect.Method getSubCategoryFileCollectionMethod;
    private static java.lang.reflect.Method getTemporaryDirMethod;
    private static java.lang.reflect.Method getTemporaryFileMethod;
    private static java.lang.reflect.Method getTemporaryFilePathMethod;
    private static java.lang.reflect.Method lookupByDisplayNameInAreaMethod;
    private static java.lang.reflect.Method replaceContentMethod;
    private static java.lang.reflect.Method specializeSimpleFileAsCategoryMethod;
    private static java.lang.reflect.Method specializeSimpleFileAsComponentMethod;
    private static java.lang.reflect.Method specializeSimpleFileAsDocumentMethod;
    private static java.lang.reflect.Method unspecializeToSimpleFileMethod;
    
    static {
	// A single try covers both the RemoteRef check and all interface lookups, so any
	// NoSuchMethodException from either one sends every call down the newCall path.
	try
	{
	    // The 1.2 stub protocol is used only if RemoteRef offers the reflective invoke
	    Class<?> remoteRefClass = java.rmi.server.RemoteRef.class;
	    // The returned Method is thrown away. Only whether the lookup succeeds matters, because a
	    // failure jumps straight to the catch block below.
	    remoteRefClass.getMethod("invoke", new java.lang.Class<?>[] {
		java.rmi.Remote.class,
		java.lang.reflect.Method.class,
		java.lang.Object[].class,
		long.class
	    });
	    // Set before the interface lookups. If any lookup below fails, the catch puts it back to
	    // false, so the flag ends up true only when all twenty-three Method fields hold values.
	    useNewInvoke = true;
	    // These local Class values keep the parameter arrays short. Each array must list the
	    // interface's parameter types exactly and in order, or getMethod throws and the whole stub
	    // falls back to the older protocol.
	    Class<?> categoryFileRemoterClass = IWXMLCategoryFileRemoter.class;
	    Class<?> contextClass = IWFileSysService.Context.class;
	    Class<?> categoryFileClass = IWXMLCategoryFile.class;
	    Class<?> componentFileClass = IWXMLComponentFile.class;
	    Class<?> objectClass = java.lang.Object.class;
	    
	    // The lookup's parameter types mirror the signature string at operations[0], so both
	    // protocols reach the same remote method.
	    consolidateComponentCollectionMethod = categoryFileRemoterClass.getMethod("consolidateComponentCollection", new java.lang.Class<?>[] {
		contextClass,
		categoryFileClass,
		componentFileClass,
		objectClass
	    });
	    
	    // Same Class object as componentFileClass, used for the second component-file parameter of
	    // consolidateContainerCollection.
	    Class<?> containerComponentFileClass = componentFileClass;
	    
	    // The last parameter is given as boolean.class rather than Boolean.class because getMethod
	    // matches primitive parameter types exactly.
	    consolidateContainerCollectionMethod = categoryFileRemoterClass.getMethod("consolidateContainerCollection", new java.lang.Class<?>[] {
		contextClass,
		categoryFileClass,
		componentFileClass,
		containerComponentFileClass,
		objectClass,
		boolean.class
	    });
	    
	    Class<?> areaClass = IWArea.class;
	    Class<?> selectorClass = IWPathNamedObject.Selector.class;
	    
	    // int.class stands for the primitive int parameter. The stub methods box that value as
	    // Integer only when they build the argument array for ref.invoke.
	    getAllCollectionMethod = categoryFileRemoterClass.getMethod("getAllCollection", new java.lang.Class<?>[] {
		contextClass,
		areaClass,
		selectorClass,
		int.class
	    });
	    
	    getAllowedRootElementTagCollectionMethod = categoryFileRemoterClass.getMethod("getAllowedRootElementTagCollection", new java.lang.Class<?>[] {
		contextClass,
		categoryFileClass
	    });
	    
	    getDuplicateComponentCollectionMethod = categoryFileRemoterClass.getMethod("getDuplicateComponentCollection", new java.lang.Class<?>[] {
		contextClass,
		categoryFileClass,
		componentFileClass
	    });
	    
	    getDuplicateComponentCountCollectionMethod = categoryFileRemoterClass.getMethod("getDuplicateComponentCountCollection", new java.lang.Class<?>[] {
		contextClass,
		categoryFileClass
	    });
	    
	    getInstanceCollectionMethod = categoryFileRemoterClass.getMethod("getInstanceCollection", new java.lang.Class<?>[] {
		contextClass,
		categoryFileClass,
		selectorClass,
		int.class
	    });
	    
	    getInstanceCountMethod = categoryFileRemoterClass.getMethod("getInstanceCount", new java.lang.Class<?>[] {
		contextClass,
		categoryFileClass
	    });
	    
	    getInvalidInstancePathCollectionMethod = categoryFileRemoterClass.getMethod("getInvalidInstancePathCollection", new java.lang.Class<?>[] {
		contextClass,
		categoryFileClass
	    });
	    
	    getInvalidPathCollectionMethod = categoryFileRemoterClass.getMethod("getInvalidPathCollection", new java.lang.Class<?>[] {
		contextClass,
		areaClass
	    });
	    
	    // Taken only after the lookups that need no String parameter. Any failure earlier in the
	    // try skips it, along with everything after it.
	    Class<?> stringClass = java.lang.String.class;
	    
	    getStoreTemporaryDirMethod = categoryFileRemoterClass.getMethod("getStoreTemporaryDir", new java.lang.Class<?>[] {
		contextClass,
		stringClass
	    });
	    
	    getStoreTemporaryFileMethod = categoryFileRemoterClass.getMethod("getStoreTemporaryFile", new java.lang.Class<?>[] {
		contextClass,
		stringClass,
		stringClass
	    });
	    
	    getStoreTemporaryFilePathMethod = categoryFileRemoterClass.getMethod("getStoreTemporaryFilePath", new java.lang.Class<?>[] {
		contextClass,
		stringClass,
		stringClass
	    });
	    
	    getSubCategoryFileCollectionMethod = categoryFileRemoterClass.getMethod("getSubCategoryFileCollection", new java.lang.Class<?>[] {
		contextClass,
		categoryFileClass,
		selectorClass,
		int.class
	    });
	    
	    // The only lookup with a single parameter, matching the one-argument signature at
	    // operations[14].
	    getTemporaryDirMethod = categoryFileRemoterClass.getMethod("getTemporaryDir", new java.lang.Class<?>[] {
		contextClass
	    });
	    
	    getTemporaryFileMethod = categoryFileRemoterClass.getMethod("getTemporaryFile", new java.lang.Class<?>[] {
		contextClass,
		stringClass
	    });
	    
	    getTemporaryFilePathMethod = categoryFileRemoterClass.getMethod("getTemporaryFilePath", new java.lang.Class<?>[] {
		contextClass,
		stringClass
	    });
	    
	    lookupByDisplayNameInAreaMethod = categoryFileRemoterClass.getMethod("lookupByDisplayNameInArea", new java.lang.Class<?>[] {
		contextClass,
		areaClass,
		stringClass
	    });
	    
	    // Used by the final four lookups, whose parameters include a simple file.
	    Class<?> simpleFileClass = IWSimpleFile.class;
	    
	    replaceContentMethod = categoryFileRemoterClass.getMethod("replaceContent", new java.lang.Class<?>[] {
		contextClass,
		categoryFileClass,
		simpleFileClass
	    });
	    
	    specializeSimpleFileAsCategoryMethod = categoryFileRemoterClass.getMethod("specializeSimpleFileAsCategory", new java.lang.Class<?>[] {
		contextClass,
		simpleFileClass
	    });
	    
	    specializeSimpleFileAsComponentMethod = categoryFileRemoterClass.getMethod("specializeSimpleFileAsComponent", new java.lang.Class<?>[] {
		contextClass,
		categoryFileClass,
		simpleFileClass
	    });
	    
	    specializeSimpleFileAsDocumentMethod = categoryFileRemoterClass.getMethod("specializeSimpleFileAsDocument", new java.lang.Class<?>[] {
		contextClass,
		categoryFileClass,
		simpleFileClass
	    });
	    
	    // Last of the twenty-three lookups. Reaching the end of the try means the flag set earlier
	    // stays true.
	    unspecializeToSimpleFileMethod = categoryFileRemoterClass.getMethod("unspecializeToSimpleFile", new java.lang.Class<?>[] {
		contextClass,
		categoryFileClass
	    });
	    
	}
	catch (NoSuchMethodException e)
	{
	    // Only NoSuchMethodException is caught. Any other exception raised by getMethod escapes
	    // the initializer, which makes class initialization fail instead of falling back.
	    useNewInvoke = false;
	}
    }
    
    /**
     * Leaves ref unset. ref must be filled in before any remote method runs, for example when
     * RemoteObject deserialization restores it, because every method dereferences ref.
     */
    public IWXMLCategoryFileRemoterImpl_Stub() {
	super();
    }
    
    /**
     * Binds the stub to the given reference, and every method here sends its calls through it.
     */
    public IWXMLCategoryFileRemoterImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Sends four arguments and returns whatever object the server returns. The steps here are
     * repeated in every method below with different operation indexes, hashes, argument lists and
     * return types.
     */
    public java.lang.Object consolidateComponentCollection(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWXMLCategoryFile categoryFile, com.melvaza.api.filesys.IWXMLComponentFile componentFile, java.lang.Object value) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		// With the reflective invoke, RemoteRef marshals the arguments according to the Method's
		// parameter types and returns the result already unmarshalled. The long argument is this
		// method's hash, which identifies the operation on the server side, so no operation index
		// is needed here.
		return (java.lang.Object)ref.invoke(this, consolidateComponentCollectionMethod, new java.lang.Object[] {
		    context,
		    categoryFile,
		    componentFile,
		    value
		}, -6816091335934716410L);
	    }
	    else
	    {
		// Index 0 selects the consolidateComponentCollection entry in operations. The index and
		// interfaceHash together tell the server which method this call is for.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		
		try
		{
		    // Arguments must be written in exactly the order of the signature, because the
		    // receiving side reads them back in that order.
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(categoryFile);
		    _out.writeObject(componentFile);
		    _out.writeObject(value);
		}
		catch (java.io.IOException e)
		{
		    // MarshalException is a RemoteException, so the outer catch rethrows it unchanged
		    // rather than wrapping it.
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		// Sends the marshalled call and waits for the reply. An exception thrown by the server
		// method comes back out of this call, so nothing after it runs in that case.
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    // readObject may need to load the returned object's class locally, which is why
		    // ClassNotFoundException is also turned into UnmarshalException below.
		    java.lang.Object object = (java.lang.Object)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    // Runs whether reading the return value succeeds or fails, so the call's resources are
		    // always handed back to the RemoteRef after the reply has been consumed.
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    // Unchecked exceptions pass through unwrapped. Without this clause, the catch of Exception
	    // below would turn them into UnexpectedException.
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    // Covers server-side RemoteExceptions as well as the Marshal and UnmarshalExceptions
	    // raised above. It must come before the catch of Exception so that these keep their own
	    // type.
	    throw e;
	}
	catch (Exception e)
	{
	    // ref.invoke is declared to throw Exception, so a checked exception the interface does not
	    // declare can reach here. It is wrapped because this method may throw only
	    // RemoteException.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same call pattern as consolidateComponentCollection, with six arguments, one of them a
     * primitive boolean.
     */
    public java.lang.Object consolidateContainerCollection(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWXMLCategoryFile categoryFile, com.melvaza.api.filesys.IWXMLComponentFile componentFile, com.melvaza.api.filesys.IWXMLComponentFile containerFile, java.lang.Object value, boolean flag) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		// The boolean goes into the Object array as a Boolean. On the reflective path RemoteRef
		// uses the Method's boolean parameter type to put the value on the wire.
		return (java.lang.Object)ref.invoke(this, consolidateContainerCollectionMethod, new java.lang.Object[] {
		    context,
		    categoryFile,
		    componentFile,
		    containerFile,
		    value,
		    new java.lang.Boolean(flag)
		}, -8087891159781328509L);
	    }
	    else
	    {
		// Index 1 matches the second Operation entry, the six-parameter
		// consolidateContainerCollection signature.
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(categoryFile);
		    _out.writeObject(componentFile);
		    _out.writeObject(containerFile);
		    _out.writeObject(value);
		    // Written as a raw boolean instead of an object, matching the primitive parameter the
		    // receiving side expects to read.
		    _out.writeBoolean(flag);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    java.lang.Object object = (java.lang.Object)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Takes an area instead of a category file, plus a selector and an int. The same pattern
     * applies.
     */
    public java.lang.Object getAllCollection(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWArea area, com.melvaza.api.filesys.IWPathNamedObject.Selector selector, int flags) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		// flags is boxed as Integer for the argument array. RemoteRef writes it according to the
		// int.class parameter of getAllCollectionMethod.
		return (java.lang.Object)ref.invoke(this, getAllCollectionMethod, new java.lang.Object[] {
		    context,
		    area,
		    selector,
		    new java.lang.Integer(flags)
		}, -998141424623924908L);
	    }
	    else
	    {
		// Index 2 is the getAllCollection entry. Its argument order (context, area, selector, int)
		// must match the writes below.
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(area);
		    _out.writeObject(selector);
		    // writeInt puts the four raw bytes of flags on the stream, with no object header, in
		    // step with the primitive int in the signature.
		    _out.writeInt(flags);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    java.lang.Object object = (java.lang.Object)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Two-argument call that returns the server's result as a plain Object.
     */
    public java.lang.Object getAllowedRootElementTagCollection(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWXMLCategoryFile categoryFile) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		// The hash differs for each method, so reusing another method's value here would send the
		// call to the wrong remote operation.
		return (java.lang.Object)ref.invoke(this, getAllowedRootElementTagCollectionMethod, new java.lang.Object[] {
		    context,
		    categoryFile
		}, -8759754735418668748L);
	    }
	    else
	    {
		// Index 3 selects the getAllowedRootElementTagCollection entry.
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(categoryFile);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    java.lang.Object object = (java.lang.Object)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Three-argument call: context, category file and component file.
     */
    public java.lang.Object getDuplicateComponentCollection(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWXMLCategoryFile categoryFile, com.melvaza.api.filesys.IWXMLComponentFile componentFile) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (java.lang.Object)ref.invoke(this, getDuplicateComponentCollectionMethod, new java.lang.Object[] {
		    context,
		    categoryFile,
		    componentFile
		}, 3352345892974768768L);
	    }
	    else
	    {
		// Index 4 selects the getDuplicateComponentCollection entry, whose signature lists the
		// same three parameter types written below.
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(categoryFile);
		    _out.writeObject(componentFile);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    java.lang.Object object = (java.lang.Object)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Two-argument call that returns an Object. The steps match getAllowedRootElementTagCollection
     * except for the hash and index.
     */
    public java.lang.Object getDuplicateComponentCountCollection(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWXMLCategoryFile categoryFile) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (java.lang.Object)ref.invoke(this, getDuplicateComponentCountCollectionMethod, new java.lang.Object[] {
		    context,
		    categoryFile
		}, 1580756975166227114L);
	    }
	    else
	    {
		// Index 5 selects the getDuplicateComponentCountCollection entry.
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(categoryFile);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    java.lang.Object object = (java.lang.Object)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same argument shape as getAllCollection, except that a category file takes the place of the
     * area.
     */
    public java.lang.Object getInstanceCollection(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWXMLCategoryFile categoryFile, com.melvaza.api.filesys.IWPathNamedObject.Selector selector, int flags) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (java.lang.Object)ref.invoke(this, getInstanceCollectionMethod, new java.lang.Object[] {
		    context,
		    categoryFile,
		    selector,
		    new java.lang.Integer(flags)
		}, 9050596330746422288L);
	    }
	    else
	    {
		// Index 6 selects the getInstanceCollection entry.
		RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(categoryFile);
		    _out.writeObject(selector);
		    // The int is written raw, just as getAllCollection writes its flags.
		    _out.writeInt(flags);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    java.lang.Object object = (java.lang.Object)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The only method here with a primitive return, which changes how the result comes back on
     * both paths.
     */
    public int getInstanceCount(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWXMLCategoryFile categoryFile) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		// On the reflective path the int comes back boxed as an Integer and is unboxed here before
		// returning.
		return ((Integer)ref.invoke(this, getInstanceCountMethod, new java.lang.Object[] {
		    context,
		    categoryFile
		}, 6354672021986987252L)).intValue();
	    }
	    else
	    {
		RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(categoryFile);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    // readInt loads no class, so this try handles only IOException and has no
		    // ClassNotFoundException clause.
		    int result = _in.readInt();
		    return result;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    // As in the object-returning methods, done runs in finally after the int has been read
		    // or the read has failed.
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Two-argument call shaped like getAllowedRootElementTagCollection.
     */
    public java.lang.Object getInvalidInstancePathCollection(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWXMLCategoryFile categoryFile) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (java.lang.Object)ref.invoke(this, getInvalidInstancePathCollectionMethod, new java.lang.Object[] {
		    context,
		    categoryFile
		}, 4744841189005467751L);
	    }
	    else
	    {
		// Index 8 selects the getInvalidInstancePathCollection entry.
		RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(categoryFile);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    java.lang.Object object = (java.lang.Object)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Takes an area rather than a category file. The remaining steps follow the common pattern.
     */
    public java.lang.Object getInvalidPathCollection(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWArea area) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (java.lang.Object)ref.invoke(this, getInvalidPathCollectionMethod, new java.lang.Object[] {
		    context,
		    area
		}, 1490445580680210147L);
	    }
	    else
	    {
		// Index 9 selects the getInvalidPathCollection entry.
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(area);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    java.lang.Object object = (java.lang.Object)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns a typed IWDir instead of Object, so the result is cast on both paths.
     */
    public com.melvaza.api.filesys.IWDir getStoreTemporaryDir(com.melvaza.api.filesys.IWFileSysService.Context context, java.lang.String store) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (com.melvaza.api.filesys.IWDir)ref.invoke(this, getStoreTemporaryDirMethod, new java.lang.Object[] {
		    context,
		    store
		}, -3017294829685630383L);
	    }
	    else
	    {
		// Index 10 selects the getStoreTemporaryDir entry, whose two parameters are context and a
		// String.
		RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(store);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    // A returned object that is not an IWDir fails this cast with ClassCastException,
		    // which the RuntimeException clause rethrows as is.
		    com.melvaza.api.filesys.IWDir object = (com.melvaza.api.filesys.IWDir)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Two String arguments follow the context, written with store first and fileName second.
     */
    public com.melvaza.api.filesys.IWSimpleFile getStoreTemporaryFile(com.melvaza.api.filesys.IWFileSysService.Context context, java.lang.String store, java.lang.String fileName) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (com.melvaza.api.filesys.IWSimpleFile)ref.invoke(this, getStoreTemporaryFileMethod, new java.lang.Object[] {
		    context,
		    store,
		    fileName
		}, 1560239626150128746L);
	    }
	    else
	    {
		// Index 11 selects the getStoreTemporaryFile entry. Swapping the two String writes would
		// not be caught by any type check, because both are Strings.
		RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(store);
		    _out.writeObject(fileName);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    com.melvaza.api.filesys.IWSimpleFile object = (com.melvaza.api.filesys.IWSimpleFile)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same arguments as getStoreTemporaryFile, but the server's reply is cast to String.
     */
    public java.lang.String getStoreTemporaryFilePath(com.melvaza.api.filesys.IWFileSysService.Context context, java.lang.String store, java.lang.String fileName) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (java.lang.String)ref.invoke(this, getStoreTemporaryFilePathMethod, new java.lang.Object[] {
		    context,
		    store,
		    fileName
		}, -2077152949337186047L);
	    }
	    else
	    {
		// Index 12 selects the getStoreTemporaryFilePath entry.
		RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(store);
		    _out.writeObject(fileName);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    java.lang.String object = (java.lang.String)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same argument shape as getInstanceCollection: context, category file, selector and a
     * primitive int.
     */
    public java.lang.Object getSubCategoryFileCollection(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWXMLCategoryFile categoryFile, com.melvaza.api.filesys.IWPathNamedObject.Selector selector, int flags) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (java.lang.Object)ref.invoke(this, getSubCategoryFileCollectionMethod, new java.lang.Object[] {
		    context,
		    categoryFile,
		    selector,
		    new java.lang.Integer(flags)
		}, 6939396267857242541L);
	    }
	    else
	    {
		// Index 13 selects the getSubCategoryFileCollection entry.
		RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(categoryFile);
		    _out.writeObject(selector);
		    _out.writeInt(flags);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    java.lang.Object object = (java.lang.Object)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Single-argument call. Only the context is sent.
     */
    public com.melvaza.api.filesys.IWDir getTemporaryDir(com.melvaza.api.filesys.IWFileSysService.Context context) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (com.melvaza.api.filesys.IWDir)ref.invoke(this, getTemporaryDirMethod, new java.lang.Object[] {
		    context
		}, 6378375220262964593L);
	    }
	    else
	    {
		// Index 14 selects the getTemporaryDir entry, the only one-parameter signature in
		// operations.
		RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    com.melvaza.api.filesys.IWDir object = (com.melvaza.api.filesys.IWDir)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Takes the context and one String and returns a typed IWSimpleFile.
     */
    public com.melvaza.api.filesys.IWSimpleFile getTemporaryFile(com.melvaza.api.filesys.IWFileSysService.Context context, java.lang.String fileName) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (com.melvaza.api.filesys.IWSimpleFile)ref.invoke(this, getTemporaryFileMethod, new java.lang.Object[] {
		    context,
		    fileName
		}, 4208246122868610167L);
	    }
	    else
	    {
		// Index 15 selects the getTemporaryFile entry.
		RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(fileName);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    com.melvaza.api.filesys.IWSimpleFile object = (com.melvaza.api.filesys.IWSimpleFile)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Like getTemporaryFile, but the reply is cast to String.
     */
    public java.lang.String getTemporaryFilePath(com.melvaza.api.filesys.IWFileSysService.Context context, java.lang.String fileName) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (java.lang.String)ref.invoke(this, getTemporaryFilePathMethod, new java.lang.Object[] {
		    context,
		    fileName
		}, 1810808496431433036L);
	    }
	    else
	    {
		// Index 16 selects the getTemporaryFilePath entry.
		RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(fileName);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    java.lang.String object = (java.lang.String)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends an area and a String and returns a typed IWXMLCategoryFile.
     */
    public com.melvaza.api.filesys.IWXMLCategoryFile lookupByDisplayNameInArea(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWArea area, java.lang.String displayName) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (com.melvaza.api.filesys.IWXMLCategoryFile)ref.invoke(this, lookupByDisplayNameInAreaMethod, new java.lang.Object[] {
		    context,
		    area,
		    displayName
		}, 2647445705176761873L);
	    }
	    else
	    {
		// Index 17 selects the lookupByDisplayNameInArea entry. The writes below must keep the
		// order context, area, displayName.
		RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(area);
		    _out.writeObject(displayName);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    com.melvaza.api.filesys.IWXMLCategoryFile object = (com.melvaza.api.filesys.IWXMLCategoryFile)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The only method here with no return value, so neither path reads a result.
     */
    public void replaceContent(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWXMLCategoryFile categoryFile, com.melvaza.api.filesys.IWSimpleFile contentFile) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		// The Object that ref.invoke returns for a void method is ignored.
		ref.invoke(this, replaceContentMethod, new java.lang.Object[] {
		    context,
		    categoryFile,
		    contentFile
		}, 25137964622861086L);
	    }
	    else
	    {
		// Index 18 selects the replaceContent entry.
		RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(categoryFile);
		    _out.writeObject(contentFile);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		// No return value has to be read, so done follows invoke directly instead of sitting in a
		// finally block around a read.
		ref.done(call);
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends a simple file with the context and returns an IWXMLCategoryFile.
     */
    public com.melvaza.api.filesys.IWXMLCategoryFile specializeSimpleFileAsCategory(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWSimpleFile simpleFile) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (com.melvaza.api.filesys.IWXMLCategoryFile)ref.invoke(this, specializeSimpleFileAsCategoryMethod, new java.lang.Object[] {
		    context,
		    simpleFile
		}, -2394366238373973791L);
	    }
	    else
	    {
		// Index 19 selects the specializeSimpleFileAsCategory entry.
		RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(simpleFile);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    com.melvaza.api.filesys.IWXMLCategoryFile object = (com.melvaza.api.filesys.IWXMLCategoryFile)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Three arguments, a category file and then a simple file, with the reply cast to
     * IWXMLComponentFile.
     */
    public com.melvaza.api.filesys.IWXMLComponentFile specializeSimpleFileAsComponent(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWXMLCategoryFile categoryFile, com.melvaza.api.filesys.IWSimpleFile simpleFile) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (com.melvaza.api.filesys.IWXMLComponentFile)ref.invoke(this, specializeSimpleFileAsComponentMethod, new java.lang.Object[] {
		    context,
		    categoryFile,
		    simpleFile
		}, 33404694885795964L);
	    }
	    else
	    {
		// Index 20 selects the specializeSimpleFileAsComponent entry.
		RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(categoryFile);
		    _out.writeObject(simpleFile);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    com.melvaza.api.filesys.IWXMLComponentFile object = (com.melvaza.api.filesys.IWXMLComponentFile)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same arguments as specializeSimpleFileAsComponent, but the reply is cast to
     * IWXMLDocumentFile.
     */
    public com.melvaza.api.filesys.IWXMLDocumentFile specializeSimpleFileAsDocument(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWXMLCategoryFile categoryFile, com.melvaza.api.filesys.IWSimpleFile simpleFile) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (com.melvaza.api.filesys.IWXMLDocumentFile)ref.invoke(this, specializeSimpleFileAsDocumentMethod, new java.lang.Object[] {
		    context,
		    categoryFile,
		    simpleFile
		}, -2867428302838359614L);
	    }
	    else
	    {
		// Index 21 selects the specializeSimpleFileAsDocument entry.
		RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(categoryFile);
		    _out.writeObject(simpleFile);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    com.melvaza.api.filesys.IWXMLDocumentFile object = (com.melvaza.api.filesys.IWXMLDocumentFile)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends a category file and returns an IWSimpleFile.
     */
    public com.melvaza.api.filesys.IWSimpleFile unspecializeToSimpleFile(com.melvaza.api.filesys.IWFileSysService.Context context, com.melvaza.api.filesys.IWXMLCategoryFile categoryFile) throws java.rmi.RemoteException
    {
	try
	{
	    if (useNewInvoke)
	    {
		return (com.melvaza.api.filesys.IWSimpleFile)ref.invoke(this, unspecializeToSimpleFileMethod, new java.lang.Object[] {
		    context,
		    categoryFile
		}, -1417641846385282738L);
	    }
	    else
	    {
		// Index 22 is the last position in operations. A method added to the interface would need
		// its own entry, index, Method field and hash to be reached by both paths.
		RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
		
		try
		{
		    java.io.ObjectOutput _out = call.getOutputStream();
		    _out.writeObject(context);
		    _out.writeObject(categoryFile);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke(call);
		
		try
		{
		    java.io.ObjectInput _in = call.getInputStream();
		    com.melvaza.api.filesys.IWSimpleFile object = (com.melvaza.api.filesys.IWSimpleFile)_in.readObject();
		    return object;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
}
