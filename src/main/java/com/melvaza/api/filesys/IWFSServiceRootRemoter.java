package com.melvaza.api.filesys;

/**
 * Remote interface behind createChildStore and mountChildStore in IWFSServiceRoot. Both take the
 * same parameters in the same order, and root is the one under which the store is created or
 * mounted.
 */
interface IWFSServiceRootRemoter extends java.rmi.Remote {
    com.melvaza.api.filesys.IWStorePathNamedObject createChildStore (
        com.melvaza.api.filesys.IWFileSysService.Context context,
        com.melvaza.api.filesys.IWFSServiceRoot root,
        String logicalName,
        com.melvaza.api.access.IWTrusteeGroup trusteeGroup,
        Object owner,
        String description,
        com.melvaza.api.access.IWPolicy policy,
        String locationName
    ) throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException;

    com.melvaza.api.filesys.IWStorePathNamedObject mountChildStore (
        com.melvaza.api.filesys.IWFileSysService.Context context,
        com.melvaza.api.filesys.IWFSServiceRoot root,
        String logicalName,
        com.melvaza.api.access.IWTrusteeGroup trusteeGroup,
        Object owner,
        String description,
        com.melvaza.api.access.IWPolicy policy,
        String locationName
    ) throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException;
}
