/*
 * Declares the remote calls that IWUIService forwards to, each taking the caller's
 * IWUIService.Context as its first argument. ConnectionInfo.wrapInService installs the
 * implementation, and getPolicedMixinRemoter returns that same object for policy checks.
 */
package com.melvaza.api.ui;

import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.access.IWPolicy;
import com.melvaza.api.filesys.IWBranch;
import com.melvaza.api.filesys.IWDir;
import com.melvaza.api.filesys.IWFile;
import com.melvaza.api.filesys.IWFileVersion;
import com.melvaza.api.service.IWBatchIterator;
import com.melvaza.api.service.IWServiceRemoter;
import com.melvaza.api.workflow.IWTask;

import java.rmi.RemoteException;

interface IWUIServiceRemoter extends IWServiceRemoter, IWPolicedMixinRemoter {
	/**
	 * The result comes back as the Serializable ResultOfLockFileIfModifiable, carrying the lock
	 * state mask, the permission flag and any new lock together.
	 */
	IWUIService.ResultOfLockFileIfModifiable lockFileIfModifiable(
			IWUIService.Context context, IWFile file, IWPolicy policy,
			String lockComment) throws RemoteException;

	IWBatchIterator fileVersionHistoryIterator(IWUIService.Context context,
			IWFileVersion fileVersion,
			IWFileVersion.VAncestorRelSelector ancestorSelector, int order,
			int intraVersionOrder) throws RemoteException;

	Object getAllFilesInDir(IWUIService.Context context, IWDir dir)
			throws RemoteException;

	Object getModifiedFilesBelowDir(IWUIService.Context context, IWDir dir,
			boolean recurse) throws RemoteException;

	/**
	 * Callers pass a branch here under the name leaf.
	 */
	Object getWorkAreaCollection(IWUIService.Context context, IWBranch leaf)
			throws RemoteException;

	/**
	 * resultFlag takes 0, rfTaskFilePathsOnly (1) or rfTaskFileDetails (2) from IWUIService.
	 */
	Object getAllFilesInTask(IWUIService.Context context, IWTask task,
			int resultFlag) throws RemoteException;
}
