package com.melvaza.api.filesys;

/**
 * Remote interface behind createChildStore and mountChildStore in IWFSServiceRoot. Both take the
 * same parameters in the same order, and param1 is the root under which the store is created or
 * mounted.
 */
interface IWFSServiceRootRemoter extends java.rmi.Remote {
    com.melvaza.api.filesys.IWStorePathNamedObject createChildStore (
        com.melvaza.api.filesys.IWFileSysService.Context param0,
        com.melvaza.api.filesys.IWFSServiceRoot param1,
        String param2,
        com.melvaza.api.access.IWTrusteeGroup param3,
        Object param4,
        String param5,
        com.melvaza.api.access.IWPolicy param6,
        String param7
    ) throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException;

    com.melvaza.api.filesys.IWStorePathNamedObject mountChildStore (
        com.melvaza.api.filesys.IWFileSysService.Context param0,
        com.melvaza.api.filesys.IWFSServiceRoot param1,
        String param2,
        com.melvaza.api.access.IWTrusteeGroup param3,
        Object param4,
        String param5,
        com.melvaza.api.access.IWPolicy param6,
        String param7
    ) throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException;
}
