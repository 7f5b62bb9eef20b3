/*
 * Stand-in server part (not the product): the remoter behind IWFileBatchRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWFileBatchRemoterImpl implements IWFileBatchRemoter
{
    public Object lock(IWFileSysService.Context context, IWDynamicArea area, Object files, long displayServId, IWPathNamedObject.Selector selector, com.melvaza.api.access.IWPolicy policy, String comment, boolean traverse, int traverseSubFolder)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.lockBatch(context, area, files, comment, true); }

    public IWFileBatch.ResultOfChange update(IWFileSysService.Context p0, IWArea p1, IWWorkArea p2, Object p3, long p4, IWPathNamedObject.Selector p5, boolean p6, com.melvaza.api.access.IWPolicy p7, String p8, String p9, boolean p10, com.melvaza.api.access.IWPolicy p11, String p12, boolean p13, int p14)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileBatchRemoterImpl.update"); }

    public IWFileBatch.ResultOfChange update(IWFileSysService.Context p0, IWArea p1, IWWorkArea p2, Object p3, long p4, IWPathNamedObject.Selector p5, boolean p6, boolean p7, com.melvaza.api.access.IWPolicy p8, String p9, String p10, boolean p11, com.melvaza.api.access.IWPolicy p12, String p13, boolean p14, int p15)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileBatchRemoterImpl.update"); }

    public Object unlock(IWFileSysService.Context context, IWDynamicArea area, Object files, long displayServId, IWPathNamedObject.Selector selector, boolean traverse, int traverseSubFolder)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.lockBatch(context, area, files, null, false); }

    public IWFileBatch.ResultOfChange submit(IWFileSysService.Context context, IWDynamicArea area, Object files, long displayServId, IWPathNamedObject.Selector selector, boolean removeOnlyLock, boolean removeRelationships, com.melvaza.api.access.IWPolicy policy, String comment, String commentWhenIdentical, boolean notifyNotPreviouslySubmitted, boolean traverse, int traverseSubFolder)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.submitBatch(context, area, files, comment); }

    public IWFileBatch.ResultOfChange submit(IWFileSysService.Context context, IWDynamicArea area, Object files, long displayServId, IWPathNamedObject.Selector selector, boolean removeOnlyLock, boolean removeRelationships, boolean notifyNotPreviouslySubmitted, com.melvaza.api.access.IWPolicy policy, String comment, String commentWhenIdentical, boolean autoDeleteWhenEmptied, boolean traverse, int traverseSubFolder)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.submitBatch(context, area, files, comment); }

    public Object prepareSubmit(IWFileSysService.Context p0, IWDynamicArea p1, Object p2, long p3, IWPathNamedObject.Selector p4, boolean p5, boolean p6, com.melvaza.api.access.IWPolicy p7, String p8, boolean p9, int p10)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileBatchRemoterImpl.prepareSubmit"); }

    public Object prepareUpdate(IWFileSysService.Context p0, IWArea p1, IWWorkArea p2, Object p3, long p4, IWPathNamedObject.Selector p5, boolean p6, boolean p7, com.melvaza.api.access.IWPolicy p8, String p9, boolean p10, int p11)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileBatchRemoterImpl.prepareUpdate"); }

    public com.melvaza.api.service.IWBatchIterator relationshipWithAreaIterator(IWFileSysService.Context p0, IWArea p1, IWArea p2, Object p3, long p4, IWPathNamedObject.Selector p5, IWFileVersion.VAncestorRelSelector p6, int p7, int p8)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileBatchRemoterImpl.relationshipWithAreaIterator"); }
}
