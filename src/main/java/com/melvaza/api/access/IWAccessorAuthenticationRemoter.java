package com.melvaza.api.access;

import java.rmi.Remote;
import java.util.Date;

/**
 * Package-private remote interface. Every method takes the caller's context first, and any change
 * to these signatures must be matched by the stub and the server.
 */
interface IWAccessorAuthenticationRemoter extends Remote
{

  /**
   * Same parameters and exceptions as the name-based create in
   * IWAccessorAuthenticationByPasswordRemoter.
   */
  IWAccessorAuthentication authenticateUserByPassword(
      IWAccessService.Context context, String username, String domain,
      String password, long expirationTime)
      throws IWTrustee.UnknownNameException, IWAccessor.AuthenticateException,
      IWAccessor.RoleDeniedException, java.rmi.RemoteException;

  /**
   * Only RemoteException is declared, so a value that cannot be parsed cannot be reported through
   * a checked exception of this interface.
   */
  IWAccessorAuthentication createFromString(IWAccessService.Context context, String value) throws java.rmi.RemoteException;

  /**
   * Whether this object is currently valid
   */
  boolean isValid(IWAccessService.Context context, IWAccessorAuthentication object) throws java.rmi.RemoteException;

  /**
   * Produce a string representation of this object
   */
  String getAsString(IWAccessService.Context context, IWAccessorAuthentication object) throws java.rmi.RemoteException;

  /**
   * Change the accessor that this authentication is for
   */
  byte[] setAccessor(IWAccessService.Context context, IWAccessorAuthentication object, IWAccessor accessorName)
      throws java.rmi.RemoteException;

  /**
   * Change the role of this authentication
   */
  byte[] setRole(IWAccessService.Context context, IWAccessorAuthentication object, IWRole role) throws java.rmi.RemoteException;

  /**
   * Change the expiration time of this authentication to a new time
   */
  byte[] setExpirationTime(IWAccessService.Context context, IWAccessorAuthentication object, Date expirationTime)
      throws java.rmi.RemoteException;
  
  /**
   * Invalidate authentication
   */
  byte[] invalidate(IWAccessService.Context context, IWAccessorAuthentication object) throws java.rmi.RemoteException;
}
