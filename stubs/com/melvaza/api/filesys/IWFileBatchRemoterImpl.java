/*
 * Stand-in server part (not the product): the remoter behind IWFileBatchRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 * update and prepareUpdate read their first area as the one the files are in (the source, as
 * in relationshipWithAreaIterator) and the work area after it as the area they update.
 */
package com.melvaza.api.filesys;

public class IWFileBatchRemoterImpl implements IWFileBatchRemoter
{
    public Object lock(IWFileSysService.Context context, IWDynamicArea area, Object files, long displayServId, IWPathNamedObject.Selector selector, com.melvaza.api.access.IWPolicy policy, String comment, boolean traverse, int traverseSubFolder)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.lockBatch(context, area, files, comment, true); }

    public IWFileBatch.ResultOfChange update(IWFileSysService.Context context, IWArea area, IWWorkArea workArea, Object files, long displayServId, IWPathNamedObject.Selector selector, boolean keepOrApplyLockState, com.melvaza.api.access.IWPolicy policy, String comment, String commentWhenIdentical, boolean notifyNotPreviouslySubmitted, com.melvaza.api.access.IWPolicy childPolicy, String childComment, boolean traverse, int traverseSubFolder)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.changeBatch(context, IWFsVersionsStandIn.createChange(context, area, workArea, comment, comment), files); }

    public IWFileBatch.ResultOfChange update(IWFileSysService.Context context, IWArea area, IWWorkArea workArea, Object files, long displayServId, IWPathNamedObject.Selector selector, boolean keepOrApplyLockState, boolean updateDependencies, com.melvaza.api.access.IWPolicy policy, String comment, String commentWhenIdentical, boolean notifyNotPreviouslySubmitted, com.melvaza.api.access.IWPolicy childPolicy, String childComment, boolean traverse, int traverseSubFolder)
        throws java.rmi.RemoteException
        { return update(context, area, workArea, files, displayServId, selector, keepOrApplyLockState, policy, comment, commentWhenIdentical, notifyNotPreviouslySubmitted, childPolicy, childComment, traverse, traverseSubFolder); }

    public Object unlock(IWFileSysService.Context context, IWDynamicArea area, Object files, long displayServId, IWPathNamedObject.Selector selector, boolean traverse, int traverseSubFolder)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.lockBatch(context, area, files, null, false); }

    public IWFileBatch.ResultOfChange submit(IWFileSysService.Context context, IWDynamicArea area, Object files, long displayServId, IWPathNamedObject.Selector selector, boolean removeOnlyLock, boolean removeRelationships, com.melvaza.api.access.IWPolicy policy, String comment, String commentWhenIdentical, boolean notifyNotPreviouslySubmitted, boolean traverse, int traverseSubFolder)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.submitBatch(context, area, files, comment); }

    public IWFileBatch.ResultOfChange submit(IWFileSysService.Context context, IWDynamicArea area, Object files, long displayServId, IWPathNamedObject.Selector selector, boolean removeOnlyLock, boolean removeRelationships, boolean notifyNotPreviouslySubmitted, com.melvaza.api.access.IWPolicy policy, String comment, String commentWhenIdentical, boolean autoDeleteWhenEmptied, boolean traverse, int traverseSubFolder)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.submitBatch(context, area, files, comment); }

    public Object prepareSubmit(IWFileSysService.Context context, IWDynamicArea area, Object files, long displayServId, IWPathNamedObject.Selector selector, boolean removeOnlyLock, boolean removeRelationships, com.melvaza.api.access.IWPolicy policy, String comment, boolean traverse, int traverseSubFolder)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.prepareSubmit(context, area, files); }

    public Object prepareUpdate(IWFileSysService.Context context, IWArea area, IWWorkArea workArea, Object files, long displayServId, IWPathNamedObject.Selector selector, boolean updateRelationships, boolean deriveLockState, com.melvaza.api.access.IWPolicy policy, String comment, boolean traverse, int traverseSubFolder)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.prepareChange(context, area, workArea, files); }

    public com.melvaza.api.service.IWBatchIterator relationshipWithAreaIterator(IWFileSysService.Context context, IWArea fromArea, IWArea toArea, Object files, long displayServId, IWPathNamedObject.Selector selector, IWFileVersion.VAncestorRelSelector relSelector, int traverse, int traverseSubFolder)
        throws java.rmi.RemoteException
        { return com.melvaza.api.service.IWStoreRemoterImpl.iterator(IWFsVersionsStandIn.relationships(context, fromArea, toArea, files, relSelector).toArray()); }
}
