/*
 * Acts as the client-side proxy for a remote file batch service: each of its nine interface
 * methods sends its arguments to the remote object through the RemoteRef held by RemoteStub and
 * returns the reply read back from it. Class initialization decides once, for every method, which
 * of two RemoteRef call styles is used: the reflective invoke taking a Method, an argument array
 * and a method hash, or the stream-based newCall, invoke and done sequence keyed by an index into
 * operations plus interfaceHash. The operations table, the nine Method fields and useNewInvoke are
 * static, shared by all instances, and only written during class initialization. Every method
 * applies the same exception mapping, so callers only ever see RemoteException subclasses or
 * unchecked exceptions.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWPolicy;
import com.melvaza.api.service.IWBatchIterator;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub for {@link IWFileBatchRemoter}.
 */
public final class IWFileBatchRemoterImpl_Stub extends RemoteStub implements 
     IWFileBatchRemoter, Remote {

 /**
  * Position in this array is the operation number: the stream-based path passes indices 0 to 8 to
  * newCall, and each method hard-codes its own index, so reordering or inserting entries would
  * make a call dispatch as a different operation. Each signature string must match the remote
  * interface's method exactly, including parameter order and nested type names written with dots.
  */
 private static final Operation[] operations = {
     new Operation("java.lang.Object lock(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWDynamicArea, java.lang.Object, long, com.melvaza.api.filesys.IWPathNamedObject.Selector, com.melvaza.api.access.IWPolicy, java.lang.String, boolean, int)"),
     new Operation("java.lang.Object prepareSubmit(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWDynamicArea, java.lang.Object, long, com.melvaza.api.filesys.IWPathNamedObject.Selector, boolean, boolean, com.melvaza.api.access.IWPolicy, java.lang.String, boolean, int)"),
     new Operation("java.lang.Object prepareUpdate(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWArea, com.melvaza.api.filesys.IWWorkArea, java.lang.Object, long, com.melvaza.api.filesys.IWPathNamedObject.Selector, boolean, boolean, com.melvaza.api.access.IWPolicy, java.lang.String, boolean, int)"),
     new Operation("com.melvaza.api.service.IWBatchIterator relationshipWithAreaIterator(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWArea, com.melvaza.api.filesys.IWArea, java.lang.Object, long, com.melvaza.api.filesys.IWPathNamedObject.Selector, com.melvaza.api.filesys.IWFileVersion.VAncestorRelSelector, int, int)"),
     new Operation("com.melvaza.api.filesys.IWFileBatch.ResultOfChange submit(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWDynamicArea, java.lang.Object, long, com.melvaza.api.filesys.IWPathNamedObject.Selector, boolean, boolean, com.melvaza.api.access.IWPolicy, java.lang.String, java.lang.String, boolean, boolean, int)"),
     new Operation("com.melvaza.api.filesys.IWFileBatch.ResultOfChange submit(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWDynamicArea, java.lang.Object, long, com.melvaza.api.filesys.IWPathNamedObject.Selector, boolean, boolean, boolean, com.melvaza.api.access.IWPolicy, java.lang.String, java.lang.String, boolean, boolean, int)"),
     new Operation("java.lang.Object unlock(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWDynamicArea, java.lang.Object, long, com.melvaza.api.filesys.IWPathNamedObject.Selector, boolean, int)"),
     new Operation("com.melvaza.api.filesys.IWFileBatch.ResultOfChange update(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWArea, com.melvaza.api.filesys.IWWorkArea, java.lang.Object, long, com.melvaza.api.filesys.IWPathNamedObject.Selector, boolean, com.melvaza.api.access.IWPolicy, java.lang.String, java.lang.String, boolean, com.melvaza.api.access.IWPolicy, java.lang.String, boolean, int)"),
     new Operation("com.melvaza.api.filesys.IWFileBatch.ResultOfChange update(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWArea, com.melvaza.api.filesys.IWWorkArea, java.lang.Object, long, com.melvaza.api.filesys.IWPathNamedObject.Selector, boolean, boolean, com.melvaza.api.access.IWPolicy, java.lang.String, java.lang.String, boolean, com.melvaza.api.access.IWPolicy, java.lang.String, boolean, int)")
 };

 /**
  * Sent with every stream-based call as the stub/skeleton interface hash; the reflective path does
  * not use it and sends a per-method hash instead.
  */
 private static final long interfaceHash = 1140801659788493624L;

 /**
  * Fixes the serialized form's version so that serialized instances of this class stay compatible
  * between JVMs that load this same class.
  */
 private static final long serialVersionUID = 2L;

 /**
  * Stays false, its default, unless the static block both finds the reflective RemoteRef.invoke
  * and resolves all nine interface methods.
  */
 private static boolean useNewInvoke;
 /**
  * The Method fields are filled only in the static block and are read only on the reflective path,
  * so they are never dereferenced while useNewInvoke is false.
  */
 private static java.lang.reflect.Method $method_lock_0;
 private static java.lang.reflect.Method $method_prepareSubmit_1;
 private static java.lang.reflect.Method $method_prepareUpdate_2;
 private static java.lang.reflect.Method $method_relationshipWithAreaIterator_3;
 /**
  * The two submit fields point at overloads that differ only by a third boolean after the
  * Selector, so each must stay paired with the matching Java method and hash below.
  */
 private static java.lang.reflect.Method $method_submit_4;
 private static java.lang.reflect.Method $method_submit_5;
 private static java.lang.reflect.Method $method_unlock_6;
 /**
  * The two update fields likewise point at overloads that differ only by a second boolean after
  * the Selector.
  */
 private static java.lang.reflect.Method $method_update_7;
 private static java.lang.reflect.Method $method_update_8;

// falls back to the old RemoteCall protocol when RemoteRef has no reflective invoke
static {
    // One try block covers the probe and all nine lookups, so a failure at any step decides the
    // outcome for the whole class.
    try {
        // Loading RemoteRef by name keeps the probe in the same ClassNotFoundException handling as
        // the interface lookups.
        Class $class_java_rmi_server_RemoteRef =
            Class.forName("java.rmi.server.RemoteRef");

        // getMethod throws NoSuchMethodException when RemoteRef has no four-argument invoke; the
        // return value is discarded because only its presence matters. The string with a leading
        // bracket is the JVM binary name of Object[], and long.class is the primitive type, not
        // Long.
        $class_java_rmi_server_RemoteRef.getMethod(
            "invoke", new Class[] { Class.forName("java.rmi.Remote"),
            Class.forName("java.lang.reflect.Method"),
            Class.forName("[Ljava.lang.Object;"),long.class });
        // Set before the interface lookups run; if any of them throws NoSuchMethodException, the
        // catch below resets this to false.
        useNewInvoke = true;
	// Interface methods are looked up on IWFileBatchRemoter, not on this class, so the Method
	// objects identify the remote interface's declarations.
	Class $class_com_melvaza_api_filesys_IWFileBatchRemoter =
	Class.forName("com.melvaza.api.filesys.IWFileBatchRemoter");

        // Nested types use their binary names with a dollar sign, as Class.forName requires.
        // Parameter classes must be listed in the interface's declared order, or getMethod fails
        // and the whole class falls back to the stream path.
        $method_lock_0 = $class_com_melvaza_api_filesys_IWFileBatchRemoter.
            getMethod("lock", new Class[] {
                Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
                Class.forName("com.melvaza.api.filesys.IWDynamicArea"),
                Class.forName("java.lang.Object"),
                long.class,
                Class.forName("com.melvaza.api.filesys.IWPathNamedObject$Selector"),
                Class.forName("com.melvaza.api.access.IWPolicy"),
                Class.forName("java.lang.String"),
                boolean.class,
                int.class });

        // prepareSubmit's lookup lists two booleans after the Selector, then the policy, a String,
        // one boolean and the int, matching the entry at operations index 1.
        $method_prepareSubmit_1 = $class_com_melvaza_api_filesys_IWFileBatchRemoter.
            getMethod("prepareSubmit", new Class[] {
                Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
                Class.forName("com.melvaza.api.filesys.IWDynamicArea"),
                Class.forName("java.lang.Object"),
                long.class,
                Class.forName("com.melvaza.api.filesys.IWPathNamedObject$Selector"),
                boolean.class,
                boolean.class,
                Class.forName("com.melvaza.api.access.IWPolicy"),
                Class.forName("java.lang.String"),
                boolean.class,
                int.class });

        // prepareUpdate takes an IWArea followed by an IWWorkArea where the locking methods take a
        // single IWDynamicArea; the remaining order matches prepareSubmit.
        $method_prepareUpdate_2 = $class_com_melvaza_api_filesys_IWFileBatchRemoter.
            getMethod("prepareUpdate", new Class[] {
                Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
                Class.forName("com.melvaza.api.filesys.IWArea"),
                Class.forName("com.melvaza.api.filesys.IWWorkArea"),
                Class.forName("java.lang.Object"),
                long.class,
                Class.forName("com.melvaza.api.filesys.IWPathNamedObject$Selector"),
                boolean.class,
                boolean.class,
                Class.forName("com.melvaza.api.access.IWPolicy"),
                Class.forName("java.lang.String"),
                boolean.class,
                int.class });

        // Both area parameters are looked up as IWArea; the VAncestorRelSelector comes after the
        // Selector, and two ints end the list.
        $method_relationshipWithAreaIterator_3 = $class_com_melvaza_api_filesys_IWFileBatchRemoter.
            getMethod("relationshipWithAreaIterator", new Class[] {
                Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
                Class.forName("com.melvaza.api.filesys.IWArea"),
                Class.forName("com.melvaza.api.filesys.IWArea"),
                Class.forName("java.lang.Object"),
                long.class,
                Class.forName("com.melvaza.api.filesys.IWPathNamedObject$Selector"),
                Class.forName("com.melvaza.api.filesys.IWFileVersion$VAncestorRelSelector"),
                int.class,
                int.class });

        // This overload has thirteen parameters, with two booleans after the Selector; it must
        // resolve to the first submit and not the second.
        $method_submit_4 = $class_com_melvaza_api_filesys_IWFileBatchRemoter.
            getMethod("submit", new Class[] {
                Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
                Class.forName("com.melvaza.api.filesys.IWDynamicArea"),
                Class.forName("java.lang.Object"),
                long.class,
                Class.forName("com.melvaza.api.filesys.IWPathNamedObject$Selector"),
                boolean.class,
                boolean.class,
                Class.forName("com.melvaza.api.access.IWPolicy"),
                Class.forName("java.lang.String"),
                Class.forName("java.lang.String"),
                boolean.class,
                boolean.class,
                int.class });

        // Fourteen parameters: three booleans follow the Selector, which is the only difference
        // from the other submit lookup.
        $method_submit_5 = $class_com_melvaza_api_filesys_IWFileBatchRemoter.
            getMethod("submit", new Class[] {
                Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
                Class.forName("com.melvaza.api.filesys.IWDynamicArea"),
                Class.forName("java.lang.Object"),
                long.class,
                Class.forName("com.melvaza.api.filesys.IWPathNamedObject$Selector"),
                boolean.class,
                boolean.class,
                boolean.class,
                Class.forName("com.melvaza.api.access.IWPolicy"),
                Class.forName("java.lang.String"),
                Class.forName("java.lang.String"),
                boolean.class,
                boolean.class,
                int.class });

        // unlock's lookup is the shortest, seven parameters with no policy or String.
        $method_unlock_6 = $class_com_melvaza_api_filesys_IWFileBatchRemoter.
            getMethod("unlock", new Class[] {
                Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
                Class.forName("com.melvaza.api.filesys.IWDynamicArea"),
                Class.forName("java.lang.Object"),
                long.class,
                Class.forName("com.melvaza.api.filesys.IWPathNamedObject$Selector"),
                boolean.class,
                int.class });

        // Fifteen parameters, with one boolean after the Selector and a second policy, String and
        // boolean group before the final int.
        $method_update_7 = $class_com_melvaza_api_filesys_IWFileBatchRemoter.
            getMethod("update", new Class[] {
                Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
                Class.forName("com.melvaza.api.filesys.IWArea"),
                Class.forName("com.melvaza.api.filesys.IWWorkArea"),
                Class.forName("java.lang.Object"),
                long.class,
                Class.forName("com.melvaza.api.filesys.IWPathNamedObject$Selector"),
                boolean.class,
                Class.forName("com.melvaza.api.access.IWPolicy"),
                Class.forName("java.lang.String"),
                Class.forName("java.lang.String"),
                boolean.class,
                Class.forName("com.melvaza.api.access.IWPolicy"),
                Class.forName("java.lang.String"),
                boolean.class,
                int.class });

        // Sixteen parameters: the same list as the other update lookup, plus a second boolean
        // after the Selector.
        $method_update_8 = $class_com_melvaza_api_filesys_IWFileBatchRemoter.
            getMethod("update", new Class[] {
                Class.forName("com.melvaza.api.filesys.IWFileSysService$Context"),
                Class.forName("com.melvaza.api.filesys.IWArea"),
                Class.forName("com.melvaza.api.filesys.IWWorkArea"),
                Class.forName("java.lang.Object"),
                long.class,
                Class.forName("com.melvaza.api.filesys.IWPathNamedObject$Selector"),
                boolean.class,
                boolean.class,
                Class.forName("com.melvaza.api.access.IWPolicy"),
                Class.forName("java.lang.String"),
                Class.forName("java.lang.String"),
                boolean.class,
                Class.forName("com.melvaza.api.access.IWPolicy"),
                Class.forName("java.lang.String"),
                boolean.class,
                int.class });
    } catch (NoSuchMethodException e) {
        // Reached both when RemoteRef lacks the reflective invoke and when any interface method
        // lookup fails. Method fields assigned before the failure stay set but are never read,
        // because every method checks useNewInvoke first.
        useNewInvoke = false;
    } catch (ClassNotFoundException e) {
        // A missing class is turned into an Error, so class initialization fails and later uses of
        // this class also fail with NoClassDefFoundError instead of running without a protocol.
        throw new NoClassDefFoundError(e.getMessage());
    }
}

    // constructors
    public IWFileBatchRemoterImpl_Stub() {}
    /**
     * The given ref is kept by RemoteStub and read as ref by every method, on both call paths; the
     * no-argument constructor above leaves it unset.
     */
    public IWFileBatchRemoterImpl_Stub(RemoteRef ref) { super(ref); }

  // methods from remote interfaces

  // implementation of lock(IWFileSysService$Context,IWDynamicArea,Object,long,IWPathNamedObject$Selector,IWPolicy,String,boolean,int)
  public Object lock(IWFileSysService.Context $param_IWFileSysService$Context_1,IWDynamicArea $param_IWDynamicArea_2,Object $param_Object_3,long $param_long_4,IWPathNamedObject.Selector $param_IWPathNamedObject$Selector_5,IWPolicy $param_IWPolicy_6,String $param_String_7,boolean $param_boolean_8,int $param_int_9)
      throws RemoteException {
    // The outer try exists so that every failure leaves the method as RemoteException or an
    // unchecked exception, the only kinds its throws clause allows.
    try {
        // The branch is fixed at class initialization and takes the same side for every call in
        // this JVM.
        if (useNewInvoke) {
            // The primitives are boxed as Long, Boolean and Integer so they fit in Object[];
            // RemoteRef marshals the array against the parameter types of $method_lock_0, so
            // element order must follow lock's declaration exactly. The last argument is the hash
            // that names this method to the remote side.
            Object $result = ref.invoke(this, $method_lock_0, new Object[] {
                                   $param_IWFileSysService$Context_1, $param_IWDynamicArea_2,
                                   $param_Object_3, new Long($param_long_4),
                                   $param_IWPathNamedObject$Selector_5,
                                   $param_IWPolicy_6, $param_String_7,
                                   new Boolean($param_boolean_8),
                                   new Integer($param_int_9) }, 5512444230117914543L);
            // The reply is already an Object, so it is returned as received, including null.
            return ((Object) $result);
	} else {
            // Index 0 is the lock entry in operations; together with interfaceHash it tells the
            // remote side which method to dispatch.
            RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
            try {
                // Arguments are written strictly in declaration order, objects by writeObject and
                // primitives by writeLong, writeBoolean and writeInt. The receiving side reads in
                // the same order, so swapping two writes would misread every later value.
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_IWFileSysService$Context_1);
                out.writeObject($param_IWDynamicArea_2);
                out.writeObject($param_Object_3);
                out.writeLong($param_long_4);
                out.writeObject($param_IWPathNamedObject$Selector_5);
                out.writeObject($param_IWPolicy_6);
                out.writeObject($param_String_7);
                out.writeBoolean($param_boolean_8);
                out.writeInt($param_int_9);
            } catch (IOException e) {
                // MarshalException is a RemoteException, so the outer handler rethrows it
                // unchanged.
                throw new MarshalException("error marshalling arguments", e);
            }
            // Sends the marshalled call and waits for the remote side; an exception raised
            // remotely is thrown from here.
            ref.invoke(call);
            Object $result;
            try {
                ObjectInput in = call.getInputStream();
                // The return value is read from the same call after invoke returns, before done
                // releases it.
                $result = (Object) in.readObject();
            } catch (IOException e) {
                // Both read failures become the same UnmarshalException, keeping the cause
                // attached.
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                // done runs in finally, so the call is released whether reading the reply succeeds
                // or throws.
                ref.done(call);
            }
            return ((Object) $result);
        }
    } catch (RuntimeException e) {
        // Unchecked exceptions, including a ClassCastException from a result cast, pass through
        // without wrapping.
        throw e;
    } catch (RemoteException e) {
        // RemoteException and its subclasses, such as the Marshal and Unmarshal exceptions built
        // above, are rethrown as is.
        throw e;
    } catch (Exception e) {
        // Any other checked exception, which the reflective invoke is declared able to throw, is
        // wrapped because lock may only declare RemoteException.
        throw new UnexpectedException("undeclared checked exception", e);
    }
}

    // implementation of prepareSubmit(IWFileSysService$Context,IWDynamicArea,Object,long,IWPathNamedObject$Selector,boolean,boolean,IWPolicy,String,boolean,int)
  public Object prepareSubmit(IWFileSysService.Context $param_IWFileSysService$Context_1,IWDynamicArea $param_IWDynamicArea_2,Object $param_Object_3,long $param_long_4,IWPathNamedObject.Selector $param_IWPathNamedObject$Selector_5,boolean $param_boolean_6,boolean $param_boolean_7,IWPolicy $param_IWPolicy_8,String $param_String_9,boolean $param_boolean_10,int $param_int_11)
      throws RemoteException {
    // Same exception mapping as lock: unchecked and remote exceptions escape, other checked ones
    // are wrapped.
    try {
        if (useNewInvoke) {
            // Three booleans and the long and int are boxed; the array keeps prepareSubmit's
            // parameter order so it lines up with $method_prepareSubmit_1.
            Object $result = ref.invoke(this, $method_prepareSubmit_1, new Object[] {
                                   $param_IWFileSysService$Context_1, $param_IWDynamicArea_2,
                                   $param_Object_3, new Long($param_long_4),
                                   $param_IWPathNamedObject$Selector_5,
                                   new Boolean($param_boolean_6),
                                   new Boolean($param_boolean_7), $param_IWPolicy_8,
                                   $param_String_9, new Boolean($param_boolean_10),
                                   new Integer($param_int_11) }, 8269199065258427024L);
            // Returned unchanged, since the declared result type is Object.
            return ((Object) $result);
	} else {
            // Index 1 must keep pointing at the prepareSubmit signature in operations.
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try {
                // The two booleans after the Selector are written before the policy, matching the
                // declaration; the trailing boolean then precedes the int.
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_IWFileSysService$Context_1);
                out.writeObject($param_IWDynamicArea_2);
                out.writeObject($param_Object_3);
                out.writeLong($param_long_4);
                out.writeObject($param_IWPathNamedObject$Selector_5);
                out.writeBoolean($param_boolean_6);
                out.writeBoolean($param_boolean_7);
                out.writeObject($param_IWPolicy_8);
                out.writeObject($param_String_9);
                out.writeBoolean($param_boolean_10);
                out.writeInt($param_int_11);
            } catch (IOException e) {
                // A write failure before the call is sent surfaces as MarshalException.
                throw new MarshalException("error marshalling arguments", e);
            }
            // Blocks until the remote side replies or fails.
            ref.invoke(call);
            Object $result;
            try {
                ObjectInput in = call.getInputStream();
                // The reply is read as a plain Object, so no cast can fail here.
                $result = (Object) in.readObject();
            } catch (IOException e) {
                // IOException while reading the reply becomes UnmarshalException.
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                // A reply whose class cannot be loaded locally also becomes UnmarshalException.
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                // Releases the call on every exit from the read block.
                ref.done(call);
            }
            return ((Object) $result);
        }
    } catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (Exception e) {
        // Checked exceptions other than RemoteException are wrapped to satisfy the throws clause.
        throw new UnexpectedException("undeclared checked exception", e);
    }
}

    // implementation of prepareUpdate(IWFileSysService$Context,IWArea,IWWorkArea,Object,long,IWPathNamedObject$Selector,boolean,boolean,IWPolicy,String,boolean,int)
  public Object prepareUpdate(IWFileSysService.Context $param_IWFileSysService$Context_1,IWArea $param_IWArea_2,IWWorkArea $param_IWWorkArea_3,Object $param_Object_4,long $param_long_5,IWPathNamedObject.Selector $param_IWPathNamedObject$Selector_6,boolean $param_boolean_7,boolean $param_boolean_8,IWPolicy $param_IWPolicy_9,String $param_String_10,boolean $param_boolean_11,int $param_int_12)
      throws RemoteException {
    // The same two-path structure and error mapping apply to prepareUpdate.
    try {
        if (useNewInvoke) {
            // The IWArea and IWWorkArea are passed as separate elements ahead of the Object,
            // following $method_prepareUpdate_2's parameter list.
            Object $result = ref.invoke(this, $method_prepareUpdate_2, new Object[] {
                                   $param_IWFileSysService$Context_1, $param_IWArea_2,
                                   $param_IWWorkArea_3, $param_Object_4,
                                   new Long($param_long_5),
                                   $param_IWPathNamedObject$Selector_6,
                                   new Boolean($param_boolean_7),
                                   new Boolean($param_boolean_8), $param_IWPolicy_9,
                                   $param_String_10,
                                   new Boolean($param_boolean_11),
                                   new Integer($param_int_12) }, -5354322844538519010L);
            // Returned without conversion because the result type is Object.
            return ((Object) $result);
	} else {
            // Index 2 is the prepareUpdate entry in operations.
            RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
            try {
                // Twelve values are written; both area arguments go out as objects before the
                // Object argument and the long.
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_IWFileSysService$Context_1);
                out.writeObject($param_IWArea_2);
                out.writeObject($param_IWWorkArea_3);
                out.writeObject($param_Object_4);
                out.writeLong($param_long_5);
                out.writeObject($param_IWPathNamedObject$Selector_6);
                out.writeBoolean($param_boolean_7);
                out.writeBoolean($param_boolean_8);
                out.writeObject($param_IWPolicy_9);
                out.writeObject($param_String_10);
                out.writeBoolean($param_boolean_11);
                out.writeInt($param_int_12);
            } catch (IOException e) {
                // Write failures are reported before any reply is awaited.
                throw new MarshalException("error marshalling arguments", e);
            }
            // The remote prepareUpdate runs during this call.
            ref.invoke(call);
            Object $result;
            try {
                ObjectInput in = call.getInputStream();
                // A null reply is returned as null.
                $result = (Object) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                // Always releases the call, including after an UnmarshalException.
                ref.done(call);
            }
            return ((Object) $result);
        }
    } catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (Exception e) {
        // Wraps any remaining checked exception in UnexpectedException.
        throw new UnexpectedException("undeclared checked exception", e);
    }
}

    // implementation of relationshipWithAreaIterator(IWFileSysService$Context,IWArea,IWArea,Object,long,IWPathNamedObject$Selector,IWFileVersion$VAncestorRelSelector,int,int)
  public IWBatchIterator relationshipWithAreaIterator(IWFileSysService.Context $param_IWFileSysService$Context_1,IWArea $param_IWArea_2,IWArea $param_IWArea_3,Object $param_Object_4,long $param_long_5,IWPathNamedObject.Selector $param_IWPathNamedObject$Selector_6,IWFileVersion.VAncestorRelSelector $param_IWFileVersion$VAncestorRelSelector_7,int $param_int_8,int $param_int_9)
      throws RemoteException {
    // Same error mapping as the methods above.
    try {
        if (useNewInvoke) {
            // Two ints are boxed as Integer and the VAncestorRelSelector goes in as an object, in
            // the order of $method_relationshipWithAreaIterator_3's parameters.
            Object $result = ref.invoke(this, $method_relationshipWithAreaIterator_3, new Object[] {
                                   $param_IWFileSysService$Context_1, $param_IWArea_2,
                                   $param_IWArea_3, $param_Object_4,
                                   new Long($param_long_5),
                                   $param_IWPathNamedObject$Selector_6,
                                   $param_IWFileVersion$VAncestorRelSelector_7,
                                   new Integer($param_int_8),
                                   new Integer($param_int_9) }, 1366943709538591333L);
            // The cast throws ClassCastException if the reply is not an IWBatchIterator; as an
            // unchecked exception it passes through the outer catch unchanged, while null passes
            // the cast.
            return ((IWBatchIterator) $result);
	} else {
            // Index 3 selects relationshipWithAreaIterator in operations.
            RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
            try {
                // The two IWArea arguments keep their order, so swapping them would reach the
                // remote side as the other argument.
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_IWFileSysService$Context_1);
                out.writeObject($param_IWArea_2);
                out.writeObject($param_IWArea_3);
                out.writeObject($param_Object_4);
                out.writeLong($param_long_5);
                out.writeObject($param_IWPathNamedObject$Selector_6);
                out.writeObject($param_IWFileVersion$VAncestorRelSelector_7);
                out.writeInt($param_int_8);
                // Both ints are written with writeInt, the last values read by the remote side.
                out.writeInt($param_int_9);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // Sends the call and waits for the iterator reply.
            ref.invoke(call);
            IWBatchIterator $result;
            try {
                ObjectInput in = call.getInputStream();
                // Cast at read time; a reply of another type fails here with ClassCastException
                // before done runs in the finally below.
                $result = (IWBatchIterator) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                // The call is released even when the cast or the read fails.
                ref.done(call);
            }
            // The value already has the declared type, so this cast cannot fail.
            return ((IWBatchIterator) $result);
        }
    } catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (Exception e) {
        // Other checked exceptions are wrapped in UnexpectedException.
        throw new UnexpectedException("undeclared checked exception", e);
    }
}

    // implementation of submit(IWFileSysService$Context,IWDynamicArea,Object,long,IWPathNamedObject$Selector,boolean,boolean,IWPolicy,String,String,boolean,boolean,int)
  public IWFileBatch.ResultOfChange submit(IWFileSysService.Context $param_IWFileSysService$Context_1,IWDynamicArea $param_IWDynamicArea_2,Object $param_Object_3,long $param_long_4,IWPathNamedObject.Selector $param_IWPathNamedObject$Selector_5,boolean $param_boolean_6,boolean $param_boolean_7,IWPolicy $param_IWPolicy_8,String $param_String_9,String $param_String_10,boolean $param_boolean_11,boolean $param_boolean_12,int $param_int_13)
      throws RemoteException {
    // Same error mapping applies to this submit overload.
    try {
        if (useNewInvoke) {
            // Thirteen elements, two booleans after the Selector and two before the int; the hash
            // passed here differs from the other submit overload's, which is how the remote side
            // tells them apart.
            Object $result = ref.invoke(this, $method_submit_4, new Object[] {
                                   $param_IWFileSysService$Context_1, $param_IWDynamicArea_2,
                                   $param_Object_3, new Long($param_long_4),
                                   $param_IWPathNamedObject$Selector_5,
                                   new Boolean($param_boolean_6),
                                   new Boolean($param_boolean_7), $param_IWPolicy_8,
                                   $param_String_9, $param_String_10,
                                   new Boolean($param_boolean_11),
                                   new Boolean($param_boolean_12),
                                   new Integer($param_int_13) }, 857847043947581009L);
            // A reply that is not a ResultOfChange raises ClassCastException here.
            return ((IWFileBatch.ResultOfChange) $result);
	} else {
            // Index 4 is the thirteen-parameter submit; the other overload uses index 5.
            RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
            try {
                // The two String arguments are written back to back after the policy and must stay
                // in that order.
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_IWFileSysService$Context_1);
                out.writeObject($param_IWDynamicArea_2);
                out.writeObject($param_Object_3);
                out.writeLong($param_long_4);
                out.writeObject($param_IWPathNamedObject$Selector_5);
                out.writeBoolean($param_boolean_6);
                out.writeBoolean($param_boolean_7);
                out.writeObject($param_IWPolicy_8);
                out.writeObject($param_String_9);
                out.writeObject($param_String_10);
                out.writeBoolean($param_boolean_11);
                out.writeBoolean($param_boolean_12);
                out.writeInt($param_int_13);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // The remote submit runs during this call.
            ref.invoke(call);
            IWFileBatch.ResultOfChange $result;
            try {
                ObjectInput in = call.getInputStream();
                // The reply is cast to ResultOfChange as it is read.
                $result = (IWFileBatch.ResultOfChange) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                // Releases the call on success and on failure.
                ref.done(call);
            }
            return ((IWFileBatch.ResultOfChange) $result);
        }
    } catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (Exception e) {
        // Wraps undeclared checked exceptions.
        throw new UnexpectedException("undeclared checked exception", e);
    }
}

    // implementation of submit(IWFileSysService$Context,IWDynamicArea,Object,long,IWPathNamedObject$Selector,boolean,boolean,boolean,IWPolicy,String,String,boolean,boolean,int)
  public IWFileBatch.ResultOfChange submit(IWFileSysService.Context $param_IWFileSysService$Context_1,IWDynamicArea $param_IWDynamicArea_2,Object $param_Object_3,long $param_long_4,IWPathNamedObject.Selector $param_IWPathNamedObject$Selector_5,boolean $param_boolean_6,boolean $param_boolean_7,boolean $param_boolean_8,IWPolicy $param_IWPolicy_9,String $param_String_10,String $param_String_11,boolean $param_boolean_12,boolean $param_boolean_13,int $param_int_14)
      throws RemoteException {
    // Same structure as the other submit, with one extra boolean.
    try {
        if (useNewInvoke) {
            // Fourteen elements: three boxed booleans after the Selector, then the policy, two
            // Strings, two more booleans and the int, matching $method_submit_5.
            Object $result = ref.invoke(this, $method_submit_5, new Object[] {
                                   $param_IWFileSysService$Context_1, $param_IWDynamicArea_2,
                                   $param_Object_3, new Long($param_long_4),
                                   $param_IWPathNamedObject$Selector_5,
                                   new Boolean($param_boolean_6),
                                   new Boolean($param_boolean_7),
                                   new Boolean($param_boolean_8), $param_IWPolicy_9,
                                   $param_String_10, $param_String_11,
                                   new Boolean($param_boolean_12),
                                   new Boolean($param_boolean_13),
                                   new Integer($param_int_14) }, -1381581300506781396L);
            // ClassCastException escapes unwrapped if the reply has another type.
            return ((IWFileBatch.ResultOfChange) $result);
	} else {
            // Index 5 must stay the fourteen-parameter submit signature in operations.
            RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
            try {
                // The third boolean is written right after the other two; dropping it would shift
                // every later value on the receiving side.
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_IWFileSysService$Context_1);
                out.writeObject($param_IWDynamicArea_2);
                out.writeObject($param_Object_3);
                out.writeLong($param_long_4);
                out.writeObject($param_IWPathNamedObject$Selector_5);
                out.writeBoolean($param_boolean_6);
                out.writeBoolean($param_boolean_7);
                out.writeBoolean($param_boolean_8);
                out.writeObject($param_IWPolicy_9);
                out.writeObject($param_String_10);
                out.writeObject($param_String_11);
                out.writeBoolean($param_boolean_12);
                out.writeBoolean($param_boolean_13);
                out.writeInt($param_int_14);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // Waits for the remote submit to complete.
            ref.invoke(call);
            IWFileBatch.ResultOfChange $result;
            try {
                ObjectInput in = call.getInputStream();
                // Cast to ResultOfChange while reading.
                $result = (IWFileBatch.ResultOfChange) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                // done always runs once the read block is entered.
                ref.done(call);
            }
            return ((IWFileBatch.ResultOfChange) $result);
        }
    } catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (Exception e) {
        // Remaining checked exceptions are wrapped in UnexpectedException.
        throw new UnexpectedException("undeclared checked exception", e);
    }
}

    // implementation of unlock(IWFileSysService$Context,IWDynamicArea,Object,long,IWPathNamedObject$Selector,boolean,int)
  public Object unlock(IWFileSysService.Context $param_IWFileSysService$Context_1,IWDynamicArea $param_IWDynamicArea_2,Object $param_Object_3,long $param_long_4,IWPathNamedObject.Selector $param_IWPathNamedObject$Selector_5,boolean $param_boolean_6,int $param_int_7)
      throws RemoteException {
    // Same error mapping as the other methods.
    try {
        if (useNewInvoke) {
            // Only the long, one boolean and the int need boxing; seven elements match
            // $method_unlock_6.
            Object $result = ref.invoke(this, $method_unlock_6, new Object[] {
                                   $param_IWFileSysService$Context_1, $param_IWDynamicArea_2,
                                   $param_Object_3, new Long($param_long_4),
                                   $param_IWPathNamedObject$Selector_5,
                                   new Boolean($param_boolean_6),
                                   new Integer($param_int_7) }, 5918126655603357940L);
            // Returned as received, since the result type is Object.
            return ((Object) $result);
	} else {
            // Index 6 is the unlock entry in operations.
            RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            try {
                // Seven values: five objects and the long, then the boolean and the int.
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_IWFileSysService$Context_1);
                out.writeObject($param_IWDynamicArea_2);
                out.writeObject($param_Object_3);
                out.writeLong($param_long_4);
                out.writeObject($param_IWPathNamedObject$Selector_5);
                out.writeBoolean($param_boolean_6);
                out.writeInt($param_int_7);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // The remote unlock runs during this call.
            ref.invoke(call);
            Object $result;
            try {
                ObjectInput in = call.getInputStream();
                // No cast applies because the result type is Object.
                $result = (Object) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                // The call is released in every case.
                ref.done(call);
            }
            return ((Object) $result);
        }
    } catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (Exception e) {
        // Wraps any undeclared checked exception.
        throw new UnexpectedException("undeclared checked exception", e);
    }
}

    // implementation of update(IWFileSysService$Context,IWArea,IWWorkArea,Object,long,IWPathNamedObject$Selector,boolean,IWPolicy,String,String,boolean,IWPolicy,String,boolean,int)
  public IWFileBatch.ResultOfChange update(IWFileSysService.Context $param_IWFileSysService$Context_1,IWArea $param_IWArea_2,IWWorkArea $param_IWWorkArea_3,Object $param_Object_4,long $param_long_5,IWPathNamedObject.Selector $param_IWPathNamedObject$Selector_6,boolean $param_boolean_7,IWPolicy $param_IWPolicy_8,String $param_String_9,String $param_String_10,boolean $param_boolean_11,IWPolicy $param_IWPolicy_12,String $param_String_13,boolean $param_boolean_14,int $param_int_15)
      throws RemoteException {
    // Same error mapping for the fifteen-parameter update.
    try {
        if (useNewInvoke) {
            // Fifteen elements, including two policy arguments and three Strings, each at the
            // position of $method_update_7's parameters; passing them in a different order would
            // bind them to the wrong parameters remotely.
            Object $result = ref.invoke(this, $method_update_7, new Object[] {
                                   $param_IWFileSysService$Context_1, $param_IWArea_2,
                                   $param_IWWorkArea_3, $param_Object_4,
                                   new Long($param_long_5),
                                   $param_IWPathNamedObject$Selector_6,
                                   new Boolean($param_boolean_7), $param_IWPolicy_8,
                                   $param_String_9, $param_String_10,
                                   new Boolean($param_boolean_11), $param_IWPolicy_12,
                                   $param_String_13, new Boolean($param_boolean_14),
                                   new Integer($param_int_15) }, -8781776675781744103L);
            // A non-ResultOfChange reply fails the cast with an unchecked exception.
            return ((IWFileBatch.ResultOfChange) $result);
	} else {
            // Index 7 is the fifteen-parameter update; index 8 is the sixteen-parameter one.
            RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
            try {
                // The second policy, String and boolean group is written after the first boolean
                // that follows the two Strings, as in the declaration.
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_IWFileSysService$Context_1);
                out.writeObject($param_IWArea_2);
                out.writeObject($param_IWWorkArea_3);
                out.writeObject($param_Object_4);
                out.writeLong($param_long_5);
                out.writeObject($param_IWPathNamedObject$Selector_6);
                out.writeBoolean($param_boolean_7);
                out.writeObject($param_IWPolicy_8);
                out.writeObject($param_String_9);
                out.writeObject($param_String_10);
                out.writeBoolean($param_boolean_11);
                out.writeObject($param_IWPolicy_12);
                out.writeObject($param_String_13);
                out.writeBoolean($param_boolean_14);
                out.writeInt($param_int_15);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // Blocks for the remote update.
            ref.invoke(call);
            IWFileBatch.ResultOfChange $result;
            try {
                ObjectInput in = call.getInputStream();
                // Cast to ResultOfChange during the read.
                $result = (IWFileBatch.ResultOfChange) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                // Releases the call whether or not reading succeeded.
                ref.done(call);
            }
            return ((IWFileBatch.ResultOfChange) $result);
        }
    } catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (Exception e) {
        // Wraps remaining checked exceptions.
        throw new UnexpectedException("undeclared checked exception", e);
    }
}

    // implementation of update(IWFileSysService$Context,IWArea,IWWorkArea,Object,long,IWPathNamedObject$Selector,boolean,boolean,IWPolicy,String,String,boolean,IWPolicy,String,boolean,int)
  public IWFileBatch.ResultOfChange update(IWFileSysService.Context $param_IWFileSysService$Context_1,IWArea $param_IWArea_2,IWWorkArea $param_IWWorkArea_3,Object $param_Object_4,long $param_long_5,IWPathNamedObject.Selector $param_IWPathNamedObject$Selector_6,boolean $param_boolean_7,boolean $param_boolean_8,IWPolicy $param_IWPolicy_9,String $param_String_10,String $param_String_11,boolean $param_boolean_12,IWPolicy $param_IWPolicy_13,String $param_String_14,boolean $param_boolean_15,int $param_int_16)
      throws RemoteException {
    // Same structure as the other update, with one extra boolean.
    try {
        if (useNewInvoke) {
            // Sixteen elements: two boxed booleans follow the Selector, which is the only
            // difference from the other update's array.
            Object $result = ref.invoke(this, $method_update_8, new Object[] {
                                   $param_IWFileSysService$Context_1, $param_IWArea_2,
                                   $param_IWWorkArea_3, $param_Object_4,
                                   new Long($param_long_5),
                                   $param_IWPathNamedObject$Selector_6,
                                   new Boolean($param_boolean_7),
                                   new Boolean($param_boolean_8), $param_IWPolicy_9,
                                   $param_String_10, $param_String_11,
                                   new Boolean($param_boolean_12), $param_IWPolicy_13,
                                   $param_String_14, new Boolean($param_boolean_15),
                                   new Integer($param_int_16) }, 7074388046251804610L);
            // ClassCastException on an unexpected reply passes through unwrapped.
            return ((IWFileBatch.ResultOfChange) $result);
	} else {
            // Index 8 selects the sixteen-parameter update entry.
            RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
            try {
                // The extra boolean is written immediately after the first, before the first
                // policy.
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_IWFileSysService$Context_1);
                out.writeObject($param_IWArea_2);
                out.writeObject($param_IWWorkArea_3);
                out.writeObject($param_Object_4);
                out.writeLong($param_long_5);
                out.writeObject($param_IWPathNamedObject$Selector_6);
                out.writeBoolean($param_boolean_7);
                out.writeBoolean($param_boolean_8);
                out.writeObject($param_IWPolicy_9);
                out.writeObject($param_String_10);
                out.writeObject($param_String_11);
                out.writeBoolean($param_boolean_12);
                out.writeObject($param_IWPolicy_13);
                out.writeObject($param_String_14);
                out.writeBoolean($param_boolean_15);
                out.writeInt($param_int_16);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // The remote update runs during this call.
            ref.invoke(call);
            IWFileBatch.ResultOfChange $result;
            try {
                ObjectInput in = call.getInputStream();
                // Cast to ResultOfChange while reading.
                $result = (IWFileBatch.ResultOfChange) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                // done releases the call on every exit.
                ref.done(call);
            }
            return ((IWFileBatch.ResultOfChange) $result);
        }
    } catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (Exception e) {
        // Any checked exception left over is wrapped in UnexpectedException.
        throw new UnexpectedException("undeclared checked exception", e);
    }
}

}
