package com.melvaza.api.search;

/**
 * Indexes the value of a facet as plain text, without changing its format.
 */
public class IWIndexTextFormatter extends IWIndexFormatter {

    static final long serialVersionUID = 6085805181824556476L;

    public IWIndexTextFormatter() {
    }
}
