/*
 * Batch iterator over the java.util collection classes that pulls further batches from a remote,
 * keyed by iteratorId. The base class's next() calls fetchNextBatch when the current array is used
 * up and hasNextBatchArray is set.
 */
package com.melvaza.api.service;

import java.rmi.RemoteException;
import java.util.NoSuchElementException;

/**
    This is the batch iterator using the java.util collection classes, supported by a remoter.
*/

class IWServiceBatchIteratorUtil extends IWBatchIteratorBaseUtil
{
    /*
        Interface to subclasses
    */

    protected IWServiceBatchIteratorUtil (IWServiceBatchIteratorRemoter serviceBatchIteratorRemoter0, 
                                          int iteratorId0,
                                          Object[] initialBatchArray,
                                          boolean hasNextBatchArray
                                        )
    {
        super (initialBatchArray, hasNextBatchArray);

        this.serviceBatchIteratorRemoter = serviceBatchIteratorRemoter0;

        this.iteratorId = iteratorId0;
    }

    /**
     * A RemoteException becomes NoSuchElementException and loses its cause, since this method may
     * throw only unchecked exceptions.
     */
    protected void fetchNextBatch () throws NoSuchElementException
    {
        try
        {
            this.currentBatchArray = 
                serviceBatchIteratorRemoter.fetchNextBatch (iteratorId);

            // Set to 0, not -1, because the base next() returns the element at this index straight
            // after fetching, without incrementing, so the new batch's first element is what it
            // returns.
            this.currentElementBatchArrayIndex = 0;
        }

        catch (RemoteException e)

            { throw  new NoSuchElementException (); }
    }


    /*
        INSTANCE DATA
    */

    protected IWServiceBatchIteratorRemoter serviceBatchIteratorRemoter;

    protected int iteratorId;
}
