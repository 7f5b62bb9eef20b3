package com.melvaza.api.access;

/**
 * <b>IWUser</b> is the accessor of a person: the concrete accessor class that lock owners,
 * modifiers and authentications carry.
 */
public class IWUser
extends IWAccessor
{
  /**
   * Package-private, so users are only created within this package.
   */
  IWUser(long id)
  {
    super(id);
  }
}
