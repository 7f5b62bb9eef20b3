/*
 * Sub-workflow task with two client calls. One sends the service's workflow context, this task, a
 * selector and an int to the sub-workflow remoter in the service's remoter aggregate. The other
 * casts the inherited object data to this class's Data, which adds a template path and the active
 * sub-workflow.
 */
package com.melvaza.api.workflow;

import java.rmi.RemoteException;

public class IWSubWorkFlowTask extends IWExternalTask
{

    IWSubWorkFlowTask(long l)
    {
        super(l);
    }

    public Object getSubWorkFlowCollection(IWWorkFlowService iwworkflowservice, IWWorkFlow.Selector selector, int i)
        throws RemoteException
    {
        // The remoter and the context are both fetched from the given service on every call.
        return iwworkflowservice.getRemoterAggregate().subWorkFlowTaskRemoter.getSubWorkFlowCollection(iwworkflowservice.getWorkFlowContext(), this, selector, i);
    }

    public Data getSubWorkFlowTaskData(IWWorkFlowService iwworkflowservice)
        throws RemoteException
    {
        return (Data)getServiceManagedObjectData(iwworkflowservice);
    }

    public static class Data extends IWExternalTask.Data
    {

        public String templateFilePath;
        public IWWorkFlow activeSubWorkFlow;

        public Data()
        {
        }
    }

}
