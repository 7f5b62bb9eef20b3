/*
 * Stand-in server part (not the product): the remoter behind IWAccessorAuthenticationByFileRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.access;

public class IWAccessorAuthenticationByFileRemoterImpl implements IWAccessorAuthenticationByFileRemoter
{
    public IWAccessorAuthentication create(IWAccessService.Context p0, String p1, String p2, long p3, byte[] p4)
        throws IWTrustee.UnknownNameException, IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException, java.rmi.RemoteException, java.io.IOException
        { throw new UnsupportedOperationException("IWAccessorAuthenticationByFileRemoterImpl.create"); }

    public IWAccessorAuthentication create(IWAccessService.Context p0, IWAccessor p1, IWRole p2, long p3, byte[] p4)
        throws IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException, java.rmi.RemoteException, java.io.IOException
        { throw new UnsupportedOperationException("IWAccessorAuthenticationByFileRemoterImpl.create"); }

    public IWAccessorAuthenticationByFileRemoter.PathAndEncodedPath getPathAndEncodedPath(IWAccessService.Context p0)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorAuthenticationByFileRemoterImpl.getPathAndEncodedPath"); }
}
