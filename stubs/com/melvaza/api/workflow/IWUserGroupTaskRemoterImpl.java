/*
 * Stand-in server part (not the product): the remoter behind IWUserGroupTaskRemoter, exported by
 * IWStandInServer. A group task is one of IWWorkFlowStandIn; its owner name names the group.
 */
package com.melvaza.api.workflow;

public class IWUserGroupTaskRemoterImpl implements IWUserGroupTaskRemoter
{
    /** The members of the group the task's owner name names (none when it names no group). */
    public Object getTrusteeCollection(IWWorkFlowService.Context context, IWUserGroupTask task, int options)
        throws java.rmi.RemoteException
    {
        String group;
        synchronized (IWWorkFlowStandIn.class) {
            group = IWWorkFlowStandIn.liveTask(task).ownerName;
        }
        return com.melvaza.api.access.IWStandInAccounts.membersOf(com.melvaza.api.access.IWStandInAccounts.byName(group));
    }
}
