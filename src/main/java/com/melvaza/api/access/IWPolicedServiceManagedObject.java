/*
 * Implements IWPolicedMixin for a service-managed object by delegating each of the six policy
 * operations to an IWPolicedMixinRemoter that the subclass chooses for the calling service. Each
 * call passes that service's Context and this object as the policed target. Results and
 * RemoteException come straight from the remoter.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;

import java.rmi.RemoteException;

public abstract class IWPolicedServiceManagedObject extends IWServiceManagedObject implements
        IWPolicedMixin {
    public IWPolicy getDefaultPolicy(IWService policySourceService) throws RemoteException {
        return getPolicedMixinRemoter(policySourceService).getDefaultPolicy(
                policySourceService.getContext(), this);
    }

    public Object getOpCollection(IWService queryService) throws RemoteException {
        return getPolicedMixinRemoter(queryService).getOpCollection(queryService.getContext(), this);
    }

    public IWPolicy getPolicy(IWService querySourceService) throws RemoteException {
        return getPolicedMixinRemoter(querySourceService).getPolicy(querySourceService.getContext(),
                this);
    }

    /**
     * Passes p through to the remoter without a null check.
     */
    public void setPolicy(IWService mutateService, IWPolicy p) throws RemoteException {
        getPolicedMixinRemoter(mutateService).setPolicy(mutateService.getContext(), this, p);
    }

    public boolean isOpPermitted(IWService testSourceService, String opUid,
                                 IWAccessorAndRole accessor) throws RemoteException {
        return getPolicedMixinRemoter(testSourceService).isOpPermitted(
                testSourceService.getContext(), this, opUid, accessor);
    }

    /**
     * The permitted subset comes back as an untyped Object, exactly as the remoter returns it.
     */
    public Object getOpCollectionPermitted(IWService querySourceService,
                                           IWAccessorAndRole accessor) throws RemoteException {
        return getPolicedMixinRemoter(querySourceService).getOpCollectionPermitted(
                querySourceService.getContext(), this, accessor);
    }

    protected IWPolicedServiceManagedObject() {}

    /**
     * Supplies the remoter for each calling service; every public method depends on it returning
     * non-null.
     */
    protected abstract IWPolicedMixinRemoter getPolicedMixinRemoter(IWService policedService);
}
