/*
 * Client-side RMI stub that forwards each IWAccessorAuthenticationRemoter call to a remote object
 * through the RemoteRef held by RemoteStub. The static initializer picks one of two call paths for
 * the whole class. The first is the reflective RemoteRef.invoke with a cached Method object. The
 * second is a numbered-operation path: it opens a RemoteCall, writes the arguments, invokes the
 * call, reads the reply and releases the call with done. Both paths end with the same cast of the
 * result and the same exception handling. Runtime and remote exceptions are rethrown as they are,
 * and remaining checked exceptions are wrapped in UnexpectedException.
 */
package com.melvaza.api.access;

import java.io.IOException;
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

/**
 * Instances hold no state of their own: the only per-instance data is the RemoteRef kept by
 * RemoteStub, while the call-path flag, operation table and Method objects are static and shared
 * by every stub.
 */
public final class IWAccessorAuthenticationRemoterImpl_Stub
    extends RemoteStub    
    implements com.melvaza.api.access.IWAccessorAuthenticationRemoter, Remote
{
    // Methods
    public com.melvaza.api.access.IWAccessorAuthentication createFromString(com.melvaza.api.access.IWAccessService.Context arg0,java.lang.String arg1)
        throws RemoteException
    {
        // Sends the context and string to the remote createFromString and casts the reply to
        // IWAccessorAuthentication; a reply of another type fails the cast with
        // ClassCastException, which the RuntimeException clause passes on unchanged, while a null
        // reply is returned as null.
        try {
            Object result = null;
            // useNewInvoke is fixed once by the static initializer, so every call of every stub
            // instance takes the same branch.
            if (useNewInvoke) {
                // Reflective path: the arguments go as an Object array in parameter order,
                // together with the cached Method and the fixed long this invoke overload takes;
                // each method in this class passes its own constant.
                result = ref.invoke (this, createFromStringMethod,
                                     new java.lang.Object[] { arg0, arg1 },
                                     6048765953448520954L);
            } else {
                // Fallback path: 1 is createFromString's position in operations, so this number
                // has to change if that array is reordered.
                RemoteCall rc = ref.newCall (this, operations, 1, interfaceHash);
                try {
                    ObjectOutput os = rc.getOutputStream();
                    // The stream carries no parameter names, so the order of these writes is the
                    // only thing that pairs each value with its parameter.
                    os.writeObject(arg0);
                    os.writeObject(arg1);
                } catch (IOException e) {
                    // MarshalException is a RemoteException, so the outer RemoteException clause
                    // rethrows it rather than wrapping it.
                    throw new MarshalException("error marshalling arguments", e);
                }
                // Sends the call and waits for the reply; an exception thrown by the remote method
                // comes out of this call and skips the reading step below.
                ref.invoke(rc);
                try {
                    java.io.ObjectInput is = rc.getInputStream();
                    result = is.readObject();

                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Releases the call whether reading the reply succeeded or threw, so a failed
                    // unmarshal still frees the call.
                    ref.done(rc);
                }
            }
            return (com.melvaza.api.access.IWAccessorAuthentication)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // The interface method declares only RemoteException, so any other checked exception
            // has to be wrapped before it can leave this method.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getAsString(com.melvaza.api.access.IWAccessService.Context arg0,com.melvaza.api.access.IWAccessorAuthentication arg1)
        throws RemoteException
    {
        // Same two-path call as createFromString, with operation index 2 and a String reply.
        try {
            Object result = null;
            if (useNewInvoke) {
                result = ref.invoke (this, getAsStringMethod,
                                     new java.lang.Object[] { arg0, arg1 },
                                     634268812663590025L);
            } else {
                // Index 2 matches the getAsString entry in operations.
                RemoteCall rc = ref.newCall (this, operations, 2, interfaceHash);
                try {
                    ObjectOutput os = rc.getOutputStream();
                    os.writeObject(arg0);
                    os.writeObject(arg1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(rc);
                try {
                    java.io.ObjectInput is = rc.getInputStream();
                    result = is.readObject();

                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(rc);
                }
            }
            // A null reply passes this cast and is returned as null.
            return (String)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public byte[] invalidate(com.melvaza.api.access.IWAccessService.Context arg0,com.melvaza.api.access.IWAccessorAuthentication arg1)
        throws RemoteException
    {
        // Same pattern with the context and authentication as arguments; the reply is cast to a
        // byte array.
        try {
            Object result = null;
            if (useNewInvoke) {
                result = ref.invoke (this, invalidateMethod,
                                     new java.lang.Object[] { arg0, arg1 },
                                     -7676286229930516825L);
            } else {
                // Index 3 is the invalidate entry; operations spells its byte[] return as "byte
                // invalidate(...)[]".
                RemoteCall rc = ref.newCall (this, operations, 3, interfaceHash);
                try {
                    ObjectOutput os = rc.getOutputStream();
                    os.writeObject(arg0);
                    os.writeObject(arg1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(rc);
                try {
                    java.io.ObjectInput is = rc.getInputStream();
                    result = is.readObject();

                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(rc);
                }
            }
            return (byte[])result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isValid(com.melvaza.api.access.IWAccessService.Context arg0,com.melvaza.api.access.IWAccessorAuthentication arg1)
        throws RemoteException
    {
        // This is the only method with a primitive return: both paths leave a Boolean in result,
        // so the shared unboxing at the end works for either.
        try {
            Object result = null;
            if (useNewInvoke) {
                // The reflective invoke returns Object, so a boolean reply arrives boxed and needs
                // no conversion here.
                result = ref.invoke (this, isValidMethod,
                                     new java.lang.Object[] { arg0, arg1 },
                                     3512945704817377219L);
            } else {
                // Index 4 is the isValid entry in operations.
                RemoteCall rc = ref.newCall (this, operations, 4, interfaceHash);
                try {
                    ObjectOutput os = rc.getOutputStream();
                    os.writeObject(arg0);
                    os.writeObject(arg1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(rc);
                try {
                    java.io.ObjectInput is = rc.getInputStream();
                    // The reply is read as a raw boolean, not an object, and boxed here; since no
                    // class is loaded, ClassNotFoundException cannot occur and only IOException is
                    // caught.
                    result = new java.lang.Boolean(is.readBoolean());

                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(rc);
                }
            }
            // A null result would throw NullPointerException here, which the RuntimeException
            // clause passes on unchanged.
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public byte[] setAccessor(com.melvaza.api.access.IWAccessService.Context arg0,com.melvaza.api.access.IWAccessorAuthentication arg1,com.melvaza.api.access.IWAccessor arg2)
        throws RemoteException
    {
        // Three-argument form of the same pattern; the IWAccessor is written last, after the
        // context and authentication, in declared order.
        try {
            Object result = null;
            if (useNewInvoke) {
                result = ref.invoke (this, setAccessorMethod,
                                     new java.lang.Object[] { arg0, arg1, arg2 },
                                     -1579582088065317545L);
            } else {
                // Index 5 is the setAccessor entry in operations.
                RemoteCall rc = ref.newCall (this, operations, 5, interfaceHash);
                try {
                    ObjectOutput os = rc.getOutputStream();
                    os.writeObject(arg0);
                    os.writeObject(arg1);
                    os.writeObject(arg2);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(rc);
                try {
                    java.io.ObjectInput is = rc.getInputStream();
                    result = is.readObject();

                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(rc);
                }
            }
            return (byte[])result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public byte[] setExpirationTime(com.melvaza.api.access.IWAccessService.Context arg0,com.melvaza.api.access.IWAccessorAuthentication arg1,java.util.Date arg2)
        throws RemoteException
    {
        // The Date is written as an ordinary object, third after the context and authentication.
        try {
            Object result = null;
            if (useNewInvoke) {
                result = ref.invoke (this, setExpirationTimeMethod,
                                     new java.lang.Object[] { arg0, arg1, arg2 },
                                     -6028680367760727755L);
            } else {
                // Index 6 is the setExpirationTime entry in operations.
                RemoteCall rc = ref.newCall (this, operations, 6, interfaceHash);
                try {
                    ObjectOutput os = rc.getOutputStream();
                    os.writeObject(arg0);
                    os.writeObject(arg1);
                    os.writeObject(arg2);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(rc);
                try {
                    java.io.ObjectInput is = rc.getInputStream();
                    result = is.readObject();

                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(rc);
                }
            }
            return (byte[])result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.melvaza.api.access.IWAccessorAuthentication authenticateUserByPassword(com.melvaza.api.access.IWAccessService.Context arg0,java.lang.String arg1,java.lang.String arg2,java.lang.String arg3,long arg4)
        throws com.melvaza.api.access.IWAccessor.AuthenticateException, com.melvaza.api.access.IWAccessor.RoleDeniedException, com.melvaza.api.access.IWTrustee.UnknownNameException, RemoteException
    {
        // This method uses operation index 0 although it appears after the others in the class,
        // because the index follows its position in operations, not its place in this file.
        try {
            Object result = null;
            if (useNewInvoke) {
                // The primitive long has to be boxed into a Long to fit the Object array, whereas
                // the fallback path sends it unboxed.
                result = ref.invoke (this, authenticateUserByPasswordMethod,
                                     new java.lang.Object[] { arg0, arg1, arg2, arg3, new java.lang.Long(arg4) },
                                     -3649997897245214274L);
            } else {
                // Index 0 is the authenticateUserByPassword entry, the first in operations.
                RemoteCall rc = ref.newCall (this, operations, 0, interfaceHash);
                try {
                    ObjectOutput os = rc.getOutputStream();
                    os.writeObject(arg0);
                    os.writeObject(arg1);
                    os.writeObject(arg2);
                    os.writeObject(arg3);
                    // The long goes out through writeLong, not writeObject, so it travels as eight
                    // raw bytes rather than as a Long object.
                    os.writeLong(arg4);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(rc);
                try {
                    java.io.ObjectInput is = rc.getInputStream();
                    result = is.readObject();

                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(rc);
                }
            }
            return (com.melvaza.api.access.IWAccessorAuthentication)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.melvaza.api.access.IWAccessor.AuthenticateException e) {
            // These two declared exceptions reach the caller unchanged.
            throw e;
        } catch (com.melvaza.api.access.IWTrustee.UnknownNameException e) {
            throw e;
        } catch (Exception e) {
            // Checked exceptions not matched by the clauses above end up here and are wrapped in
            // UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public byte[] setRole(com.melvaza.api.access.IWAccessService.Context arg0,com.melvaza.api.access.IWAccessorAuthentication arg1,com.melvaza.api.access.IWRole arg2)
        throws RemoteException
    {
        // Same three-argument pattern as setAccessor, with an IWRole as the last argument.
        try {
            Object result = null;
            if (useNewInvoke) {
                result = ref.invoke (this, setRoleMethod,
                                     new java.lang.Object[] { arg0, arg1, arg2 },
                                     2814889736575297894L);
            } else {
                // Index 7 is setRole, the last entry in operations.
                RemoteCall rc = ref.newCall (this, operations, 7, interfaceHash);
                try {
                    ObjectOutput os = rc.getOutputStream();
                    os.writeObject(arg0);
                    os.writeObject(arg1);
                    os.writeObject(arg2);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(rc);
                try {
                    java.io.ObjectInput is = rc.getInputStream();
                    result = is.readObject();

                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(rc);
                }
            }
            return (byte[])result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No RemoteRef is given here; every remote method calls through ref, so a stub built this way
     * cannot make calls until a reference is in place.
     */
    public IWAccessorAuthenticationRemoterImpl_Stub()
    {
        super();
    }

    /**
     * Hands the reference to RemoteStub, which stores it as the ref every method above uses.
     */
    public IWAccessorAuthenticationRemoterImpl_Stub(RemoteRef ref)
    {
        super(ref);
    }

    // Static fields
    private static final long interfaceHash = -3411924188672570966L;

    /**
     * RemoteStub is Serializable, and keeping this value fixed keeps stubs written earlier
     * readable by this class.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Used only by the fallback path, which passes an index into this array to newCall. The
     * entries are in method-name order, from authenticateUserByPassword at 0 to setRole at 7, and
     * each method hard-codes its index. Inserting or reordering an entry therefore requires
     * renumbering those calls.
     */
    private static final Operation operations[] = {
        new Operation("com.melvaza.api.access.IWAccessorAuthentication authenticateUserByPassword(com.melvaza.api.access.IWAccessService.Context, java.lang.String, java.lang.String, java.lang.String, long)"),
        new Operation("com.melvaza.api.access.IWAccessorAuthentication createFromString(com.melvaza.api.access.IWAccessService.Context, java.lang.String)"),
        new Operation("java.lang.String getAsString(com.melvaza.api.access.IWAccessService.Context, com.melvaza.api.access.IWAccessorAuthentication)"),
        new Operation("byte invalidate(com.melvaza.api.access.IWAccessService.Context, com.melvaza.api.access.IWAccessorAuthentication)[]"),
        new Operation("boolean isValid(com.melvaza.api.access.IWAccessService.Context, com.melvaza.api.access.IWAccessorAuthentication)"),
        new Operation("byte setAccessor(com.melvaza.api.access.IWAccessService.Context, com.melvaza.api.access.IWAccessorAuthentication, com.melvaza.api.access.IWAccessor)[]"),
        new Operation("byte setExpirationTime(com.melvaza.api.access.IWAccessService.Context, com.melvaza.api.access.IWAccessorAuthentication, java.util.Date)[]"),
        new Operation("byte setRole(com.melvaza.api.access.IWAccessService.Context, com.melvaza.api.access.IWAccessorAuthentication, com.melvaza.api.access.IWRole)[]")
    };

    /**
     * Defaults to false and is true only if RemoteRef has the reflective invoke and all eight
     * Method lookups in the initializer succeed.
     */
    private static boolean useNewInvoke;
    /**
     * These Method fields are read only when useNewInvoke is true; on the fallback path some or
     * all of them may remain null.
     */
    private static Method authenticateUserByPasswordMethod;
    private static Method createFromStringMethod;
    private static Method getAsStringMethod;
    private static Method invalidateMethod;
    private static Method isValidMethod;
    private static Method setAccessorMethod;
    private static Method setExpirationTimeMethod;
    private static Method setRoleMethod;

    // Cached Class objects
    static Class remoteRefClass;
    /**
     * Lazily filled caches for the initializer: each ternary resolves a class through _class$ the
     * first time and reuses it afterwards. For example, stringClass is looked up once and then
     * serves all three String parameters in the authenticateUserByPassword lookup.
     */
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class remoterClass;
    static Class contextClass;
    static Class stringClass;
    static Class authenticationClass;
    static Class accessorClass;
    static Class dateClass;
    static Class roleClass;


    // Static initializer
    // Uses the reflective RemoteRef.invoke when available, otherwise falls back to numbered operations
    static {
        // This getMethod call only tests whether RemoteRef has invoke(Remote, Method, Object[],
        // long); its result is discarded, and its absence throws NoSuchMethodException.
        try {
            (remoteRefClass != null ? remoteRefClass : (remoteRefClass = _class$ ("java.rmi.server.RemoteRef"))).getMethod ("invoke", new Class[] { remoteClass != null ? remoteClass :(remoteClass = _class$ ("java.rmi.Remote")), methodClass != null ? methodClass :(methodClass = _class$ ("java.lang.reflect.Method")), objectArrayClass != null ? objectArrayClass :(objectArrayClass = _class$ ("[Ljava.lang.Object;")), long.class });
            // Set before the lookups below, so a NoSuchMethodException from any of them still
            // reaches the catch that resets the flag to false.
            useNewInvoke = true;
            // Each parameter list must match the interface signature exactly, including long.class
            // for the primitive. The nested Context type is named with $ because Class.forName
            // expects binary names.
            authenticateUserByPasswordMethod = (remoterClass != null ? remoterClass : (remoterClass = _class$ ("com.melvaza.api.access.IWAccessorAuthenticationRemoter"))).getMethod ("authenticateUserByPassword", new Class[] { contextClass != null ? contextClass : (contextClass = _class$ ("com.melvaza.api.access.IWAccessService$Context")), stringClass != null ? stringClass : (stringClass = _class$ ("java.lang.String")), stringClass != null ? stringClass : (stringClass = _class$ ("java.lang.String")), stringClass != null ? stringClass : (stringClass = _class$ ("java.lang.String")), long.class });
            createFromStringMethod = (remoterClass != null ? remoterClass : (remoterClass = _class$ ("com.melvaza.api.access.IWAccessorAuthenticationRemoter"))).getMethod ("createFromString", new Class[] { contextClass != null ? contextClass : (contextClass = _class$ ("com.melvaza.api.access.IWAccessService$Context")), stringClass != null ? stringClass : (stringClass = _class$ ("java.lang.String")) });
            getAsStringMethod = (remoterClass != null ? remoterClass : (remoterClass = _class$ ("com.melvaza.api.access.IWAccessorAuthenticationRemoter"))).getMethod ("getAsString", new Class[] { contextClass != null ? contextClass : (contextClass = _class$ ("com.melvaza.api.access.IWAccessService$Context")), authenticationClass != null ? authenticationClass : (authenticationClass = _class$ ("com.melvaza.api.access.IWAccessorAuthentication")) });
            invalidateMethod = (remoterClass != null ? remoterClass : (remoterClass = _class$ ("com.melvaza.api.access.IWAccessorAuthenticationRemoter"))).getMethod ("invalidate", new Class[] { contextClass != null ? contextClass : (contextClass = _class$ ("com.melvaza.api.access.IWAccessService$Context")), authenticationClass != null ? authenticationClass : (authenticationClass = _class$ ("com.melvaza.api.access.IWAccessorAuthentication")) });
            isValidMethod = (remoterClass != null ? remoterClass : (remoterClass = _class$ ("com.melvaza.api.access.IWAccessorAuthenticationRemoter"))).getMethod ("isValid", new Class[] { contextClass != null ? contextClass : (contextClass = _class$ ("com.melvaza.api.access.IWAccessService$Context")), authenticationClass != null ? authenticationClass : (authenticationClass = _class$ ("com.melvaza.api.access.IWAccessorAuthentication")) });
            setAccessorMethod = (remoterClass != null ? remoterClass : (remoterClass = _class$ ("com.melvaza.api.access.IWAccessorAuthenticationRemoter"))).getMethod ("setAccessor", new Class[] { contextClass != null ? contextClass : (contextClass = _class$ ("com.melvaza.api.access.IWAccessService$Context")), authenticationClass != null ? authenticationClass : (authenticationClass = _class$ ("com.melvaza.api.access.IWAccessorAuthentication")), accessorClass != null ? accessorClass : (accessorClass = _class$ ("com.melvaza.api.access.IWAccessor")) });
            setExpirationTimeMethod = (remoterClass != null ? remoterClass : (remoterClass = _class$ ("com.melvaza.api.access.IWAccessorAuthenticationRemoter"))).getMethod ("setExpirationTime", new Class[] { contextClass != null ? contextClass : (contextClass = _class$ ("com.melvaza.api.access.IWAccessService$Context")), authenticationClass != null ? authenticationClass : (authenticationClass = _class$ ("com.melvaza.api.access.IWAccessorAuthentication")), dateClass != null ? dateClass : (dateClass = _class$ ("java.util.Date")) });
            setRoleMethod = (remoterClass != null ? remoterClass : (remoterClass = _class$ ("com.melvaza.api.access.IWAccessorAuthenticationRemoter"))).getMethod ("setRole", new Class[] { contextClass != null ? contextClass : (contextClass = _class$ ("com.melvaza.api.access.IWAccessService$Context")), authenticationClass != null ? authenticationClass : (authenticationClass = _class$ ("com.melvaza.api.access.IWAccessorAuthentication")), roleClass != null ? roleClass : (roleClass = _class$ ("com.melvaza.api.access.IWRole")) });
        } catch (NoSuchMethodException e) {
            // Falls back to the operations path for every call; Method fields already assigned
            // before the failure are then ignored.
            useNewInvoke = false;
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError. That Error is not caught by the
     * initializer's NoSuchMethodException clause, so it fails class initialization rather than
     * selecting the fallback.
     */
    static Class _class$(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
