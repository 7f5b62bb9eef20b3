/*
 * Declares the remote staging operations called over Java RMI: getting the staging area name for a
 * context, and publishing a staging area as a named edition, which may throw
 * AlreadyExistsException.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWTrusteeGroup;
import com.melvaza.api.service.IWServiceManagedObject;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWStagingRemoter extends Remote {
  String getName(IWFileSysService.Context context)
  throws RemoteException;
  
  IWEdition publishEdition(IWFileSysService.Context context,
                           IWStaging stagingArea, 
                           String editionName,
                           IWTrusteeGroup trusteeGroup,
                           Object trusteeGroupApiInfo,
                           String comment)
  throws IWServiceManagedObject.AlreadyExistsException, RemoteException; 
}
