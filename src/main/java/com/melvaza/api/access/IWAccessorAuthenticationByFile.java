/*
 * Creates an accessor authentication through a file handshake with the remote side. Both create
 * overloads ask the remoter for a local path and its encoded form, and then create an empty file
 * at that path. They then call the remote create with the encoded path, delete the file, and
 * rethrow any failure from the call. One overload identifies the user by name and password, the
 * other by accessor and role.
 */
package com.melvaza.api.access;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Date;

public class IWAccessorAuthenticationByFile
extends IWAccessorAuthentication
{
  public static IWAccessorAuthentication create(
    IWAccessService service,
    String name, String password, long expirationIntervalSeconds)
  throws
    IWTrustee.UnknownNameException, IWAccessor.AuthenticateException,
    IWAccessor.RoleDeniedException, RemoteException, IOException
  {
    IWAccessService.Context context = service.getAccessContext();

    IWAccessorAuthenticationByFileRemoter remoter =
      service.getRemoterAggregate().accessorAuthenticationByFileRemoter;

    IWAccessorAuthenticationByFileRemoter.PathAndEncodedPath
      pathAndEncodedPath = remoter.getPathAndEncodedPath(context);

    // FileOutputStream creates the file, or truncates an existing one, and it is closed at once;
    // if this throws IOException, create stops before any remote call and nothing is deleted.
    new FileOutputStream(pathAndEncodedPath.path).close();

    IWAccessorAuthentication accessorAuthentication = null;
    Exception exception = null;

    // The failure is held rather than thrown, so the delete below runs whether the remote call
    // succeeds or throws an Exception.
    try
    {
      accessorAuthentication = remoter.create(context, name, password,
        expirationIntervalSeconds, pathAndEncodedPath.encodedPath);
    }
    catch (Exception ex)
    {
      exception = ex;
    }

    // Any failure to delete is ignored, so the remote result or exception is what the caller sees.
    try { new File(pathAndEncodedPath.path).delete(); }
    catch (Exception ex) { }

    // Rethrows the held exception as the first listed type it matches, keeping the original object
    // and its stack trace.
    if (exception != null)
    {
      if (exception instanceof IWTrustee.UnknownNameException)
        throw (IWTrustee.UnknownNameException)exception;
      else
      if (exception instanceof IWAccessor.AuthenticateException)
        throw (IWAccessor.AuthenticateException)exception;
      else
      if (exception instanceof IWAccessor.RoleDeniedException)
        throw (IWAccessor.RoleDeniedException)exception;
      else
      if (exception instanceof RemoteException)
        throw (RemoteException)exception;
      else
      if (exception instanceof IOException)
        throw (IOException)exception;
      else
      if (exception instanceof RuntimeException)
        throw (RuntimeException)exception;
    }

    return accessorAuthentication;
  }

  /**
   * Same sequence as the name and password form, for an accessor and role already in hand; there
   * is no unknown-name case to rethrow.
   */
  public static IWAccessorAuthentication create(
    IWAccessService service,
    IWAccessor accessor, IWRole role, long expirationIntervalSeconds)
  throws
    IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException,
    RemoteException, IOException
  {
    IWAccessService.Context context = service.getAccessContext();

    IWAccessorAuthenticationByFileRemoter remoter =
      service.getRemoterAggregate().accessorAuthenticationByFileRemoter;

    IWAccessorAuthenticationByFileRemoter.PathAndEncodedPath
      pathAndEncodedPath = remoter.getPathAndEncodedPath(context);

    new FileOutputStream(pathAndEncodedPath.path).close();

    IWAccessorAuthentication accessorAuthentication = null;
    Exception exception = null;

    try
    {
      accessorAuthentication =
        remoter.create(context, accessor, role, expirationIntervalSeconds,
          pathAndEncodedPath.encodedPath);
    }
    catch (Exception ex)
    {
      exception = ex;
    }

    try { new File(pathAndEncodedPath.path).delete(); }
    catch (Exception ex) { }

    if (exception != null)
    {
      if (exception instanceof IWAccessor.AuthenticateException)
        throw (IWAccessor.AuthenticateException)exception;
      else
      if (exception instanceof IWAccessor.RoleDeniedException)
        throw (IWAccessor.RoleDeniedException)exception;
      else
      if (exception instanceof RemoteException)
        throw (RemoteException)exception;
      else
      if (exception instanceof IOException)
        throw (IOException)exception;
      else
      if (exception instanceof RuntimeException)
        throw (RuntimeException)exception;
    }

    return accessorAuthentication;
  }

  IWAccessorAuthenticationByFile(
    IWAccessor accessor, IWRole role, Date expirationTime, byte []byteArray)
  {
    super(accessor, role, expirationTime, byteArray);
  }
}
