/*
 * Declares the remote calls that IWAreaTransaction forwards to, each taking the file system
 * context from IWFileSysService and the transaction handle itself.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.service.IWBatchIterator;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWAreaTransactionRemoter extends Remote
{
   Object getFileVersionCollection(IWFileSysService.Context fsc, IWAreaTransaction areaTransaction, com.melvaza.api.filesys.IWFileVersion.Selector pSel,
         int cItemsINCOM) throws RemoteException;

   /**
    * Takes the same arguments as the collection call plus two ints, which are passed on unchanged.
    */
   IWBatchIterator getFileVersionIterator(IWFileSysService.Context fsc, IWAreaTransaction areaTransaction, com.melvaza.api.filesys.IWFileVersion.Selector pSel,
         int granularity, int ulolIsDatabaseLockableINCOM) throws RemoteException;
}
