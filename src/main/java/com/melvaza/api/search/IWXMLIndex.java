package com.melvaza.api.search;

import com.melvaza.api.filesys.IWSimpleFile;
import com.melvaza.api.filesys.IWXMLCategoryFile;
import com.melvaza.api.filesys.IWXMLComponentFile;
import com.melvaza.api.utility.IWIllegalCollectionElementClassException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * IWXMLIndex
 * <p>
 * 
 * Client entry points for maintaining the XML search subject index: building subject facet indexer
 * collections from an index specification, adding subjects to the index and removing them again.
 * All work is delegated to the XML index remoter of the given search service.
 * 
 */
public class IWXMLIndex{

    /**
     * The constructor is declared 'protected' so that this class can not be
     * instantiated by the client.
     */
    protected IWXMLIndex () {
    }

    /**
     * 
     * SubjectFacetIndexer
     * <p>
     * 
     * A SubjectFacetIndexer instance specifies xslt and xpath index option settings on several facets for
     * this subject. A facet can appear in several subject index specification, a subject could have more
     * than one subject index specifications.
     * 
     */
    public static abstract class SubjectFacetIndexer implements Serializable {

        /**
         * Facet indexers are passed through the Remote xmlIndexRemoter in serialized form. Keep
         * this value fixed while both sides must read each other's instances, or deserialization
         * fails.
         */
        static final long                   serialVersionUID = -2990568866352846569L;

        /**
         * protected so that this class can not be instantiated by the client.
         */
        protected SubjectFacetIndexer () {

        }


        /**
         * returns a collection of implication of objects of SearchInfo class, which contains the information
         * of the facet searchable from the specified xml subject.
         * 
         * @return the collection of search information objects
         */
        public abstract Collection getSearchInfoCollection ();

        /**
         * SearchInfo
         * Defines a search subject facet
         */
        public static class SearchInfo implements Serializable {

            /**
             * serialVersion clause for serializable interface
             */
            static final long        serialVersionUID = 4760492123593259262L;
            /**
             * the display name of a facet
             */
            public final String      displayName;
            /**
             * The formatter that is needed to format the search query predicate of the given data type
             */
            public final IWIndexFormatter   formatter;
            /**
             * The xml path to the facet
             */
            public final String             xpath;


            /**
             * Construct an SearchInfo object
             * 
             * @param displayName
             *            The display name of a facet
             * @param formatter
             *            The formatter that is needed to format the search query predicate of the given data type
             * @param xpath
             *            The xml path to the facet
             */
            public SearchInfo(String displayName, IWIndexFormatter formatter, String xpath) {
                // All three fields are final and assigned without checks. A null xpath or
                // formatter is accepted here and only fails later, in equals.
                this.displayName = displayName;
                this.formatter = formatter;
                this.xpath = xpath;
            }

            /**
             * This overloads rather than overrides Object.equals, so Collection.contains, HashSet
             * and HashMap never call it; invoke it directly with a SearchInfo. It requires si,
             * both xpaths and both formatters to be non-null, otherwise a NullPointerException is
             * thrown. The display name is ignored: two facets with different names but the same
             * xpath and formatter compare equal.
             */
            public boolean equals(SearchInfo si) {
                boolean result = false;
                // The xpath is compared first and exactly, so case and whitespace differences make
                // two facets unequal.
                if (this.xpath.equals(si.xpath)) {
                    IWIndexFormatter formatterOfsi = si.formatter;
                    if(this.formatter.getClass().getName() == formatterOfsi.getClass().getName()) {
                        // Date formatters of the same class match only when their localized
                        // patterns are equal. For example, patterns "yyyy-MM-dd" and "dd.MM.yyyy"
                        // differ. Any other formatter class matches on its class alone.
                        if(this.formatter instanceof IWIndexDateFormatter) {
                            String formatThis = ((IWIndexDateFormatter) this.formatter).getLocalizedFormatPattern();
                            String formatSi = ((IWIndexDateFormatter) formatterOfsi).getLocalizedFormatPattern();
                            if (formatThis.equals(formatSi)) {
                                result = true;
                            }
                        } else {
                            result = true;
                        }
                    } 
                }
                
                return result;
            }
        }
    }


    /**
     * UpdateSubjectResultInfo
     * <p> The instances of this class are used in the add/remove results from IWXMLIndex interface
     * functions. It specifies the status of the IWXML file that is being added or removed. An
     * instance is generated when a subject add/remove attempt. 
     * 
     * <p> 
     */
    public static class UpdateSubjectResultInfo implements Serializable {

        /**
         * serialVersion clause for serializable interface
         */
        static final long serialVersionUID = 3963789499339043825L;

        /**
         * An simple IWXML file that is being added/removed
         */
        public IWXMLSearch.Subject subject = null;

        /**
         * The status of an attempt to add or remove a subject. If an error occurs during an add or
         * remove subject attempt, the status will be set to an error type
         */
        public int status;

        /**
         * The constant specifying the valid value in the status field
         */
        public static final int /** IWXML file is added/removed OK */
        SUCCEED                 = 0,
        /** A client doesn't have sufficient privileges to do this */
        PERMISSION_DENIED       = 1, /** Data is not obtained from server */
        DATA_NOT_OBTAINED       = 2, /** add/remove subject is not obtained from server */
        SUBJECT_NOT_OBTAINED    = 3, /** Error occurs at server side */
        SERVER_ERROR            = 4, /** The specified subject is not supported */
        SUBJECT_NOT_SUPPORTED   = 5, /** The bad xml file, parsing failed */ 
        BAD_XML_ERROR = 6, /** xslt err */
        XSLT_ERROR              = 7, /** io err */
        IO_ERROR                = 8, /** XPath error */
        XPATH_ERROR             = 9,
        EXCEED_MAX_SIZE         = 10 // exceed the max file size, can't be indexed
        ;

        
        /**
         * Returns a string describing the specified status value
         * 
         * @param status
         *            An int representing the status of an IWXML file that is being added or removed
         * @param locale
         *            An Locale instance specifying the language localization used by the returned string
         * @return a string describing the specified status value.
         */
        public static String statusToString (int status, Locale locale) {
            // A null locale is rejected before any lookup. The message comes from the
            // default-locale bundle because no other locale is at hand.
            if (locale == null) {
                ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources");
                Object[] arguments = { "locale"
                };
                String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
                
                throw new NullPointerException(message);
            }
            // getString throws MissingResourceException if a key is absent from the bundle for
            // this locale and its parents.
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources", locale);

            // Status values run from 0 to 10 and each maps to its own resource key. A new status
            // constant needs both a case here and an entry in the resources.
            switch (status) {
            case SUCCEED:
                return resources.getString("UpdateSubjectResultInfo.succeed");

            case PERMISSION_DENIED:
                return resources.getString("UpdateSubjectResultInfo.permission_denied");

            case DATA_NOT_OBTAINED:
                return resources.getString("UpdateSubjectResultInfo.data_not_obtained");

            case SUBJECT_NOT_OBTAINED:
                return resources.getString("UpdateSubjectResultInfo.subject_not_obtained");

            case SERVER_ERROR:
                return resources.getString("UpdateSubjectResultInfo.server_error");

            case SUBJECT_NOT_SUPPORTED:
                return resources.getString("UpdateSubjectResultInfo.subject_not_supported");

            case BAD_XML_ERROR:
                return resources.getString("UpdateSubjectResultInfo.bad_xml_error");

            case XSLT_ERROR:
                return resources.getString("UpdateSubjectResultInfo.xslt_error");

            case IO_ERROR:
                return resources.getString("UpdateSubjectResultInfo.io_error");

            case XPATH_ERROR:
                return resources.getString("UpdateSubjectResultInfo.xpath_error");
            
            case EXCEED_MAX_SIZE:
                return resources.getString("UpdateSubjectResultInfo.exceed_max_size");
                
            // Any value outside the constants, negative ones included, yields the undefined text
            // rather than an exception.
            default:
                return resources.getString("UpdateSubjectResultInfo.undefined");
            }
        }

    }


    /**
     * create a collection of Xml Search Subject index specification by decoding and interpreting a
     * subject index specification XML format string
     * 
     * @param service
     *            The search service handler
     * @param xmlIndexSpec
     *            the string specifies the subject index specification in XML format. The subject index
     *            specification must comply with the provided DTD.
     * @return a collection of SubjectFacetIndexer objects that represents the subject index specification
     * 
     * @exception RemoteException 
     */
    public static Collection createSubjectFacetIndexerCollectionFromXML (
        IWSearchService service,
        String xmlIndexSpec)
        throws RemoteException
    {

        // The service is checked before every other argument because the remaining null messages
        // are localized with its search context. This first message can only use the default
        // locale.
        if (null == service) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources");
            Object[] arguments = { "service"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }

        if (null == xmlIndexSpec) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources",
                    service.getSearchContext().getLocaleObject());
            Object[] arguments = { "xmlIndexSpec"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }

        // The remoter may return null. It is mapped to a new empty list so callers can always
        // iterate the result.
        Collection c = service.getRemoterAggregate().xmlIndexRemoter.createSubjectFacetIndexerCollectionFromXML(service.getSearchContext(), xmlIndexSpec);
        if (null == c) {
            return new ArrayList();
        }
        else {
            return c;
        }
    }


    /**
     * create a collection of Xml Search Subject index specification by decoding and interpreting a
     * subject index specification XML format file
     * 
     * @param service
     *            The search service handler
     * @param xmlIndexSpecFile
     *            the file specifies the subject index specification in XML format. The subject index
     *            specification must comply with the provided DTD.
     * @return a collection of SubjectFacetIndexer objects that represents the subject index specification
     * 
     * @exception RemoteException
     * @exception FileNotFoundException
     * @exception IOException
     */
    public static Collection createSubjectFacetIndexerCollectionFromXML (
        IWSearchService service,
        File xmlIndexSpecFile)
        throws IOException, RemoteException, FileNotFoundException {
        
        // @see createSubjectFacetIndexerCollectionFromXML (IWSearchService service, String xmlIndexSpec)

        if (null == service) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources");
            Object[] arguments = { "service"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }

        if (null == xmlIndexSpecFile) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources",
                    service.getSearchContext().getLocaleObject());
            Object[] arguments = { "xmlIndexSpecFile"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }
        

        StringBuffer xmlStr = new StringBuffer();
        // The file is decoded with the platform default charset. If opening fails,
        // FileNotFoundException is thrown before the try, when there is no reader to close yet.
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(xmlIndexSpecFile)));
        try {
            // Lines are rejoined with "\n" after each one, so CR LF endings become LF and a
            // trailing newline is always added. For example, "a\r\nb" is sent as "a\nb\n".
            String fline = reader.readLine();
            while (null != fline) {
                xmlStr.append(fline + "\n");
                fline = reader.readLine();
            }
        } finally {
            // Closes the reader and the underlying stream even when reading fails part way.
            reader.close();
        }

        // Parsing is done by the String overload, which checks service again and never returns
        // null.
        Collection c = createSubjectFacetIndexerCollectionFromXML(service, xmlStr.toString());
        if (null == c) {
            return new ArrayList();
        }
        else {
            return c;
        }
    }


    /**
     * create a collection of Xml Search Subject index specification, which is stored by a server side text file
     * 
     * @param service
     *            The search service handler
     * @param xmlIndexSpecFile
     *            The file specifies the subject index specification in XML format. The subject index
     *            specification must comply with the provided DTD.
     * @return a collection of SubjectFacetIndexer objects that carries the subject index information
     * 
     * @exception RemoteException
     * @exception IOException
     */
    public static Collection createSubjectFacetIndexerCollectionFromXML (
        IWSearchService service,
        IWSimpleFile xmlIndexSpecFile)
        throws IOException, RemoteException {
        
        if (null == service) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources");
            Object[] arguments = { "service"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }
        
        if (null == xmlIndexSpecFile) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources",
                    service.getSearchContext().getLocaleObject());
            Object[] arguments = { "xmlIndexSpecFile"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }
        
        // Unlike the File overload, the file is not read on this side. It is handed to the remoter
        // as is.
        Collection c = service.getRemoterAggregate().xmlIndexRemoter.createSubjectFacetIndexerCollectionFromXML(service.getSearchContext(), xmlIndexSpecFile);
        if (null == c) {
            return new ArrayList(0);
        }
        else {
            return c;
        }
    }


    /**
     * Add a simple XML file to a server. It also update the subject index list in the
     * meantime.
     * 
     * @param service
     *            The search service handler
     * @param subject
     *            The simple XML file to be added
     * @param facetCollection
     *            The subject index specification
     * @param rulesetName
     *            The name of the rule that determines how the facets are to be saved
     * @return an int specifying the status of the process of adding a simple XML file, which will be set to
     * one of the predefined constants status (for example SUCCEED) in UpdateSubjectResultInfo class;
     * SUCCEED is returned when the server reports no result
     * 
     * @exception RemoteException
     * @exception IWXMLSearchServiceException
     * @exception NullPointerException
     * @exception IllegalArgumentException
     */
    public static int addSubject (
        IWSearchService service,
        IWXMLSearch.Subject subject,
        Collection facetCollection,
        String rulesetName)
        throws RemoteException, IWXMLSearchServiceException {

        if (null == service) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources");
            Object[] arguments = { "service"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }
        
        if (null == subject) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources",
                    service.getSearchContext().getLocaleObject());
            Object[] arguments = { "subject"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }
        
        if (null == facetCollection) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources",
                    service.getSearchContext().getLocaleObject());
            Object[] arguments = { "facetCollection"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }
        
        if (null == rulesetName) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources",
                    service.getSearchContext().getLocaleObject());
            Object[] arguments = { "rulesetName"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }
        
        // The single subject is sent as a one-element collection. All checks of
        // addSubjectCollection apply here too, including the IllegalArgumentException for an empty
        // facetCollection.
        Collection subjectCollection = new ArrayList(1);
        subjectCollection.add(subject);
        Collection resultCollection = addSubjectCollection(service, subjectCollection, facetCollection, rulesetName);
        // When the server reports no result info at all, the add is treated as SUCCEED.
        if (resultCollection.size() == 0) {
            return UpdateSubjectResultInfo.SUCCEED;
        }

        // Only the first result is read. It is cast to UpdateSubjectResultInfo, so any other
        // element type in the returned collection raises ClassCastException.
        return ((UpdateSubjectResultInfo)resultCollection.iterator().next()).status;
    }

    /**
     * add a collection of XML search subjects (simple IWXML file), together with a matching subject index
     * specification to the server. It also update the subject index list in the meantime.
     * 
     * @param service
     *            The search service handler
     * @param subjects
     *            an IWXMLCollection instance specifies the subjects (simple XML files). Only
     *            IWXMLSearch.Subject objects can be included in the collection
     * @param facets
     *            an IWXMLCollection instance specifies the subject index specification, which is in
     *            format of a collection of SubjectFacetIndexer objects that represents the subject index
     *            entries. Only IWXMLIndex.SubjectFacetIndexer objects can be included in the collection
     * @param rulesetName
     *            The name of the rule that determines how the facets are to be saved
     * @return a collection of UpdateSubjectResultInfo objects which describes the status of an adding subject
     * operation for each subject
     * 
     * @exception RemoteException
     * @exception IWXMLSearchServiceException
     * @exception NullPointerException
     * @exception IllegalArgumentException
     */
    public static Collection addSubjectCollection (
        IWSearchService service,
        Collection subjects,
        Collection facets,
        String rulesetName)
        throws RemoteException, IWXMLSearchServiceException {
  
        if (null == service) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources");
            Object[] arguments = { "service"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }
        
        if (null == subjects) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources",
                    service.getSearchContext().getLocaleObject());
            Object[] arguments = { "subjects"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }
        
        if (null == facets) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources",
                    service.getSearchContext().getLocaleObject());
            Object[] arguments = { "facets"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }
        
        if (null == rulesetName) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources",
                    service.getSearchContext().getLocaleObject());
            Object[] arguments = { "rulesetName"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }
        
        // Empty subjects or facets are rejected with an IllegalArgumentException that carries no
        // message. This happens before any element is inspected.
        if ((subjects.isEmpty()) || (facets.isEmpty())) {
            throw new IllegalArgumentException();
        }

        // Every element of both collections is type-checked before the remote call. One wrong
        // element rejects the whole batch and nothing is sent. A null element also fails
        // instanceof and is rejected the same way.
        Iterator i = subjects.iterator();
        while (i.hasNext()) {
            if (!(i.next() instanceof IWXMLSearch.Subject)) {
                throw new IWIllegalCollectionElementClassException(
                    "Not an IWXMLSearch.Subject object");
            }
        }
        i = facets.iterator();
        while (i.hasNext()) {
            if (!(i.next() instanceof SubjectFacetIndexer)) {
                throw new IWIllegalCollectionElementClassException(
                    "Not an IWXMLIndex.SubjectFacetIndexer object");
            }
        }
        
        // A null result from the remoter becomes an empty list, so callers never see null.
        Collection c = service.getRemoterAggregate().xmlIndexRemoter.addSubjectCollection(service.getSearchContext(), subjects, facets, rulesetName);
        if (null == c) {
            return new ArrayList();
        }
        else {
            return c;
        }
    }

    /**
     * add all the instances of an IWXML file definition (associated with the IWXMLCategoryFile instance
     * 'IWXMLCategoryFileObj') into the subject indexing. It also updates the subject index list in
     * the meantime.
     * 
     * @param service
     *            The search service handler
     * @param IWXMLCategoryFileObj
     *            The IWXMLCategoryFile instance; one ore more simple IWXML file instances are
     *            associated with this instance
     * @param selector
     *            a selector is passed in in order to specify which IWXML file instances associated with
     *            the IWXMLCategoryFileObj are to be added to the subject index
     * @return a collection of UpdateSubjectResultInfo objects, which specifies the status of each adding
     * operation on an IWXML instance specified by IWXMLCategoryFileObj
     * 
     * @exception RemoteException
     * @exception IWXMLSearchServiceException
     * @exception NullPointerException
     * @exception IOException
     */
    public static Collection addXMLCategoryFileInstanceCollection (
        IWSearchService service,
        IWXMLCategoryFile IWXMLCategoryFileObj,
        IWXMLComponentFile.SimpleSelector selector)
        throws RemoteException, IOException, IWXMLSearchServiceException {
        
        if (null == service) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources");
            Object[] arguments = { "service"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }

        if (null == IWXMLCategoryFileObj) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources",
                    service.getSearchContext().getLocaleObject());
            Object[] arguments = { "categoryFile"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }

        if (null == selector) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources",
                    service.getSearchContext().getLocaleObject());
            Object[] arguments = { "selector"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }

        // The selector is passed through unchanged; which instances are added is decided by the
        // remoter.
        Collection c = service.getRemoterAggregate().xmlIndexRemoter.addXMLCategoryFileInstanceCollection(service.getSearchContext(), IWXMLCategoryFileObj, selector);
        if (null == c) {
            return new ArrayList(0);
        }
        else {
            return c;
        }
    }

    /**
     * remove all simple XML files and their indexes falling under the specified area path
     * 
     * @param service
     *            The search service handler
     * @param areaPath
     *            Area path of the areas which will get removed
     * @return a collection of UpdateSubjectResultInfo objects returned from removing subjects from a server
     * 
     * @exception RemoteException
     * @exception IWXMLSearchServiceException
     * @exception NullPointerException
     */
    public static Collection removeSubjectsByArea(
        IWSearchService service,
        String areaPath)
        throws RemoteException, IWXMLSearchServiceException{
            if (service == null) {
                ResourceBundle resources = ResourceBundle
                        .getBundle("com.melvaza.api.search.resources");
                Object[] arguments = { "service" };
                String message = MessageFormat.format(resources
                        .getString("error.NullArgument"), arguments);

                throw new NullPointerException(message);
            }
            if (areaPath == null) {
                ResourceBundle resources = ResourceBundle.getBundle(
                        "com.melvaza.api.search.resources", service
                                .getSearchContext().getLocaleObject());
                Object[] arguments = { "area_path" };
                String message = MessageFormat.format(resources
                        .getString("error.NullArgument"), arguments);

                throw new NullPointerException(message);
            }
            // build the query xml
            StringBuffer queryStrBuf = new StringBuffer();
            // Builds a query matching the file_attr facet area_path equal to the given path. The
            // value is escaped so that quotes, ampersands or angle brackets in the path cannot end
            // the attribute or alter the query. For example, a path a"b&c is written as
            // value="a&quot;b&amp;c".
            queryStrBuf
                    .append("<?xml version=\"1.0\"?>\n")
                    .append("<!DOCTYPE search SYSTEM \"xml_search1.1.dtd\">\n")
                    .append("<search>\n")
                    .append("<where>\n")
                    .append(
                            "<predicate xpath=\"area_path\" facet=\"file_attr\" operator=\"EQ\" value=\"")
                    .append(escapeXmlAttribute(areaPath)).append("\"/>\n").append("</where>\n")
                    .append("</search>\n");
            // call the remoter
            return removeSubjectsByQuery(service, queryStrBuf.toString());
        }
    
    /**
     * remove all simple XML files and their indexes falling under the specified area path and specified 
     * ruleset name
     * 
     * @param service
     *            The search service handler
     * @param areaPath
     *            Area path of the areas which will get removed
     * @param rulesetName
     *            name of the ruleset
     * @return a collection of UpdateSubjectResultInfo objects returned from removing subjects from a server
     * 
     * @exception RemoteException
     * @exception IWXMLSearchServiceException
     * @exception NullPointerException
     */
    public static Collection removeSubjectsByRuleSetName(
            IWSearchService service,
            String areaPath,
            String rulesetName)
            throws RemoteException, IWXMLSearchServiceException{
                if (service == null) {
                    ResourceBundle resources = ResourceBundle
                            .getBundle("com.melvaza.api.search.resources");
                    Object[] arguments = { "service" };
                    String message = MessageFormat.format(resources
                            .getString("error.NullArgument"), arguments);

                    throw new NullPointerException(message);
                }
                if (areaPath == null) {
                    ResourceBundle resources = ResourceBundle.getBundle(
                            "com.melvaza.api.search.resources", service
                                    .getSearchContext().getLocaleObject());
                    Object[] arguments = { "area_path" };
                    String message = MessageFormat.format(resources
                            .getString("error.NullArgument"), arguments);

                    throw new NullPointerException(message);
                }
                if (rulesetName == null) {
                    ResourceBundle resources = ResourceBundle.getBundle(
                            "com.melvaza.api.search.resources", service
                                    .getSearchContext().getLocaleObject());
                    Object[] arguments = { "rulesetName" };
                    String message = MessageFormat.format(resources
                            .getString("error.NullArgument"), arguments);

                    throw new NullPointerException(message);
                }
                // build the query xml
                StringBuffer queryStrBuf = new StringBuffer();
                // Both predicates sit inside <and>, so only subjects matching both the area path
                // and the ruleset name are removed. Each value is escaped separately.
                queryStrBuf
                        .append("<?xml version=\"1.0\"?>\n")
                        .append("<!DOCTYPE search SYSTEM \"xml_search1.1.dtd\">\n")
                        .append("<search>\n")
                        .append("<where>\n")
                        .append("<and>\n")
                        .append(
                                "<predicate xpath=\"area_path\" facet=\"file_attr\" operator=\"EQ\" value=\"")
                        .append(escapeXmlAttribute(areaPath))
                        .append("\"/>\n")
                        .append(
                                "<predicate xpath=\"ruleset_name\" facet=\"file_attr\" operator=\"EQ\" value=\"")
                        .append(escapeXmlAttribute(rulesetName)).append("\"/>\n").append(
                                "</and>\n").append("</where>\n").append(
                                "</search>\n");
                // call the remoter
                return removeSubjectsByQuery(service, queryStrBuf.toString());
            }


    /**
     * remove subject from a server with a query that matches the subject
     * 
     * @param service
     *            The search service handler
     * @param queryStr
     *            query string for querying subjects
     * @return a collection of UpdateSubjectResultInfo objects returned from removing subjects from a server
     * 
     * @exception RemoteException
     * @exception IWXMLSearchServiceException
     * @exception NullPointerException
     */
    public static Collection removeSubjectsByQuery(
        IWSearchService service,
        String queryStr)
        throws RemoteException, IWXMLSearchServiceException{
        
        if (null == service) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources");
            Object[] arguments = { "service"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }

        if (null == queryStr) {
            ResourceBundle resources = ResourceBundle.getBundle("com.melvaza.api.search.resources",
                    service.getSearchContext().getLocaleObject());
            Object[] arguments = { "queryStr"
            };
            String message = MessageFormat.format(resources.getString("error.NullArgument"), arguments);
            
            throw new NullPointerException(message);
        }

        // The query string is passed unchanged. Callers that build it themselves must escape
        // attribute values, as removeSubjectsByArea and removeSubjectsByRuleSetName do.
        Collection c = service.getRemoterAggregate().xmlIndexRemoter.removeSubjectCollection(service.getSearchContext(), queryStr);
        if (null == c) {
            return new ArrayList();
        }
        else {
            return c;
        }
    }

    /**
     * Escapes a value for use inside a double-quoted XML attribute of a query.
     */
    private static String escapeXmlAttribute(String value) {
        // Requires a non-null value; every caller checks for null first. The buffer starts at the
        // input length and grows when a character expands. For example, "a<b" (3 chars) becomes
        // "a&lt;b" (6 chars).
        StringBuffer escaped = new StringBuffer(value.length());
        for (int idx = 0; idx < value.length(); idx++) {
            char ch = value.charAt(idx);
            // Each input character is mapped once, so text that already looks like an entity is
            // escaped again: "&amp;" becomes "&amp;amp;". All five predefined XML entities are
            // covered. Every other character, control characters included, is copied unchanged.
            switch (ch) {
            case '&':
                escaped.append("&amp;");
                break;
            case '<':
                escaped.append("&lt;");
                break;
            case '>':
                escaped.append("&gt;");
                break;
            case '"':
                escaped.append("&quot;");
                break;
            case '\'':
                escaped.append("&apos;");
                break;
            default:
                escaped.append(ch);
            }
        }
        return escaped.toString();
    }
}
