/*
 * Stand-in server part (not the product): the remoter behind its stub, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.ui;

public class IWUIServiceRemoterImpl implements IWUIServiceRemoter, com.melvaza.api.access.IWPolicedMixinRemoter, com.melvaza.api.service.IWServiceRemoter
{
    /** Builds and exports the remoters this service hands out in its connection info. */
    public IWUIServiceRemoterImpl() throws java.rmi.RemoteException
    {

    }

    public com.melvaza.api.service.IWBatchIterator fileVersionHistoryIterator(IWUIService.Context p0, com.melvaza.api.filesys.IWFileVersion p1, com.melvaza.api.filesys.IWFileVersion.VAncestorRelSelector p2, int p3, int p4)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWUIServiceRemoterImpl.fileVersionHistoryIterator"); }

    public Object getAllFilesInDir(IWUIService.Context p0, com.melvaza.api.filesys.IWDir p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWUIServiceRemoterImpl.getAllFilesInDir"); }

    public Object getAllFilesInTask(IWUIService.Context p0, com.melvaza.api.workflow.IWTask p1, int p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWUIServiceRemoterImpl.getAllFilesInTask"); }

    public Object getModifiedFilesBelowDir(IWUIService.Context p0, com.melvaza.api.filesys.IWDir p1, boolean p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWUIServiceRemoterImpl.getModifiedFilesBelowDir"); }

    public Object getWorkAreaCollection(IWUIService.Context p0, com.melvaza.api.filesys.IWBranch p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWUIServiceRemoterImpl.getWorkAreaCollection"); }

    public IWUIService.ResultOfLockFileIfModifiable lockFileIfModifiable(IWUIService.Context p0, com.melvaza.api.filesys.IWFile p1, com.melvaza.api.access.IWPolicy p2, String p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWUIServiceRemoterImpl.lockFileIfModifiable"); }

    public void reset(com.melvaza.api.service.IWService.Context p0, String p1)
        throws java.rmi.RemoteException
        { /* the stand-in keeps no caches */ }

    public void reset(com.melvaza.api.service.IWService.Context p0)
        throws java.rmi.RemoteException
        { /* the stand-in keeps no caches */ }

    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo()
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWUIServiceRemoterImpl.getConnectionInfo"); }

    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(String p0)
        throws java.rmi.RemoteException
    {
        IWUIService.Context context = new IWUIService.Context();
        context.setJavaFeatureMask(com.melvaza.api.service.IWService.jfmUtilCollection);
        return new IWUIService.ConnectionInfo(context, this);
    }

    public String getInterfaceVersion()
        throws java.rmi.RemoteException
        { return com.melvaza.api.service.IWService.interfaceVersion; }

    public short getSupportedJavaFeatureMask()
        throws java.rmi.RemoteException
        { return com.melvaza.api.service.IWService.jfmUtilCollection; }

    public com.melvaza.api.access.IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.access.IWPolicedMixin p1)
        throws java.rmi.RemoteException
        { return com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.getDefaultPolicy(p0, p1); }

    public Object getOpCollection(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.access.IWPolicedMixin p1)
        throws java.rmi.RemoteException
        { return com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.getOpCollection(p0, p1); }

    public Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.access.IWPolicedMixin p1, com.melvaza.api.access.IWAccessorAndRole p2)
        throws java.rmi.RemoteException
        { return com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.getOpCollectionPermitted(p0, p1, p2); }

    public com.melvaza.api.access.IWPolicy getPolicy(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.access.IWPolicedMixin p1)
        throws java.rmi.RemoteException
        { return com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.getPolicy(p0, p1); }

    public boolean isOpPermitted(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.access.IWPolicedMixin p1, String p2, com.melvaza.api.access.IWAccessorAndRole p3)
        throws java.rmi.RemoteException
        { return com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.isOpPermitted(p0, p1, p2, p3); }

    public void setPolicy(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.access.IWPolicedMixin p1, com.melvaza.api.access.IWPolicy p2)
        throws java.rmi.RemoteException
        { com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.setPolicy(p0, p1, p2); }
}
