/*
 * Stand-in server part (not the product): the remoter behind IWAreaTransactionRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWAreaTransactionRemoterImpl implements IWAreaTransactionRemoter
{
    public Object getFileVersionCollection(IWFileSysService.Context p0, IWAreaTransaction p1, IWFileVersion.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAreaTransactionRemoterImpl.getFileVersionCollection"); }

    public com.melvaza.api.service.IWBatchIterator getFileVersionIterator(IWFileSysService.Context p0, IWAreaTransaction p1, IWFileVersion.Selector p2, int p3, int p4)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAreaTransactionRemoterImpl.getFileVersionIterator"); }
}
