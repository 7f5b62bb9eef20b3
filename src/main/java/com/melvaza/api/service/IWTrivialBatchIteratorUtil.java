package com.melvaza.api.service;

/**
 * Batch iterator whose elements are all supplied up front.
 */
class IWTrivialBatchIteratorUtil extends IWBatchIteratorBaseUtil {
    
    /**
     * Constructs an IWTrivialBatchIteratorUtil over the specified array.
     */
    protected IWTrivialBatchIteratorUtil(Object[] collection) {
	super(collection, false);
    }
    
    /**
     * Every element arrives in the constructor array, so there is never another batch to load.
     */
    protected void fetchNextBatch() {
	// No further batches to fetch
    }
}
