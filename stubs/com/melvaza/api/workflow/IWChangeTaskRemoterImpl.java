/*
 * Stand-in server part (not the product): the remoter behind IWChangeTaskRemoter, exported by
 * IWStandInServer. A change task is one of IWWorkFlowStandIn.
 */
package com.melvaza.api.workflow;

public class IWChangeTaskRemoterImpl implements IWChangeTaskRemoter
{
    /** Makes the change of a task awaiting a retry, whatever the staging versions; false when none is awaited. */
    public boolean retryWithoutVAncestorConstraint(IWWorkFlowService.Context context, IWChangeTask task)
        throws java.rmi.RemoteException
    {
        synchronized (IWWorkFlowStandIn.class) {
            IWWorkFlowStandIn.Task t = IWWorkFlowStandIn.liveTask(task);
            return t.awaitingRetry && IWWorkFlowStandIn.change(context, t, false);
        }
    }
}
