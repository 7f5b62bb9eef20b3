package com.melvaza.api.search;

import java.io.Serializable;

/**
 * Base class of the formatters that tell the indexer how the value of a facet is to be indexed.
 * Formatters travel to the server in serialized form, inside the facet indexers.
 *
 * @see IWIndexDateFormatter
 * @see IWIndexNumberFormatter
 * @see IWIndexTextFormatter
 * @see IWIndexXMLFormatter
 */
public abstract class IWIndexFormatter implements Serializable {

    static final long serialVersionUID = 1068579464908908744L;

    /**
     * Protected, so only subclasses can create a formatter.
     */
    protected IWIndexFormatter() {
    }
}
