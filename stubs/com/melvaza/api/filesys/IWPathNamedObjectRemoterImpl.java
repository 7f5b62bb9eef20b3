/*
 * Stand-in server part (not the product): the remoter behind IWPathNamedObjectRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWPathNamedObjectRemoterImpl implements IWPathNamedObjectRemoter
{
    public IWPathNamedObject getParent(IWFileSysService.Context p0, IWPathNamedObject p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.getParent"); }

    public void setName(IWFileSysService.Context p0, IWPathNamedObject p1, String p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.setName"); }

    public void destroy(IWFileSysService.Context p0, IWPathNamedObject p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.destroy"); }

    public IWPathNamedObject create(IWFileSysService.Context p0, byte p1, String p2, com.melvaza.api.access.IWTrusteeGroup p3, Object p4, String p5)
        throws IWPathNamedObject.UnknownPathException, com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.create"); }

    public String getPath(IWFileSysService.Context p0, IWPathNamedObject p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.getPath"); }

    public IWPathNamedObject.ResultOfParsePath parsePath(IWFileSysService.Context p0, String p1, boolean p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.parsePath"); }

    public void setOwner(IWFileSysService.Context p0, IWPathNamedObject p1, com.melvaza.api.access.IWAccessor p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.setOwner"); }

    public Object getSupportedOSKindCollection(IWFileSysService.Context p0)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.getSupportedOSKindCollection"); }

    public IWPathNamedObject lookupByPath(IWFileSysService.Context p0, String p1, boolean p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.lookupByPath"); }

    public IWPathNamedObject lookupByINodeId(IWFileSysService.Context p0, int p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.lookupByINodeId"); }

    public Object collectionLookupByPath(IWFileSysService.Context p0, Object p1, boolean p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.collectionLookupByPath"); }

    public Object collectionLookupByPath(IWFileSysService.Context p0, Object p1, boolean p2, boolean p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.collectionLookupByPath"); }

    public Object collectionDestroy(IWFileSysService.Context p0, Object p1, long p2, IWPathNamedObject.Selector p3, boolean p4, int p5)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.collectionDestroy"); }

    public Object collectionGetPath(IWFileSysService.Context p0, Object p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.collectionGetPath"); }

    public boolean isDAncestorOf(IWFileSysService.Context p0, IWPathNamedObject p1, IWPathNamedObject p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.isDAncestorOf"); }

    public String getPathRelDAncestor(IWFileSysService.Context p0, IWPathNamedObject p1, IWPathNamedObject p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.getPathRelDAncestor"); }

    public IWPathNamedObject.OSInfo getOSInfo(IWFileSysService.Context p0, IWPathNamedObject p1, byte p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.getOSInfo"); }

    public Object getDDescendantCollectionRelPathCollection(IWFileSysService.Context p0, IWPathNamedObject p1, Object p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.getDDescendantCollectionRelPathCollection"); }

    public IWPathNamedObject selectDAncestor(IWFileSysService.Context p0, IWPathNamedObject p1, IWPathNamedObject.Selector p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.selectDAncestor"); }

    public IWPathNamedObject lookupDDescendantByRelPath(IWFileSysService.Context p0, IWPathNamedObject p1, String p2, boolean p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.lookupDDescendantByRelPath"); }

    public Object lookupDDescendantCollectionByRelPathCollection(IWFileSysService.Context p0, IWPathNamedObject p1, Object p2, boolean p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.lookupDDescendantCollectionByRelPathCollection"); }

    public Object getRelatedCollection(IWFileSysService.Context p0, IWPathNamedObject p1, long p2, IWPathNamedObject.Selector p3, int p4)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.getRelatedCollection"); }

    public com.melvaza.api.service.IWBatchIterator getRelatedIterator(IWFileSysService.Context p0, IWPathNamedObject p1, long p2, IWPathNamedObject.Selector p3, int p4, int p5)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.getRelatedIterator"); }

    public int getRelatedCollectionSize(IWFileSysService.Context p0, IWPathNamedObject p1, long p2, IWPathNamedObject.Selector p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.getRelatedCollectionSize"); }

    public com.melvaza.api.service.IWBatchIterator getRelatedInfoIterator(IWFileSysService.Context p0, IWPathNamedObject p1, IWPathNamedObject.Info.Extractor p2, long p3, IWPathNamedObject.Selector p4, int p5, int p6)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.getRelatedInfoIterator"); }

    public void setGroup(IWFileSysService.Context p0, IWPathNamedObject p1, com.melvaza.api.access.IWTrusteeGroup p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.setGroup"); }

    public void setDescription(IWFileSysService.Context p0, IWPathNamedObject p1, String p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.setDescription"); }

    public void setOSInfo(IWFileSysService.Context p0, IWPathNamedObject p1, IWPathNamedObject.OSInfo p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.setOSInfo"); }
}
