/*
 * Remote interface that the workflow handle delegates to. Every method takes the caller's workflow
 * service context first and can fail with RemoteException. The interface is package-private, so
 * outside code reaches these operations only through IWWorkFlow.
 */
package com.melvaza.api.workflow;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWPolicy;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWWorkFlowRemoter extends Remote {
    Object getAllCollection(IWWorkFlowService.Context context, IWWorkFlow.Selector selector, int i) throws RemoteException;

    Object getTaskCollection(IWWorkFlowService.Context context, IWWorkFlow workFlow, IWTask.Selector selector, int i) throws RemoteException;

    IWWorkFlow createFromXMLString(IWWorkFlowService.Context context, String workFlowData, IWPolicy policy) throws RemoteException;

    void destroy(IWWorkFlowService.Context context, IWWorkFlow workFlow) throws RemoteException;

    IWWorkFlow lookupById(IWWorkFlowService.Context context, long id) throws RemoteException;

    void setOwner(IWWorkFlowService.Context context, IWWorkFlow workFlow, IWAccessor accessor) throws RemoteException;
}
