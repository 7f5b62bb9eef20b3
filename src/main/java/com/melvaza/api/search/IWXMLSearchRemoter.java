/*
 * Remote contract for the XML search service, which IWXMLSearch reaches through
 * remoters.xmlsearchRemoter after its null and range checks. The stub class implements it on the
 * client side. Every method declares RemoteException, as java.rmi.Remote requires.
 */
package com.melvaza.api.search;

import com.melvaza.api.filesys.IWArea;

/**
 * XML search service remoting definition.
 *
 */
interface IWXMLSearchRemoter
    extends java.rmi.Remote {

    boolean         isAvailable
      (IWSearchService.Context ctx)                   throws java.rmi.RemoteException;

    /**
     * May return null; IWXMLSearch.search replaces that with an empty ArrayList.
     */
    java.util.Collection    search
      (IWSearchService.Context ctx, String queryStr, int maxResults) throws java.rmi.RemoteException, IWXMLSearchServiceException;

    String    getIndexRuleset
            (IWSearchService.Context ctx, IWArea area, String rulesetName)
                                                  throws java.rmi.RemoteException, IWXMLSearchServiceException;
    
    java.util.Map lastIndexedInfo
            (IWSearchService.Context ctx, com.melvaza.api.filesys.IWArea area, java.util.Collection rulesets)
            throws java.rmi.RemoteException, IWXMLSearchServiceException;
    
    java.util.Map lastIndexedXMLCategoryInfoCollection
      (IWSearchService.Context ctx, IWArea area, java.util.Collection catNames)
        throws java.rmi.RemoteException, IWXMLSearchServiceException;
}
