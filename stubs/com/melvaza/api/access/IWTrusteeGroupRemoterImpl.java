/*
 * Stand-in server part (not the product): the remoter behind IWTrusteeGroupRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.access;

public class IWTrusteeGroupRemoterImpl implements IWTrusteeGroupRemoter
{
    public IWTrusteeGroup lookupByName(IWAccessService.Context p0, String p1, byte p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTrusteeGroupRemoterImpl.lookupByName"); }

    public Object getTrusteeCollection(IWAccessService.Context p0, IWTrusteeGroup p1, IWTrustee.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTrusteeGroupRemoterImpl.getTrusteeCollection"); }

    public boolean containsTrustee(IWAccessService.Context p0, IWTrusteeGroup p1, IWTrustee p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTrusteeGroupRemoterImpl.containsTrustee"); }

    public boolean addTrustee(IWAccessService.Context p0, IWTrusteeGroup p1, IWTrustee p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTrusteeGroupRemoterImpl.addTrustee"); }

    public boolean removeTrustee(IWAccessService.Context p0, IWTrusteeGroup p1, IWTrustee p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTrusteeGroupRemoterImpl.removeTrustee"); }
}
