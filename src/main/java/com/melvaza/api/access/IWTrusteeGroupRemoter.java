/*
 * Remote interface for trustee-group operations; every method takes the access context first, and
 * all except lookupByName take the target group second.
 */
package com.melvaza.api.access;

interface IWTrusteeGroupRemoter
	extends java.rmi.Remote {
		/**
		 * Resolves a group name within the given name-space byte code.
		 */
		IWTrusteeGroup lookupByName( 
			IWAccessService.Context context, 
			String name, 
			byte nameSpace ) 
				throws java.rmi.RemoteException;
		Object getTrusteeCollection( 
			IWAccessService.Context context, 
			IWTrusteeGroup group, 
			IWTrustee.Selector selector, 
			int options ) 
				throws java.rmi.RemoteException;
		boolean containsTrustee( 
			IWAccessService.Context context, 
			IWTrusteeGroup group, 
			IWTrustee trustee ) 
				throws java.rmi.RemoteException;
		boolean addTrustee( 
			IWAccessService.Context context, 
			IWTrusteeGroup group, 
			IWTrustee trustee )
				throws java.rmi.RemoteException;
		boolean removeTrustee( 
			IWAccessService.Context context, 
			IWTrusteeGroup group, 
			IWTrustee trustee ) 
				throws java.rmi.RemoteException;
}
