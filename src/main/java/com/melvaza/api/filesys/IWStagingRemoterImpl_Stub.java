/*
 * Client-side RMI proxy for the staging remoter, returning the staging name and the IWEdition that
 * publishing creates. Each method either passes a cached Method and boxed arguments to the
 * reflective RemoteRef.invoke, or, when the static initializer found that form unavailable, opens
 * a RemoteCall by operation index, writes the arguments, invokes, reads the return value and ends
 * the call in a finally block. The static initializer sets the shared Method fields and
 * useNewInvoke once per class load.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWTrusteeGroup;
import com.melvaza.api.service.IWServiceManagedObject;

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

public final class IWStagingRemoterImpl_Stub extends RemoteStub
  implements IWStagingRemoter, Remote {

  /**
   * Index 0 is getName and index 1 is publishEdition; the legacy path passes these indices to
   * newCall, so the order must match.
   */
  private static final Operation[] operations = {
    new Operation("java.lang.String getName(com.melvaza.api.filesys.IWFileSysService.Context)"),
    new Operation("com.melvaza.api.filesys.IWEdition publishEdition(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWStaging, java.lang.String, com.melvaza.api.access.IWTrusteeGroup, java.lang.Object, java.lang.String)") 
  };  
  
  private static final long interfaceHash = 7489199549485187975L;

  private static final long serialVersionUID = 2;

  /**
   * True only when the reflective invoke overload and both remoter methods were found; otherwise
   * calls take the RemoteCall path and the Method fields may be null.
   */
  private static boolean useNewInvoke;
  private static Method $method_getName_0;
  private static Method $method_publishEdition_1;
   
  static Class remoteClass;  
  static Class remoteRefClass;
  static Class methodClass;
  static Class objectArrayClass;
  static Class remoterClass;
  static Class contextClass;
  static Class stagingClass;
  static Class stringClass;
  static Class trusteeGroupClass;
  static Class objectClass;
  
  static {
    try {
      Class cl;
      // Use the reflective RemoteRef.invoke form when the runtime provides it
      cl = (remoteRefClass != null) ? remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef"));
      cl.getMethod("invoke", 
                   new Class[] { 
                     remoteClass = (remoteClass != null) ? remoteClass : (remoteClass = classForName("java.rmi.Remote")),
                     methodClass = (methodClass != null) ? methodClass : (methodClass = classForName("java.lang.reflect.Method")),
                     objectArrayClass = (objectArrayClass != null) ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;")),
                     Long.TYPE });
      // Set before the remoter lookups, so a NoSuchMethodException from either lookup also leaves
      // the flag false through the catch.
      useNewInvoke = true;
      cl = (remoterClass != null) ? remoterClass : (remoterClass = classForName("com.melvaza.api.filesys.IWStagingRemoter"));
      $method_getName_0 = cl.getMethod("getName", 
                                       new Class[] {
                                         contextClass = (contextClass != null) ? contextClass : (contextClass = classForName("com.melvaza.api.filesys.IWFileSysService$Context"))
                                       });
      // Still uses cl from the getName lookup and the contextClass cached there; stringClass is
      // assigned by the third element and reused for the last, the comment parameter.
      $method_publishEdition_1 = 
      cl.getMethod("publishEdition", 
                   new Class[] { 
                     contextClass, 
                     stagingClass = (stagingClass != null) ? stagingClass : (stagingClass = classForName("com.melvaza.api.filesys.IWStaging")),
                     stringClass = (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
                     trusteeGroupClass = (trusteeGroupClass != null) ? trusteeGroupClass : (trusteeGroupClass = classForName("com.melvaza.api.access.IWTrusteeGroup")),
                     objectClass = (objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object")),
                     stringClass
                   });
    } 
    catch (NoSuchMethodException e) {
      useNewInvoke = false;
    }
  }
  
  public IWStagingRemoterImpl_Stub() { }
    
  public IWStagingRemoterImpl_Stub(RemoteRef remoteRef) {
    super(remoteRef);
  }
        
  /**
   * A missing class becomes NoClassDefFoundError, outside the NoSuchMethodException catch, so
   * initialization of this stub fails instead of falling back.
   */
  static Class classForName(String  className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }

  public String getName(IWFileSysService.Context context)
    throws RemoteException {
    try {
      if (this.useNewInvoke) {
        // The reflective form returns the result as Object, so it is cast to String here.
        return (String)this.ref.invoke(this, $method_getName_0, new Object[] { context }, -7000112217802264443L);
      } 
      RemoteCall call = this.ref.newCall(this, operations, 0, interfaceHash);
        try {
          ObjectOutput outputStream = call.getOutputStream();
          outputStream.writeObject(context);
        } 
        catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        } 
        // The reply stream can only be read after invoke has completed the remote call.
        this.ref.invoke(call);
        try {
          ObjectInput inputStream = call.getInputStream();
          String name = (String)inputStream.readObject();
          return name;
        } 
        catch (IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } 
        catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } 
        finally {
          // Ends the call on every exit from the read, including the return of name and either
          // unmarshalling failure.
          this.ref.done(call);
        } 
      } 
      catch (RuntimeException e) {
        // Runtime exceptions and RemoteExceptions, including the Marshal and Unmarshal wrappers,
        // pass unchanged; any other checked exception is wrapped in UnexpectedException because
        // getName declares only RemoteException.
        throw e;
      } 
      catch (RemoteException e) {
        throw e;
      } 
      catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      } 
  }
  
    public IWEdition publishEdition(IWFileSysService.Context context, IWStaging staging, String editionName, IWTrusteeGroup trusteeGroup, Object trusteeGroupApiInfo, String comment)
    throws IWServiceManagedObject.AlreadyExistsException, RemoteException {
    try {
      if (this.useNewInvoke) {
        return (IWEdition)this.ref.invoke(this, $method_publishEdition_1, new Object[] { context, staging, editionName, trusteeGroup, trusteeGroupApiInfo, comment}, -855125587773733309L);
      } 
      // Index 1 selects publishEdition; all six arguments, the Object info included, are written
      // as objects in declared order.
      RemoteCall call = this.ref.newCall(this, operations, 1, interfaceHash);
        try {
          ObjectOutput outputStream = call.getOutputStream();
          outputStream.writeObject(context);
          outputStream.writeObject(staging);
          outputStream.writeObject(editionName);
          outputStream.writeObject(trusteeGroup);
          outputStream.writeObject(trusteeGroupApiInfo);
          outputStream.writeObject(comment);
        } 
        catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        } 
        // Only after invoke returns is the reply stream read for the IWEdition.
        this.ref.invoke(call);
        try {
          ObjectInput inputStream = call.getInputStream();
          IWEdition edition = (IWEdition)inputStream.readObject();
          return edition;
        } 
        catch (IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } 
        catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } 
        finally {
          this.ref.done(call);
        } 
      }
      catch (RuntimeException e) {
        throw e;
      } 
      catch (RemoteException e) {
        throw e;
      }
      catch (IWServiceManagedObject.AlreadyExistsException e) {
        // Caught before the general Exception clause so the declared AlreadyExistsException
        // reaches the caller as itself instead of wrapped in UnexpectedException.
        throw e;
      }
      catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      } 
  } 
}
