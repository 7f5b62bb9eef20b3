/*
 * Remote operations behind IWServiceManagedObject. Every call takes the calling service's
 * IWService.Context, which as a Serializable argument reaches the server by copy along with the
 * managed object or its service-independent id.
 */
package com.melvaza.api.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IWServiceManagedObjectRemoter extends Remote
{
    /*
        PUBLIC INTERFACE
    */

    IWServiceManagedObject lookupByServiceIndependentId
                        (IWService.Context context, 
                         String serviceIndependentId)
                             throws  RemoteException;

    /**
     * Reached only for objects whose local mode is active; inactive ones are answered as invalid
     * without this call.
     */
    boolean isValid (IWService.Context context,
                     IWServiceManagedObject serviceManagedObject)
                                                 throws RemoteException;

    String getServiceIndependentId (IWService.Context context, 
                                    IWServiceManagedObject serviceManagedObject)
                                                 throws RemoteException;

    IWServiceManagedObject.Data getData (IWService.Context context,
                                         IWServiceManagedObject serviceManagedObject)
                                                 throws RemoteException;
}
