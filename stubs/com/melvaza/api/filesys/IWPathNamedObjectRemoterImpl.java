/*
 * Stand-in server part (not the product): the remoter behind IWPathNamedObjectRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWPathNamedObjectRemoterImpl implements IWPathNamedObjectRemoter
{
    public IWPathNamedObject getParent(IWFileSysService.Context context, IWPathNamedObject object)
        throws java.rmi.RemoteException
    {
        String path = IWFsStandIn.pathOf(IWFsStandIn.existing(object));
        return path.equals("/") ? null : IWFsStandIn.lookup(path.substring(0, Math.max(1, path.lastIndexOf('/'))));
    }

    public void setName(IWFileSysService.Context context, IWPathNamedObject object, String name)
        throws java.rmi.RemoteException
    {
        IWPathNamedObject found = IWFsStandIn.existing(object);
        if (found instanceof IWFSServiceRoot || found instanceof IWPlaceHolderPathNamedObject || found instanceof IWStaging)
            throw new com.melvaza.api.service.IWServiceManagedObject.InvalidMethodException(object, "setName");
        String path = IWFsStandIn.pathOf(found);
        String newPath = IWFsStandIn.childPath(path.substring(0, Math.max(1, path.lastIndexOf('/'))), name);
        if (newPath.equals(path))
            return;
        IWFsStandIn.checkWritable(path);
        if (IWFsStandIn.lookup(newPath) != null)
            throw new java.rmi.RemoteException("setName: " + IWFsStandIn.styled(newPath, context.getPathStyleMask()) + " already exists");
        try {
            java.nio.file.Files.move(IWFsStandIn.fileOf(found).toPath(), new java.io.File(IWFsStandIn.root(), newPath).toPath());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        IWFsStandIn.renamed(path, newPath);
    }

    public void destroy(IWFileSysService.Context context, IWPathNamedObject object)
        throws java.rmi.RemoteException
    {
        IWPathNamedObject found = IWFsStandIn.existing(object);
        if (found instanceof IWFSServiceRoot || found instanceof IWPlaceHolderPathNamedObject || found instanceof IWStaging)
            throw new com.melvaza.api.service.IWServiceManagedObject.InvalidMethodException(object, "destroy");
        IWFsStandIn.checkWritable(IWFsStandIn.pathOf(found));
        IWFsStandIn.deleteTree(IWFsStandIn.fileOf(found));
        IWFsStandIn.destroyed(IWFsStandIn.pathOf(found));
    }

    public IWPathNamedObject create(IWFileSysService.Context p0, byte p1, String p2, com.melvaza.api.access.IWTrusteeGroup p3, Object p4, String p5)
        throws IWPathNamedObject.UnknownPathException, com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.create"); }

    public String getPath(IWFileSysService.Context context, IWPathNamedObject object)
        throws java.rmi.RemoteException
        { return IWFsStandIn.styled(IWFsStandIn.pathOf(IWFsStandIn.existing(object)), context.getPathStyleMask()); }

    public IWPathNamedObject.ResultOfParsePath parsePath(IWFileSysService.Context p0, String p1, boolean p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.parsePath"); }

    public void setOwner(IWFileSysService.Context context, IWPathNamedObject object, com.melvaza.api.access.IWAccessor owner)
        throws java.rmi.RemoteException
        { IWFsStandIn.setOwner(IWFsStandIn.pathOf(IWFsStandIn.existing(object)), owner); }

    public Object getSupportedOSKindCollection(IWFileSysService.Context p0)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.getSupportedOSKindCollection"); }

    public IWPathNamedObject lookupByPath(IWFileSysService.Context context, String path, boolean makeVirtual)
        throws java.rmi.RemoteException
    {
        String found = IWFsStandIn.resolve(path, context.getPathStyleMask());
        return found == null ? null : IWFsStandIn.lookup(found);
    }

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

    public IWPathNamedObject lookupDDescendantByRelPath(IWFileSysService.Context context, IWPathNamedObject object, String relPath, boolean makeVirtual)
        throws java.rmi.RemoteException
    {
        IWPathNamedObject self = IWFsStandIn.existing(object);
        String path = IWFsStandIn.pathOf(self);
        String found = IWFsStandIn.resolveBelow(path, relPath, context.getPathStyleMask());
        return found == null ? null : found.equals(path) ? self : IWFsStandIn.lookup(found);
    }

    public Object lookupDDescendantCollectionByRelPathCollection(IWFileSysService.Context p0, IWPathNamedObject p1, Object p2, boolean p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.lookupDDescendantCollectionByRelPathCollection"); }

    public Object getRelatedCollection(IWFileSysService.Context context, IWPathNamedObject object, long relKindMask, IWPathNamedObject.Selector selector, int batchSize)
        throws java.rmi.RemoteException
    {
        IWPathNamedObject self = IWFsStandIn.existing(object);
        java.util.List<IWPathNamedObject> related = new java.util.ArrayList<>();
        boolean closure = (relKindMask & IWPathNamedObject.rkmTransitiveClosure) != 0;
        if ((relKindMask & IWPathNamedObject.rkmSelf) != 0)
            related.add(self);
        if ((relKindMask & IWPathNamedObject.rkmChild & ~IWPathNamedObject.rkmDown) != 0) {
            if ((relKindMask & IWPathNamedObject.rkmDown) != 0)
                addChildren(IWFsStandIn.pathOf(self), closure, related);
            if ((relKindMask & IWPathNamedObject.rkmUp) != 0)
                for (IWPathNamedObject p = getParent(context, self); p != null; p = closure ? getParent(context, p) : null)
                    related.add(p);
        }
        if ((relKindMask & IWPathNamedObject.rkmWorkAreaOfBranch & ~IWPathNamedObject.rkmDown) != 0) {
            String path = IWFsStandIn.pathOf(self);
            if ((relKindMask & IWPathNamedObject.rkmDown) != 0 && self instanceof IWBranch)
                for (String name : IWFsStandIn.childNames(path + "/" + IWFsStandIn.WORKAREA))
                    related.add(IWFsStandIn.lookup(path + "/" + IWFsStandIn.WORKAREA + "/" + name));
            if ((relKindMask & IWPathNamedObject.rkmUp) != 0 && self instanceof IWWorkArea)
                related.add(IWFsStandIn.lookup(IWFsStandIn.branchPathOf(path)));
        }
        java.util.List<IWPathNamedObject> selected = new java.util.ArrayList<>();
        for (IWPathNamedObject o : related)
            if (accepts(context, selector, o))
                selected.add(o);
        return selected;
    }

    private static void addChildren(String path, boolean closure, java.util.List<IWPathNamedObject> into)
    {
        for (String name : IWFsStandIn.childNames(path)) {
            String child = path.equals("/") ? "/" + name : path + "/" + name;
            into.add(IWFsStandIn.lookup(child));
            if (closure)
                addChildren(child, true, into);
        }
    }

    private static boolean accepts(IWFileSysService.Context context, IWPathNamedObject.Selector selector, IWPathNamedObject object)
    {
        if (!(selector instanceof IWPathNamedObject.SimpleSelector))
            return true;
        IWPathNamedObject.SimpleSelector s = (IWPathNamedObject.SimpleSelector) selector;
        IWPathNamedObject.Data data = (IWPathNamedObject.Data) IWFsStandIn.dataOf(context, object);
        return (IWPathNamedObject.translateKindToMask(object.getKind()) & s.acceptKindMask) != 0
            && (data.propertyMask & s.requirePropertyMask) == s.requirePropertyMask
            && (data.propertyMask & s.forbidPropertyMask) == 0
            && (s.owner == null || s.owner.equals(data.owner));
    }

    public com.melvaza.api.service.IWBatchIterator getRelatedIterator(IWFileSysService.Context p0, IWPathNamedObject p1, long p2, IWPathNamedObject.Selector p3, int p4, int p5)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.getRelatedIterator"); }

    public int getRelatedCollectionSize(IWFileSysService.Context p0, IWPathNamedObject p1, long p2, IWPathNamedObject.Selector p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.getRelatedCollectionSize"); }

    public com.melvaza.api.service.IWBatchIterator getRelatedInfoIterator(IWFileSysService.Context p0, IWPathNamedObject p1, IWPathNamedObject.Info.Extractor p2, long p3, IWPathNamedObject.Selector p4, int p5, int p6)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.getRelatedInfoIterator"); }

    public void setGroup(IWFileSysService.Context context, IWPathNamedObject object, com.melvaza.api.access.IWTrusteeGroup group)
        throws java.rmi.RemoteException
        { IWFsStandIn.setGroup(IWFsStandIn.pathOf(IWFsStandIn.existing(object)), group); }

    public void setDescription(IWFileSysService.Context context, IWPathNamedObject object, String description)
        throws java.rmi.RemoteException
        { IWFsStandIn.setDescription(IWFsStandIn.pathOf(IWFsStandIn.existing(object)), description); }

    public void setOSInfo(IWFileSysService.Context p0, IWPathNamedObject p1, IWPathNamedObject.OSInfo p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.setOSInfo"); }
}
