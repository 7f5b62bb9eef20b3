/*
 * Stand-in server part (not the product): the remoter behind IWRoleRemoter, exported by
 * IWStandInServer. Roles are those of IWStandInAccounts.
 */
package com.melvaza.api.access;

import java.util.ArrayList;

public class IWRoleRemoterImpl implements IWRoleRemoter
{
    /** No trustee selector is implemented: a selector other than null is refused. */
    static void checkSelector(IWTrustee.Selector selector)
    {
        if (selector != null)
            throw new com.melvaza.api.utility.IWSelector.UnimplementedException(selector);
    }

    public Object getAllCollection(IWAccessService.Context context, IWTrustee.Selector selector, int expandLevel)
        throws java.rmi.RemoteException
    {
        checkSelector(selector);
        return new ArrayList<>(IWStandInAccounts.allRoles());
    }

    public IWRole lookupByName(IWAccessService.Context context, String name)
        throws java.rmi.RemoteException
    {
        synchronized (IWStandInAccounts.class) {
            return IWStandInAccounts.roles.get(name);
        }
    }
}
