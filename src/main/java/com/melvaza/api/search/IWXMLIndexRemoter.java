/*
 * Declares the remote calls behind the XML subject index; IWXMLIndex checks its arguments for
 * null, sends each call with the service's search context through xmlIndexRemoter, and turns a
 * null result into an empty list.
 */
package com.melvaza.api.search;

import com.melvaza.api.filesys.IWSimpleFile;
import com.melvaza.api.filesys.IWXMLCategoryFile;
import com.melvaza.api.filesys.IWXMLComponentFile;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;

interface IWXMLIndexRemoter extends Remote {

    Collection createSubjectFacetIndexerCollectionFromXML (
    IWSearchService.Context searchContext,
    String xmlIndexSpec)
    throws RemoteException;

    Collection createSubjectFacetIndexerCollectionFromXML (
    IWSearchService.Context searchContext,
    IWSimpleFile xmlIndexSpecFile)
    throws IOException, RemoteException;

    /**
     * IWXMLIndex first rejects empty collections and any element that is not a Subject or
     * SubjectFacetIndexer.
     */
    Collection addSubjectCollection (
    IWSearchService.Context searchContext,
    Collection subjects,
    Collection facets,
    String rulesetName)
    throws RemoteException, IWXMLSearchServiceException;

    Collection addXMLCategoryFileInstanceCollection (
    IWSearchService.Context searchContext,
    IWXMLCategoryFile IWXMLCategoryFileObj,
    IWXMLComponentFile.SimpleSelector selector)
    throws RemoteException, IOException, IWXMLSearchServiceException;
    
    /**
     * The query is XML search text; the area and ruleset removals build it with escaped values.
     */
    Collection removeSubjectCollection(
    IWSearchService.Context searchContext,
    String query)
    throws RemoteException, IWXMLSearchServiceException;
}
