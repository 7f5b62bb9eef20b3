/*
 * Stand-in server part (not the product): the remoter behind IWAccessorAuthenticationRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.access;

public class IWAccessorAuthenticationRemoterImpl implements IWAccessorAuthenticationRemoter
{
    public boolean isValid(IWAccessService.Context p0, IWAccessorAuthentication p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorAuthenticationRemoterImpl.isValid"); }

    public byte[] setExpirationTime(IWAccessService.Context p0, IWAccessorAuthentication p1, java.util.Date p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorAuthenticationRemoterImpl.setExpirationTime"); }

    public byte[] invalidate(IWAccessService.Context p0, IWAccessorAuthentication p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorAuthenticationRemoterImpl.invalidate"); }

    public IWAccessorAuthentication authenticateUserByPassword(IWAccessService.Context p0, String p1, String p2, String p3, long p4)
        throws IWTrustee.UnknownNameException, IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorAuthenticationRemoterImpl.authenticateUserByPassword"); }

    public IWAccessorAuthentication createFromString(IWAccessService.Context p0, String p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorAuthenticationRemoterImpl.createFromString"); }

    public String getAsString(IWAccessService.Context p0, IWAccessorAuthentication p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorAuthenticationRemoterImpl.getAsString"); }

    public byte[] setAccessor(IWAccessService.Context p0, IWAccessorAuthentication p1, IWAccessor p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorAuthenticationRemoterImpl.setAccessor"); }

    public byte[] setRole(IWAccessService.Context p0, IWAccessorAuthentication p1, IWRole p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorAuthenticationRemoterImpl.setRole"); }
}
