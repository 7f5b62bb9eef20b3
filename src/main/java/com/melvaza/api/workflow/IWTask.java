/*
 * Client handle for a workflow task, identified only by its numeric id. Static and instance
 * operations fetch the remoter aggregate and the workflow context from the given IWWorkFlowService
 * on every call and forward to its task remoter, so the handle holds no connection state. Nested
 * types define the selectors, subjects, info extractors, data and comment records those calls
 * exchange. Variable-scope and policing support are wired in through the two protected hooks,
 * which require the service to be an IWWorkFlowService.
 */
package com.melvaza.api.workflow;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWPolicedMixin;
import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.access.IWPolicedVarScopeServiceManagedObject;
import com.melvaza.api.filesys.IWArea;
import com.melvaza.api.service.IWBatchIterator;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;
import com.melvaza.api.service.IWVarScopeMixin;
import com.melvaza.api.service.IWVarScopeMixinRemoter;
import com.melvaza.api.utility.IWSelector;
import com.melvaza.api.utility.IWUnimplementedException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;

public abstract class IWTask
    extends IWPolicedVarScopeServiceManagedObject
    implements IWVarScopeMixin, IWPolicedMixin {
  /**
   * Byte kind codes, the same type as Data.kind: kNone is 0 and the others run consecutively from
   * 65 to 74.
   */
  public final static byte kNone = 0;
  public final static byte kEnd = 65;
  public final static byte kDummy = 66;
  public final static byte kLock = 67;
  public final static byte kSubmit = 68;
  public final static byte kUpdate = 69;
  public final static byte kProgram = 70;
  public final static byte kCGI = 71;
  public final static byte kUser = 72;
  public final static byte kUserGroup = 73;
  public final static byte kWorkFlow = 74;
  public final static int oNone = 0;

  public abstract static class Subject
      implements Serializable {
    public interface Selector
        extends IWSelector, Serializable {
    }

    /**
     * Carries the Subject that triggered it so callers can inspect it through getSubject.
     */
    public static class UnimplementedException
        extends IWUnimplementedException {
      protected Subject subject;

      public UnimplementedException(Subject subject) {
        super("Unimplemented task subject.");
        this.subject = subject;
      }

      public Subject getSubject() {
        return subject;
      }
    }

    protected Subject() {
    }
  }

  /**
   * Resolves to IWTask.Selector, so a QuerySelector can be passed to getAllCollection and the
   * other task-level queries.
   */
  public static class QuerySelector
      implements Selector {
    protected String query;

    public QuerySelector(String query) {
      // Rejecting null here means getQuery never returns null.
      if (query == null)
        throw new NullPointerException();
      this.query = query;
    }

    public String getQuery() {
      return query;
    }
  }

  public interface CommentSelector
      extends IWSelector, Serializable {
  }

  public interface Selector
      extends IWSelector, Serializable {
  }

  public abstract static class Info
      implements Serializable {
    public interface Extractor
        extends Serializable {
    }
  }

  /**
   * Both fields are public and start null; callers set them before passing the selector to the
   * comment-sequence calls.
   */
  public static class SimpleCommentSelector
      implements CommentSelector {
    public IWTask task;
    public IWAccessor creator;

    public SimpleCommentSelector() {
      task = null;
      creator = null;
    }
  }

  public static class Data
      extends IWServiceManagedObject.Data {
    public byte kind;
    public String name;
    public IWWorkFlow workFlow;
    public boolean isActive;
    public IWAccessor owner;
    public String description;
    public IWArea area;
    public Date timeoutTime;
    public Date activationTime;

    public Data() {
    }
  }

  public static class CommentInfo
      implements Serializable {
    public String comment;
    public IWTask task;
    public IWAccessor creator;
    public Date creationTime;

    public CommentInfo() {
    }
  }

  /**
   * Package-private, so only classes in this package can create task handles; subclasses pass
   * their id through here.
   */
  IWTask(long l) {
    id = l;
  }

  /**
   * Equality rests on the id alone, so handles of different subclasses with the same id compare
   * equal.
   */
  public boolean equals(Object object) {
    return (object instanceof IWTask)
        && (id == ((IWTask) object).id);
  }

  public int hashCode() {
    // Truncates the long id: ids 1 and 4294967297 both hash to 1, which stays consistent with
    // equals because equal ids give equal hashes.
    return (int) id;
  }

  public long getId() {
    return id;
  }


  /**
   * Static lookups take the service explicitly because no task handle exists yet.
   */
  public static IWTask lookupById
      (IWWorkFlowService s, long lVal)
      throws RemoteException {
    return s.getRemoterAggregate().taskRemoter.lookupById(s.getWorkFlowContext(), lVal);
  }

  public static Object getAllCollection
      (IWWorkFlowService s, Selector selector, int batchOid)
      throws RemoteException {
    return s.getRemoterAggregate().taskRemoter.getAllCollection(s.getWorkFlowContext(), selector, batchOid);
  }

  public static Object getAllInfoCollection
      (IWWorkFlowService s, Info.Extractor infoExtractor, Selector selector,
       int batchOid)
      throws RemoteException {
    return s.getRemoterAggregate().taskRemoter.getAllInfoCollection
        (s.getWorkFlowContext(), infoExtractor, selector, batchOid);
  }

  public static Object getSubjectTaskCollection
      (IWWorkFlowService s, Subject subject, Selector selector, int oid)
      throws RemoteException {
    return s.getRemoterAggregate().taskRemoter.getSubjectTaskCollection
        (s.getWorkFlowContext(), subject, selector, oid);
  }

  public IWTask.Data getTaskData
      (IWWorkFlowService s)
      throws RemoteException {
    // Subclasses add their own getters that cast this same inherited data to their own Data
    // subtype.
    return (Data) getServiceManagedObjectData(s);
  }

  public Object getSubjectCollection
      (IWWorkFlowService s, Subject.Selector selector, int oid)
      throws RemoteException {
    return s.getRemoterAggregate().taskRemoter.getSubjectCollection
        (s.getWorkFlowContext(), this, selector, oid);
  }

  public IWBatchIterator getSubjectIterator
      (IWWorkFlowService s, Subject.Selector selector, int offset, int batchSize)
      throws RemoteException {
    // offset and batchSize are passed through unchanged; the remoter decides what they select.
    return s.getRemoterAggregate().taskRemoter.getSubjectIterator
        (s.getWorkFlowContext(), this, selector, offset, batchSize);
  }

  public Object getCommentInfoSequence
      (IWWorkFlowService s, CommentSelector selector)
      throws RemoteException {
    return s.getRemoterAggregate().taskRemoter.getCommentInfoSequence
        (s.getWorkFlowContext(), this, selector);
  }

  public Object getSubjectCommentInfoSequence
      (IWWorkFlowService s, Subject s1, CommentSelector selector)
      throws RemoteException {
    return s.getRemoterAggregate().taskRemoter.getSubjectCommentInfoSequence
        (s.getWorkFlowContext(), this, s1, selector);
  }

  public void setOwner(IWWorkFlowService s, IWAccessor accessor)
      throws RemoteException {
    s.getRemoterAggregate().taskRemoter.setOwner(s.getWorkFlowContext(), this, accessor);
  }

  public void addComment(IWWorkFlowService s, String comment)
      throws RemoteException {
    s.getRemoterAggregate().taskRemoter.addComment(s.getWorkFlowContext(), this, comment);
  }

  public void addSubjectComment
      (IWWorkFlowService s, Subject s1, String comment)
      throws RemoteException {
    s.getRemoterAggregate().taskRemoter.addSubjectComment(s.getWorkFlowContext(), this, s1, comment);
  }

  public void addSubjectCollection(IWWorkFlowService s, Object subjects)
      throws RemoteException {
    // subjects is an untyped Object, so its shape is set by the remoter, not checked here.
    s.getRemoterAggregate().taskRemoter.addSubjectCollection(s.getWorkFlowContext(), this, subjects);
  }

  public void removeSubjectCollection
      (IWWorkFlowService s, Object subjects)
      throws RemoteException {
    s.getRemoterAggregate().taskRemoter.removeSubjectCollection(s.getWorkFlowContext(), this, subjects);
  }

  protected IWVarScopeMixinRemoter getVarScopeMixinRemoter
      (IWService s) {
    // The cast throws ClassCastException if the service is not an IWWorkFlowService.
    return ((IWWorkFlowService) s).getRemoterAggregate().varScopeMixinRemoterForServiceManagedObject;
  }

  protected IWPolicedMixinRemoter getPolicedMixinRemoter
      (IWService s) {
    // Same precondition as above: the service must be an IWWorkFlowService.
    return ((IWWorkFlowService) s).getRemoterAggregate().policedMixinRemoterForVarScopeServiceManagedObject;
  }

  /**
   * Assigned only in the constructor shown here; equals, hashCode and getId all read it.
   */
  protected long id;
}
