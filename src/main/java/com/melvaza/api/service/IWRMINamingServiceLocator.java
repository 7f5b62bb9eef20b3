package com.melvaza.api.service;

import com.melvaza.api.utility.IWIllegalXMLException;
import com.melvaza.api.utility.IWInvalidXMLException;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

class IWRMINamingServiceLocator extends IWServiceLocator
{
    /*
        INSTANCE DATA AND UTILS
    */

    protected String localhostPortPrefixString = null;
    protected String locationSuffix = null;

    protected static final String localhostPortTag = "localhostPort";
    protected static final String locationSuffixTag = "locationSuffix";

    protected static String extractLocalhostPortPrefixString (String xmlDescriptorString) 
    // May contain prefix only if has form:
    //      <IWRMINamingServiceLocator><localhostPort>28000</localhostPort></IWRMINamingServiceLocator>
    {
        // Look for inner localhost tag.

        int ltIndex = xmlDescriptorString.indexOf ("<" + IWRMINamingServiceLocator.localhostPortTag + ">");

        if (ltIndex == -1)
            // No inner localhost string specified -- so no prefix.

            return  "";

        // Determine position of corresponding inner close localhost tag, if any.

        int ltCloseIndex = 
            xmlDescriptorString.indexOf ("</" + IWRMINamingServiceLocator.localhostPortTag + ">");

        // Only the first close tag in the whole string is used.
        if (ltCloseIndex == -1)
            // No inner close localhost string specified -- so illegal form.

            throw  new IWIllegalXMLException (0, xmlDescriptorString);

        // Close tag recognized.
        // Extract string between inner open local tag (our ltIndex var points to "<" of open tag)
        // and corresponding inner close tag.

        String extracted = 
            xmlDescriptorString.substring (
                ltIndex+IWRMINamingServiceLocator.localhostPortTag.length()+2, ltCloseIndex
                );

        // Angle brackets inside the value mean nested tags, which this form does not allow.
        if (extracted.indexOf('<') != -1 || extracted.indexOf('>') != -1)
            // Tag within string.  Illegal form.

            throw  new IWIllegalXMLException (0, xmlDescriptorString);


        int port;

        // The value must parse as a decimal int; otherwise the descriptor is rejected as invalid.
        try
            { port = Integer.parseInt (extracted); }
        catch (NumberFormatException e)
            // Extracted string must be decimal number for port number.

            { throw  new IWInvalidXMLException (0, xmlDescriptorString); }

        return  "rmi://localhost:"+port;
    }

    /**
     * Returns the text between the locationSuffix tags, or "" when the tag is absent, so it can
     * always be appended.
     */
    protected static String extractLocationSuffix (String xmlDescriptorString) 
    {
        // Look for inner location suffix tag.

        int ltIndex = xmlDescriptorString.indexOf ("<" + IWRMINamingServiceLocator.locationSuffixTag + ">");

        if (ltIndex == -1)
            // No inner location suffix tag specified -- so no suffix.

            return  "";

        // Determine position of corresponding inner close location suffix tag, if any.

        int ltCloseIndex = 
            xmlDescriptorString.indexOf ("</" + IWRMINamingServiceLocator.locationSuffixTag + ">");

        if (ltCloseIndex == -1)
            // No inner close location suffix tag specified -- so illegal form.

            throw  new IWIllegalXMLException (0, xmlDescriptorString);

        // Close tag recognized.
        // Extract string between inner open tag (our ltIndex var points to "<" of open tag)
        // and corresponding inner close tag.

        String extracted = 
            xmlDescriptorString.substring (
                ltIndex+IWRMINamingServiceLocator.locationSuffixTag.length()+2, ltCloseIndex
                );

        if (extracted.indexOf('<') != -1 || extracted.indexOf('>') != -1)
            // Tag within string.  Illegal form.

            throw  new IWIllegalXMLException (0, xmlDescriptorString);

        return  extracted;
    }




    /*
        CONSTRUCTOR
    */

    IWRMINamingServiceLocator (String xmlDescriptorString)
    {
        setFromXMLDescriptor (xmlDescriptorString);
    }


    /*
        VIRTUALS
    */

    protected String convertLocationToURL (
                        String location) throws MalformedURLException
    {
        // Example: "svc" and "rmi:svc" both become "//localhost/svc", and "/svc" becomes
        // "//localhost/svc".
        String locationNoProtocol;

        if (location.startsWith ("rmi:"))
            locationNoProtocol = location.substring ("rmi:".length ());

        else
            locationNoProtocol = location;

        String locationNoProtocolLocal;

        if (locationNoProtocol.startsWith ("//"))
            locationNoProtocolLocal = locationNoProtocol;

        else if (locationNoProtocol.startsWith ("/"))
            locationNoProtocolLocal = "//localhost" + locationNoProtocol;

        else 
            locationNoProtocolLocal = "//localhost/" + locationNoProtocol;

        String resultURL;

        if (this.localhostPortPrefixString == null || this.localhostPortPrefixString.length () == 0)
            resultURL = locationNoProtocolLocal;

        else
        {
            String locationURL = "rmi:" + locationNoProtocolLocal;

            // Only locations on plain localhost are rewritten; other hosts keep the URL as
            // converted.
            if (locationURL.startsWith ("rmi://localhost/"))
                resultURL = 
                    this.localhostPortPrefixString +
                    locationURL.substring ("rmi://localhost".length ());

            else
                resultURL = locationNoProtocolLocal;  // USE LOCATION AS PASSED.
        }

        return  resultURL + this.locationSuffix;
    }


    protected IWServiceRemoter locateRemote (
                        String location) throws UnknownServiceException,
                                                MalformedURLException,
                                                RemoteException
    {
        // Convert passed location into Naming service URL.

        String locationURL = convertLocationToURL (location);

        IWServiceRemoter result;

        // Call Naming service to get remote.

        try
            { result = (IWServiceRemoter)Naming.lookup (locationURL); }

        catch (NotBoundException e)
            // Not found.

            { throw new UnknownServiceException (0, location); }

        return  result;
    }

    protected void registerRemote (
                        IWServiceRemoter serviceRemote,
                        String location) throws MalformedURLException,
                                                RemoteException
    {
        String locationURL = convertLocationToURL (location);

        // rebind replaces any existing binding under the same URL.
        Naming.rebind (locationURL, serviceRemote);
    }

    /**
     * Both values are always reset, so a new descriptor drops any port or suffix it does not
     * restate.
     */
    protected void setFromXMLDescriptor (
                        String xmlDescriptorString) 
    {
        // Extract any localhost port number.

        this.localhostPortPrefixString = extractLocalhostPortPrefixString (xmlDescriptorString);

        // Extract any location suffix.

        this.locationSuffix = extractLocationSuffix (xmlDescriptorString);
    }

}
