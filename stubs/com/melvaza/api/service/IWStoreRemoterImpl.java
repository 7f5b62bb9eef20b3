/*
 * Stand-in server part (not the product): the remoter behind IWStoreRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.service;

public class IWStoreRemoterImpl implements IWStoreRemoter
{
    public void setIsWritable(IWService.Context p0, IWStore p1, boolean p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWStoreRemoterImpl.setIsWritable"); }

    public void synch(IWService.Context p0, IWStore p1, boolean p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWStoreRemoterImpl.synch"); }
}
