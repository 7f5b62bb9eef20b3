/*
 * Represents an accessor identity that can hold roles, with role queries and changes forwarded to
 * the accessor remoter held in a given IWAccessService. Each call passes that service's access
 * context and this accessor, so the service must already be wrapped and have its context set.
 */
package com.melvaza.api.access;

import java.rmi.RemoteException;

/**
 * <b>IWAccessor</b> represents the identity of a person
 * or <i>Application Programmer Interface (API)</i> client program,
 * together with the set of <i>Role</i>s assigned to the
 * <b>IWAccessor</b>.<p>
 */
public abstract class IWAccessor
extends IWTrustee
{
  public static class AuthenticateException
  extends Exception
  {
    protected IWAccessor accessor;

    public AuthenticateException(IWAccessor accessor)
    {
      super("Authenticate failure.");

      this.accessor = accessor;
    }

    public IWAccessor getAccessor()
    {
      return accessor;
    }
  }

  /**
   * Extends AuthenticateException, so a handler for AuthenticateException also catches role
   * denials; it adds the role that was refused.
   */
  public static class RoleDeniedException
  extends AuthenticateException
  {
    protected IWRole role;

    public RoleDeniedException(IWAccessor accessor, IWRole role)
    {
      super(accessor);

      this.role = role;
    }

    public IWRole getRole()
    {
      return role;
    }
  }

  public IWTrusteeGroup getDefaultTrusteeGroup(IWAccessService service)
  throws RemoteException
  {
    return
      service.getRemoterAggregate().accessorRemoter.getDefaultTrusteeGroup(
        service.getAccessContext(), this);
  }

  public Object getRoleCollection(
    IWAccessService service, IWTrustee.Selector selector, int getFlagSet)
  throws RemoteException
  {
    return
      service.getRemoterAggregate().accessorRemoter.getRoleCollection(
        service.getAccessContext(), this, selector, getFlagSet);
  }

  public boolean hasRole(IWAccessService service, IWRole role)
  throws RemoteException
  {
    return
      service.getRemoterAggregate().accessorRemoter.hasRole(
        service.getAccessContext(), this, role);
  }

  /**
   * Returns whatever boolean the remote side reports; no role list is kept locally, so this object
   * has nothing to update or roll back.
   */
  public boolean addRole(IWAccessService service, IWRole role)
  throws RemoteException
  {
    return
      service.getRemoterAggregate().accessorRemoter.addRole(
        service.getAccessContext(), this, role);
  }

  public boolean removeRole(IWAccessService service, IWRole role)
  throws RemoteException
  {
    return
      service.getRemoterAggregate().accessorRemoter.removeRole(
        service.getAccessContext(), this, role);
  }

  /**
   * Package-private, so accessors are constructed only within this package; the id is handed to
   * the IWTrustee constructor.
   */
  IWAccessor(long poid)
  {
    super(poid);
  }
}
