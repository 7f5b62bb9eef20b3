/*
 * Stand-in server part (not the product): the remoter behind IWStorePathNamedObjectRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWStorePathNamedObjectRemoterImpl implements IWStorePathNamedObjectRemoter
{
    public void unmount(IWFileSysService.Context context, IWStorePathNamedObject store)
        throws java.rmi.RemoteException
        { IWFsStandIn.unmount(IWFsStandIn.pathOf(IWFsStandIn.existing(store))); }
}
