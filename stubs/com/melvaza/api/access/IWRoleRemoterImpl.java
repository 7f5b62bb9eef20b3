/*
 * Stand-in server part (not the product): the remoter behind IWRoleRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.access;

public class IWRoleRemoterImpl implements IWRoleRemoter
{
    public Object getAllCollection(IWAccessService.Context p0, IWTrustee.Selector p1, int p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWRoleRemoterImpl.getAllCollection"); }

    public IWRole lookupByName(IWAccessService.Context p0, String p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWRoleRemoterImpl.lookupByName"); }
}
