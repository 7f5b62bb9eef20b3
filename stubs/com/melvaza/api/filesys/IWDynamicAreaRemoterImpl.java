/*
 * Stand-in server part (not the product): the remoter behind IWDynamicAreaRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWDynamicAreaRemoterImpl implements IWDynamicAreaRemoter
{
    public Object getFileLockCollection(IWFileSysService.Context context, IWDynamicArea area, IWFileLock.Selector selector, int mask)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.lockCollection(area, selector); }

    public Object getAreaChangeSequence(IWFileSysService.Context context, IWDynamicArea area, IWAreaTransaction.Selector selector)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.areaChangeSequence(area, selector); }

    public Object getAreaTransactionSequence(IWFileSysService.Context context, IWDynamicArea area, IWAreaTransaction.Selector selector)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.areaTransactionSequence(area, selector); }

    public IWAreaChange createUpdate(IWFileSysService.Context context, IWDynamicArea area, IWArea sourceArea, com.melvaza.api.access.IWPolicy policy, String summary, String detail, boolean createArea, int mask)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.createChange(context, sourceArea, area, summary, detail); }

    public IWAreaChange createSubmit(IWFileSysService.Context context, IWDynamicArea area, com.melvaza.api.access.IWPolicy policy, String summary, String detail, boolean flag, int mask)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.createSubmit(context, area, summary, detail); }
}
