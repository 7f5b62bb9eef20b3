/*
 * Acts as the client-side proxy for the eight IWXMLComponentFileRemoter operations it implements,
 * forwarding each call through the RemoteRef held in the inherited ref field. The static
 * initializer decides once, for every instance, which of two call paths to use. If RemoteRef has
 * the reflective invoke, each method passes a Method object, a boxed argument array and a
 * per-method hash to ref.invoke. Otherwise it opens a RemoteCall by operation index and interface
 * hash, writes the arguments itself, reads the result and releases the call. Both paths share the
 * same exception sorting, so callers see only a RuntimeException, a RemoteException or an
 * UnexpectedException.
 */
package com.melvaza.api.filesys;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Instances hold no state of their own beyond the inherited ref. The static fields below are
 * shared by every stub of this class and are filled once, during class initialization.
 */
public final class IWXMLComponentFileRemoterImpl_Stub
    extends RemoteStub
    implements IWXMLComponentFileRemoter, Remote
{
    /**
     * RemoteStub is serializable, so instances can be passed between JVMs. A fixed UID keeps both
     * ends agreeing on the serialized form of this class.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Holds the reflected interface methods used only on the reflective path. The numeric suffix
     * of each field matches that method's position in operations. If the lookups in the static
     * block stop early, the fields they did not reach stay null, but they are never read then,
     * because useNewInvoke is false.
     */
    private static java.lang.reflect.Method $method_getComponentFromPI_0;
    private static java.lang.reflect.Method $method_getInvalidSubComponentPathCollection_1;
    private static java.lang.reflect.Method $method_getSubComponent_2;
    private static java.lang.reflect.Method $method_getSubComponentCollection_3;
    private static java.lang.reflect.Method $method_getSuperComponentCollection_4;
    private static java.lang.reflect.Method $method_openWithSpecifiedContent_5;
    private static java.lang.reflect.Method $method_replaceContent_6;
    private static java.lang.reflect.Method $method_unspecializeToSimpleFile_7;
    
    static {
        // A NoSuchMethodException from the RemoteRef probe, or from any of the interface lookups
        // after it, switches all stubs of this class to the stream-based path. A missing class
        // escapes instead as NoClassDefFoundError from classForName.
        try {
            // the reflective RemoteRef.invoke only exists in the 1.2+ stub protocol
            Class remoteRefClass = classForName("java.rmi.server.RemoteRef");
            // The returned Method is discarded; only whether the lookup throws matters. getMethod
            // matches parameter types exactly, so the list Remote, Method, Object[] and long must
            // be spelled precisely as written.
            remoteRefClass.getMethod("invoke",
                                     new Class[] {
                                         classForName("java.rmi.Remote"),
                                         classForName("java.lang.reflect.Method"),
                                         classForName("[Ljava.lang.Object;"),
                                         long.class
                                     });
            // This is set before the interface lookups, so a failure in any of them still reaches
            // the catch and resets it to false. The field is declared further down with no
            // initializer, so this value survives. An initializer there would overwrite it,
            // because static initializers run in textual order.
            useNewInvoke = true;
            
            // Parameter types are resolved by name and must match the interface's declared
            // signature exactly. Nested types use the binary form with $, as in
            // IWFileSysService$Context.
            $method_getComponentFromPI_0 =
                classForName("com.melvaza.api.filesys.IWXMLComponentFileRemoter")
                    .getMethod("getComponentFromPI",
                               new Class[] {
                                   classForName(
                                       "com.melvaza.api.filesys.IWFileSysService$Context"),
                                   classForName("com.melvaza.api.filesys.IWArea"),
                                   classForName("java.lang.String")
                               });
            $method_getInvalidSubComponentPathCollection_1 =
                classForName("com.melvaza.api.filesys.IWXMLComponentFileRemoter")
                    .getMethod("getInvalidSubComponentPathCollection",
                               new Class[] {
                                   classForName(
                                       "com.melvaza.api.filesys.IWFileSysService$Context"),
                                   classForName("com.melvaza.api.filesys.IWXMLComponentFile")
                               });
            $method_getSubComponent_2 =
                classForName("com.melvaza.api.filesys.IWXMLComponentFileRemoter")
                    .getMethod("getSubComponent",
                               new Class[] {
                                   classForName(
                                       "com.melvaza.api.filesys.IWFileSysService$Context"),
                                   classForName("com.melvaza.api.filesys.IWXMLComponentFile"),
                                   classForName("java.lang.String")
                               });
            // Primitive parameters are given as int.class and boolean.class. Integer or Boolean
            // would not match the declared signature, so getMethod would throw and drop every stub
            // to the older path.
            $method_getSubComponentCollection_3 =
                classForName("com.melvaza.api.filesys.IWXMLComponentFileRemoter")
                    .getMethod("getSubComponentCollection",
                               new Class[] {
                                   classForName(
                                       "com.melvaza.api.filesys.IWFileSysService$Context"),
                                   classForName("com.melvaza.api.filesys.IWXMLComponentFile"),
                                   classForName(
                                       "com.melvaza.api.filesys.IWPathNamedObject$Selector"),
                                   int.class,
                                   boolean.class
                               });
            $method_getSuperComponentCollection_4 =
                classForName("com.melvaza.api.filesys.IWXMLComponentFileRemoter")
                    .getMethod("getSuperComponentCollection",
                               new Class[] {
                                   classForName(
                                       "com.melvaza.api.filesys.IWFileSysService$Context"),
                                   classForName("com.melvaza.api.filesys.IWXMLComponentFile"),
                                   classForName(
                                       "com.melvaza.api.filesys.IWPathNamedObject$Selector"),
                                   int.class,
                                   boolean.class
                               });
            $method_openWithSpecifiedContent_5 =
                classForName("com.melvaza.api.filesys.IWXMLComponentFileRemoter")
                    .getMethod("openWithSpecifiedContent",
                               new Class[] {
                                   classForName(
                                       "com.melvaza.api.filesys.IWFileSysService$Context"),
                                   classForName("com.melvaza.api.filesys.IWXMLComponentFile"),
                                   int.class,
                                   classForName("java.lang.String")
                               });
            $method_replaceContent_6 =
                classForName("com.melvaza.api.filesys.IWXMLComponentFileRemoter")
                    .getMethod("replaceContent",
                               new Class[] {
                                   classForName(
                                       "com.melvaza.api.filesys.IWFileSysService$Context"),
                                   classForName("com.melvaza.api.filesys.IWXMLComponentFile"),
                                   classForName("com.melvaza.api.filesys.IWSimpleFile")
                               });
            $method_unspecializeToSimpleFile_7 =
                classForName("com.melvaza.api.filesys.IWXMLComponentFileRemoter")
                    .getMethod("unspecializeToSimpleFile",
                               new Class[] {
                                   classForName(
                                       "com.melvaza.api.filesys.IWFileSysService$Context"),
                                   classForName("com.melvaza.api.filesys.IWXMLComponentFile"),
                                   int.class
                               });
        } catch (NoSuchMethodException ex) {
            // Fields assigned before the failing lookup keep their values but are ignored, since
            // every method tests useNewInvoke before touching them.
            useNewInvoke = false;
        }
    }
    
    // constructors
    public IWXMLComponentFileRemoterImpl_Stub() {
        // This does not set a reference, and every method below dereferences ref, so a stub built
        // this way needs its reference restored before use.
        super();
    }
    
    public IWXMLComponentFileRemoterImpl_Stub(java.rmi.server.RemoteRef ref) {
        // The given reference is the channel through which all eight operations travel.
        super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of getComponentFromPI(Context, IWArea, String)
    public IWXMLComponentFile getComponentFromPI(IWFileSysService.Context $param_Context_1,
                                                 IWArea $param_IWArea_2, String $param_String_3)
                                          throws java.rmi.RemoteException
    {
        // Wraps both call paths so that exceptions from either are sorted in one place, by the
        // three catch clauses at the end.
        try {
            // This flag is fixed once class initialization ends, so every call from every instance
            // takes the same branch.
            if (useNewInvoke) {
                // Arguments go in declaration order. The long is the hash RemoteRef.invoke sends
                // to identify the method, so it must stay paired with
                // $method_getComponentFromPI_0.
                Object $result = ref.invoke(this, $method_getComponentFromPI_0,
                                            new java.lang.Object[] {
                                                $param_Context_1, $param_IWArea_2, $param_String_3
                                            },
                                            -6765303051239285060L);
                // A result of another type raises ClassCastException here. Being a
                // RuntimeException, it leaves through the first outer catch unchanged.
                return ((IWXMLComponentFile)$result);
            } else {
                // Index 0 selects the first entry of operations, getComponentFromPI. The interface
                // hash lets both ends check they share the same interface.
                java.rmi.server.RemoteCall call =
                    ref.newCall((java.rmi.server.RemoteObject)this, operations, 0,
                                interfaceHash);
                
                try {
                    // Arguments are written in the order the receiving side reads them, so
                    // reordering these writes would hand values to the wrong parameters.
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Context_1);
                    out.writeObject($param_IWArea_2);
                    out.writeObject($param_String_3);
                } catch (java.io.IOException ex) {
                    // MarshalException is a RemoteException, so the outer catch rethrows it as is
                    // rather than wrapping it.
                    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                    
                }
                // This sends the call and waits for the reply. A remote failure surfaces here as
                // an exception, before any result is read.
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // readObject may need classes for the returned object; a missing one gives
                    // ClassNotFoundException, mapped below to UnmarshalException.
                    Object $result = in.readObject();
                    return ((IWXMLComponentFile)$result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                    
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                    
                } finally {
                    // This runs whether or not the result was read successfully, releasing the
                    // call once reading ends.
                    ref.done(call);
                }
            }
        } catch (java.lang.RuntimeException ex) {
            // Rethrown as is, so unchecked failures, including a ClassCastException from the
            // result casts, are not wrapped by the last catch.
            throw ex;
            
        } catch (java.rmi.RemoteException ex) {
            // Covers MarshalException, UnmarshalException and anything ref.invoke raises, all of
            // which are RemoteException subtypes.
            throw ex;
            
        } catch (java.lang.Exception ex) {
            // Any other checked exception is wrapped, which keeps the method's throws clause to
            // RemoteException alone.
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   ex);
            
        }
    }
    
    // implementation of getInvalidSubComponentPathCollection(Context, 
    // IWXMLComponentFile)
    public java.lang.Object
            getInvalidSubComponentPathCollection(IWFileSysService.Context $param_Context_1,
                                                 IWXMLComponentFile $param_IWXMLComponentFile_2)
                                          throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The hash belongs to $method_getInvalidSubComponentPathCollection_1; changing one
                // without the other breaks method identification.
                Object $result =
                    ref.invoke(this, $method_getInvalidSubComponentPathCollection_1,
                               new java.lang.Object[] {
                                   $param_Context_1, $param_IWXMLComponentFile_2
                               },
                               7980791707035181275L);
                // The collection arrives as a plain Object, so callers must cast it to whatever
                // type the receiving side produced.
                return ((java.lang.Object)$result);
            } else {
                // Index 1 is the second entry of operations, getInvalidSubComponentPathCollection,
                // with two arguments to write.
                java.rmi.server.RemoteCall call =
                    ref.newCall((java.rmi.server.RemoteObject)this, operations, 1,
                                interfaceHash);
                
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Context_1);
                    out.writeObject($param_IWXMLComponentFile_2);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                    
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    Object $result = in.readObject();
                    return ((java.lang.Object)$result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                    
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                    
                } finally {
                    ref.done(call);
                }
            }
        } catch (java.lang.RuntimeException ex) {
            throw ex;
            
        } catch (java.rmi.RemoteException ex) {
            throw ex;
            
        } catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   ex);
            
        }
    }
    
    // implementation of getSubComponent(Context, IWXMLComponentFile, String)
    public IWXMLComponentFile getSubComponent(IWFileSysService.Context $param_Context_1,
                                              IWXMLComponentFile $param_IWXMLComponentFile_2,
                                              String $param_String_3)
                                       throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Same shape as getComponentFromPI, except the second argument is an
                // IWXMLComponentFile rather than an IWArea.
                Object $result =
                    ref.invoke(this, $method_getSubComponent_2,
                               new java.lang.Object[] {
                                   $param_Context_1, $param_IWXMLComponentFile_2, $param_String_3
                               },
                               876481396532278044L);
                return ((IWXMLComponentFile)$result);
            } else {
                // Index 2 selects getSubComponent in operations.
                java.rmi.server.RemoteCall call =
                    ref.newCall((java.rmi.server.RemoteObject)this, operations, 2,
                                interfaceHash);
                
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Context_1);
                    out.writeObject($param_IWXMLComponentFile_2);
                    out.writeObject($param_String_3);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                    
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The returned object is cast below. A value of another type raises
                    // ClassCastException, which passes through the outer RuntimeException catch.
                    Object $result = in.readObject();
                    return ((IWXMLComponentFile)$result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                    
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                    
                } finally {
                    ref.done(call);
                }
            }
        } catch (java.lang.RuntimeException ex) {
            throw ex;
            
        } catch (java.rmi.RemoteException ex) {
            throw ex;
            
        } catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   ex);
            
        }
    }
    
    // implementation of getSubComponentCollection(Context, IWXMLComponentFile, 
    // IWPathNamedObject$Selector, int, boolean)
    public java.lang.Object
            getSubComponentCollection(IWFileSysService.Context $param_Context_1,
                                      IWXMLComponentFile $param_IWXMLComponentFile_2,
                                      IWPathNamedObject.Selector $param_IWPathNamedObject$Selector_3,
                                      int $param_int_4, boolean $param_boolean_5)
                               throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // int and boolean are boxed because the argument array holds only objects.
                // Reflective invocation unboxes them to match int.class and boolean.class in
                // $method_getSubComponentCollection_3.
                Object $result =
                    ref.invoke(this, $method_getSubComponentCollection_3,
                               new java.lang.Object[] {
                                   $param_Context_1, $param_IWXMLComponentFile_2,
                                   $param_IWPathNamedObject$Selector_3,
                                   new java.lang.Integer($param_int_4),
                                   new java.lang.Boolean($param_boolean_5)
                               },
                               1676794490356288786L);
                return ((java.lang.Object)$result);
            } else {
                // Index 3 selects getSubComponentCollection, the fourth entry of operations.
                java.rmi.server.RemoteCall call =
                    ref.newCall((java.rmi.server.RemoteObject)this, operations, 3,
                                interfaceHash);
                
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Context_1);
                    out.writeObject($param_IWXMLComponentFile_2);
                    out.writeObject($param_IWPathNamedObject$Selector_3);
                    // Primitives go through writeInt and writeBoolean rather than writeObject,
                    // taking 4 bytes and 1 byte. The receiving side must read them back as
                    // primitives in the same order, after the three objects.
                    out.writeInt($param_int_4);
                    out.writeBoolean($param_boolean_5);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                    
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    Object $result = in.readObject();
                    // As with the other collection methods, the result is returned untyped.
                    return ((java.lang.Object)$result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                    
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                    
                } finally {
                    ref.done(call);
                }
            }
        } catch (java.lang.RuntimeException ex) {
            throw ex;
            
        } catch (java.rmi.RemoteException ex) {
            throw ex;
            
        } catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   ex);
            
        }
    }
    
    // implementation of getSuperComponentCollection(Context, IWXMLComponentFile, 
    // IWPathNamedObject$Selector, int, boolean)
    public java.lang.Object getSuperComponentCollection(IWFileSysService.Context $param_Context_1,
                                                        IWXMLComponentFile $param_IWXMLComponentFile_2,
                                                        IWPathNamedObject.Selector $param_IWPathNamedObject$Selector_3,
                                                        int $param_int_4,
                                                        boolean $param_boolean_5)
                                                 throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The layout matches getSubComponentCollection; only the Method object and the
                // hash differ.
                Object $result =
                    ref.invoke(this, $method_getSuperComponentCollection_4,
                               new java.lang.Object[] {
                                   $param_Context_1, $param_IWXMLComponentFile_2,
                                   $param_IWPathNamedObject$Selector_3,
                                   new java.lang.Integer($param_int_4),
                                   new java.lang.Boolean($param_boolean_5)
                               },
                               -4050774073620112989L);
                return ((java.lang.Object)$result);
            } else {
                // Index 4 selects getSuperComponentCollection. The arguments are written exactly
                // as for index 3.
                java.rmi.server.RemoteCall call =
                    ref.newCall((java.rmi.server.RemoteObject)this, operations, 4,
                                interfaceHash);
                
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Context_1);
                    out.writeObject($param_IWXMLComponentFile_2);
                    out.writeObject($param_IWPathNamedObject$Selector_3);
                    // The int and boolean again follow the three objects, matching the declared
                    // parameter order.
                    out.writeInt($param_int_4);
                    out.writeBoolean($param_boolean_5);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                    
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    Object $result = in.readObject();
                    return ((java.lang.Object)$result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                    
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                    
                } finally {
                    ref.done(call);
                }
            }
        } catch (java.lang.RuntimeException ex) {
            throw ex;
            
        } catch (java.rmi.RemoteException ex) {
            throw ex;
            
        } catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   ex);
            
        }
    }
    
    // implementation of openWithSpecifiedContent(Context, IWXMLComponentFile, int, 
    // String)
    public IWSimpleFile openWithSpecifiedContent(IWFileSysService.Context $param_Context_1,
                                                 IWXMLComponentFile $param_IWXMLComponentFile_2,
                                                 int $param_int_3, String $param_String_4)
                                          throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The int is third and the String fourth, so the boxed Integer sits between the
                // file and the String to line up with the Method's parameter list.
                Object $result =
                    ref.invoke(this, $method_openWithSpecifiedContent_5,
                               new java.lang.Object[] {
                                   $param_Context_1, $param_IWXMLComponentFile_2,
                                   new java.lang.Integer($param_int_3), $param_String_4
                               },
                               3622594605048558260L);
                return ((IWSimpleFile)$result);
            } else {
                // Index 5 is the sixth entry, openWithSpecifiedContent.
                java.rmi.server.RemoteCall call =
                    ref.newCall((java.rmi.server.RemoteObject)this, operations, 5,
                                interfaceHash);
                
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Context_1);
                    out.writeObject($param_IWXMLComponentFile_2);
                    // The int is written between two writeObject calls. Writing it after the
                    // String would misalign every read on the receiving side.
                    out.writeInt($param_int_3);
                    out.writeObject($param_String_4);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                    
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    Object $result = in.readObject();
                    // The result is cast to IWSimpleFile, not IWXMLComponentFile, matching this
                    // method's declared return.
                    return ((IWSimpleFile)$result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                    
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                    
                } finally {
                    ref.done(call);
                }
            }
        } catch (java.lang.RuntimeException ex) {
            throw ex;
            
        } catch (java.rmi.RemoteException ex) {
            throw ex;
            
        } catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   ex);
            
        }
    }
    
    // implementation of replaceContent(Context, IWXMLComponentFile, IWSimpleFile)
    public void replaceContent(IWFileSysService.Context $param_Context_1,
                               IWXMLComponentFile $param_IWXMLComponentFile_2,
                               IWSimpleFile $param_IWSimpleFile_3)
                        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Nothing is returned for this void method, so whatever ref.invoke yields is
                // ignored.
                ref.invoke(this, $method_replaceContent_6,
                           new java.lang.Object[] {
                               $param_Context_1, $param_IWXMLComponentFile_2,
                               $param_IWSimpleFile_3
                           },
                           -4241922722941022718L);
            } else {
                // Index 6 selects replaceContent.
                java.rmi.server.RemoteCall call =
                    ref.newCall((java.rmi.server.RemoteObject)this, operations, 6,
                                interfaceHash);
                
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Context_1);
                    out.writeObject($param_IWXMLComponentFile_2);
                    // Three objects are written and no primitives, so every argument travels
                    // through writeObject.
                    out.writeObject($param_IWSimpleFile_3);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                    
                }
                // No result is read for a void method, so there is no input stream step between
                // this and done.
                ref.invoke(call);
                // Releases the call straight after the reply, since there is nothing left to
                // unmarshal.
                ref.done(call);
            }
        } catch (java.lang.RuntimeException ex) {
            throw ex;
            
        } catch (java.rmi.RemoteException ex) {
            throw ex;
            
        } catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   ex);
            
        }
    }
    
    // implementation of unspecializeToSimpleFile(Context, IWXMLComponentFile, int)
    public IWSimpleFile unspecializeToSimpleFile(IWFileSysService.Context $param_Context_1,
                                                 IWXMLComponentFile $param_IWXMLComponentFile_2,
                                                 int $param_int_3)
                                          throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The single int is boxed as the third and last element, after the context and the
                // file.
                Object $result =
                    ref.invoke(this, $method_unspecializeToSimpleFile_7,
                               new java.lang.Object[] {
                                   $param_Context_1, $param_IWXMLComponentFile_2,
                                   new java.lang.Integer($param_int_3)
                               },
                               -7813269917874957428L);
                return ((IWSimpleFile)$result);
            } else {
                // Index 7 is the last entry of operations, unspecializeToSimpleFile.
                java.rmi.server.RemoteCall call =
                    ref.newCall((java.rmi.server.RemoteObject)this, operations, 7,
                                interfaceHash);
                
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Context_1);
                    out.writeObject($param_IWXMLComponentFile_2);
                    // Only the trailing int is primitive; it follows the two objects, as in the
                    // declared parameter list.
                    out.writeInt($param_int_3);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                    
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    Object $result = in.readObject();
                    // As in openWithSpecifiedContent, the reply is an IWSimpleFile.
                    return ((IWSimpleFile)$result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                    
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                    
                } finally {
                    ref.done(call);
                }
            }
        } catch (java.lang.RuntimeException ex) {
            throw ex;
            
        } catch (java.rmi.RemoteException ex) {
            throw ex;
            
        } catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   ex);
            
        }
    }
    
    // stub class utility fields and methods
    private static boolean useNewInvoke;
    /**
     * This is used only on the stream-based path, where it goes with every newCall; it must match
     * the value the receiving side expects.
     */
    private static final long interfaceHash = 4591662004354428559L;
    /**
     * Entries follow the same order as the $method_ fields and the index passed to newCall:
     * position 0 is getComponentFromPI and position 7 is unspecializeToSimpleFile. Inserting or
     * reordering an entry shifts every later index. Nested types here use a dot, unlike the $ form
     * given to classForName.
     */
    private static final java.rmi.server.Operation[] operations = {
        
        new java.rmi.server.Operation("com.melvaza.api.filesys.IWXMLComponentFile getComponentFromPI(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWArea, java.lang.String)"),
        new java.rmi.server.Operation("java.lang.Object getInvalidSubComponentPathCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLComponentFile)"),
        new java.rmi.server.Operation("com.melvaza.api.filesys.IWXMLComponentFile getSubComponent(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLComponentFile, java.lang.String)"),
        new java.rmi.server.Operation("java.lang.Object getSubComponentCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLComponentFile, com.melvaza.api.filesys.IWPathNamedObject.Selector, int, boolean)"),
        new java.rmi.server.Operation("java.lang.Object getSuperComponentCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLComponentFile, com.melvaza.api.filesys.IWPathNamedObject.Selector, int, boolean)"),
        new java.rmi.server.Operation("com.melvaza.api.filesys.IWSimpleFile openWithSpecifiedContent(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLComponentFile, int, java.lang.String)"),
        new java.rmi.server.Operation("void replaceContent(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLComponentFile, com.melvaza.api.filesys.IWSimpleFile)"),
        new java.rmi.server.Operation("com.melvaza.api.filesys.IWSimpleFile unspecializeToSimpleFile(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWXMLComponentFile, int)")
    };
    
    /**
     * Class.forName resolves names with the caller's loader, here this stub's loader. Array types
     * use the JVM descriptor form, as in the Object[] lookup above.
     */
    static java.lang.Class classForName(String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException ex) {
            // Turning ClassNotFoundException into NoClassDefFoundError makes it an Error. It
            // escapes the static block's NoSuchMethodException catch, so a missing class fails
            // class initialization instead of selecting the older path.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
}
