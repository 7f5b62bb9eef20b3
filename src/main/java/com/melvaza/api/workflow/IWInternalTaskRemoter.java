/*
 * Remote contract for retrying an internal task, which may fail with RetryException or
 * RemoteException.
 */
package com.melvaza.api.workflow;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWInternalTaskRemoter extends Remote
{
  boolean
    retry( IWWorkFlowService.Context ctx, IWInternalTask t )
      throws
        IWInternalTask.RetryException,
        RemoteException;
}
