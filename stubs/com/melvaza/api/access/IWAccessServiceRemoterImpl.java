/*
 * Stand-in server part (not the product): the remoter behind its stub, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWStandInServer;

public class IWAccessServiceRemoterImpl extends IWStandInServiceRemoter implements IWAccessServiceRemoter, IWPolicedMixinRemoter, com.melvaza.api.service.IWServiceRemoter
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
        IWStandInAccounts.registerHandler();
    }

    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(String p0)
        throws java.rmi.RemoteException
    {
        IWAccessService.Context context = new IWAccessService.Context();
        context.setJavaFeatureMask(com.melvaza.api.service.IWService.jfmUtilCollection);
        return new IWAccessService.ConnectionInfo(context, this, aggregate);
    }
}
