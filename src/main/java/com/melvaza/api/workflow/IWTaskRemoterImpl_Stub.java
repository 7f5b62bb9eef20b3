/*
 * Acts as the client-side Java RMI proxy for IWTaskRemoter, sending each interface call through
 * the RemoteRef it holds. A static initializer checks whether RemoteRef offers invoke(Remote,
 * Method, Object[], long). If it does, the initializer resolves one reflective Method per
 * operation and sets useNewInvoke, so each call passes its Method, an argument array and a
 * per-method hash to that single invoke. Otherwise each call opens a RemoteCall by its index in
 * operations plus interfaceHash, writes the arguments to the call's stream, invokes, reads any
 * result and calls done. All methods map exceptions the same way: runtime and remote exceptions
 * pass through, and any other checked exception is wrapped in UnexpectedException.
 */
package com.melvaza.api.workflow;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.service.IWBatchIterator;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub for {@link IWTaskRemoter}.
 */
public final class
    IWTaskRemoterImpl_Stub
extends RemoteStub
implements IWTaskRemoter, Remote {
  /**
   * Fixed version number for the serialized form, because RemoteStub is Serializable and stub
   * instances are written to and read from object streams.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Chosen once in the static initializer and read at the top of every method to pick the call
   * path. It ends up true only when the invoke check and all thirteen Method lookups succeed.
   */
  private static boolean useNewInvoke;
  /**
   * Signatures of the thirteen operations, listed in name order, used only on the older call path.
   * Each entry's position is the operation number its method passes to newCall, so reordering
   * entries means renumbering those calls. For example, lookupById passes 10, the eleventh entry,
   * and setOwner passes 12, the last.
   */
  private static final java.rmi.server.Operation[] operations = {
    new java.rmi.server.Operation("void addComment(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWTask, java.lang.String)"),
    new java.rmi.server.Operation("void addSubjectCollection(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWTask, java.lang.Object)"),
    new java.rmi.server.Operation("void addSubjectComment(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWTask, com.melvaza.api.workflow.IWTask.Subject, java.lang.String)"),
    new java.rmi.server.Operation("java.lang.Object getAllCollection(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWTask.Selector, int)"),
    new java.rmi.server.Operation("java.lang.Object getAllInfoCollection(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWTask.Info.Extractor, com.melvaza.api.workflow.IWTask.Selector, int)"),
    new java.rmi.server.Operation("java.lang.Object getCommentInfoSequence(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWTask, com.melvaza.api.workflow.IWTask.CommentSelector)"),
    new java.rmi.server.Operation("java.lang.Object getSubjectCollection(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWTask, com.melvaza.api.workflow.IWTask.Subject.Selector, int)"),
    new java.rmi.server.Operation("java.lang.Object getSubjectCommentInfoSequence(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWTask, com.melvaza.api.workflow.IWTask.Subject, com.melvaza.api.workflow.IWTask.CommentSelector)"),
    new java.rmi.server.Operation("com.melvaza.api.service.IWBatchIterator getSubjectIterator(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWTask, com.melvaza.api.workflow.IWTask.Subject.Selector, int, int)"),
    new java.rmi.server.Operation("java.lang.Object getSubjectTaskCollection(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWTask.Subject, com.melvaza.api.workflow.IWTask.Selector, int)"),
    new java.rmi.server.Operation("com.melvaza.api.workflow.IWTask lookupById(com.melvaza.api.workflow.IWWorkFlowService.Context, long)"),
    new java.rmi.server.Operation("void removeSubjectCollection(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWTask, java.lang.Object)"),
    new java.rmi.server.Operation("void setOwner(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWTask, com.melvaza.api.access.IWAccessor)")
  };
  
  /**
   * Sent with the operation number on every newCall of the older path. The newer path sends a
   * per-method hash literal instead and never reads this value.
   */
  private static final long interfaceHash = -8071171714968273369L;
  
  /**
   * Reflective handles for the interface methods, filled in by the static initializer and read
   * only when useNewInvoke is true. Some or all may stay null if a lookup fails, but then the flag
   * is false and no method reads them.
   */
  private static java.lang.reflect.Method addCommentMethod;
  private static java.lang.reflect.Method addSubjectCollectionMethod;
  private static java.lang.reflect.Method addSubjectCommentMethod;
  private static java.lang.reflect.Method getAllCollectionMethod;
  private static java.lang.reflect.Method getAllInfoCollectionMethod;
  private static java.lang.reflect.Method getCommentInfoSequenceMethod;
  private static java.lang.reflect.Method getSubjectCollectionMethod;
  private static java.lang.reflect.Method getSubjectCommentInfoSequenceMethod;
  private static java.lang.reflect.Method getSubjectIteratorMethod;
  private static java.lang.reflect.Method getSubjectTaskCollectionMethod;
  private static java.lang.reflect.Method lookupByIdMethod;
  private static java.lang.reflect.Method removeSubjectCollectionMethod;
  private static java.lang.reflect.Method setOwnerMethod;
  
  /**
   * Class objects cached while the initializer runs. Each conditional assignment below reads its
   * field first and calls classForName only while the field is still null. As a result,
   * contextClass is named in thirteen blocks but loaded once.
   */
  static Class remoteRefClass;
  static Class remoteClass;
  static Class methodClass;
  static Class objectArrayClass;
  static Class iwTaskRemoterClass;
  static Class contextClass;
  static Class iwTaskClass;
  static Class stringClass;
  static Class objectClass;
  static Class subjectClass;
  static Class selectorClass;
  static Class extractorClass;
  static Class commentSelectorClass;
  static Class subjectSelectorClass;
  static Class accessorClass;
  
  static {
    // A NoSuchMethodException from the invoke check or from any lookup lands in the catch and
    // leaves the stub on the older path. A missing class instead raises NoClassDefFoundError from
    // classForName, which this catch does not handle, so class initialization fails.
    try {
      Class c0, c1, c2, c3, c4;
      // Loads the parameter types of the invoke signature being checked: RemoteRef, Remote, Method
      // and Object[].
      c0 = (c0 = remoteRefClass) != null ? c0 : (remoteRefClass = classForName("java.rmi.server.RemoteRef"));
      c1 = (c1 = remoteClass) != null ? c1 : (remoteClass = classForName("java.rmi.Remote"));
      c2 = (c2 = methodClass) != null ? c2 : (methodClass = classForName("java.lang.reflect.Method"));
      // Class.forName takes an array type by its descriptor name, so this string names an Object
      // array rather than a plain class.
      c3 = (c3 = objectArrayClass) != null ? c3 : (objectArrayClass = classForName("[Ljava.lang.Object;"));
      // The returned Method is discarded. All that matters is whether the lookup throws, which
      // decides between the two call paths.
      c0.getMethod("invoke", new Class[] { c1, c2, c3, long.class });
      // Set before the per-operation lookups, so a lookup that fails afterwards still resets it to
      // false through the catch.
      useNewInvoke = true;
      // From here, each block loads the interface and one operation's parameter types into c0 to
      // c4 and then looks up that public method. The scratch variables are shared between blocks,
      // so each block reloads every type it needs instead of trusting what the previous block
      // left.
      c0 = (c0 = iwTaskRemoterClass) != null ? c0 : (iwTaskRemoterClass = classForName("com.melvaza.api.workflow.IWTaskRemoter"));
      c1 = (c1 = contextClass) != null ? c1 : (contextClass = classForName("com.melvaza.api.workflow.IWWorkFlowService$Context"));
      c2 = (c2 = iwTaskClass) != null ? c2 : (iwTaskClass = classForName("com.melvaza.api.workflow.IWTask"));
      c3 = (c3 = stringClass) != null ? c3 : (stringClass = classForName("java.lang.String"));
      addCommentMethod = c0.getMethod("addComment", new Class[] {
        c1, 
        c2, 
        c3
      });
      c0 = (c0 = iwTaskRemoterClass) != null ? c0 : (iwTaskRemoterClass = classForName("com.melvaza.api.workflow.IWTaskRemoter"));
      c1 = (c1 = contextClass) != null ? c1 : (contextClass = classForName("com.melvaza.api.workflow.IWWorkFlowService$Context"));
      c2 = (c2 = iwTaskClass) != null ? c2 : (iwTaskClass = classForName("com.melvaza.api.workflow.IWTask"));
      c3 = (c3 = objectClass) != null ? c3 : (objectClass = classForName("java.lang.Object"));
      // The third parameter is declared as Object, so objectClass rather than a specific type must
      // be passed for getMethod to match.
      addSubjectCollectionMethod = c0.getMethod("addSubjectCollection", new Class[] {
        c1, 
        c2, 
        c3
      });
      c0 = (c0 = iwTaskRemoterClass) != null ? c0 : (iwTaskRemoterClass = classForName("com.melvaza.api.workflow.IWTaskRemoter"));
      c1 = (c1 = contextClass) != null ? c1 : (contextClass = classForName("com.melvaza.api.workflow.IWWorkFlowService$Context"));
      c2 = (c2 = iwTaskClass) != null ? c2 : (iwTaskClass = classForName("com.melvaza.api.workflow.IWTask"));
      c3 = (c3 = subjectClass) != null ? c3 : (subjectClass = classForName("com.melvaza.api.workflow.IWTask$Subject"));
      c4 = (c4 = stringClass) != null ? c4 : (stringClass = classForName("java.lang.String"));
      // This lookup needs five types, the only kind of block besides
      // getSubjectCommentInfoSequence's that uses c4.
      addSubjectCommentMethod = c0.getMethod("addSubjectComment", new Class[] {
        c1,
        c2,
        c3,
        c4
      });
      c0 = (c0 = iwTaskRemoterClass) != null ? c0 : (iwTaskRemoterClass = classForName("com.melvaza.api.workflow.IWTaskRemoter"));
      c1 = (c1 = contextClass) != null ? c1 : (contextClass = classForName("com.melvaza.api.workflow.IWWorkFlowService$Context"));
      c2 = (c2 = selectorClass) != null ? c2 : (selectorClass = classForName("com.melvaza.api.workflow.IWTask$Selector"));
      // Primitive parameters are given as int.class directly because they need no loading.
      // getMethod matches parameter types exactly, so Integer.class here would not find an
      // int-taking method.
      getAllCollectionMethod = c0.getMethod("getAllCollection", new Class[] {
        c1,
        c2,
        int.class
      });
      c0 = (c0 = iwTaskRemoterClass) != null ? c0 : (iwTaskRemoterClass = classForName("com.melvaza.api.workflow.IWTaskRemoter"));
      c1 = (c1 = contextClass) != null ? c1 : (contextClass = classForName("com.melvaza.api.workflow.IWWorkFlowService$Context"));
      // Nested types are named with dollar separators, such as IWTask$Info$Extractor for
      // IWTask.Info.Extractor, because Class.forName expects binary names.
      c2 = (c2 = extractorClass) != null ? c2 : (extractorClass = classForName("com.melvaza.api.workflow.IWTask$Info$Extractor"));
      c3 = (c3 = selectorClass) != null ? c3 : (selectorClass = classForName("com.melvaza.api.workflow.IWTask$Selector"));
      getAllInfoCollectionMethod = c0.getMethod("getAllInfoCollection", new Class[] {
        c1,
        c2,
        c3,
        int.class
      });
      c0 = (c0 = iwTaskRemoterClass) != null ? c0 : (iwTaskRemoterClass = classForName("com.melvaza.api.workflow.IWTaskRemoter"));
      c1 = (c1 = contextClass) != null ? c1 : (contextClass = classForName("com.melvaza.api.workflow.IWWorkFlowService$Context"));
      c2 = (c2 = iwTaskClass) != null ? c2 : (iwTaskClass = classForName("com.melvaza.api.workflow.IWTask"));
      c3 = (c3 = commentSelectorClass) != null ? c3 : (commentSelectorClass = classForName("com.melvaza.api.workflow.IWTask$CommentSelector"));
      getCommentInfoSequenceMethod = c0.getMethod("getCommentInfoSequence", new Class[] {
        c1,
        c2,
        c3
      });
      c0 = (c0 = iwTaskRemoterClass) != null ? c0 : (iwTaskRemoterClass = classForName("com.melvaza.api.workflow.IWTaskRemoter"));
      c1 = (c1 = contextClass) != null ? c1 : (contextClass = classForName("com.melvaza.api.workflow.IWWorkFlowService$Context"));
      c2 = (c2 = iwTaskClass) != null ? c2 : (iwTaskClass = classForName("com.melvaza.api.workflow.IWTask"));
      // Subject$Selector is a different type from IWTask$Selector, loaded into its own cache
      // field. Mixing the two would make this lookup throw and switch every call to the older
      // path.
      c3 = (c3 = subjectSelectorClass) != null ? c3 : (subjectSelectorClass = classForName("com.melvaza.api.workflow.IWTask$Subject$Selector"));
      getSubjectCollectionMethod = c0.getMethod("getSubjectCollection", new Class[] {
        c1,
        c2,
        c3,
        int.class
      });
      c0 = (c0 = iwTaskRemoterClass) != null ? c0 : (iwTaskRemoterClass = classForName("com.melvaza.api.workflow.IWTaskRemoter"));
      c1 = (c1 = contextClass) != null ? c1 : (contextClass = classForName("com.melvaza.api.workflow.IWWorkFlowService$Context"));
      c2 = (c2 = iwTaskClass) != null ? c2 : (iwTaskClass = classForName("com.melvaza.api.workflow.IWTask"));
      c3 = (c3 = subjectClass) != null ? c3 : (subjectClass = classForName("com.melvaza.api.workflow.IWTask$Subject"));
      c4 = (c4 = commentSelectorClass) != null ? c4 : (commentSelectorClass = classForName("com.melvaza.api.workflow.IWTask$CommentSelector"));
      getSubjectCommentInfoSequenceMethod = c0.getMethod("getSubjectCommentInfoSequence", new Class[] {
        c1,
        c2,
        c3, 
        c4
      });
      c0 = (c0 = iwTaskRemoterClass) != null ? c0 : (iwTaskRemoterClass = classForName("com.melvaza.api.workflow.IWTaskRemoter"));
      c1 = (c1 = contextClass) != null ? c1 : (contextClass = classForName("com.melvaza.api.workflow.IWWorkFlowService$Context"));
      c2 = (c2 = iwTaskClass) != null ? c2 : (iwTaskClass = classForName("com.melvaza.api.workflow.IWTask"));
      c3 = (c3 = subjectSelectorClass) != null ? c3 : (subjectSelectorClass = classForName("com.melvaza.api.workflow.IWTask$Subject$Selector"));
      // The only signature here with two int parameters, both given as int.class in declaration
      // order.
      getSubjectIteratorMethod = c0.getMethod("getSubjectIterator", new Class[] {
        c1,
        c2, 
        c3, 
        int.class,
        int.class
      });
      c0 = (c0 = iwTaskRemoterClass) != null ? c0 : (iwTaskRemoterClass = classForName("com.melvaza.api.workflow.IWTaskRemoter"));
      c1 = (c1 = contextClass) != null ? c1 : (contextClass = classForName("com.melvaza.api.workflow.IWWorkFlowService$Context"));
      c2 = (c2 = subjectClass) != null ? c2 : (subjectClass = classForName("com.melvaza.api.workflow.IWTask$Subject"));
      c3 = (c3 = selectorClass) != null ? c3 : (selectorClass = classForName("com.melvaza.api.workflow.IWTask$Selector"));
      getSubjectTaskCollectionMethod = c0.getMethod("getSubjectTaskCollection", new Class[] {
        c1,
        c2,
        c3,
        int.class
      });
      c0 = (c0 = iwTaskRemoterClass) != null ? c0 : (iwTaskRemoterClass = classForName("com.melvaza.api.workflow.IWTaskRemoter"));
      c1 = (c1 = contextClass) != null ? c1 : (contextClass = classForName("com.melvaza.api.workflow.IWWorkFlowService$Context"));
      // lookupById needs only the interface, the context type and long.class for its primitive id.
      lookupByIdMethod = c0.getMethod("lookupById", new Class[] {
        c1,
        long.class
      });
      c0 = (c0 = iwTaskRemoterClass) != null ? c0 : (iwTaskRemoterClass = classForName("com.melvaza.api.workflow.IWTaskRemoter"));
      c1 = (c1 = contextClass) != null ? c1 : (contextClass = classForName("com.melvaza.api.workflow.IWWorkFlowService$Context"));
      c2 = (c2 = iwTaskClass) != null ? c2 : (iwTaskClass = classForName("com.melvaza.api.workflow.IWTask"));
      c3 = (c3 = objectClass) != null ? c3 : (objectClass = classForName("java.lang.Object"));
      removeSubjectCollectionMethod = c0.getMethod("removeSubjectCollection", new Class[] {
        c1,
        c2,
        c3
      });
      c0 = (c0 = iwTaskRemoterClass) != null ? c0 : (iwTaskRemoterClass = classForName("com.melvaza.api.workflow.IWTaskRemoter"));
      c1 = (c1 = contextClass) != null ? c1 : (contextClass = classForName("com.melvaza.api.workflow.IWWorkFlowService$Context"));
      c2 = (c2 = iwTaskClass) != null ? c2 : (iwTaskClass = classForName("com.melvaza.api.workflow.IWTask"));
      c3 = (c3 = accessorClass) != null ? c3 : (accessorClass = classForName("com.melvaza.api.access.IWAccessor"));
      setOwnerMethod = c0.getMethod("setOwner", new Class[] {
        c1,
        c2,
        c3
      });
    } catch (NoSuchMethodException e) {
      // Every method now takes the older path. Method fields assigned before the failure keep
      // their values but are never read.
      useNewInvoke = false;
    }
  }
  
  /**
   * Calls RemoteStub's no-argument constructor and supplies no RemoteRef, unlike the constructor
   * below. Every method calls through the inherited ref field.
   */
  public IWTaskRemoterImpl_Stub() {
    super();
  }
  
  /**
   * Binds the stub to the given reference. The inherited ref field this sets is the one every
   * method below invokes through.
   */
  public IWTaskRemoterImpl_Stub(RemoteRef ref) {
    super(ref);
  }
  
  /**
   * Sends a context, a task and a comment string to the remote addComment and returns nothing. On
   * the newer path the three arguments go as one array with the method hash. On the older path
   * they are written one by one as operation 0.
   */
  public void addComment(IWWorkFlowService.Context $param_Context_1, IWTask $param_IWTask_2, String $param_String_3)
      throws RemoteException {
    try {
      // Every method opens with the same test. The flag was fixed at class load, so all calls from
      // this JVM take the same path.
      if (useNewInvoke) {
        // The long literal is the hash argument RemoteRef.invoke takes to represent the method.
        // Each method has its own literal, and it must stay paired with that method's Method
        // field.
        ref.invoke(this, addCommentMethod, 
          new Object[] { 
            $param_Context_1, 
            $param_IWTask_2, 
            $param_String_3 }, 
            -3139359368922164081L);
      } else {
        // Index 0 selects the addComment entry in operations.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
        try {
          // Arguments are written in parameter order, matching the operation signature sent with
          // the call. Swapping two writes would hand the remote side values in the wrong slots.
          java.io.ObjectOutput objectoutput = call.getOutputStream();
          objectoutput.writeObject($param_Context_1);
          objectoutput.writeObject($param_IWTask_2);
          objectoutput.writeObject($param_String_3);
        } catch (java.io.IOException iOException) {
          // A stream failure while writing becomes MarshalException, which is a RemoteException,
          // so the outer handler rethrows it unchanged.
          throw new MarshalException("error marshalling arguments",iOException);
        }
        // A void operation reads no result, so done is called straight after invoke returns rather
        // than in a finally block.
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException ex) {
      // Unchecked exceptions, including ClassCastException from a result cast, leave the method as
      // they are.
      throw ex;
    } catch (RemoteException ex) {
      // RemoteException and its subclasses, such as MarshalException and UnmarshalException, pass
      // through unchanged. Both specific handlers must come before the generic Exception handler
      // below.
      throw ex;
    } catch (Exception e) {
      // Any other checked exception, such as one invoke throws that is neither runtime nor remote,
      // is wrapped so the method only declares RemoteException. UnexpectedException is itself a
      // RemoteException.
      throw new UnexpectedException("undeclared checked exception",e);
    }
  }
  
  /**
   * Same shape as addComment, but the third argument is a plain Object, sent as operation 1. On
   * the older path, a value that writeObject cannot serialize makes writeObject throw, and that
   * surfaces as MarshalException.
   */
  public void addSubjectCollection(IWWorkFlowService.Context $param_Context_1, IWTask $param_IWTask_2, Object $param_Object_3)
      throws RemoteException {
    try {
      if (useNewInvoke) {
        ref.invoke(this, addSubjectCollectionMethod, 
          new Object[] { 
            $param_Context_1, 
            $param_IWTask_2, 
            $param_Object_3 }, 
            4289972261688997727L);
      } else {
        // Index 1 selects the addSubjectCollection entry.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
        try {
          java.io.ObjectOutput objectoutput = call.getOutputStream();
          objectoutput.writeObject($param_Context_1);
          objectoutput.writeObject($param_IWTask_2);
          objectoutput.writeObject($param_Object_3);
        } catch (java.io.IOException iOException) {
          throw new MarshalException("error marshalling arguments",iOException);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",e);
    }
  }
  
  /**
   * Four-argument variant sent as operation 2. The context, task, subject and comment text travel
   * in that order on both paths.
   */
  public void addSubjectComment(IWWorkFlowService.Context $param_Context_1, IWTask $param_IWTask_2, IWTask.Subject $param_Subject_3, String $param_String_4)
      throws RemoteException {
    try {
      if (useNewInvoke) {
        ref.invoke(this, addSubjectCommentMethod, 
          new Object[] { 
            $param_Context_1, 
            $param_IWTask_2, 
            $param_Subject_3, 
            $param_String_4 }, 
            5335492530816312890L);
      } else {
        // Index 2 selects the addSubjectComment entry.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
        try {
          java.io.ObjectOutput objectoutput = call.getOutputStream();
          objectoutput.writeObject($param_Context_1);
          objectoutput.writeObject($param_IWTask_2);
          objectoutput.writeObject($param_Subject_3);
          objectoutput.writeObject($param_String_4);
        } catch (java.io.IOException iOException) {
          throw new MarshalException("error marshalling arguments",iOException);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",e);
    }
  }
  
  /**
   * Loads a class by binary name for the static initializer. It turns ClassNotFoundException into
   * NoClassDefFoundError, so the unchecked error escapes the initializer's NoSuchMethodException
   * catch. The original message is kept, but the exception is not attached as the cause.
   */
  static Class classForName(String classname) {
    try {
      return Class.forName(classname);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  
  /**
   * Returns whatever object the remote getAllCollection sends back for a selector and an int, sent
   * as operation 3.
   */
  public Object getAllCollection(IWWorkFlowService.Context $param_Context_1, IWTask.Selector $param_Selector_2, int $param_int_3)
      throws RemoteException {
    try {
      if (useNewInvoke) {
        // On this path the int is boxed into an Integer because invoke takes an Object array; the
        // older path writes it with writeInt instead. For example, 25 travels here as Integer 25
        // and there as four raw bytes.
        Object $result = 
          ref.invoke(this, getAllCollectionMethod, 
            new Object[] { 
              $param_Context_1, 
              $param_Selector_2, 
              new Integer($param_int_3) }, 
              -6121097893960820791L);
        return $result;
      } else {
        // Index 3 selects the getAllCollection entry.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
        try {
          java.io.ObjectOutput objectoutput = call.getOutputStream();
          objectoutput.writeObject($param_Context_1);
          objectoutput.writeObject($param_Selector_2);
          // writeInt rather than writeObject, matching the primitive int in the operation
          // signature.
          objectoutput.writeInt($param_int_3);
        } catch (java.io.IOException iOException) {
          throw new MarshalException("error marshalling arguments",iOException);
        }
        // The result can only be read once invoke has returned, so reading from the input stream
        // must come after this call.
        ref.invoke(call);
        Object $result;
        try {
          java.io.ObjectInput objectinput = call.getInputStream();
          // The declared return type is Object, so the value from readObject is returned without a
          // cast.
          $result = objectinput.readObject();
        } catch (java.io.IOException iOException) {
          // A stream failure while reading the result becomes UnmarshalException.
          throw new UnmarshalException("error unmarshalling return",iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          // Raised when the class of the returned object cannot be loaded on this side; it is also
          // reported as UnmarshalException.
          throw new UnmarshalException("error unmarshalling return",classNotFoundException);
        } finally {
          // done sits in finally so the call is finished whether the read succeeds or throws.
          ref.done(call);
        }
        return $result;
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",e);
    }
  }
  
  /**
   * Like getAllCollection, with an Info.Extractor before the selector, sent as operation 4. The
   * trailing int is boxed or written with writeInt depending on the path.
   */
  public Object getAllInfoCollection(IWWorkFlowService.Context $param_Context_1, IWTask.Info.Extractor $param_Extractor_2, IWTask.Selector $param_Selector_3, int $param_int_4)
      throws RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = 
          ref.invoke(this, getAllInfoCollectionMethod, 
            new Object[] { 
              $param_Context_1, 
              $param_Extractor_2, 
              $param_Selector_3, 
              new Integer($param_int_4) }, 
              -4755901273791332289L);
        return $result;
      } else {
        // Index 4 selects the getAllInfoCollection entry.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
        try {
          java.io.ObjectOutput objectoutput = call.getOutputStream();
          objectoutput.writeObject($param_Context_1);
          objectoutput.writeObject($param_Extractor_2);
          objectoutput.writeObject($param_Selector_3);
          // The int is written last, after the three objects, in signature order.
          objectoutput.writeInt($param_int_4);
        } catch (java.io.IOException iOException) {
          throw new MarshalException("error marshalling arguments",iOException);
        }
        ref.invoke(call);
        Object $result;
        try {
          java.io.ObjectInput objectinput = call.getInputStream();
          $result = objectinput.readObject();
        } catch (java.io.IOException iOException) {
          throw new UnmarshalException("error unmarshalling return",iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling return",classNotFoundException);
        } finally {
          // Runs on both success and failure of the read.
          ref.done(call);
        }
        return $result;
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",e);
    }
  }
  
  /**
   * Fetches a result for one task filtered by a CommentSelector, sent as operation 5. All three
   * arguments are objects, so nothing is boxed on either path.
   */
  public Object getCommentInfoSequence(IWWorkFlowService.Context $param_Context_1, IWTask $param_IWTask_2, IWTask.CommentSelector $param_CommentSelector_3)
      throws RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = 
          ref.invoke(this, getCommentInfoSequenceMethod, 
            new Object[] { 
              $param_Context_1, 
              $param_IWTask_2, 
              $param_CommentSelector_3 }, 
              3295060228723350971L);
        return $result;
      } else {
        // Index 5 selects the getCommentInfoSequence entry.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
        try {
          java.io.ObjectOutput objectoutput = call.getOutputStream();
          objectoutput.writeObject($param_Context_1);
          objectoutput.writeObject($param_IWTask_2);
          objectoutput.writeObject($param_CommentSelector_3);
        } catch (java.io.IOException iOException) {
          throw new MarshalException("error marshalling arguments",iOException);
        }
        ref.invoke(call);
        Object $result;
        try {
          java.io.ObjectInput objectinput = call.getInputStream();
          $result = objectinput.readObject();
        } catch (java.io.IOException iOException) {
          throw new UnmarshalException("error unmarshalling return",iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling return",classNotFoundException);
        } finally {
          ref.done(call);
        }
        return $result;
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",e);
    }
  }
  
  /**
   * Returns the remote result for a task, a Subject.Selector and an int, sent as operation 6. The
   * selector here is the nested Subject type, not IWTask.Selector.
   */
  public Object getSubjectCollection(IWWorkFlowService.Context $param_Context_1, IWTask $param_IWTask_2, IWTask.Subject.Selector $param_Selector_3, int $param_int_4)
      throws RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = 
          ref.invoke(this, getSubjectCollectionMethod, 
            new Object[] { 
              $param_Context_1, 
              $param_IWTask_2, 
              $param_Selector_3, 
              new Integer($param_int_4) }, 
              3782999451694886212L);
        return $result;
      } else {
        // Index 6 selects the getSubjectCollection entry.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
        try {
          java.io.ObjectOutput objectoutput = call.getOutputStream();
          objectoutput.writeObject($param_Context_1);
          objectoutput.writeObject($param_IWTask_2);
          objectoutput.writeObject($param_Selector_3);
          objectoutput.writeInt($param_int_4);
        } catch (java.io.IOException iOException) {
          throw new MarshalException("error marshalling arguments",iOException);
        }
        ref.invoke(call);
        Object $result;
        try {
          java.io.ObjectInput objectinput = call.getInputStream();
          $result = objectinput.readObject();
        } catch (java.io.IOException iOException) {
          throw new UnmarshalException("error unmarshalling return",iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling return",classNotFoundException);
        } finally {
          ref.done(call);
        }
        return $result;
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",e);
    }
  }
  
  /**
   * Combines a task, a subject and a CommentSelector into one request, sent as operation 7, with
   * no primitive arguments.
   */
  public Object getSubjectCommentInfoSequence(IWWorkFlowService.Context $param_Context_1, IWTask $param_IWTask_2, IWTask.Subject $param_Subject_3, IWTask.CommentSelector $param_CommentSelector_4)
      throws RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = 
          ref.invoke(this, getSubjectCommentInfoSequenceMethod, 
            new Object[] { 
              $param_Context_1, 
              $param_IWTask_2, 
              $param_Subject_3, 
              $param_CommentSelector_4 }, 
              593534347374796646L);
        return $result;
      } else {
        // Index 7 selects the getSubjectCommentInfoSequence entry.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
        try {
          java.io.ObjectOutput objectoutput = call.getOutputStream();
          objectoutput.writeObject($param_Context_1);
          objectoutput.writeObject($param_IWTask_2);
          objectoutput.writeObject($param_Subject_3);
          objectoutput.writeObject($param_CommentSelector_4);
        } catch (java.io.IOException iOException) {
          throw new MarshalException("error marshalling arguments",iOException);
        }
        ref.invoke(call);
        Object $result;
        try {
          java.io.ObjectInput objectinput = call.getInputStream();
          $result = objectinput.readObject();
        } catch (java.io.IOException iOException) {
          throw new UnmarshalException("error unmarshalling return",iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling return",classNotFoundException);
        } finally {
          ref.done(call);
        }
        return $result;
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",e);
    }
  }
  
  /**
   * The only method here with two int arguments, and one of two whose result is cast; the other is
   * lookupById. It is sent as operation 8, and the ints keep their order on both paths.
   */
  public IWBatchIterator getSubjectIterator(IWWorkFlowService.Context $param_Context_1, IWTask $param_IWTask_2, IWTask.Subject.Selector $param_Selector_3, int $param_int_4, int $param_int_5)
      throws RemoteException {
    try {
      if (useNewInvoke) {
        // If the remote side returns something that is not an IWBatchIterator, the cast throws
        // ClassCastException, which the outer RuntimeException handler rethrows as it is.
        IWBatchIterator $result = 
          (IWBatchIterator) ref.invoke(this, getSubjectIteratorMethod, 
            new Object[] { 
              $param_Context_1, 
              $param_IWTask_2, 
              $param_Selector_3, 
              new Integer($param_int_4), 
              new Integer($param_int_5) }, 
              3626354331397078160L);
        return $result;
      } else {
        // Index 8 selects the getSubjectIterator entry.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
        try {
          java.io.ObjectOutput objectoutput = call.getOutputStream();
          objectoutput.writeObject($param_Context_1);
          objectoutput.writeObject($param_IWTask_2);
          objectoutput.writeObject($param_Selector_3);
          objectoutput.writeInt($param_int_4);
          objectoutput.writeInt($param_int_5);
        } catch (java.io.IOException iOException) {
          throw new MarshalException("error marshalling arguments",iOException);
        }
        ref.invoke(call);
        IWBatchIterator $result;
        try {
          java.io.ObjectInput objectinput = call.getInputStream();
          // The cast sits inside the try, so a ClassCastException still lets finally call done
          // before it propagates.
          $result = (IWBatchIterator) objectinput.readObject();
        } catch (java.io.IOException iOException) {
          throw new UnmarshalException("error unmarshalling return",iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling return",classNotFoundException);
        } finally {
          ref.done(call);
        }
        return $result;
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",e);
    }
  }
  
  /**
   * Starts from a Subject rather than a task, with an IWTask.Selector and an int, sent as
   * operation 9.
   */
  public Object getSubjectTaskCollection(IWWorkFlowService.Context $param_Context_1, IWTask.Subject $param_Subject_2, IWTask.Selector $param_Selector_3, int $param_int_4)
      throws RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = 
          ref.invoke(this, getSubjectTaskCollectionMethod, 
            new Object[] { 
              $param_Context_1, 
              $param_Subject_2, 
              $param_Selector_3, 
              new Integer($param_int_4) }, 
              -2158522345567758556L);
        return $result;
      } else {
        // Index 9 selects the getSubjectTaskCollection entry.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
        try {
          java.io.ObjectOutput objectoutput = call.getOutputStream();
          objectoutput.writeObject($param_Context_1);
          objectoutput.writeObject($param_Subject_2);
          objectoutput.writeObject($param_Selector_3);
          objectoutput.writeInt($param_int_4);
        } catch (java.io.IOException iOException) {
          throw new MarshalException("error marshalling arguments",iOException);
        }
        ref.invoke(call);
        Object $result;
        try {
          java.io.ObjectInput objectinput = call.getInputStream();
          $result = objectinput.readObject();
        } catch (java.io.IOException iOException) {
          throw new UnmarshalException("error unmarshalling return",iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling return",classNotFoundException);
        } finally {
          ref.done(call);
        }
        return $result;
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",e);
    }
  }
  
  /**
   * Looks up a task by a long id, sent as operation 10. The id is boxed into Long on the newer
   * path and written with writeLong on the older one, so id 42 travels as Long 42 or as eight raw
   * bytes.
   */
  public IWTask lookupById(IWWorkFlowService.Context $param_Context_1, long $param_long_2)
      throws RemoteException {
    try {
      if (useNewInvoke) {
        // The invoke result is cast to IWTask. A mismatched type surfaces as ClassCastException
        // through the outer handler.
        IWTask $result = 
          (IWTask) ref.invoke(this, lookupByIdMethod, 
            new Object[] { 
              $param_Context_1, 
              new Long($param_long_2) }, 
              -8017484007244845709L);
        return $result;
      } else {
        // Index 10 selects the lookupById entry.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
        try {
          java.io.ObjectOutput objectoutput = call.getOutputStream();
          objectoutput.writeObject($param_Context_1);
          // writeLong matches the primitive long in the signature; writeObject would send a boxed
          // value the signature does not describe.
          objectoutput.writeLong($param_long_2);
        } catch (java.io.IOException iOException) {
          throw new MarshalException("error marshalling arguments",iOException);
        }
        ref.invoke(call);
        IWTask $result;
        try {
          java.io.ObjectInput objectinput = call.getInputStream();
          // The cast happens inside the try, so done in finally still runs if it fails.
          $result = (IWTask) objectinput.readObject();
        } catch (java.io.IOException iOException) {
          throw new UnmarshalException("error unmarshalling return",iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling return",classNotFoundException);
        } finally {
          ref.done(call);
        }
        return $result;
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",e);
    }
  }
  
  /**
   * Takes the same argument types as addSubjectCollection and is sent as operation 11. Its
   * newer-path hash literal differs, which is what keeps the two calls apart.
   */
  public void removeSubjectCollection(IWWorkFlowService.Context $param_Context_1, IWTask $param_IWTask_2, Object $param_Object_3)
      throws RemoteException {
    try {
      if (useNewInvoke) {
        ref.invoke(this, removeSubjectCollectionMethod, 
          new Object[] { 
            $param_Context_1, 
            $param_IWTask_2, 
            $param_Object_3 }, 
            -5133140931878644256L);
      } else {
        // Index 11 selects the removeSubjectCollection entry.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
        try {
          java.io.ObjectOutput objectoutput = call.getOutputStream();
          objectoutput.writeObject($param_Context_1);
          objectoutput.writeObject($param_IWTask_2);
          objectoutput.writeObject($param_Object_3);
        } catch (java.io.IOException iOException) {
          throw new MarshalException("error marshalling arguments",iOException);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",e);
    }
  }
  
  /**
   * Sends a context, a task and an IWAccessor to the remote setOwner, sent as operation 12, the
   * last entry in operations.
   */
  public void setOwner(IWWorkFlowService.Context $param_Context_1, IWTask $param_IWTask_2, IWAccessor $param_IWAccessor_3)
      throws RemoteException {
    try {
      if (useNewInvoke) {
        ref.invoke(this, setOwnerMethod, 
          new Object[] { 
            $param_Context_1, 
            $param_IWTask_2, 
            $param_IWAccessor_3 }, 
            -1877863742898542715L);
      } else {
        // Index 12 selects the setOwner entry.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
        try {
          java.io.ObjectOutput objectoutput = call.getOutputStream();
          objectoutput.writeObject($param_Context_1);
          objectoutput.writeObject($param_IWTask_2);
          objectoutput.writeObject($param_IWAccessor_3);
        } catch (java.io.IOException iOException) {
          throw new MarshalException("error marshalling arguments",iOException);
        }
        // No result is read for this void call, so done follows invoke directly.
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",e);
    }
  }
}
