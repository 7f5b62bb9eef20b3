/*
 * Remote call returning the next batch of elements for the iterator with the given id.
 */
package com.melvaza.api.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWServiceBatchIteratorRemoter extends Remote
{
    /*
        PUBLIC INTERFACE
    */

    Object[] fetchNextBatch (int iteratorId) throws RemoteException;
}
