/*
 * Stand-in server part (not the product): the remoter behind IWXMLIndexRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 * An index spec in the repository is read as UTF-8 text and parsed like the String form. A
 * category's instances (those the selector accepts by display name) are indexed with every
 * extended attribute and their metadata, under a ruleset named after the category's display name.
 */
package com.melvaza.api.search;

import com.melvaza.api.filesys.IWFsStandIn;
import com.melvaza.api.filesys.IWFsXMLStandIn;

public class IWXMLIndexRemoterImpl implements IWXMLIndexRemoter
{
    public java.util.Collection addSubjectCollection(IWSearchService.Context context, java.util.Collection subjects, java.util.Collection facets, String rulesetName)
        throws java.rmi.RemoteException, IWXMLSearchServiceException
        { return IWXMLSearchIndexStandIn.add(subjects, facets, rulesetName); }

    public java.util.Collection removeSubjectCollection(IWSearchService.Context context, String query)
        throws java.rmi.RemoteException, IWXMLSearchServiceException
        { return IWXMLSearchIndexStandIn.remove(query); }

    public java.util.Collection createSubjectFacetIndexerCollectionFromXML(IWSearchService.Context context, com.melvaza.api.filesys.IWSimpleFile xmlIndexSpecFile)
        throws java.io.IOException, java.rmi.RemoteException
    {
        java.io.File spec = IWFsStandIn.fileOf(IWFsStandIn.existing(xmlIndexSpecFile));
        return IWXMLSearchIndexStandIn.parseIndexSpec(java.nio.file.Files.readString(spec.toPath()));
    }

    public java.util.Collection createSubjectFacetIndexerCollectionFromXML(IWSearchService.Context context, String xmlIndexSpec)
        throws java.rmi.RemoteException
        { return IWXMLSearchIndexStandIn.parseIndexSpec(xmlIndexSpec); }

    public java.util.Collection addXMLCategoryFileInstanceCollection(IWSearchService.Context context, com.melvaza.api.filesys.IWXMLCategoryFile category, com.melvaza.api.filesys.IWXMLComponentFile.SimpleSelector selector)
        throws java.rmi.RemoteException, java.io.IOException, IWXMLSearchServiceException
    {
        java.util.Collection subjects = IWSimpleFileXMLSearchSubject.createCollectionFromSimpleFileCollection(IWFsXMLStandIn.instances(category, selector));
        java.util.Collection facets = java.util.Arrays.asList(new IWSimpleFileExtAttrXMLFacetIndexer(true), new IWSimpleFileMetaDataXMLFacetIndexer());
        return IWXMLSearchIndexStandIn.add(subjects, facets, IWFsXMLStandIn.displayNameOf(category));
    }
}
