/*
 * Stand-in server part (not the product): the remoter behind IWAreaTransactionRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWAreaTransactionRemoterImpl implements IWAreaTransactionRemoter
{
    public Object getFileVersionCollection(IWFileSysService.Context context, IWAreaTransaction transaction, IWFileVersion.Selector selector, int mask)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.transactionFileVersions(transaction); }

    public com.melvaza.api.service.IWBatchIterator getFileVersionIterator(IWFileSysService.Context context, IWAreaTransaction transaction, IWFileVersion.Selector selector, int granularity, int flags)
        throws java.rmi.RemoteException
        { return com.melvaza.api.service.IWStoreRemoterImpl.iterator(IWFsVersionsStandIn.transactionFileVersions(transaction).toArray()); }
}
