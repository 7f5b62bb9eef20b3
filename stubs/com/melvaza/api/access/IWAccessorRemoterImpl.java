/*
 * Stand-in server part (not the product): the remoter behind IWAccessorRemoter, exported by
 * IWStandInServer. Role grants are those of IWStandInAccounts, changed in memory.
 */
package com.melvaza.api.access;

import java.util.ArrayList;
import java.util.Set;

public class IWAccessorRemoterImpl implements IWAccessorRemoter
{
    public IWTrusteeGroup getDefaultTrusteeGroup(IWAccessService.Context context, IWAccessor accessor)
        throws java.rmi.RemoteException
        { return IWStandInAccounts.defaultGroupOf(accessor); }

    public Object getRoleCollection(IWAccessService.Context context, IWAccessor accessor, IWTrustee.Selector selector, int options)
        throws java.rmi.RemoteException
    {
        IWRoleRemoterImpl.checkSelector(selector);
        synchronized (IWStandInAccounts.class) {
            Set<IWRole> held = IWStandInAccounts.roleGrants.get(accessor);
            return held == null ? new ArrayList<>() : new ArrayList<>(held);
        }
    }

    public boolean hasRole(IWAccessService.Context context, IWAccessor accessor, IWRole role)
        throws java.rmi.RemoteException
    {
        synchronized (IWStandInAccounts.class) {
            Set<IWRole> held = IWStandInAccounts.roleGrants.get(accessor);
            return held != null && held.contains(role);
        }
    }

    public boolean addRole(IWAccessService.Context context, IWAccessor accessor, IWRole role)
        throws java.rmi.RemoteException
    {
        synchronized (IWStandInAccounts.class) {
            Set<IWRole> held = IWStandInAccounts.roleGrants.get(accessor);
            return held != null && IWStandInAccounts.roles.containsValue(role) && held.add(role);
        }
    }

    public boolean removeRole(IWAccessService.Context context, IWAccessor accessor, IWRole role)
        throws java.rmi.RemoteException
    {
        synchronized (IWStandInAccounts.class) {
            Set<IWRole> held = IWStandInAccounts.roleGrants.get(accessor);
            return held != null && held.remove(role);
        }
    }
}
