/*
 * Stand-in server part (not the product): the remoter behind IWExternalTaskRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.workflow;

public class IWExternalTaskRemoterImpl implements IWExternalTaskRemoter
{
    public void finish(IWWorkFlowService.Context context, IWExternalTask task, String choice)
        throws IWExternalTask.UnknownTransitionChoiceException, IWExternalTask.FinishException, java.rmi.RemoteException
        { IWWorkFlowStandIn.finish(task, choice); }

    public Object getTransitionChoiceCollection(IWWorkFlowService.Context context, IWExternalTask task)
        throws java.rmi.RemoteException
    {
        synchronized (IWWorkFlowStandIn.class) {
            return new java.util.ArrayList<>(IWWorkFlowStandIn.liveTask(task).transitions.keySet());
        }
    }

    public IWTask finish2(IWWorkFlowService.Context p0, IWExternalTask p1, String p2)
        throws IWExternalTask.UnknownTransitionChoiceException, IWExternalTask.FinishException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWExternalTaskRemoterImpl.finish2"); }
}
