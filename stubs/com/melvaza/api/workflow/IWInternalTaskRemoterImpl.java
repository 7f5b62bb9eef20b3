/*
 * Stand-in server part (not the product): the remoter behind IWInternalTaskRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.workflow;

public class IWInternalTaskRemoterImpl implements IWInternalTaskRemoter
{
    public boolean retry(IWWorkFlowService.Context p0, IWInternalTask p1)
        throws IWInternalTask.RetryException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWInternalTaskRemoterImpl.retry"); }
}
