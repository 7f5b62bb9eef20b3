/*
 * Stand-in server part (not the product): the remoter behind IWAreaChangeRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWAreaChangeRemoterImpl implements IWAreaChangeRemoter
{
    public void addFile(IWFileSysService.Context p0, IWAreaChange p1, IWFile p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAreaChangeRemoterImpl.addFile"); }

    public Object getTransactionSequence(IWFileSysService.Context p0, IWAreaChange p1, IWAreaTransaction.Selector p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAreaChangeRemoterImpl.getTransactionSequence"); }

    public Object getFileVersionCollection(IWFileSysService.Context p0, IWAreaChange p1, IWFileVersion.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAreaChangeRemoterImpl.getFileVersionCollection"); }

    public com.melvaza.api.service.IWBatchIterator getFileVersionIterator(IWFileSysService.Context p0, IWAreaChange p1, IWFileVersion.Selector p2, int p3, int p4)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAreaChangeRemoterImpl.getFileVersionIterator"); }

    public void addFileWithMove(IWFileSysService.Context p0, IWAreaChange p1, IWFile p2, String p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAreaChangeRemoterImpl.addFileWithMove"); }

    public void finishChange(IWFileSysService.Context p0, IWAreaChange p1, String p2, String p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAreaChangeRemoterImpl.finishChange"); }
}
