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

    public IWAreaChange createUpdate(IWFileSysService.Context context, IWDynamicArea area, IWArea sourceArea, com.melvaza.api.access.IWPolicy policy, String summary, String detail, boolean createArea, int mask)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.createChange(context, sourceArea, area, summary, detail); }

    public IWAreaChange createSubmit(IWFileSysService.Context context, IWDynamicArea area, com.melvaza.api.access.IWPolicy policy, String summary, String detail, boolean flag, int mask)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.createSubmit(context, area, summary, detail); }
}
