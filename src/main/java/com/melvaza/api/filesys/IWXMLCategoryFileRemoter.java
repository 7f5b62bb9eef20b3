package com.melvaza.api.filesys;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 *	IWXMLCategoryFileRemoter is the remote interface used by
 *	"the current user" to access, manage, and query category
 *	objects in the <i>file system service</i>.
 */

interface IWXMLCategoryFileRemoter extends Remote {

	/**
	 * 	Specialize XML category file object from a simple file object.
	 *
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  simpleFile
	 *			the simple file
	 *	@return   the XML category file
	 *	@exception RemoteException
	 *			   an RMI exception occurred
	 */
	IWXMLCategoryFile specializeSimpleFileAsCategory(final IWFileSysService.Context fileSysCtxt, final IWSimpleFile simpleFile)
	throws RemoteException;
	
	/**
	 * 	Unspecialize the category file to a simple file.
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  category
	 *			the category
	 *	@return the simple file
	 *	@exception RemoteException
	 *			   an RMI exception occurred
	 */
	IWSimpleFile unspecializeToSimpleFile(final IWFileSysService.Context fileSysCtxt, final IWXMLCategoryFile category)
	throws RemoteException;
	
	/**
	 * 	Specialize a simple file into a component of the category.
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  category
	 *			the category
	 *	@param simpleFile
	 *		   the simple file
	 *	@return The component file.
	 *	@exception RemoteException
	 *			   an RMI exception occurred
	 */
	IWXMLComponentFile specializeSimpleFileAsComponent(final IWFileSysService.Context fileSysCtxt, final IWXMLCategoryFile category,
													   final IWSimpleFile simpleFile)
	throws RemoteException;
	
	/**
	 * 	Specialize a simple file into a document of the category.
	 *
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  category
	 *			the category
	 *	@param simpleFile
	 *			The simple file.
	 *	@return the resultant document
	 *	@exception RemoteException
	 *			   an RMI exception occurred
	 */
	IWXMLDocumentFile specializeSimpleFileAsDocument(final IWFileSysService.Context fileSysCtxt, final IWXMLCategoryFile category,
													 final IWSimpleFile simpleFile)
	throws RemoteException;
	
	/**
	 * 	Returns a collection of IWXMLCategoryFile(s) that is contained within the
	 *	specified area, with the given selector applied.
	 *
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  area
	 *			the area
	 *	@param  selector
	 *			the applied selector
	 *	@param kindSelector
	 *			the kind selector
	 *	@return the collection of category files
	 *	@exception RemoteException 
	 *			   an RMI exception occurred
	 */
	Object getAllCollection(final IWFileSysService.Context fileSysCtxt, final IWArea area, final IWPathNamedObject.Selector selector,
							int kindSelector)
	throws RemoteException;
	
	/**
	 * 	Returns a collection of paths of invalid category files contained
	 *	within an area.
	 *
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  area
	 *			the area
	 *	@return the collection of paths of invalid category files
	 *	@exception RemoteException
	 *			   an RMI exception occurred
	 */
	Object getInvalidPathCollection(final IWFileSysService.Context fileSysCtxt, final IWArea area)
	throws RemoteException;
	
	/**
	 * 	Returns the category file with the specific display name contained
	 *	within the specified area.
	 *
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  area
	 *			the area
	 *	@param  displayName
	 *			the display name
	 *	@return the category file
	 *	@exception RemoteException 
	 *			   an RMI exception occurred
	 */
	IWXMLCategoryFile lookupByDisplayNameInArea(final IWFileSysService.Context fileSysCtxt, final IWArea area, final String displayName)
	throws RemoteException;
	
	/**
	 * 	Returns a collection of instances of the category, with the given
	 *	selector applied.
	 *
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  category
	 *			the category
	 *	@param  selector
	 *			the selector
	 *	@param kindSelector
	 *			the kind selector
	 *	@return the collection of instances
	 *	@exception RemoteException
	 *			   an RMI exception occurred
	 */
	Object getInstanceCollection(final IWFileSysService.Context fileSysCtxt, final IWXMLCategoryFile category,
								 final IWPathNamedObject.Selector selector, int kindSelector)
	throws RemoteException;
	
	/**
	 * 	Returns a collection of paths of invalid instances of the category.
	 *
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  category
	 *			the category
	 *	@return the collection of paths of invalid instances
	 *	@exception RemoteException
	 *			   an RMI exception occurred
	 */
	Object getInvalidInstancePathCollection(final IWFileSysService.Context fileSysCtxt, final IWXMLCategoryFile category)
	throws RemoteException;
	
	/**
	*	Retrieves the number of category instances
	*
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  category
	 *			the category
     *	@return number of instances
	 *	@exception  RemoteException
	 *				an RMI exception occurred
     */
	int getInstanceCount(final IWFileSysService.Context fileSysCtxt, final IWXMLCategoryFile category)
	throws RemoteException;
	
	/**
	*	To get the allowed root tag elements for the given category
	*
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  category
	 *			the category
     *	@return the collection of allowed root element tags
	 *	@exception  RemoteException
	 *				an RMI exception occurred
     */
	Object getAllowedRootElementTagCollection(final IWFileSysService.Context fileSysCtxt, final IWXMLCategoryFile category)
	throws RemoteException;
	
	/**
	 * 	Retrieves the collection of sub-category files for the
	 *	given category.
	 *
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  category
	 *			the category
	 *	@param  selector
	 *			the selector
	 *	@param kindSelector
	 *			the kind selector
	 *	@return the sub category file collection
	 *	@exception RemoteException
	 *			   an RMI exception occurred
	 */
	Object getSubCategoryFileCollection(final IWFileSysService.Context fileSysCtxt, final IWXMLCategoryFile category,
										final IWPathNamedObject.Selector selector, int kindSelector)
	throws RemoteException;
	
	/**
	 * 	Replaces the content of the category with that of the given file.
	 *
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  oldCategory
	 *			the old category
	 *	@param  newCategory
	 *			the file with the new content
	 *	@exception  RemoteException
	 *				an RMI exception occurred
	 */
	void replaceContent(final IWFileSysService.Context fileSysCtxt, final IWXMLCategoryFile oldCategory,
						final IWSimpleFile newCategory)
	throws RemoteException;
	
	/**
	 * 	Retrieves a collection containing the number of duplicate components
	 *	associated with this category.
	 *
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  category
	 *			the category
	 *	@return the duplicate count collection
	 *	@exception  RemoteException
	 *				an RMI exception occurred
	 */
	Object getDuplicateComponentCountCollection(final IWFileSysService.Context fileSysCtxt, final IWXMLCategoryFile category)
	throws RemoteException;
	
	/**
	 * 	Retrieves the collection of duplicates associated with a given
	 *	component of the category.
	 *
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  category
	 *			the category
	 *	@param  compRecReference
	 *			the component
	 *	@return the duplicate collection
	 *	@exception  RemoteException
	 *				an RMI exception occurred
	 */
	Object getDuplicateComponentCollection(final IWFileSysService.Context fileSysCtxt, final IWXMLCategoryFile category,
										   final IWXMLComponentFile compRecReference)
	throws RemoteException;
	
	/**
	 * 	Consolidates a collection of components of the category into the
	 *	retained component.
	 *
	*	@param  fileSysCtxt
	*			the file system context
	*	@param  category
	*			the category
	*	@param  retainedComponent
	*			the retained component
	*	@param  replacingComponent
	*			the components to consolidate
	*	@return the result collection 
	*	@exception  RemoteException
	*				an RMI exception occurred
     */
	Object consolidateComponentCollection(final IWFileSysService.Context fileSysCtxt,
										  final IWXMLCategoryFile category, final IWXMLComponentFile retainedComponent,
										  Object replacingComponent)
	throws RemoteException;
	
	/**
	 * 	Consolidates the containers of a component, replacing it with
	 *	the replacing component.
     *
	 * 	@param  fileSysCtxt
	 * 			the file system context
	 *	@param  category
	 *			the category
	 *	@param  retainedComponent
	 *			the retained component
	 *	@param  replacingComponent
	 *			the replacing component
	 *	@param  selector
	 *			the selector
	 *	@param  isKeepReplaceableComponent
	 *			is Keep Replaceable Component
	 *	@return the result collection
	 *	@exception  RemoteException
	 *				an RMI exception occurred
     */
	Object consolidateContainerCollection(final IWFileSysService.Context fileSysCtxt,
										  final IWXMLCategoryFile category, final IWXMLComponentFile retainedComponent,
										  final IWXMLComponentFile replacingComponent,
										  Object selector, boolean isKeepReplaceableComponent)
	throws RemoteException;
	
	/**
	 * 	Retrieve the temporary directory.
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@return the temporary directory
	 *	@exception  RemoteException
	 *				an RMI exception occurred
     */

	IWDir getTemporaryDir(final IWFileSysService.Context fileSysCtxt)
	throws RemoteException;
	
	/**
	 * 	Retrieve the temporary file path.
 	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  name
	 *			the name
	 *	@return the temporary file path
 	 *	@exception  RemoteException
	 *				an RMI exception occurred
	 */
	String getTemporaryFilePath(final IWFileSysService.Context fileSysCtxt, final String name)
	throws RemoteException;
	
	/**
	 * 	Retrieve the temporary file.
 	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  name
	 *			the name
	 *	@return the temporary file
 	 *	@exception  RemoteException
	 *				an RMI exception occurred
 	 */
	IWSimpleFile getTemporaryFile(final IWFileSysService.Context fileSysCtxt, final String name)
	throws RemoteException;
	
	/**
	 * 	Retrieve the temporary directory of the specified store.
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@param  storeName
	 *			the store name
	 *	@return the temporary directory
	 *	@exception  RemoteException
	 *				an RMI exception occurred	
 	 */
	IWDir getStoreTemporaryDir(final IWFileSysService.Context fileSysCtxt, final String storeName)
	throws RemoteException;
	
	/**
	 * 	Retrieve the temporary file path in the specified store.
	 *	@param  fileSysCtxt
	 *			the file system context
 	 *	@param  storeName
	 *			the store name
	 *	@param  name
	 *			the name
	 *	@return the temporary file path
 	 * 	@exception  RemoteException
	 *				an RMI exception occurred
 	 */
	
	String getStoreTemporaryFilePath(final IWFileSysService.Context fileSysCtxt, final String storeName, final String name)
	throws RemoteException;
	
	/**
	 * 	Retrieve the temporary file in the specified store.
	 *	@param  fileSysCtxt
	 *			the file system context
 	 *	@param  storeName
	 *			the store name
	 *	@param  name
	 *			the name
	 *	@return the temporary file
 	 * 	@exception  RemoteException
	 *				an RMI exception occurred
 	 */	
	IWSimpleFile getStoreTemporaryFile(final IWFileSysService.Context fileSysCtxt, final String storeName, final String name)
	throws RemoteException;
}
