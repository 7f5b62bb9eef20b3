/*
 * Client-side RMI proxy for IWFileHandleRemoter: each of its six methods sends the context, the
 * handle and any extra arguments to the remote object behind the inherited RemoteRef, then returns
 * the result it gets back. A static initializer checks once whether RemoteRef offers the
 * reflective invoke(Remote, Method, Object[], long). If it does, every call uses that path with
 * Method objects looked up on the interface. Otherwise calls fall back to the newCall/invoke/done
 * sequence, which writes arguments to the call's streams, reads the result back, and picks the
 * method by its index in the operations table. Both paths handle failures the same way: runtime
 * and remote exceptions pass through, stream IO errors become MarshalException or
 * UnmarshalException, and any other checked exception is wrapped in UnexpectedException.
 */
package com.melvaza.api.filesys;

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

public final class IWFileHandleRemoterImpl_Stub
    extends RemoteStub
    implements IWFileHandleRemoter, Remote
{
    /**
     * Used only on the fallback path: the index passed to newCall picks the entry, so close is 0,
     * isValid 1, read 2, seekPosition 3, skip 4 and write 5. The order must match the remote
     * side's table.
     */
    private static final Operation[] operations = {
        new Operation("void close(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileHandle)"),
        new Operation("boolean isValid(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileHandle)"),
        new Operation("com.melvaza.api.filesys.IWFileHandleRemoter.ResultOfRead read(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileHandle, int)"),
        new Operation("long seekPosition(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileHandle, long, byte)"),
        new Operation("long skip(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileHandle, long)"),
        new Operation("com.melvaza.api.filesys.IWFileHandleRemoter.ResultOfWrite write(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFileHandle, byte[])")
    };
    
    private static final long interfaceHash = -4485832285819590903L;
    
    private static final long serialVersionUID = 2;
    
    /**
     * True only when the probe below and all six interface Method lookups succeed. It is read on
     * every call to choose between the reflective invoke and the stream-based path.
     */
    private static boolean useNewInvoke;
    /**
     * These stay null or partly set when useNewInvoke is false, and in that case they are never
     * read.
     */
    private static java.lang.reflect.Method $method_close_0;
    private static java.lang.reflect.Method $method_isValid_1;
    private static java.lang.reflect.Method $method_read_2;
    private static java.lang.reflect.Method $method_seekPosition_3;
    private static java.lang.reflect.Method $method_skip_4;
    private static java.lang.reflect.Method $method_write_5;
    
    static {
        // One try block covers the probe and all six lookups, so a failure at any step turns the
        // reflective path off for every method.
        try {
            // The return value is discarded. The call only checks that RemoteRef has the
            // four-argument invoke, and it throws NoSuchMethodException if it does not.
            java.rmi.server.RemoteRef.class.getMethod("invoke", new java.lang.Class[] {
                java.rmi.Remote.class,
                java.lang.reflect.Method.class,
                java.lang.Object[].class,
                long.class
            });
            useNewInvoke = true;
            $method_close_0 = com.melvaza.api.filesys.IWFileHandleRemoter.class.getMethod("close", new java.lang.Class[] {
                com.melvaza.api.filesys.IWFileSysService.Context.class,
                com.melvaza.api.filesys.IWFileHandle.class
            });
            $method_isValid_1 = com.melvaza.api.filesys.IWFileHandleRemoter.class.getMethod("isValid", new java.lang.Class[] {
                com.melvaza.api.filesys.IWFileSysService.Context.class,
                com.melvaza.api.filesys.IWFileHandle.class
            });
            $method_read_2 = com.melvaza.api.filesys.IWFileHandleRemoter.class.getMethod("read", new java.lang.Class[] {
                com.melvaza.api.filesys.IWFileSysService.Context.class,
                com.melvaza.api.filesys.IWFileHandle.class,
                int.class
            });
            $method_seekPosition_3 = com.melvaza.api.filesys.IWFileHandleRemoter.class.getMethod("seekPosition", new java.lang.Class[] {
                com.melvaza.api.filesys.IWFileSysService.Context.class,
                com.melvaza.api.filesys.IWFileHandle.class,
                long.class,
                byte.class
            });
            $method_skip_4 = com.melvaza.api.filesys.IWFileHandleRemoter.class.getMethod("skip", new java.lang.Class[] {
                com.melvaza.api.filesys.IWFileSysService.Context.class,
                com.melvaza.api.filesys.IWFileHandle.class,
                long.class
            });
            $method_write_5 = com.melvaza.api.filesys.IWFileHandleRemoter.class.getMethod("write", new java.lang.Class[] {
                com.melvaza.api.filesys.IWFileSysService.Context.class,
                com.melvaza.api.filesys.IWFileHandle.class,
                byte[].class
            });
        }
        catch (NoSuchMethodException e) {
            // Also reached if an interface lookup fails after the flag was already set to true.
            // Resetting it here keeps calls from using a null Method.
            useNewInvoke = false;
        }
    }
    
    public IWFileHandleRemoterImpl_Stub() {
        super();
    }
    
    /**
     * The RemoteRef given here becomes the inherited ref field, and every remote call in this
     * class goes through it.
     */
    public IWFileHandleRemoterImpl_Stub(final RemoteRef ref) {
        super(ref);
    }
    
    public void close(final IWFileSysService.Context context, final IWFileHandle handle) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The trailing long identifies this method to the remote side. Each method passes
                // its own constant, and it must match the server's value for the same signature.
                this.ref.invoke(this, $method_close_0, new java.lang.Object[] {
                    context,
                    handle
                }, 6792518299127702163L);
            }
            else {
                // Fallback path: the call is built from the operations table and index 0, and the
                // constant passed is the same value kept in the interfaceHash field.
                final RemoteCall call = this.ref.newCall(this, operations, 0, -4485832285819590903L);
                try {
                    final ObjectOutput out = call.getOutputStream();
                    out.writeObject(context);
                    out.writeObject(handle);
                }
                catch (IOException ie) {
                    throw new MarshalException("error marshalling arguments", ie);
                }
                // close returns nothing, so done is called straight after invoke, with no result
                // to read.
                this.ref.invoke(call);
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            // Unchecked exceptions and RemoteException subclasses, including the MarshalException
            // thrown above, are rethrown unchanged. Only other checked exceptions reach the
            // UnexpectedException wrapper.
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    public boolean isValid(final IWFileSysService.Context context, final IWFileHandle handle) throws RemoteException {
        try {
            if (useNewInvoke) {
                final Object $result = this.ref.invoke(this, $method_isValid_1, new java.lang.Object[] {
                    context,
                    handle
                }, 1497856473586605475L);
                // The reflective invoke returns the result boxed as an Object. The cast unboxes
                // it, and a null result would throw NullPointerException here.
                return (boolean)$result;
            }
            final RemoteCall $call = this.ref.newCall(this, operations, 1, -4485832285819590903L);
            try {
                final ObjectOutput $out = $call.getOutputStream();
                $out.writeObject(context);
                $out.writeObject(handle);
            }
            catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            // invoke sends the arguments and waits for the reply. The result is read from the same
            // call's input stream afterwards.
            this.ref.invoke($call);
            boolean $result2;
            try {
                final ObjectInput $in = $call.getInputStream();
                // Results must be read in the type and order the server wrote them, which here is
                // a single primitive boolean.
                $result2 = $in.readBoolean();
            }
            catch (IOException $ioe2) {
                throw new UnmarshalException("error unmarshalling return", $ioe2);
            }
            finally {
                // Runs whether the read succeeds or throws, so the call is always released once
                // invoke has returned.
                this.ref.done($call);
            }
            return $result2;
        }
        catch (RuntimeException $ex) {
            throw $ex;
        }
        catch (RemoteException $ex2) {
            throw $ex2;
        }
        catch (Exception $ex3) {
            throw new UnexpectedException("undeclared checked exception", $ex3);
        }
    }
    
    /**
     * The int length is boxed for the reflective path but written with writeInt on the stream
     * path, so the same value travels in either form.
     */
    public ResultOfRead read(final IWFileSysService.Context context, final IWFileHandle handle, final int length) throws RemoteException {
        try {
            if (useNewInvoke) {
                final Object $result = this.ref.invoke(this, $method_read_2, new java.lang.Object[] {
                    context,
                    handle,
                    new Integer(length)
                }, -7119395926682559938L);
                return (ResultOfRead)$result;
            }
            final RemoteCall $call = this.ref.newCall(this, operations, 2, -4485832285819590903L);
            try {
                final ObjectOutput $out = $call.getOutputStream();
                $out.writeObject(context);
                $out.writeObject(handle);
                $out.writeInt(length);
            }
            catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            this.ref.invoke($call);
            ResultOfRead $result2;
            try {
                final ObjectInput $in = $call.getInputStream();
                // An object result can fail both on IO and on loading its class locally. Both
                // failures are reported as UnmarshalException.
                $result2 = (ResultOfRead)$in.readObject();
            }
            catch (IOException $ioe2) {
                throw new UnmarshalException("error unmarshalling return", $ioe2);
            }
            catch (ClassNotFoundException $cnfe) {
                throw new UnmarshalException("error unmarshalling return", $cnfe);
            }
            finally {
                this.ref.done($call);
            }
            return $result2;
        }
        catch (RuntimeException $ex) {
            throw $ex;
        }
        catch (RemoteException $ex2) {
            throw $ex2;
        }
        catch (Exception $ex3) {
            throw new UnexpectedException("undeclared checked exception", $ex3);
        }
    }
    
    /**
     * offset and seekMode are written as a raw long and a raw byte in that order, after the two
     * objects. The server must read them back in the same sequence.
     */
    public long seekPosition(final IWFileSysService.Context context, final IWFileHandle handle, final long offset, final byte seekMode) throws RemoteException {
        try {
            if (useNewInvoke) {
                final Object $result = this.ref.invoke(this, $method_seekPosition_3, new java.lang.Object[] {
                    context,
                    handle,
                    new Long(offset),
                    new Byte(seekMode)
                }, 6854509195710915091L);
                return (long)$result;
            }
            final RemoteCall $call = this.ref.newCall(this, operations, 3, -4485832285819590903L);
            try {
                final ObjectOutput $out = $call.getOutputStream();
                $out.writeObject(context);
                $out.writeObject(handle);
                $out.writeLong(offset);
                $out.writeByte(seekMode);
            }
            catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            this.ref.invoke($call);
            long $result2;
            try {
                final ObjectInput $in = $call.getInputStream();
                $result2 = $in.readLong();
            }
            catch (IOException $ioe2) {
                throw new UnmarshalException("error unmarshalling return", $ioe2);
            }
            finally {
                this.ref.done($call);
            }
            return $result2;
        }
        catch (RuntimeException $ex) {
            throw $ex;
        }
        catch (RemoteException $ex2) {
            throw $ex2;
        }
        catch (Exception $ex3) {
            throw new UnexpectedException("undeclared checked exception", $ex3);
        }
    }
    
    /**
     * Same pattern as seekPosition without the mode byte: the count goes out as a long and the new
     * long comes back.
     */
    public long skip(final IWFileSysService.Context context, final IWFileHandle handle, final long count) throws RemoteException {
        try {
            if (useNewInvoke) {
                final Object $result = this.ref.invoke(this, $method_skip_4, new java.lang.Object[] {
                    context,
                    handle,
                    new Long(count)
                }, 1511347780227045657L);
                return (long)$result;
            }
            final RemoteCall $call = this.ref.newCall(this, operations, 4, -4485832285819590903L);
            try {
                final ObjectOutput $out = $call.getOutputStream();
                $out.writeObject(context);
                $out.writeObject(handle);
                $out.writeLong(count);
            }
            catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            this.ref.invoke($call);
            long $result2;
            try {
                final ObjectInput $in = $call.getInputStream();
                $result2 = $in.readLong();
            }
            catch (IOException $ioe2) {
                throw new UnmarshalException("error unmarshalling return", $ioe2);
            }
            finally {
                this.ref.done($call);
            }
            return $result2;
        }
        catch (RuntimeException $ex) {
            throw $ex;
        }
        catch (RemoteException $ex2) {
            throw $ex2;
        }
        catch (Exception $ex3) {
            throw new UnexpectedException("undeclared checked exception", $ex3);
        }
    }
    
    /**
     * The byte array is sent with writeObject as a single serialized object, not as raw bytes. A
     * null array therefore crosses the wire as null.
     */
    public ResultOfWrite write(final IWFileSysService.Context context, final IWFileHandle handle, final byte[] data) throws RemoteException {
        try {
            if (useNewInvoke) {
                final Object $result = this.ref.invoke(this, $method_write_5, new java.lang.Object[] {
                    context,
                    handle,
                    data
                }, 2033360418764111201L);
                return (ResultOfWrite)$result;
            }
            final RemoteCall $call = this.ref.newCall(this, operations, 5, -4485832285819590903L);
            try {
                final ObjectOutput $out = $call.getOutputStream();
                $out.writeObject(context);
                $out.writeObject(handle);
                $out.writeObject(data);
            }
            catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            this.ref.invoke($call);
            ResultOfWrite $result2;
            try {
                final ObjectInput $in = $call.getInputStream();
                $result2 = (ResultOfWrite)$in.readObject();
            }
            catch (IOException $ioe2) {
                throw new UnmarshalException("error unmarshalling return", $ioe2);
            }
            catch (ClassNotFoundException $cnfe) {
                throw new UnmarshalException("error unmarshalling return", $cnfe);
            }
            finally {
                // Releases the call after the ResultOfWrite has been read or reading has failed,
                // matching the other methods that return a value.
                this.ref.done($call);
            }
            return $result2;
        }
        catch (RuntimeException $ex) {
            throw $ex;
        }
        catch (RemoteException $ex2) {
            throw $ex2;
        }
        catch (Exception $ex3) {
            throw new UnexpectedException("undeclared checked exception", $ex3);
        }
    }
}
