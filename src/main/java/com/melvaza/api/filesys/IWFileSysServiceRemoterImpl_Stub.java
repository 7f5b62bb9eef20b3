/*
 * Client-side RMI stub that turns calls on the file-system, policed-mixin and service remote
 * interfaces into remote invocations through the inherited RemoteRef. The static initializer
 * probes RemoteRef once and looks up a reflective Method for each of the thirteen operations. If
 * every lookup succeeds, useNewInvoke is set and each method passes its Method, its arguments as
 * an array and a per-method hash to ref.invoke. Otherwise each method falls back to the older
 * sequence: newCall with an index into operations and interfaceHash, write the arguments in order,
 * invoke, read the result, then done. Both paths share one exception mapping, so callers see only
 * runtime exceptions, RemoteException subclasses or UnexpectedException.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.service.IWServiceRemoter;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final and implementing Remote plus the three remote interfaces, so a client can cast the same
 * stub to whichever interface it needs. All per-call state lives in the inherited ref; everything
 * else is static and shared by all instances.
 */
public final class IWFileSysServiceRemoterImpl_Stub
        extends RemoteStub
        implements IWFileSysServiceRemoter, IWPolicedMixinRemoter, IWServiceRemoter, Remote
{

    //~ Static fields/initializers +++++++++++++++++++++++++++++++++++++++++++++

    private static final Operation operations[] = {
        new Operation("com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo()"),
        new Operation("com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(java.lang.String)"),
        new Operation("com.melvaza.api.access.IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
        new Operation("java.lang.String getInterfaceVersion()"),
        new Operation("java.lang.Object getOpCollection(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
        new Operation("java.lang.Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWAccessorAndRole)"),
        new Operation("com.melvaza.api.access.IWPolicy getPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
        new Operation("com.melvaza.api.filesys.IWFSServiceRoot getServiceRoot(com.melvaza.api.filesys.IWFileSysService.Context)"),
        new Operation("short getSupportedJavaFeatureMask()"),
        new Operation("boolean isOpPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, java.lang.String, com.melvaza.api.access.IWAccessorAndRole)"),
        new Operation("void reset(com.melvaza.api.service.IWService.Context)"),
        new Operation("void reset(com.melvaza.api.service.IWService.Context, java.lang.String)"),
        new Operation("void setPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWPolicy)")
    };
    /**
     * Each old-protocol call sends this interface hash so the server can check that the stub
     * matches its interface. The operations table above is read by position, so every method's
     * newCall index must equal the position of its own signature in that array.
     */
    private static final long interfaceHash = -5619252899164819029L;
    /**
     * Fixed so a serialized stub is read back as this class only when the value matches on both
     * ends.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Written only by the static initializer and read by every remote method to choose a protocol.
     * It ends up false when the four-argument invoke is missing or when any interface method
     * lookup fails.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles used only on the new protocol. Each is looked up on the interface that
     * declares the method, and each method reads its handle only while useNewInvoke is true.
     */
    private static java.lang.reflect.Method getConnectionInfoMethod;
    private static java.lang.reflect.Method getConnectionInfo2Method;
    private static java.lang.reflect.Method getDefaultPolicyMethod;
    private static java.lang.reflect.Method getInterfaceVersionMethod;
    private static java.lang.reflect.Method getOpCollectionMethod;
    private static java.lang.reflect.Method getOpCollectionPermittedMethod;
    private static java.lang.reflect.Method getPolicyMethod;
    private static java.lang.reflect.Method getServiceRootMethod;
    private static java.lang.reflect.Method getSupportedJavaFeatureMaskMethod;
    private static java.lang.reflect.Method isOpPermittedMethod;
    /**
     * The two reset overloads need separate handles. This one takes a Context alone;
     * resetWithNameMethod takes a Context and a String.
     */
    private static java.lang.reflect.Method resetMethod;
    private static java.lang.reflect.Method resetWithNameMethod;
    private static java.lang.reflect.Method setPolicyMethod;
    /**
     * Package-visible, non-final caches filled by loadClass from the initializer. Each null check
     * that guards them must see null the first time so that the class actually loads.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class iwServiceRemoterClass;
    static Class stringClass;
    static Class iwPolicedMixinRemoterClass;
    static Class iwServiceContextClass;
    static Class iwPolicedMixinClass;
    static Class iwAccessorAndRoleClass;
    static Class iwFileSysServiceRemoterClass;
    static Class iwFileSysServiceContextClass;
    static Class iwPolicyClass;

    /**
     * Runs once, when the stub class is initialized and before any instance method can run, so the
     * protocol choice is fixed for the life of the class.
     */
    static
    {
        // Only NoSuchMethodException is caught. A NoClassDefFoundError from loadClass is an Error,
        // so it escapes the initializer and the stub class cannot be used.
        try
        {
            // Each class is loaded only while its cache field is still null. Because the same
            // guard appears before every lookup that needs a class, the lookups below can be
            // reordered without leaving a class unloaded.
            if ( remoteRefClass == null )
            {
                remoteRefClass = loadClass("java.rmi.server.RemoteRef");
            }
            if ( remoteClass == null )
            {
                remoteClass = loadClass("java.rmi.Remote");
            }
            if ( methodClass == null )
            {
                methodClass = loadClass("java.lang.reflect.Method");
            }
            if ( objectArrayClass == null )
            {
                // Binary name for Object[], the form Class.forName accepts for array types.
                objectArrayClass = loadClass("[Ljava.lang.Object;");
            }
            // The 1.2 stub protocol is used only if RemoteRef offers invoke(Remote, Method, Object[], long)
            remoteRefClass.getMethod("invoke", new java.lang.Class[] {
                remoteClass, methodClass, objectArrayClass, Long.TYPE
            });
            // Reached only after the probe succeeds. The flag is set before the interface lookups,
            // so a later NoSuchMethodException must clear it again in the catch.
            useNewInvoke = true;
            if ( iwServiceRemoterClass == null )
            {
                iwServiceRemoterClass = loadClass("com.melvaza.api.service.IWServiceRemoter");
            }
            // An empty Class array selects the public no-argument getConnectionInfo, whether the
            // service remoter interface declares it or inherits it.
            getConnectionInfoMethod = iwServiceRemoterClass.getMethod("getConnectionInfo", new java.lang.Class[] {});
            if ( iwServiceRemoterClass == null )
            {
                iwServiceRemoterClass = loadClass("com.melvaza.api.service.IWServiceRemoter");
            }
            if ( stringClass == null )
            {
                stringClass = loadClass("java.lang.String");
            }
            // Same interface, but this overload is matched by its single String parameter.
            getConnectionInfo2Method = iwServiceRemoterClass.getMethod("getConnectionInfo2", new java.lang.Class[] {
                stringClass
            });
            if ( iwPolicedMixinRemoterClass == null )
            {
                iwPolicedMixinRemoterClass = loadClass("com.melvaza.api.access.IWPolicedMixinRemoter");
            }
            if ( iwServiceContextClass == null )
            {
                // Nested types are loaded by binary name, with a dollar sign between outer and
                // inner class, because Class.forName does not accept the dotted source form.
                iwServiceContextClass = loadClass("com.melvaza.api.service.IWService$Context");
            }
            if ( iwPolicedMixinClass == null )
            {
                iwPolicedMixinClass = loadClass("com.melvaza.api.access.IWPolicedMixin");
            }
            // The policy methods are looked up on the policed-mixin remoter, and parameter types
            // must match in declaration order: Context first, then the mixin.
            getDefaultPolicyMethod = iwPolicedMixinRemoterClass.getMethod("getDefaultPolicy", new java.lang.Class[] {
                iwServiceContextClass, iwPolicedMixinClass
            });
            if ( iwServiceRemoterClass == null )
            {
                iwServiceRemoterClass = loadClass("com.melvaza.api.service.IWServiceRemoter");
            }
            getInterfaceVersionMethod = iwServiceRemoterClass.getMethod("getInterfaceVersion", new java.lang.Class[] {});
            if ( iwPolicedMixinRemoterClass == null )
            {
                iwPolicedMixinRemoterClass = loadClass("com.melvaza.api.access.IWPolicedMixinRemoter");
            }
            if ( iwServiceContextClass == null )
            {
                iwServiceContextClass = loadClass("com.melvaza.api.service.IWService$Context");
            }
            if ( iwPolicedMixinClass == null )
            {
                iwPolicedMixinClass = loadClass("com.melvaza.api.access.IWPolicedMixin");
            }
            // Same parameter list as getDefaultPolicy, but a different name, so it resolves to a
            // separate Method.
            getOpCollectionMethod = iwPolicedMixinRemoterClass.getMethod("getOpCollection", new java.lang.Class[] {
                iwServiceContextClass, iwPolicedMixinClass
            });
            if ( iwPolicedMixinRemoterClass == null )
            {
                iwPolicedMixinRemoterClass = loadClass("com.melvaza.api.access.IWPolicedMixinRemoter");
            }
            if ( iwServiceContextClass == null )
            {
                iwServiceContextClass = loadClass("com.melvaza.api.service.IWService$Context");
            }
            if ( iwPolicedMixinClass == null )
            {
                iwPolicedMixinClass = loadClass("com.melvaza.api.access.IWPolicedMixin");
            }
            if ( iwAccessorAndRoleClass == null )
            {
                iwAccessorAndRoleClass = loadClass("com.melvaza.api.access.IWAccessorAndRole");
            }
            // Three parameters. The accessor-and-role type is last, so the array must list it
            // after the mixin.
            getOpCollectionPermittedMethod = iwPolicedMixinRemoterClass.getMethod("getOpCollectionPermitted", new java.lang.Class[] {
                iwServiceContextClass, iwPolicedMixinClass, iwAccessorAndRoleClass
            });
            if ( iwPolicedMixinRemoterClass == null )
            {
                iwPolicedMixinRemoterClass = loadClass("com.melvaza.api.access.IWPolicedMixinRemoter");
            }
            if ( iwServiceContextClass == null )
            {
                iwServiceContextClass = loadClass("com.melvaza.api.service.IWService$Context");
            }
            if ( iwPolicedMixinClass == null )
            {
                iwPolicedMixinClass = loadClass("com.melvaza.api.access.IWPolicedMixin");
            }
            getPolicyMethod = iwPolicedMixinRemoterClass.getMethod("getPolicy", new java.lang.Class[] {
                iwServiceContextClass, iwPolicedMixinClass
            });
            if ( iwFileSysServiceRemoterClass == null )
            {
                iwFileSysServiceRemoterClass = loadClass("com.melvaza.api.filesys.IWFileSysServiceRemoter");
            }
            if ( iwFileSysServiceContextClass == null )
            {
                iwFileSysServiceContextClass = loadClass("com.melvaza.api.filesys.IWFileSysService$Context");
            }
            // The only lookup on the file-system remoter interface. It takes the file-system
            // Context, not the service Context loaded earlier.
            getServiceRootMethod = iwFileSysServiceRemoterClass.getMethod("getServiceRoot", new java.lang.Class[] {
                iwFileSysServiceContextClass
            });
            if ( iwServiceRemoterClass == null )
            {
                iwServiceRemoterClass = loadClass("com.melvaza.api.service.IWServiceRemoter");
            }
            // No-argument lookup. The resolved Method returns a primitive short, so on this path
            // ref.invoke hands the result back boxed.
            getSupportedJavaFeatureMaskMethod = iwServiceRemoterClass.getMethod("getSupportedJavaFeatureMask", new java.lang.Class[] {});
            if ( iwPolicedMixinRemoterClass == null )
            {
                iwPolicedMixinRemoterClass = loadClass("com.melvaza.api.access.IWPolicedMixinRemoter");
            }
            if ( iwServiceContextClass == null )
            {
                iwServiceContextClass = loadClass("com.melvaza.api.service.IWService$Context");
            }
            if ( iwPolicedMixinClass == null )
            {
                iwPolicedMixinClass = loadClass("com.melvaza.api.access.IWPolicedMixin");
            }
            if ( stringClass == null )
            {
                stringClass = loadClass("java.lang.String");
            }
            if ( iwAccessorAndRoleClass == null )
            {
                iwAccessorAndRoleClass = loadClass("com.melvaza.api.access.IWAccessorAndRole");
            }
            // Four parameters, with the operation name String third. A parameter type out of order
            // makes getMethod throw, which moves every operation onto the old protocol.
            isOpPermittedMethod = iwPolicedMixinRemoterClass.getMethod("isOpPermitted", new java.lang.Class[] {
                iwServiceContextClass, iwPolicedMixinClass, stringClass, iwAccessorAndRoleClass
            });
            if ( iwServiceRemoterClass == null )
            {
                iwServiceRemoterClass = loadClass("com.melvaza.api.service.IWServiceRemoter");
            }
            if ( iwServiceContextClass == null )
            {
                iwServiceContextClass = loadClass("com.melvaza.api.service.IWService$Context");
            }
            // Both overloads are named reset, so only the Class arrays tell them apart: one holds
            // a Context alone, the other a Context and a String.
            resetMethod = iwServiceRemoterClass.getMethod("reset", new java.lang.Class[] {
                iwServiceContextClass
            });
            if ( iwServiceRemoterClass == null )
            {
                iwServiceRemoterClass = loadClass("com.melvaza.api.service.IWServiceRemoter");
            }
            if ( iwServiceContextClass == null )
            {
                iwServiceContextClass = loadClass("com.melvaza.api.service.IWService$Context");
            }
            if ( stringClass == null )
            {
                stringClass = loadClass("java.lang.String");
            }
            resetWithNameMethod = iwServiceRemoterClass.getMethod("reset", new java.lang.Class[] {
                iwServiceContextClass, stringClass
            });
            if ( iwPolicedMixinRemoterClass == null )
            {
                iwPolicedMixinRemoterClass = loadClass("com.melvaza.api.access.IWPolicedMixinRemoter");
            }
            if ( iwServiceContextClass == null )
            {
                iwServiceContextClass = loadClass("com.melvaza.api.service.IWService$Context");
            }
            if ( iwPolicedMixinClass == null )
            {
                iwPolicedMixinClass = loadClass("com.melvaza.api.access.IWPolicedMixin");
            }
            if ( iwPolicyClass == null )
            {
                iwPolicyClass = loadClass("com.melvaza.api.access.IWPolicy");
            }
            // Last lookup. If it succeeds, the try finishes with useNewInvoke still true and every
            // handle set.
            setPolicyMethod = iwPolicedMixinRemoterClass.getMethod("setPolicy", new java.lang.Class[] {
                iwServiceContextClass, iwPolicedMixinClass, iwPolicyClass
            });
        }
        catch ( java.lang.NoSuchMethodException
                _ex )
        {
            // Any missing method, whether in the RemoteRef probe or in an interface lookup, lands
            // here. The result is the old protocol for all thirteen operations, even if the flag
            // had already been set true.
            useNewInvoke = false;
        }
    }  //end static


    //~ Constructors +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    public
    IWFileSysServiceRemoterImpl_Stub()
    {
    }

    /**
     * Binds the stub to the remote reference that every method calls through. The no-argument
     * constructor above leaves ref unset for RemoteObject's readObject to fill in when a stub is
     * deserialized.
     */
    public
    IWFileSysServiceRemoterImpl_Stub(RemoteRef ref)
    {
        super( ref );
    }


    //~ Methods ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    static java.lang.Class loadClass(java.lang.String s)
    {
        // Converts the checked ClassNotFoundException into NoClassDefFoundError so the initializer
        // need not handle it. The message is kept, but the original exception is not attached as a
        // cause.
        Class cl;
        try
        {
            // Class.forName with one argument uses the class loader that defined this stub class.
            cl = Class.forName(s);
        }
        catch ( ClassNotFoundException classnotfoundexception )
        {
            throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
        }
        return cl;
    }  //end loadClass

    public com.melvaza.api.service.IWService.ConnectionInfo
    getConnectionInfo()
            throws java.rmi.RemoteException
    {
        try
        {
            // New protocol: null stands for no arguments, and the long is the per-method hash the
            // server uses to pick getConnectionInfo.
            if ( useNewInvoke )
            {
                return (com.melvaza.api.service.IWService.ConnectionInfo)(
                               (com.melvaza.api.service.IWService.ConnectionInfo)
                               ref.invoke( this,
                                       getConnectionInfoMethod,
                                       null,
                                       -5888755756063538033L ) );
            }
            // Old protocol: index 0 selects getConnectionInfo() in operations. With no arguments,
            // nothing is written before invoke.
            RemoteCall call = ref.newCall( this, operations, 0, interfaceHash );
            // invoke executes the call and waits for the reply. A failure comes out as an
            // exception and is sorted by the outer catch clauses.
            ref.invoke( call );
            try
            {
                ObjectInput objectinput = call.getInputStream();
                // readObject can fail with IOException, or with ClassNotFoundException when the
                // result's class is not available locally. Both become UnmarshalException.
                Object obj = objectinput.readObject();
                return (com.melvaza.api.service.IWService.ConnectionInfo) obj;
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        ioexception );
            }
            catch ( java.lang.ClassNotFoundException
                    classnotfoundexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        classnotfoundexception );
            }
            finally
            {
                // done runs whether or not reading succeeds, so the reference can release or reuse
                // the call's connection.
                ref.done( call );
            }
        }
        catch ( java.lang.RuntimeException
                runtimeexception )
        {
            // Runtime exceptions, including a failed cast of the result, are caught first so the
            // broader Exception clause does not wrap them.
            throw runtimeexception;
        }
        catch ( java.rmi.RemoteException
                remoteexception )
        {
            // RemoteException passes through as declared, along with the MarshalException and
            // UnmarshalException thrown above.
            throw remoteexception;
        }
        catch ( java.lang.Exception
                exception )
        {
            // ref.invoke is declared to throw Exception, so any other checked exception is
            // wrapped; the interface declares only RemoteException.
            throw new UnexpectedException( "undeclared checked exception",
                    exception );
        }
    }  //end getConnectionInfo

    public com.melvaza.api.service.IWService.ConnectionInfo
    getConnectionInfo2( java.lang.String param0 )
            throws java.rmi.RemoteException
    {
        try
        {
            if ( useNewInvoke )
            {
                // param0 becomes a one-element array. A null String is sent as a null element, not
                // as an empty array.
                return (com.melvaza.api.service.IWService.ConnectionInfo)(
                               (com.melvaza.api.service.IWService.ConnectionInfo)
                               ref.invoke( this,
                                       getConnectionInfo2Method,
                                       new java.lang.Object[] {
                                                param0
                                       },
                                       618171386717243626L ) );
            }
            // Index 1 matches the getConnectionInfo2(String) entry. A wrong index would run a
            // different operation on the server.
            RemoteCall call = ref.newCall( this, operations, 1, interfaceHash );
            try
            {
                ObjectOutput objectoutput = call.getOutputStream();
                // Arguments must be written after newCall and before invoke. A write failure
                // becomes MarshalException before invoke is reached.
                objectoutput.writeObject( param0 );
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new MarshalException( "error marshalling arguments",
                        ioexception );
            }
            ref.invoke( call );
            try
            {
                ObjectInput objectinput = call.getInputStream();
                Object obj = objectinput.readObject();
                // If the result is not a ConnectionInfo, the cast throws ClassCastException, which
                // reaches the caller unwrapped as a runtime exception.
                return (com.melvaza.api.service.IWService.ConnectionInfo) obj;
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        ioexception );
            }
            catch ( java.lang.ClassNotFoundException
                    classnotfoundexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        classnotfoundexception );
            }
            finally
            {
                // As in every method that returns a value, done runs after both successful and
                // failed reads.
                ref.done( call );
            }
        }
        catch ( java.lang.RuntimeException
                runtimeexception )
        {
            throw runtimeexception;
        }
        catch ( java.rmi.RemoteException
                remoteexception )
        {
            throw remoteexception;
        }
        catch ( java.lang.Exception
                exception )
        {
            // Same mapping as getConnectionInfo: only runtime exceptions and RemoteException
            // subclasses reach the caller unwrapped.
            throw new UnexpectedException( "undeclared checked exception",
                    exception );
        }
    }  //end getConnectionInfo2

    public com.melvaza.api.access.IWPolicy
    getDefaultPolicy( com.melvaza.api.service.IWService.Context param0,
            com.melvaza.api.access.IWPolicedMixin param1 )
            throws java.rmi.RemoteException
    {
        try
        {
            if ( useNewInvoke )
            {
                // Context and mixin go into a two-element array in parameter order, matching the
                // Class array used for the lookup.
                return (com.melvaza.api.access.IWPolicy)(
                               (com.melvaza.api.access.IWPolicy)
                               ref.invoke( this,
                                       getDefaultPolicyMethod,
                                       new java.lang.Object[] {
                                                param0, param1
                                       },
                                       -3999573828589622980L ) );
            }
            // Index 2 selects getDefaultPolicy in operations.
            RemoteCall call = ref.newCall( this, operations, 2, interfaceHash );
            try
            {
                ObjectOutput objectoutput = call.getOutputStream();
                // Context first, then the mixin: the order in which the operation's arguments are
                // read back on the other end.
                objectoutput.writeObject( param0 );
                objectoutput.writeObject( param1 );
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new MarshalException( "error marshalling arguments",
                        ioexception );
            }
            ref.invoke( call );
            try
            {
                ObjectInput objectinput = call.getInputStream();
                Object obj = objectinput.readObject();
                // The result is cast to IWPolicy; a null from the server passes the cast and is
                // returned as null.
                return (com.melvaza.api.access.IWPolicy) obj;
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        ioexception );
            }
            catch ( java.lang.ClassNotFoundException
                    classnotfoundexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        classnotfoundexception );
            }
            finally
            {
                // Releases the call after the policy is read or reading fails.
                ref.done( call );
            }
        }
        catch ( java.lang.RuntimeException
                runtimeexception )
        {
            throw runtimeexception;
        }
        catch ( java.rmi.RemoteException
                remoteexception )
        {
            throw remoteexception;
        }
        catch ( java.lang.Exception
                exception )
        {
            // A checked exception that is neither runtime nor remote is wrapped here, as in the
            // other methods.
            throw new UnexpectedException( "undeclared checked exception",
                    exception );
        }
    }  //end getDefaultPolicy

    public java.lang.String
    getInterfaceVersion()
            throws java.rmi.RemoteException
    {
        try
        {
            if ( useNewInvoke )
            {
                // The no-argument call returns the version String as is; a null result stays null.
                return (java.lang.String)
                        (
                                (java.lang.String)
                                ref.invoke( this,
                                        getInterfaceVersionMethod,
                                        null,
                                        -2578494514177281024L ) );
            }
            // Index 3. With no arguments the output stream is never opened, so invoke follows
            // newCall directly.
            RemoteCall call = ref.newCall( this, operations, 3, interfaceHash );
            ref.invoke( call );
            try
            {
                ObjectInput objectinput = call.getInputStream();
                Object obj = objectinput.readObject();
                // A non-String result fails this cast with ClassCastException.
                return (java.lang.String) obj;
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        ioexception );
            }
            catch ( java.lang.ClassNotFoundException
                    classnotfoundexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        classnotfoundexception );
            }
            finally
            {
                // Releases the call once the version String is read or reading fails.
                ref.done( call );
            }
        }
        catch ( java.lang.RuntimeException
                runtimeexception )
        {
            throw runtimeexception;
        }
        catch ( java.rmi.RemoteException
                remoteexception )
        {
            throw remoteexception;
        }
        catch ( java.lang.Exception
                exception )
        {
            throw new UnexpectedException( "undeclared checked exception",
                    exception );
        }
    }  //end getInterfaceVersion

    public java.lang.Object
    getOpCollection( com.melvaza.api.service.IWService.Context param0,
            com.melvaza.api.access.IWPolicedMixin param1 )
            throws java.rmi.RemoteException
    {
        try
        {
            if ( useNewInvoke )
            {
                // The result is typed only as Object, so no cast can fail here; callers must check
                // the type themselves.
                return (java.lang.Object)
                        (
                                (java.lang.Object)
                                ref.invoke( this,
                                        getOpCollectionMethod,
                                        new java.lang.Object[] {
                                                param0, param1
                                        },
                                        -2903595407784797318L ) );
            }
            // Index 4 selects getOpCollection. Its parameter list matches getDefaultPolicy, so
            // only the index tells the two apart on this path.
            RemoteCall call = ref.newCall( this, operations, 4, interfaceHash );
            try
            {
                ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject( param0 );
                // The mixin follows the Context, as in every policed-mixin operation in this
                // class.
                objectoutput.writeObject( param1 );
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new MarshalException( "error marshalling arguments",
                        ioexception );
            }
            ref.invoke( call );
            try
            {
                ObjectInput objectinput = call.getInputStream();
                Object obj = objectinput.readObject();
                // Returned exactly as deserialized, with no type check.
                return (java.lang.Object) obj;
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        ioexception );
            }
            catch ( java.lang.ClassNotFoundException
                    classnotfoundexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        classnotfoundexception );
            }
            finally
            {
                // Releases the call after the collection object is read or reading fails.
                ref.done( call );
            }
        }
        catch ( java.lang.RuntimeException
                runtimeexception )
        {
            throw runtimeexception;
        }
        catch ( java.rmi.RemoteException
                remoteexception )
        {
            throw remoteexception;
        }
        catch ( java.lang.Exception
                exception )
        {
            throw new UnexpectedException( "undeclared checked exception",
                    exception );
        }
    }  //end getOpCollection

    public java.lang.Object
    getOpCollectionPermitted( com.melvaza.api.service.IWService.Context param0,
            com.melvaza.api.access.IWPolicedMixin param1,
            com.melvaza.api.access.IWAccessorAndRole param2 )
            throws java.rmi.RemoteException
    {
        try
        {
            if ( useNewInvoke )
            {
                // Three-element array in the order context, mixin, accessor-and-role, matching the
                // lookup in the initializer.
                return (java.lang.Object)
                        (
                                (java.lang.Object)
                                ref.invoke( this,
                                        getOpCollectionPermittedMethod,
                                        new java.lang.Object[] {
                                                param0, param1, param2
                                        },
                                        -1903962254068290574L ) );
            }
            // Index 5 selects getOpCollectionPermitted.
            RemoteCall call = ref.newCall( this, operations, 5, interfaceHash );
            try
            {
                ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject( param0 );
                objectoutput.writeObject( param1 );
                // The accessor-and-role argument is written last, after context and mixin.
                objectoutput.writeObject( param2 );
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new MarshalException( "error marshalling arguments",
                        ioexception );
            }
            ref.invoke( call );
            try
            {
                ObjectInput objectinput = call.getInputStream();
                Object obj = objectinput.readObject();
                // As with getOpCollection, the Object result is returned unchecked.
                return (java.lang.Object) obj;
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        ioexception );
            }
            catch ( java.lang.ClassNotFoundException
                    classnotfoundexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        classnotfoundexception );
            }
            finally
            {
                ref.done( call );
            }
        }
        catch ( java.lang.RuntimeException
                runtimeexception )
        {
            throw runtimeexception;
        }
        catch ( java.rmi.RemoteException
                remoteexception )
        {
            throw remoteexception;
        }
        catch ( java.lang.Exception
                exception )
        {
            throw new UnexpectedException( "undeclared checked exception",
                    exception );
        }
    }  //end getOpCollectionPermitted

    public com.melvaza.api.access.IWPolicy
    getPolicy( com.melvaza.api.service.IWService.Context param0,
            com.melvaza.api.access.IWPolicedMixin param1 )
            throws java.rmi.RemoteException
    {
        try
        {
            if ( useNewInvoke )
            {
                // Shares its parameter list with getDefaultPolicy; only the Method handle and its
                // hash separate the two on this path.
                return (com.melvaza.api.access.IWPolicy)(
                               (com.melvaza.api.access.IWPolicy)
                               ref.invoke( this,
                                       getPolicyMethod,
                                       new java.lang.Object[] {
                                                param0, param1
                                       },
                                       -6133479470697132795L ) );
            }
            // Index 6 selects getPolicy. Here too the index alone separates it from
            // getDefaultPolicy at index 2.
            RemoteCall call = ref.newCall( this, operations, 6, interfaceHash );
            try
            {
                ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject( param0 );
                objectoutput.writeObject( param1 );
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new MarshalException( "error marshalling arguments",
                        ioexception );
            }
            ref.invoke( call );
            try
            {
                ObjectInput objectinput = call.getInputStream();
                Object obj = objectinput.readObject();
                // The result is cast to IWPolicy, as in getDefaultPolicy.
                return (com.melvaza.api.access.IWPolicy) obj;
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        ioexception );
            }
            catch ( java.lang.ClassNotFoundException
                    classnotfoundexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        classnotfoundexception );
            }
            finally
            {
                // Releases the call after the policy is read or reading fails.
                ref.done( call );
            }
        }
        catch ( java.lang.RuntimeException
                runtimeexception )
        {
            throw runtimeexception;
        }
        catch ( java.rmi.RemoteException
                remoteexception )
        {
            throw remoteexception;
        }
        catch ( java.lang.Exception
                exception )
        {
            throw new UnexpectedException( "undeclared checked exception",
                    exception );
        }
    }  //end getPolicy

    public com.melvaza.api.filesys.IWFSServiceRoot
    getServiceRoot( com.melvaza.api.filesys.IWFileSysService.Context param0 )
            throws java.rmi.RemoteException
    {
        try
        {
            if ( useNewInvoke )
            {
                // The one file-system operation. Its single Context argument is wrapped in a
                // one-element array.
                return (com.melvaza.api.filesys.IWFSServiceRoot)(
                               (com.melvaza.api.filesys.IWFSServiceRoot)
                               ref.invoke( this,
                                       getServiceRootMethod,
                                       new java.lang.Object[] {
                                                param0
                                       },
                                       7872552508948954151L ) );
            }
            // Worked example: index 7 is the eighth entry of operations, the getServiceRoot
            // signature, so the server runs that method.
            RemoteCall call = ref.newCall( this, operations, 7, interfaceHash );
            try
            {
                ObjectOutput objectoutput = call.getOutputStream();
                // Written as an object, so the file-system Context must be serializable, or the
                // write fails with MarshalException.
                objectoutput.writeObject( param0 );
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new MarshalException( "error marshalling arguments",
                        ioexception );
            }
            ref.invoke( call );
            try
            {
                ObjectInput objectinput = call.getInputStream();
                Object obj = objectinput.readObject();
                // The reply is cast to IWFSServiceRoot, the result type declared by the interface.
                return (com.melvaza.api.filesys.IWFSServiceRoot) obj;
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        ioexception );
            }
            catch ( java.lang.ClassNotFoundException
                    classnotfoundexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        classnotfoundexception );
            }
            finally
            {
                // Releases the call after the root is read or reading fails.
                ref.done( call );
            }
        }
        catch ( java.lang.RuntimeException
                runtimeexception )
        {
            throw runtimeexception;
        }
        catch ( java.rmi.RemoteException
                remoteexception )
        {
            throw remoteexception;
        }
        catch ( java.lang.Exception
                exception )
        {
            throw new UnexpectedException( "undeclared checked exception",
                    exception );
        }
    }  //end getServiceRoot

    public short
    getSupportedJavaFeatureMask()
            throws java.rmi.RemoteException
    {
        try
        {
            if ( useNewInvoke )
            {
                // The new protocol returns the primitive result boxed as Short, and it is
                // unwrapped here before returning.
                return ( (Short) ref.invoke( this,
                    getSupportedJavaFeatureMaskMethod,
                    null,
                    -9199474637644791493L ) ).shortValue();
            }
            // Index 8 selects getSupportedJavaFeatureMask. There are no arguments to write.
            RemoteCall call = ref.newCall( this, operations, 8, interfaceHash );
            ref.invoke( call );
            try
            {
                ObjectInput objectinput = call.getInputStream();
                // The old protocol carries the result as a raw short, so readShort is used and
                // ClassNotFoundException cannot occur; that is why only IOException is caught.
                return objectinput.readShort();
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        ioexception );
            }
            finally
            {
                // Releases the call after the short is read or reading fails.
                ref.done( call );
            }
        }
        catch ( java.lang.RuntimeException
                runtimeexception )
        {
            throw runtimeexception;
        }
        catch ( java.rmi.RemoteException
                remoteexception )
        {
            throw remoteexception;
        }
        catch ( java.lang.Exception
                exception )
        {
            throw new UnexpectedException( "undeclared checked exception",
                    exception );
        }
    }  //end getSupportedJavaFeatureMask

    public boolean
    isOpPermitted( com.melvaza.api.service.IWService.Context param0,
            com.melvaza.api.access.IWPolicedMixin param1,
            java.lang.String param2,
            com.melvaza.api.access.IWAccessorAndRole param3 )
            throws java.rmi.RemoteException
    {
        try
        {
            if ( useNewInvoke )
            {
                // The Boolean that ref.invoke returns is unwrapped to a primitive. The four
                // arguments keep their declared order.
                return ( (Boolean) ref.invoke( this,
                    isOpPermittedMethod,
                    new java.lang.Object[] {
                        param0, param1, param2,
                        param3
                    },
                    -2596974053157686427L ) ).booleanValue();
            }
            // Index 9 selects isOpPermitted.
            RemoteCall call = ref.newCall( this, operations, 9, interfaceHash );
            try
            {
                ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject( param0 );
                objectoutput.writeObject( param1 );
                // The operation name String goes third, between the mixin and the
                // accessor-and-role, matching the Class array in the initializer.
                objectoutput.writeObject( param2 );
                objectoutput.writeObject( param3 );
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new MarshalException( "error marshalling arguments",
                        ioexception );
            }
            ref.invoke( call );
            try
            {
                ObjectInput objectinput = call.getInputStream();
                // The old protocol carries the answer as a raw boolean, read with readBoolean, so
                // only IOException is handled.
                return objectinput.readBoolean();
            }
            catch ( java.io.IOException
                    ioexception )
            {
                throw new UnmarshalException( "error unmarshalling return",
                        ioexception );
            }
            finally
            {
                // Releases the call after the boolean is read or reading fails.
                ref.done( call );
            }
        }
        catch ( java.lang.RuntimeException
                runtimeexception )
        {
            throw runtimeexception;
        }
        catch ( java.rmi.RemoteException
                remoteexception )
        {
            throw remoteexception;
        }
        catch ( java.lang.Exception
                exception )
        {
            throw new UnexpectedException( "undeclared checked exception",
                    exception );
        }
    }  //end isOpPermitted

    public void
    reset( com.melvaza.api.service.IWService.Context param0 )
            throws java.rmi.RemoteException
    {
        try
        {
            if ( useNewInvoke )
            {
                // No result is expected, so the value returned by invoke is ignored.
                ref.invoke( this,
                        resetMethod,
                        new java.lang.Object[] {
                                param0
                        },
                        3714525482454157687L );
            }
            else
            {
                // Index 10 selects reset(Context), the one-argument overload.
                RemoteCall call = ref.newCall( this, operations, 10, interfaceHash );
                try
                {
                    ObjectOutput objectoutput = call.getOutputStream();
                    objectoutput.writeObject( param0 );
                }
                catch ( java.io.IOException
                        ioexception )
                {
                    throw new MarshalException( "error marshalling arguments",
                            ioexception );
                }
                ref.invoke( call );
                // With no return value to read, done follows invoke directly instead of sitting in
                // a finally block; it is not reached if invoke throws.
                ref.done( call );
            }
        }
        catch ( java.lang.RuntimeException
                runtimeexception )
        {
            throw runtimeexception;
        }
        catch ( java.rmi.RemoteException
                remoteexception )
        {
            throw remoteexception;
        }
        catch ( java.lang.Exception
                exception )
        {
            throw new UnexpectedException( "undeclared checked exception",
                    exception );
        }
    }  //end reset

    public void
    reset( com.melvaza.api.service.IWService.Context param0,
            java.lang.String param1 )
            throws java.rmi.RemoteException
    {
        try
        {
            if ( useNewInvoke )
            {
                // Uses resetWithNameMethod, whose handle and hash differ from the one-argument
                // reset, so the server runs the two-parameter overload.
                ref.invoke( this,
                        resetWithNameMethod,
                        new java.lang.Object[] {
                                param0, param1
                        },
                        8340969667943259048L );
            }
            else
            {
                // Index 11 selects reset(Context, String), just after the one-argument overload at
                // index 10.
                RemoteCall call = ref.newCall( this, operations, 11, interfaceHash );
                try
                {
                    ObjectOutput objectoutput = call.getOutputStream();
                    objectoutput.writeObject( param0 );
                    // The String is written after the Context, and a null String is written as a
                    // null object.
                    objectoutput.writeObject( param1 );
                }
                catch ( java.io.IOException
                        ioexception )
                {
                    throw new MarshalException( "error marshalling arguments",
                            ioexception );
                }
                ref.invoke( call );
                // As in the other reset, done comes straight after invoke because no reply data is
                // read.
                ref.done( call );
            }
        }
        catch ( java.lang.RuntimeException
                runtimeexception )
        {
            throw runtimeexception;
        }
        catch ( java.rmi.RemoteException
                remoteexception )
        {
            throw remoteexception;
        }
        catch ( java.lang.Exception
                exception )
        {
            throw new UnexpectedException( "undeclared checked exception",
                    exception );
        }
    }  //end reset

    public void
    setPolicy( com.melvaza.api.service.IWService.Context param0,
            com.melvaza.api.access.IWPolicedMixin param1,
            com.melvaza.api.access.IWPolicy param2 )
            throws java.rmi.RemoteException
    {
        try
        {
            if ( useNewInvoke )
            {
                // The Context, the mixin and the new policy are sent together, and the call's
                // return value is ignored.
                ref.invoke( this,
                        setPolicyMethod,
                        new java.lang.Object[] {
                                param0, param1, param2
                        },
                        1619054760582847792L );
            }
            else
            {
                // Index 12 is the last entry of operations, the setPolicy signature.
                RemoteCall call = ref.newCall( this, operations, 12, interfaceHash );
                try
                {
                    ObjectOutput objectoutput = call.getOutputStream();
                    objectoutput.writeObject( param0 );
                    objectoutput.writeObject( param1 );
                    // The new policy is written last, so it must be serializable or the call fails
                    // with MarshalException before invoke is reached.
                    objectoutput.writeObject( param2 );
                }
                catch ( java.io.IOException
                        ioexception )
                {
                    throw new MarshalException( "error marshalling arguments",
                            ioexception );
                }
                ref.invoke( call );
                // Releases the call once invoke returns, since setPolicy yields no result to read.
                ref.done( call );
            }
        }
        catch ( java.lang.RuntimeException
                runtimeexception )
        {
            throw runtimeexception;
        }
        catch ( java.rmi.RemoteException
                remoteexception )
        {
            throw remoteexception;
        }
        catch ( java.lang.Exception
                exception )
        {
            // As everywhere in this stub, any checked exception that is not remote becomes
            // UnexpectedException.
            throw new UnexpectedException( "undeclared checked exception",
                    exception );
        }
    }  //end setPolicy
}
