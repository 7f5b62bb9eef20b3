/*
 * Remote interface that reverts the finish of a user task for a given context.
 */
package com.melvaza.api.workflow;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWUserTaskRemoter
    extends Remote {
  public abstract void undoFinish(IWWorkFlowService.Context context, IWUserTask s)
      throws RemoteException;
}
