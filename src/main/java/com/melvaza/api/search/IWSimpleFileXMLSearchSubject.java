/*
 * Wraps a simple file as a search subject so an XML search can index it. File data is fetched once
 * through the static subjectIF delegate and cached, and the unique ID, area path and last-modified
 * time are all derived from that cached data. buildDocument hands the actual document construction
 * to the same delegate. The delegate must be assigned before getFileData or buildDocument runs, or
 * they throw IWInternalError. isReadable does not use the delegate; it opens the file through the
 * given service.
 */
package com.melvaza.api.search;

import com.melvaza.api.filesys.IWFileHandle;
import com.melvaza.api.filesys.IWFileSysService;
import com.melvaza.api.filesys.IWPath;
import com.melvaza.api.filesys.IWSimpleFile;
import com.melvaza.api.filesys.IWXMLComponentFile;
import com.melvaza.api.service.IWService;
import com.melvaza.api.utility.IWIllegalCollectionElementClassException;
import com.melvaza.api.utility.IWInternalError;
import com.melvaza.api.utility.IWInvalidXMLException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * For extracting information from an IWSimpleFile, which may or may
 * not contain XML, so that it can be indexed by an XML search.
 *
 * <p>Do not use this class to modify content in a file.</p>
 */

public class IWSimpleFileXMLSearchSubject extends IWXMLSearch.Subject {

    static final long serialVersionUID = 178908838653092024L;

    /**
     * Shared by every instance; getFileData and buildDocument throw IWInternalError while it is
     * still null.
     */
    protected static IWSimpleFileXMLSearchSubjectIF subjectIF = null;

    private IWSimpleFile simpleFile = null;

    /**
     * Cached after the first fetch, so later calls return this data even when they pass a
     * different context; a null result is not cached and leads to another fetch.
     */
    private IWSimpleFile.Data fileData = null;

    public IWSimpleFileXMLSearchSubject (IWSimpleFile simpleFile) {
        super();

        this.simpleFile = simpleFile;
    }

    public IWSimpleFile getSimpleFile () {
        return simpleFile;
    }

    /**
     * An empty list yields an empty list. A null list throws NullPointerException. Any element
     * that is not an IWSimpleFile throws IWIllegalCollectionElementClassException, so no partial
     * list is ever returned.
     */
    public static Collection createCollectionFromSimpleFileCollection (Collection fileList) {
        if (fileList == null) {
            throw new NullPointerException();
        }

        Collection theList = new ArrayList(fileList.size());
        Iterator it = fileList.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if ( !(obj instanceof IWSimpleFile)) {
                throw new IWIllegalCollectionElementClassException("All files in collection must be IWSimpleFile's");
            }

            theList.add(new IWSimpleFileXMLSearchSubject((IWSimpleFile)obj));
        }

        return theList;
    }

    protected IWSimpleFile.Data getFileData (IWSearchService.Context cxt) throws DataNotObtainedException {
        if (fileData == null) {
            if (subjectIF == null) {
                throw new IWInternalError("subjectIF not initialized.");
            }
            fileData = subjectIF.getFileData(cxt, this);
        }
        return fileData;
    }

    protected String getUniqueID (IWSearchService.Context cxt) throws DataNotObtainedException {
        return getFileData(cxt).path;
    }

    /**
     * Takes the later of the content time and the attribute time; if either is missing, the data
     * counts as not obtained and DataNotObtainedException is thrown.
     */
    protected long getLastModTime (IWSearchService.Context cxt) throws DataNotObtainedException {
        IWSimpleFile.Data fd = getFileData(cxt);
        if (fd.lastContentModTime == null || fd.attributeModTime == null) {
            throw new DataNotObtainedException();
        }
        long lastContentModTime = fd.lastContentModTime.getTime();

        // For component files with subcomponents, a newer descendant content time replaces the
        // file's own. For example, content 100, descendant 150 and attribute 120 give 150.
        if ((fd instanceof IWXMLComponentFile.Data) && ((IWXMLComponentFile.Data)fd).numSubComponents > 0) {
            IWXMLComponentFile.ExtraData edata = (IWXMLComponentFile.ExtraData)((IWXMLComponentFile.Data)fd).extraData;
            if (edata != null) {
                if (edata.lastCDescendantContentModTime != null && lastContentModTime < edata.lastCDescendantContentModTime.getTime()) {
                    lastContentModTime = edata.lastCDescendantContentModTime.getTime();
                }
            }
        }

        // On a tie, the attribute time is returned, which is the same value.
        if (lastContentModTime > fd.attributeModTime.getTime()) {
            return lastContentModTime;
        }
        else {
            return fd.attributeModTime.getTime();
        }
    }

    protected String getAreaPath (IWSearchService.Context cxt) throws DataNotObtainedException {
        // Derived from the cached file path, so it fetches the file data first if that has not
        // been done yet.
        return IWPath.extractAreaPath(0, getFileData(cxt).path);
    }

    protected void buildDocument (IWSearchService.Context cxt, Collection xsltPlugins, Object xpathPlugin, Object xslTransformer, String styleSheetID) throws 	DataNotObtainedException,
                                                                                                                                                                MaxSizeException,
                                                                                                                                                                XSLTException,
                                                                                                                                                                XPathException,
                                                                                                                                                                IWInvalidXMLException,
                                                                                                                                                                IOException {
        if (subjectIF == null) {
            throw new IWInternalError("subjectIF not initialized.");
        }

        subjectIF.buildDocument(cxt, this, xsltPlugins, xpathPlugin, xslTransformer, styleSheetID);
    }

    /**
     * The service must be an IWFileSysService. A failed cast, a failed open or a null handle all
     * yield false instead of propagating.
     */
    protected boolean isReadable (IWService svc) throws RemoteException {
        // check if this simple file is readable

        try {
            IWFileHandle fh = simpleFile.open((IWFileSysService)svc);
            if (fh != null) {
                return fh.isReadMode();
            }
        }
        catch (Exception e) {}

        return false;
    }
}
