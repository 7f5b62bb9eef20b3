package com.melvaza.api.search;

/**
 * <CODE>IWXMLSearchServiceException</CODE> is the base class for exceptions thrown during
 * XML search service exceptional conditions.
 */
public class IWXMLSearchServiceException extends Exception
{
    /**
     * Protected so only subclasses can create it; each one names a specific search failure.
     */
    protected IWXMLSearchServiceException(String string)
    {
        super (string);
    }
}
