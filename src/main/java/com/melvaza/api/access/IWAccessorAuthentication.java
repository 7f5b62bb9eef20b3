/*
 * Holds an authenticated accessor and role with an expiry time and a byte array, and sends each
 * operation on it through the accessor authentication remoter of a given IWAccessService. Static
 * methods obtain an authentication by password or from a string form. Instance setters send the
 * change to the remote side first and keep the byte array it returns. The session-string methods
 * are aliases of the string conversion methods.
 */
package com.melvaza.api.access;

import com.melvaza.api.utility.IWInvalidException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;

public class IWAccessorAuthentication
extends IWAccessorAndRole
implements Serializable
{
  public static class InvalidException
  extends IWInvalidException
  {
    protected IWAccessorAuthentication accessorAuthentication;

    public InvalidException(
      IWAccessorAuthentication accessorAuthentication)
    {
      super("Invalid accessor authentication.");

      this.accessorAuthentication = accessorAuthentication;
    }

    public IWAccessorAuthentication getAccessorAuthentication()
    {
      return accessorAuthentication;
    }
  }

  protected Date expirationTime;
  /**
   * Replaced by the result of each remote setter and of invalidate; the constructor takes it as
   * given.
   */
  protected byte []byteArray;

  public Date getExpirationTime()
  {
    return expirationTime;
  }

  public static IWAccessorAuthentication authenticateUserByPassword(
    IWAccessService service,
    String name, String password, String resourceFilePath, long resourceOid)
  throws
    IWTrustee.UnknownNameException, IWAccessor.AuthenticateException,
    IWAccessor.RoleDeniedException, RemoteException
  {
    return
      service.getRemoterAggregate().accessorAuthenticationRemoter.
        authenticateUserByPassword(service.getAccessContext(),
          name, password, resourceFilePath, resourceOid);
  }

  /**
   * Same as createFromString; the old session string is taken as the string form.
   */
  public static IWAccessorAuthentication authenticateUserByOldSessionString(
    IWAccessService service, String oldSessionString)
  throws RemoteException
  {
    return createFromString(service, oldSessionString);
  }

  public static IWAccessorAuthentication createFromString(
    IWAccessService service, String stringRepresentation)
  throws RemoteException
  {
    return
      service.getRemoterAggregate().accessorAuthenticationRemoter.
        createFromString(service.getAccessContext(), stringRepresentation);
  }

  public boolean isValid(IWAccessService service)
  throws RemoteException
  {
    return
      service.getRemoterAggregate().accessorAuthenticationRemoter.isValid(
        service.getAccessContext(), this);
  }

  public String getAsString(IWAccessService service)
  throws RemoteException
  {
    return
      service.getRemoterAggregate().accessorAuthenticationRemoter.getAsString(
        service.getAccessContext(), this);
  }

  public String getOldSessionString(IWAccessService service)
  throws RemoteException
  {
    return getAsString(service);
  }

  /**
   * The remote call comes first: if it throws, neither byteArray nor accessor is changed; on
   * success both are updated. setRole and setExpirationTime follow the same order.
   */
  public void setAccessor(IWAccessService service, IWAccessor accessor)
  throws RemoteException
  {
    byteArray =
      service.getRemoterAggregate().accessorAuthenticationRemoter.setAccessor(
        service.getAccessContext(), this, accessor);

    this.accessor = accessor;
  }

  public void setRole(IWAccessService service, IWRole role)
  throws RemoteException
  {
    byteArray =
      service.getRemoterAggregate().accessorAuthenticationRemoter.setRole(
        service.getAccessContext(), this, role);

    this.role = role;
  }

  public void setExpirationTime(IWAccessService service, Date expirationTime)
  throws RemoteException
  {
    byteArray =
      service.getRemoterAggregate().accessorAuthenticationRemoter.
        setExpirationTime(service.getAccessContext(), this, expirationTime);

    this.expirationTime = expirationTime;
  }

  /**
   * Only byteArray changes here; accessor, role and expiration time keep their values.
   */
  public void invalidate(IWAccessService service)
  throws RemoteException
  {
    byteArray =
      service.getRemoterAggregate().accessorAuthenticationRemoter.invalidate(
        service.getAccessContext(), this);
  }

  /**
   * Package-private, so code outside this package gets instances from the static methods or from
   * remoter results, not by construction.
   */
  IWAccessorAuthentication(
    IWAccessor accessor, IWRole role, Date expirationTime, byte []byteArray)
  {
    super(accessor, role);

    this.expirationTime = expirationTime;
    this.byteArray = byteArray;
  }
}
