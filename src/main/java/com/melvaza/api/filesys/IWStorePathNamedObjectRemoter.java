/*
 * Declares the one remote operation that unmounts a store-mounted path-named object under a
 * context.
 */
package com.melvaza.api.filesys;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWStorePathNamedObjectRemoter extends Remote {
  void unmount(IWFileSysService.Context context, IWStorePathNamedObject pathNamedObject)
  throws RemoteException;
}
