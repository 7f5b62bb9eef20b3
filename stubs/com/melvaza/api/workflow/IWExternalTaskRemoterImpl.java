/*
 * Stand-in server part (not the product): the remoter behind IWExternalTaskRemoter, exported by
 * IWStandInServer. External tasks are those of IWWorkFlowStandIn.
 */
package com.melvaza.api.workflow;

public class IWExternalTaskRemoterImpl implements IWExternalTaskRemoter
{
    public void finish(IWWorkFlowService.Context context, IWExternalTask task, String choice)
        throws IWExternalTask.UnknownTransitionChoiceException, IWExternalTask.FinishException, java.rmi.RemoteException
        { IWWorkFlowStandIn.finish(context, task, choice); }

    public Object getTransitionChoiceCollection(IWWorkFlowService.Context context, IWExternalTask task)
        throws java.rmi.RemoteException
    {
        synchronized (IWWorkFlowStandIn.class) {
            return new java.util.ArrayList<>(IWWorkFlowStandIn.liveTask(task).transitions.keySet());
        }
    }

    /** As finish; the task it returns is the successor the workflow moved to. */
    public IWTask finish2(IWWorkFlowService.Context context, IWExternalTask task, String choice)
        throws IWExternalTask.UnknownTransitionChoiceException, IWExternalTask.FinishException, java.rmi.RemoteException
        { return IWWorkFlowStandIn.finish(context, task, choice); }
}
