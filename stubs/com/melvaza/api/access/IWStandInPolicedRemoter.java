/*
 * Stand-in server part (not the product): the policy calls every policed remoter of the stand-in
 * shares. Each is handed to IWPolicedRemoterImplForServiceManagedObject.POLICIES, which keeps the
 * policies of all policed objects. It implements no remote interface itself, so each subclass
 * stays the class RMI names its stub after.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWService;

public abstract class IWStandInPolicedRemoter
{
    public IWPolicy getDefaultPolicy(IWService.Context context, IWPolicedMixin target)
        throws java.rmi.RemoteException
        { return IWPolicedRemoterImplForServiceManagedObject.POLICIES.getDefaultPolicy(context, target); }

    public Object getOpCollection(IWService.Context context, IWPolicedMixin target)
        throws java.rmi.RemoteException
        { return IWPolicedRemoterImplForServiceManagedObject.POLICIES.getOpCollection(context, target); }

    public Object getOpCollectionPermitted(IWService.Context context, IWPolicedMixin target, IWAccessorAndRole accessor)
        throws java.rmi.RemoteException
        { return IWPolicedRemoterImplForServiceManagedObject.POLICIES.getOpCollectionPermitted(context, target, accessor); }

    public IWPolicy getPolicy(IWService.Context context, IWPolicedMixin target)
        throws java.rmi.RemoteException
        { return IWPolicedRemoterImplForServiceManagedObject.POLICIES.getPolicy(context, target); }

    public boolean isOpPermitted(IWService.Context context, IWPolicedMixin target, String opUid, IWAccessorAndRole accessor)
        throws java.rmi.RemoteException
        { return IWPolicedRemoterImplForServiceManagedObject.POLICIES.isOpPermitted(context, target, opUid, accessor); }

    public void setPolicy(IWService.Context context, IWPolicedMixin target, IWPolicy policy)
        throws java.rmi.RemoteException
        { IWPolicedRemoterImplForServiceManagedObject.POLICIES.setPolicy(context, target, policy); }
}
