/*
 * Client handle for a category file. Each static and instance method gets the service's remoter
 * aggregate and forwards to xmlCategoryFileRemoter, passing the service's file system context
 * first; instance methods also pass this handle as the category. Nested classes carry data across
 * the remote boundary: a metadata record, a selector, result holders, and unchecked exceptions,
 * two of which keep the offending path. The pm constants are distinct single bits from bit 22
 * through bit 30, clear of the sign bit, so they can be OR-ed into a mask and tested with &
 * without overlapping.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.service.IWServiceManagedObject;

import java.io.Serializable;
import java.rmi.RemoteException;

/**
 *	IWXMLCategoryFile represents a category in the
 *	<i>file system service</i>.
 */

public class IWXMLCategoryFile extends IWSimpleFile {
   
	protected IWXMLCategoryFile(long externalId, long internalId, long roder) {
		// Passes both ids and roder to IWSimpleFile unchanged.
		super(externalId, internalId, roder);
	}
    
	/**
	 * Unchecked, so naming it in the throws clauses below does not force callers to catch it; the
	 * message quotes the path, and getPath returns it unchanged.
	 */
	public static class InvalidCategoryException extends RuntimeException {
        protected String path;
        public InvalidCategoryException(final String path) {
            super("Invalid category at path: \"" + path + "\"");
            this.path = path;
        }
        public String getPath(){
            return path;
        }
    }

	/**
	 * Carries no message or fields, so only the exception type tells the caller what failed; the
	 * same holds for the three other empty exception classes below.
	 */
	public static class NotComponentCategoryException extends RuntimeException
	{
	}
	
	public static class NotDocumentCategoryException extends RuntimeException
	{
	}
	
	public static class DisplayNameNotUniqueException extends RuntimeException
	{
	}

	/**
	 * Built like InvalidCategoryException, but its message covers both components and documents at
	 * the path.
	 */
	public static class InvalidComponentException extends RuntimeException
	{
		
		protected String path;
		public InvalidComponentException(final String path) {
				super("Invalid category component or document at path: \"" + path + "\"");
				this.path = path;
		}
		public String getPath(){
			return path;
		}
	}
	
	public static class InstanceExistsException extends RuntimeException
	{
	}
	
	/**
	 *	A validation kind name and its value.
	 */
	public static class ValidationSpec implements Serializable
	{
	    /**
	     * A fixed id keeps serialized ValidationSpec records readable on both ends as long as the
	     * fields stay compatible.
	     */
	    static final long serialVersionUID = -2630928006573102712L;
		public String kindName;
		public String value;
	};
	/**
	 * Declares no serialVersionUID, so the serialization id is computed from the class shape and
	 * changes when its fields change.
	 */
	public static class ComponentResult implements Serializable {
		public IWXMLComponentFile component;
		public String result;
	}

	public static class ResultOfOperation implements Serializable {
		/**
		 * Typed as Object, so callers must cast to whatever collection the remote side puts here.
		 */
		public Object componentResultCollection;
		public String result;
	}

	/**
	 *	Metadata for file objects that are of category kind.
	 */
    public static class Data extends IWSimpleFile.Data {
        public String displayName; 
        public IWDir instanceRepositoryDir;
		public String categoryDescription;
		public IWXMLCategoryFile.ValidationSpec validationSpec;
    }
    
	/**
	 *	Data used for selecting category file objects by display name
	 *	and element tag.
	 */
    public static class SimpleSelector extends IWPathNamedObject.SimpleSelector {
		public String elementTag;
		public String displayName;
    }
    
    public IWXMLCategoryFile.Data getXMLCategoryFileData(final IWFileSysService fileSysService)
            throws RemoteException, InvalidCategoryException
    {
        // The cast assumes the service returns an IWXMLCategoryFile.Data for this handle; any
        // other record type raises ClassCastException here.
        return (IWXMLCategoryFile.Data) getServiceManagedObjectData(fileSysService);
    }

    // static creators
    public static IWXMLCategoryFile specializeSimpleFileAsCategory(IWFileSysService fileSysService, IWSimpleFile simpleFile) throws RemoteException
    { 
		// Static because it starts from a plain simple file, not from an existing category; the
		// returned handle comes from the remoter.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.specializeSimpleFileAsCategory(fileSysService.getFileSysContext(), simpleFile);
	}
    public IWSimpleFile unspecializeToSimpleFile(IWFileSysService fileSysService) throws RemoteException, InstanceExistsException{ 
		// Passes this as the category to be turned back into a simple file, and returns the
		// remoter's simple-file handle.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.unspecializeToSimpleFile(fileSysService.getFileSysContext(), this);
	}
    /**
     * Although this is an instance method, the file to specialize arrives as an argument, and this
     * is passed as the owning category; specializeSimpleFileAsDocument follows the same pattern.
     */
    public IWXMLComponentFile specializeSimpleFileAsComponent(IWFileSysService fileSysService, IWSimpleFile simpleFile) throws RemoteException
    { 
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.specializeSimpleFileAsComponent(fileSysService.getFileSysContext(), this, simpleFile);
	}
    public IWXMLDocumentFile specializeSimpleFileAsDocument(IWFileSysService fileSysService, IWSimpleFile simpleFile) throws RemoteException
    { 
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.specializeSimpleFileAsDocument(fileSysService.getFileSysContext(), this, simpleFile);
	}
	public static Object getAllCollection(IWFileSysService fileSysService, IWArea area, Selector selector,
                                            int kindSelector) throws RemoteException, IWServiceManagedObject.InvalidException,
                                                                    InvalidCategoryException
    {
		// The result is typed as Object for callers to cast, and selector and kindSelector are
		// forwarded untouched.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.getAllCollection(fileSysService.getFileSysContext(), area, selector, kindSelector);
	}
	
    public static Object getInvalidPathCollection(IWFileSysService fileSysService, IWArea area) throws RemoteException
    {
		// Needs only an area, not a category, which is why it is static.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.getInvalidPathCollection(fileSysService.getFileSysContext(), area);
	}
	public static IWXMLCategoryFile lookupByDisplayNameInArea(IWFileSysService fileSysService, IWArea area, String displayName) throws RemoteException, DisplayNameNotUniqueException, IWServiceManagedObject.InvalidException
	{
		// Static lookup scoped to one area; the display name is forwarded as given.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.lookupByDisplayNameInArea(fileSysService.getFileSysContext(), area, displayName);
	}
	public Object getInstanceCollection(IWFileSysService fileSysService, Selector selector, int kindSelector) throws RemoteException, InvalidComponentException
	{
		// Like getAllCollection, but scoped to this category's instances instead of an area.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.getInstanceCollection(fileSysService.getFileSysContext(), this, selector, kindSelector);
	}

    public Object getInvalidInstancePathCollection(IWFileSysService fileSysService) throws RemoteException
    {
		// Reports paths of instances of this category, where getInvalidPathCollection reports
		// paths of categories in an area.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.getInvalidInstancePathCollection(fileSysService.getFileSysContext(), this);
	}
	public int getInstanceCount(IWFileSysService fileSysService) throws RemoteException
	{
		// Returns the remoter's count directly, as an int, with no caching on the client.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.getInstanceCount(fileSysService.getFileSysContext(), this);
	}
	public Object getAllowedRootElementTagCollection(IWFileSysService fileSysService) throws RemoteException
	{
		// Collection typed as Object, asked of the remoter for this category.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.getAllowedRootElementTagCollection(fileSysService.getFileSysContext(), this);
	}

    public Object getSubCategoryFileCollection(IWFileSysService fileSysService, Selector selector, int kindSelector) throws RemoteException, IWServiceManagedObject.InvalidException
    {
		// Selector and kindSelector are forwarded as in getInstanceCollection, but the remoter
		// lists sub-category files.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.getSubCategoryFileCollection(fileSysService.getFileSysContext(), this, selector, kindSelector);
	}
    public void replaceContent(IWFileSysService fileSysService, IWSimpleFile simpleFile) throws RemoteException
    {
		// Returns nothing; the remoter receives this as the old category and simpleFile as the
		// file with the new content.
		fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.replaceContent(fileSysService.getFileSysContext(), this, simpleFile);
	}

	public Object getDuplicateComponentCountCollection(IWFileSysService fileSysService) throws RemoteException
	{
		// Takes no component; getDuplicateComponentCollection narrows to one component's
		// duplicates.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.getDuplicateComponentCountCollection(fileSysService.getFileSysContext(), this);
	}
	public Object getDuplicateComponentCollection(IWFileSysService fileSysService, IWXMLComponentFile component) throws RemoteException
	{
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.getDuplicateComponentCollection(fileSysService.getFileSysContext(), this, component);
	}
	public Object consolidateComponentCollection(IWFileSysService fileSysService, IWXMLComponentFile component, Object keepSelector) throws RemoteException
	{
		// keepSelector fills the remoter's fourth parameter, which is declared there as Object
		// replacingComponent.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.consolidateComponentCollection(fileSysService.getFileSysContext(), this, component, keepSelector);
	}
	public Object consolidateContainerCollection(IWFileSysService fileSysService, IWXMLComponentFile component, IWXMLComponentFile replacingComponent, Object containerSelectorCollection, boolean isKeep) throws RemoteException
	{
		// Argument order is kept, so containerSelectorCollection becomes the remoter's selector
		// and isKeep its isKeepReplaceableComponent flag.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.consolidateContainerCollection(fileSysService.getFileSysContext(), this, component, replacingComponent, containerSelectorCollection, isKeep);
	}

	public static IWDir getTemporaryDir(IWFileSysService fileSysService) throws RemoteException
	{
		// The temporary helpers come in two groups: these three use only the context, while the
		// Store variants below add storeName ahead of fileName.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.getTemporaryDir(fileSysService.getFileSysContext());
	}
	public static String getTemporaryFilePath(IWFileSysService fileSysService, String fileName) throws RemoteException
	{
		// Returns a path string from the remoter, where getTemporaryFile returns a file handle for
		// the same name.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.getTemporaryFilePath(fileSysService.getFileSysContext(), fileName);
	}
	public static IWSimpleFile getTemporaryFile(IWFileSysService fileSysService, String fileName) throws RemoteException
	{
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.getTemporaryFile(fileSysService.getFileSysContext(), fileName);
	}
	public static IWDir getStoreTemporaryDir(IWFileSysService fileSysService, String storeName) throws RemoteException
	{
		// Same as getTemporaryDir, but for the named store.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.getStoreTemporaryDir(fileSysService.getFileSysContext(), storeName);
	}
	public static String getStoreTemporaryFilePath(IWFileSysService fileSysService, String storeName, String fileName) throws RemoteException
	{
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.getStoreTemporaryFilePath(fileSysService.getFileSysContext(), storeName, fileName);
	}
	public static IWSimpleFile getStoreTemporaryFile(IWFileSysService fileSysService, String storeName, String fileName) throws RemoteException
	{
		// storeName and fileName are forwarded in that order, matching the remoter's parameters.
		return fileSysService.getRemoterAggregate().xmlCategoryFileRemoter.getStoreTemporaryFile(fileSysService.getFileSysContext(), storeName, fileName);
	}

	/**
	 * 	The file system general kind code for the IWXMLCategoryFile.
	 */
    public final static int generalKind = 103;
	/**
	 * Pins the serialization id so it does not change with the class shape.
	 */
	static final long serialVersionUID = 3462245883656123593L;

    /**
     * Returns 103, the category general kind, which overrides the kind that IWSimpleFile reports.
     */
    public int getGeneralKind()
    {
        return generalKind;
    }
	/**
	 *	Permissions Mask bit indicating that an instance of the category
	 *	is a <i>document</i>.
	 */
	public final static int pmInstanceIsDocument = 0x40000000 ;
	
	/**
	 *	Permissions Mask bit indicating that the root element of
	 *	category instances is constrained.
	 */
	public final static int pmInstanceRootElementIsConstrained = 0x20000000 ;
	
	/**
	 *	Permissions Mask bit indicating that the category instances
	 *	require validation.
	 */
	public final static int pmRequiresInstanceValidation = 0x10000000 ;
	
	/**
	 *	Permissions Mask bit indicating that the category has a
	 *	componentization rule set.
	 */
	public final static int pmHasComponentizationRuleset = 0x8000000 ;
	
	/**
	 *	Permissions Mask bit indicating that the category has an
	 *	index rule set.
	 */
	public final static int pmHasIndexRuleset = 0x4000000 ;
	
	/**
	 *	Permissions Mask bit indicating that instances of the category
	 *	without super components are destroyed.
	 */
	public final static int pmDestroysInstanceWithoutSuperComponents = 0x2000000 ;
	
	/**
	 *	Permissions Mask bit indicating that an instance of the category
	 *	may be destroyed while it has a super component.
	 */
	public final static int pmAllowsDestroyOfInstanceWithSuperComponent = 0x1000000 ;
	
	/**
	 *	Permissions Mask bit indicating that an instance of the category
	 *	may be set private while it has public super components.
	 */
	public final static int pmAllowsSetPrivateOfInstanceWithPublicSuperComponents = 0x800000 ;
	
	/**
	 *	Permissions Mask bit indicating that modifications of instances
	 *	of the category are propagated to their super components.
	 */
	public final static int pmPropagatesInstanceModToSuperComponent = 0x400000 ;
}
