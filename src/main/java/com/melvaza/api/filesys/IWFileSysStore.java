package com.melvaza.api.filesys;

import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.access.IWPolicedStore;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWStore;
import com.melvaza.api.service.IWStoreRemoter;

import java.rmi.RemoteException;

/**
 * Provides a store object from a file system session.
 */
public class IWFileSysStore extends IWPolicedStore {
    // ===========================================================================
    // N e s t e d C l a s s e s
    // ===========================================================================

    public static class Data extends IWStore.Data {
        public IWStorePathNamedObject pathNamedObject;

        public String underlyingPersistentLocation;
    }

    // ===========================================================================
    // P u b l i c M e t h o d s
    // ===========================================================================

    public Data getFileSysStoreData(IWFileSysService service) throws RemoteException {
        // The cast requires the store's data to be an IWFileSysStore.Data; otherwise it throws
        // ClassCastException.
        return (Data) getServiceManagedObjectData(service);
    }

    // ===========================================================================
    // C o n s t r u c t o r s
    // ===========================================================================

    protected IWFileSysStore(long id) {
        // The id is passed to the base class unchanged, with no range check here.
        super(id);
    }

    // ===========================================================================
    // I m p l e m e n t s A b s t r a c t M e t h o d s
    // ===========================================================================

    protected IWStoreRemoter getStoreRemoter(IWService service) {
        // The service must be an IWFileSysService, or the cast throws ClassCastException.
        return ((IWFileSysService) service).getRemoterAggregate().storeRemoter;
    }

    protected IWPolicedMixinRemoter getPolicedMixinRemoter(IWService service) {
        // Uses the store-specific policed remoter, whereas IWFileSysService itself answers with
        // its service remoter.
        return ((IWFileSysService) service).getRemoterAggregate().policedMixinRemoterForStore;
    }
}
