/*
 * Stand-in server part (not the product): the remoter behind IWFSServiceRootRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWFSServiceRootRemoterImpl implements IWFSServiceRootRemoter
{
    public IWStorePathNamedObject createChildStore(IWFileSysService.Context context, IWFSServiceRoot root, String logicalName, com.melvaza.api.access.IWTrusteeGroup trusteeGroup, Object owner, String description, com.melvaza.api.access.IWPolicy policy, String locationName)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
    {
        String path = IWFsStandIn.childPath("/", logicalName);
        IWStorePathNamedObject store = (IWStorePathNamedObject) IWFsStandIn.create(context, path, true, description);
        IWFsStandIn.makeBranch(context, path + "/" + IWFsStandIn.MAIN_BRANCH, null, null);
        return store;
    }

    public IWStorePathNamedObject mountChildStore(IWFileSysService.Context p0, IWFSServiceRoot p1, String p2, com.melvaza.api.access.IWTrusteeGroup p3, Object p4, String p5, com.melvaza.api.access.IWPolicy p6, String p7)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFSServiceRootRemoterImpl.mountChildStore"); }
}
