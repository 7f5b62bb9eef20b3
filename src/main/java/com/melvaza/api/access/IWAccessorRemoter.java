/*
 * Package-private remote interface for role queries and updates on an IWAccessor; each method
 * takes the Context first and declares RemoteException, as Remote methods must.
 */
package com.melvaza.api.access;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWAccessorRemoter extends Remote
{
    public boolean addRole(IWAccessService.Context context, IWAccessor accessor, IWRole role)
        throws RemoteException;

    public boolean hasRole(IWAccessService.Context context, IWAccessor accessor, IWRole role)
        throws RemoteException;

    public boolean removeRole(IWAccessService.Context context, IWAccessor accessor, IWRole role)
        throws RemoteException;

    public IWTrusteeGroup getDefaultTrusteeGroup(IWAccessService.Context context, IWAccessor accessor)
        throws RemoteException;
    
    /**
     * Returns a plain Object, so callers must cast it to whatever type the remote side sends.
     */
    public Object getRoleCollection(IWAccessService.Context context, IWAccessor accessor, IWTrustee.Selector trusteeSelect, int limit)
        throws RemoteException;
}
