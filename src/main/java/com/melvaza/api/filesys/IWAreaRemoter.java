/*
 * Declares the single remote operation compare, over two areas, a reason code and a clean flag.
 */
package com.melvaza.api.filesys;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
  * Area remote interface.
  *
  * @exclude
  */

interface IWAreaRemoter extends Remote {
       Object compare(IWFileSysService.Context context, IWArea thisArea, IWArea compareTo, int reason, boolean doClean)
           throws RemoteException;
}
