/*
 * Remote interface that lists the trustees of a user-group task, given a context and a batch
 * value.
 */
package com.melvaza.api.workflow;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWUserGroupTaskRemoter
    extends Remote {
  public abstract Object getTrusteeCollection(IWWorkFlowService.Context context, IWUserGroupTask s, int i)
      throws RemoteException;
}
