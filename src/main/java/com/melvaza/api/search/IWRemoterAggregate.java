package com.melvaza.api.search;

import java.io.Serializable;

/**
 * Has one field per search remoter. Each field name doubles as its key in
 * IWSearchService.ConnectionInfo.createRemoterHashTable and assignRemoterAggregate, so a new
 * remoter needs a matching entry in both.
 */
class IWRemoterAggregate implements Serializable {

    IWXMLSearchRemoter xmlsearchRemoter;
    IWXMLIndexRemoter xmlIndexRemoter;

}
