/*
 * Stand-in server part (not the product): the remoter behind IWXMLIndexRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.search;

public class IWXMLIndexRemoterImpl implements IWXMLIndexRemoter
{
    public java.util.Collection addSubjectCollection(IWSearchService.Context p0, java.util.Collection p1, java.util.Collection p2, String p3)
        throws java.rmi.RemoteException, IWXMLSearchServiceException
        { throw new UnsupportedOperationException("IWXMLIndexRemoterImpl.addSubjectCollection"); }

    public java.util.Collection removeSubjectCollection(IWSearchService.Context p0, String p1)
        throws java.rmi.RemoteException, IWXMLSearchServiceException
        { throw new UnsupportedOperationException("IWXMLIndexRemoterImpl.removeSubjectCollection"); }

    public java.util.Collection createSubjectFacetIndexerCollectionFromXML(IWSearchService.Context p0, com.melvaza.api.filesys.IWSimpleFile p1)
        throws java.io.IOException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLIndexRemoterImpl.createSubjectFacetIndexerCollectionFromXML"); }

    public java.util.Collection createSubjectFacetIndexerCollectionFromXML(IWSearchService.Context p0, String p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLIndexRemoterImpl.createSubjectFacetIndexerCollectionFromXML"); }

    public java.util.Collection addXMLCategoryFileInstanceCollection(IWSearchService.Context p0, com.melvaza.api.filesys.IWXMLCategoryFile p1, com.melvaza.api.filesys.IWXMLComponentFile.SimpleSelector p2)
        throws java.rmi.RemoteException, java.io.IOException, IWXMLSearchServiceException
        { throw new UnsupportedOperationException("IWXMLIndexRemoterImpl.addXMLCategoryFileInstanceCollection"); }
}
