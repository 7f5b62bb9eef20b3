/*
 * Remote calls that IWFileSysService forwards; it also serves as that service's policed-mixin
 * remoter.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.service.IWServiceRemoter;

import java.rmi.RemoteException;

/**
 * Remote interface of the fs service.
 * 
 */
interface IWFileSysServiceRemoter extends IWServiceRemoter, IWPolicedMixinRemoter {
	/**
	 * IWFileSysService.getServiceRoot passes its own Context here.
	 */
	IWFSServiceRoot getServiceRoot(IWFileSysService.Context context) throws RemoteException;
}
