/*
 * Stand-in server part (not the product): the remoter behind its stub, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.search;

import com.melvaza.api.service.IWStandInServer;

public class IWSearchServiceRemoterImpl extends com.melvaza.api.access.IWStandInServiceRemoter implements IWSearchServiceRemoter, com.melvaza.api.access.IWPolicedMixinRemoter, com.melvaza.api.service.IWServiceRemoter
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

    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(String p0)
        throws java.rmi.RemoteException
    {
        IWSearchService.Context context = new IWSearchService.Context();
        context.setJavaFeatureMask(com.melvaza.api.service.IWService.jfmUtilCollection);
        return new IWSearchService.ConnectionInfo(context, this, aggregate);
    }
}
