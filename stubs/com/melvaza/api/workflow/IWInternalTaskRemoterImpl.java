/*
 * Stand-in server part (not the product): the remoter behind IWInternalTaskRemoter, exported by
 * IWStandInServer. Internal tasks are those of IWWorkFlowStandIn.
 */
package com.melvaza.api.workflow;

public class IWInternalTaskRemoterImpl implements IWInternalTaskRemoter
{
    /**
     * Makes the change of a change task awaiting a retry: false when none is awaited (as for the end
     * task), RetryException when a file's staging version still stands in the way.
     */
    public boolean retry(IWWorkFlowService.Context context, IWInternalTask task)
        throws IWInternalTask.RetryException, java.rmi.RemoteException
    {
        synchronized (IWWorkFlowStandIn.class) {
            IWWorkFlowStandIn.Task t = IWWorkFlowStandIn.liveTask(task);
            if (!t.awaitingRetry)
                return false;
            if (!IWWorkFlowStandIn.change(context, t, true))
                throw new IWInternalTask.RetryException(task);
            return true;
        }
    }
}
