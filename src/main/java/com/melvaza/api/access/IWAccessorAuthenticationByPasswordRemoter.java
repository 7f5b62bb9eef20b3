package com.melvaza.api.access;

import java.rmi.Remote;

/**
 * Package-private remote interface. Its method signatures must match the Operation strings and
 * method hashes in IWAccessorAuthenticationByPasswordRemoterImpl_Stub, so changing a signature
 * requires updating that stub and the server together.
 */
interface IWAccessorAuthenticationByPasswordRemoter extends Remote {

  /**
   * Construct an authentication by proving ownership of one of the given
   * accessor's passwords.
   * 
   * @param context current context
   * @param username the Accessor's name
   * @param domain the domain which the accessor's account is in
   * @param password a password from the accessor's password database
   * @param expirationTime the time after which the authentication is invalid
   * @exception IWAccessor.AuthenticateException the password information does
   *              not match what is known about the accessor
   * @exception IWAccessor.RoleDeniedException the accessor does not have the
   *              role asked for
   * @exception IWTrustee.UnknownNameException the accessor name could not be
   *              resolved
   */
  IWAccessorAuthentication create(IWAccessService.Context context, String username,
      String domain, String password, long expirationTime)
      throws IWTrustee.UnknownNameException,
      IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException,
      java.rmi.RemoteException;

  /**
   * Construct an authentication by proving ownership of one of the given
   * accessor's passwords with the given role.
   * 
   * @param context current context
   * @param accessor the Accessor
   * @param role one of the roles which the accessor is granted
   * @param password a password from the accessor's password database
   * @param expirationTime the time after which the authentication is invalid
   * @exception IWAccessor.AuthenticateException the password information does
   *              not match what is known about the accessor
   * @exception IWAccessor.RoleDeniedException the accessor does not have the
   *              role asked for
   */
  IWAccessorAuthentication create(IWAccessService.Context context, IWAccessor accessor, IWRole role,
      String password, long expirationTime)
      throws IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException,
      java.rmi.RemoteException;
}
