package com.melvaza.api.search;

/**
 * Indexes the value of a facet as a number.
 */
public class IWIndexNumberFormatter extends IWIndexFormatter {

    static final long serialVersionUID = -4967003928290504775L;

    public IWIndexNumberFormatter() {
    }
}
