/*
 * Stand-in server part (not the product): the remoter behind IWAccessorAuthenticationByPasswordRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.access;

public class IWAccessorAuthenticationByPasswordRemoterImpl implements IWAccessorAuthenticationByPasswordRemoter
{
    public IWAccessorAuthentication create(IWAccessService.Context p0, String p1, String p2, String p3, long p4)
        throws IWTrustee.UnknownNameException, IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorAuthenticationByPasswordRemoterImpl.create"); }

    public IWAccessorAuthentication create(IWAccessService.Context p0, IWAccessor p1, IWRole p2, String p3, long p4)
        throws IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorAuthenticationByPasswordRemoterImpl.create"); }
}
