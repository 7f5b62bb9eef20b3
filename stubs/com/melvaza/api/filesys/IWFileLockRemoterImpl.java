/*
 * Stand-in server part (not the product): the remoter behind IWFileLockRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWFileLockRemoterImpl implements IWFileLockRemoter
{
    public void destroy(IWFileSysService.Context context, IWFileLock fileLock)
        throws java.rmi.RemoteException
        { IWFsVersionsStandIn.destroy(fileLock); }

    public void setOwner(IWFileSysService.Context context, IWFileLock fileLock, com.melvaza.api.access.IWAccessor owner)
        throws java.rmi.RemoteException
        { IWFsVersionsStandIn.setOwner(fileLock, owner); }

    public void setComment(IWFileSysService.Context context, IWFileLock fileLock, String comment)
        throws java.rmi.RemoteException
        { IWFsVersionsStandIn.setComment(fileLock, comment); }

    public Object getAllCollection(IWFileSysService.Context context, IWFileLock.Selector selector, int orderBy)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.lockCollection(selector, orderBy); }

    public IWFileLock lookupByBranchAndPathRelAreaRoot(IWFileSysService.Context context, IWBranch branch, String pathRelAreaRoot)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.lookupLock(branch, pathRelAreaRoot); }

    public com.melvaza.api.service.IWBatchIterator getAllIterator(IWFileSysService.Context context, IWFileLock.Selector selector, int orderBy, int flags)
        throws java.rmi.RemoteException
        { return com.melvaza.api.service.IWStoreRemoterImpl.iterator(IWFsVersionsStandIn.lockCollection(selector, orderBy).toArray()); }

    public void setArea(IWFileSysService.Context context, IWFileLock fileLock, IWDynamicArea area)
        throws java.rmi.RemoteException
        { IWFsVersionsStandIn.setArea(fileLock, area); }
}
