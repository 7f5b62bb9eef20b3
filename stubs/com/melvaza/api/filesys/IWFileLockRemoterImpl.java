/*
 * Stand-in server part (not the product): the remoter behind IWFileLockRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWFileLockRemoterImpl implements IWFileLockRemoter
{
    public void destroy(IWFileSysService.Context p0, IWFileLock p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileLockRemoterImpl.destroy"); }

    public void setOwner(IWFileSysService.Context p0, IWFileLock p1, com.melvaza.api.access.IWAccessor p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileLockRemoterImpl.setOwner"); }

    public void setComment(IWFileSysService.Context p0, IWFileLock p1, String p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileLockRemoterImpl.setComment"); }

    public Object getAllCollection(IWFileSysService.Context p0, IWFileLock.Selector p1, int p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileLockRemoterImpl.getAllCollection"); }

    public IWFileLock lookupByBranchAndPathRelAreaRoot(IWFileSysService.Context p0, IWBranch p1, String p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileLockRemoterImpl.lookupByBranchAndPathRelAreaRoot"); }

    public com.melvaza.api.service.IWBatchIterator getAllIterator(IWFileSysService.Context p0, IWFileLock.Selector p1, int p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileLockRemoterImpl.getAllIterator"); }

    public void setArea(IWFileSysService.Context p0, IWFileLock p1, IWDynamicArea p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileLockRemoterImpl.setArea"); }
}
