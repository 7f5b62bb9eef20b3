/*
 * Client-side RMI proxy for the simple-file remoter. Each method either passes a cached Method and
 * boxed arguments to the reflective RemoteRef.invoke, or, when the static initializer found that
 * form unavailable, opens a RemoteCall by operation index, writes the arguments in declared order,
 * invokes, reads any return value and ends the call. The static initializer sets the shared Method
 * fields and the useNewInvoke flag once per class load.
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

public final class IWSimpleFileRemoterImpl_Stub extends RemoteStub
  implements IWSimpleFileRemoter, Remote {
  /**
   * The legacy path selects entries by index, so open is 0, replaceContent 1 and
   * setNumContentBytes 2; reordering this array would send calls to the wrong operation.
   */
  private static final Operation[] operations = { 
    new Operation("com.melvaza.api.filesys.IWFileHandle open(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFile, int)"),
	new Operation("void replaceContent(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWSimpleFile, com.melvaza.api.filesys.IWSimpleFile)"),
	new Operation("void setNumContentBytes(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWFile, long)")
  };
  
  private static final long interfaceHash = 3167860438220012790L;

  private static final long serialVersionUID = 2;

  /**
   * True only when the reflective invoke overload and all three remoter methods were found;
   * otherwise every call takes the RemoteCall path and the Method fields may stay null.
   */
  private static boolean useNewInvoke;
  private static Method $method_open_0;
  private static Method $method_replaceContent_1;
  private static Method $method_setNumContentBytes_2;

  /**
   * Class caches filled with the check-then-assign pattern, so a class loaded for one lookup is
   * reused by later ones.
   */
  static Class remoteClass;  
  static Class remoteRefClass;
  static Class methodClass;
  static Class objectArrayClass;
  static Class remoterClass;
  static Class contextClass;
  static Class fileClass;
  static Class simpleFileClass;
  
  static {
    try {
      Class cl;
      
      // Use the reflective RemoteRef.invoke form when the runtime provides it
      cl = (remoteRefClass != null) ? remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef"));
      cl.getMethod("invoke", new Class[] {
        remoteClass = (remoteClass != null) ? remoteClass : (remoteClass = classForName("java.rmi.Remote")),
		methodClass = (methodClass != null) ? methodClass : (methodClass = classForName("java.lang.reflect.Method")),
		objectArrayClass = (objectArrayClass != null) ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;")),
        Long.TYPE
      });
      // Set before the remoter lookups, so a NoSuchMethodException from any of them also leaves
      // the flag false through the catch.
      useNewInvoke = true;
      cl = (remoterClass != null) ? remoterClass : (remoterClass = classForName("com.melvaza.api.filesys.IWSimpleFileRemoter"));
      $method_open_0 = cl.getMethod("open", new Class[] {
        contextClass = (contextClass != null) ? contextClass : (contextClass = classForName("com.melvaza.api.filesys.IWFileSysService$Context")),
		fileClass = (fileClass != null) ? fileClass : (fileClass = classForName("com.melvaza.api.filesys.IWFile")),
		Integer.TYPE
      });
	  cl = (remoterClass != null) ? remoterClass : (remoterClass = classForName("com.melvaza.api.filesys.IWSimpleFileRemoter"));
      // Relies on contextClass set by the open lookup above; simpleFileClass is assigned in the
      // second element and read in the third, since array initializers evaluate left to right.
      $method_replaceContent_1 = cl.getMethod("replaceContent", new Class[] {
        contextClass,
		simpleFileClass = (simpleFileClass != null) ? simpleFileClass : (simpleFileClass = classForName("com.melvaza.api.filesys.IWSimpleFile")),
		simpleFileClass
      });
	  cl = (remoterClass != null) ? remoterClass : (remoterClass = classForName("com.melvaza.api.filesys.IWSimpleFileRemoter"));
      // Reuses contextClass and fileClass cached by the open lookup, so these lookups must keep
      // their order.
      $method_setNumContentBytes_2 = cl.getMethod("setNumContentBytes", new Class[] {
        contextClass,
		fileClass,
		Long.TYPE
      });
	}
	catch (NoSuchMethodException e) {
      useNewInvoke = false;
	}
  }
  
  public IWSimpleFileRemoterImpl_Stub() { }
  
  public IWSimpleFileRemoterImpl_Stub(RemoteRef remoteRef) {
    super(remoteRef);
  }
  
  /**
   * A missing class becomes NoClassDefFoundError, which the NoSuchMethodException catch does not
   * handle, so stub initialization fails rather than falling back.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }

  public IWFileHandle open(IWFileSysService.Context context, IWFile simpleFile, int requestedAccess)
    throws RemoteException {
    try {
      if (useNewInvoke) {
        return (IWFileHandle)ref.invoke(this, $method_open_0, new Object[] {context, simpleFile, Integer.valueOf(requestedAccess)}, 8225129480644118306L);
      } 
      RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
      try {
        ObjectOutput marshalStream = call.getOutputStream();
        marshalStream.writeObject(context);
		marshalStream.writeObject(simpleFile);
		// The int goes out through writeInt after the two objects, so the receiving side must read
		// it as a primitive in that position.
		marshalStream.writeInt(requestedAccess);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      } 
      ref.invoke(call);
      IWFileHandle fileHandle;
      try {
        ObjectInput i = call.getInputStream();
        fileHandle = (IWFileHandle)i.readObject();
      } 
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } 
	  catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } 
      finally {
        // Releases the call whether the return value was read or reading failed.
        ref.done(call);
      } 
      return fileHandle;
      }
      catch (RuntimeException e) {
        // Runtime exceptions and RemoteExceptions, including the Marshal and Unmarshal wrappers
        // above, pass unchanged; any other checked exception is wrapped in UnexpectedException
        // because open declares only RemoteException.
        throw e;
      } 
      catch (RemoteException e) {
        throw e;
      } 
      catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
      }
  }

  public void replaceContent(IWFileSysService.Context context, IWSimpleFile srcSimpleFile, IWSimpleFile dstSimpleFile) throws RemoteException {
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_replaceContent_1, new Object[] {context , srcSimpleFile, dstSimpleFile}, 7750461024280294387L);
      } 
      else {
        RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
        try {
          ObjectOutput marshalStream = call.getOutputStream();
          marshalStream.writeObject(context);
          marshalStream.writeObject(srcSimpleFile);
		  marshalStream.writeObject(dstSimpleFile);
        } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        } 
        ref.invoke(call);
        // No return value is read, so the call is ended as soon as invoke returns.
        ref.done(call);
      } 
      return;
    }
    catch (RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public void setNumContentBytes(IWFileSysService.Context context, IWFile simpleFile, long nrBytes)
    throws RemoteException {
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_setNumContentBytes_2, new Object[] {context, simpleFile, Long.valueOf(nrBytes)}, -6912168792895605057L);
      } 
      else {
        // Index 2 selects setNumContentBytes; the size is sent with writeLong after the two
        // objects.
        RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
        try {
          ObjectOutput marshalStream = call.getOutputStream();
          marshalStream.writeObject(context);
          marshalStream.writeObject(simpleFile);
          marshalStream.writeLong(nrBytes);
        } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
            }
		ref.invoke(call);
        ref.done(call);
      } 
      return;
    }
    catch (RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
}
