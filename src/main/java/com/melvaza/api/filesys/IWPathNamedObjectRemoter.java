/*
 * Declares the remote operations behind IWPathNamedObject's wrappers. The interface has package
 * access only, so code outside this package cannot name it. It extends java.rmi.Remote, which is
 * why each method declares RemoteException. Each method takes an IWFileSysService.Context first,
 * and operations on one object take that object next. Selectors, parse results, OS info and
 * extractors cross the call by value and must stay Serializable.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWTrusteeGroup;
import com.melvaza.api.service.IWBatchIterator;
import com.melvaza.api.service.IWServiceManagedObject;

import java.rmi.RemoteException;

interface IWPathNamedObjectRemoter extends java.rmi.Remote {
	public Object getSupportedOSKindCollection(
			IWFileSysService.Context context)
			throws RemoteException;

	/**
	 * makeVirtual comes straight from the client wrapper, which defaults it to false and returns
	 * null for a null path before ever calling here.
	 */
	public IWPathNamedObject lookupByPath(
			IWFileSysService.Context context,
			String path,
			boolean makeVirtual)
			throws RemoteException;

	public IWPathNamedObject lookupByINodeId(
			IWFileSysService.Context context,
			int inodeId)
			throws RemoteException;

	/**
	 * Two overloads. The four-argument form adds followLinks, and each client overload calls its
	 * match.
	 */
	public Object collectionLookupByPath(
			IWFileSysService.Context context,
			Object pathCollection,
			boolean makeVirtual)
			throws RemoteException;

	public Object collectionLookupByPath(
			IWFileSysService.Context context,
			Object pathCollection,
			boolean makeVirtual,
			boolean followLinks)
			throws RemoteException;

	public IWPathNamedObject.ResultOfParsePath parsePath(
			IWFileSysService.Context context,
			String path,
			boolean makeVirtual)
					throws RemoteException;

	/**
	 * The client passes its path argument here as hostObjectPath. The two checked exceptions
	 * declared beside RemoteException reach the client's create unchanged.
	 */
	public IWPathNamedObject create(
			IWFileSysService.Context context,
			byte kind,
			String hostObjectPath,
			IWTrusteeGroup group,
			Object attributeCollection,
			String description)
			throws IWPathNamedObject.UnknownPathException, IWServiceManagedObject.AlreadyExistsException, RemoteException;

	/**
	 * Returns an untyped Object, so callers must know which collection type the implementation
	 * produces.
	 */
	public Object collectionDestroy(
			IWFileSysService.Context context,
			Object pathNamedObjectCollection,
			long destructionRelKindMask,
			IWPathNamedObject.Selector selector,
			boolean forceOpportunisticDestruction,
			int maxToDestroy)
			throws RemoteException;

	public Object collectionGetPath(
			IWFileSysService.Context context,
			Object collection)
			throws RemoteException;

	/**
	 * The client sets its mode field to 0 before calling this, so each instance reaches it at most
	 * once through that wrapper.
	 */
	public void destroy(
			IWFileSysService.Context context,
			IWPathNamedObject pathNamedObject)
			throws RemoteException;

///////////////////////////////////
// Data accessors
//
	public void setName(
		IWFileSysService.Context context,
		IWPathNamedObject pathNamedObject, String name)
		throws RemoteException;

	public void setOwner(
		IWFileSysService.Context context,
		IWPathNamedObject pathNamedObject,
		IWAccessor owner) throws RemoteException;

	public void setGroup(
		IWFileSysService.Context context,
		IWPathNamedObject pathNamedObject,
		IWTrusteeGroup group) throws RemoteException;

	public void setDescription(
		IWFileSysService.Context context,
		IWPathNamedObject pathNamedObject,
		String description) throws RemoteException;

	/**
	 * The client reaches this only through its private setOSInfo.
	 */
	public void setOSInfo(
		IWFileSysService.Context context,
		IWPathNamedObject pathNamedObject,
		IWPathNamedObject.OSInfo osInfo) throws RemoteException;

///////////////////////////////////
// Remote methods:
//
	public String getPath(
			IWFileSysService.Context context,
			IWPathNamedObject pathNamedObject)
			throws RemoteException;

	/**
	 * Argument order is candidate ancestor, then descendant. getPathRelDAncestor below takes the
	 * descendant first.
	 */
	public boolean isDAncestorOf(
			IWFileSysService.Context context,
			IWPathNamedObject pathNamedObject,
			IWPathNamedObject dDescendant)
			throws RemoteException;

	public String getPathRelDAncestor(
			IWFileSysService.Context context,
			IWPathNamedObject pathNamedObject, 
			IWPathNamedObject dAncestor)
			throws RemoteException;

	public Object getDDescendantCollectionRelPathCollection(
			IWFileSysService.Context context,
			IWPathNamedObject pathNamedObject,
			Object pathNamedObjectCollection)
			throws RemoteException;

	public IWPathNamedObject selectDAncestor(
			IWFileSysService.Context context,
			IWPathNamedObject pathNamedObject,
			IWPathNamedObject.Selector selector)
			throws RemoteException;

	public IWPathNamedObject getParent(
			IWFileSysService.Context context,
			IWPathNamedObject pathNamedObject)
			throws RemoteException;
 
	public IWPathNamedObject lookupDDescendantByRelPath(
			IWFileSysService.Context context,
			IWPathNamedObject pathNamedObject,
			String relPath
			, boolean makeVirtual)
			throws RemoteException;

 
	public Object lookupDDescendantCollectionByRelPathCollection(
			IWFileSysService.Context context,
			IWPathNamedObject pathNamedObject,
			Object relPathCollection,
			boolean makeVirtual)
			throws RemoteException;
	 

	/**
	 * The related-object calls below share relKindMask as a long, with relationship bits in the
	 * low half and direction and modifier flags in the high half.
	 */
	public Object getRelatedCollection(
		IWFileSysService.Context context,
		IWPathNamedObject pathNamedObject,
		long relKindMask,
		IWPathNamedObject.Selector selector,
		int batchSize)
		throws RemoteException;

	/**
	 * startIndex and batchSize arrive from the client unchecked.
	 */
	public IWBatchIterator getRelatedIterator(
	    IWFileSysService.Context context,
		IWPathNamedObject pathNamedObject,
		long relKindMask,
		IWPathNamedObject.Selector selector,
		int startIndex,
		int batchSize)
		throws RemoteException;

	public int getRelatedCollectionSize(
	    IWFileSysService.Context context,
		IWPathNamedObject pathNamedObject,
		long relKindMask,
		IWPathNamedObject.Selector selector)
		throws RemoteException;

	/**
	 * The extractor is an IWPathNamedObject.Info.Extractor, Serializable so it can be sent here.
	 */
	public IWBatchIterator getRelatedInfoIterator(
	    IWFileSysService.Context context,
		IWPathNamedObject pathNamedObject,
		IWPathNamedObject.Info.Extractor extractor,
		long relKindMask,
		IWPathNamedObject.Selector selector,
		int startIndex,
		int batchSize)
		throws RemoteException;

	public IWPathNamedObject.OSInfo getOSInfo(
				IWFileSysService.Context context,
				IWPathNamedObject pathNamedObject,
				byte osKind)
				throws RemoteException;

}
