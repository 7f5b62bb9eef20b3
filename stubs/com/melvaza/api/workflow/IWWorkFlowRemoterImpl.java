/*
 * Stand-in server part (not the product): the remoter behind IWWorkFlowRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.workflow;

public class IWWorkFlowRemoterImpl implements IWWorkFlowRemoter
{
    public void destroy(IWWorkFlowService.Context p0, IWWorkFlow p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWWorkFlowRemoterImpl.destroy"); }

    public void setOwner(IWWorkFlowService.Context p0, IWWorkFlow p1, com.melvaza.api.access.IWAccessor p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWWorkFlowRemoterImpl.setOwner"); }

    public IWWorkFlow lookupById(IWWorkFlowService.Context p0, long p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWWorkFlowRemoterImpl.lookupById"); }

    public Object getAllCollection(IWWorkFlowService.Context p0, IWWorkFlow.Selector p1, int p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWWorkFlowRemoterImpl.getAllCollection"); }

    public IWWorkFlow createFromXMLString(IWWorkFlowService.Context p0, String p1, com.melvaza.api.access.IWPolicy p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWWorkFlowRemoterImpl.createFromXMLString"); }

    public Object getTaskCollection(IWWorkFlowService.Context p0, IWWorkFlow p1, IWTask.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWWorkFlowRemoterImpl.getTaskCollection"); }
}
