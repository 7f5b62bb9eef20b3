/*
 * Acts as the client-side proxy for the var-scope remoter interface over Java RMI: each of its
 * eight methods forwards its arguments through the inherited RemoteRef and returns the remote
 * result. The static initializer picks one of two call paths when the class loads. If RemoteRef
 * offers the reflective invoke(Remote, Method, Object[], long), every method passes a cached
 * Method, its boxed arguments and a per-method long. Otherwise each method opens a RemoteCall by
 * index into the operations table, writes its arguments in declared order, invokes the call, reads
 * any return value and then releases the call. The operation table, the cached Method fields and
 * the Class caches are static and shared by all instances.
 */
package com.melvaza.api.service;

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
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Extending RemoteStub supplies the protected ref field that every method calls through;
 * implementing the remoter interface lets callers use the stub wherever that interface is
 * expected.
 */
public final class IWVarScopeRemoterImplForServiceManagedObject_Stub extends RemoteStub implements IWVarScopeMixinRemoter, Remote
{
  /**
   * Used only on the fallback path, where the array index is the operation number passed to
   * newCall. Methods use indexes 0 to 7 in this order, so reordering, inserting or removing an
   * entry changes which remote method each call reaches.
   */
  private static final Operation operations[] = {
  new Operation("com.melvaza.api.service.IWBatchIterator getVarNameAndValueIterator(com.melvaza.api.service.IWService.Context, com.melvaza.api.service.IWVarScopeMixin, com.melvaza.api.service.IWVarScopeMixin.VarSelector, int, int)"),
  new Operation("java.lang.Object getVarNameToValueMap(com.melvaza.api.service.IWService.Context, com.melvaza.api.service.IWVarScopeMixin, com.melvaza.api.service.IWVarScopeMixin.VarSelector)"),
  new Operation("java.lang.String getVarValue(com.melvaza.api.service.IWService.Context, com.melvaza.api.service.IWVarScopeMixin, java.lang.String)"),
  new Operation("void setVarToValueMap(com.melvaza.api.service.IWService.Context, com.melvaza.api.service.IWVarScopeMixin, java.lang.Object)"),
  new Operation("void setVarValue(com.melvaza.api.service.IWService.Context, com.melvaza.api.service.IWVarScopeMixin, java.lang.String, java.lang.String)"),
  new Operation("boolean setVarValueIfUnset(com.melvaza.api.service.IWService.Context, com.melvaza.api.service.IWVarScopeMixin, java.lang.String, java.lang.String)"),
  new Operation("void unsetVar(com.melvaza.api.service.IWService.Context, com.melvaza.api.service.IWVarScopeMixin, java.lang.String)"),
  new Operation("void unsetVarCollection(com.melvaza.api.service.IWService.Context, com.melvaza.api.service.IWVarScopeMixin, com.melvaza.api.service.IWVarScopeMixin.VarSelector)")
  };
  /**
   * Sent with every fallback newCall to identify the whole interface; the receiving side must
   * expect the same value.
   */
  private static final long interfaceHash = 4824857339672285691L;
  private static final long serialVersionUID = 2L;
  /**
   * Starts false and becomes true only inside the initializer's try block; it selects the call
   * path for every method.
   */
  private static boolean useNewInvoke;
  /**
   * The cached Method fields are assigned only when the probe for the reflective invoke succeeds,
   * and they are read only when useNewInvoke is true.
   */
  private static java.lang.reflect.Method $method_getVarNameAndValueIterator_0;
  private static java.lang.reflect.Method $method_getVarNameToValueMap_1;
  private static java.lang.reflect.Method $method_getVarValue_2;
  private static java.lang.reflect.Method $method_setVarToValueMap_3;
  private static java.lang.reflect.Method $method_setVarValue_4;
  private static java.lang.reflect.Method $method_setVarValueIfUnset_5;
  private static java.lang.reflect.Method $method_unsetVar_6;
  private static java.lang.reflect.Method $method_unsetVarCollection_7;
  /**
   * Class caches are filled on first use through the conditional expressions in the initializer,
   * so each name is resolved once and later lookups reuse it.
   */
  static Class remoteRefClass, remoteClass, methodClass, objectArrayClass, mixinRemoterClass;
  static Class contextClass, mixinClass, varSelectorClass, stringClass, objectClass;
  
  // Use the method-based RemoteRef.invoke when available, otherwise fall back to the operation table.
  static
  {
    // The first getMethod call is only a probe: if RemoteRef lacks the four-argument invoke,
    // NoSuchMethodException skips every later lookup and control goes to the catch.
    try
    {
      (remoteRefClass != null? remoteRefClass: (remoteRefClass = classForName("java.rmi.server.RemoteRef"))).getMethod("invoke",
      new Class[] {
      remoteClass != null? remoteClass: (remoteClass = classForName("java.rmi.Remote")),
      methodClass != null? methodClass: (methodClass = classForName("java.lang.reflect.Method")),
      objectArrayClass != null? objectArrayClass: (objectArrayClass = classForName("[Ljava.lang.Object;")),
      Long.TYPE
      });
      // The flag is set before the remoter Method lookups run, so the catch must reset it if any
      // of those lookups fails.
      useNewInvoke = true;
      // Each getMethod needs the exact parameter types of the interface method; nested types are
      // named with '$' because Class.forName expects binary names.
      $method_getVarNameAndValueIterator_0 = (mixinRemoterClass != null? mixinRemoterClass: (mixinRemoterClass = classForName("com.melvaza.api.service.IWVarScopeMixinRemoter"))).getMethod("getVarNameAndValueIterator",
      new Class[] {
      contextClass != null? contextClass: (contextClass = classForName("com.melvaza.api.service.IWService$Context")),
      mixinClass != null? mixinClass: (mixinClass = classForName("com.melvaza.api.service.IWVarScopeMixin")),
      varSelectorClass != null? varSelectorClass: (varSelectorClass = classForName("com.melvaza.api.service.IWVarScopeMixin$VarSelector")),
      Integer.TYPE,
      Integer.TYPE
      });
      // Each remaining lookup follows the same pattern with that method's own parameter list, and
      // the cached Class objects are reused.
      $method_getVarNameToValueMap_1 = (mixinRemoterClass != null? mixinRemoterClass: (mixinRemoterClass = classForName("com.melvaza.api.service.IWVarScopeMixinRemoter"))).getMethod("getVarNameToValueMap",
      new Class[] {
      contextClass != null? contextClass: (contextClass = classForName("com.melvaza.api.service.IWService$Context")),
      mixinClass != null? mixinClass: (mixinClass = classForName("com.melvaza.api.service.IWVarScopeMixin")),
      varSelectorClass != null? varSelectorClass: (varSelectorClass = classForName("com.melvaza.api.service.IWVarScopeMixin$VarSelector"))
      });
      $method_getVarValue_2 = (mixinRemoterClass != null? mixinRemoterClass: (mixinRemoterClass = classForName("com.melvaza.api.service.IWVarScopeMixinRemoter"))).getMethod("getVarValue",
      new Class[] {
      contextClass != null? contextClass: (contextClass = classForName("com.melvaza.api.service.IWService$Context")),
      mixinClass != null? mixinClass: (mixinClass = classForName("com.melvaza.api.service.IWVarScopeMixin")),
      stringClass != null? stringClass: (stringClass = classForName("java.lang.String"))
      });
      $method_setVarToValueMap_3 = (mixinRemoterClass != null? mixinRemoterClass: (mixinRemoterClass = classForName("com.melvaza.api.service.IWVarScopeMixinRemoter"))).getMethod("setVarToValueMap",
      new Class[] {
      contextClass != null? contextClass: (contextClass = classForName("com.melvaza.api.service.IWService$Context")),
      mixinClass != null? mixinClass: (mixinClass = classForName("com.melvaza.api.service.IWVarScopeMixin")),
      objectClass != null? objectClass: (objectClass = classForName("java.lang.Object"))
      });
      $method_setVarValue_4 = (mixinRemoterClass != null? mixinRemoterClass: (mixinRemoterClass = classForName("com.melvaza.api.service.IWVarScopeMixinRemoter"))).getMethod("setVarValue",
      new Class[] {
      contextClass != null? contextClass: (contextClass = classForName("com.melvaza.api.service.IWService$Context")),
      mixinClass != null? mixinClass: (mixinClass = classForName("com.melvaza.api.service.IWVarScopeMixin")),
      stringClass != null? stringClass: (stringClass = classForName("java.lang.String")),
      stringClass != null? stringClass: (stringClass = classForName("java.lang.String"))
      });
      $method_setVarValueIfUnset_5 = (mixinRemoterClass != null? mixinRemoterClass: (mixinRemoterClass = classForName("com.melvaza.api.service.IWVarScopeMixinRemoter"))).getMethod("setVarValueIfUnset",
      new Class[] {
      contextClass != null? contextClass: (contextClass = classForName("com.melvaza.api.service.IWService$Context")),
      mixinClass != null? mixinClass: (mixinClass = classForName("com.melvaza.api.service.IWVarScopeMixin")),
      stringClass != null? stringClass: (stringClass = classForName("java.lang.String")),
      stringClass != null? stringClass: (stringClass = classForName("java.lang.String"))
      });
      $method_unsetVar_6 = (mixinRemoterClass != null? mixinRemoterClass: (mixinRemoterClass = classForName("com.melvaza.api.service.IWVarScopeMixinRemoter"))).getMethod("unsetVar",
      new Class[] {
      contextClass != null? contextClass: (contextClass = classForName("com.melvaza.api.service.IWService$Context")),
      mixinClass != null? mixinClass: (mixinClass = classForName("com.melvaza.api.service.IWVarScopeMixin")),
      stringClass != null? stringClass: (stringClass = classForName("java.lang.String"))
      });
      $method_unsetVarCollection_7 = (mixinRemoterClass != null? mixinRemoterClass: (mixinRemoterClass = classForName("com.melvaza.api.service.IWVarScopeMixinRemoter"))).getMethod("unsetVarCollection",
      new Class[] {
      contextClass != null? contextClass: (contextClass = classForName("com.melvaza.api.service.IWService$Context")),
      mixinClass != null? mixinClass: (mixinClass = classForName("com.melvaza.api.service.IWVarScopeMixin")),
      varSelectorClass != null? varSelectorClass: (varSelectorClass = classForName("com.melvaza.api.service.IWVarScopeMixin$VarSelector"))
      });
    }
    catch (NoSuchMethodException e)
    {
      // The reset also covers the case where the probe succeeded but a remoter method lookup
      // failed afterwards, so the reflective path is never chosen with unset Method fields.
      useNewInvoke = false;  
    }
  }
  
  /**
   * Leaves the inherited ref unset, so calls through an instance made this way have no reference
   * to use until one is supplied.
   */
  public IWVarScopeRemoterImplForServiceManagedObject_Stub()
  {
  }
  
  /**
   * Every remote call made by this instance goes through the given reference.
   */
  public IWVarScopeRemoterImplForServiceManagedObject_Stub(RemoteRef ref)
  {
    super(ref);
  }
  
  /**
   * Converts ClassNotFoundException into NoClassDefFoundError. Because that is an Error, it passes
   * the initializer's NoSuchMethodException catch and class initialization fails instead of
   * silently falling back.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Both int arguments are boxed as Integer on the reflective path but written as raw ints on the
   * fallback path. Either way the result is cast to IWBatchIterator.
   */
  public IWBatchIterator getVarNameAndValueIterator(IWService.Context $param_Context_1, IWVarScopeMixin $param_IWVarScopeMixin_2, IWVarScopeMixin.VarSelector $param_VarSelector_3, int $param_int_4, int $param_int_5)
  throws RemoteException
  {
    try
    {
      // On this path ref.invoke does all marshalling and unmarshalling; the long passed last
      // identifies the method to the receiving side.
      if (useNewInvoke)
        return (IWBatchIterator) ref.invoke(this, $method_getVarNameAndValueIterator_0, new java.lang.Object[] {$param_Context_1, $param_IWVarScopeMixin_2, $param_VarSelector_3, new Integer($param_int_4), new Integer($param_int_5)}, 763711848374224884L);
      else
      {
        // Operation number 0 selects the first entry of the operations table; this number must
        // stay in step with that table.
        RemoteCall call = ref.newCall((RemoteObject) this, operations, 0, interfaceHash);
        try
        {
          // The write order must match the order in which the receiving side reads the arguments,
          // so reordering these writes would scramble the parameters.
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_Context_1);
          out.writeObject($param_IWVarScopeMixin_2);
          out.writeObject($param_VarSelector_3);
          // Primitive writes pair with primitive reads, so these two values must stay in this
          // order.
          out.writeInt($param_int_4);
          out.writeInt($param_int_5);
        }
        catch (IOException e)
        {
          // MarshalException is a RemoteException, so it passes unchanged through the outer
          // RemoteException catch.
          throw new MarshalException("error marshalling arguments", e);
        }
        
        // Sends the call and waits for the reply; an exception raised remotely surfaces here
        // before any return value is read.
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          // A returned object of the wrong type raises ClassCastException, which the outer
          // RuntimeException catch rethrows as is.
          return (IWBatchIterator) in.readObject();
        }
        catch (IOException e)
        {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        catch (ClassNotFoundException e)
        {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          // Releases the call whether reading the result succeeds or fails.
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      // Runtime exceptions are rethrown unchanged; this catch must stay ahead of the catch for
      // Exception.
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // Any other checked exception, including those the reflective invoke declares, is wrapped so
      // that the method throws only RemoteException.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Follows the same pattern as getVarNameAndValueIterator with operation number 1. The result
   * stays untyped as Object.
   */
  public Object getVarNameToValueMap(IWService.Context $param_Context_1, IWVarScopeMixin $param_IWVarScopeMixin_2, IWVarScopeMixin.VarSelector $param_VarSelector_3)
  throws RemoteException
  {
    try
    {
      if (useNewInvoke)
        return (Object) ref.invoke(this, $method_getVarNameToValueMap_1, new java.lang.Object[] {$param_Context_1, $param_IWVarScopeMixin_2, $param_VarSelector_3}, 2349104758552577540L);
      else
      {
        // Operation number 1 must match the second entry of the operations table.
        RemoteCall call = ref.newCall((RemoteObject) this, operations, 1, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_Context_1);
          out.writeObject($param_IWVarScopeMixin_2);
          out.writeObject($param_VarSelector_3);
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
        
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (Object) in.readObject();
        }
        catch (IOException e)
        {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        catch (ClassNotFoundException e)
        {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Follows the same two-path pattern with operation number 2 and casts the result to String.
   */
  public String getVarValue(IWService.Context $param_Context_1, IWVarScopeMixin $param_IWVarScopeMixin_2, String $param_String_3)
  throws RemoteException
  {
    try
    {
      if (useNewInvoke)
        return (String) ref.invoke(this, $method_getVarValue_2, new java.lang.Object[] {$param_Context_1, $param_IWVarScopeMixin_2, $param_String_3}, 8538543076613412032L);
      else
      {
        // Operation number 2 must match the third entry of the operations table.
        RemoteCall call = ref.newCall((RemoteObject) this, operations, 2, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_Context_1);
          out.writeObject($param_IWVarScopeMixin_2);
          out.writeObject($param_String_3);
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
        
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (String) in.readObject();
        }
        catch (IOException e)
        {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        catch (ClassNotFoundException e)
        {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * A void call, so no result is read on either path; operation number 3 is used on the fallback
   * path.
   */
  public void setVarToValueMap(IWService.Context $param_Context_1, IWVarScopeMixin $param_IWVarScopeMixin_2, Object $param_Object_3)
  throws RemoteException
  {
    try
    {
      if (useNewInvoke)
        ref.invoke(this, $method_setVarToValueMap_3, new java.lang.Object[] {$param_Context_1, $param_IWVarScopeMixin_2, $param_Object_3}, 2304157393570011926L);
      else
      {
        RemoteCall call = ref.newCall((RemoteObject) this, operations, 3, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_Context_1);
          out.writeObject($param_IWVarScopeMixin_2);
          out.writeObject($param_Object_3);
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
        
        // On the void paths done runs only when invoke returns normally, because it sits outside
        // any finally block.
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends the name and then the value, both as objects, under operation number 4.
   */
  public void setVarValue(IWService.Context $param_Context_1, IWVarScopeMixin $param_IWVarScopeMixin_2, String $param_String_3, String $param_String_4)
  throws RemoteException
  {
    try
    {
      if (useNewInvoke)
        ref.invoke(this, $method_setVarValue_4, new java.lang.Object[] {$param_Context_1, $param_IWVarScopeMixin_2, $param_String_3, $param_String_4}, -6905571131455836836L);
      else
      {
        RemoteCall call = ref.newCall((RemoteObject) this, operations, 4, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_Context_1);
          out.writeObject($param_IWVarScopeMixin_2);
          // The name must be written before the value because the receiving side reads them
          // positionally.
          out.writeObject($param_String_3);
          out.writeObject($param_String_4);
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
        
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The reflective path returns a Boolean that is unboxed here. The fallback path reads a
   * primitive boolean, using operation number 5.
   */
  public boolean setVarValueIfUnset(IWService.Context $param_Context_1, IWVarScopeMixin $param_IWVarScopeMixin_2, String $param_String_3, String $param_String_4)
  throws RemoteException
  {
    try
    {
      if (useNewInvoke)
        return ((Boolean)ref.invoke(this, $method_setVarValueIfUnset_5, new java.lang.Object[] {$param_Context_1, $param_IWVarScopeMixin_2, $param_String_3, $param_String_4}, 8087383785299661395L)).booleanValue();
      else
      {
        RemoteCall call = ref.newCall((RemoteObject) this, operations, 5, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_Context_1);
          out.writeObject($param_IWVarScopeMixin_2);
          out.writeObject($param_String_3);
          out.writeObject($param_String_4);
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
        
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          // readBoolean cannot throw ClassNotFoundException, so only IOException is wrapped here.
          return in.readBoolean();
        }
        catch (IOException e)
        {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends the variable name under operation number 6 and reads no result.
   */
  public void unsetVar(IWService.Context $param_Context_1, IWVarScopeMixin $param_IWVarScopeMixin_2, String $param_String_3)
  throws RemoteException
  {
    try
    {
      if (useNewInvoke)
        ref.invoke(this, $method_unsetVar_6, new java.lang.Object[] {$param_Context_1, $param_IWVarScopeMixin_2, $param_String_3}, -3958598757532655715L);
      else
      {
        RemoteCall call = ref.newCall((RemoteObject) this, operations, 6, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_Context_1);
          out.writeObject($param_IWVarScopeMixin_2);
          out.writeObject($param_String_3);
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
        
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends the selector under operation number 7 and reads no result.
   */
  public void unsetVarCollection(IWService.Context $param_Context_1, IWVarScopeMixin $param_IWVarScopeMixin_2, IWVarScopeMixin.VarSelector $param_VarSelector_3)
  throws RemoteException
  {
    try
    {
      if (useNewInvoke)
        ref.invoke(this, $method_unsetVarCollection_7, new java.lang.Object[] {$param_Context_1, $param_IWVarScopeMixin_2, $param_VarSelector_3}, -8455962144393355621L);
      else
      {
        RemoteCall call = ref.newCall((RemoteObject) this, operations, 7, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_Context_1);
          out.writeObject($param_IWVarScopeMixin_2);
          out.writeObject($param_VarSelector_3);
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
        
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
