/*
 * Defines the delegate that IWSimpleFileXMLSearchSubject relies on to load file data and to build
 * the indexed document. The subject passes itself as caller so the implementation can reach its
 * simple file.
 */
package com.melvaza.api.search;

import com.melvaza.api.filesys.IWSimpleFile;
import com.melvaza.api.utility.IWInvalidXMLException;

import java.io.IOException;
import java.util.Collection;

interface IWSimpleFileXMLSearchSubjectIF {

    /**
     * The caller caches a non-null result, so this normally runs at most once per subject.
     */
    IWSimpleFile.Data getFileData (IWSearchService.Context cxt, IWSimpleFileXMLSearchSubject caller) throws IWXMLSearch.Subject.DataNotObtainedException;

    /**
     * The caller forwards its plugins, transformer and style sheet ID here unchanged.
     */
    void buildDocument (IWSearchService.Context cxt,
                        IWSimpleFileXMLSearchSubject caller,
                        Collection xsltPlugins,
                        Object xpathPlugin,
                        Object xslTransformer,
                        String styleSheetID) throws IWXMLSearch.Subject.DataNotObtainedException,
                                                    IWXMLSearch.Subject.MaxSizeException,
                                                    IWXMLSearch.Subject.XSLTException,
                                                    IWXMLSearch.Subject.XPathException,
                                                    IWInvalidXMLException,
                                                    IOException;

}
