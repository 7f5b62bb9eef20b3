/*
 * Client-side proxy for IWAccessorRemoter that forwards each of its five calls to a remote object
 * through the RemoteRef inherited from RemoteStub. The static initializer decides once, when the
 * class loads, which of two Java RMI dispatch paths every call uses. The first is the reflective
 * ref.invoke(Remote, Method, Object[], long), used when RemoteRef exposes it. The second is the
 * older stream protocol of newCall, argument marshalling, invoke and done. On either path, callers
 * see RuntimeException and RemoteException unchanged, and any other checked exception arrives
 * wrapped in UnexpectedException.
 */
package com.melvaza.api.access;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class IWAccessorRemoterImpl_Stub extends RemoteStub implements IWAccessorRemoter, Remote {
   /**
    * Signatures for the stream path. A method's position here is the opnum it passes to newCall,
    * so addRole is 0 through removeRole at 4. Reordering these entries without updating those
    * indices would dispatch the wrong call.
    */
   private static final Operation[] operations = {
      new Operation("boolean addRole(com.melvaza.api.access.IWAccessService.Context, com.melvaza.api.access.IWAccessor, com.melvaza.api.access.IWRole)"),
      new Operation("com.melvaza.api.access.IWTrusteeGroup getDefaultTrusteeGroup(com.melvaza.api.access.IWAccessService.Context, com.melvaza.api.access.IWAccessor)"),
      new Operation("java.lang.Object getRoleCollection(com.melvaza.api.access.IWAccessService.Context, com.melvaza.api.access.IWAccessor, com.melvaza.api.access.IWTrustee.Selector, int)"),
      new Operation("boolean hasRole(com.melvaza.api.access.IWAccessService.Context, com.melvaza.api.access.IWAccessor, com.melvaza.api.access.IWRole)"),
      new Operation("boolean removeRole(com.melvaza.api.access.IWAccessService.Context, com.melvaza.api.access.IWAccessor, com.melvaza.api.access.IWRole)")
   };
   
   /**
    * Passed to newCall on the stream path alongside the opnum; the remote side has to expect this
    * same value for this interface.
    */
   private static final long interfaceHash = -3186933318422127025L;
   /**
    * RemoteStub is serializable, so stubs travel as objects; this fixes the stream class version
    * of this stub type.
    */
   private static final long serialVersionUID = 2L;
   
   /**
    * Written only by the static initializer and read by every method to pick its dispatch path.
    * When it is false because the probe failed, the Method fields below stay null, and no method
    * reads them on that path.
    */
   private static boolean useNewInvoke;
   /**
    * Reflective handles for the reflective path, one per remote method, looked up on the
    * IWAccessorRemoter interface rather than on this class.
    */
   private static Method $method_addRole_0;
   private static Method $method_getDefaultTrusteeGroup_1;
   private static Method $method_getRoleCollection_2;
   private static Method $method_hasRole_3;
   private static Method $method_removeRole_4;
   
   static {
      // The probe runs first, so if RemoteRef lacks the four-argument invoke, the
      // NoSuchMethodException skips every Method lookup that follows.
      try {
         // Use the reflective invoke when RemoteRef supports it, otherwise fall back to the stream protocol
         java.rmi.server.RemoteRef.class.getMethod("invoke", new java.lang.Class[] {
            java.rmi.Remote.class,
            java.lang.reflect.Method.class,
            java.lang.Object[].class,
            long.class
         });
         useNewInvoke = true;
         $method_addRole_0 = com.melvaza.api.access.IWAccessorRemoter.class.getMethod("addRole", new java.lang.Class[] {
            com.melvaza.api.access.IWAccessService.Context.class,
            com.melvaza.api.access.IWAccessor.class,
            com.melvaza.api.access.IWRole.class
         });
         $method_getDefaultTrusteeGroup_1 = com.melvaza.api.access.IWAccessorRemoter.class.getMethod("getDefaultTrusteeGroup", new java.lang.Class[] {
            com.melvaza.api.access.IWAccessService.Context.class,
            com.melvaza.api.access.IWAccessor.class
         });
         $method_getRoleCollection_2 = com.melvaza.api.access.IWAccessorRemoter.class.getMethod("getRoleCollection", new java.lang.Class[] {
            com.melvaza.api.access.IWAccessService.Context.class,
            com.melvaza.api.access.IWAccessor.class,
            com.melvaza.api.access.IWTrustee.Selector.class,
            int.class
         });
         $method_hasRole_3 = com.melvaza.api.access.IWAccessorRemoter.class.getMethod("hasRole", new java.lang.Class[] {
            com.melvaza.api.access.IWAccessService.Context.class,
            com.melvaza.api.access.IWAccessor.class,
            com.melvaza.api.access.IWRole.class
         });
         $method_removeRole_4 = com.melvaza.api.access.IWAccessorRemoter.class.getMethod("removeRole", new java.lang.Class[] {
            com.melvaza.api.access.IWAccessService.Context.class,
            com.melvaza.api.access.IWAccessor.class,
            com.melvaza.api.access.IWRole.class
         });
      } catch (java.lang.NoSuchMethodException e) {
         // Every method of this stub then uses newCall and the operations table instead of Method
         // handles.
         useNewInvoke = false;
      }
   }
   
   /**
    * No RemoteRef is given, so ref stays unset until one is supplied, as when a serialized stub is
    * read back.
    */
   public IWAccessorRemoterImpl_Stub() {
      super();
   }
   
   /**
    * Binds the stub to the reference that carries all of its calls.
    */
   public IWAccessorRemoterImpl_Stub(RemoteRef ref) {
      super(ref);
   }
   
    /**
     * Forwards context, accessor and role to the remote addRole and returns its boolean. On the
     * reflective path the result arrives boxed and is unboxed; on the stream path it is read as a
     * primitive.
     */
    public boolean addRole(IWAccessService.Context $param_Context_1, IWAccessor $param_IWAccessor_2, IWRole $param_IWRole_3)
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		// The long identifies addRole to the remote side on the reflective path; each method
		// passes its own distinct constant here.
		Object $result = ref.invoke(this, $method_addRole_0, new java.lang.Object[] {$param_Context_1, $param_IWAccessor_2, $param_IWRole_3}, 8197052769506823491L);
		return ((Boolean) $result).booleanValue();
	    }
	    else
	    {
		// Opnum 0 selects the addRole entry in operations.
		RemoteCall $call =
		    ref.newCall(this, operations, 0, interfaceHash);
		try
		{
		    // Arguments are written in declaration order, and the receiving side reads them back
		    // in that same order, so these writes and the signature in operations must agree.
		    java.io.ObjectOutput $stream = $call.getOutputStream();
		    $stream.writeObject($param_Context_1);
		    $stream.writeObject($param_IWAccessor_2);
		    $stream.writeObject($param_IWRole_3);
		}
		catch (java.io.IOException e)
		{
		    // MarshalException is a RemoteException, so the outer handler rethrows it without
		    // wrapping.
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		// Sends the marshalled call and blocks until the reply is available; the result is then
		// read from the same call object.
		ref.invoke($call);
		try
		{
		    java.io.ObjectInput $stream = $call.getInputStream();
		    // readBoolean matches the primitive boolean return, so no cast is needed on this path.
		    boolean $result = $stream.readBoolean();
		    return $result;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    // Releases the call after the result is read, whether reading succeeded or threw
		    // UnmarshalException.
		    ref.done($call);
		}
	    }
	}
	
	catch (java.lang.RuntimeException e)
	{
	    // RuntimeException is caught first and rethrown as is, so the generic Exception handler
	    // below never wraps it.
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (java.lang.Exception e)
	{
	    // Reached only by checked exceptions that are neither RemoteException nor runtime ones,
	    // such as those the reflective invoke may throw through its throws Exception clause.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
	
    }
    
  /**
   * Same two paths as addRole, with two arguments and opnum 1. The result is an object, so it is
   * cast to IWTrusteeGroup, and a wrong type surfaces as ClassCastException through the runtime
   * handler.
   */
  public IWTrusteeGroup getDefaultTrusteeGroup(IWAccessService.Context $param_Context_1, IWAccessor $param_IWAccessor_2)
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getDefaultTrusteeGroup_1, new java.lang.Object[] {$param_Context_1, $param_IWAccessor_2}, 8541468589277685961L);
		return ((IWTrusteeGroup) $result);
	    }
	    else
	    {
		RemoteCall $call =
		    ref.newCall(this, operations, 1, interfaceHash);
		try
		{
		    java.io.ObjectOutput $stream = $call.getOutputStream();
		    $stream.writeObject($param_Context_1);
		    $stream.writeObject($param_IWAccessor_2);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke($call);
		try
		{
		    java.io.ObjectInput $stream = $call.getInputStream();
		    // Unlike the boolean methods, the result comes back through readObject, which can also
		    // throw ClassNotFoundException.
		    Object $result = $stream.readObject();
		    return ((IWTrusteeGroup) $result);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    // readObject may fail to find the returned object's class locally; that case also
		    // becomes UnmarshalException.
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done($call);
		}
	    }
	}
	
	catch (java.lang.RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (java.lang.Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
	
    }
    
 /**
  * Opnum 2 with four arguments. The int is boxed into an Integer to fit the reflective path's
  * Object array, and the result is returned as a plain Object with no narrowing cast.
  */
 public Object getRoleCollection(IWAccessService.Context $param_Context_1, IWAccessor $param_IWAccessor_2, IWTrustee.Selector $param_Selector_3, int $param_int_4)
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getRoleCollection_2, new java.lang.Object[] {$param_Context_1, $param_IWAccessor_2, $param_Selector_3, new java.lang.Integer($param_int_4)}, 5899530970739328104L);
		return ((java.lang.Object) $result);
	    }
	    else
	    {
		RemoteCall $call =
		    ref.newCall(this, operations, 2, interfaceHash);
		try
		{
		    java.io.ObjectOutput $stream = $call.getOutputStream();
		    $stream.writeObject($param_Context_1);
		    $stream.writeObject($param_IWAccessor_2);
		    $stream.writeObject($param_Selector_3);
		    // The primitive int is written with writeInt rather than as an object, so the reading
		    // side must use readInt at this position.
		    $stream.writeInt($param_int_4);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke($call);
		try
		{
		    java.io.ObjectInput $stream = $call.getInputStream();
		    Object $result = $stream.readObject();
		    return ((java.lang.Object) $result);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done($call);
		}
	    }
	}
	
	catch (java.lang.RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (java.lang.Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
	
    }
  
    
    /**
     * Same flow as addRole, differing only in opnum 3 and its own method handle and long constant.
     */
    public boolean hasRole(IWAccessService.Context $param_Context_1, IWAccessor $param_IWAccessor_2, IWRole $param_IWRole_3)
	throws RemoteException
    {

	try
	{
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_hasRole_3, new java.lang.Object[] {$param_Context_1, $param_IWAccessor_2, $param_IWRole_3}, 6498430199003996760L);
		return ((Boolean) $result).booleanValue();
	    }
	    else
	    {
		RemoteCall $call =
		    ref.newCall(this, operations, 3, interfaceHash);
		try
		{
		    java.io.ObjectOutput $stream = $call.getOutputStream();
		    $stream.writeObject($param_Context_1);
		    $stream.writeObject($param_IWAccessor_2);
		    $stream.writeObject($param_IWRole_3);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		ref.invoke($call);
		try
		{
		    java.io.ObjectInput $stream = $call.getInputStream();
		    boolean $result = $stream.readBoolean();
		    return $result;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done($call);
		}
	    }
	}
	
	catch (java.lang.RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (java.lang.Exception e)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
	
    }
    
    /**
     * Same flow as addRole, using opnum 4, its own method handle and its own long constant.
     */
    public boolean removeRole(IWAccessService.Context $param_Context_1, IWAccessor $param_IWAccessor_2, IWRole $param_IWRole_3)
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_removeRole_4, new java.lang.Object[] {$param_Context_1, $param_IWAccessor_2, $param_IWRole_3}, 6481806581760716222L);
		return ((Boolean) $result).booleanValue();
	    }
	    else
	    {
		RemoteCall $call =
		    ref.newCall(this, operations, 4, interfaceHash);
		try
		{
		    java.io.ObjectOutput $stream = $call.getOutputStream();
		    $stream.writeObject($param_Context_1);
		    $stream.writeObject($param_IWAccessor_2);
		    $stream.writeObject($param_IWRole_3);
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		
		// The reply stream is read only after invoke returns, since that is when it holds the
		// remote outcome.
		ref.invoke($call);
		try
		{
		    java.io.ObjectInput $stream = $call.getInputStream();
		    boolean $result = $stream.readBoolean();
		    return $result;
		}
		catch (java.io.IOException e)
		{
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
		    ref.done($call);
		}
	    }
	}
	
	catch (java.lang.RuntimeException e)
	{
	    throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	    throw e;
	}
	catch (java.lang.Exception e)
	{
	    // As in the other methods, only checked exceptions outside RemoteException are wrapped
	    // here.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
	
    }
}
