/*
 * Stand-in server part (not the product): the remoter behind IWDynamicAreaRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWDynamicAreaRemoterImpl implements IWDynamicAreaRemoter
{
    public Object getFileLockCollection(IWFileSysService.Context p0, IWDynamicArea p1, IWFileLock.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWDynamicAreaRemoterImpl.getFileLockCollection"); }

    public Object getAreaChangeSequence(IWFileSysService.Context p0, IWDynamicArea p1, IWAreaTransaction.Selector p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWDynamicAreaRemoterImpl.getAreaChangeSequence"); }

    public Object getAreaTransactionSequence(IWFileSysService.Context p0, IWDynamicArea p1, IWAreaTransaction.Selector p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWDynamicAreaRemoterImpl.getAreaTransactionSequence"); }

    public IWAreaChange createUpdate(IWFileSysService.Context p0, IWDynamicArea p1, IWArea p2, com.melvaza.api.access.IWPolicy p3, String p4, String p5, boolean p6, int p7)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWDynamicAreaRemoterImpl.createUpdate"); }

    public IWAreaChange createSubmit(IWFileSysService.Context p0, IWDynamicArea p1, com.melvaza.api.access.IWPolicy p2, String p3, String p4, boolean p5, int p6)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWDynamicAreaRemoterImpl.createSubmit"); }
}
