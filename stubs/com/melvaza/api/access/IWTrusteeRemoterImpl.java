/*
 * Stand-in server part (not the product): the remoter behind IWTrusteeRemoter, exported by
 * IWStandInServer. Trustees are named in the stand-in's own name space (nsMelvaza; nsNone means
 * the same). Special names come from the accounts file; "self" is the accessor of the caller's
 * context.
 */
package com.melvaza.api.access;

import java.util.ArrayList;
import java.util.List;

public class IWTrusteeRemoterImpl implements IWTrusteeRemoter
{
    public String getName(IWAccessService.Context context, IWTrustee trustee, byte nameSpace)
        throws java.rmi.RemoteException
    {
        IWStandInAccounts.checkNameSpace(nameSpace);
        String name = IWStandInAccounts.nameOf(trustee);
        if (name == null)
            throw new IWTrustee.NoNameInNameSpaceException(trustee, nameSpace);
        return name;
    }

    public Object getSupportedTrusteeNameSpaceCollection(IWAccessService.Context context)
        throws java.rmi.RemoteException
    {
        List<Byte> nameSpaces = new ArrayList<>();
        nameSpaces.add(IWTrustee.nsMelvaza);
        return nameSpaces;
    }

    public byte getRecommendedTrusteeNameSpace(IWAccessService.Context context)
        throws java.rmi.RemoteException
        { return IWTrustee.nsMelvaza; }

    public Object getAllDomainCollection(IWAccessService.Context context)
        throws java.rmi.RemoteException
    {
        synchronized (IWStandInAccounts.class) {
            return new ArrayList<>(IWStandInAccounts.domains);
        }
    }

    public IWTrustee lookupBySpecialName(IWAccessService.Context context, String specialName)
        throws java.rmi.RemoteException
    {
        if ("self".equals(specialName))
            return IWStandInAccounts.accessorOf(context);
        synchronized (IWStandInAccounts.class) {
            return IWStandInAccounts.specialNames.get(specialName);
        }
    }

    public Object getContainingGroupCollection(IWAccessService.Context context, IWTrustee trustee, IWTrustee.Selector selector, int options)
        throws java.rmi.RemoteException
    {
        IWRoleRemoterImpl.checkSelector(selector);
        return IWStandInAccounts.groupsOf(trustee);
    }
}
