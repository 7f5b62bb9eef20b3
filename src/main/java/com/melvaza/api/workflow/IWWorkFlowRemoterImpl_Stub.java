/*
 * Client-side RMI proxy for IWWorkFlowRemoter: each interface method forwards its arguments to a
 * remote object through the RemoteRef held by RemoteStub and returns the unmarshalled reply. The
 * static initializer picks one of two call paths for the life of the class. The first is the
 * reflective RemoteRef.invoke(Remote, Method, Object[], long) form, used when that method exists
 * and every interface method resolves. The other is the newCall, invoke, done sequence driven by
 * the operations table. Both paths share one exception policy: RuntimeException and
 * RemoteException pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.melvaza.api.workflow;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWPolicy;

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

public final class IWWorkFlowRemoterImpl_Stub
    extends RemoteStub
    implements IWWorkFlowRemoter, Remote
{
    /**
     * Operation descriptors for the newCall path, which selects one by array index. The indexes 0
     * to 5 hard-coded in the six methods depend on this exact order, so reordering entries would
     * make those indexes name different signatures.
     */
    private static final Operation[] operations = {
        new Operation("com.melvaza.api.workflow.IWWorkFlow createFromXMLString(com.melvaza.api.workflow.IWWorkFlowService.Context, java.lang.String, com.melvaza.api.access.IWPolicy)"),
        new Operation("void destroy(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWWorkFlow)"),
        new Operation("java.lang.Object getAllCollection(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWWorkFlow.Selector, int)"),
        new Operation("java.lang.Object getTaskCollection(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWWorkFlow, com.melvaza.api.workflow.IWTask.Selector, int)"),
        new Operation("com.melvaza.api.workflow.IWWorkFlow lookupById(com.melvaza.api.workflow.IWWorkFlowService.Context, long)"),
        new Operation("void setOwner(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWWorkFlow, com.melvaza.api.access.IWAccessor)")
    };
    
    /**
     * Holds the same value that each method passes literally to newCall as the interface hash;
     * changing one without the others would make them disagree.
     */
    private static final long interfaceHash = -3917242941204034295L;
    
    /**
     * Fixed so that serialized stubs on both ends of a connection agree on the class version as
     * long as both use this value.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * True only when the four-argument RemoteRef.invoke exists and all six interface methods were
     * found. A NoSuchMethodException from any of those lookups lands in the same catch and resets
     * it to false.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles for the newer path, in the same order as operations; each method reads
     * its handle only when useNewInvoke is true.
     */
    private static java.lang.reflect.Method $method_createFromXMLString_0;
    private static java.lang.reflect.Method $method_destroy_1;
    private static java.lang.reflect.Method $method_getAllCollection_2;
    private static java.lang.reflect.Method $method_getTaskCollection_3;
    private static java.lang.reflect.Method $method_lookupById_4;
    private static java.lang.reflect.Method $method_setOwner_5;
    
    /**
     * Lazily filled Class cache: each expression in the static initializer checks its field for
     * null, loads the class through class$ on first use and stores it. Repeated parameter types
     * such as IWWorkFlowService$Context are therefore loaded once.
     */
    static java.lang.Class class$java$rmi$server$RemoteRef;
    static java.lang.Class class$java$rmi$Remote;
    static java.lang.Class class$java$lang$reflect$Method;
    static java.lang.Class array$Ljava$lang$Object;
    static java.lang.Class class$com$melvaza$api$workflow$IWWorkFlowRemoter;
    static java.lang.Class class$com$melvaza$api$workflow$IWWorkFlowService$Context;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$melvaza$api$access$IWPolicy;
    static java.lang.Class class$com$melvaza$api$workflow$IWWorkFlow;
    static java.lang.Class class$com$melvaza$api$workflow$IWWorkFlow$Selector;
    static java.lang.Class class$com$melvaza$api$workflow$IWTask$Selector;
    static java.lang.Class class$com$melvaza$api$access$IWAccessor;
    
    static {
        // The Method returned by the probe is discarded; only whether getMethod throws
        // NoSuchMethodException matters.
        try {
            // Probe for the newer RemoteRef.invoke(Remote, Method, Object[], long) API
            ((class$java$rmi$server$RemoteRef == null) ? (class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef")) : class$java$rmi$server$RemoteRef).getMethod("invoke", new java.lang.Class[] {
                ((class$java$rmi$Remote == null) ? (class$java$rmi$Remote = class$("java.rmi.Remote")) : class$java$rmi$Remote),
                ((class$java$lang$reflect$Method == null) ? (class$java$lang$reflect$Method = class$("java.lang.reflect.Method")) : class$java$lang$reflect$Method),
                ((array$Ljava$lang$Object == null) ? (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")) : array$Ljava$lang$Object),
                long.class
            });
            // Set before the interface lookups below; if any of them fails, the catch turns it
            // back to false, so a partial set of handles is never used.
            useNewInvoke = true;
            // Nested types are named with '$' because Class.forName expects binary names. The
            // parameter arrays must match the interface signatures exactly or getMethod throws,
            // which sends every call to the older path.
            $method_createFromXMLString_0 = ((class$com$melvaza$api$workflow$IWWorkFlowRemoter == null) ? (class$com$melvaza$api$workflow$IWWorkFlowRemoter = class$("com.melvaza.api.workflow.IWWorkFlowRemoter")) : class$com$melvaza$api$workflow$IWWorkFlowRemoter).getMethod(
                "createFromXMLString",
                new java.lang.Class[] { ((class$com$melvaza$api$workflow$IWWorkFlowService$Context == null) ? (class$com$melvaza$api$workflow$IWWorkFlowService$Context = class$("com.melvaza.api.workflow.IWWorkFlowService$Context")) : class$com$melvaza$api$workflow$IWWorkFlowService$Context), ((class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), ((class$com$melvaza$api$access$IWPolicy == null) ? (class$com$melvaza$api$access$IWPolicy = class$("com.melvaza.api.access.IWPolicy")) : class$com$melvaza$api$access$IWPolicy) });
            $method_destroy_1 = ((class$com$melvaza$api$workflow$IWWorkFlowRemoter == null) ? (class$com$melvaza$api$workflow$IWWorkFlowRemoter = class$("com.melvaza.api.workflow.IWWorkFlowRemoter")) : class$com$melvaza$api$workflow$IWWorkFlowRemoter).getMethod("destroy", new java.lang.Class[] {
                ((class$com$melvaza$api$workflow$IWWorkFlowService$Context == null) ? (class$com$melvaza$api$workflow$IWWorkFlowService$Context = class$("com.melvaza.api.workflow.IWWorkFlowService$Context")) : class$com$melvaza$api$workflow$IWWorkFlowService$Context),
                ((class$com$melvaza$api$workflow$IWWorkFlow == null) ? (class$com$melvaza$api$workflow$IWWorkFlow = class$("com.melvaza.api.workflow.IWWorkFlow")) : class$com$melvaza$api$workflow$IWWorkFlow)
            });
            // The int parameter is looked up as int.class, not Integer, matching the primitive in
            // the interface signature.
            $method_getAllCollection_2 = ((class$com$melvaza$api$workflow$IWWorkFlowRemoter == null) ? (class$com$melvaza$api$workflow$IWWorkFlowRemoter = class$("com.melvaza.api.workflow.IWWorkFlowRemoter")) : class$com$melvaza$api$workflow$IWWorkFlowRemoter).getMethod(
                "getAllCollection",
                new java.lang.Class[] { ((class$com$melvaza$api$workflow$IWWorkFlowService$Context == null) ? (class$com$melvaza$api$workflow$IWWorkFlowService$Context = class$("com.melvaza.api.workflow.IWWorkFlowService$Context")) : class$com$melvaza$api$workflow$IWWorkFlowService$Context), ((class$com$melvaza$api$workflow$IWWorkFlow$Selector == null) ? (class$com$melvaza$api$workflow$IWWorkFlow$Selector = class$("com.melvaza.api.workflow.IWWorkFlow$Selector")) : class$com$melvaza$api$workflow$IWWorkFlow$Selector), int.class });
            $method_getTaskCollection_3 = ((class$com$melvaza$api$workflow$IWWorkFlowRemoter == null) ? (class$com$melvaza$api$workflow$IWWorkFlowRemoter = class$("com.melvaza.api.workflow.IWWorkFlowRemoter")) : class$com$melvaza$api$workflow$IWWorkFlowRemoter).getMethod(
                "getTaskCollection",
                new java.lang.Class[] { ((class$com$melvaza$api$workflow$IWWorkFlowService$Context == null) ? (class$com$melvaza$api$workflow$IWWorkFlowService$Context = class$("com.melvaza.api.workflow.IWWorkFlowService$Context")) : class$com$melvaza$api$workflow$IWWorkFlowService$Context), ((class$com$melvaza$api$workflow$IWWorkFlow == null) ? (class$com$melvaza$api$workflow$IWWorkFlow = class$("com.melvaza.api.workflow.IWWorkFlow")) : class$com$melvaza$api$workflow$IWWorkFlow), ((class$com$melvaza$api$workflow$IWTask$Selector == null) ? (class$com$melvaza$api$workflow$IWTask$Selector = class$("com.melvaza.api.workflow.IWTask$Selector")) : class$com$melvaza$api$workflow$IWTask$Selector), int.class });
            // The id parameter is matched as long.class, the primitive type, for the same reason.
            $method_lookupById_4 = ((class$com$melvaza$api$workflow$IWWorkFlowRemoter == null) ? (class$com$melvaza$api$workflow$IWWorkFlowRemoter = class$("com.melvaza.api.workflow.IWWorkFlowRemoter")) : class$com$melvaza$api$workflow$IWWorkFlowRemoter).getMethod("lookupById", new java.lang.Class[] {
                ((class$com$melvaza$api$workflow$IWWorkFlowService$Context == null) ? (class$com$melvaza$api$workflow$IWWorkFlowService$Context = class$("com.melvaza.api.workflow.IWWorkFlowService$Context")) : class$com$melvaza$api$workflow$IWWorkFlowService$Context), long.class
            });
            $method_setOwner_5 = ((class$com$melvaza$api$workflow$IWWorkFlowRemoter == null) ? (class$com$melvaza$api$workflow$IWWorkFlowRemoter = class$("com.melvaza.api.workflow.IWWorkFlowRemoter")) : class$com$melvaza$api$workflow$IWWorkFlowRemoter).getMethod(
                "setOwner",
                new java.lang.Class[] { ((class$com$melvaza$api$workflow$IWWorkFlowService$Context == null) ? (class$com$melvaza$api$workflow$IWWorkFlowService$Context = class$("com.melvaza.api.workflow.IWWorkFlowService$Context")) : class$com$melvaza$api$workflow$IWWorkFlowService$Context), ((class$com$melvaza$api$workflow$IWWorkFlow == null) ? (class$com$melvaza$api$workflow$IWWorkFlow = class$("com.melvaza.api.workflow.IWWorkFlow")) : class$com$melvaza$api$workflow$IWWorkFlow), ((class$com$melvaza$api$access$IWAccessor == null) ? (class$com$melvaza$api$access$IWAccessor = class$("com.melvaza.api.access.IWAccessor")) : class$com$melvaza$api$access$IWAccessor) });
        }
        catch (NoSuchMethodException e) {
            // Falls back to the newCall path; the Method fields are then ignored by every call.
            useNewInvoke = false;
        }
    }
    
    /**
     * Creates a stub with no remote reference attached; RemoteObject's deserialization supplies
     * one when a stub is read from a stream.
     */
    public IWWorkFlowRemoterImpl_Stub() {
        super();
    }
    
    /**
     * Wraps the given reference; every method on this stub sends its call through it.
     */
    public IWWorkFlowRemoterImpl_Stub(final RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError so it can escape the
     * static initializer, where checked exceptions cannot be thrown. A missing class therefore
     * fails initialization of this stub.
     */
    static java.lang.Class class$(final String name) {
        try {
            return java.lang.Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Sends the context, XML string and policy in that order. The reply is cast to IWWorkFlow, so
     * a reply of another type raises ClassCastException, which the RuntimeException catch rethrows
     * unchanged.
     */
    public IWWorkFlow createFromXMLString(final IWWorkFlowService.Context $param_Context_1, final String $param_String_2, final IWPolicy $param_IWPolicy_3) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The long is the per-method hash the newer invoke uses to identify the method;
                // each of the six methods passes its own distinct value.
                final Object $result = ref.invoke(this, $method_createFromXMLString_0, new java.lang.Object[] { $param_Context_1, $param_String_2, $param_IWPolicy_3 }, -3116608557234511286L);
                return ((IWWorkFlow)$result);
            }
            // Index 0 selects the createFromXMLString entry of operations.
            final RemoteCall call = ref.newCall(this, operations, 0, -3917242941204034295L);
            try {
                // Arguments are written in parameter order, which is the order they come off the
                // stream at the other end.
                final ObjectOutput out = call.getOutputStream();
                out.writeObject($param_Context_1);
                out.writeObject($param_String_2);
                out.writeObject($param_IWPolicy_3);
            }
            catch (IOException e) {
                // MarshalException is a RemoteException subtype, so the outer catch for
                // RemoteException rethrows it unchanged rather than wrapping it as
                // UnexpectedException.
                throw new MarshalException("error marshalling arguments", e);
            }
            // Sends the call and waits for the reply; a failure reported by the remote side
            // surfaces here as an exception before the input stream is read.
            ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object $result = in.readObject();
                return ((IWWorkFlow)$result);
            }
            catch (IOException e) {
                // Both read failures are reported as UnmarshalException, so callers see only
                // RemoteException subtypes for transport problems.
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                // Releases the call in every outcome of reading the reply, including the exception
                // paths above.
                ref.done(call);
            }
        }
        catch (RuntimeException e2) {
            throw e2;
        }
        catch (RemoteException e3) {
            throw e3;
        }
        catch (Exception e4) {
            // Reached only by checked exceptions that are not RemoteException or one of its
            // subtypes, since the earlier catches take those.
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Void call: on the newer path the returned object is ignored, and on the older path no input
     * stream is read and done follows invoke directly.
     */
    public void destroy(final IWWorkFlowService.Context $param_Context_1, final IWWorkFlow $param_IWWorkFlow_2) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_destroy_1, new java.lang.Object[] { $param_Context_1, $param_IWWorkFlow_2 }, 2787125980139407658L);
                return;
            }
            // Index 1 selects the destroy entry of operations.
            final RemoteCall call = ref.newCall(this, operations, 1, -3917242941204034295L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject($param_Context_1);
                out.writeObject($param_IWWorkFlow_2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        }
        catch (RuntimeException e2) {
            throw e2;
        }
        catch (RemoteException e3) {
            throw e3;
        }
        catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Returns the reply as a plain Object with no cast, so its runtime type is whatever the remote
     * side sends.
     */
    public Object getAllCollection(final IWWorkFlowService.Context $param_Context_1, final IWWorkFlow.Selector $param_Selector_2, final int $param_int_3) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The int is boxed because the newer invoke takes an Object array; for example, 25
                // travels as an Integer holding 25.
                final Object $result = ref.invoke(this, $method_getAllCollection_2, new java.lang.Object[] { $param_Context_1, $param_Selector_2, new java.lang.Integer($param_int_3) }, 2930083862078046559L);
                return $result;
            }
            // Index 2 selects the getAllCollection entry of operations.
            final RemoteCall call = ref.newCall(this, operations, 2, -3917242941204034295L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject($param_Context_1);
                out.writeObject($param_Selector_2);
                // The older path writes the int as four raw bytes with writeInt instead of as an
                // object, so the two paths encode it differently.
                out.writeInt($param_int_3);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object $result = in.readObject();
                return $result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(call);
            }
        }
        catch (RuntimeException e2) {
            throw e2;
        }
        catch (RemoteException e3) {
            throw e3;
        }
        catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends the context, workflow, task selector and int in that order; like getAllCollection, it
     * returns the reply uncast.
     */
    public Object getTaskCollection(final IWWorkFlowService.Context $param_Context_1, final IWWorkFlow $param_IWWorkFlow_2, final IWTask.Selector $param_Selector_3, final int $param_int_4) throws RemoteException {
        try {
            if (useNewInvoke) {
                final Object $result = ref.invoke(this, $method_getTaskCollection_3, new java.lang.Object[] { $param_Context_1, $param_IWWorkFlow_2, $param_Selector_3, new java.lang.Integer($param_int_4) }, 3401065184466481239L);
                return $result;
            }
            // Index 3 selects the getTaskCollection entry of operations.
            final RemoteCall call = ref.newCall(this, operations, 3, -3917242941204034295L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject($param_Context_1);
                out.writeObject($param_IWWorkFlow_2);
                out.writeObject($param_Selector_3);
                // Written with writeInt after the three objects, mirroring the int's position in
                // the parameter list.
                out.writeInt($param_int_4);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object $result = in.readObject();
                return $result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(call);
            }
        }
        catch (RuntimeException e2) {
            throw e2;
        }
        catch (RemoteException e3) {
            throw e3;
        }
        catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * The id is boxed to Long on the newer path and written with writeLong, eight raw bytes, on
     * the older one. In both cases the reply is cast to IWWorkFlow.
     */
    public IWWorkFlow lookupById(final IWWorkFlowService.Context $param_Context_1, final long $param_long_2) throws RemoteException {
        try {
            if (useNewInvoke) {
                final Object $result = ref.invoke(this, $method_lookupById_4, new java.lang.Object[] { $param_Context_1, new java.lang.Long($param_long_2) }, -4272251876822187134L);
                return ((IWWorkFlow)$result);
            }
            // Index 4 selects the lookupById entry of operations.
            final RemoteCall call = ref.newCall(this, operations, 4, -3917242941204034295L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject($param_Context_1);
                out.writeLong($param_long_2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object $result = in.readObject();
                return ((IWWorkFlow)$result);
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(call);
            }
        }
        catch (RuntimeException e2) {
            throw e2;
        }
        catch (RemoteException e3) {
            throw e3;
        }
        catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends the context, workflow and accessor and expects no reply value, with the same structure
     * as destroy.
     */
    public void setOwner(final IWWorkFlowService.Context $param_Context_1, final IWWorkFlow $param_IWWorkFlow_2, final IWAccessor $param_IWAccessor_3) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_setOwner_5, new java.lang.Object[] { $param_Context_1, $param_IWWorkFlow_2, $param_IWAccessor_3 }, 5932283435798625902L);
                return;
            }
            // Index 5 selects the setOwner entry of operations.
            final RemoteCall call = ref.newCall(this, operations, 5, -3917242941204034295L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject($param_Context_1);
                out.writeObject($param_IWWorkFlow_2);
                out.writeObject($param_IWAccessor_3);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            // Called only after invoke returns normally, since no reply needs reading for a void
            // method.
            ref.done(call);
        }
        catch (RuntimeException e2) {
            throw e2;
        }
        catch (RemoteException e3) {
            throw e3;
        }
        catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
}
