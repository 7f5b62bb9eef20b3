/*
 * RMI calls behind trustee lookups: the supported and recommended trustee namespaces, all domains,
 * special-name lookup, a trustee's name in a given namespace, and the groups that contain a
 * trustee. Collections come back typed as Object, so callers cast them.
 */
package com.melvaza.api.access;

/**
 * Remote trustee operations. Every method takes the caller's context first.
 */
interface IWTrusteeRemoter extends java.rmi.Remote {
	Object getSupportedTrusteeNameSpaceCollection(
		IWAccessService.Context context)
				throws java.rmi.RemoteException;
	byte getRecommendedTrusteeNameSpace(
		IWAccessService.Context context)
				throws java.rmi.RemoteException;
	Object getAllDomainCollection(
		IWAccessService.Context context)
				throws java.rmi.RemoteException;
	IWTrustee lookupBySpecialName(
		IWAccessService.Context context,
		String specialName)
				throws java.rmi.RemoteException;
	String getName(
		IWAccessService.Context context,
		IWTrustee trustee,
		byte nameSpace)
				throws java.rmi.RemoteException;
	Object getContainingGroupCollection(
		IWAccessService.Context context,
		IWTrustee trustee,
		IWTrustee.Selector selector,
		int options)
				throws java.rmi.RemoteException;
}
