/*
 * Declares the remote operations that IWAreaChange forwards to. Each method takes the caller's
 * file-system context and the area change first, followed by the arguments passed through from the
 * matching IWAreaChange method. As a Remote interface, every method declares RemoteException.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.service.IWBatchIterator;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWAreaChangeRemoter
extends Remote
{

   public Object getTransactionSequence(IWFileSysService.Context context, IWAreaChange areaChange, IWAreaTransaction.Selector selector)
   throws RemoteException;
   
   public Object getFileVersionCollection(IWFileSysService.Context context, IWAreaChange areaChange, IWFileVersion.Selector selector, int mask)
   throws RemoteException;
   
   /**
    * The mask and count arrive exactly as the caller of IWAreaChange.getFileVersionIterator gave
    * them.
    */
   public IWBatchIterator getFileVersionIterator(IWFileSysService.Context context, IWAreaChange areaChange, IWFileVersion.Selector selector, int mask, int count)
   throws RemoteException;

   public void addFile(IWFileSysService.Context context, IWAreaChange areaChange, IWFile file)
   throws RemoteException;

   public void addFileWithMove(IWFileSysService.Context context, IWAreaChange areaChange, IWFile file, String path)
   throws RemoteException;

   public void finishChange(IWFileSysService.Context context, IWAreaChange areaChange, String summaryComment, String comment)
   throws RemoteException;
   
}
