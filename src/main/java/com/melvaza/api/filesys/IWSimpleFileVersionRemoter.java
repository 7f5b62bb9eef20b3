/*
 * Declares the one remote operation that opens a file version under a file-system context.
 */
package com.melvaza.api.filesys;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWSimpleFileVersionRemoter extends Remote {

    IWFileHandle open(IWFileSysService.Context context, IWFileVersion fileVer)
            throws RemoteException;
   
}
