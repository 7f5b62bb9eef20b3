package com.melvaza.api.search;

/**
 * Indexes the value of a facet as plain text, without changing its format.
 */
public class IWIndexTextFormatter extends IWIndexFormatter {

    /**
     * Keep this value fixed so instances serialized earlier still deserialize.
     */
    static final long serialVersionUID = 6085805181824556476L;

    public IWIndexTextFormatter() {
    }
}
