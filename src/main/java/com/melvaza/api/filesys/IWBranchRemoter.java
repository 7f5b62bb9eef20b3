/*
 * Declares the remote calls behind IWBranch's file lock query and both createWorkArea overloads,
 * each taking the service's file system context and the branch handle first.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWTrusteeGroup;
import com.melvaza.api.service.IWServiceManagedObject;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface for IWBranch operations.
 * 
 */
interface IWBranchRemoter extends Remote
{
   Object getFileLockCollection(IWFileSysService.Context fsc, IWBranch branch, IWFileLock.Selector pSel, int cItemsINCOM) throws RemoteException;

   IWWorkArea createWorkArea(IWFileSysService.Context fsc, IWBranch branch, String szPathNamedObject, IWTrusteeGroup poaOWNER, Object voidData,
         String szDescription) throws IWServiceManagedObject.AlreadyExistsException, RemoteException;

   /**
    * Differs from the other overload only by the explicit creator accessor; both overloads may
    * throw AlreadyExistsException.
    */
   IWWorkArea createWorkArea(IWFileSysService.Context fsc, IWBranch branch, String szPathNamedObject, IWAccessor poaCREATOR, IWTrusteeGroup poaOWNER,
         Object voidData, String szDescription) throws IWServiceManagedObject.AlreadyExistsException, RemoteException;


}
