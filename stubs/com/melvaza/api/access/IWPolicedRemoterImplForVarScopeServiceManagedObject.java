/*
 * Stand-in server part (not the product): the remoter behind IWPolicedMixinRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.access;

public class IWPolicedRemoterImplForVarScopeServiceManagedObject implements IWPolicedMixinRemoter
{
    public IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedRemoterImplForVarScopeServiceManagedObject.getDefaultPolicy"); }

    public Object getOpCollection(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedRemoterImplForVarScopeServiceManagedObject.getOpCollection"); }

    public Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1, IWAccessorAndRole p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedRemoterImplForVarScopeServiceManagedObject.getOpCollectionPermitted"); }

    public IWPolicy getPolicy(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedRemoterImplForVarScopeServiceManagedObject.getPolicy"); }

    public boolean isOpPermitted(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1, String p2, IWAccessorAndRole p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedRemoterImplForVarScopeServiceManagedObject.isOpPermitted"); }

    public void setPolicy(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1, IWPolicy p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedRemoterImplForVarScopeServiceManagedObject.setPolicy"); }
}
