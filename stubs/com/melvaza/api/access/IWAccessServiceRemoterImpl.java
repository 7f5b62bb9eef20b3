/*
 * Stand-in server part (not the product): the remoter behind its stub, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWStandInServer;

public class IWAccessServiceRemoterImpl implements IWAccessServiceRemoter, IWPolicedMixinRemoter, com.melvaza.api.service.IWServiceRemoter
{
    protected final IWAccessService.RemoterAggregate aggregate;

    /** Builds and exports the remoters this service hands out in its connection info. */
    public IWAccessServiceRemoterImpl() throws java.rmi.RemoteException
    {
        IWAccessService.RemoterAggregate a = new IWAccessService.RemoterAggregate();
        a.serviceManagedObjectRemoter = IWStandInServer.export(new com.melvaza.api.service.IWServiceManagedObjectRemoterImpl());
        a.varScopeMixinRemoterForServiceManagedObject = IWStandInServer.export(new com.melvaza.api.service.IWVarScopeRemoterImplForServiceManagedObject());
        a.policedMixinRemoterForVarScopeServiceManagedObject = IWStandInServer.export(new IWPolicedRemoterImplForVarScopeServiceManagedObject());
        a.accessorRemoter = IWStandInServer.export(new IWAccessorRemoterImpl());
        a.accessorAuthenticationRemoter = IWStandInServer.export(new IWAccessorAuthenticationRemoterImpl());
        a.accessorAuthenticationByPasswordRemoter = IWStandInServer.export(new IWAccessorAuthenticationByPasswordRemoterImpl());
        a.accessorAuthenticationByFileRemoter = IWStandInServer.export(new IWAccessorAuthenticationByFileRemoterImpl());
        a.roleRemoter = IWStandInServer.export(new IWRoleRemoterImpl());
        a.trusteeGroupRemoter = IWStandInServer.export(new IWTrusteeGroupRemoterImpl());
        a.trusteeRemoter = IWStandInServer.export(new IWTrusteeRemoterImpl());
        a.userRemoter = IWStandInServer.export(new IWUserRemoterImpl());
        aggregate = a;
    }

    public void reset(com.melvaza.api.service.IWService.Context p0, String p1)
        throws java.rmi.RemoteException
        { /* the stand-in keeps no caches */ }

    public void reset(com.melvaza.api.service.IWService.Context p0)
        throws java.rmi.RemoteException
        { /* the stand-in keeps no caches */ }

    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo()
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAccessServiceRemoterImpl.getConnectionInfo"); }

    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(String p0)
        throws java.rmi.RemoteException
    {
        IWAccessService.Context context = new IWAccessService.Context();
        context.setJavaFeatureMask(com.melvaza.api.service.IWService.jfmUtilCollection);
        return new IWAccessService.ConnectionInfo(context, this, aggregate);
    }

    public String getInterfaceVersion()
        throws java.rmi.RemoteException
        { return com.melvaza.api.service.IWService.interfaceVersion; }

    public short getSupportedJavaFeatureMask()
        throws java.rmi.RemoteException
        { return com.melvaza.api.service.IWService.jfmUtilCollection; }

    public IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1)
        throws java.rmi.RemoteException
        { return com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.getDefaultPolicy(p0, p1); }

    public Object getOpCollection(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1)
        throws java.rmi.RemoteException
        { return com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.getOpCollection(p0, p1); }

    public Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1, IWAccessorAndRole p2)
        throws java.rmi.RemoteException
        { return com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.getOpCollectionPermitted(p0, p1, p2); }

    public IWPolicy getPolicy(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1)
        throws java.rmi.RemoteException
        { return com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.getPolicy(p0, p1); }

    public boolean isOpPermitted(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1, String p2, IWAccessorAndRole p3)
        throws java.rmi.RemoteException
        { return com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.isOpPermitted(p0, p1, p2, p3); }

    public void setPolicy(com.melvaza.api.service.IWService.Context p0, IWPolicedMixin p1, IWPolicy p2)
        throws java.rmi.RemoteException
        { com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.setPolicy(p0, p1, p2); }
}
