/*
 * Declares the remote operations behind the batch file helpers: lock, unlock, a relationship
 * iterator, prepare and perform update, and prepare and perform submit. Each method takes the
 * caller's file system context first, followed by the arguments the helper receives, and every
 * method declares RemoteException as a remote interface method must. The interface is
 * package-private, so code outside this package reaches these calls through the public static
 * helpers.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWPolicy;
import com.melvaza.api.service.IWBatchIterator;

/**
 * Extending java.rmi.Remote marks it as callable through RMI, so arguments and results must be
 * serializable or remote.
 */
interface IWFileBatchRemoter 
	extends java.rmi.Remote {

	/**
	 * Returns Object; the concrete result type is left to the implementation.
	 */
	public Object lock(IWFileSysService.Context origin,
		final IWDynamicArea area,
		final Object owner, final long ownerDisplayServID, final IWPathNamedObject.Selector ownerSelector, 
		final IWPolicy p, final String comment, final boolean traverse, final int traverseSubFolder)
		throws java.rmi.RemoteException;
	
	public Object unlock(IWFileSysService.Context origin,
		final IWDynamicArea area, final Object owner, final long ownerDisplayServID, final IWPathNamedObject.Selector ownerSelector, 
		final boolean traverse, final int traverseSubFolder)
		throws java.rmi.RemoteException;

	/**
	 * The two trailing ints are named traverseSubFolders and deepProperties here, but they receive
	 * traverse and traverseSubFolder from the helper by position.
	 */
	public IWBatchIterator relationshipWithAreaIterator(
		final IWFileSysService.Context origin, 
		final IWArea areaFromFile, final IWArea areaToFile, 
		final Object fromFile, final long fromDisplayServID, final IWPathNamedObject.Selector fromFileSelector,
		final IWFileVersion.VAncestorRelSelector ancestorRelSel,  
		final int traverseSubFolders, final int deepProperties)
			throws java.rmi.RemoteException;

	/**
	 * The second boolean is named lockWhenUpdateRequired here; the helper fills it from
	 * deriveLockState.
	 */
	public Object prepareUpdate(final IWFileSysService.Context origin, 
		final IWArea area, final IWWorkArea ignoreChildrenOutOfWA,
		final Object fromFile, final long fromDisplayServID, final IWPathNamedObject.Selector fromFileSelector,
		final boolean updateRelationships, final boolean lockWhenUpdateRequired,
		final IWPolicy p, final String comment, 
		final boolean traverse, final int traverseSubFolder)
		throws java.rmi.RemoteException;

	/**
	 * Overload with updateDependencies; the boolean recursive receives the helper's traverse flag
	 * and keepLocks its keepOrApplyLockState.
	 */
	public IWFileBatch.ResultOfChange update(final IWFileSysService.Context origin, 
		final IWArea area, final IWWorkArea ignoreChildrenOutOfWA,
		final Object fromFile, final long fromDisplayServID, final IWPathNamedObject.Selector fromFileSelector, 
		final boolean keepLocks,
		final boolean updateDependencies, final IWPolicy p, final String comment, final String commAppliedWhenUpdateIdentical,
		boolean notifyNotPreviouslySubmitted,
		final IWPolicy childP, final String childComment, final boolean recursive, final int traverseSubFolder)
		throws java.rmi.RemoteException;

	/**
	 * Overload without updateDependencies, otherwise laid out like the one above, so the two
	 * differ in parameter count.
	 */
	public IWFileBatch.ResultOfChange update(final IWFileSysService.Context origin,
		final IWArea area, final IWWorkArea ignoreChildrenOutOfWA,
		final Object fromFile, final long fromDisplayServID, final IWPathNamedObject.Selector fromFileSelector, 
		final boolean keepLocks,
		final IWPolicy p, final String comment, final String commAppliedWhenUpdateIdentical,
		final boolean notifyNotPreviouslySubmitted,
		final IWPolicy childP, final String childComment, final boolean recursive, final int traverseSubFolder)
		throws java.rmi.RemoteException;

	public Object prepareSubmit(final IWFileSysService.Context origin, 
		final IWDynamicArea area,
		final Object fromFile, final long fromDisplayServID, final IWPathNamedObject.Selector fromFileSelector, 
		final boolean removeOnlyLock,
		final boolean removeRelationships, final IWPolicy p, final String comment,
		final boolean traverse, final int traverseSubFolder)
		throws java.rmi.RemoteException;

	/**
	 * Overload whose notifyNotPreviouslySubmitted comes before the policy and which also takes
	 * autoDeleteWhenEmptied.
	 */
	public IWFileBatch.ResultOfChange submit(final IWFileSysService.Context origin, 
		final IWDynamicArea area,
		final Object fromFile, final long fromDisplayServID, final IWPathNamedObject.Selector fromFileSelector, 
		final boolean removeOnlyLock,
		final boolean removeRelationships,
		final boolean notifyNotPreviouslySubmitted,
		final IWPolicy p, final String comment, final String commAppliedWhenSubmitIdentical,
		final boolean autoDeleteWhenEmptied,
		final boolean traverse, final int traverseSubFolder)
		throws java.rmi.RemoteException;

	/**
	 * Overload without autoDeleteWhenEmptied that takes notifyNotPreviouslySubmitted after the
	 * comment strings.
	 */
	public IWFileBatch.ResultOfChange submit(final IWFileSysService.Context origin,
		final IWDynamicArea area,
		final Object fromFile, final long fromDisplayServID, final IWPathNamedObject.Selector fromFileSelector, 
		final boolean removeOnlyLock,
		final boolean removeRelationships,
		final IWPolicy p, final String comment, final String commAppliedWhenSubmitIdentical,
		final boolean notifyNotPreviouslySubmitted,
		final boolean traverse, final int traverseSubFolder)
		throws java.rmi.RemoteException;
		
}
