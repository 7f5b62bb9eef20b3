/*
 * Stand-in server part (not the product): the remoter behind IWXMLSearchRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.search;

public class IWXMLSearchRemoterImpl implements IWXMLSearchRemoter
{
    public java.util.Collection search(IWSearchService.Context p0, String p1, int p2)
        throws java.rmi.RemoteException, IWXMLSearchServiceException
        { throw new UnsupportedOperationException("IWXMLSearchRemoterImpl.search"); }

    public String getIndexRuleset(IWSearchService.Context p0, com.melvaza.api.filesys.IWArea p1, String p2)
        throws java.rmi.RemoteException, IWXMLSearchServiceException
        { throw new UnsupportedOperationException("IWXMLSearchRemoterImpl.getIndexRuleset"); }

    public boolean isAvailable(IWSearchService.Context p0)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLSearchRemoterImpl.isAvailable"); }

    public java.util.Map lastIndexedInfo(IWSearchService.Context p0, com.melvaza.api.filesys.IWArea p1, java.util.Collection p2)
        throws java.rmi.RemoteException, IWXMLSearchServiceException
        { throw new UnsupportedOperationException("IWXMLSearchRemoterImpl.lastIndexedInfo"); }

    public java.util.Map lastIndexedXMLCategoryInfoCollection(IWSearchService.Context p0, com.melvaza.api.filesys.IWArea p1, java.util.Collection p2)
        throws java.rmi.RemoteException, IWXMLSearchServiceException
        { throw new UnsupportedOperationException("IWXMLSearchRemoterImpl.lastIndexedXMLCategoryInfoCollection"); }
}
