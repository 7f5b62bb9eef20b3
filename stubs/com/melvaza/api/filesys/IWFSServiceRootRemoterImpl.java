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

    /**
     * Mounts the store whose content is in the folder locationName (a path on the server; a relative
     * one is taken from the stand-in's store folder) as a symbolic link under the root.
     */
    public IWStorePathNamedObject mountChildStore(IWFileSysService.Context context, IWFSServiceRoot root, String logicalName, com.melvaza.api.access.IWTrusteeGroup trusteeGroup, Object owner, String description, com.melvaza.api.access.IWPolicy policy, String locationName)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { return (IWStorePathNamedObject) IWFsStandIn.link(context, IWFsStandIn.childPath("/", logicalName), locationName, description); }
}
