/*
 * Stand-in server part (not the product): the remoter behind IWAccessorAuthenticationByPasswordRemoter,
 * exported by IWStandInServer. It checks the password against the accounts of IWStandInAccounts;
 * the expiration time is in milliseconds since the epoch, 0 meaning none.
 */
package com.melvaza.api.access;

import java.util.Date;

public class IWAccessorAuthenticationByPasswordRemoterImpl implements IWAccessorAuthenticationByPasswordRemoter
{
    public IWAccessorAuthentication create(IWAccessService.Context context, String name, String domain, String password, long expirationTime)
        throws IWTrustee.UnknownNameException, IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException, java.rmi.RemoteException
    {
        if (domain != null && !domain.isEmpty() && !IWStandInAccounts.domains.contains(domain))
            throw new IWTrustee.UnknownNameException(0, domain);
        return IWStandInAccounts.authenticate(IWStandInAccounts.userNamed(name), null, password, true, expiration(expirationTime), false);
    }

    public IWAccessorAuthentication create(IWAccessService.Context context, IWAccessor accessor, IWRole role, String password, long expirationTime)
        throws IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException, java.rmi.RemoteException
        { return IWStandInAccounts.authenticate(accessor, role, password, true, expiration(expirationTime), false); }

    private static Date expiration(long expirationTime)
    {
        return expirationTime == 0 ? null : new Date(expirationTime);
    }
}
