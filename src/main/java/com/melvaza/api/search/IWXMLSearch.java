package com.melvaza.api.search;

import com.melvaza.api.filesys.IWArea;
import com.melvaza.api.service.IWService;
import com.melvaza.api.utility.IWInvalidXMLException;
import com.melvaza.api.utility.IWUnsupportedException;

import java.util.Map;

/**
 * This class is an interface to the CM Server XML Search Service and is
 * used to find data in the XML search index.
 *
 * After indexing, queries can be executed and the resulting list of
 * documents that matched those queries is returned.
 *
 */
public class IWXMLSearch {

    /**
     * Represents a subject to be indexed in the XML format supported
     * for input to the XML search index.
     *
     */
    public static abstract class Subject
                                  implements java.io.Serializable {

        /**
         * Fixed so that serialized Subject instances stay readable after compatible class changes;
         * changing the value makes earlier serialized forms fail to deserialize.
         */
        static final long serialVersionUID = 6961569856244736127L;

        /**
         * subclasses build or modify a DOM Document directly from the subject.
         *
         * @param ctx  context determining calling user, etc.
         * @param rulesets the rulesets applied to the subject
         * @param areaDocument DOM Document provided by the mechanism for indexing an area
         * @param versionDescriptor DOM Document providing data aside from data indexed from the area
         * @param uid the uid identifying the subject to the system
         */
        protected abstract void buildDocument(
                               final IWSearchService.Context ctx,
                               final java.util.Collection rulesets,
                               final Object areaDocument,
                               final Object versionDescriptor,
                               final String uid
                               )
                             throws DataNotObtainedException,
                                    MaxSizeException,
                                    XSLTException,
                                    XPathException,
                                    IWInvalidXMLException,
                                    java.io.IOException;

        /**
         * subclasses indicate if the subject is readable by the user
         * stored in the service.
         */
        protected abstract boolean isReadable(final IWService service)
                                     throws java.rmi.RemoteException;

        /**
         * subclasses must derive the uid for the subject.
         *
         * @param ctx  context determining calling user, etc.
         */
        protected abstract String getUniqueID(final IWSearchService.Context ctx)
                                     throws DataNotObtainedException;

        /**
         * subclasses must derive the last modification time for the subject.
         *
         * @param ctx  context determining calling user, etc.
         */
        protected abstract long getLastModTime(final IWSearchService.Context ctx)
                                     throws DataNotObtainedException;

        /**
         * exception indicating that the subject is not supported.
         */
        static public class UnsupportedSubjectException
            extends IWUnsupportedException {
            public UnsupportedSubjectException(final String reason) {
                super(reason);
            }
        }

        /**
         * exception indicating that the ID of a subject was not found.
         */
        static class IDNotFoundException extends Exception {
            public IDNotFoundException() { super(); }
            public IDNotFoundException(final String message) {
                super(message);
            }
        }

        /**
         * exception indicating that a maximum size was exceeded.
         */
        static class MaxSizeException extends Exception {
            public MaxSizeException() { super(); }
            public MaxSizeException(final String message) {
                super(message);
            }
        }

        /**
         * exception indicating that the subject's data could not be obtained.
         */
        static class DataNotObtainedException extends Exception {
            public DataNotObtainedException() { super(); }
            public DataNotObtainedException(final String message) {
                super(message);
            }
        }

        /**
         * exception indicating an XSLT failure.
         */
        static class XSLTException extends Exception {
            public XSLTException() { super(); }
            public XSLTException(final String message) {
                super(message);
            }
        }

        /**
         * exception indicating an XPath failure.
         */
        static class XPathException extends Exception {
            public XPathException() { super(); }
            public XPathException(final String message) {
                super(message);
            }
        }

    } // end 'Subject' class


    /**
     * One match returned by search. It is Serializable because instances cross the remote call.
     * All fields are final, but fieldMap is stored as passed, so later changes by whoever built
     * the map stay visible through it.
     */
    public static class ResultInfo implements java.io.Serializable {

        static final long serialVersionUID = -6746085112940329699L;

        /**
         * The name of the document in the search index that matches a
         * search request.
         */
        public final String displayName;

        /**
         * The unique ID of the document in the search index.
         */
        public final String uniqueID;

        /**
         * The subject corresponding to the document
         */
        public final Subject subject;
        
        /**
         * A Map of metadata fields associated with the document in the search index.
         */
        public final Map fieldMap;
        
        /**
         * Parameter order differs from field order, and displayName and uniqueID are both Strings.
         * Swapping them at a call site still compiles but silently exchanges the two values.
         */
        protected ResultInfo(final String displayName, final Subject subject, Map fieldMap, final String uniqueID) {
            this.displayName = displayName;
            this.uniqueID = uniqueID;
            this.subject = subject;
            this.fieldMap = fieldMap;
        }

    } // end 'ResultInfo' class


    /**
     * Thrown to indicate that a query search element used by a ruleset
     * is currently not supported.
     *
     */
    static public class UnsupportedQueryElementException
        extends IWUnsupportedException {
        public UnsupportedQueryElementException(final String reason) {
            super(reason);
        }
    }

    /**
     * Only static methods are offered. The constructor is protected so that outside callers do not
     * create instances.
     */
    protected IWXMLSearch() {}


    /**
     * Indicates if this service is available for use.
     *
     * @param service the service instance abstracting the search service
     */
    static public boolean isAvailable(final IWSearchService service)
                             throws java.rmi.RemoteException {

        // Stays false only until the remote answer is assigned. A null service throws instead of
        // returning false.
        boolean result = false;
        if (null == service) {
            // Without a service there is no search context to supply a locale, so the message
            // comes from the default-locale bundle. The other methods do the same for a null
            // service.
            java.util.ResourceBundle bundle =
              java.util.ResourceBundle.getBundle(
              "com.melvaza.api.search.resources");
            Object arguments[] = {"service"};
            String message = java.text.MessageFormat.format(
              bundle.getString("error.NullArgument"), arguments);
            throw new NullPointerException(message);
        } else {
            // Whatever the remote side reports is returned unchanged. A RemoteException from the
            // call propagates to the caller.
            final IWRemoterAggregate remoters = service.getRemoterAggregate();
            final IWSearchService.Context ctx = service.getSearchContext();
            result = remoters.xmlsearchRemoter.isAvailable(ctx);
        }
        return result;
    }


    /**
     * The means of sending searches to the indexed data.
     * At most the indicated maximum number of results is returned.
     *
     * @param service the service instance abstracting the search service
     * @param queryStr the search query.
     * @param maxResults the maximum number of results to return.
     *
     * @return Collection containing zero or more ResultInfo instances
     *         describing the contents of the search result
     *
     * @exception com.melvaza.api.search.IWXMLSearchServiceException thrown if the XML search service fails
     * @exception java.rmi.RemoteException thrown if an error occurs during the remote method call
     * @exception IllegalArgumentException thrown if the maxResults parameter is not greater than zero
     * @exception NullPointerException thrown if service or queryStr is null
     */
    static public java.util.Collection search(
                                         final IWSearchService service,
                                         final String queryStr,
                                         int maxResults)
                           throws java.rmi.RemoteException,
                                  IWXMLSearchServiceException {

        // Null until the remote call returns. The checks below throw before any remote call is
        // made.
        java.util.Collection searchResults = null;

        // The service is checked first because the later checks need its search context to pick
        // the message locale.
        if (null == service) {
            java.util.ResourceBundle bundle =
              java.util.ResourceBundle.getBundle(
              "com.melvaza.api.search.resources");
            Object arguments[] = {"service"};
            String message = java.text.MessageFormat.format(
              bundle.getString("error.NullArgument"), arguments);
            throw new NullPointerException(message);
        } else if (null == queryStr) {
            // From here on, messages are localized with the locale of the caller's search context
            // rather than the default locale.
            java.util.ResourceBundle bundle =
              java.util.ResourceBundle.getBundle(
              "com.melvaza.api.search.resources",
              (service.getSearchContext()).getLocaleObject());
            Object arguments[] = {"queryStr"};
            String message = java.text.MessageFormat.format(
              bundle.getString("error.NullArgument"), arguments);
            throw new NullPointerException(message);
        } else if (0 >= maxResults) {
            java.util.ResourceBundle bundle =
              java.util.ResourceBundle.getBundle(
              "com.melvaza.api.search.resources",
              (service.getSearchContext()).getLocaleObject());
            // Boxed because MessageFormat takes its arguments as an Object array.
            Object arguments[] = {"maxResults",
                                  new Integer(maxResults)};
            String message = java.text.MessageFormat.format(
              bundle.getString("error.PositiveInt"), arguments);
            throw new IllegalArgumentException(message);
        } else {
            final IWRemoterAggregate remoters = service.getRemoterAggregate();
            final IWSearchService.Context ctx = service.getSearchContext();
            // The limit is passed on as given. Only the remote side can apply it to the result.
            searchResults = remoters.xmlsearchRemoter.search(ctx, queryStr, maxResults);
            // A null result from the remote side becomes a new empty list, so callers can iterate
            // without a null check.
            if (null == searchResults) {
                searchResults = new java.util.ArrayList();
            }
        }
 
        return searchResults;
    }

    /**
     * A mechanism to obtain an indexing ruleset of an area.
     *
     * @param service the service instance abstracting the search service
     * @param area The Area to be searched.
     * @param rulesetName The name of the ruleset.
     *
     * @return String instance containing the contents of the ruleset
     *
     * @exception com.melvaza.api.search.IWXMLSearchServiceException thrown if the XML search service fails
     * @exception java.rmi.RemoteException thrown if an error occurs during the remote method call
     * @exception NullPointerException thrown if any parameter is null
     */
    static public String getIndexRuleset(final IWSearchService service,
                                                final IWArea area,
                                                final String rulesetName)
                              throws java.rmi.RemoteException,
                                     IWXMLSearchServiceException {

        // Returned exactly as the remote call gives it. Unlike the map and collection methods, no
        // empty default replaces a null result.
        String result = null;

        if (null == service) {
            java.util.ResourceBundle bundle =
              java.util.ResourceBundle.getBundle(
              "com.melvaza.api.search.resources");
            Object arguments[] = {"service"};
            String message = java.text.MessageFormat.format(
              bundle.getString("error.NullArgument"), arguments);
            throw new NullPointerException(message);
        } else if (null == area) {
            java.util.ResourceBundle bundle =
              java.util.ResourceBundle.getBundle(
              "com.melvaza.api.search.resources",
              (service.getSearchContext()).getLocaleObject());
            Object arguments[] = {"area"};
            String message = java.text.MessageFormat.format(
              bundle.getString("error.NullArgument"), arguments);
            throw new NullPointerException(message);
        } else if (null == rulesetName) {
            java.util.ResourceBundle bundle =
              java.util.ResourceBundle.getBundle(
              "com.melvaza.api.search.resources",
              (service.getSearchContext()).getLocaleObject());
            Object arguments[] = {"rulesetName"};
            String message = java.text.MessageFormat.format(
              bundle.getString("error.NullArgument"), arguments);
            throw new NullPointerException(message);
        } else {
            final IWRemoterAggregate remoters = service.getRemoterAggregate();
            final IWSearchService.Context ctx = service.getSearchContext();
            result = remoters.xmlsearchRemoter.getIndexRuleset(ctx, area, rulesetName);
        }

        return result;
    }

    /**
     * A mechanism to obtain a map of times which an area was last indexed and by which rulesets.
     *
     * @param service the service instance abstracting the search service
     * @param area The Area to be searched.
     * @param rulesets The rulesets, or null.
     *
     * @return Map of last indexed info; an empty map if no info found.
     *
     * @exception com.melvaza.api.search.IWXMLSearchServiceException thrown if the XML search service fails
     * @exception java.rmi.RemoteException thrown if an error occurs during the remote method call
     * @exception NullPointerException thrown if service or area is null
     */
    static public java.util.Map lastAreaIndexedInfoCollection(final IWSearchService service,
                                                     final IWArea area,
                                                     final java.util.Collection rulesets)
                                      throws java.rmi.RemoteException,
                                             IWXMLSearchServiceException {

        // The rulesets collection is not checked. Null or empty is passed to the remote side
        // unchanged.
        java.util.Map result = null;

        if (null == service) {
            java.util.ResourceBundle bundle =
              java.util.ResourceBundle.getBundle(
              "com.melvaza.api.search.resources");
            Object arguments[] = {"service"};
            String message = java.text.MessageFormat.format(
              bundle.getString("error.NullArgument"), arguments);
            throw new NullPointerException(message);
        } else if (null == area) {
            java.util.ResourceBundle bundle =
              java.util.ResourceBundle.getBundle(
              "com.melvaza.api.search.resources",
              (service.getSearchContext()).getLocaleObject());
            Object arguments[] = {"area"};
            String message = java.text.MessageFormat.format(
              bundle.getString("error.NullArgument"), arguments);
            throw new NullPointerException(message);
        } else {
            final IWRemoterAggregate remoters = service.getRemoterAggregate();
            final IWSearchService.Context ctx = service.getSearchContext();
            // Both the ctx and the rulesets are forwarded as received. Whether null rulesets
            // narrows the result is decided remotely.
            result = remoters.xmlsearchRemoter.lastIndexedInfo(ctx, area, rulesets);
            // A null answer becomes an empty map, matching the documented empty-map-when-no-info
            // contract.
            if (null == result) {
                result = new java.util.HashMap();
            }
        }
        return result;
    }

    /**
     * A mechanism to obtain a map of times which an area was last indexed and by which rulesets.
     *
     * @param service the service instance abstracting the search service
     * @param area The Area to be searched.
     *
     * @return Map of last indexed info; an empty map if no info found.
     *
     * @exception com.melvaza.api.search.IWXMLSearchServiceException thrown if the XML search service fails
     * @exception java.rmi.RemoteException thrown if an error occurs during the remote method call
     * @exception NullPointerException thrown if any parameter is null
     */
    static public java.util.Map lastAreaIndexedInfoCollection(final IWSearchService service,
                                                     final IWArea area)
                                      throws java.rmi.RemoteException,
                                             IWXMLSearchServiceException {
        java.util.Map result = null;

        // Same null checks as the three-argument form, so the same exceptions are thrown before
        // delegating.
        if (null == service) {
            java.util.ResourceBundle bundle =
              java.util.ResourceBundle.getBundle(
              "com.melvaza.api.search.resources");
            Object arguments[] = {"service"};
            String message = java.text.MessageFormat.format(
              bundle.getString("error.NullArgument"), arguments);
            throw new NullPointerException(message);
        } else if (null == area) {
            java.util.ResourceBundle bundle =
              java.util.ResourceBundle.getBundle(
              "com.melvaza.api.search.resources",
              (service.getSearchContext()).getLocaleObject());
            Object arguments[] = {"area"};
            String message = java.text.MessageFormat.format(
              bundle.getString("error.NullArgument"), arguments);
            throw new NullPointerException(message);
        } else {
            // Delegates with null rulesets. That call repeats the null checks, which cannot fail
            // at this point.
            result = lastAreaIndexedInfoCollection(service, area, null);
        }

        return result;
    }

    /**
     * A mechanism to obtain a map of times at which XML categorized files in an area were last indexed.
     *
     * @param service the service instance abstracting the search service
     * @param area The Area to be searched.
     *
     * @return Map of last indexed XML category info; an empty map if no info found.
     *
     * @exception com.melvaza.api.search.IWXMLSearchServiceException thrown if the XML search service fails
     * @exception java.rmi.RemoteException thrown if an error occurs during the remote method call
     * @exception NullPointerException thrown if any parameter is null
     */
    static public java.util.Map lastIndexedXMLCategoryInfoCollection(final IWSearchService service,
                                                           final IWArea area)
                                      throws java.rmi.RemoteException,
                                             IWXMLSearchServiceException {
        java.util.Map result = null;
        if (null == service) {
            java.util.ResourceBundle bundle =
              java.util.ResourceBundle.getBundle(
              "com.melvaza.api.search.resources");
            Object arguments[] = {"service"};
            String message = java.text.MessageFormat.format(
              bundle.getString("error.NullArgument"), arguments);
            throw new NullPointerException(message);
        } else if (null == area) {
            java.util.ResourceBundle bundle =
              java.util.ResourceBundle.getBundle(
              "com.melvaza.api.search.resources",
              (service.getSearchContext()).getLocaleObject());
            Object arguments[] = {"area"};
            String message = java.text.MessageFormat.format(
              bundle.getString("error.NullArgument"), arguments);
            throw new NullPointerException(message);
        } else {
            // Passes null, not an empty collection: an empty collection would short-circuit to an
            // empty map without asking the remote side.
            result = lastIndexedXMLCategoryInfoCollection(service, area, null);
        }
        return result;
    }

    /**
     * A mechanism to obtain a map of times at which XML categorized files in an area were last indexed.
     *
     * @param service the service instance abstracting the search service
     * @param area The Area to be searched.
     * @param catNames Collection of category names, or null; an empty collection yields an empty map
     *
     * @return Map of last indexed XML category info; an empty map if no info found.
     *
     * @exception com.melvaza.api.search.IWXMLSearchServiceException thrown if the XML search service fails
     * @exception java.rmi.RemoteException thrown if an error occurs during the remote method call
     * @exception NullPointerException thrown if service or area is null
     */
    static public java.util.Map lastIndexedXMLCategoryInfoCollection(final IWSearchService service,
                                                           final IWArea area,
                                                           final java.util.Collection catNames)
                                      throws java.rmi.RemoteException,
                                             IWXMLSearchServiceException {

        java.util.Map result = null;

        if (null == service) {
            java.util.ResourceBundle bundle =
              java.util.ResourceBundle.getBundle(
              "com.melvaza.api.search.resources");
            Object arguments[] = {"service"};
            String message = java.text.MessageFormat.format(
              bundle.getString("error.NullArgument"), arguments);
            throw new NullPointerException(message);
        } else if (null == area) {
            java.util.ResourceBundle bundle =
              java.util.ResourceBundle.getBundle(
              "com.melvaza.api.search.resources",
              (service.getSearchContext()).getLocaleObject());
            Object arguments[] = {"area"};
            String message = java.text.MessageFormat.format(
              bundle.getString("error.NullArgument"), arguments);
            throw new NullPointerException(message);
        } else {
            java.util.Collection collectionOfCatNames = null;
            final IWRemoterAggregate remoters = service.getRemoterAggregate();
            final IWSearchService.Context ctx = service.getSearchContext();
            // Only a non-null, empty collection short-circuits. Null still goes to the remote
            // side.
            if (null != catNames) {
                if (0 == catNames.size()) {
                    // An empty collection of category names yields an empty map with no remote
                    // call, as documented.
                    return(new java.util.HashMap(0));
                }
            }

            // The catNames collection is passed as received, possibly null. The remote side gets
            // the same reference the caller supplied, subject to serialization.
            result = remoters.xmlsearchRemoter.lastIndexedXMLCategoryInfoCollection(ctx, area, catNames);
            if (null == result) {
                // A null remote answer becomes an empty map, so callers never see null from this
                // method.
                result = new java.util.HashMap(0);
            }
        }

        return result;
    }

} // end IWXMLSearch class
