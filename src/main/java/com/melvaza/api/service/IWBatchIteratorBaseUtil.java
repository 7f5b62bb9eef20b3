package com.melvaza.api.service;

import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
    This is the base class used for batch iterators using the java.util collection classes.
*/

abstract class IWBatchIteratorBaseUtil implements IWBatchIterator, Iterator, Serializable
{
    /*
        Interface to subclasses
    */

    protected IWBatchIteratorBaseUtil (Object[] currentBatchArray0, 
                                       boolean hasNextBatchArray0)
    {
        currentBatchArray = currentBatchArray0;

        hasNextBatchArray = hasNextBatchArray0;
        // -1 means no element has been returned yet, so the first next() returns index 0.
        currentElementBatchArrayIndex = -1;
    }

    /**
     * Implementations must replace currentBatchArray and set the index to 0, because next()
     * returns that slot right after this call.
     */
    protected abstract void fetchNextBatch () throws NoSuchElementException;

    /*
        Iterator methods
    */

    public boolean hasNext ()
    {
        // True while further batches are flagged, even if the current array is used up.
        return   (hasNextBatchArray == true || 
                  (currentElementBatchArrayIndex+1) < currentBatchArray.length
                 );
    }

    public Object next () throws NoSuchElementException
    {
        // Index+1 equal to the length means the current batch is used up; an empty initial batch
        // reaches this on the first call.
        if ((currentElementBatchArrayIndex+1) == currentBatchArray.length)
        {
            // At the end of the currently available batch array.
            // If no more batches, raise the exception.

            if (hasNextBatchArray == false)
                throw  new  NoSuchElementException ();

            fetchNextBatch ();
        }

        else
            ++currentElementBatchArrayIndex;

        return  currentBatchArray[currentElementBatchArrayIndex];
    }

    /**
     * Batches are read-only snapshots, so removal is never supported.
     */
    public void remove () throws UnsupportedOperationException
    {
        throw  new  UnsupportedOperationException ();
    }


    /*
        INSTANCE DATA
    */

    protected Object[] currentBatchArray;

    protected boolean hasNextBatchArray;
    protected int currentElementBatchArrayIndex;
}
