/*
 * Remote contract that IWChangeTask calls and IWChangeTaskRemoterImpl_Stub implements for retrying
 * a change task.
 */
package com.melvaza.api.workflow;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWChangeTaskRemoter extends Remote
{
  boolean
    retryWithoutVAncestorConstraint( IWWorkFlowService.Context ctx, IWChangeTask t )
      throws RemoteException;
}
