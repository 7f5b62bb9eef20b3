package com.melvaza.api.service;

/**
 * Batch iterator whose elements are all supplied up front.
 */
class IWTrivialBatchIteratorSun extends IWBatchIteratorBaseSun {
    
    /**
     * Constructs an IWTrivialBatchIteratorSun over the specified array.
     */
    protected IWTrivialBatchIteratorSun(Object[] collection) {
	super(collection, false);
    }
    
    /**
     * Every element arrives in the constructor array, so there is never another batch to load.
     */
    protected void fetchNextBatch() {
	// No further batches to fetch
    }
}
