/*
 * Client-side proxy for IWRoleRemoter that forwards each call through the inherited remote
 * reference. The static initializer checks once whether RemoteRef offers the reflective
 * invoke(Remote, Method, Object[], long). If it does, each call passes the cached Method and boxed
 * arguments to it. If not, the stub opens a RemoteCall, writes the arguments in declaration order,
 * invokes the call, reads the result and releases the call. In both paths runtime and remote
 * exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.melvaza.api.access;

public final class IWRoleRemoterImpl_Stub
	extends java.rmi.server.RemoteStub
	implements IWRoleRemoter, java.rmi.Remote
{
	/**
	 * The array order is the operation number given to newCall: index 0 for getAllCollection and
	 * index 1 for lookupByName, so reordering entries would route calls to the wrong method.
	 */
	private static final java.rmi.server.Operation[] operations = {
		new java.rmi.server.Operation("java.lang.Object getAllCollection(com.melvaza.api.access.IWAccessService.Context, com.melvaza.api.access.IWTrustee.Selector, int)"),
		new java.rmi.server.Operation("com.melvaza.api.access.IWRole lookupByName(com.melvaza.api.access.IWAccessService.Context, java.lang.String)")
	};
	
	private static final long interfaceHash = -513243088215307918L;
	
	private static final long serialVersionUID = 2;
	
	/**
	 * Set once at class load; when false the two Method fields may be null, but they are only read
	 * on the true path.
	 */
	private static boolean useNewInvoke;
	private static java.lang.reflect.Method $method_getAllCollection_0;
	private static java.lang.reflect.Method $method_lookupByName_1;
	
	static {
		try {
			// Use the method-based invoke only if the RemoteRef implementation offers it
			java.rmi.server.RemoteRef.class.getMethod("invoke", new java.lang.Class[] {java.rmi.Remote.class, java.lang.reflect.Method.class, java.lang.Object[].class, long.class});
			// The flag is set before the two interface lookups, so if either lookup fails, the
			// catch below resets it and the stream path is used instead.
			useNewInvoke = true;
			$method_getAllCollection_0 = IWRoleRemoter.class.getMethod("getAllCollection", new java.lang.Class[] {com.melvaza.api.access.IWAccessService.Context.class,com.melvaza.api.access.IWTrustee.Selector.class,Integer.TYPE});
			$method_lookupByName_1 = IWRoleRemoter.class.getMethod("lookupByName", new java.lang.Class[] {com.melvaza.api.access.IWAccessService.Context.class,String.class});
		} catch (NoSuchMethodException e) {
			useNewInvoke = false; 
		}
	}
	
	/**
	 * Leaves the inherited remote reference unset, so one must be supplied, for example by
	 * RemoteObject deserialization, before any call is made.
	 */
	public IWRoleRemoterImpl_Stub() {
	}
	
	public IWRoleRemoterImpl_Stub(java.rmi.server.RemoteRef ref) {
		super(ref);
	}
	
	public Object getAllCollection(com.melvaza.api.access.IWAccessService.Context $param_Context_1, com.melvaza.api.access.IWTrustee.Selector $param_Selector_2, int $param_int_3) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				// The int is boxed to Integer because the arguments travel as an Object array, and
				// the long constant is the method hash that the reflective invoke takes.
				return ((Object)(ref.invoke(this, $method_getAllCollection_0, new java.lang.Object[] { $param_Context_1, $param_Selector_2, new java.lang.Integer($param_int_3) }, 6558472780496216797L)));
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
				try {
					java.io.ObjectOutput out = call.getOutputStream();
					out.writeObject($param_Context_1);
					out.writeObject($param_Selector_2);
					// The write order (context, selector, int) must match the order in which the
					// receiving side reads the arguments.
					out.writeInt($param_int_3);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling arguments", e);
				}
				// Sends the call and waits for the reply, so failures raised remotely surface here
				// as exceptions.
				ref.invoke(call);
				java.lang.Object $result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					$result = ((java.lang.Object)(in.readObject()));
				}
				catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", e);
				}
				catch (java.lang.ClassNotFoundException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", e);
				} finally {
					// Releases the call in finally, so it is released even when reading the result
					// fails.
					ref.done(call);
				}
				return ($result);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public com.melvaza.api.access.IWRole lookupByName(com.melvaza.api.access.IWAccessService.Context $param_Context_1, java.lang.String $param_String_2) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return ((com.melvaza.api.access.IWRole)(ref.invoke(this, $method_lookupByName_1, new java.lang.Object[] { $param_Context_1, $param_String_2 }, 3635821681574155702L)));
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 1, interfaceHash);
				try {
					java.io.ObjectOutput out = call.getOutputStream();
					out.writeObject($param_Context_1);
					out.writeObject($param_String_2);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				com.melvaza.api.access.IWRole $result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					// If the returned object is not an IWRole, the cast throws ClassCastException,
					// which the outer handler rethrows unchanged as a RuntimeException.
					$result = ((com.melvaza.api.access.IWRole)(in.readObject()));
				}
				catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", e);
				}
				catch (java.lang.ClassNotFoundException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
				return ($result);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}
