/*
 * Client-side proxy for the remote IWDirRemoter interface. Each of its five methods forwards its
 * arguments over Java RMI through the inherited RemoteRef and casts the reply to the declared
 * return type. A static initializer decides once, for all instances, which call protocol to use.
 * One is the reflective invoke that takes a Method and a long hash; the other opens a RemoteCall,
 * writes the arguments one by one and reads the result back. The operations table and
 * interfaceHash feed only that second path, and each method's operation index must equal its
 * position in that table.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWTrusteeGroup;
import com.melvaza.api.service.IWServiceManagedObject;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class IWDirRemoterImpl_Stub extends RemoteStub implements IWDirRemoter, Remote {
    /**
     * Fixed serialization version for this stub class, so a stub written by one JVM can be read by
     * another that holds the same class.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Reflective handles to the interface methods, filled in by the static initializer and passed
     * to RemoteRef.invoke on the newer path; only that path reads them, so they may stay null when
     * it is not chosen.
     */
    private static Method $method_createChildDir_0;
    private static Method $method_createChildSimpleFile_1;
    private static Method $method_createChildSymLink_2;
    private static Method $method_getAreaRootName_3;
    private static Method $method_getChildDataCollection_4;

    /**
     * Chosen once at class load: true selects the Method-based invoke, false selects the
     * RemoteCall and Operation protocol.
     */
    private static boolean useNewInvoke;

    static {
        try {
            // Probes whether the RemoteRef implementation offers the four-argument invoke; if it
            // does not, getMethod throws NoSuchMethodException and control jumps to the catch that
            // selects the older protocol.
            RemoteRef.class.getMethod("invoke",
                                      new Class[]{Remote.class,
                                                  Method.class,
                                                  Object[].class,
                                                  Long.TYPE});
            // Set before the interface lookups, so if any later getMethod fails the catch still
            // resets it to false and the stub falls back as a whole rather than mixing protocols.
            useNewInvoke = true;
            // Each parameter list must match the IWDirRemoter declaration exactly, or the lookup
            // throws and triggers the fallback described above.
            $method_createChildDir_0 = (IWDirRemoter.class).getMethod("createChildDir",
                                                                      new Class[]{IWFileSysService.Context.class,
                                                                                  IWFile.class,
                                                                                  String.class,
                                                                                  IWTrusteeGroup.class,
                                                                                  Object.class,
                                                                                  String.class});
            $method_createChildSimpleFile_1 = (IWDirRemoter.class).getMethod("createChildSimpleFile",
                                                                             new Class[]{IWFileSysService.Context.class,
                                                                                         IWFile.class,
                                                                                         String.class,
                                                                                         IWTrusteeGroup.class,
                                                                                         Object.class,
                                                                                         String.class});
            $method_createChildSymLink_2 = (IWDirRemoter.class).getMethod("createChildSymLink",
                                                                          new Class[]{IWFileSysService.Context.class,
                                                                                      IWFile.class,
                                                                                      String.class,
                                                                                      IWTrusteeGroup.class,
                                                                                      Object.class,
                                                                                      String.class,
                                                                                      String.class});
            $method_getAreaRootName_3 = (IWDirRemoter.class).getMethod("getAreaRootName",
                                                                       new Class[]{IWFileSysService.Context.class});
            // Boolean.TYPE is the primitive boolean class and matches the primitive parameter in
            // the interface; Boolean.class would not match.
            $method_getChildDataCollection_4 = (IWDirRemoter.class).getMethod("getChildDataCollection",
                                                                              new Class[]{IWFileSysService.Context.class,
                                                                                          IWFile.class,
                                                                                          Boolean.TYPE});
        } catch (NoSuchMethodException e) {
            // The Method fields may be partly filled at this point, but with the flag false none
            // of them is read.
            useNewInvoke = false;
        }
    }

    // constructors
    public IWDirRemoterImpl_Stub() {
        // Leaves the remote reference unset; the RemoteRef constructor is the one that gives ref a
        // value for the methods below.
        super();
    }

    public IWDirRemoterImpl_Stub(RemoteRef ref) {
        // Stores the reference that every remote method uses for invoke, newCall and done.
        super(ref);
    }


    // remote methods
    @SuppressWarnings({"unchecked", "deprecation"})
    public IWDir createChildDir(IWFileSysService.Context $param_Context_1, IWFile $param_IWFile_2, String $param_String_3, IWTrusteeGroup $param_IWTrusteeGroup_4, Object $param_Object_5, String $param_String_6) throws IWServiceManagedObject.AlreadyExistsException, RemoteException {
        // Sends the six arguments to the server and returns the created directory. If the server
        // throws AlreadyExistsException, it reaches the caller unchanged through the catch below.
        // A reply of another type fails the cast with a ClassCastException, which also passes
        // through as a runtime exception.
        try {
            if (useNewInvoke) {
                // The trailing long is the method hash that the remote side uses to identify
                // createChildDir, so it must stay in step with the server's view of this method.
                Object $result = ref.invoke(this, $method_createChildDir_0, new Object[]{$param_Context_1, $param_IWFile_2, $param_String_3, $param_IWTrusteeGroup_4, $param_Object_5, $param_String_6}, -3831064459543784766L);
                return (IWDir) $result;
            } else {
                // Operation index 0 selects the first entry of operations, and interfaceHash lets
                // the server check that both sides hold the same interface.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);

                try {
                    ObjectOutput out = call.getOutputStream();
                    // Arguments are written in declaration order because the server reads them
                    // back in that same order.
                    out.writeObject($param_Context_1);
                    out.writeObject($param_IWFile_2);
                    out.writeObject($param_String_3);
                    out.writeObject($param_IWTrusteeGroup_4);
                    out.writeObject($param_Object_5);
                    out.writeObject($param_String_6);
                } catch (java.io.IOException e) {
                    // MarshalException is a RemoteException, so the outer RemoteException clause
                    // rethrows it as it is.
                    throw new MarshalException("error marshalling arguments", e);
                }

                // Sends the call and waits for the reply; an exception thrown by the server method
                // surfaces here.
                ref.invoke(call);

                try {
                    ObjectInput in = call.getInputStream();
                    Object $result = in.readObject();
                    return (IWDir) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Runs both after a successful read and after an unmarshalling failure, so the
                    // call is always released once the reply has been handled.
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            // Runtime exceptions are caught and rethrown ahead of the general Exception clause;
            // otherwise they would be wrapped as UnexpectedException.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IWServiceManagedObject.AlreadyExistsException e) {
            throw e;
        } catch (Exception e) {
            // Any other checked exception is not in the method's throws clause, so it is wrapped
            // rather than allowed to escape.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public IWSimpleFile createChildSimpleFile(IWFileSysService.Context $param_Context_1, IWFile $param_IWFile_2, String $param_String_3, IWTrusteeGroup $param_IWTrusteeGroup_4, Object $param_Object_5, String $param_String_6) throws IWServiceManagedObject.AlreadyExistsException, RemoteException {
        // Uses the same protocol as createChildDir, with operation index 1, and returns the
        // created simple file.
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_createChildSimpleFile_1, new Object[]{$param_Context_1, $param_IWFile_2, $param_String_3, $param_IWTrusteeGroup_4, $param_Object_5, $param_String_6}, 336007799640579155L);
                return (IWSimpleFile) $result;
            } else {
                // Index 1 must match the createChildSimpleFile entry in operations.
                RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Context_1);
                    out.writeObject($param_IWFile_2);
                    out.writeObject($param_String_3);
                    out.writeObject($param_IWTrusteeGroup_4);
                    out.writeObject($param_Object_5);
                    out.writeObject($param_String_6);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);

                try {
                    ObjectInput in = call.getInputStream();
                    Object $result = in.readObject();
                    return (IWSimpleFile) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IWServiceManagedObject.AlreadyExistsException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public IWSymLink createChildSymLink(IWFileSysService.Context $param_Context_1, IWFile $param_IWFile_2, String $param_String_3, IWTrusteeGroup $param_IWTrusteeGroup_4, Object $param_Object_5, String $param_String_6, String $param_String_7) throws IWServiceManagedObject.AlreadyExistsException, RemoteException {
        // Works like the other create methods but takes a seventh String, which is written last on
        // the older path and placed last in the argument array on the newer path; its operation
        // index is 2.
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_createChildSymLink_2, new Object[]{$param_Context_1, $param_IWFile_2, $param_String_3, $param_IWTrusteeGroup_4, $param_Object_5, $param_String_6, $param_String_7}, 3982988090367374286L);
                return (IWSymLink) $result;
            } else {
                RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Context_1);
                    out.writeObject($param_IWFile_2);
                    out.writeObject($param_String_3);
                    out.writeObject($param_IWTrusteeGroup_4);
                    out.writeObject($param_Object_5);
                    out.writeObject($param_String_6);
                    out.writeObject($param_String_7);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);

                try {
                    ObjectInput in = call.getInputStream();
                    Object $result = in.readObject();
                    return (IWSymLink) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IWServiceManagedObject.AlreadyExistsException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public String getAreaRootName(IWFileSysService.Context $param_Context_1) throws RemoteException {
        // Sends only the context and returns the String reply; the method declares no checked
        // exception besides RemoteException, so its exception funnel has no AlreadyExistsException
        // clause.
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getAreaRootName_3, new Object[]{$param_Context_1}, 7216281180463185881L);
                return (String) $result;
            } else {
                // Index 3 points at the getAreaRootName entry in operations.
                RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Context_1);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);

                try {
                    ObjectInput in = call.getInputStream();
                    Object $result = in.readObject();
                    return (String) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public Object getChildDataCollection(IWFileSysService.Context $param_Context_1, IWFile $param_IWFile_2, boolean $param_boolean_3) throws RemoteException {
        // Returns whatever object the server sends back, with no narrowing cast, using operation
        // index 4.
        try {
            if (useNewInvoke) {
                // The primitive flag is boxed into a Boolean because the reflective invoke takes
                // all its arguments as an Object array.
                Object $result = ref.invoke(this, $method_getChildDataCollection_4, new Object[]{$param_Context_1, $param_IWFile_2, new Boolean($param_boolean_3)}, 8932485375507340059L);
                return (Object) $result;
            } else {
                RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Context_1);
                    out.writeObject($param_IWFile_2);
                    // On the older path the flag goes out as a raw boolean through writeBoolean
                    // rather than as an object, matching how a primitive parameter is read back.
                    out.writeBoolean($param_boolean_3);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);

                try {
                    ObjectInput in = call.getInputStream();
                    Object $result = in.readObject();
                    return (Object) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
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
     * Read only by the newCall path, together with the operation index.
     */
    private static final long interfaceHash = 1499830889933810580L;

    /**
     * Signature strings indexed by the operation numbers passed to newCall: 0 createChildDir, 1
     * createChildSimpleFile, 2 createChildSymLink, 3 getAreaRootName, 4 getChildDataCollection;
     * reordering the entries would break that mapping.
     */
    private static final java.rmi.server.Operation[] operations = {
            new java.rmi.server.Operation("com.melvaza.api.filesys.IWDir createChildDir(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFile, java.lang.String, com.melvaza.api.access.IWTrusteeGroup, java.lang.Object, java.lang.String)"),
            new java.rmi.server.Operation("com.melvaza.api.filesys.IWSimpleFile createChildSimpleFile(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFile, java.lang.String, com.melvaza.api.access.IWTrusteeGroup, java.lang.Object, java.lang.String)"),
            new java.rmi.server.Operation("com.melvaza.api.filesys.IWSymLink createChildSymLink(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFile, java.lang.String, com.melvaza.api.access.IWTrusteeGroup, java.lang.Object, java.lang.String, java.lang.String)"),
            new java.rmi.server.Operation("java.lang.String getAreaRootName(com.melvaza.api.filesys.IWFileSysService.Context)"),
            new java.rmi.server.Operation("java.lang.Object getChildDataCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFile, boolean)")
    };
}
