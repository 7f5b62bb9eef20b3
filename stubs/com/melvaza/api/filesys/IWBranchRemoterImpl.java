/*
 * Stand-in server part (not the product): the remoter behind IWBranchRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWBranchRemoterImpl implements IWBranchRemoter
{
    public Object getFileLockCollection(IWFileSysService.Context p0, IWBranch p1, IWFileLock.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWBranchRemoterImpl.getFileLockCollection"); }

    public IWWorkArea createWorkArea(IWFileSysService.Context p0, IWBranch p1, String p2, com.melvaza.api.access.IWTrusteeGroup p3, Object p4, String p5)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWBranchRemoterImpl.createWorkArea"); }

    public IWWorkArea createWorkArea(IWFileSysService.Context p0, IWBranch p1, String p2, com.melvaza.api.access.IWAccessor p3, com.melvaza.api.access.IWTrusteeGroup p4, Object p5, String p6)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWBranchRemoterImpl.createWorkArea"); }
}
