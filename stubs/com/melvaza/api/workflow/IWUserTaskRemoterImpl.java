/*
 * Stand-in server part (not the product): the remoter behind IWUserTaskRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.workflow;

public class IWUserTaskRemoterImpl implements IWUserTaskRemoter
{
    public void undoFinish(IWWorkFlowService.Context p0, IWUserTask p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWUserTaskRemoterImpl.undoFinish"); }
}
