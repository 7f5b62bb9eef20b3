package com.melvaza.api.search;

/**
 * Indexes the value of a facet as a number.
 */
public class IWIndexNumberFormatter extends IWIndexFormatter {

    /**
     * Keep this value fixed so instances serialized earlier still deserialize.
     */
    static final long serialVersionUID = -4967003928290504775L;

    public IWIndexNumberFormatter() {
    }
}
