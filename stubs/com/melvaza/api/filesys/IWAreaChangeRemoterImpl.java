/*
 * Stand-in server part (not the product): the remoter behind IWAreaChangeRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWAreaChangeRemoterImpl implements IWAreaChangeRemoter
{
    public void addFile(IWFileSysService.Context context, IWAreaChange change, IWFile file)
        throws java.rmi.RemoteException
        { IWFsVersionsStandIn.addFile(change, file); }

    public Object getTransactionSequence(IWFileSysService.Context p0, IWAreaChange p1, IWAreaTransaction.Selector p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAreaChangeRemoterImpl.getTransactionSequence"); }

    public Object getFileVersionCollection(IWFileSysService.Context context, IWAreaChange change, IWFileVersion.Selector selector, int mask)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.changeFileVersions(change); }

    public com.melvaza.api.service.IWBatchIterator getFileVersionIterator(IWFileSysService.Context p0, IWAreaChange p1, IWFileVersion.Selector p2, int p3, int p4)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAreaChangeRemoterImpl.getFileVersionIterator"); }

    public void addFileWithMove(IWFileSysService.Context p0, IWAreaChange p1, IWFile p2, String p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAreaChangeRemoterImpl.addFileWithMove"); }

    public void finishChange(IWFileSysService.Context context, IWAreaChange change, String summaryComment, String comment)
        throws java.rmi.RemoteException
        { IWFsVersionsStandIn.finishChange(context, change, summaryComment, comment); }
}
