/*
 * Identifies a placeholder by its parent's store and sub ids. equals and hashCode compare only
 * those ids and the exact class.
 */
package com.melvaza.api.filesys;

public abstract class IWPlaceHolderPathNamedObject
	extends
		IWPathNamedObject
{
	protected long parentStoreId;
	protected long parentSubId;
	public IWPathNamedObject.Data getPlaceHolderPathNamedObjectData(IWFileSysService fileSysService) throws java.rmi.RemoteException {
		return (IWPathNamedObject.Data)this.getServiceManagedObjectData(fileSysService);
	}

	
	IWPlaceHolderPathNamedObject(long parentStoreId, long parentSubId) {
		this.parentStoreId = parentStoreId;
		this.parentSubId = parentSubId;
	}
	public boolean 
	equals(Object other) {
		return (
				(this.getClass() == other.getClass())
			&&	(this.parentStoreId == ((IWPlaceHolderPathNamedObject)other).parentStoreId)
			&&	(this.parentSubId == ((IWPlaceHolderPathNamedObject)other).parentSubId)
		);
	}

	public int
	hashCode() {
		// XOR, then truncation to 32 bits: ids 5 and 3 give 6. Equal objects share both ids, so
		// their hashes match.
		return (int)(this.parentSubId ^ this.parentStoreId);
	}
}
