/*
 * Stand-in server part (not the product): the remoter behind IWXMLSearchRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.search;

public class IWXMLSearchRemoterImpl implements IWXMLSearchRemoter
{
    public java.util.Collection search(IWSearchService.Context context, String queryStr, int maxResults)
        throws java.rmi.RemoteException, IWXMLSearchServiceException
        { return IWXMLSearchIndexStandIn.search(queryStr, maxResults); }

    public String getIndexRuleset(IWSearchService.Context context, com.melvaza.api.filesys.IWArea area, String rulesetName)
        throws java.rmi.RemoteException, IWXMLSearchServiceException
        { return IWXMLSearchIndexStandIn.ruleset(com.melvaza.api.filesys.IWFsStandIn.pathOf(area), rulesetName); }

    /** The in-memory index is there as long as the stand-in runs. */
    public boolean isAvailable(IWSearchService.Context context)
        throws java.rmi.RemoteException
        { return true; }

    public java.util.Map lastIndexedInfo(IWSearchService.Context context, com.melvaza.api.filesys.IWArea area, java.util.Collection rulesets)
        throws java.rmi.RemoteException, IWXMLSearchServiceException
        { return IWXMLSearchIndexStandIn.lastIndexed(com.melvaza.api.filesys.IWFsStandIn.pathOf(area), rulesets, false); }

    public java.util.Map lastIndexedXMLCategoryInfoCollection(IWSearchService.Context context, com.melvaza.api.filesys.IWArea area, java.util.Collection catNames)
        throws java.rmi.RemoteException, IWXMLSearchServiceException
        { return IWXMLSearchIndexStandIn.lastIndexed(com.melvaza.api.filesys.IWFsStandIn.pathOf(area), catNames, true); }
}
