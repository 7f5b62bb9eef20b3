/*
 * Stand-in server part (not the product): the remoter behind IWXMLIndexRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.search;

public class IWXMLIndexRemoterImpl implements IWXMLIndexRemoter
{
    public java.util.Collection addSubjectCollection(IWSearchService.Context context, java.util.Collection subjects, java.util.Collection facets, String rulesetName)
        throws java.rmi.RemoteException, IWXMLSearchServiceException
        { return IWXMLSearchIndexStandIn.add(subjects, facets, rulesetName); }

    public java.util.Collection removeSubjectCollection(IWSearchService.Context context, String query)
        throws java.rmi.RemoteException, IWXMLSearchServiceException
        { return IWXMLSearchIndexStandIn.remove(query); }

    public java.util.Collection createSubjectFacetIndexerCollectionFromXML(IWSearchService.Context p0, com.melvaza.api.filesys.IWSimpleFile p1)
        throws java.io.IOException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLIndexRemoterImpl.createSubjectFacetIndexerCollectionFromXML"); }

    public java.util.Collection createSubjectFacetIndexerCollectionFromXML(IWSearchService.Context context, String xmlIndexSpec)
        throws java.rmi.RemoteException
        { return IWXMLSearchIndexStandIn.parseIndexSpec(xmlIndexSpec); }

    public java.util.Collection addXMLCategoryFileInstanceCollection(IWSearchService.Context p0, com.melvaza.api.filesys.IWXMLCategoryFile p1, com.melvaza.api.filesys.IWXMLComponentFile.SimpleSelector p2)
        throws java.rmi.RemoteException, java.io.IOException, IWXMLSearchServiceException
        { throw new UnsupportedOperationException("IWXMLIndexRemoterImpl.addXMLCategoryFileInstanceCollection"); }
}
