/*
 * Stand-in server part (not the product): the remoter behind IWUserGroupTaskRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.workflow;

public class IWUserGroupTaskRemoterImpl implements IWUserGroupTaskRemoter
{
    public Object getTrusteeCollection(IWWorkFlowService.Context p0, IWUserGroupTask p1, int p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWUserGroupTaskRemoterImpl.getTrusteeCollection"); }
}
