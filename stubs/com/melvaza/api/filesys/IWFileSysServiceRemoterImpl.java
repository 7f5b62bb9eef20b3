/*
 * Stand-in server part (not the product): the remoter behind its stub, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.service.IWStandInServer;

public class IWFileSysServiceRemoterImpl extends com.melvaza.api.access.IWStandInServiceRemoter implements IWFileSysServiceRemoter, com.melvaza.api.access.IWPolicedMixinRemoter, com.melvaza.api.service.IWServiceRemoter
{
    protected final IWFileSysService.RemoterAggregate aggregate;

    /** Builds and exports the remoters this service hands out in its connection info. */
    public IWFileSysServiceRemoterImpl() throws java.rmi.RemoteException
    {
        IWFileSysService.RemoterAggregate a = new IWFileSysService.RemoterAggregate();
        a.serviceManagedObjectRemoter = IWStandInServer.export(new com.melvaza.api.service.IWServiceManagedObjectRemoterImpl());
        a.storeRemoter = IWStandInServer.export(new com.melvaza.api.service.IWStoreRemoterImpl());
        a.varScopeMixinRemoterForServiceManagedObject = IWStandInServer.export(new com.melvaza.api.service.IWVarScopeRemoterImplForServiceManagedObject());
        a.policedMixinRemoterForServiceManagedObject = IWStandInServer.export(new com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject());
        a.policedMixinRemoterForStore = IWStandInServer.export(new com.melvaza.api.access.IWPolicedRemoterImplForStore());
        a.policedMixinRemoterForVarScopeServiceManagedObject = IWStandInServer.export(new com.melvaza.api.access.IWPolicedRemoterImplForVarScopeServiceManagedObject());
        a.areaChangeRemoter = IWStandInServer.export(new IWAreaChangeRemoterImpl());
        a.areaTransactionRemoter = IWStandInServer.export(new IWAreaTransactionRemoterImpl());
        a.branchRemoter = IWStandInServer.export(new IWBranchRemoterImpl());
        a.branchEditionCollectionPlaceHolderRemoter = IWStandInServer.export(new IWBranchEditionCollectionPlaceHolderRemoterImpl());
        a.dirRemoter = IWStandInServer.export(new IWDirRemoterImpl());
        a.dirVersionRemoter = IWStandInServer.export(new IWDirVersionRemoterImpl());
        a.areaRemoter = IWStandInServer.export(new IWAreaRemoterImpl());
        a.dynamicAreaRemoter = IWStandInServer.export(new IWDynamicAreaRemoterImpl());
        a.editionRemoter = IWStandInServer.export(new IWEditionRemoterImpl());
        a.fileBatchRemoter = IWStandInServer.export(new IWFileBatchRemoterImpl());
        a.fileRemoter = IWStandInServer.export(new IWFileRemoterImpl());
        a.fileHandleRemoter = IWStandInServer.export(new IWFileHandleRemoterImpl());
        a.fileLockRemoter = IWStandInServer.export(new IWFileLockRemoterImpl());
        a.fileVersionRemoter = IWStandInServer.export(new IWFileVersionRemoterImpl());
        a.fsServiceRootRemoter = IWStandInServer.export(new IWFSServiceRootRemoterImpl());
        a.pathNamedObjectRemoter = IWStandInServer.export(new IWPathNamedObjectRemoterImpl());
        a.simpleFileRemoter = IWStandInServer.export(new IWSimpleFileRemoterImpl());
        a.simpleFileVersionRemoter = IWStandInServer.export(new IWSimpleFileVersionRemoterImpl());
        a.stagingRemoter = IWStandInServer.export(new IWStagingRemoterImpl());
        a.storePathNamedObjectRemoter = IWStandInServer.export(new IWStorePathNamedObjectRemoterImpl());
        a.workAreaCollectionPlaceHolderRemoter = IWStandInServer.export(new IWWorkAreaCollectionPlaceHolderRemoterImpl());
        a.xmlCategoryFileRemoter = IWStandInServer.export(new IWXMLCategoryFileRemoterImpl());
        a.xmlComponentFileRemoter = IWStandInServer.export(new IWXMLComponentFileRemoterImpl());
        a.xmlDocumentFileRemoter = IWStandInServer.export(new IWXMLDocumentFileRemoterImpl());
        aggregate = a;
        IWFsStandIn.registerHandler();
    }

    public IWFSServiceRoot getServiceRoot(IWFileSysService.Context context)
        throws java.rmi.RemoteException
        { return new IWFSServiceRoot(); }

    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(String p0)
        throws java.rmi.RemoteException
    {
        IWFileSysService.Context context = new IWFileSysService.Context();
        context.setJavaFeatureMask(com.melvaza.api.service.IWService.jfmUtilCollection);
        return new IWFileSysService.ConnectionInfo(context, this, aggregate);
    }
}
