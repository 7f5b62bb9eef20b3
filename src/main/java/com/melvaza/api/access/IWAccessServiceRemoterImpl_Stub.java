/*
 * Client-side proxy that forwards each access-policy and service call over Java RMI to a remote
 * object reached through the inherited RemoteRef field ref. The static initializer checks that
 * RemoteRef has the four-argument invoke and looks up one reflective Method per remote operation;
 * only if every lookup succeeds does the shared flag useNewInvoke select that path for all calls.
 * Otherwise each method uses the older protocol: open a RemoteCall by operation index and
 * interface hash, write the arguments in parameter order, invoke, read the reply, then release the
 * call with done. Both paths share one exception policy: runtime and remote exceptions pass
 * through unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceRemoter;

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

/**
 * Implements three remote interfaces at once, so a caller holding any of IWAccessServiceRemoter,
 * IWPolicedMixinRemoter or IWServiceRemoter reaches the same remote object through this one stub.
 */
public final class IWAccessServiceRemoterImpl_Stub
    extends RemoteStub
    implements IWAccessServiceRemoter, IWPolicedMixinRemoter, IWServiceRemoter, Remote
 {

	/**
	 * Stub instances are serializable through RemoteStub, so peers that exchange this stub need
	 * the same value here for the stream to deserialize.
	 */
	private static final long serialVersionUID = 2;
	/**
	 * Set to true only when the static initializer completes every reflective lookup; each method
	 * reads it to choose between invoke(Remote, Method, Object[], long) and the RemoteCall
	 * sequence. It is static, so one decision covers every stub instance.
	 */
	private static boolean useNewInvoke;
	/**
	 * Method objects for the reflective path, each looked up once in the static block and only
	 * read afterwards; the numeric suffix matches the index into operations that the same method
	 * uses on the fallback path.
	 */
	private static Method $method_getConnectionInfo_0;
	private static Method $method_getConnectionInfo2_1;
	private static Method $method_getDefaultPolicy_2;
	private static Method $method_getInterfaceVersion_3;
	private static Method $method_getOpCollection_4;
	private static Method $method_getOpCollectionPermitted_5;
	private static Method $method_getPolicy_6;
	private static Method $method_getSupportedJavaFeatureMask_7;
	private static Method $method_isOpPermitted_8;
	private static Method $method_reset_9;
	private static Method $method_reset_10;
	private static Method $method_setPolicy_11;
	/**
	 * Cached Class objects: each use site checks for null, loads through class$ on first use and
	 * stores the result, so parameter lists that repeat a type reuse one lookup.
	 */
	static Class class$java$rmi$server$RemoteRef;
	static Class class$java$rmi$Remote;
	static Class class$java$lang$reflect$Method;
	/**
	 * Holds the Class for Object[], loaded by the array's binary name because Class.forName takes
	 * that form for array types.
	 */
	static Class array$Ljava$lang$Object;
	static Class class$com$melvaza$api$service$IWServiceRemoter;
	static Class class$java$lang$String;
	static Class class$com$melvaza$api$access$IWPolicedMixinRemoter;
	static Class class$com$melvaza$api$service$IWService$Context;
	static Class class$com$melvaza$api$access$IWPolicedMixin;
	static Class class$com$melvaza$api$access$IWAccessorAndRole;
	static Class class$com$melvaza$api$access$IWPolicy;

	/**
	 * Descriptors for the fallback path, indexed by the opnum argument of newCall. Each method
	 * passes its own fixed index, so reordering or inserting entries would make calls ask for a
	 * different remote method. The two reset overloads sit at 9 and 10 and are told apart only by
	 * that index.
	 */
	private static final Operation[] operations = {
		new Operation("com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo()"),
		new Operation("com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(java.lang.String)"),
		new Operation("com.melvaza.api.access.IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
		new Operation("java.lang.String getInterfaceVersion()"),
		new Operation("java.lang.Object getOpCollection(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
		new Operation("java.lang.Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWAccessorAndRole)"),
		new Operation("com.melvaza.api.access.IWPolicy getPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin)"),
		new Operation("short getSupportedJavaFeatureMask()"),
		new Operation("boolean isOpPermitted(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, java.lang.String, com.melvaza.api.access.IWAccessorAndRole)"),
		new Operation("void reset(com.melvaza.api.service.IWService.Context)"),
		new Operation("void reset(com.melvaza.api.service.IWService.Context, java.lang.String)"),
		new Operation("void setPolicy(com.melvaza.api.service.IWService.Context, com.melvaza.api.access.IWPolicedMixin, com.melvaza.api.access.IWPolicy)")
	};
	
	/**
	 * Sent with every fallback newCall so the server can check that both sides agree on the same
	 * set of operations; it must equal the value the server side expects.
	 */
	private static final long interfaceHash = -1329898669078896004L;

// constructors
	public IWAccessServiceRemoterImpl_Stub() {
		// Leaves ref unset; RemoteObject's deserialization supplies the reference when a stub
		// arrives as serialized data.
		super();
	}
	public IWAccessServiceRemoterImpl_Stub(RemoteRef remoteRef) {
		// Binds the stub to an existing remote reference; every call below goes through this ref.
		super(remoteRef);
	}
// methods
	public IWService.ConnectionInfo getConnectionInfo()
		throws RemoteException {
		// No arguments, so both paths send nothing: the reflective path passes null for the
		// parameter array, and the fallback path invokes right after newCall without opening the
		// output stream.
		try {
			if (useNewInvoke) {
				// The long constant identifies this method's signature to the server on the
				// reflective path; each method has its own, and it must match what the server
				// computes for the same Method.
				Object $result = ref.invoke(this, $method_getConnectionInfo_0, null, -5888755756063538033L);
				return ((IWService.ConnectionInfo)$result);

			} else {
				RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
				// invoke sends the call and waits for the reply; an exception thrown by the server
				// surfaces here, before the input stream is read.
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					return ((IWService.ConnectionInfo)$result);
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					// done runs whether reading succeeded or failed and releases the call; it must
					// run only after the reply has been read from the stream.
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			// Catches any checked exception the signature does not declare and keeps it as the
			// cause, so callers only ever handle RemoteException.
			throw new UnexpectedException("undeclared checked exception", ex);
		}
    }
	/**
	 * str is sent as a one-element array on the reflective path and with one writeObject on the
	 * fallback path; a null str is written as a null reference either way.
	 */
	public IWService.ConnectionInfo getConnectionInfo2(String str)
		throws RemoteException {
		try {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, $method_getConnectionInfo2_1, new Object[] {
str
				}, 618171386717243626L);
				return ((IWService.ConnectionInfo)$result);

			} else {
				// Index 1 selects the getConnectionInfo2(String) descriptor in operations.
				RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
				// Arguments are written before invoke; a write failure becomes MarshalException
				// and the code never reaches invoke.
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(str);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					return ((IWService.ConnectionInfo)$result);
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
    }
	/**
	 * The reply is cast to IWPolicy on both paths; a reply of another type fails with
	 * ClassCastException, which the outer handler rethrows unwrapped.
	 */
	public IWPolicy getDefaultPolicy(IWService.Context context,IWPolicedMixin policedmixin)
		throws RemoteException {
		try {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, $method_getDefaultPolicy_2, new Object[] {
context, policedmixin
				}, -3999573828589622980L);
				return ((IWPolicy)$result);

			} else {
				RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
				try {
					// Arguments go out in parameter order, context then policedmixin; the
					// receiving side reads them in that order, so swapping these writes would hand
					// each value to the wrong parameter.
					ObjectOutput out = call.getOutputStream();
					out.writeObject(context);
					out.writeObject(policedmixin);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					return ((IWPolicy)$result);
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
    }
	/**
	 * Same no-argument pattern as getConnectionInfo, with the reply cast to String.
	 */
	public String getInterfaceVersion()
		throws RemoteException {
		try {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, $method_getInterfaceVersion_3, null, -2578494514177281024L);
				return ((String)$result);

			} else {
				RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					return ((String)$result);
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
    }
	/**
	 * The reply is returned as a plain Object with no cast, so the stub never fails on the reply's
	 * class and the caller decides its type.
	 */
	public Object getOpCollection(IWService.Context context,IWPolicedMixin policedmixin)
		throws RemoteException {
		try {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, $method_getOpCollection_4, new Object[] {
context, policedmixin
				}, -2903595407784797318L);
				return $result;

			} else {
				// Index 4 selects the two-argument getOpCollection descriptor.
				RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(context);
					out.writeObject(policedmixin);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					return $result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
    }
	/**
	 * Same shape as getOpCollection with accessorandrole as a third argument, written last; the
	 * reply is again returned uncast.
	 */
	public Object getOpCollectionPermitted(IWService.Context context,IWPolicedMixin policedmixin,IWAccessorAndRole accessorandrole)
		throws RemoteException {
		try {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, $method_getOpCollectionPermitted_5, new Object[] {
context, policedmixin, accessorandrole
				}, -1903962254068290574L);
				return $result;

			} else {
				// Index 5; the extra IWAccessorAndRole parameter is what distinguishes this
				// descriptor from index 4.
				RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(context);
					out.writeObject(policedmixin);
					out.writeObject(accessorandrole);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					return $result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
    }
	/**
	 * Same wire shape as getDefaultPolicy, context and mixin in and IWPolicy out; only the method
	 * hash and operation index 6 differ, so those two values are what route the call.
	 */
	public IWPolicy getPolicy(IWService.Context context,IWPolicedMixin policedmixin)
		throws RemoteException {
		try {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, $method_getPolicy_6, new Object[] {
context, policedmixin
				}, -6133479470697132795L);
				return ((IWPolicy)$result);

			} else {
				RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(context);
					out.writeObject(policedmixin);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					return ((IWPolicy)$result);
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
    }
	/**
	 * Primitive return: the reflective path gets a boxed Short and unboxes it, while the fallback
	 * path reads a raw short, so no class has to be resolved and there is no
	 * ClassNotFoundException catch.
	 */
	public short getSupportedJavaFeatureMask()
		throws RemoteException {
		try {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, $method_getSupportedJavaFeatureMask_7, null, -9199474637644791493L);
				return ((Short)$result).shortValue();

			} else {
				RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					// readShort reads exactly two bytes, so the server side must write the value
					// as a primitive short, not as a Short object.
					short $result = in.readShort();
					return $result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
    }
	/**
	 * Four arguments and a boolean reply. Example: on the fallback path the stub opens
	 * operations[8], writes context, policedmixin, s and accessorandrole in that order, then reads
	 * one boolean with readBoolean.
	 */
	public boolean isOpPermitted(IWService.Context context,IWPolicedMixin policedmixin,String s,IWAccessorAndRole accessorandrole)
		throws RemoteException {
		try {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, $method_isOpPermitted_8, new Object[] {
context, policedmixin, s, accessorandrole
				}, -2596974053157686427L);
				// The reflective invoke returns the primitive boxed as Boolean, so it is unboxed
				// here.
				return ((Boolean)$result).booleanValue();

			} else {
				RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(context);
					out.writeObject(policedmixin);
					out.writeObject(s);
					out.writeObject(accessorandrole);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					boolean $result = in.readBoolean();
					return $result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
    }
	/**
	 * Void operation: the reflective path ignores invoke's return value, and the fallback path has
	 * no reply to read, so done follows invoke directly.
	 */
	public void reset(IWService.Context context)
		throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, $method_reset_9, new Object[] {
context
				}, 3714525482454157687L);
			} else {
				// Index 9 is the one-argument reset; the overload below uses 10.
				RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(context);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
    }
	/**
	 * Overload that also sends a String. Example: reset(ctx, "x") uses index 10 and the hash of
	 * the two-parameter Method, while reset(ctx) uses index 9, so the server can tell the two
	 * apart.
	 */
	public void reset(IWService.Context context,String s)
		throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, $method_reset_10, new Object[] {
context, s
				}, 8340969667943259048L);
			} else {
				RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(context);
					out.writeObject(s);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
    }
	/**
	 * Void operation with three arguments; policy is written last, after context and policedmixin.
	 */
	public void setPolicy(IWService.Context context,IWPolicedMixin policedmixin,IWPolicy policy)
		throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, $method_setPolicy_11, new Object[] {
context, policedmixin, policy
				}, 1619054760582847792L);
			} else {
				RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(context);
					out.writeObject(policedmixin);
					out.writeObject(policy);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
    }
// static block
	static {
		// Looking up the four-argument invoke on RemoteRef throws NoSuchMethodException when that
		// method is absent, which skips every later lookup and lands in the catch below.
		try {
			(class$java$rmi$server$RemoteRef!=null ? class$java$rmi$server$RemoteRef : (class$java$rmi$server$RemoteRef=class$("java.rmi.server.RemoteRef")))
			.getMethod("invoke",  new Class[] {
			(class$java$rmi$Remote!=null ? class$java$rmi$Remote : (class$java$rmi$Remote=class$("java.rmi.Remote"))), 
			(class$java$lang$reflect$Method!=null ? class$java$lang$reflect$Method : (class$java$lang$reflect$Method=class$("java.lang.reflect.Method"))), 
			(array$Ljava$lang$Object!=null ? array$Ljava$lang$Object : (array$Ljava$lang$Object=class$("[Ljava.lang.Object;"))), 
			Long.TYPE});
			// Set before the Method lookups; if any later getMethod throws NoSuchMethodException,
			// the catch sets it back to false, so it stays true only when every Method field has
			// been filled.
			useNewInvoke = true;
			// Each Method is looked up on the interface that declares the operation,
			// IWServiceRemoter or IWPolicedMixinRemoter, with parameter types matching the
			// descriptor at the same index in operations.
			$method_getConnectionInfo_0 =
			(class$com$melvaza$api$service$IWServiceRemoter!=null ? class$com$melvaza$api$service$IWServiceRemoter : (class$com$melvaza$api$service$IWServiceRemoter=class$("com.melvaza.api.service.IWServiceRemoter")))
			.getMethod("getConnectionInfo", new Class[] {});
			$method_getConnectionInfo2_1 =
			(class$com$melvaza$api$service$IWServiceRemoter!=null ? class$com$melvaza$api$service$IWServiceRemoter : (class$com$melvaza$api$service$IWServiceRemoter=class$("com.melvaza.api.service.IWServiceRemoter")))
			.getMethod("getConnectionInfo2", new Class[] {
			(class$java$lang$String!=null ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")))
			});
			// IWService.Context is loaded by its binary name IWService$Context, the form
			// Class.forName takes for a nested type.
			$method_getDefaultPolicy_2 =
			(class$com$melvaza$api$access$IWPolicedMixinRemoter!=null ? class$com$melvaza$api$access$IWPolicedMixinRemoter : (class$com$melvaza$api$access$IWPolicedMixinRemoter=class$("com.melvaza.api.access.IWPolicedMixinRemoter")))
			.getMethod("getDefaultPolicy", new Class[] {
			(class$com$melvaza$api$service$IWService$Context!=null ? class$com$melvaza$api$service$IWService$Context : (class$com$melvaza$api$service$IWService$Context=class$("com.melvaza.api.service.IWService$Context"))), 
			(class$com$melvaza$api$access$IWPolicedMixin!=null ? class$com$melvaza$api$access$IWPolicedMixin : (class$com$melvaza$api$access$IWPolicedMixin=class$("com.melvaza.api.access.IWPolicedMixin")))
			});
			$method_getInterfaceVersion_3 =
			(class$com$melvaza$api$service$IWServiceRemoter!=null ? class$com$melvaza$api$service$IWServiceRemoter : (class$com$melvaza$api$service$IWServiceRemoter=class$("com.melvaza.api.service.IWServiceRemoter")))
			.getMethod("getInterfaceVersion", new Class[] {});
			$method_getOpCollection_4 =
			(class$com$melvaza$api$access$IWPolicedMixinRemoter!=null ? class$com$melvaza$api$access$IWPolicedMixinRemoter : (class$com$melvaza$api$access$IWPolicedMixinRemoter=class$("com.melvaza.api.access.IWPolicedMixinRemoter")))
			.getMethod("getOpCollection", new Class[] {
			(class$com$melvaza$api$service$IWService$Context!=null ? class$com$melvaza$api$service$IWService$Context : (class$com$melvaza$api$service$IWService$Context=class$("com.melvaza.api.service.IWService$Context"))), 
			(class$com$melvaza$api$access$IWPolicedMixin!=null ? class$com$melvaza$api$access$IWPolicedMixin : (class$com$melvaza$api$access$IWPolicedMixin=class$("com.melvaza.api.access.IWPolicedMixin")))
			});
			$method_getOpCollectionPermitted_5 =
			(class$com$melvaza$api$access$IWPolicedMixinRemoter!=null ? class$com$melvaza$api$access$IWPolicedMixinRemoter : (class$com$melvaza$api$access$IWPolicedMixinRemoter=class$("com.melvaza.api.access.IWPolicedMixinRemoter")))
			.getMethod("getOpCollectionPermitted", new Class[] {
			(class$com$melvaza$api$service$IWService$Context!=null ? class$com$melvaza$api$service$IWService$Context : (class$com$melvaza$api$service$IWService$Context=class$("com.melvaza.api.service.IWService$Context"))), 
			(class$com$melvaza$api$access$IWPolicedMixin!=null ? class$com$melvaza$api$access$IWPolicedMixin : (class$com$melvaza$api$access$IWPolicedMixin=class$("com.melvaza.api.access.IWPolicedMixin"))), 
			(class$com$melvaza$api$access$IWAccessorAndRole!=null ? class$com$melvaza$api$access$IWAccessorAndRole : (class$com$melvaza$api$access$IWAccessorAndRole=class$("com.melvaza.api.access.IWAccessorAndRole")))
			});
			$method_getPolicy_6 =
			(class$com$melvaza$api$access$IWPolicedMixinRemoter!=null ? class$com$melvaza$api$access$IWPolicedMixinRemoter : (class$com$melvaza$api$access$IWPolicedMixinRemoter=class$("com.melvaza.api.access.IWPolicedMixinRemoter")))
			.getMethod("getPolicy", new Class[] {
			(class$com$melvaza$api$service$IWService$Context!=null ? class$com$melvaza$api$service$IWService$Context : (class$com$melvaza$api$service$IWService$Context=class$("com.melvaza.api.service.IWService$Context"))), 
			(class$com$melvaza$api$access$IWPolicedMixin!=null ? class$com$melvaza$api$access$IWPolicedMixin : (class$com$melvaza$api$access$IWPolicedMixin=class$("com.melvaza.api.access.IWPolicedMixin")))
			});
			$method_getSupportedJavaFeatureMask_7 =
			(class$com$melvaza$api$service$IWServiceRemoter!=null ? class$com$melvaza$api$service$IWServiceRemoter : (class$com$melvaza$api$service$IWServiceRemoter=class$("com.melvaza.api.service.IWServiceRemoter")))
			.getMethod("getSupportedJavaFeatureMask", new Class[] {});
			$method_isOpPermitted_8 =
			(class$com$melvaza$api$access$IWPolicedMixinRemoter!=null ? class$com$melvaza$api$access$IWPolicedMixinRemoter : (class$com$melvaza$api$access$IWPolicedMixinRemoter=class$("com.melvaza.api.access.IWPolicedMixinRemoter")))
			.getMethod("isOpPermitted", new Class[] {
			(class$com$melvaza$api$service$IWService$Context!=null ? class$com$melvaza$api$service$IWService$Context : (class$com$melvaza$api$service$IWService$Context=class$("com.melvaza.api.service.IWService$Context"))), 
			(class$com$melvaza$api$access$IWPolicedMixin!=null ? class$com$melvaza$api$access$IWPolicedMixin : (class$com$melvaza$api$access$IWPolicedMixin=class$("com.melvaza.api.access.IWPolicedMixin"))), 
			(class$java$lang$String!=null ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String"))), 
			(class$com$melvaza$api$access$IWAccessorAndRole!=null ? class$com$melvaza$api$access$IWAccessorAndRole : (class$com$melvaza$api$access$IWAccessorAndRole=class$("com.melvaza.api.access.IWAccessorAndRole")))
			});
			$method_reset_9 =
			(class$com$melvaza$api$service$IWServiceRemoter!=null ? class$com$melvaza$api$service$IWServiceRemoter : (class$com$melvaza$api$service$IWServiceRemoter=class$("com.melvaza.api.service.IWServiceRemoter")))
			.getMethod("reset", new Class[] {
			(class$com$melvaza$api$service$IWService$Context!=null ? class$com$melvaza$api$service$IWService$Context : (class$com$melvaza$api$service$IWService$Context=class$("com.melvaza.api.service.IWService$Context")))
			});
			// The two reset lookups differ only in their parameter arrays, which is how getMethod
			// picks the right overload.
			$method_reset_10 =
			(class$com$melvaza$api$service$IWServiceRemoter!=null ? class$com$melvaza$api$service$IWServiceRemoter : (class$com$melvaza$api$service$IWServiceRemoter=class$("com.melvaza.api.service.IWServiceRemoter")))
			.getMethod("reset", new Class[] {
			(class$com$melvaza$api$service$IWService$Context!=null ? class$com$melvaza$api$service$IWService$Context : (class$com$melvaza$api$service$IWService$Context=class$("com.melvaza.api.service.IWService$Context"))), 
			(class$java$lang$String!=null ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")))
			});
			$method_setPolicy_11 =
			(class$com$melvaza$api$access$IWPolicedMixinRemoter!=null ? class$com$melvaza$api$access$IWPolicedMixinRemoter : (class$com$melvaza$api$access$IWPolicedMixinRemoter=class$("com.melvaza.api.access.IWPolicedMixinRemoter")))
			.getMethod("setPolicy", new Class[] {
			(class$com$melvaza$api$service$IWService$Context!=null ? class$com$melvaza$api$service$IWService$Context : (class$com$melvaza$api$service$IWService$Context=class$("com.melvaza.api.service.IWService$Context"))), 
			(class$com$melvaza$api$access$IWPolicedMixin!=null ? class$com$melvaza$api$access$IWPolicedMixin : (class$com$melvaza$api$access$IWPolicedMixin=class$("com.melvaza.api.access.IWPolicedMixin"))), 
			(class$com$melvaza$api$access$IWPolicy!=null ? class$com$melvaza$api$access$IWPolicy : (class$com$melvaza$api$access$IWPolicy=class$("com.melvaza.api.access.IWPolicy")))
			});
        } catch (NoSuchMethodException nosuchmethodexception) {
            // Every method checks useNewInvoke before touching a Method field, so fields filled
            // before the failure are not used.
            useNewInvoke = false;
        }
	}
	/**
	 * Loads a class by name; ClassNotFoundException becomes NoClassDefFoundError, an Error, so a
	 * failed load in the static block is not caught by the NoSuchMethodException handler and the
	 * class fails to initialize.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
