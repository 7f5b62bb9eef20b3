package com.melvaza.api.search;

/**
 * Indexes the value of a facet as XML.
 */
public class IWIndexXMLFormatter extends IWIndexFormatter {

    static final long serialVersionUID = -7101395725568762221L;

    /**
     * The flag given to the constructor. Nothing on this side reads it; it is kept so that it
     * reaches the server with the serialized formatter.
     */
    private final boolean flag;

    /**
     * @param flag
     *            the XML formatting flag passed on to the server
     */
    public IWIndexXMLFormatter(boolean flag) {
        this.flag = flag;
    }
}
