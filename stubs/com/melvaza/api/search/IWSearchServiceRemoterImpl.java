/*
 * Stand-in server part (not the product): the remoter behind its stub, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.search;

import com.melvaza.api.service.IWStandInServer;

public class IWSearchServiceRemoterImpl implements IWSearchServiceRemoter, com.melvaza.api.access.IWPolicedMixinRemoter, com.melvaza.api.service.IWServiceRemoter
{
    protected final IWRemoterAggregate aggregate;

    /** Builds and exports the remoters this service hands out in its connection info. */
    public IWSearchServiceRemoterImpl() throws java.rmi.RemoteException
    {
        IWRemoterAggregate a = new IWRemoterAggregate();
        a.xmlsearchRemoter = IWStandInServer.export(new IWXMLSearchRemoterImpl());
        a.xmlIndexRemoter = IWStandInServer.export(new IWXMLIndexRemoterImpl());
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
        { throw new UnsupportedOperationException("IWSearchServiceRemoterImpl.getConnectionInfo"); }

    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(String p0)
        throws java.rmi.RemoteException
    {
        IWSearchService.Context context = new IWSearchService.Context();
        context.setJavaFeatureMask(com.melvaza.api.service.IWService.jfmUtilCollection);
        return new IWSearchService.ConnectionInfo(context, this, aggregate);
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
