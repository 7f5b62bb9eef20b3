/*
 * Stand-in server part (not the product): the remoter behind IWAreaChangeRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 * The path addFileWithMove takes is read as relative to the target area's root.
 */
package com.melvaza.api.filesys;

public class IWAreaChangeRemoterImpl implements IWAreaChangeRemoter
{
    public void addFile(IWFileSysService.Context context, IWAreaChange change, IWFile file)
        throws java.rmi.RemoteException
        { IWFsVersionsStandIn.addFile(change, file); }

    public Object getTransactionSequence(IWFileSysService.Context context, IWAreaChange change, IWAreaTransaction.Selector selector)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.transactionSequence(change, selector); }

    public Object getFileVersionCollection(IWFileSysService.Context context, IWAreaChange change, IWFileVersion.Selector selector, int mask)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.changeFileVersions(change); }

    public com.melvaza.api.service.IWBatchIterator getFileVersionIterator(IWFileSysService.Context context, IWAreaChange change, IWFileVersion.Selector selector, int mask, int count)
        throws java.rmi.RemoteException
        { return com.melvaza.api.service.IWStoreRemoterImpl.iterator(IWFsVersionsStandIn.changeFileVersions(change).toArray()); }

    public void addFileWithMove(IWFileSysService.Context context, IWAreaChange change, IWFile file, String path)
        throws java.rmi.RemoteException
        { IWFsVersionsStandIn.addFileWithMove(change, file, path); }

    public void finishChange(IWFileSysService.Context context, IWAreaChange change, String summaryComment, String comment)
        throws java.rmi.RemoteException
        { IWFsVersionsStandIn.finishChange(context, change, summaryComment, comment); }
}
