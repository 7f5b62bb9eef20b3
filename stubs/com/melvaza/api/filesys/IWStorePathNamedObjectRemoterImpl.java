/*
 * Stand-in server part (not the product): the remoter behind IWStorePathNamedObjectRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWStorePathNamedObjectRemoterImpl implements IWStorePathNamedObjectRemoter
{
    public void unmount(IWFileSysService.Context p0, IWStorePathNamedObject p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWStorePathNamedObjectRemoterImpl.unmount"); }
}
