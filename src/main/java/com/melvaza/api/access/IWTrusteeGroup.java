/*
 * Trustee handle for a group, adding name lookup and membership queries and edits. Each method
 * passes the access service's current context to the trusteeGroupRemoter and, for instance
 * methods, this group as the target.
 */
package com.melvaza.api.access;

public class IWTrusteeGroup
	extends IWTrustee {

	public static IWTrusteeGroup lookupByName(IWAccessService accessService, String name, byte nameSpace)
		throws java.rmi.RemoteException {
			return accessService.getRemoterAggregate().trusteeGroupRemoter.lookupByName(
				accessService.getAccessContext(), name, nameSpace);
	}	

	public static IWTrusteeGroup lookupByName(IWAccessService accessService, String name)
		throws java.rmi.RemoteException {
			// Falls back to the context's trusteeNameSpace when the caller gives none.
			return lookupByName(accessService, name, accessService.getAccessContext().trusteeNameSpace);
	}

	public Object getTrusteeCollection(IWAccessService accessService, IWTrustee.Selector selector, int options)
		throws java.rmi.RemoteException{
			return accessService.getRemoterAggregate().trusteeGroupRemoter.getTrusteeCollection(
				accessService.getAccessContext(), this, selector, options);
	}
	
	public boolean containsTrustee(IWAccessService accessService, IWTrustee trustee)
		throws java.rmi.RemoteException {
			return accessService.getRemoterAggregate().trusteeGroupRemoter.containsTrustee
				(accessService.getAccessContext(), this, trustee);
	}
	
	public boolean addTrustee(IWAccessService accessService, IWTrustee trustee)
		throws java.rmi.RemoteException {
			// Returns whatever boolean the remote side reports; this handle keeps no local
			// membership state to update.
			return accessService.getRemoterAggregate().trusteeGroupRemoter.addTrustee(
				accessService.getAccessContext(), this, trustee);
	}

	public boolean removeTrustee(IWAccessService accessService, IWTrustee trustee)
		throws java.rmi.RemoteException {
			return accessService.getRemoterAggregate().trusteeGroupRemoter.removeTrustee(
				accessService.getAccessContext(), this, trustee);
	}

	/**
	 * Package-private, like the IWTrustee constructor, so group handles are only created inside
	 * this package.
	 */
	IWTrusteeGroup(long id) {
		super(id);
	}
}
