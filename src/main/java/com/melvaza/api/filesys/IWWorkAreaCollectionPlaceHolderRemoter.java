package com.melvaza.api.filesys;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 *	IWWorkAreaCollectionPlaceHolderRemoter is the remote interface used
 *	to access the work areas collection place holder in the
 *	<i>file system service</i>.
 */

interface IWWorkAreaCollectionPlaceHolderRemoter extends Remote
{	
	/**
	 * 	Retrieve the name of the work areas collection.
	 *
	 *	@param  fileSysCtxt
	 *			the file system context
	 *	@return the name of the work areas collection
	 *	@exception  RemoteException
	 *				an RMI exception occurred
	 */ 
	String getName(IWFileSysService.Context fileSysCtxt) throws RemoteException;
}
