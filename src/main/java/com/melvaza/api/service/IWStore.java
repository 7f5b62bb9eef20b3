/*
 * Client-side store identified by a numeric id; its operations are forwarded to an IWStoreRemoter
 * that each subclass supplies, passing the service's context and the store itself.
 */
package com.melvaza.api.service;

import java.rmi.RemoteException;

public abstract class IWStore extends IWServiceManagedObject {
    public static class Data extends IWServiceManagedObject.Data {
	public boolean isWritable;
	public boolean isShrinkable;
	public boolean isReadable;
	public boolean isSynched;
	public int problem;
    }
    
    /**
     * Codes count up from zero: pNone 0, pMediaFailure 1, pSpaceLow 2.
     */
    public static final int pNone = 0;
    public static final int pMediaFailure = pNone + 1;
    public static final int pSpaceLow = pMediaFailure + 1;
    
    public boolean equals(Object paramObject) {
	// Equal only for the exact same runtime class and id, so two different subclasses with the
	// same id are not equal.
	return (paramObject != null) && (getClass() == paramObject.getClass()) && (id == ((IWStore) paramObject).id);
    }
    
    public int hashCode() {
	// Keeps the low 32 bits of id, so ids 1 and 4294967297 share a hash, while equal ids still
	// give equal hashes.
	return (int) id;
    }
    
    public IWStore.Data getStoreData(IWService paramIWService) throws RemoteException {
	// Casts the generic data; a result that is not an IWStore.Data raises ClassCastException.
	return (IWStore.Data) getServiceManagedObjectData(paramIWService);
    }
    
    public void setIsWritable(IWService paramIWService, boolean paramBoolean) throws RemoteException {
	getStoreRemoter(paramIWService).setIsWritable(paramIWService.getContext(), this, paramBoolean);
    }
    
    public void synch(IWService paramIWService, boolean paramBoolean) throws RemoteException {
	getStoreRemoter(paramIWService).synch(paramIWService.getContext(), this, paramBoolean);
    }
    
    protected abstract IWStoreRemoter getStoreRemoter(IWService paramIWService);
    
    protected IWStore(long paramLong) {
	id = paramLong;
    }
    
    protected long id;
}
