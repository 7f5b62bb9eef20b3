/*
 * Stand-in server part (not the product): the remoter behind IWPolicedMixinRemoter, exported by
 * IWStandInServer. Policies of all policed objects are kept by
 * IWPolicedRemoterImplForServiceManagedObject.POLICIES, which this hands each call to.
 */
package com.melvaza.api.access;

public class IWPolicedRemoterImplForStore implements IWPolicedMixinRemoter
{
    public IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1)
        throws java.rmi.RemoteException
        { return IWPolicedRemoterImplForServiceManagedObject.POLICIES.getDefaultPolicy(p0, p1); }

    public Object getOpCollection(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1)
        throws java.rmi.RemoteException
        { return IWPolicedRemoterImplForServiceManagedObject.POLICIES.getOpCollection(p0, p1); }

    public Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1, IWAccessorAndRole p2)
        throws java.rmi.RemoteException
        { return IWPolicedRemoterImplForServiceManagedObject.POLICIES.getOpCollectionPermitted(p0, p1, p2); }

    public IWPolicy getPolicy(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1)
        throws java.rmi.RemoteException
        { return IWPolicedRemoterImplForServiceManagedObject.POLICIES.getPolicy(p0, p1); }

    public boolean isOpPermitted(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1, String p2, IWAccessorAndRole p3)
        throws java.rmi.RemoteException
        { return IWPolicedRemoterImplForServiceManagedObject.POLICIES.isOpPermitted(p0, p1, p2, p3); }

    public void setPolicy(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1, IWPolicy p2)
        throws java.rmi.RemoteException
        { IWPolicedRemoterImplForServiceManagedObject.POLICIES.setPolicy(p0, p1, p2); }
}
