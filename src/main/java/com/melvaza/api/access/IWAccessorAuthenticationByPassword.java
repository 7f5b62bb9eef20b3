package com.melvaza.api.access;

import java.util.Date;

/**
 * Concrete implementation of IWAccessorAuthentication which indicates proof
 * by password authentication.
 *
 * @see IWAccessService
 */
public class IWAccessorAuthenticationByPassword extends IWAccessorAuthentication
{

  /**
   * Construct an authentication by proving ownership of one of the given
   * accessor's passwords.
   * @param service service with which to create the IWAccessorAuthentication
   * @param name the Accessor's name
   * @param domain the name of the domain the users account is in.
   * @param password a password from the accessor's password database
   * @param expirationTime the time after which the authentication is invalid
   * @exception IWAccessor.AuthenticateException
   *            the password information does not match what is known about the
   *            accessor
   * @exception IWAccessor.RoleDeniedException
   *            the accessor does not have the role asked for
   * @exception IWTrustee.UnknownNameException   
   *            the accessor name could not be resolved
   */
  public static IWAccessorAuthentication create(IWAccessService service,
      String name, String domain, String password, long expirationTime)
      throws IWTrustee.UnknownNameException,
      IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException,
      java.rmi.RemoteException
  {
    // Nothing is checked locally. The name, domain and password go to the remoter together with
    // the service's access context, and the result or any exception comes back from the remote
    // call.
    return service.getRemoterAggregate().accessorAuthenticationByPasswordRemoter.create(service
        .getAccessContext(), name, domain, password, expirationTime);
  }

  /**
   * Construct an authentication by proving ownership of one of the given
   * accessor's passwords with the given role.
   * @param service service with which to create the IWAccessorAuthentication
   * @param accessor the Accessor
   * @param password a password from the accessor's password database
   * @param role  one of the roles which the accessor is granted
   * @param expirationTime the time after which the authentication is invalid
   * @exception IWAccessor.AuthenticateException
   *            the password information does not match what is known about the
   *            accessor
   * @exception IWAccessor.RoleDeniedException
   *            the accessor does not have the role asked for
   */
  public static IWAccessorAuthentication create(IWAccessService service,
      IWAccessor accessor, IWRole role, String password, long expirationTime)
      throws IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException,
      java.rmi.RemoteException
  {
    // The accessor is passed already resolved, so unlike the name-based form this one does not
    // declare UnknownNameException.
    return service.getRemoterAggregate().accessorAuthenticationByPasswordRemoter.create(service
        .getAccessContext(), accessor, role, password, expirationTime);
  }

 /**
  * Package-private, so only code in this package builds instances directly. The digest is handed
  * to the superclass unchanged.
  */
 IWAccessorAuthenticationByPassword(IWAccessor accessorName,
      IWRole role, Date expirationTime, byte[] digest) 
  {
    super(accessorName, role, expirationTime, digest);
  }

}
