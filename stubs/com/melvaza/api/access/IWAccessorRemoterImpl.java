/*
 * Stand-in server part (not the product): the remoter behind IWAccessorRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.access;

public class IWAccessorRemoterImpl implements IWAccessorRemoter
{
    public IWTrusteeGroup getDefaultTrusteeGroup(IWAccessService.Context p0, IWAccessor p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorRemoterImpl.getDefaultTrusteeGroup"); }

    public Object getRoleCollection(IWAccessService.Context p0, IWAccessor p1, IWTrustee.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorRemoterImpl.getRoleCollection"); }

    public boolean hasRole(IWAccessService.Context p0, IWAccessor p1, IWRole p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorRemoterImpl.hasRole"); }

    public boolean addRole(IWAccessService.Context p0, IWAccessor p1, IWRole p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorRemoterImpl.addRole"); }

    public boolean removeRole(IWAccessService.Context p0, IWAccessor p1, IWRole p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessorRemoterImpl.removeRole"); }
}
