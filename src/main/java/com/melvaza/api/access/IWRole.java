/*
 * Role trustee whose static finders reach the role remoter through the access service's remoter
 * aggregate.
 */
package com.melvaza.api.access;

import java.rmi.RemoteException;

public class IWRole extends IWTrustee {
    /**
     * Passes selector and expandLevel through unchanged, together with the service's access
     * Context.
     */
    public static Object getAllCollection(IWAccessService service, IWTrustee.Selector selector,
                                          int expandLevel) throws RemoteException {
        return service.getRemoterAggregate().roleRemoter.getAllCollection(service.getAccessContext(),
                                                                          selector, expandLevel);
    }

    public static IWRole lookupByName(IWAccessService service, String name) throws RemoteException {
        return service.getRemoterAggregate().roleRemoter.lookupByName(service.getAccessContext(), name);
    }

    /**
     * Package-private, so roles are created only inside this package.
     */
    IWRole(long id) { super(id); }
}
