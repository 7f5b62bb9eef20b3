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

    public void setOwner(IWFileSysService.Context p0, IWFileLock p1, com.melvaza.api.access.IWAccessor p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileLockRemoterImpl.setOwner"); }

    public void setComment(IWFileSysService.Context p0, IWFileLock p1, String p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileLockRemoterImpl.setComment"); }

    public Object getAllCollection(IWFileSysService.Context context, IWFileLock.Selector selector, int orderBy)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.lockCollection(selector, orderBy); }

    public IWFileLock lookupByBranchAndPathRelAreaRoot(IWFileSysService.Context context, IWBranch branch, String pathRelAreaRoot)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.lookupLock(branch, pathRelAreaRoot); }

    public com.melvaza.api.service.IWBatchIterator getAllIterator(IWFileSysService.Context p0, IWFileLock.Selector p1, int p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileLockRemoterImpl.getAllIterator"); }

    public void setArea(IWFileSysService.Context p0, IWFileLock p1, IWDynamicArea p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileLockRemoterImpl.setArea"); }
}
