/*
 * User task whose Data adds undo and subject-collection flags. Its undoFinish call forwards this
 * task to the service's user-task remoter.
 */
package com.melvaza.api.workflow;

import java.rmi.RemoteException;

public class IWUserTask
    extends IWExternalTask {

  public static class Data
      extends IWExternalTask.Data {
    public boolean isUndoable;
    public boolean allowsSubjectCollectionMod;

    public Data() {
    }
  }

  public IWUserTask.Data getUserTaskData
      (IWWorkFlowService s)
      throws RemoteException {
    return (IWUserTask.Data) getServiceManagedObjectData(s);
  }

  public void undoFinish(IWWorkFlowService s)
      throws RemoteException {
    // The remoter and context come from the service on each call; no local state changes.
    s.getRemoterAggregate().userTaskRemoter.undoFinish(s.getWorkFlowContext(), this);
  }

  IWUserTask(long id) {
    super(id);
  }
}
