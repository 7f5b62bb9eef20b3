/*
 * Declares the single remote call behind IWBranchEditionCollectionPlaceHolder.getName, which
 * passes only the file system context.
 */
package com.melvaza.api.filesys;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface for IWBranchEditionCollectionPlaceHolder.
 * 
 */
interface IWBranchEditionCollectionPlaceHolderRemoter extends Remote
{
   String getName(IWFileSysService.Context fsc) throws RemoteException;
}
