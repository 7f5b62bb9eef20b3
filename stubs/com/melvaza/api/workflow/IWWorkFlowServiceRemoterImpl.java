/*
 * Stand-in server part (not the product): the remoter behind its stub, exported by
 * IWStandInServer. Its store is the one IWWorkFlowStandIn keeps.
 */
package com.melvaza.api.workflow;

import com.melvaza.api.service.IWStandInServer;

public class IWWorkFlowServiceRemoterImpl extends com.melvaza.api.access.IWStandInServiceRemoter implements IWWorkFlowServiceRemoter, com.melvaza.api.access.IWPolicedMixinRemoter, com.melvaza.api.service.IWServiceRemoter
{
    protected final IWWorkFlowService.RemoterAggregate aggregate;

    /** Builds and exports the remoters this service hands out in its connection info. */
    public IWWorkFlowServiceRemoterImpl() throws java.rmi.RemoteException
    {
        IWWorkFlowService.RemoterAggregate a = new IWWorkFlowService.RemoterAggregate();
        a.serviceManagedObjectRemoter = IWStandInServer.export(new com.melvaza.api.service.IWServiceManagedObjectRemoterImpl());
        a.storeRemoter = IWStandInServer.export(new com.melvaza.api.service.IWStoreRemoterImpl());
        a.varScopeMixinRemoterForServiceManagedObject = IWStandInServer.export(new com.melvaza.api.service.IWVarScopeRemoterImplForServiceManagedObject());
        a.policedMixinRemoterForStore = IWStandInServer.export(new com.melvaza.api.access.IWPolicedRemoterImplForStore());
        a.policedMixinRemoterForVarScopeServiceManagedObject = IWStandInServer.export(new com.melvaza.api.access.IWPolicedRemoterImplForVarScopeServiceManagedObject());
        a.externalTaskRemoter = IWStandInServer.export(new IWExternalTaskRemoterImpl());
        a.internalTaskRemoter = IWStandInServer.export(new IWInternalTaskRemoterImpl());
        a.taskRemoter = IWStandInServer.export(new IWTaskRemoterImpl());
        a.changeTaskRemoter = IWStandInServer.export(new IWChangeTaskRemoterImpl());
        a.userGroupTaskRemoter = IWStandInServer.export(new IWUserGroupTaskRemoterImpl());
        a.userTaskRemoter = IWStandInServer.export(new IWUserTaskRemoterImpl());
        a.subWorkFlowTaskRemoter = IWStandInServer.export(new IWSubWorkFlowTaskRemoterImpl());
        a.workFlowRemoter = IWStandInServer.export(new IWWorkFlowRemoterImpl());
        aggregate = a;
        com.melvaza.api.service.IWServiceManagedObjectRemoterImpl.register(IWWorkFlowService.Context.class, IWWorkFlowStandIn.HANDLER);
    }

    public IWWorkFlowStore getStore(IWWorkFlowService.Context context)
        throws java.rmi.RemoteException
        { return IWWorkFlowStandIn.STORE; }

    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(String p0)
        throws java.rmi.RemoteException
    {
        IWWorkFlowService.Context context = new IWWorkFlowService.Context();
        context.setJavaFeatureMask(com.melvaza.api.service.IWService.jfmUtilCollection);
        return new IWWorkFlowService.ConnectionInfo(context, this, aggregate);
    }
}
