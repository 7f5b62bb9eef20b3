/*
 * Stand-in server part (not the product): the remoter behind its stub, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.access;

public class IWPolicedServiceRemoterImpl implements IWPolicedMixinRemoter, com.melvaza.api.service.IWServiceRemoter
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

    public void reset(com.melvaza.api.service.IWService.Context p0, String p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedServiceRemoterImpl.reset"); }

    public void reset(com.melvaza.api.service.IWService.Context p0)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedServiceRemoterImpl.reset"); }

    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo()
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedServiceRemoterImpl.getConnectionInfo"); }

    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(String p0)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedServiceRemoterImpl.getConnectionInfo2"); }

    public String getInterfaceVersion()
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedServiceRemoterImpl.getInterfaceVersion"); }

    public short getSupportedJavaFeatureMask()
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedServiceRemoterImpl.getSupportedJavaFeatureMask"); }
}
