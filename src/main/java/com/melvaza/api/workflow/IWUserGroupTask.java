/*
 * User-group task that extends the user task with a trustee listing. That listing is fetched
 * through the service's user-group remoter, using the workflow context, this task and a batch
 * value. Its data getter reuses IWUserTask.Data.
 */
package com.melvaza.api.workflow;

import java.rmi.RemoteException;

public class IWUserGroupTask
    extends IWUserTask {

  /**
   * Subtype of the finish exception that takes the user task it concerns.
   */
  public static class UserNotSetException
      extends IWExternalTask.FinishException {
    public UserNotSetException(IWUserTask s) {
      super(s);
    }
  }

  public IWUserTask.Data getUserGroupTaskData
      (IWWorkFlowService s)
      throws RemoteException {
    return (IWUserTask.Data) getServiceManagedObjectData(s);
  }

  public Object getTrusteeCollection(IWWorkFlowService s, int batchOid)
      throws RemoteException {
    return s.getRemoterAggregate().userGroupTaskRemoter.getTrusteeCollection
        (s.getWorkFlowContext(), this, batchOid);
  }

  IWUserGroupTask(long id) {
    super(id);
  }
}
