package com.melvaza.api.workflow;

import java.rmi.RemoteException;

public class IWInternalTask extends IWTask
{
  /**
   * This exception is thrown when an {@link IWInternalTask} fails  to retry.
   * The <CODE>getTask</CODE> method returns the failed <CODE>IWInternalTask</CODE>.
   */
  public static class RetryException extends Exception
  {
    protected IWInternalTask task;

    public RetryException
      (
      IWInternalTask task
      )
    {
      // The message is fixed; the task that failed is available from getTask.
      super("Internal task retry failed.");
      this.task = task;
    }

    public IWInternalTask getTask()
    {
      return task;
    }
  }

  /**
   * A structure to represent data about an
   * {@link IWInternalTask}.
   */
  public static class Data extends IWTask.Data
  {
    public boolean isAwaitingRetry;
  }

  public Data getInternalTaskData( IWWorkFlowService svc )
    throws RemoteException
  {
    // The cast assumes the service returns IWInternalTask.Data.
    return (Data)getServiceManagedObjectData(svc);
  }

  /**
   * Retries an {@link IWInternalTask}.
   */
  public boolean retry( IWWorkFlowService svc )
    throws RetryException, RemoteException
  {
    return
      svc.getRemoterAggregate().internalTaskRemoter.retry
      (
       svc.getWorkFlowContext(),
       this
      );
  }

//*** Package methods *************************************************************

  IWInternalTask( long nonce )
  {
    super(nonce);
  }
}
