/*
 * Remote interface for listing a task's sub-workflows, given a workflow context, a task, a
 * selector and an int.
 */
package com.melvaza.api.workflow;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWSubWorkFlowTaskRemoter
    extends Remote
{

    public abstract Object getSubWorkFlowCollection(IWWorkFlowService.Context context, IWTask iwtask, IWWorkFlow.Selector selector, int i)
        throws RemoteException;
}
