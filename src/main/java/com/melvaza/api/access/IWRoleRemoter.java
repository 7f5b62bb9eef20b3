/*
 * Remote interface through which roles are listed by selector or fetched by name, each call
 * carrying the caller's access context.
 */
package com.melvaza.api.access;

interface IWRoleRemoter extends java.rmi.Remote {
	Object getAllCollection( 
		IWAccessService.Context context, 
		IWTrustee.Selector selector, 
		int omit ) 
				throws java.rmi.RemoteException;
	IWRole lookupByName( 
		IWAccessService.Context context, 
		String name ) 
				throws java.rmi.RemoteException;
}
