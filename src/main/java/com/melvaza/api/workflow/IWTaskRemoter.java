/*
 * Remote interface behind IWTask's operations. Every method takes the caller's workflow context
 * first. IWTask forwards its static and instance calls to these methods one-to-one, passing itself
 * as the task argument where one is needed. Collections and subject sets travel as plain Object
 * values.
 */
package com.melvaza.api.workflow;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.service.IWBatchIterator;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWTaskRemoter
    extends Remote {
  /**
   * Turns a raw id into a task handle; IWTask.lookupById calls this with the service's context.
   */
  public abstract IWTask lookupById(IWWorkFlowService.Context context, long l)
      throws RemoteException;

  public abstract Object getAllCollection(IWWorkFlowService.Context context, IWTask.Selector selector, int i)
      throws RemoteException;

  public abstract Object getAllInfoCollection(IWWorkFlowService.Context context, IWTask.Info.Extractor extractor, IWTask.Selector selector, int i)
      throws RemoteException;

  public abstract Object getSubjectTaskCollection(IWWorkFlowService.Context context, IWTask.Subject subject, IWTask.Selector selector, int i)
      throws RemoteException;

  /**
   * The trailing int is the batch value that IWTask passes through from its caller.
   */
  public abstract Object getSubjectCollection(IWWorkFlowService.Context context, IWTask task, IWTask.Subject.Selector selector, int i)
      throws RemoteException;

  /**
   * The two trailing ints receive IWTask.getSubjectIterator's offset and batch size, in that
   * order.
   */
  public abstract IWBatchIterator getSubjectIterator(IWWorkFlowService.Context context, IWTask task, IWTask.Subject.Selector selector, int i, int j)
      throws RemoteException;

  public abstract Object getCommentInfoSequence(IWWorkFlowService.Context context, IWTask task, IWTask.CommentSelector commentselector)
      throws RemoteException;

  public abstract Object getSubjectCommentInfoSequence(IWWorkFlowService.Context context, IWTask task, IWTask.Subject subject, IWTask.CommentSelector commentselector)
      throws RemoteException;

  public abstract void setOwner(IWWorkFlowService.Context context, IWTask task, IWAccessor iwaccessor)
      throws RemoteException;

  public abstract void addComment(IWWorkFlowService.Context context, IWTask task, String s)
      throws RemoteException;

  public abstract void addSubjectComment(IWWorkFlowService.Context context, IWTask task, IWTask.Subject subject, String s)
      throws RemoteException;

  /**
   * Shares the untyped Object subject-set argument with removeSubjectCollection below.
   */
  public abstract void addSubjectCollection(IWWorkFlowService.Context context, IWTask task, Object obj)
      throws RemoteException;

  public abstract void removeSubjectCollection(IWWorkFlowService.Context context, IWTask task, Object obj)
      throws RemoteException;
}
