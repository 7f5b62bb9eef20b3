package com.melvaza.api.access;

import java.io.Serializable;

/**
 * <b>IWAccessorAndRole</b> represents an association of an
 * <i>Accessor</i> identity and a <i>Role</i>.<p>
 *
 * @see IWAccessorAuthentication
 */
public class IWAccessorAndRole
implements Serializable
{
  /**
   * Protected so the IWAccessorAuthentication setters can replace these after a successful remote
   * call.
   */
  protected IWAccessor accessor;
  protected IWRole role;

  public IWAccessorAndRole(IWAccessor accessor, IWRole role)
  {
    this.accessor = accessor;
    this.role = role;
  }

  public IWAccessor getAccessor()
  {
    return accessor;
  }

  public IWRole getRole()
  {
    return role;
  }
}
