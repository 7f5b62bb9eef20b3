/*
 * Implements IWPolicedMixin for a service by forwarding each policy query or change to the
 * IWPolicedMixinRemoter that a subclass supplies for the calling service, together with that
 * service's Context. getDefaultPolicy and getPolicy pass this service as the mixin argument, while
 * the other four calls pass null in that position.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWService;

import java.rmi.RemoteException;

public abstract class IWPolicedService extends IWService implements IWPolicedMixin {
    /**
     * The argument supplies both the remoter and the Context, so the policy is resolved in that
     * service's context.
     */
    public IWPolicy getDefaultPolicy(IWService policySourceService) throws RemoteException {
        return getPolicedMixinRemoter(policySourceService).getDefaultPolicy(policySourceService.getContext(), this);
    }

    public Object getOpCollection(IWService queryService) throws RemoteException {
        return getPolicedMixinRemoter(queryService).getOpCollection(queryService.getContext(),
            (IWPolicedMixin)null);
    }

    public IWPolicy getPolicy(IWService querySourceService) throws RemoteException {
        return getPolicedMixinRemoter(querySourceService).getPolicy(querySourceService.getContext(), this);
    }

    public void setPolicy(IWService mutateService, IWPolicy p) throws RemoteException {
        getPolicedMixinRemoter(mutateService).setPolicy(mutateService.getContext(),
                                                              (IWPolicedMixin)null, p);
    }

    /**
     * Returns the remote answer unchanged; a RemoteException from the remoter propagates to the
     * caller.
     */
    public boolean isOpPermitted(IWService testSourceService, String opUid,
                                 IWAccessorAndRole accessor) throws RemoteException {
        return getPolicedMixinRemoter(testSourceService).isOpPermitted(testSourceService.getContext(),
                                                                       (IWPolicedMixin)null,
                                                                       opUid, accessor);
    }

    public Object getOpCollectionPermitted(IWService querySourceService,
                                           IWAccessorAndRole accessor) throws RemoteException {
        return getPolicedMixinRemoter(querySourceService).getOpCollectionPermitted(querySourceService.getContext(),
                                                                                   (IWPolicedMixin)null,
                                                                                   accessor);
    }

    protected IWPolicedService(String serviceId) { super(serviceId); }

    /**
     * Subclasses choose the remoter for a given calling service. Every public method goes through
     * it, and a null result would fail each call with NullPointerException.
     */
    protected abstract IWPolicedMixinRemoter getPolicedMixinRemoter(IWService policedService);
}
