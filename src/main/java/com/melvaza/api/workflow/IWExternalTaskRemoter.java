/*
 * Remote contract behind IWExternalTask's calls, implemented on the client by
 * IWExternalTaskRemoterImpl_Stub; each method takes the caller's workflow context and the task.
 */
package com.melvaza.api.workflow;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWExternalTaskRemoter extends Remote
{
  /**
   * Declared as Object, so callers must cast the returned collection.
   */
  Object
    getTransitionChoiceCollection( IWWorkFlowService.Context ctx, IWExternalTask et )
      throws RemoteException;

  void
    finish
      (
      IWWorkFlowService.Context                  ctx,
      IWExternalTask            et,
      String                    choice
      )
      throws
        IWExternalTask.UnknownTransitionChoiceException,
        IWExternalTask.FinishException,
        RemoteException;

  /**
   * Same arguments and exceptions as finish, but returns an IWTask result.
   */
  IWTask
    finish2
      (
      IWWorkFlowService.Context                  ctx,
      IWExternalTask            et,
      String                    choice
      )
      throws
        IWExternalTask.UnknownTransitionChoiceException,
        IWExternalTask.FinishException,
        RemoteException;
}
