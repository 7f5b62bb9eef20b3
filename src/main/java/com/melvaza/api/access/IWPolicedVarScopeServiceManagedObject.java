/*
 * Adds the IWPolicedMixin operations to a var-scope service-managed object by sending each one,
 * with the calling service's Context and this object, to the IWPolicedMixinRemoter the subclass
 * returns. The stub in this package implements that remoter interface, so these calls can travel
 * over RMI.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWVarScopeServiceManagedObject;

import java.rmi.RemoteException;

public abstract class IWPolicedVarScopeServiceManagedObject extends IWVarScopeServiceManagedObject
    implements IWPolicedMixin
{
    /**
     * Forwards to getDefaultPolicy on the remoter for the calling service, which also supplies the
     * Context.
     */
    public IWPolicy getDefaultPolicy(IWService policySourceService)
        throws RemoteException
    {
        return getPolicedMixinRemoter(policySourceService).getDefaultPolicy(policySourceService.getContext(), this);
    }

    public Object getOpCollection(IWService queryService)
        throws RemoteException
    {
        return getPolicedMixinRemoter(queryService).getOpCollection(queryService.getContext(), this);
    }

    public IWPolicy getPolicy(IWService querySourceService)
        throws RemoteException
    {
        return getPolicedMixinRemoter(querySourceService).getPolicy(querySourceService.getContext(), this);
    }

    public void setPolicy(IWService mutateService, IWPolicy p)
        throws RemoteException
    {
        getPolicedMixinRemoter(mutateService).setPolicy(mutateService.getContext(), this, p);
    }

    /**
     * Returns the remoter's boolean verdict directly; a RemoteException propagates instead of
     * being treated as a denial.
     */
    public boolean isOpPermitted(IWService testSourceService, String opUid, IWAccessorAndRole accessor)
        throws RemoteException
    {
        return getPolicedMixinRemoter(testSourceService).isOpPermitted(testSourceService.getContext(), this,
                                                                       opUid, accessor);
    }

    public Object getOpCollectionPermitted(IWService querySourceService, IWAccessorAndRole accessor)
        throws RemoteException
    {
        return getPolicedMixinRemoter(querySourceService).getOpCollectionPermitted(querySourceService.getContext(),
                                                                                   this, accessor);
    }

    protected IWPolicedVarScopeServiceManagedObject() { }

    /**
     * Every method calls this once per call, without caching the returned remoter.
     */
    protected abstract IWPolicedMixinRemoter getPolicedMixinRemoter(IWService policedService);
}
