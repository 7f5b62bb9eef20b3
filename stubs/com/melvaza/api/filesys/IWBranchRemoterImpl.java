/*
 * Stand-in server part (not the product): the remoter behind IWBranchRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWBranchRemoterImpl implements IWBranchRemoter
{
    public Object getFileLockCollection(IWFileSysService.Context context, IWBranch branch, IWFileLock.Selector selector, int mask)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.lockCollection(branch, selector); }

    public IWWorkArea createWorkArea(IWFileSysService.Context context, IWBranch branch, String name, com.melvaza.api.access.IWTrusteeGroup group, Object options, String description)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
    {
        String path = IWFsStandIn.pathOf(IWFsStandIn.existing(branch));
        return IWEditionRemoterImpl.makeWorkArea(context, path, IWFsStandIn.newestEditionOf(path), name, description);
    }

    public IWWorkArea createWorkArea(IWFileSysService.Context context, IWBranch branch, String name, com.melvaza.api.access.IWAccessor creator, com.melvaza.api.access.IWTrusteeGroup group, Object options, String description)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { return createWorkArea(context, branch, name, group, options, description); }
}
