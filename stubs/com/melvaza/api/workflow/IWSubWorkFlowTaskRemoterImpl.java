/*
 * Stand-in server part (not the product): the remoter behind IWSubWorkFlowTaskRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.workflow;

public class IWSubWorkFlowTaskRemoterImpl implements IWSubWorkFlowTaskRemoter
{
    public Object getSubWorkFlowCollection(IWWorkFlowService.Context p0, IWTask p1, IWWorkFlow.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWSubWorkFlowTaskRemoterImpl.getSubWorkFlowCollection"); }
}
