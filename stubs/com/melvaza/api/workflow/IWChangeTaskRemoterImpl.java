/*
 * Stand-in server part (not the product): the remoter behind IWChangeTaskRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.workflow;

public class IWChangeTaskRemoterImpl implements IWChangeTaskRemoter
{
    public boolean retryWithoutVAncestorConstraint(IWWorkFlowService.Context p0, IWChangeTask p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWChangeTaskRemoterImpl.retryWithoutVAncestorConstraint"); }
}
