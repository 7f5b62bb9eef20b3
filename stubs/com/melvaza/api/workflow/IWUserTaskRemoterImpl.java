/*
 * Stand-in server part (not the product): the remoter behind IWUserTaskRemoter, exported by
 * IWStandInServer. A user task is one of IWWorkFlowStandIn.
 */
package com.melvaza.api.workflow;

public class IWUserTaskRemoterImpl implements IWUserTaskRemoter
{
    public void undoFinish(IWWorkFlowService.Context context, IWUserTask task)
        throws java.rmi.RemoteException
        { IWWorkFlowStandIn.undoFinish(task); }
}
