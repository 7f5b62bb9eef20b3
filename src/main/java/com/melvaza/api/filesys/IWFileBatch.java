/*
 * Forwards batch lock, unlock, relationship iteration, update and submit requests to the file
 * batch remoter reached through a file system service, and defines the serializable result and
 * request types those calls carry. Each static method gets serv's remoter aggregate and its
 * fileBatchRemoter, puts serv's file system context first, passes its other arguments through
 * unchanged in the same order, and returns the remote result as is. No state is kept here. The
 * prepare methods and their update or submit counterparts are separate remote calls, and nothing
 * in this class links one to the other.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWPolicy;
import com.melvaza.api.service.IWBatchIterator;

/**
 * Static helpers that forward batch file operations to the file batch remoter.
 */
public class IWFileBatch {

	/**
	 * Private so the class cannot be instantiated; it only groups static helpers and nested types.
	 */
	private IWFileBatch() {}
	
	/**
	 * Common base for per-file batch results, holding an input file, a path relative to the area
	 * root directory and a second file reference. It is abstract, so it is used only through
	 * subclasses such as the relationship, change and lock results, and implementing Serializable
	 * lets instances travel over RMI.
	 */
	public static abstract class RelatedFileCollectionOpFileResultInfo 
		implements java.io.Serializable {
		public IWFile inputFile;
		
		public String pathRelAreaRootDir;
		
		public IWFile file;
		
	}
	
	/**
	 * Per-file relationship result, adding a target file, the data of both the source and target
	 * files, and a relationship kind stored in a single byte.
	 */
	public static class RelationshipFileResultInfo 
		extends RelatedFileCollectionOpFileResultInfo
		implements java.io.Serializable {
		public IWFile toFile;
		
		public IWFile.Data fromFileData;
		public IWFile.Data toFileData;
		
		public byte relKind;
		
	}	
	
	/**
	 * Per-file change result, adding a target file plus resulting file and lock state masks; the
	 * file mask is a short and the lock mask a byte, so they hold 16 and 8 bits respectively.
	 */
	public static class ChangeFileResultInfo
		extends RelatedFileCollectionOpFileResultInfo
		implements java.io.Serializable {
		public IWFile toFile;
		public short resultFileStateMask;
		public byte resultLockStateMask;
	}
	
	/**
	 * Result returned by update and submit: the area change and the
	 * collection of per-file result information.
	 */
	public static class ResultOfChange implements java.io.Serializable {
		/**
		 * Both fields are public and unchecked; fileInfoCollection is typed Object, so callers
		 * must cast it to whatever collection the remote side returns.
		 */
		public IWAreaChange areaChange;
		public Object fileInfoCollection;
	}

	/**
	 * Per-file lock result, adding only the resulting lock state as a byte mask.
	 */
	public static class LockFileResultInfo
		extends RelatedFileCollectionOpFileResultInfo
		implements java.io.Serializable {
		public byte resultLockStateMask;
		
	}

	/**
	 * Request-side record pairing a source file with the comment to attach to it on submit.
	 */
	public static class SubmitFileRequestInfo implements java.io.Serializable {
		public IWFile fromFile;
		public String fileComment;
	}

	/**
	 * The owner is typed Object and is sent as is, along with its display server ID and selector.
	 * The result is also Object, so the caller has to know what the remote side returns.
	 */
	public static Object lock(final IWFileSysService serv, final IWDynamicArea area,
		final Object owner, final long ownerDisplayServID, final IWPathNamedObject.Selector ownerSelector, 
		final IWPolicy p, final String comment, final boolean traverse, final int traverseSubFolder)
		throws IWFile.NotInAreaException, java.rmi.RemoteException {
		return serv.getRemoterAggregate().fileBatchRemoter
			.lock(serv.getFileSysContext(), area, owner, ownerDisplayServID, ownerSelector, p, comment, traverse, traverseSubFolder);
	}
	
	/**
	 * Same target arguments as lock, but without a policy or comment.
	 */
	public static Object unlock(final IWFileSysService serv,
		final IWDynamicArea area, final Object owner, final long ownerDisplayServID, final IWPathNamedObject.Selector ownerSelector, 
   		final boolean traverse, final int traverseSubFolder)
		throws IWFile.NotInAreaException, java.rmi.RemoteException {
		return serv.getRemoterAggregate().fileBatchRemoter
			.unlock(serv.getFileSysContext(), area, owner, ownerDisplayServID, ownerSelector,traverse, traverseSubFolder);
	}

	/**
	 * Arguments are passed by position, so traverse (an int here) lands in the remoter's
	 * traverseSubFolders slot and traverseSubFolder in its deepProperties slot. Keep both
	 * signatures in the same order when changing either. It returns a batch iterator rather than a
	 * finished result.
	 */
	public static IWBatchIterator relationshipWithAreaIterator(final IWFileSysService serv, 
		final IWArea areaFromFile, final IWArea areaToFile, final Object fromFile, final long fromDisplayServID,
		final IWPathNamedObject.Selector fromFileSelector,final IWFileVersion.VAncestorRelSelector ancestorRelSel,
		final int traverse, final int traverseSubFolder)
		throws IWFile.NotInAreaException, java.rmi.RemoteException {
		return serv.getRemoterAggregate().fileBatchRemoter
			.relationshipWithAreaIterator(serv.getFileSysContext(), areaFromFile, areaToFile, 
			fromFile, fromDisplayServID, fromFileSelector, ancestorRelSel, traverse, traverseSubFolder);
	}

	/**
	 * Takes a plain IWArea rather than a dynamic area, unlike lock and submit. deriveLockState is
	 * passed into the remoter's lockWhenUpdateRequired position.
	 */
	public static Object prepareUpdate(final IWFileSysService serv, final IWArea area, final IWWorkArea ignoreChildrenOutOfWA,
		final Object fromFile, final long fromDisplayServID, final IWPathNamedObject.Selector fromFileSelector,
		final boolean updateRelationships, final boolean deriveLockState,
		final IWPolicy p, final String comment, final boolean traverse, final int traverseSubFolder)
		throws IWFile.NotInAreaException, java.rmi.RemoteException {
		return serv.getRemoterAggregate().fileBatchRemoter
			.prepareUpdate(serv.getFileSysContext(), area, ignoreChildrenOutOfWA,
				fromFile, fromDisplayServID, fromFileSelector, updateRelationships, deriveLockState,
				p, comment, traverse, traverseSubFolder);
	}

	/**
	 * The longer update overload has the extra updateDependencies boolean after
	 * keepOrApplyLockState, and that parameter count is what lets the compiler tell it from the
	 * next overload. keepOrApplyLockState fills the remoter's keepLocks slot and traverse its
	 * recursive slot, while a separate child policy and comment travel alongside the main ones.
	 */
	public static ResultOfChange update(final IWFileSysService serv, final IWArea area,
		final IWWorkArea ignoreChildrenOutOfWorkArea,
		final Object fromFile, final long fromDisplayServID, final IWPathNamedObject.Selector fromFileSelector, 
		final boolean keepOrApplyLockState,
		final boolean updateDependencies,
		final IWPolicy p, final String comment, final String commAppliedWhenUpdateIdentical,
		final boolean notifyNotPreviouslySubmitted,
		final IWPolicy childP, final String childcomment, final boolean traverse, final int traverseSubFolder)
		throws IWFile.NotInAreaException, java.rmi.RemoteException {
		return serv.getRemoterAggregate().fileBatchRemoter
			.update(serv.getFileSysContext(), area,
				ignoreChildrenOutOfWorkArea, fromFile, fromDisplayServID, fromFileSelector, 
				keepOrApplyLockState, updateDependencies,
				p, comment, commAppliedWhenUpdateIdentical,notifyNotPreviouslySubmitted,
				childP, childcomment, traverse, traverseSubFolder);
	}

	/**
	 * Same as the update above without updateDependencies, and forwarded to the remoter overload
	 * that also lacks it.
	 */
	public static ResultOfChange update(final IWFileSysService serv, final IWArea area,
		final IWWorkArea ignoreChildrenOutOfWorkArea,
		final Object fromFile, final long fromDisplayServID, final IWPathNamedObject.Selector fromFileSelector, 
		final boolean keepOrApplyLockState,
		final IWPolicy p, final String comment, final String commAppliedWhenUpdateIdentical,
		final boolean notifyNotPreviouslySubmitted,
		final IWPolicy childP, final String childcomment, final boolean traverse, final int traverseSubFolder)
		throws IWFile.NotInAreaException, java.rmi.RemoteException {
		return serv.getRemoterAggregate().fileBatchRemoter
			.update(serv.getFileSysContext(), area,
				ignoreChildrenOutOfWorkArea, fromFile, fromDisplayServID, fromFileSelector,
				keepOrApplyLockState,
				p, comment, commAppliedWhenUpdateIdentical,notifyNotPreviouslySubmitted,
				childP, childcomment, traverse, traverseSubFolder);
	}
	
	/**
	 * Prepares a submit from a dynamic area; removeOnlyLock and removeRelationships come before
	 * the policy and comment, matching the remoter's order.
	 */
	public static Object prepareSubmit(final IWFileSysService serv, final IWDynamicArea area,
		final Object fromFile, final long fromDisplayServID, final IWPathNamedObject.Selector fromFileSelector,
		final boolean removeOnlyLock,
		final boolean removeRelationships,
		final IWPolicy p, final String comment, 
		final boolean traverse, final int traverseSubFolder)
		throws IWFile.NotInAreaException, java.rmi.RemoteException {
		return serv.getRemoterAggregate().fileBatchRemoter
			.prepareSubmit(serv.getFileSysContext(), area,
				fromFile, fromDisplayServID, fromFileSelector, removeOnlyLock, removeRelationships, 
				p, comment, traverse, traverseSubFolder);
	}

	/**
	 * Fourteen-parameter submit: notifyNotPreviouslySubmitted comes before the policy, and
	 * autoDeleteWhenEmptied after the identical-submit comment. Both go to the remoter overload
	 * with the same layout.
	 */
	public static ResultOfChange submit(final IWFileSysService serv, final IWDynamicArea area,
		final Object fromFile, final long fromDisplayServID, final IWPathNamedObject.Selector fromFileSelector, 
		final boolean removeOnlyLock,
		final boolean removeRelationships,
		final boolean notifyNotPreviouslySubmitted,
		final IWPolicy p, final String comment, final String subAppliedWhenSubmitIdentical,
		final boolean autoDeleteWhenEmptied,
		final boolean traverse, final int traverseSubFolder)
		throws IWFile.NotInAreaException, java.rmi.RemoteException {
		return serv.getRemoterAggregate().fileBatchRemoter
			.submit(serv.getFileSysContext(), area,
				fromFile, fromDisplayServID, fromFileSelector, 
				removeOnlyLock, removeRelationships, notifyNotPreviouslySubmitted, 
				p, comment, subAppliedWhenSubmitIdentical,
				autoDeleteWhenEmptied, traverse, traverseSubFolder);
	}

	/**
	 * Thirteen-parameter submit without autoDeleteWhenEmptied, with notifyNotPreviouslySubmitted
	 * moved after the comment strings. A call converted from the other overload must move that
	 * boolean too.
	 */
	public static ResultOfChange submit(final IWFileSysService serv, final IWDynamicArea area,
		final Object fromFile, final long fromDisplayServID, final IWPathNamedObject.Selector fromFileSelector, 
		final boolean removeOnlyLock,
		final boolean removeRelationships,
		final IWPolicy p, final String comment, final String subAppliedWhenSubmitIdentical,
		final boolean notifyNotPreviouslySubmitted,
		final boolean traverse, final int traverseSubFolder)
		throws IWFile.NotInAreaException, java.rmi.RemoteException {
		return serv.getRemoterAggregate().fileBatchRemoter
			.submit(serv.getFileSysContext(), area,
				fromFile, fromDisplayServID, fromFileSelector, 
				removeOnlyLock, removeRelationships,
				p, comment, subAppliedWhenSubmitIdentical,
				notifyNotPreviouslySubmitted, traverse, traverseSubFolder);	
	}

}
