package com.melvaza.api.search;

import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.service.IWServiceRemoter;

/**
 * Package-private remote side of IWSearchService. It adds no methods of its own; the search calls
 * go through the remoters held in IWRemoterAggregate.
 */
interface IWSearchServiceRemoter extends IWServiceRemoter, IWPolicedMixinRemoter {
}
