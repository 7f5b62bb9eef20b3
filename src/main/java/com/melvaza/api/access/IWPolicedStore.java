/*
 * Gives an IWStore the IWPolicedMixin operations by forwarding each one to the
 * IWPolicedMixinRemoter the subclass supplies, with the calling service's Context and this store
 * as target. Each method makes exactly one remote call and adds no checks or caching, so every
 * result reflects the remote side at call time.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWStore;

import java.rmi.RemoteException;

public abstract class IWPolicedStore extends IWStore implements IWPolicedMixin {
    public IWPolicy getDefaultPolicy(IWService policySourceService) throws RemoteException {
        return getPolicedMixinRemoter(policySourceService).getDefaultPolicy(policySourceService.getContext(), this);
    }

    public Object getOpCollection(IWService queryService) throws RemoteException {
        return getPolicedMixinRemoter(queryService).getOpCollection(queryService.getContext(), this);
    }

    public IWPolicy getPolicy(IWService querySourceService) throws RemoteException {
        return getPolicedMixinRemoter(querySourceService).getPolicy(querySourceService.getContext(), this);
    }

    public void setPolicy(IWService mutateService, IWPolicy p) throws RemoteException {
        getPolicedMixinRemoter(mutateService).setPolicy(mutateService.getContext(), this, p);
    }

    /**
     * opUid and accessor are forwarded as given, after the Context and this store, matching the
     * remoter's parameter order.
     */
    public boolean isOpPermitted(IWService testSourceService, String opUid,
                                 IWAccessorAndRole accessor) throws RemoteException {
        return getPolicedMixinRemoter(testSourceService).isOpPermitted(testSourceService.getContext(), this,
                                                                       opUid, accessor);
    }

    public Object getOpCollectionPermitted(IWService querySourceService,
                                           IWAccessorAndRole accessor) throws RemoteException {
        return getPolicedMixinRemoter(querySourceService).getOpCollectionPermitted(querySourceService.getContext(),
                                                                                   this, accessor);
    }

    /**
     * The id is handed straight to IWStore.
     */
    protected IWPolicedStore(long id) { super(id); }

    /**
     * Chosen per calling service, so one store can be reached through different remoters depending
     * on which service asks.
     */
    protected abstract IWPolicedMixinRemoter getPolicedMixinRemoter(IWService storeService);
}
