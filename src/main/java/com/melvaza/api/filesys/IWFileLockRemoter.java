/*
 * Package-private remote interface that IWFileLock's static and instance methods call through the
 * file system service's remoter aggregate. Every operation takes the caller's
 * IWFileSysService.Context first and declares RemoteException, so each call may reach another
 * process and fail there.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.service.IWBatchIterator;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWFileLockRemoter
    extends Remote
{
    public IWFileLock lookupByBranchAndPathRelAreaRoot (
            IWFileSysService.Context fileSysContext,
            IWBranch                 branch,
            String                   filePathRelAreaRoot
    ) throws RemoteException;
    
    /**
     * Returns Object, so the caller receives whatever collection type the remote side builds, with
     * orderby passed through unchanged.
     */
    public Object getAllCollection (
            IWFileSysService.Context    fileSysContext,
            IWFileLock.Selector         selector,
            int                         orderby
    ) throws RemoteException;
    /**
     * Batch form of getAllCollection, with an extra flags value that is passed through unchanged.
     */
    public IWBatchIterator getAllIterator (
            IWFileSysService.Context    fileSysContext,
            IWFileLock.Selector         selector,
            int                         orderby,
            int                         flags
    ) throws RemoteException;
    
    /**
     * Receives the lock itself rather than its ids. The implementation matches it by the
     * storeId/subId that IWFileLock's equals uses.
     */
    public void destroy (
            IWFileSysService.Context    fileSysContext,
            IWFileLock                  fileLock
    ) throws RemoteException;
    
    /**
     * The three setters each change a single field of the lock on the remote side and return
     * nothing, so the caller must fetch the Data again to see the new state.
     */
    public void setOwner (
            IWFileSysService.Context    fileSysContext,
            IWFileLock                  fileLock,
            IWAccessor                  owner
    ) throws RemoteException;
    public void setArea (
            IWFileSysService.Context    fileSysContext,
            IWFileLock                  fileLock,
            IWDynamicArea               area
    ) throws RemoteException;
    public void setComment (
            IWFileSysService.Context    fileSysContext,
            IWFileLock                  fileLock,
            String                      comment
    ) throws RemoteException;
} // interface IWFileLockRemoter
