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

    public void setOwner(IWFileSysService.Context p0, IWPathNamedObject p1, com.melvaza.api.access.IWAccessor p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.setOwner"); }

    public Object getSupportedOSKindCollection(IWFileSysService.Context context)
        throws java.rmi.RemoteException
    {
        java.util.List<Byte> kinds = new java.util.ArrayList<>();
        kinds.add(new IWUnixPathNamedObjectOSInfo().getOSKind());
        kinds.add(new IWWindowsPathNamedObjectOSInfo().getOSKind());
        return kinds;
    }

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

    /**
     * The object's OS info of a supported kind (null for another kind), read from its file on disk
     * (a symbolic link's own): Unix gives the ctime and, unless a Unix permissions policy was set on
     * the object, the file's permission bits; Windows gives the attribute bits read-only (1),
     * hidden (2), directory (0x10), else normal (0x80), and the access control list set on the
     * object, if any.
     */
    public IWPathNamedObject.OSInfo getOSInfo(IWFileSysService.Context context, IWPathNamedObject object, byte osKind)
        throws java.rmi.RemoteException
    {
        IWPathNamedObject found = IWFsStandIn.existing(object);
        java.nio.file.Path path = IWFsStandIn.fileOf(found).toPath();
        java.nio.file.LinkOption[] how = found instanceof IWSymLink ? new java.nio.file.LinkOption[] { java.nio.file.LinkOption.NOFOLLOW_LINKS } : new java.nio.file.LinkOption[0];
        com.melvaza.api.access.IWPolicy kept = com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.getPolicy(context, found);
        try {
            if (osKind == new IWUnixPathNamedObjectOSInfo().getOSKind()) {
                IWUnixPathNamedObjectOSInfo info = new IWUnixPathNamedObjectOSInfo();
                info.ctime = new java.util.Date(((java.nio.file.attribute.FileTime) java.nio.file.Files.getAttribute(path, "unix:ctime", how)).toMillis());
                int mask = 0;
                for (java.nio.file.attribute.PosixFilePermission permission : java.nio.file.Files.getPosixFilePermissions(path, how))
                    mask |= 0400 >> permission.ordinal();
                info.policy = kept instanceof IWUnixPermissionsPolicy ? kept : new IWUnixPermissionsPolicy(mask);
                return info;
            }
            if (osKind == new IWWindowsPathNamedObjectOSInfo().getOSKind()) {
                IWWindowsPathNamedObjectOSInfo info = new IWWindowsPathNamedObjectOSInfo();
                int mask = (java.nio.file.Files.isWritable(path) ? 0 : 0x1) | (java.nio.file.Files.isHidden(path) ? 0x2 : 0)
                    | (java.nio.file.Files.isDirectory(path, how) ? 0x10 : 0);
                info.windowsAttributeMask = mask == 0 ? 0x80 : mask;
                info.policy = kept instanceof com.melvaza.api.access.IWWindowsAccessControlListPolicy ? kept : null;
                return info;
            }
            return null;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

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
            if (accepts(selector, o))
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

    private static boolean accepts(IWPathNamedObject.Selector selector, IWPathNamedObject object)
    {
        if (!(selector instanceof IWPathNamedObject.SimpleSelector))
            return true;
        IWPathNamedObject.SimpleSelector s = (IWPathNamedObject.SimpleSelector) selector;
        int properties = ((IWPathNamedObject.Data) IWFsStandIn.dataOf(object)).propertyMask;
        return (IWPathNamedObject.translateKindToMask(object.getKind()) & s.acceptKindMask) != 0
            && (properties & s.requirePropertyMask) == s.requirePropertyMask
            && (properties & s.forbidPropertyMask) == 0;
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
