/*
 * Handle for an external workflow task that is moved forward by naming one of its transition
 * choices. Each method reaches the remote external-task service through the passed
 * IWWorkFlowService, sending that service's context and this task. The remote side reports a bad
 * choice or a failed transition through the two nested exceptions.
 */
package com.melvaza.api.workflow;

import com.melvaza.api.utility.IWUnknownException;

import java.rmi.RemoteException;

public class IWExternalTask extends IWTask
{
  /**
   * This exception is thrown when an {@link IWExternalTask} fails to transition forward.
   * The <CODE>getTask</CODE> method returns the failed <CODE>IWExternalTask</CODE>.
   */
  public static class FinishException extends Exception
  {
    /**
     * Task whose forward transition failed, as passed to the constructor.
     */
    protected IWExternalTask task;

    public FinishException
      (
      IWExternalTask task
      )
    {
      super("External task finish failed.");
      this.task = task;
    }

    public IWExternalTask getTask()
    {
      return task;
    }
  }

  public static class UnknownTransitionChoiceException extends IWUnknownException
  {
    protected String transitionChoice;

    public UnknownTransitionChoiceException
      (
      int    authorityID,
      String transitionChoice
      )
    {
      // For choice approve, the message reads Unknown external task transition choice "approve". A
      // null choice appends the text null.
      super
        (
        new StringBuffer()
          .append("Unknown external task transition choice \"")
          .append(transitionChoice)
          .append("\".")
          .toString()
        );
      this.transitionChoice = transitionChoice;
    }

    public String getTransitionChoice()
    {
      return transitionChoice;
    }
  }

  /**
   * A structure to represent data about an
   * {@link IWExternalTask}.
   */
  public static class Data extends IWTask.Data
  {
    public int  numTransitionChoices;
    public boolean lockSubjectCollection;
  }

  public Data getExternalTaskData( IWWorkFlowService svc )
    throws RemoteException
  {
    return (Data)getServiceManagedObjectData(svc);
  }

  public Object getTransitionChoiceCollection( IWWorkFlowService svc )
    throws RemoteException
  {
    return
      svc.getRemoterAggregate().externalTaskRemoter.getTransitionChoiceCollection
      (
       svc.getWorkFlowContext(),
       this
      );
  }

  public void finish( IWWorkFlowService svc, String choice )
    throws UnknownTransitionChoiceException, FinishException, RemoteException
  {
    // Errors from the remote call surface unchanged, including an unknown choice or a failed
    // finish.
    svc.getRemoterAggregate().externalTaskRemoter.finish
    (
     svc.getWorkFlowContext(),
     this,
     choice
    );
  }

  /**
   * Unlike finish, this returns the IWTask that the remote side sends back after the transition.
   */
  public IWTask finish2( IWWorkFlowService svc, String choice )
    throws UnknownTransitionChoiceException, FinishException, RemoteException
  {
    return
      svc.getRemoterAggregate().externalTaskRemoter.finish2
      (
       svc.getWorkFlowContext(),
       this,
       choice
      );
  }

//*** Package methods *************************************************************

  IWExternalTask( long nonce )
  {
    super(nonce);
  }

//*** Data members ****************************************************************

  public static final long serialVersionUID = -8297274653374046880L;
}
