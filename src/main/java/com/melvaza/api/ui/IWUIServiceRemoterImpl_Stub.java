/*
 * Client-side proxy that forwards eighteen remote operations (UI file queries, access-policy calls
 * and service housekeeping) to a server object through the RemoteRef held by RemoteStub. A static
 * initializer checks once whether RemoteRef offers the reflective invoke. If it does, it resolves
 * a java.lang.reflect.Method for every operation, and the shared flag useNewInvoke then steers
 * every call. Each public method either hands its Method, a boxed argument array and a per-method
 * hash to ref.invoke, or opens a RemoteCall by index into the operations table, writes the
 * arguments in declaration order, invokes, reads the result and releases the call with done.
 * Failures reach callers as RemoteException subclasses or as unchecked exceptions.
 */
package com.melvaza.api.ui;

import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.service.IWServiceRemoter;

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
 * Final stub class whose interfaces decide which methods callers can reach. The operations array
 * and the $method fields must list the same eighteen operations in the same order, because the
 * stream path sends only an index into that array; the far side must read index 4 as
 * getConnectionInfo2 too.
 */
public final
class IWUIServiceRemoterImpl_Stub
    extends RemoteStub
    implements IWUIServiceRemoter, IWPolicedMixinRemoter, IWServiceRemoter, Remote
{
    /**
     * Signature strings in a fixed order; the literal index passed to newCall in each method
     * points here (getConnectionInfo2 passes 4, the fifth entry). Inserting or reordering entries
     * shifts every later index, so the methods and the receiving side must change in step. The two
     * reset overloads are separate entries, 15 and 16, told apart only by position.
     */
    private static final Operation[] operations = {
	new Operation("com.melvaza.api.service.IWBatchIterator fileVersionHistoryIterator(com.melvaza.api.ui.IWUIService.Context, com.melvaza.api.filesys.IWFileVersion, com.melvaza.api.filesys.IWFileVersion.VAncestorRelSelector, int, int)"),
	new Operation("java.lang.Object getAllFilesInDir(com.melvaza.api.ui.IWUIService.Context, com.melvaza.api.filesys.IWDir)"),
	new Operation("java.lang.Object getAllFilesInTask(com.melvaza.api.ui.IWUIService.Context, com.melvaza.api.workflow.IWTask, int)"),
	new Operation("com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo()"),
	new Operation("com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(java.lang.String)"),
	new Operation("com.melvaza.api.access.IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
	new Operation("java.lang.String getInterfaceVersion()"),
	new Operation("java.lang.Object getModifiedFilesBelowDir(com.melvaza.api.ui.IWUIService.Context, com.melvaza.api.filesys.IWDir, boolean)"),
	new Operation("java.lang.Object getOpCollection(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
	new Operation("java.lang.Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWAccessorAndRole)"),
	new Operation("com.melvaza.api.access.IWPolicy getPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
	new Operation("short getSupportedJavaFeatureMask()"),
	new Operation("java.lang.Object getWorkAreaCollection(com.melvaza.api.ui.IWUIService.Context, com.melvaza.api.filesys.IWBranch)"),
	new Operation("boolean isOpPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, java.lang.String, com.melvaza.api.access.IWAccessorAndRole)"),
	new Operation("com.melvaza.api.ui.IWUIService.ResultOfLockFileIfModifiable lockFileIfModifiable(com.melvaza.api.ui.IWUIService.Context, com.melvaza.api.filesys.IWFile, com.melvaza.api.access.IWPolicy, java.lang.String)"),
	new Operation("void reset(com.melvaza.api.service.IWService.Context)"),
	new Operation("void reset(com.melvaza.api.service.IWService.Context, java.lang.String)"),
	new Operation("void setPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWPolicy)")
    };
    
    /**
     * Sent with every stream-based RemoteCall alongside the operation index, so the receiving side
     * can reject a stub whose operation table differs from its own. It is not used on the
     * reflective path, where each call passes its own per-method hash instead.
     */
    private static final long interfaceHash = 8809160787904539098L;
    /**
     * Fixed serialization version for the stub, which is itself written to streams when a remote
     * reference travels between JVMs. Changing it makes stubs written by one build unreadable by
     * another.
     */
    private static final long serialVersionUID = 2;
    /**
     * Set once by the static initializer and read by every remote method. It keeps its default of
     * false whenever the reflective invoke or any interface method could not be found; some
     * $method fields may then be null and must not be used.
     */
    private static boolean useNewInvoke;
    /**
     * One resolved Method per operation, numbered in the same order as the operations array. Each
     * is handed to the reflective invoke, which uses it to marshal that call's arguments and
     * result.
     */
    private static java.lang.reflect.Method $method_fileVersionHistoryIterator_0;
    private static java.lang.reflect.Method $method_getAllFilesInDir_1;
    private static java.lang.reflect.Method $method_getAllFilesInTask_2;
    private static java.lang.reflect.Method $method_getConnectionInfo_3;
    private static java.lang.reflect.Method $method_getConnectionInfo2_4;
    private static java.lang.reflect.Method $method_getDefaultPolicy_5;
    private static java.lang.reflect.Method $method_getInterfaceVersion_6;
    private static java.lang.reflect.Method $method_getModifiedFilesBelowDir_7;
    private static java.lang.reflect.Method $method_getOpCollection_8;
    private static java.lang.reflect.Method $method_getOpCollectionPermitted_9;
    private static java.lang.reflect.Method $method_getPolicy_10;
    private static java.lang.reflect.Method $method_getSupportedJavaFeatureMask_11;
    private static java.lang.reflect.Method $method_getWorkAreaCollection_12;
    private static java.lang.reflect.Method $method_isOpPermitted_13;
    private static java.lang.reflect.Method $method_lockFileIfModifiable_14;
    /**
     * The two reset overloads get separate Method objects, distinguished only by the parameter
     * lists given in their lookups.
     */
    private static java.lang.reflect.Method $method_reset_15;
    private static java.lang.reflect.Method $method_reset_16;
    private static java.lang.reflect.Method $method_setPolicy_17;

    /**
     * Class caches used by the static initializer: each starts null and is filled on first use
     * through class$, so a class named many times is loaded only once. class$java$lang$Object
     * holds the Object[] class, since it is looked up as "[Ljava.lang.Object;", matching the
     * argument-array parameter of RemoteRef.invoke.
     */
    static java.lang.Class class$java$rmi$server$RemoteRef;
    static java.lang.Class class$java$rmi$Remote;
    static java.lang.Class class$java$lang$reflect$Method;
    static java.lang.Class class$java$lang$Object;
    static java.lang.Class class$com$melvaza$api$ui$IWUIServiceRemoter;
    /**
     * Nested types such as IWUIService.Context are looked up by their binary names with a dollar
     * sign, which is the form Class.forName needs.
     */
    static java.lang.Class class$com$melvaza$api$ui$IWUIService_Context;
    static java.lang.Class class$com$melvaza$api$filesys$IWFileVersion;
    static java.lang.Class class$com$melvaza$api$filesys$IWFileVersion_VAncestorRelSelector;
    static java.lang.Class class$com$melvaza$api$filesys$IWDir;
    static java.lang.Class class$com$melvaza$api$workflow$IWTask;
    static java.lang.Class class$com$melvaza$api$service$IWServiceRemoter;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$melvaza$api$access$IWPolicedMixinRemoter;
    /**
     * Two distinct Context types are in play: IWUIService.Context for the UI operations and
     * IWService.Context for the policy and service operations. Using the wrong one in a lookup
     * makes getMethod fail, which switches the whole stub to the stream path.
     */
    static java.lang.Class class$com$melvaza$api$service$IWService_Context;
    static java.lang.Class class$com$melvaza$api$access$IWPolicedMixin;
    static java.lang.Class class$com$melvaza$api$access$IWAccessorAndRole;
    static java.lang.Class class$com$melvaza$api$filesys$IWBranch;
    static java.lang.Class class$com$melvaza$api$filesys$IWFile;
    static java.lang.Class class$com$melvaza$api$access$IWPolicy;

    // Uses the reflective RemoteRef.invoke when available, otherwise the stream-based call protocol.
    static {
	// The probe comes first. If RemoteRef lacks invoke(Remote, Method, Object[], long), getMethod
	// throws NoSuchMethodException before any method field is resolved, and the flag stays false.
	try {
	    java.lang.Class cl = (class$java$rmi$server$RemoteRef == null ? (class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef")) : class$java$rmi$server$RemoteRef);
	    cl.getMethod("invoke", new java.lang.Class[] {
		(class$java$rmi$Remote == null ? (class$java$rmi$Remote = class$("java.rmi.Remote")) : class$java$rmi$Remote),
		(class$java$lang$reflect$Method == null ? (class$java$lang$reflect$Method = class$("java.lang.reflect.Method")) : class$java$lang$reflect$Method),
		(class$java$lang$Object == null ? (class$java$lang$Object = class$("[Ljava.lang.Object;")) : class$java$lang$Object),
		Long.TYPE
	    });
	    // The flag is raised before the per-operation lookups, but the shared catch below lowers
	    // it again if any single lookup fails. A signature mismatch in one operation therefore
	    // sends every operation down the stream path, rather than leaving one null Method to be
	    // used.
	    useNewInvoke = true;
	    // Each lookup goes to the interface that declares the method: UI operations on
	    // IWUIServiceRemoter, connection, version, feature-mask and reset operations on
	    // IWServiceRemoter, and policy operations on IWPolicedMixinRemoter. Primitive parameters
	    // are matched with Integer.TYPE or Boolean.TYPE, not with the wrapper classes.
	    $method_fileVersionHistoryIterator_0 = (class$com$melvaza$api$ui$IWUIServiceRemoter == null ? (class$com$melvaza$api$ui$IWUIServiceRemoter = class$("com.melvaza.api.ui.IWUIServiceRemoter")) : class$com$melvaza$api$ui$IWUIServiceRemoter).getMethod("fileVersionHistoryIterator", new java.lang.Class[] {
		(class$com$melvaza$api$ui$IWUIService_Context == null ? (class$com$melvaza$api$ui$IWUIService_Context = class$("com.melvaza.api.ui.IWUIService$Context")) : class$com$melvaza$api$ui$IWUIService_Context),
		(class$com$melvaza$api$filesys$IWFileVersion == null ? (class$com$melvaza$api$filesys$IWFileVersion = class$("com.melvaza.api.filesys.IWFileVersion")) : class$com$melvaza$api$filesys$IWFileVersion),
		(class$com$melvaza$api$filesys$IWFileVersion_VAncestorRelSelector == null ? (class$com$melvaza$api$filesys$IWFileVersion_VAncestorRelSelector = class$("com.melvaza.api.filesys.IWFileVersion$VAncestorRelSelector")) : class$com$melvaza$api$filesys$IWFileVersion_VAncestorRelSelector),
		Integer.TYPE,
		Integer.TYPE
	    });
	    $method_getAllFilesInDir_1 = (class$com$melvaza$api$ui$IWUIServiceRemoter == null ? (class$com$melvaza$api$ui$IWUIServiceRemoter = class$("com.melvaza.api.ui.IWUIServiceRemoter")) : class$com$melvaza$api$ui$IWUIServiceRemoter).getMethod("getAllFilesInDir", new java.lang.Class[] {
		(class$com$melvaza$api$ui$IWUIService_Context == null ? (class$com$melvaza$api$ui$IWUIService_Context = class$("com.melvaza.api.ui.IWUIService$Context")) : class$com$melvaza$api$ui$IWUIService_Context),
		(class$com$melvaza$api$filesys$IWDir == null ? (class$com$melvaza$api$filesys$IWDir = class$("com.melvaza.api.filesys.IWDir")) : class$com$melvaza$api$filesys$IWDir)
	    });
	    $method_getAllFilesInTask_2 = (class$com$melvaza$api$ui$IWUIServiceRemoter == null ? (class$com$melvaza$api$ui$IWUIServiceRemoter = class$("com.melvaza.api.ui.IWUIServiceRemoter")) : class$com$melvaza$api$ui$IWUIServiceRemoter).getMethod("getAllFilesInTask", new java.lang.Class[] {
		(class$com$melvaza$api$ui$IWUIService_Context == null ? (class$com$melvaza$api$ui$IWUIService_Context = class$("com.melvaza.api.ui.IWUIService$Context")) : class$com$melvaza$api$ui$IWUIService_Context),
		(class$com$melvaza$api$workflow$IWTask == null ? (class$com$melvaza$api$workflow$IWTask = class$("com.melvaza.api.workflow.IWTask")) : class$com$melvaza$api$workflow$IWTask),
		Integer.TYPE
	    });
	    // A parameterless method is looked up with an empty Class array; the matching call later
	    // passes null as its argument array.
	    $method_getConnectionInfo_3 = (class$com$melvaza$api$service$IWServiceRemoter == null ? (class$com$melvaza$api$service$IWServiceRemoter = class$("com.melvaza.api.service.IWServiceRemoter")) : class$com$melvaza$api$service$IWServiceRemoter).getMethod("getConnectionInfo", new java.lang.Class[] {});
	    $method_getConnectionInfo2_4 = (class$com$melvaza$api$service$IWServiceRemoter == null ? (class$com$melvaza$api$service$IWServiceRemoter = class$("com.melvaza.api.service.IWServiceRemoter")) : class$com$melvaza$api$service$IWServiceRemoter).getMethod("getConnectionInfo2", new java.lang.Class[] {
		(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)
	    });
	    $method_getDefaultPolicy_5 = (class$com$melvaza$api$access$IWPolicedMixinRemoter == null ? (class$com$melvaza$api$access$IWPolicedMixinRemoter = class$("com.melvaza.api.access.IWPolicedMixinRemoter")) : class$com$melvaza$api$access$IWPolicedMixinRemoter).getMethod("getDefaultPolicy", new java.lang.Class[] {
		(class$com$melvaza$api$service$IWService_Context == null ? (class$com$melvaza$api$service$IWService_Context = class$("com.melvaza.api.service.IWService$Context")) : class$com$melvaza$api$service$IWService_Context),
		(class$com$melvaza$api$access$IWPolicedMixin == null ? (class$com$melvaza$api$access$IWPolicedMixin = class$("com.melvaza.api.access.IWPolicedMixin")) : class$com$melvaza$api$access$IWPolicedMixin)
	    });
	    $method_getInterfaceVersion_6 = (class$com$melvaza$api$service$IWServiceRemoter == null ? (class$com$melvaza$api$service$IWServiceRemoter = class$("com.melvaza.api.service.IWServiceRemoter")) : class$com$melvaza$api$service$IWServiceRemoter).getMethod("getInterfaceVersion", new java.lang.Class[] {});
	    $method_getModifiedFilesBelowDir_7 = (class$com$melvaza$api$ui$IWUIServiceRemoter == null ? (class$com$melvaza$api$ui$IWUIServiceRemoter = class$("com.melvaza.api.ui.IWUIServiceRemoter")) : class$com$melvaza$api$ui$IWUIServiceRemoter).getMethod("getModifiedFilesBelowDir", new java.lang.Class[] {
		(class$com$melvaza$api$ui$IWUIService_Context == null ? (class$com$melvaza$api$ui$IWUIService_Context = class$("com.melvaza.api.ui.IWUIService$Context")) : class$com$melvaza$api$ui$IWUIService_Context),
		(class$com$melvaza$api$filesys$IWDir == null ? (class$com$melvaza$api$filesys$IWDir = class$("com.melvaza.api.filesys.IWDir")) : class$com$melvaza$api$filesys$IWDir),
		Boolean.TYPE
	    });
	    $method_getOpCollection_8 = (class$com$melvaza$api$access$IWPolicedMixinRemoter == null ? (class$com$melvaza$api$access$IWPolicedMixinRemoter = class$("com.melvaza.api.access.IWPolicedMixinRemoter")) : class$com$melvaza$api$access$IWPolicedMixinRemoter).getMethod("getOpCollection", new java.lang.Class[] {
		(class$com$melvaza$api$service$IWService_Context == null ? (class$com$melvaza$api$service$IWService_Context = class$("com.melvaza.api.service.IWService$Context")) : class$com$melvaza$api$service$IWService_Context),
		(class$com$melvaza$api$access$IWPolicedMixin == null ? (class$com$melvaza$api$access$IWPolicedMixin = class$("com.melvaza.api.access.IWPolicedMixin")) : class$com$melvaza$api$access$IWPolicedMixin)
	    });
	    $method_getOpCollectionPermitted_9 = (class$com$melvaza$api$access$IWPolicedMixinRemoter == null ? (class$com$melvaza$api$access$IWPolicedMixinRemoter = class$("com.melvaza.api.access.IWPolicedMixinRemoter")) : class$com$melvaza$api$access$IWPolicedMixinRemoter).getMethod("getOpCollectionPermitted", new java.lang.Class[] {
		(class$com$melvaza$api$service$IWService_Context == null ? (class$com$melvaza$api$service$IWService_Context = class$("com.melvaza.api.service.IWService$Context")) : class$com$melvaza$api$service$IWService_Context),
		(class$com$melvaza$api$access$IWPolicedMixin == null ? (class$com$melvaza$api$access$IWPolicedMixin = class$("com.melvaza.api.access.IWPolicedMixin")) : class$com$melvaza$api$access$IWPolicedMixin),
		(class$com$melvaza$api$access$IWAccessorAndRole == null ? (class$com$melvaza$api$access$IWAccessorAndRole = class$("com.melvaza.api.access.IWAccessorAndRole")) : class$com$melvaza$api$access$IWAccessorAndRole)
	    });
	    $method_getPolicy_10 = (class$com$melvaza$api$access$IWPolicedMixinRemoter == null ? (class$com$melvaza$api$access$IWPolicedMixinRemoter = class$("com.melvaza.api.access.IWPolicedMixinRemoter")) : class$com$melvaza$api$access$IWPolicedMixinRemoter).getMethod("getPolicy", new java.lang.Class[] {
		(class$com$melvaza$api$service$IWService_Context == null ? (class$com$melvaza$api$service$IWService_Context = class$("com.melvaza.api.service.IWService$Context")) : class$com$melvaza$api$service$IWService_Context),
		(class$com$melvaza$api$access$IWPolicedMixin == null ? (class$com$melvaza$api$access$IWPolicedMixin = class$("com.melvaza.api.access.IWPolicedMixin")) : class$com$melvaza$api$access$IWPolicedMixin)
	    });
	    $method_getSupportedJavaFeatureMask_11 = (class$com$melvaza$api$service$IWServiceRemoter == null ? (class$com$melvaza$api$service$IWServiceRemoter = class$("com.melvaza.api.service.IWServiceRemoter")) : class$com$melvaza$api$service$IWServiceRemoter).getMethod("getSupportedJavaFeatureMask", new java.lang.Class[] {});
	    $method_getWorkAreaCollection_12 = (class$com$melvaza$api$ui$IWUIServiceRemoter == null ? (class$com$melvaza$api$ui$IWUIServiceRemoter = class$("com.melvaza.api.ui.IWUIServiceRemoter")) : class$com$melvaza$api$ui$IWUIServiceRemoter).getMethod("getWorkAreaCollection", new java.lang.Class[] {
		(class$com$melvaza$api$ui$IWUIService_Context == null ? (class$com$melvaza$api$ui$IWUIService_Context = class$("com.melvaza.api.ui.IWUIService$Context")) : class$com$melvaza$api$ui$IWUIService_Context),
		(class$com$melvaza$api$filesys$IWBranch == null ? (class$com$melvaza$api$filesys$IWBranch = class$("com.melvaza.api.filesys.IWBranch")) : class$com$melvaza$api$filesys$IWBranch)
	    });
	    $method_isOpPermitted_13 = (class$com$melvaza$api$access$IWPolicedMixinRemoter == null ? (class$com$melvaza$api$access$IWPolicedMixinRemoter = class$("com.melvaza.api.access.IWPolicedMixinRemoter")) : class$com$melvaza$api$access$IWPolicedMixinRemoter).getMethod("isOpPermitted", new java.lang.Class[] {
		(class$com$melvaza$api$service$IWService_Context == null ? (class$com$melvaza$api$service$IWService_Context = class$("com.melvaza.api.service.IWService$Context")) : class$com$melvaza$api$service$IWService_Context),
		(class$com$melvaza$api$access$IWPolicedMixin == null ? (class$com$melvaza$api$access$IWPolicedMixin = class$("com.melvaza.api.access.IWPolicedMixin")) : class$com$melvaza$api$access$IWPolicedMixin),
		(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
		(class$com$melvaza$api$access$IWAccessorAndRole == null ? (class$com$melvaza$api$access$IWAccessorAndRole = class$("com.melvaza.api.access.IWAccessorAndRole")) : class$com$melvaza$api$access$IWAccessorAndRole)
	    });
	    $method_lockFileIfModifiable_14 = (class$com$melvaza$api$ui$IWUIServiceRemoter == null ? (class$com$melvaza$api$ui$IWUIServiceRemoter = class$("com.melvaza.api.ui.IWUIServiceRemoter")) : class$com$melvaza$api$ui$IWUIServiceRemoter).getMethod("lockFileIfModifiable", new java.lang.Class[] {
		(class$com$melvaza$api$ui$IWUIService_Context == null ? (class$com$melvaza$api$ui$IWUIService_Context = class$("com.melvaza.api.ui.IWUIService$Context")) : class$com$melvaza$api$ui$IWUIService_Context),
		(class$com$melvaza$api$filesys$IWFile == null ? (class$com$melvaza$api$filesys$IWFile = class$("com.melvaza.api.filesys.IWFile")) : class$com$melvaza$api$filesys$IWFile),
		(class$com$melvaza$api$access$IWPolicy == null ? (class$com$melvaza$api$access$IWPolicy = class$("com.melvaza.api.access.IWPolicy")) : class$com$melvaza$api$access$IWPolicy),
		(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)
	    });
	    $method_reset_15 = (class$com$melvaza$api$service$IWServiceRemoter == null ? (class$com$melvaza$api$service$IWServiceRemoter = class$("com.melvaza.api.service.IWServiceRemoter")) : class$com$melvaza$api$service$IWServiceRemoter).getMethod("reset", new java.lang.Class[] {
		(class$com$melvaza$api$service$IWService_Context == null ? (class$com$melvaza$api$service$IWService_Context = class$("com.melvaza.api.service.IWService$Context")) : class$com$melvaza$api$service$IWService_Context)
	    });
	    // Same name as the lookup just above; only the added String parameter selects the second
	    // reset overload.
	    $method_reset_16 = (class$com$melvaza$api$service$IWServiceRemoter == null ? (class$com$melvaza$api$service$IWServiceRemoter = class$("com.melvaza.api.service.IWServiceRemoter")) : class$com$melvaza$api$service$IWServiceRemoter).getMethod("reset", new java.lang.Class[] {
		(class$com$melvaza$api$service$IWService_Context == null ? (class$com$melvaza$api$service$IWService_Context = class$("com.melvaza.api.service.IWService$Context")) : class$com$melvaza$api$service$IWService_Context),
		(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)
	    });
	    $method_setPolicy_17 = (class$com$melvaza$api$access$IWPolicedMixinRemoter == null ? (class$com$melvaza$api$access$IWPolicedMixinRemoter = class$("com.melvaza.api.access.IWPolicedMixinRemoter")) : class$com$melvaza$api$access$IWPolicedMixinRemoter).getMethod("setPolicy", new java.lang.Class[] {
		(class$com$melvaza$api$service$IWService_Context == null ? (class$com$melvaza$api$service$IWService_Context = class$("com.melvaza.api.service.IWService$Context")) : class$com$melvaza$api$service$IWService_Context),
		(class$com$melvaza$api$access$IWPolicedMixin == null ? (class$com$melvaza$api$access$IWPolicedMixin = class$("com.melvaza.api.access.IWPolicedMixin")) : class$com$melvaza$api$access$IWPolicedMixin),
		(class$com$melvaza$api$access$IWPolicy == null ? (class$com$melvaza$api$access$IWPolicy = class$("com.melvaza.api.access.IWPolicy")) : class$com$melvaza$api$access$IWPolicy)
	    });
	} catch (NoSuchMethodException e) {
	    // Fallback: a missing method, whether on RemoteRef or on an interface, leaves the stub
	    // using newCall, invoke and done for every call. Other reflective failures, such as
	    // SecurityException, are not caught here and would fail class initialization instead.
	    useNewInvoke = false;
	}
    }
    
    /**
     * Creates a stub with no remote reference. Every method below goes through ref, so a reference
     * must be in place, for example restored when the stub is deserialized, before any call.
     */
    public IWUIServiceRemoterImpl_Stub() {
	super();
    }
    
    /**
     * Binds the stub to the given reference, which carries every call to the remote object.
     */
    public IWUIServiceRemoterImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Loads a class through Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError. Because that is an Error, a missing class escapes the
     * NoSuchMethodException catch in the static initializer and aborts class initialization
     * instead of falling back.
     */
    static java.lang.Class class$(java.lang.String name) {
	try {
	    return java.lang.Class.forName(name);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * Forwards a version-history query and returns the far side's IWBatchIterator. Both paths send
     * the same five values in the same order. The two ints are boxed to Integer for the reflective
     * call and written raw with writeInt on the stream path.
     */
    public com.melvaza.api.service.IWBatchIterator fileVersionHistoryIterator(com.melvaza.api.ui.IWUIService.Context $param_Context_1, com.melvaza.api.filesys.IWFileVersion $param_IWFileVersion_2, com.melvaza.api.filesys.IWFileVersion.VAncestorRelSelector $param_VAncestorRelSelector_3, int $param_int_4, int $param_int_5) throws RemoteException {
	try {
	    // The flag is tested on every call, but it never changes after class initialization, so a
	    // given JVM always takes the same branch.
	    if (useNewInvoke) {
		// The long literal is this method's hash, used by the receiving side to find the method.
		// It has to match the exact signature declared in the interface, so changing any parameter
		// type makes it stale.
		java.lang.Object $result = ref.invoke(this, $method_fileVersionHistoryIterator_0, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWFileVersion_2,
		    $param_VAncestorRelSelector_3,
		    new Integer($param_int_4),
		    new Integer($param_int_5)
		}, -4545803745352068494L);
		// If the far side returns some other type, the cast fails with ClassCastException, which
		// the RuntimeException catch passes through unchanged; a null result passes the cast and
		// is returned.
		return ((com.melvaza.api.service.IWBatchIterator) $result);
	    } else {
		// Index 0 selects the first operations entry. newCall also carries interfaceHash and can
		// fail with a RemoteException before anything is written.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    // Arguments must be written in exactly the signature's order, since the stream carries
		    // no names. Writing the ints before the objects would misalign every value read on the
		    // other side.
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWFileVersion_2);
		    out.writeObject($param_VAncestorRelSelector_3);
		    out.writeInt($param_int_4);
		    out.writeInt($param_int_5);
		} catch (java.io.IOException e) {
		    // A write failure becomes MarshalException, a RemoteException, so callers see one
		    // exception family for transport problems.
		    throw new MarshalException("error marshalling arguments", e);
		}
		// Sends the call and waits for the reply. An exception thrown by the remote method is
		// raised from here and skips the result read.
		ref.invoke(call);
		com.melvaza.api.service.IWBatchIterator $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // readObject may need to load the result's class, hence the ClassNotFoundException
		    // handler beside the IOException one; both are reported as UnmarshalException.
		    java.lang.Object $result_tmp = in.readObject();
		    $result = (com.melvaza.api.service.IWBatchIterator) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    // done runs in finally so the call is released to the reference whether the read
		    // succeeds or fails.
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    // Unchecked exceptions, including ones raised by the remote method, pass through unwrapped
	    // so callers can catch them by type.
	    throw e;
	} catch (RemoteException e) {
	    // RemoteException and its subclasses, such as MarshalException and UnmarshalException, are
	    // already declared by the signature and are rethrown as they are.
	    throw e;
	} catch (Exception e) {
	    // Any other checked exception can arise only because RemoteRef.invoke is declared to throw
	    // Exception. It is wrapped in UnexpectedException, itself a RemoteException, so the method
	    // keeps its throws clause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns whatever object the far side produces for the directory, typed only as Object.
     * Unlike the typed methods, neither path casts the result, so any class the client can load is
     * accepted.
     */
    public java.lang.Object getAllFilesInDir(com.melvaza.api.ui.IWUIService.Context $param_Context_1, com.melvaza.api.filesys.IWDir $param_IWDir_2) throws RemoteException {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_getAllFilesInDir_1, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWDir_2
		}, 8386041969474676437L);
		return $result;
	    } else {
		// Index 1 is the getAllFilesInDir entry; the two objects are written context first,
		// directory second.
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWDir_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		java.lang.Object $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result_tmp = in.readObject();
		    $result = $result_tmp;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same two-path shape with a task and an int. The int travels boxed as Integer on the
     * reflective path and through writeInt at index 2 on the stream path, and the Object result is
     * returned without a cast.
     */
    public java.lang.Object getAllFilesInTask(com.melvaza.api.ui.IWUIService.Context $param_Context_1, com.melvaza.api.workflow.IWTask $param_IWTask_2, int $param_int_3) throws RemoteException {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_getAllFilesInTask_2, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWTask_2,
		    new Integer($param_int_3)
		}, -7851893610183085985L);
		return $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWTask_2);
		    // The int goes last, after both objects, matching its position in the signature.
		    out.writeInt($param_int_3);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		java.lang.Object $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result_tmp = in.readObject();
		    $result = $result_tmp;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Takes no arguments, so the reflective call passes null for the argument array. The stream
     * path never opens the output stream and goes straight from newCall to invoke.
     */
    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo() throws RemoteException {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_getConnectionInfo_3, null, -5888755756063538033L);
		return ((com.melvaza.api.service.IWService.ConnectionInfo) $result);
	    } else {
		// With nothing to marshal, the call goes out right after newCall with only index 3 and
		// interfaceHash to identify it.
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		ref.invoke(call);
		com.melvaza.api.service.IWService.ConnectionInfo $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result_tmp = in.readObject();
		    $result = (com.melvaza.api.service.IWService.ConnectionInfo) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Variant taking one String. A null String is written by writeObject like any other null
     * reference and is read back as null.
     */
    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(java.lang.String $param_String_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_getConnectionInfo2_4, new java.lang.Object[] {
		    $param_String_1
		}, 618171386717243626L);
		return ((com.melvaza.api.service.IWService.ConnectionInfo) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		com.melvaza.api.service.IWService.ConnectionInfo $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result_tmp = in.readObject();
		    $result = (com.melvaza.api.service.IWService.ConnectionInfo) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declared by IWPolicedMixinRemoter, hence the IWService.Context parameter rather than the UI
     * Context. It sends the context and the policed object at index 5 and casts the reply to
     * IWPolicy.
     */
    public com.melvaza.api.access.IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context $param_Context_1, com.melvaza.api.access.IWPolicedMixin $param_IWPolicedMixin_2) throws RemoteException {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_getDefaultPolicy_5, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWPolicedMixin_2
		}, -3999573828589622980L);
		return ((com.melvaza.api.access.IWPolicy) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWPolicedMixin_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		com.melvaza.api.access.IWPolicy $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result_tmp = in.readObject();
		    $result = (com.melvaza.api.access.IWPolicy) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Parameterless like getConnectionInfo. The reply is read as an object and cast to String, so
     * a null reply is returned as null.
     */
    public java.lang.String getInterfaceVersion() throws RemoteException {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_getInterfaceVersion_6, null, -2578494514177281024L);
		return ((java.lang.String) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
		ref.invoke(call);
		java.lang.String $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result_tmp = in.readObject();
		    $result = (java.lang.String) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The boolean flag is boxed with new Boolean on the reflective path and written with
     * writeBoolean after the two objects on the stream path; the result stays an uncast Object.
     */
    public java.lang.Object getModifiedFilesBelowDir(com.melvaza.api.ui.IWUIService.Context $param_Context_1, com.melvaza.api.filesys.IWDir $param_IWDir_2, boolean $param_boolean_3) throws RemoteException {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_getModifiedFilesBelowDir_7, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWDir_2,
		    new Boolean($param_boolean_3)
		}, 7298191427407023179L);
		return $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWDir_2);
		    out.writeBoolean($param_boolean_3);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		java.lang.Object $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result_tmp = in.readObject();
		    $result = $result_tmp;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Takes the same context and policed-object pair as getPolicy and getDefaultPolicy but returns
     * an uncast Object from operation 8.
     */
    public java.lang.Object getOpCollection(com.melvaza.api.service.IWService.Context $param_Context_1, com.melvaza.api.access.IWPolicedMixin $param_IWPolicedMixin_2) throws RemoteException {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_getOpCollection_8, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWPolicedMixin_2
		}, -2903595407784797318L);
		return $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWPolicedMixin_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		java.lang.Object $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result_tmp = in.readObject();
		    $result = $result_tmp;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Adds an IWAccessorAndRole as a third object. On the stream path the write order is context,
     * policed object, accessor.
     */
    public java.lang.Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context $param_Context_1, com.melvaza.api.access.IWPolicedMixin $param_IWPolicedMixin_2, com.melvaza.api.access.IWAccessorAndRole $param_IWAccessorAndRole_3) throws RemoteException {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_getOpCollectionPermitted_9, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWPolicedMixin_2,
		    $param_IWAccessorAndRole_3
		}, -1903962254068290574L);
		return $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWPolicedMixin_2);
		    out.writeObject($param_IWAccessorAndRole_3);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		java.lang.Object $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result_tmp = in.readObject();
		    $result = $result_tmp;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * getPolicy and getDefaultPolicy send identical arguments and both cast to IWPolicy. Only the
     * index, 10 versus 5, or the per-method hash tells the receiving side which one is meant.
     */
    public com.melvaza.api.access.IWPolicy getPolicy(com.melvaza.api.service.IWService.Context $param_Context_1, com.melvaza.api.access.IWPolicedMixin $param_IWPolicedMixin_2) throws RemoteException {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_getPolicy_10, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWPolicedMixin_2
		}, -6133479470697132795L);
		return ((com.melvaza.api.access.IWPolicy) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWPolicedMixin_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		com.melvaza.api.access.IWPolicy $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result_tmp = in.readObject();
		    $result = (com.melvaza.api.access.IWPolicy) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns a primitive short. The reflective path unboxes a Short, so a null or non-Short reply
     * throws a runtime exception that passes through; the stream path reads two raw bytes with
     * readShort.
     */
    public short getSupportedJavaFeatureMask() throws RemoteException {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_getSupportedJavaFeatureMask_11, null, -9199474637644791493L);
		return ((java.lang.Short) $result).shortValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
		ref.invoke(call);
		short $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // readShort cannot throw ClassNotFoundException, so only IOException is mapped to
		    // UnmarshalException here.
		    $result = in.readShort();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends a UI context and a branch at operation 12 and returns the far side's collection as an
     * uncast Object.
     */
    public java.lang.Object getWorkAreaCollection(com.melvaza.api.ui.IWUIService.Context $param_Context_1, com.melvaza.api.filesys.IWBranch $param_IWBranch_2) throws RemoteException {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_getWorkAreaCollection_12, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWBranch_2
		}, 1852455291112130649L);
		return $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWBranch_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		java.lang.Object $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result_tmp = in.readObject();
		    $result = $result_tmp;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends an operation name as a String between the policed object and the accessor, and the
     * stream path must keep that position. The boolean reply is unboxed from Boolean on the
     * reflective path or read raw with readBoolean.
     */
    public boolean isOpPermitted(com.melvaza.api.service.IWService.Context $param_Context_1, com.melvaza.api.access.IWPolicedMixin $param_IWPolicedMixin_2, java.lang.String $param_String_3, com.melvaza.api.access.IWAccessorAndRole $param_IWAccessorAndRole_4) throws RemoteException {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_isOpPermitted_13, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWPolicedMixin_2,
		    $param_String_3,
		    $param_IWAccessorAndRole_4
		}, -2596974053157686427L);
		return ((java.lang.Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWPolicedMixin_2);
		    out.writeObject($param_String_3);
		    out.writeObject($param_IWAccessorAndRole_4);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		boolean $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // As with the short mask, a primitive read has no class to resolve, so there is no
		    // ClassNotFoundException handler.
		    $result = in.readBoolean();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Forwards a file, a policy and a String in one call and returns the far side's
     * ResultOfLockFileIfModifiable. Any locking happens remotely; this method only marshals four
     * objects at index 14 and casts the reply.
     */
    public com.melvaza.api.ui.IWUIService.ResultOfLockFileIfModifiable lockFileIfModifiable(com.melvaza.api.ui.IWUIService.Context $param_Context_1, com.melvaza.api.filesys.IWFile $param_IWFile_2, com.melvaza.api.access.IWPolicy $param_IWPolicy_3, java.lang.String $param_String_4) throws RemoteException {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_lockFileIfModifiable_14, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWFile_2,
		    $param_IWPolicy_3,
		    $param_String_4
		}, 2840872701845517541L);
		return ((com.melvaza.api.ui.IWUIService.ResultOfLockFileIfModifiable) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWFile_2);
		    out.writeObject($param_IWPolicy_3);
		    out.writeObject($param_String_4);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		com.melvaza.api.ui.IWUIService.ResultOfLockFileIfModifiable $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result_tmp = in.readObject();
		    $result = (com.melvaza.api.ui.IWUIService.ResultOfLockFileIfModifiable) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void operation: the reflective path ignores invoke's return value, and the stream path reads
     * nothing back. With no result to read, done follows invoke directly instead of sitting in a
     * finally block.
     */
    public void reset(com.melvaza.api.service.IWService.Context $param_Context_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_reset_15, new java.lang.Object[] {
		    $param_Context_1
		}, 3714525482454157687L);
		return;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		// An exception from the remote reset is raised by invoke before done is reached.
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Second reset overload, with operation 16 and its own hash; the extra String is written after
     * the context.
     */
    public void reset(com.melvaza.api.service.IWService.Context $param_Context_1, java.lang.String $param_String_2) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_reset_16, new java.lang.Object[] {
		    $param_Context_1,
		    $param_String_2
		}, 8340969667943259048L);
		return;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_String_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Writes the context, the policed object and the new policy in that order at index 17 and
     * expects no result. As with the resets, success is signalled only by invoke returning
     * normally.
     */
    public void setPolicy(com.melvaza.api.service.IWService.Context $param_Context_1, com.melvaza.api.access.IWPolicedMixin $param_IWPolicedMixin_2, com.melvaza.api.access.IWPolicy $param_IWPolicy_3) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setPolicy_17, new java.lang.Object[] {
		    $param_Context_1,
		    $param_IWPolicedMixin_2,
		    $param_IWPolicy_3
		}, 1619054760582847792L);
		return;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Context_1);
		    out.writeObject($param_IWPolicedMixin_2);
		    out.writeObject($param_IWPolicy_3);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
