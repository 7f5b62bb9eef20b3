/*
 * Stand-in server part (not the product): the remoter behind IWAccessorAuthenticationRemoter,
 * exported by IWStandInServer. Authentications are sessions of IWStandInAccounts; the session
 * string is the hex form of the session token.
 */
package com.melvaza.api.access;

import java.util.Date;
import java.util.HexFormat;

public class IWAccessorAuthenticationRemoterImpl implements IWAccessorAuthenticationRemoter
{
    public boolean isValid(IWAccessService.Context context, IWAccessorAuthentication authentication)
        throws java.rmi.RemoteException
    {
        synchronized (IWStandInAccounts.class) {
            IWStandInAccounts.Session session;
            try {
                session = IWStandInAccounts.sessionOf(authentication);
            } catch (IWAccessorAuthentication.InvalidException ex) {
                return false;
            }
            return session.valid && (session.expiration == null || new Date().before(session.expiration));
        }
    }

    public byte[] setExpirationTime(IWAccessService.Context context, IWAccessorAuthentication authentication, Date expirationTime)
        throws java.rmi.RemoteException
    {
        synchronized (IWStandInAccounts.class) {
            IWStandInAccounts.sessionOf(authentication).expiration = expirationTime;
            return authentication.byteArray;
        }
    }

    public byte[] invalidate(IWAccessService.Context context, IWAccessorAuthentication authentication)
        throws java.rmi.RemoteException
    {
        synchronized (IWStandInAccounts.class) {
            IWStandInAccounts.sessionOf(authentication).valid = false;
            return authentication.byteArray;
        }
    }

    /** The caller sends (name, password, resource file path, resource oid); the last two are not used. */
    public IWAccessorAuthentication authenticateUserByPassword(IWAccessService.Context context, String name, String password, String resourceFilePath, long resourceOid)
        throws IWTrustee.UnknownNameException, IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException, java.rmi.RemoteException
        { return IWStandInAccounts.authenticate(IWStandInAccounts.userNamed(name), null, password, true, null, false); }

    public IWAccessorAuthentication createFromString(IWAccessService.Context context, String value)
        throws java.rmi.RemoteException
    {
        synchronized (IWStandInAccounts.class) {
            IWStandInAccounts.Session session = value == null ? null : IWStandInAccounts.sessions.get(value);
            if (session == null)
                throw new IWAccessorAuthentication.InvalidException(null);
            return IWStandInAccounts.authenticationOf(session, HexFormat.of().parseHex(value));
        }
    }

    public String getAsString(IWAccessService.Context context, IWAccessorAuthentication authentication)
        throws java.rmi.RemoteException
    {
        IWStandInAccounts.sessionOf(authentication);
        return IWStandInAccounts.hex(authentication.byteArray);
    }

    /** The session goes on for the accessor, in its role, under a new token (see IWStandInAccounts.reissue). */
    public byte[] setAccessor(IWAccessService.Context context, IWAccessorAuthentication authentication, IWAccessor accessor)
        throws java.rmi.RemoteException
    {
        synchronized (IWStandInAccounts.class) {
            return IWStandInAccounts.reissue(authentication, accessor, IWStandInAccounts.sessionOf(authentication).role);
        }
    }

    /** The session goes on for its accessor in the role, under a new token (see IWStandInAccounts.reissue). */
    public byte[] setRole(IWAccessService.Context context, IWAccessorAuthentication authentication, IWRole role)
        throws java.rmi.RemoteException
    {
        synchronized (IWStandInAccounts.class) {
            return IWStandInAccounts.reissue(authentication, IWStandInAccounts.sessionOf(authentication).accessor, role);
        }
    }
}
