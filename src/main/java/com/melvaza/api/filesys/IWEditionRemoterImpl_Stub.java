/*
 * Client-side proxy for the edition remote interface: each of its five methods forwards its
 * arguments over Java RMI through the inherited ref and hands back the remote result. A static
 * initializer picks one of two calling paths per class load and records the choice in
 * useNewInvoke; when the reflective invoke exists it also caches one Method per remote operation.
 * The other path opens a RemoteCall by index into operations, writes the arguments in declaration
 * order, invokes, then reads the result. Both paths share one exception mapping, so a checked
 * exception the method does not declare reaches callers wrapped in UnexpectedException.
 */
package com.melvaza.api.filesys;

public final class IWEditionRemoterImpl_Stub
    extends java.rmi.server.RemoteStub
    implements com.melvaza.api.filesys.IWEditionRemoter, java.rmi.Remote {
    /**
     * Stored in the serialized form of this proxy; changing it makes instances serialized with the
     * old value unreadable.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Operation descriptors for the legacy path; each method passes a fixed index into this array
     * (0 createBranch with owner, 1 createBranch without owner, 2 createWorkArea, 3
     * getDefaultInitialName, 4 setIsVisible), so entry positions must stay in step with those
     * literals.
     */
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("com.melvaza.api.filesys.IWBranch createBranch(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWEdition, java.lang.String, com.melvaza.api.access.IWAccessor, com.melvaza.api.access.IWTrusteeGroup, java.lang.Object, java.lang.String, byte)"),
        new java.rmi.server.Operation("com.melvaza.api.filesys.IWBranch createBranch(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWEdition, java.lang.String, com.melvaza.api.access.IWTrusteeGroup, java.lang.Object, java.lang.String, byte)"),
        new java.rmi.server.Operation("com.melvaza.api.filesys.IWWorkArea createWorkArea(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWEdition, java.lang.String, com.melvaza.api.access.IWAccessor, com.melvaza.api.access.IWTrusteeGroup, java.lang.Object, java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getDefaultInitialName(com.melvaza.api.filesys.IWFileSysService.Context)"),
        new java.rmi.server.Operation("void setIsVisible(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWEdition, boolean)")
    };
    
    /**
     * Passed to newCall on every legacy call; the reflective path never reads it.
     */
    private static final long interfaceHash = -6137999649881481206L;
    
    /**
     * Written only by the static initializer: true once the RemoteRef probe and all five Method
     * lookups succeed, false otherwise; every remote method branches on it.
     */
    private static boolean useNewInvoke;
    /**
     * Read only when useNewInvoke is true, so the legacy path works even if these stay null.
     */
    private static java.lang.reflect.Method $method_createBranch_0;
    private static java.lang.reflect.Method $method_createBranch_1;
    private static java.lang.reflect.Method $method_createWorkArea_2;
    private static java.lang.reflect.Method $method_getDefaultInitialName_3;
    private static java.lang.reflect.Method $method_setIsVisible_4;
    
    /**
     * Cache for resolved classes, filled lazily by the ternaries below so that a class used in
     * several signatures, such as String or Context, goes through classForName once.
     */
    static java.lang.Class remoteRefClass;
    static java.lang.Class remoteClass;
    static java.lang.Class methodClass;
    static java.lang.Class objectArrayClass;
    static java.lang.Class editionRemoterClass;
    static java.lang.Class contextClass;
    static java.lang.Class editionClass;
    static java.lang.Class stringClass;
    static java.lang.Class accessorClass;
    static java.lang.Class trusteeGroupClass;
    static java.lang.Class objectClass;
    
    static {
        try {
            // Probe: getMethod throws NoSuchMethodException when RemoteRef lacks invoke(Remote,
            // Method, Object[], long), which jumps to the catch and selects the legacy path.
            java.lang.Class cl = (remoteRefClass != null ? remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef")));
            java.lang.Class[] types = new java.lang.Class[4];
            types[0]  = (remoteClass != null ? remoteClass : (remoteClass = classForName("java.rmi.Remote"))); 
            types[1]  = (methodClass != null ? methodClass : (methodClass = classForName("java.lang.reflect.Method"))); 
            types[2]  = (objectArrayClass != null ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;"))); 
            // Long.TYPE is the primitive long, as the probed signature takes a long, not a Long.
            types[3] = Long.TYPE;
            cl.getMethod("invoke", types);
            // Set before the lookups below; if any of them throws NoSuchMethodException the catch
            // resets it to false, so a partly filled Method cache is never used.
            useNewInvoke = true;
            
                // Types must match the interface declaration exactly, primitives included
                // (Byte.TYPE for the final byte), or getMethod fails and the whole class falls
                // back to the legacy path.
                types = new java.lang.Class[8];
                types[0]  = (contextClass != null ? contextClass : (contextClass = classForName("com.melvaza.api.filesys.IWFileSysService$Context"))); 
                types[1]  = (editionClass != null ? editionClass : (editionClass = classForName("com.melvaza.api.filesys.IWEdition"))); 
                types[2]  = (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))); 
                types[3]  = (accessorClass != null ? accessorClass : (accessorClass = classForName("com.melvaza.api.access.IWAccessor"))); 
                types[4]  = (trusteeGroupClass != null ? trusteeGroupClass : (trusteeGroupClass = classForName("com.melvaza.api.access.IWTrusteeGroup"))); 
                types[5]  = (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))); 
                types[6]  = (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))); 
                types[7] = Byte.TYPE;
                                $method_createBranch_0 = (editionRemoterClass != null ? editionRemoterClass : (editionRemoterClass = classForName("com.melvaza.api.filesys.IWEditionRemoter"))).getMethod("createBranch", types);
            
                // Same lookup without the IWAccessor parameter, resolving the second createBranch
                // overload; the two overloads are told apart only by these type arrays.
                types = new java.lang.Class[7];
                types[0]  = (contextClass != null ? contextClass : (contextClass = classForName("com.melvaza.api.filesys.IWFileSysService$Context"))); 
                types[1]  = (editionClass != null ? editionClass : (editionClass = classForName("com.melvaza.api.filesys.IWEdition"))); 
                types[2]  = (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))); 
                types[3]  = (trusteeGroupClass != null ? trusteeGroupClass : (trusteeGroupClass = classForName("com.melvaza.api.access.IWTrusteeGroup"))); 
                types[4]  = (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))); 
                types[5]  = (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))); 
                types[6] = Byte.TYPE;
                                $method_createBranch_1 = (editionRemoterClass != null ? editionRemoterClass : (editionRemoterClass = classForName("com.melvaza.api.filesys.IWEditionRemoter"))).getMethod("createBranch", types);
            
                // createWorkArea takes seven reference types and no trailing primitive, ending in
                // the String description.
                types = new java.lang.Class[7];
                types[0]  = (contextClass != null ? contextClass : (contextClass = classForName("com.melvaza.api.filesys.IWFileSysService$Context"))); 
                types[1]  = (editionClass != null ? editionClass : (editionClass = classForName("com.melvaza.api.filesys.IWEdition"))); 
                types[2]  = (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))); 
                types[3]  = (accessorClass != null ? accessorClass : (accessorClass = classForName("com.melvaza.api.access.IWAccessor"))); 
                types[4]  = (trusteeGroupClass != null ? trusteeGroupClass : (trusteeGroupClass = classForName("com.melvaza.api.access.IWTrusteeGroup"))); 
                types[5]  = (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))); 
                types[6] = (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                                $method_createWorkArea_2 = (editionRemoterClass != null ? editionRemoterClass : (editionRemoterClass = classForName("com.melvaza.api.filesys.IWEditionRemoter"))).getMethod("createWorkArea", types);
            
                types = new java.lang.Class[1];
                types[0] = (contextClass != null ? contextClass : (contextClass = classForName("com.melvaza.api.filesys.IWFileSysService$Context")));
                                $method_getDefaultInitialName_3 = (editionRemoterClass != null ? editionRemoterClass : (editionRemoterClass = classForName("com.melvaza.api.filesys.IWEditionRemoter"))).getMethod("getDefaultInitialName", types);
            
                types = new java.lang.Class[3];
                types[0]  = (contextClass != null ? contextClass : (contextClass = classForName("com.melvaza.api.filesys.IWFileSysService$Context"))); 
                types[1]  = (editionClass != null ? editionClass : (editionClass = classForName("com.melvaza.api.filesys.IWEdition"))); 
                // Boolean.TYPE, matching the primitive boolean visible parameter.
                types[2] = Boolean.TYPE;
                                $method_setIsVisible_4 = (editionRemoterClass != null ? editionRemoterClass : (editionRemoterClass = classForName("com.melvaza.api.filesys.IWEditionRemoter"))).getMethod("setIsVisible", types);
            
        } catch (java.lang.NoSuchMethodException e) {
            // Reached from the probe or from any of the five lookups; the class then uses only the
            // operations array and interfaceHash.
            useNewInvoke = false;
        }
    }
    
    /** Constructors **/
    public IWEditionRemoterImpl_Stub() { super(); }
    /**
     * Every method dereferences the inherited ref, so an instance built with the no-argument
     * constructor needs its ref set, as Java deserialization of a RemoteObject does, before any
     * call.
     */
    public IWEditionRemoterImpl_Stub(java.rmi.server.RemoteRef ref) { super(ref); }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error that the initializer's
     * catch does not intercept, so a missing class makes this class fail to initialize instead of
     * quietly choosing a path.
     */
    static java.lang.Class classForName(String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /** Method implementations **/
    public com.melvaza.api.filesys.IWBranch createBranch (
        com.melvaza.api.filesys.IWFileSysService.Context param0,
        com.melvaza.api.filesys.IWEdition param1,
        String param2,
        com.melvaza.api.access.IWAccessor param3,
        com.melvaza.api.access.IWTrusteeGroup param4,
        Object param5,
        String param6,
        byte param7
    ) throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                        // Reflective path: the byte is boxed because invoke takes Object[]; the
                        // long argument identifies this method to the remote side and stays paired
                        // with $method_createBranch_0.
                        Object $result = ref.invoke(this, $method_createBranch_0, new Object[] {param0, param1, param2, param3, param4, param5, param6, new Byte(param7)}, -8316473535200402177L);
                        return ((com.melvaza.api.filesys.IWBranch) $result);
                    } else {
                // Legacy path: opens a call for entry 0 of operations, tagged with interfaceHash.
                java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    
                        // Arguments go out in declaration order, the byte through writeByte rather
                        // than writeObject, so a reader of this stream must take them in the same
                        // order and form.
                        out.writeObject(param0); out.writeObject(param1); out.writeObject(param2); out.writeObject(param3); out.writeObject(param4); out.writeObject(param5); out.writeObject(param6); out.writeByte(param7);
                } catch (java.io.IOException e) {
                    // MarshalException is a RemoteException, so it leaves through the outer
                    // RemoteException clause unchanged.
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                    ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    
                    // A null result passes the cast; a value of another type throws
                    // ClassCastException, which the outer catch rethrows as a runtime exception.
                    return ((com.melvaza.api.filesys.IWBranch) in.readObject());
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Runs whether reading succeeded or failed, releasing the call once the result
                    // block ends.
                    ref.done(call);
                }
                    }
        } catch (java.lang.RuntimeException e) {
            // These rethrow clauses let runtime exceptions, every RemoteException subclass
            // (including the Marshal and Unmarshal ones above) and AlreadyExistsException through
            // untouched; only another checked exception reaches the last clause.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Wraps any other checked exception, such as one surfaced by ref.invoke, so the method
            // still throws only what its signature declares.
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public com.melvaza.api.filesys.IWBranch createBranch (
        com.melvaza.api.filesys.IWFileSysService.Context param0,
        com.melvaza.api.filesys.IWEdition param1,
        String param2,
        com.melvaza.api.access.IWTrusteeGroup param3,
        Object param4,
        String param5,
        byte param6
    ) throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                        // Second overload: its own cached Method and long argument, with the byte
                        // boxed at the last position, index 6.
                        Object $result = ref.invoke(this, $method_createBranch_1, new Object[] {param0, param1, param2, param3, param4, param5, new Byte(param6)}, 4805820272892094838L);
                        return ((com.melvaza.api.filesys.IWBranch) $result);
                    } else {
                // Entry 1 of operations, the overload without IWAccessor.
                java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 1, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    
                        // Six objects then the byte; compared with the first overload every
                        // position after the name shifts down by one because the accessor is
                        // absent.
                        out.writeObject(param0); out.writeObject(param1); out.writeObject(param2); out.writeObject(param3); out.writeObject(param4); out.writeObject(param5); out.writeByte(param6);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                    ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    
                    return ((com.melvaza.api.filesys.IWBranch) in.readObject());
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                    }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public com.melvaza.api.filesys.IWWorkArea createWorkArea (
        com.melvaza.api.filesys.IWFileSysService.Context param0,
        com.melvaza.api.filesys.IWEdition param1,
        String param2,
        com.melvaza.api.access.IWAccessor param3,
        com.melvaza.api.access.IWTrusteeGroup param4,
        Object param5,
        String param6
    ) throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                        // No primitive parameters here, so the arguments go into the array without
                        // boxing.
                        Object $result = ref.invoke(this, $method_createWorkArea_2, new Object[] {param0, param1, param2, param3, param4, param5, param6}, 3401066710276415974L);
                        return ((com.melvaza.api.filesys.IWWorkArea) $result);
                    } else {
                // Entry 2 of operations.
                java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 2, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    
                        // All seven arguments go through writeObject, as none is primitive.
                        out.writeObject(param0); out.writeObject(param1); out.writeObject(param2); out.writeObject(param3); out.writeObject(param4); out.writeObject(param5); out.writeObject(param6);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                    ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    
                    // Cast to IWWorkArea; a mismatched type surfaces as ClassCastException through
                    // the runtime rethrow.
                    return ((com.melvaza.api.filesys.IWWorkArea) in.readObject());
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                    }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException e) {
            // AlreadyExistsException is declared by this method, so it passes through instead of
            // being wrapped.
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public String getDefaultInitialName (
        com.melvaza.api.filesys.IWFileSysService.Context param0
    ) throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                        // Single Context argument; the result is cast to String, and null passes
                        // the cast.
                        Object $result = ref.invoke(this, $method_getDefaultInitialName_3, new Object[] {param0}, -6893093318385977020L);
                        return ((String) $result);
                    } else {
                // Entry 3 of operations.
                java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 3, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    
                        out.writeObject(param0);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                    ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    
                    return ((String) in.readObject());
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                    }
        } catch (java.lang.RuntimeException e) {
            // No AlreadyExistsException clause here, since this method does not declare it; such a
            // checked exception would be wrapped below.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public void setIsVisible (
        com.melvaza.api.filesys.IWFileSysService.Context param0,
        com.melvaza.api.filesys.IWEdition param1,
        boolean param2
    ) throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                        // Void operation: the invoke result is discarded and the boolean is boxed
                        // for the Object[] argument.
                        ref.invoke(this, $method_setIsVisible_4, new Object[] {param0, param1, new Boolean(param2)}, -5759976981943803317L);
                    } else {
                // Entry 4 of operations.
                java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 4, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    
                        // The boolean goes out through writeBoolean after the two objects, in
                        // declaration order.
                        out.writeObject(param0); out.writeObject(param1); out.writeBoolean(param2);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                    // With no return value there is no result stream to read; the call is released
                    // straight after the invocation returns.
                    ref.invoke(call);
                    ref.done(call);
                            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
}
