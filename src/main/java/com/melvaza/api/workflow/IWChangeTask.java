/*
 * Handle for an internal change task whose Data adds file-version and lock flags plus a source
 * area. Both reading that data and retrying go through the supplied IWWorkFlowService.
 */
package com.melvaza.api.workflow;

import com.melvaza.api.filesys.IWArea;

import java.rmi.RemoteException;

public class IWChangeTask extends IWInternalTask
{
  /**
   * A structure to represent data about an
   * {@link IWChangeTask}.
   */
  public static class Data extends IWInternalTask.Data
  {
    public boolean toFileVersionMustBeVAncestorOrAbsent;
    public boolean omitFileIfLockConflict;
    public boolean omitFileIfFromVersionNotVDescendant;
    public boolean omitFileIfFromVersionHole;

    public IWArea updateFromArea;
  }

  public Data getChangeTaskData( IWWorkFlowService svc )
    throws RemoteException
  {
    return (Data)getServiceManagedObjectData(svc);
  }

  public boolean retryWithoutVAncestorConstraint( IWWorkFlowService svc )
    throws RemoteException
  {
    // Looks up the change-task remoter from the service's aggregate and sends it the service's
    // context together with this task; the remote side decides the boolean result.
    return
      svc.getRemoterAggregate().changeTaskRemoter.retryWithoutVAncestorConstraint
      (
       svc.getWorkFlowContext(),
       this
      );
  }

//*** Package methods *************************************************************

  IWChangeTask( long nonce )
  {
    super(nonce);
  }
}
