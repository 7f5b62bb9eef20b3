/*
 * Declares the remote simple-file operations called over Java RMI: setting the content length,
 * opening a handle with a requested access value, and replacing one file's content with another's.
 */
package com.melvaza.api.filesys;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWSimpleFileRemoter extends Remote {

  void setNumContentBytes(IWFileSysService.Context context, IWFile simpleFile, long nrBytes)
  throws RemoteException;

  IWFileHandle open(IWFileSysService.Context context,
                    IWFile simpleFile,
                    int requestedAccess)
  throws RemoteException;

  void replaceContent(IWFileSysService.Context context, IWSimpleFile srcSimpleFile,
                      IWSimpleFile dstSimpleFile)
  throws RemoteException;

}
