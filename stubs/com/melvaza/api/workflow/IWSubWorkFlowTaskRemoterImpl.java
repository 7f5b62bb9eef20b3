/*
 * Stand-in server part (not the product): the remoter behind IWSubWorkFlowTaskRemoter, exported by
 * IWStandInServer. A sub-workflow task is one of IWWorkFlowStandIn.
 */
package com.melvaza.api.workflow;

public class IWSubWorkFlowTaskRemoterImpl implements IWSubWorkFlowTaskRemoter
{
    /** The live workflows the task started, oldest first, that the selector selects. */
    public Object getSubWorkFlowCollection(IWWorkFlowService.Context context, IWTask task, IWWorkFlow.Selector selector, int options)
        throws java.rmi.RemoteException
    {
        java.util.function.Predicate<com.melvaza.api.service.IWServiceManagedObject> selects = IWWorkFlowStandIn.selector(selector);
        java.util.List<IWWorkFlow> subs = new java.util.ArrayList<>();
        synchronized (IWWorkFlowStandIn.class) {
            for (IWWorkFlowStandIn.Flow sub : IWWorkFlowStandIn.liveTask(task).subFlows)
                if (IWWorkFlowStandIn.flow(sub.handle.getId()) != null && selects.test(sub.handle))
                    subs.add(sub.handle);
        }
        return subs;
    }
}
