/*
 * Stand-in server part (not the product): the remoter behind IWTrusteeRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.access;

public class IWTrusteeRemoterImpl implements IWTrusteeRemoter
{
    public String getName(IWAccessService.Context p0, IWTrustee p1, byte p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTrusteeRemoterImpl.getName"); }

    public Object getSupportedTrusteeNameSpaceCollection(IWAccessService.Context p0)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTrusteeRemoterImpl.getSupportedTrusteeNameSpaceCollection"); }

    public byte getRecommendedTrusteeNameSpace(IWAccessService.Context p0)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTrusteeRemoterImpl.getRecommendedTrusteeNameSpace"); }

    public Object getAllDomainCollection(IWAccessService.Context p0)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTrusteeRemoterImpl.getAllDomainCollection"); }

    public IWTrustee lookupBySpecialName(IWAccessService.Context p0, String p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTrusteeRemoterImpl.lookupBySpecialName"); }

    public Object getContainingGroupCollection(IWAccessService.Context p0, IWTrustee p1, IWTrustee.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTrusteeRemoterImpl.getContainingGroupCollection"); }
}
