/*
 * Stand-in server part (not the product): the remoter behind IWWorkFlowRemoter, exported by
 * IWStandInServer. Workflows are those of IWWorkFlowStandIn, which also reads the selectors.
 */
package com.melvaza.api.workflow;

public class IWWorkFlowRemoterImpl implements IWWorkFlowRemoter
{
    public void destroy(IWWorkFlowService.Context context, IWWorkFlow workFlow)
        throws java.rmi.RemoteException
        { IWWorkFlowStandIn.destroy(workFlow); }

    public void setOwner(IWWorkFlowService.Context context, IWWorkFlow workFlow, com.melvaza.api.access.IWAccessor owner)
        throws java.rmi.RemoteException
    {
        synchronized (IWWorkFlowStandIn.class) {
            IWWorkFlowStandIn.Flow flow = IWWorkFlowStandIn.liveFlow(workFlow);
            flow.owner = owner;
            flow.ownerName = com.melvaza.api.access.IWStandInAccounts.nameOf(owner);
        }
    }

    public IWWorkFlow lookupById(IWWorkFlowService.Context context, long id)
        throws java.rmi.RemoteException
    {
        IWWorkFlowStandIn.Flow flow = IWWorkFlowStandIn.flow(id);
        return flow == null ? null : flow.handle;
    }

    public Object getAllCollection(IWWorkFlowService.Context context, IWWorkFlow.Selector selector, int options)
        throws java.rmi.RemoteException
    {
        java.util.function.Predicate<com.melvaza.api.service.IWServiceManagedObject> selects = IWWorkFlowStandIn.selector(selector);
        java.util.List<IWWorkFlow> all = new java.util.ArrayList<>();
        synchronized (IWWorkFlowStandIn.class) {
            for (IWWorkFlowStandIn.Flow flow : IWWorkFlowStandIn.allFlows())
                if (selects.test(flow.handle))
                    all.add(flow.handle);
        }
        return all;
    }

    public IWWorkFlow createFromXMLString(IWWorkFlowService.Context context, String spec, com.melvaza.api.access.IWPolicy policy)
        throws java.rmi.RemoteException
    {
        IWWorkFlow workFlow = IWWorkFlowStandIn.create(context, spec);
        if (policy != null)
            com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.setPolicy(context, workFlow, policy);
        return workFlow;
    }

    public Object getTaskCollection(IWWorkFlowService.Context context, IWWorkFlow workFlow, IWTask.Selector selector, int options)
        throws java.rmi.RemoteException
    {
        java.util.function.Predicate<com.melvaza.api.service.IWServiceManagedObject> selects = IWWorkFlowStandIn.selector(selector);
        java.util.List<IWTask> all = new java.util.ArrayList<>();
        synchronized (IWWorkFlowStandIn.class) {
            for (IWWorkFlowStandIn.Task task : IWWorkFlowStandIn.liveFlow(workFlow).tasks)
                if (selects.test(task.handle))
                    all.add(task.handle);
        }
        return all;
    }
}
