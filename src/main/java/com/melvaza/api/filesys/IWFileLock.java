/*
 * Client-side value for a file lock. It holds only the storeId/subId pair that identifies the
 * lock, and each static lookup and instance operation gets the fileLockRemoter from the service's
 * remoter aggregate and passes it the service's file system context. Instance operations also pass
 * the lock itself, so the remote side resolves it from those two ids. Data holds the lock's fields
 * as returned through getServiceManagedObjectData, Selector and SimpleSelector narrow collection
 * queries, and the orsm byte flags are distinct bits that isFileLockInAreaAndOwnedByAccessor tests
 * together.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWPolicedMixin;
import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.access.IWPolicedServiceManagedObject;
import com.melvaza.api.service.IWBatchIterator;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;
import com.melvaza.api.utility.IWSelector;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;

public class IWFileLock
    extends IWPolicedServiceManagedObject
        implements IWPolicedMixin
{
    public static final int oNone                   = 0;
    public static final int oFileName               = 1;
    public static final int oFileNameExtension      = 2;
    public static final int oFilePathRelAreaRoot    = 3;
    public static final int oFilePath               = 4;
    public static final int oAreaPath               = 5;
    public static final int oCreatorName            = 8;
    public static final int oOwnerName              = 9;
    public static final int oCreationTime           = 11;
    
    
    public static interface Selector
        extends IWSelector, Serializable
    {}
    
    /**
     * Every field defaults to null, and this class does not check which fields are set. The whole
     * selector is serialized and passed to the remote query as it is.
     */
    public static class SimpleSelector
        implements Selector
    {
        public IWBranch     branch = null;
        public IWArea       area = null;
        public String       filePathRelAreaRootPrefix = null;
        public IWAccessor   owner = null;
    } // static class SimpleSelector

    /**
     * Snapshot of a lock's fields. It is a plain public-field container that extends the common
     * service-managed-object data, and getFileLockData returns it.
     */
    public static class Data
        extends IWServiceManagedObject.Data
    {
        public IWBranch         branch;
        public IWDynamicArea    area;
        public String           pathRelAreaRoot;
        public IWAccessor       creator;
        public IWAccessor       owner;
        public Date             creationTime;
        public String           comment;
        public IWFile           file;
    } // static class Data

    
    /**
     * Each nonzero flag is a single bit, so several can be OR-ed into one byte and tested with
     * masks.
     */
    public static final byte orsmNone                 = 0x00;
    public static final byte orsmFileValid            = 0x40;
    public static final byte orsmExists               = 0x01;
    public static final byte orsmIsInArea             = 0x02;
    public static final byte orsmOwnerIsContextAccessor    = 0x04;
    public static final byte orsmOpPermitted          = 0x10;
    public static final byte orsmOpChangedState       = 0x20;
    /**
     * Both bits must be set. For example, 0x07 masks to 0x06 and returns true, while 0x02 masks to
     * 0x02 and returns false.
     */
    public static boolean isFileLockInAreaAndOwnedByAccessor (byte rsmi) {
        return ((rsmi & (orsmIsInArea | orsmOwnerIsContextAccessor)) == (orsmIsInArea | orsmOwnerIsContextAccessor));
    }
    
    public static IWFileLock lookupByBranchAndPathRelAreaRoot (IWFileSysService fileSysService, IWBranch branch, String filePathRelAreaRoot)
        throws RemoteException
    {
        return fileSysService.getRemoterAggregate().fileLockRemoter.lookupByBranchAndPathRelAreaRoot(
            fileSysService.getFileSysContext(), branch, filePathRelAreaRoot
        );
    }
    
    /**
     * The result is returned as Object, exactly as the remoter gives it, so the caller has to know
     * its concrete type.
     */
    public static Object getAllCollection (IWFileSysService fileSysService, Selector selector, int orderby)
        throws RemoteException
    {
        return fileSysService.getRemoterAggregate().fileLockRemoter.getAllCollection(
            fileSysService.getFileSysContext(), selector, orderby
        );
    }
    /**
     * Same query as getAllCollection, but the results come back as an IWBatchIterator, with an
     * extra flags value passed straight to the remoter.
     */
    public static IWBatchIterator getAllIterator (IWFileSysService fileSysService, Selector selector, int orderby, int flags)
        throws RemoteException
    {
        return fileSysService.getRemoterAggregate().fileLockRemoter.getAllIterator(
            fileSysService.getFileSysContext(), selector, orderby, flags
        );
    }
    
    public void destroy (IWFileSysService fileSysService)
        throws RemoteException
    {
        fileSysService.getRemoterAggregate().fileLockRemoter.destroy(fileSysService.getFileSysContext(), this);
    }
    
    public Data getFileLockData (IWFileSysService fileSysService)
        throws RemoteException
    {
        // The cast assumes the inherited lookup returns this class's Data. Any other subtype would
        // throw ClassCastException here.
        return (Data) getServiceManagedObjectData(fileSysService);
    }

    public void setOwner (IWFileSysService fileSysService, IWAccessor owner)
        throws RemoteException
    {
        fileSysService.getRemoterAggregate().fileLockRemoter.setOwner(
            fileSysService.getFileSysContext(), this, owner
        );
    }

    public void setArea (IWFileSysService fileSysService, IWDynamicArea area)
        throws RemoteException
    {
        fileSysService.getRemoterAggregate().fileLockRemoter.setArea(
            fileSysService.getFileSysContext(), this, area
        );
    }

    public void setComment (IWFileSysService fileSysService, String comment)
        throws RemoteException
    {
        fileSysService.getRemoterAggregate().fileLockRemoter.setComment(
            fileSysService.getFileSysContext(), this, comment
        );
    }

    /**
     * Package-private, so only code in this package, such as the remoter side, creates instances
     * from the two ids.
     */
    IWFileLock (long storeId, long subId) { this.storeId = storeId; this.subId = subId; }
    
    /**
     * Two locks are equal exactly when both storeId and subId match, so separate instances for the
     * same lock compare equal.
     */
    public boolean equals (Object o) {
        return ((o instanceof IWFileLock) && storeId == ((IWFileLock) o).storeId && subId == ((IWFileLock) o).subId);
    }
    
    /**
     * XOR of the two ids, cut to the low 32 bits. For example, storeId 5 and subId 3 give 6, and
     * equal id pairs always give equal hashes.
     */
    public int hashCode () { return (int)(subId ^ storeId); }
    
    /**
     * Policed-mixin calls for this object go through the aggregate's remoter shared by
     * service-managed objects. The service passed in must be an IWFileSysService or the cast
     * fails.
     */
    protected IWPolicedMixinRemoter getPolicedMixinRemoter (IWService service) {
        return ((IWFileSysService) service).getRemoterAggregate().policedMixinRemoterForServiceManagedObject;
    }

    protected long  storeId, subId;
} // class IWFileLock
