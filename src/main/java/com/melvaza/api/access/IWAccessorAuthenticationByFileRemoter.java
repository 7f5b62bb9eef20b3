/*
 * Declares the remote calls behind IWAccessorAuthenticationByFile: one to get a file path together
 * with its encoded form, and two create overloads that take that encoded path.
 */
package com.melvaza.api.access;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

//      =====================
//  ===========================================
//  IWAccessorAuthenticationByFileRemoter Interface
//  (hidden from public API)
//  ===========================================
//      =====================

interface IWAccessorAuthenticationByFileRemoter extends Remote
{
  /**
   * path is the plain file path the caller creates and deletes locally; encodedPath is the form
   * that is passed back to create.
   */
  static class PathAndEncodedPath implements Serializable
  {
    String path;
    byte []encodedPath;
  }

  PathAndEncodedPath getPathAndEncodedPath(IWAccessService.Context context)
  throws RemoteException;

  IWAccessorAuthentication create(
    IWAccessService.Context context,
    String name, String password, long expirationIntervalSeconds,
    byte []encodedResourceFilePath)
  throws
    IWTrustee.UnknownNameException, IWAccessor.AuthenticateException,
    IWAccessor.RoleDeniedException, RemoteException, IOException;

  IWAccessorAuthentication create(
    IWAccessService.Context context,
    IWAccessor accessor, IWRole role, long expirationIntervalSeconds,
    byte []encodedResourceFilePath)
  throws
    IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException,
    RemoteException, IOException;
}
