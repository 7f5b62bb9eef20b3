package com.melvaza.api.search;

import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.access.IWPolicedService;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceRemoter;

import java.util.Hashtable;
import java.util.Locale;

/**
 * The IWSearchService class represents the Search Service. The search operations themselves are
 * offered by IWXMLSearch and IWXMLIndex, which take this service as their first argument.
 */
public class IWSearchService extends IWPolicedService {

    static final long serialVersionUID = -6110810451588797259L;

    /**
     * The IWSearchService.Context class defines the properties of a search service remote
     * connection.
     */
    public static class Context extends IWService.Context {

        /**
         * Null means the default locale of this JVM, as read at each call of getLocaleObject.
         */
        protected Locale locale;

        /**
         * Returns the locale used for the messages of the search service. Never returns null.
         *
         * @return the locale of this context, or the default locale if none is set
         */
        public Locale getLocaleObject() {
            if (locale == null) {
                return Locale.getDefault();
            }
            return locale;
        }

        /**
         * Protected so that only subclasses and this package can create a context.
         */
        protected Context() {
        }
    }

    /**
     * Returns the same field as getContext, but typed as the search context so callers need no
     * cast. It is null until setContext is called.
     */
    public Context getSearchContext() {
        return context;
    }

    protected static class ConnectionInfo extends IWService.ConnectionInfo {

        protected IWSearchServiceRemoter ServiceRemoter;

        /**
         * Builds the table handed to the base ConnectionInfo. Hashtable rejects null values, so
         * every field of the aggregate must be set, or put throws NullPointerException.
         */
        protected static Hashtable createRemoterHashTable(IWRemoterAggregate remoters) {
            Hashtable rv = new Hashtable();
            rv.put("xmlsearchRemoter", remoters.xmlsearchRemoter);
            rv.put("xmlIndexRemoter", remoters.xmlIndexRemoter);
            return rv;
        }

        protected ConnectionInfo(IWSearchService.Context contextToCopy,
                IWSearchServiceRemoter ServiceRemoterToCopy,
                IWRemoterAggregate remoterAggregate) {
            // The table comes from a static method because nothing can run before the super call.
            super(contextToCopy, createRemoterHashTable(remoterAggregate));
            this.ServiceRemoter = ServiceRemoterToCopy;
        }

        /**
         * Shared by all instances and filled on first use.
         */
        protected static Class serviceClass;

        protected Class getServiceClass() {
            if (null == serviceClass) {
                serviceClass = classForName("com.melvaza.api.search.IWSearchService");
            }
            return serviceClass;
        }

        protected IWService allocateWrapperService(String sessionName) {
            // The new wrapper has no context or remoters yet; wrapInService sets them.
            return new IWSearchService(sessionName);
        }

        protected void wrapInService(IWService service)
                throws IWService.NotClassForServiceException {
            // Base wiring runs first; the cast then assumes the service is an IWSearchService.
            super.wrapInService(service);

            IWSearchService serv = (IWSearchService) service;
            serv.ServiceRemoter = this.ServiceRemoter;
            // Fills the service's existing aggregate in place instead of replacing it.
            assignRemoterAggregate(serv.remoterAggregate);
        }

        /**
         * Reads back the keys written by createRemoterHashTable. A missing key leaves its field
         * null.
         */
        protected void assignRemoterAggregate(IWRemoterAggregate remoterAggregate) {
            remoterAggregate.xmlsearchRemoter =
                    (IWXMLSearchRemoter) remoterHashTable.get("xmlsearchRemoter");
            remoterAggregate.xmlIndexRemoter =
                    (IWXMLIndexRemoter) remoterHashTable.get("xmlIndexRemoter");
        }

        /**
         * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers need no
         * catch.
         */
        static Class classForName(String className) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }
    }

    /**
     * Retrieves the context of the IWSearchService.
     *
     * @return the context associated with this service
     */
    public IWService.Context getContext() {
        return context;
    }

    /**
     * Sets the context of the IWSearchService.
     *
     * @param context the Context we're using when talking to the server.
     */
    public void setContext(IWService.Context context) {
        // Null is rejected; a context that is not a search Context fails the cast.
        if (null == context) {
            throw new NullPointerException();
        }
        this.context = (IWSearchService.Context) context;
    }

    protected IWServiceRemoter getRemote() {
        return ServiceRemoter;
    }

    /**
     * The argument is cast, not this, and passing another service type throws ClassCastException.
     * The service remoter itself serves as the policed mixin remoter, since its interface extends
     * IWPolicedMixinRemoter.
     */
    protected IWPolicedMixinRemoter getPolicedMixinRemoter(IWService service) {
        return ((IWSearchService) service).ServiceRemoter;
    }

    /**
     * Gives IWXMLSearch and IWXMLIndex the remoters that ConnectionInfo placed here.
     */
    IWRemoterAggregate getRemoterAggregate() {
        return remoterAggregate;
    }

    protected IWSearchService(String sessionName) {
        super(sessionName);
    }

    /**
     * The service's context associated with this service.
     */
    protected transient Context context;

    /**
     * Null until ConnectionInfo.wrapInService assigns it.
     */
    protected transient IWSearchServiceRemoter ServiceRemoter;

    protected transient IWRemoterAggregate remoterAggregate = new IWRemoterAggregate();
}
