/*
 * Stand-in server part (not the product): the remoter behind IWTrusteeGroupRemoter, exported by
 * IWStandInServer. Groups and their members are those of IWStandInAccounts, changed in memory.
 */
package com.melvaza.api.access;

import java.util.Set;

public class IWTrusteeGroupRemoterImpl implements IWTrusteeGroupRemoter
{
    public IWTrusteeGroup lookupByName(IWAccessService.Context context, String name, byte nameSpace)
        throws java.rmi.RemoteException
    {
        IWStandInAccounts.checkNameSpace(nameSpace);
        synchronized (IWStandInAccounts.class) {
            return IWStandInAccounts.groups.get(name);
        }
    }

    public Object getTrusteeCollection(IWAccessService.Context context, IWTrusteeGroup group, IWTrustee.Selector selector, int options)
        throws java.rmi.RemoteException
    {
        IWRoleRemoterImpl.checkSelector(selector);
        return IWStandInAccounts.membersOf(group);
    }

    public boolean containsTrustee(IWAccessService.Context context, IWTrusteeGroup group, IWTrustee trustee)
        throws java.rmi.RemoteException
        { return IWStandInAccounts.isMember(group, trustee); }

    public boolean addTrustee(IWAccessService.Context context, IWTrusteeGroup group, IWTrustee trustee)
        throws java.rmi.RemoteException
    {
        synchronized (IWStandInAccounts.class) {
            Set<IWTrustee> members = IWStandInAccounts.members.get(group);
            return members != null && !group.equals(trustee) && members.add(trustee);
        }
    }

    public boolean removeTrustee(IWAccessService.Context context, IWTrusteeGroup group, IWTrustee trustee)
        throws java.rmi.RemoteException
    {
        synchronized (IWStandInAccounts.class) {
            Set<IWTrustee> members = IWStandInAccounts.members.get(group);
            return members != null && members.remove(trustee);
        }
    }
}
