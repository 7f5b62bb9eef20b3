/*
 * Turns a location string into a connected IWService. A single process-wide locator is built from
 * an XML descriptor, taken from the melvaza.api.locator property or passed in explicitly, and only
 * the RMI naming form is recognised. locate and locateAgain first consult serviceObjMap, which
 * putService fills, and otherwise fall back to the subclass's locateRemote. They then ask the
 * remote for its ConnectionInfo for this interface version, and that ConnectionInfo builds or
 * re-checks the service.
 */
package com.melvaza.api.service;

import com.melvaza.api.utility.IWIllegalXMLException;
import com.melvaza.api.utility.IWInvalidXMLException;
import com.melvaza.api.utility.IWUnknownException;

import java.util.HashMap;

public abstract class IWServiceLocator
{
    /*
        PUBLIC INTERFACE -- Exceptions
    */

    public static class UnknownDescriptorException extends IWUnknownException
    {
        public UnknownDescriptorException (int messageCode, String xmlDescriptorString0)
        {
            super ("Unknown service locator descriptor \"" + xmlDescriptorString0 + "\".");

            xmlDescriptorString = xmlDescriptorString0;
        }

        public String getDescriptor ()
            { return  xmlDescriptorString; }

        protected String xmlDescriptorString;
    }

    public static class UnknownServiceException extends IWUnknownException
    {
        public UnknownServiceException (int messageCode, String location0)
        {
            super ("Unknown service location.");

            location = location0;
        }

        public String getLocation ()
            { return  location; }

        protected String location;
    }


    /*
        Public Interface
    */

    /**
        This method is invoked to do the actual location processing.
        Is invoked by the public static service <code>locate</code> routine.
    */

    public IWService locate (String location) 
                            throws UnknownServiceException,
                                   Exception
    {
        // Remotes registered through putService take precedence. A remote found by locateRemote is
        // not added to the map, so the next locate of the same location looks it up again.
        IWServiceRemoter serviceRemote = (IWServiceRemoter)(serviceObjMap.get (location));

        if (serviceRemote == null)

            serviceRemote = locateRemote (location);

        // The client interface version goes with the request, and the returned ConnectionInfo
        // builds the service; a null reply is treated as an unknown service.
        IWService.ConnectionInfo connectionInfo = serviceRemote.getConnectionInfo2 (IWService.interfaceVersion);

        if (connectionInfo == null)
            throw  new UnknownServiceException (0, location);

        // Yields a service with its own context clone or, if the allocated class is not the
        // expected one, a service without a context.
        return  connectionInfo.wrapInService (location);
    }

    /**
        This method is invoked to re-do location processing on an existing service object.
    */

    public void locateAgain (IWService service) 
                            throws UnknownServiceException,
                                   Exception
    {
        // Same lookup as locate, keyed by the location stored in the service when it was
        // constructed.
        IWServiceRemoter serviceRemote = (IWServiceRemoter)(serviceObjMap.get (service.location));

        if (serviceRemote == null)

            serviceRemote = locateRemote (service.location);

        IWService.ConnectionInfo connectionInfo = serviceRemote.getConnectionInfo2 (IWService.interfaceVersion);

        if (connectionInfo == null)
            throw  new UnknownServiceException (0, service.location);

        // Only checks that the existing object still has the class the remote expects.
        // NotClassForServiceException propagates to the caller, and the service's context is left
        // as it was.
        connectionInfo.wrapInService (service);
    }


    /*
        INTERNAL INTERFACE
    */

    static IWServiceLocator createFromXMLDescriptor (String xmlDescriptorString) 
                                                throws UnknownDescriptorException,
                                                       IWInvalidXMLException,
                                                       IWIllegalXMLException
    {
        // Leading and trailing whitespace is ignored, and the descriptor must then start with the
        // open or self-closing IWRMINamingServiceLocator tag. For example "
        // <IWRMINamingServiceLocator/>" is accepted, while "<Other/>" throws
        // UnknownDescriptorException.
        xmlDescriptorString = xmlDescriptorString.trim ();

        if ( ! (
                xmlDescriptorString.startsWith ("<IWRMINamingServiceLocator>") ||
                xmlDescriptorString.startsWith ("<IWRMINamingServiceLocator/>")
               )
           )
            throw  new UnknownDescriptorException (0, xmlDescriptorString);

        // The RMI locator's constructor parses the optional localhostPort and locationSuffix
        // elements and may throw the XML exceptions.
        return  new IWRMINamingServiceLocator (xmlDescriptorString);
    }

    static IWServiceLocator instance ()
                                                throws UnknownDescriptorException,
                                                       IWInvalidXMLException,
                                                       IWIllegalXMLException
    {
        // Created lazily from the melvaza.api.locator system property; the empty RMI descriptor
        // is the default.
        if (singleton == null)

            singleton = 
                createFromXMLDescriptor (
                                System.getProperty (
                                        "melvaza.api.locator", "<IWRMINamingServiceLocator/>"
                                                   )
                                        );

        return  singleton;
    }

    /**
     * The first call fixes the locator class. Later calls only hand the descriptor to the existing
     * locator's setFromXMLDescriptor, which skips the tag check done in createFromXMLDescriptor.
     */
    static IWServiceLocator instance (String xmlDescriptorString)
                                                throws UnknownDescriptorException,
                                                       IWInvalidXMLException,
                                                       IWIllegalXMLException
    {
        if (singleton == null)

            singleton = createFromXMLDescriptor (xmlDescriptorString);

        else

            singleton.setFromXMLDescriptor (xmlDescriptorString);

        return  singleton;
    }

    protected IWServiceLocator ()
    {
    }


    /*
        VIRTUALS
    */

    protected abstract IWServiceRemoter locateRemote (String location) throws Exception;

    protected abstract void setFromXMLDescriptor (String xmlDescriptorString)
                                                throws UnknownDescriptorException,
                                                       IWInvalidXMLException,
                                                       IWIllegalXMLException;


    /*
        HELPERS
    */

    protected void putService (String location, IWServiceRemoter serviceRemote)
    {
        // A second registration for the same location replaces the first remote.
        serviceObjMap.put (location, serviceRemote);  // Possible REPLACE.
    }

    /**
     * Subclasses publish the remote under the location; the RMI subclass rebinds it in the RMI
     * registry.
     */
    protected abstract void registerRemote (IWServiceRemoter target,
                                            String location)
                                            throws Exception;

    /*
        INSTANCE DATA
    */

    protected static IWServiceLocator singleton = null;

    protected HashMap serviceObjMap = new HashMap ();   // <location, IWServiceRemoter>
}
