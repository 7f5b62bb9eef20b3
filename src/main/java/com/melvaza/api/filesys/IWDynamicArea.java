package com.melvaza.api.filesys;

import com.melvaza.api.access.IWPolicy;

/**
* Base class for areas whose contents change through updates and submits.
*
* @see com.melvaza.api.filesys.IWWorkArea
*/
 public abstract class IWDynamicArea extends IWArea {
    /**
    * Returns the snapshots related to this object
    * or collects information about those snapshots.
    */
    public Object getSnapshotCollection (IWFileSysService areaService,
                                         IWPathNamedObject.Selector selector,
                                         int snapshotInfoMask) throws java.rmi.RemoteException {
        // The relation mask picks which related objects getRelatedCollection returns.
        // getBranchCollection in IWEdition passes a different mask, so this value must not be
        // reused for another relation.
        return getRelatedCollection(areaService, rkmSnapshotOfDynamicArea, selector, snapshotInfoMask);
    }

    /**
    * Collects file locks in the area.
    */
    public Object getFileLockCollection (IWFileSysService areaService,
                                         IWFileLock.Selector selector,
                                         int fileLockInfoMask) throws java.rmi.RemoteException {
        // The remoter and context are fetched on every call, never cached, so each call uses the
        // service's current state. A null areaService throws NullPointerException before any
        // remote call is made.
        IWDynamicAreaRemoter remoter = areaService.getRemoterAggregate().dynamicAreaRemoter;
        IWFileSysService.Context ctx = areaService.getFileSysContext();
        return remoter.getFileLockCollection(ctx, this, selector, fileLockInfoMask);
    }

     /**
     * Obtains the sequence of changes in the area, selected by the given Selector.
     */
     public Object getAreaChangeSequence (IWFileSysService fileSysSvc, IWAreaTransaction.Selector sel) throws java.rmi.RemoteException {
         // This area is passed as the target. A null selector is forwarded unchanged, so the
         // remote side decides what null means.
         IWDynamicAreaRemoter remoter = fileSysSvc.getRemoterAggregate().dynamicAreaRemoter;
         IWFileSysService.Context ctx = fileSysSvc.getFileSysContext();
         return remoter.getAreaChangeSequence(ctx, this, sel);
     }

     /**
     * Obtains the sequence of transactions in the area, selected by the given Selector.
     */
     public Object getAreaTransactionSequence (IWFileSysService fileSysSvc, IWAreaTransaction.Selector sel) throws java.rmi.RemoteException {
         // This follows the same path as getAreaChangeSequence but calls a different remote
         // method. The two must not be merged, because the stub gives each one its own method hash
         // and operation index.
         IWDynamicAreaRemoter remoter = fileSysSvc.getRemoterAggregate().dynamicAreaRemoter;
         IWFileSysService.Context ctx = fileSysSvc.getFileSysContext();
         return remoter.getAreaTransactionSequence(ctx, this, sel);
     }

    /**
    * Creates an IWAreaChange that updates this area from another area.
    *
    * @param areaService
    * Service used to access the area to be updated.
    * @param sourceArea
    * An area containing objects to be used as new revisions in
    * this area.
    * @param policy
    * The policy to use for the change.
    * @param summary
    * Summary description of the change.
    * @param detail
    * Detailed description of the change.
    */
    public IWAreaChange createUpdate (IWFileSysService areaService,
                                      IWArea sourceArea,
                                      IWPolicy policy,
                                      String summary,
                                      String detail,
                                      boolean createArea,
                                      int areaChangeInfoMask) throws java.rmi.RemoteException {
        // Every argument is forwarded in declared order. The remoter places sourceArea before
        // policy, so swapping the order here would still compile when both are null but would send
        // the values in the wrong slots.
        IWDynamicAreaRemoter remoter = areaService.getRemoterAggregate().dynamicAreaRemoter;
        IWFileSysService.Context ctx = areaService.getFileSysContext();
        return remoter.createUpdate(ctx, this, sourceArea, policy, summary, detail, createArea, areaChangeInfoMask);
    }

    /**
    * Creates an IWAreaChange for operations to submit from the area.
    *
    * @param areaService
    * Service used to access the area.
    * @param policy
    * The policy to use for the change.
    * @param summary
    * Summary description of the change.
    * @param detail
    * Detailed description of the change.
    * @param areaChangeInfoMask
    * Info needed for areaService method calls that will use the returned object.
    */
    public IWAreaChange createSubmit (IWFileSysService areaService,
                                      IWPolicy policy,
                                      String summary,
                                      String detail,
                                      boolean flag,
                                      int areaChangeInfoMask) throws java.rmi.RemoteException {
        // flag and areaChangeInfoMask are passed through without checks. Any validation of
        // summary, detail or policy happens only on the remote side.
        IWDynamicAreaRemoter remoter = areaService.getRemoterAggregate().dynamicAreaRemoter;
        IWFileSysService.Context ctx = areaService.getFileSysContext();
        return remoter.createSubmit(ctx, this, policy, summary, detail, flag, areaChangeInfoMask);
    }

    /**
     * The constructor is package-private, so every concrete subclass of this abstract class must
     * live in com.melvaza.api.filesys.
     */
    IWDynamicArea (long id, long fileSystemId) {
        super(id, fileSystemId);
    }
}
