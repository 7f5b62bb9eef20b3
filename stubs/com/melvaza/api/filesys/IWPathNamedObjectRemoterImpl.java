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
        if (!isDestructible(found))
            throw new com.melvaza.api.service.IWServiceManagedObject.InvalidMethodException(object, "destroy");
        IWFsStandIn.checkWritable(IWFsStandIn.pathOf(found));
        IWFsStandIn.deleteTree(IWFsStandIn.fileOf(found));
        IWFsStandIn.destroyed(IWFsStandIn.pathOf(found));
    }

    /** The service root, the placeholders and a staging go only with what holds them. */
    private static boolean isDestructible(IWPathNamedObject found)
    {
        return !(found instanceof IWFSServiceRoot || found instanceof IWPlaceHolderPathNamedObject || found instanceof IWStaging);
    }

    /**
     * Makes the object of a kind at an absolute path through the call that makes that kind as a
     * child of the path's parent: a store below the root; a branch below a store (empty, like a
     * store's first branch) or below a branch (from its newest edition); a work area or an edition
     * (published from the staging) below the branch's placeholder; a folder, a simple file or an
     * XML category file below a folder or an area. Another kind or parent gives
     * IncompatiblePathAndKindException (symbolic links need a target and XML instances a category,
     * which this call does not take).
     */
    public IWPathNamedObject create(IWFileSysService.Context context, byte kind, String path, com.melvaza.api.access.IWTrusteeGroup group, Object attributes, String description)
        throws IWPathNamedObject.UnknownPathException, com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
    {
        int style = context.getPathStyleMask();
        if (!IWPath.isAbsolute(style, path))
            throw new IWPath.NotAbsoluteException(0, path);
        String p = IWFsStandIn.normalize(path, style);
        int cut = p.lastIndexOf('/');
        String parentPath = IWFsStandIn.resolve(cut == 0 ? "/" : p.substring(0, cut), style & IWPath.smInputCaseSensitive);
        if (parentPath == null)
            throw new IWPathNamedObject.UnknownPathException(0, path);
        IWPathNamedObject parent = IWFsStandIn.lookup(parentPath);
        String name = p.substring(cut + 1);
        String branchPath = parentPath.substring(0, Math.max(1, parentPath.lastIndexOf('/')));
        if (kind == IWPathNamedObject.kStore && parent instanceof IWFSServiceRoot)
            return new IWFSServiceRootRemoterImpl().createChildStore(context, (IWFSServiceRoot) parent, name, group, null, description, null, null);
        if (kind == IWPathNamedObject.kBranch && parent instanceof IWStorePathNamedObject)
            return IWFsStandIn.makeBranch(context, IWFsStandIn.childPath(parentPath, name), null, description);
        if (kind == IWPathNamedObject.kBranch && parent instanceof IWBranch)
            return new IWEditionRemoterImpl().createBranch(context, (IWEdition) IWFsStandIn.lookup(IWFsStandIn.newestEditionOf(parentPath)), name, group, attributes, description, (byte) 0);
        if (kind == IWPathNamedObject.kWorkArea && parent instanceof IWWorkAreaCollectionPlaceHolder)
            return new IWBranchRemoterImpl().createWorkArea(context, (IWBranch) IWFsStandIn.lookup(branchPath), name, group, attributes, description);
        if (kind == IWPathNamedObject.kEdition && parent instanceof IWBranchEditionCollectionPlaceHolder)
            return IWFsVersionsStandIn.publishEdition(context, (IWStaging) IWFsStandIn.lookup(branchPath + "/" + IWFsStandIn.STAGING), name, description);
        boolean folder = parent instanceof IWDir || parent instanceof IWArea;
        if (folder && (kind == IWPathNamedObject.kDir || kind == IWPathNamedObject.kSimpleFile))
            return IWFsStandIn.create(context, IWFsStandIn.childPath(parentPath, name), kind == IWPathNamedObject.kDir, description);
        if (folder && kind == IWPathNamedObject.kXMLCategory)
            return IWFsXMLStandIn.specialize((IWSimpleFile) IWFsStandIn.create(context, IWFsStandIn.childPath(parentPath, name), false, description), kind, null);
        throw new IWPathNamedObject.IncompatiblePathAndKindException(path, kind);
    }

    public String getPath(IWFileSysService.Context context, IWPathNamedObject object)
        throws java.rmi.RemoteException
        { return IWFsStandIn.styled(IWFsStandIn.pathOf(IWFsStandIn.existing(object)), context.getPathStyleMask()); }

    /**
     * Parses a legal absolute path (IWPath.isLegal) as far as it names objects: the deepest of
     * them, the path's host (null without one), its store, branch (relative to the store), the
     * branch's WORKAREA or EDITION placeholder, the area and the path below the area root, and the
     * remainder that names nothing ("" when the whole path does). The stand-in's area root folder
     * is the area's own folder, so its name is the area's. An illegal path gives IllegalException.
     */
    public IWPathNamedObject.ResultOfParsePath parsePath(IWFileSysService.Context context, String path, boolean makeVirtual)
        throws java.rmi.RemoteException
    {
        int style = context.getPathStyleMask();
        if (!IWPath.isLegal(style, path))
            throw new IWPath.IllegalException(0, path);
        IWPathNamedObject.ResultOfParsePath result = new IWPathNamedObject.ResultOfParsePath();
        result.hostName = IWPath.extractHostName(style, path);
        String[] names = IWFsStandIn.normalize(path, style).substring(1).split("/");
        String found = "/";
        int i = 0;
        for (String next; i < names.length && (next = IWFsStandIn.resolveBelow(found, names[i], style)) != null; i++)
            found = next;
        result.remainder = String.join(IWPath.getDelimiterString(style), java.util.Arrays.copyOfRange(names, i, names.length));
        result.pathNamedObject = IWFsStandIn.lookup(found);
        String[] seg = found.split("/");
        result.storeName = seg.length > 1 ? seg[1] : null;
        String area = IWFsStandIn.areaPathOf(found), branch = null;
        if (area != null)
            branch = IWFsStandIn.branchPathOf(area);
        else if (result.pathNamedObject instanceof IWPlaceHolderPathNamedObject)
            branch = found.substring(0, found.lastIndexOf('/'));
        else if (result.pathNamedObject instanceof IWBranch)
            branch = found;
        if (branch != null)
            result.branchPathRelStore = branch.substring(branch.indexOf('/', 1) + 1);
        if (result.pathNamedObject instanceof IWPlaceHolderPathNamedObject)
            result.subBranchPlaceHolderName = seg[seg.length - 1];
        else if (area != null && !(IWFsStandIn.lookup(area) instanceof IWStaging))
            result.subBranchPlaceHolderName = area.substring(branch.length() + 1, area.lastIndexOf('/'));
        if (area != null) {
            result.areaName = result.areaRootName = area.substring(area.lastIndexOf('/') + 1);
            result.filePathRelAreaRoot = relPath(area, found, style);
        }
        return result;
    }

    public void setOwner(IWFileSysService.Context context, IWPathNamedObject object, com.melvaza.api.access.IWAccessor owner)
        throws java.rmi.RemoteException
        { IWFsStandIn.setOwner(IWFsStandIn.pathOf(IWFsStandIn.existing(object)), owner); }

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

    /** The inode id of an object is the id of its path (Data.inodeId). */
    public IWPathNamedObject lookupByINodeId(IWFileSysService.Context context, int inodeId)
        throws java.rmi.RemoteException
    {
        String path = IWFsStandIn.pathOfId(inodeId);
        return path == null ? null : IWFsStandIn.lookup(path);
    }

    /** lookupByPath of each path, in order (null where nothing is there). */
    public Object collectionLookupByPath(IWFileSysService.Context context, Object paths, boolean makeVirtual)
        throws java.rmi.RemoteException
    {
        java.util.List<IWPathNamedObject> found = new java.util.ArrayList<>();
        for (Object path : (java.util.Collection<?>) paths)
            found.add(lookupByPath(context, (String) path, makeVirtual));
        return found;
    }

    /** As the form without followLinks: lookupByPath follows no links. */
    public Object collectionLookupByPath(IWFileSysService.Context context, Object paths, boolean makeVirtual, boolean followLinks)
        throws java.rmi.RemoteException
        { return collectionLookupByPath(context, paths, makeVirtual); }

    /**
     * Destroys the objects each given object's destructionRelKindMask relation and the selector
     * choose (as getRelatedCollection does), deepest first, up to maxToDestroy in all. Without
     * forceOpportunisticDestruction nothing is destroyed when any chosen object cannot be. The
     * stand-in keeps no destroy permissions, so every destroy is permitted.
     */
    public Object collectionDestroy(IWFileSysService.Context context, Object objects, long destructionRelKindMask, IWPathNamedObject.Selector selector, boolean forceOpportunisticDestruction, int maxToDestroy)
        throws java.rmi.RemoteException
    {
        java.util.List<IWPathNamedObject.CollectionDestroyResultInfo> infos = new java.util.ArrayList<>();
        int destroyed = 0;
        for (Object o : (java.util.Collection<?>) objects) {
            IWPathNamedObject input = (IWPathNamedObject) o;
            java.util.List<?> chosen = IWFsStandIn.current(input) == null ? java.util.Collections.singletonList(input)
                : (java.util.List<?>) getRelatedCollection(context, input, destructionRelKindMask, selector, 0);
            boolean all = forceOpportunisticDestruction || chosen.stream().allMatch(c -> isDestructible((IWPathNamedObject) c));
            for (int i = chosen.size() - 1; i >= 0; i--) {
                IWPathNamedObject.CollectionDestroyResultInfo info = new IWPathNamedObject.CollectionDestroyResultInfo();
                info.inputPathNamedObject = input;
                info.pathNamedObject = (IWPathNamedObject) chosen.get(i);
                info.isValid = IWFsStandIn.current(info.pathNamedObject) != null;
                info.path = info.isValid ? getPath(context, info.pathNamedObject) : null;
                info.isDestroyPermitted = true;
                info.isDestructible = isDestructible(info.pathNamedObject);
                info.isDestroyed = all && info.isValid && info.isDestructible && destroyed < maxToDestroy;
                if (info.isDestroyed) {
                    destroy(context, info.pathNamedObject);
                    destroyed++;
                }
                infos.add(info);
            }
        }
        return infos;
    }

    public Object collectionGetPath(IWFileSysService.Context context, Object objects)
        throws java.rmi.RemoteException
    {
        java.util.List<String> paths = new java.util.ArrayList<>();
        for (Object o : (java.util.Collection<?>) objects)
            paths.add(getPath(context, (IWPathNamedObject) o));
        return paths;
    }

    /** Whether the object is the other one or one of the folders above it. */
    public boolean isDAncestorOf(IWFileSysService.Context context, IWPathNamedObject object, IWPathNamedObject other)
        throws java.rmi.RemoteException
        { return relPath(IWFsStandIn.pathOf(IWFsStandIn.existing(object)), IWFsStandIn.pathOf(IWFsStandIn.existing(other)), 0) != null; }

    /** The path of the object below a D-ancestor ("" for itself); another object gives NotRelatedException. */
    public String getPathRelDAncestor(IWFileSysService.Context context, IWPathNamedObject object, IWPathNamedObject dAncestor)
        throws java.rmi.RemoteException
    {
        String rel = relPath(IWFsStandIn.pathOf(IWFsStandIn.existing(dAncestor)), IWFsStandIn.pathOf(IWFsStandIn.existing(object)), context.getPathStyleMask());
        if (rel == null)
            throw new IWPathNamedObject.NotRelatedException((int) IWPathNamedObject.rkmDAncestor, object, dAncestor);
        return rel;
    }

    /** The path of a stand-in path below an ancestor path in the style's delimiter, or null if it is not below. */
    private static String relPath(String ancestor, String path, int pathStyleMask)
    {
        if (path.equals(ancestor))
            return "";
        if (!path.startsWith(ancestor.equals("/") ? "/" : ancestor + "/"))
            return null;
        return IWFsStandIn.styled(path.substring(ancestor.equals("/") ? 1 : ancestor.length() + 1), pathStyleMask & IWPath.smDelimiterBackslash);
    }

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

    /** getPathRelDAncestor of each D-descendant, with this object as the ancestor. */
    public Object getDDescendantCollectionRelPathCollection(IWFileSysService.Context context, IWPathNamedObject object, Object dDescendants)
        throws java.rmi.RemoteException
    {
        java.util.List<String> paths = new java.util.ArrayList<>();
        for (Object o : (java.util.Collection<?>) dDescendants)
            paths.add(getPathRelDAncestor(context, (IWPathNamedObject) o, object));
        return paths;
    }

    /** The nearest D-ancestor (the object itself first) the selector accepts, or null. */
    public IWPathNamedObject selectDAncestor(IWFileSysService.Context context, IWPathNamedObject object, IWPathNamedObject.Selector selector)
        throws java.rmi.RemoteException
    {
        java.util.List<?> selected = (java.util.List<?>) getRelatedCollection(context, object, IWPathNamedObject.rkmDAncestor, selector, 0);
        return selected.isEmpty() ? null : (IWPathNamedObject) selected.get(0);
    }

    public IWPathNamedObject lookupDDescendantByRelPath(IWFileSysService.Context context, IWPathNamedObject object, String relPath, boolean makeVirtual)
        throws java.rmi.RemoteException
    {
        IWPathNamedObject self = IWFsStandIn.existing(object);
        String path = IWFsStandIn.pathOf(self);
        String found = IWFsStandIn.resolveBelow(path, relPath, context.getPathStyleMask());
        return found == null ? null : found.equals(path) ? self : IWFsStandIn.lookup(found);
    }

    /** lookupDDescendantByRelPath of each relative path, in order (null where nothing is there). */
    public Object lookupDDescendantCollectionByRelPathCollection(IWFileSysService.Context context, IWPathNamedObject object, Object relPaths, boolean makeVirtual)
        throws java.rmi.RemoteException
    {
        java.util.List<IWPathNamedObject> found = new java.util.ArrayList<>();
        for (Object relPath : (java.util.Collection<?>) relPaths)
            found.add(lookupDDescendantByRelPath(context, object, (String) relPath, makeVirtual));
        return found;
    }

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
        if ((relKindMask & IWPathNamedObject.rkmBranchBasedOnEdition & ~IWPathNamedObject.rkmDown) != 0)
            addMadeFrom(relKindMask, self, self instanceof IWEdition, self instanceof IWBranch, related);
        if ((relKindMask & IWPathNamedObject.rkmSnapshotOfDynamicArea & ~IWPathNamedObject.rkmDown) != 0)
            addMadeFrom(relKindMask, self, self instanceof IWDynamicArea, self instanceof IWEdition, related);
        IWPathNamedObject.SimpleSelector prune = new IWPathNamedObject.SimpleSelector();
        prune.requirePropertyMask = (relKindMask & IWPathNamedObject.rkmPruneInvisible) != 0 ? IWPathNamedObject.pmVisible : 0;
        prune.forbidPropertyMask = (relKindMask & IWPathNamedObject.rkmPrunePrivate) != 0 ? IWPathNamedObject.pmPrivate : 0;
        boolean pruning = (relKindMask & (IWPathNamedObject.rkmPruneInvisible | IWPathNamedObject.rkmPrunePrivate)) != 0;
        java.util.List<IWPathNamedObject> selected = new java.util.ArrayList<>();
        for (IWPathNamedObject o : related)
            if (accepts(context, selector, o) && (!pruning || accepts(context, prune, o)))
                selected.add(o);
        return selected;
    }

    /**
     * Down from an object of the kind things are made from, what was made from it (branches from
     * an edition, editions published from a staging); up from one of the kind made, its origin.
     */
    private static void addMadeFrom(long relKindMask, IWPathNamedObject self, boolean isOrigin, boolean isMade, java.util.List<IWPathNamedObject> into)
    {
        String path = IWFsStandIn.pathOf(self);
        if ((relKindMask & IWPathNamedObject.rkmDown) != 0 && isOrigin)
            into.addAll(IWFsStandIn.madeFrom(path));
        IWPathNamedObject origin = (relKindMask & IWPathNamedObject.rkmUp) != 0 && isMade ? IWFsStandIn.originOf(path) : null;
        if (origin != null)
            into.add(origin);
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

    /** Whether a SimpleSelector accepts the object for the context's accessor (any other selector, or null, accepts all); the workflow part uses it too. */
    public static boolean accepts(com.melvaza.api.service.IWService.Context context, IWPathNamedObject.Selector selector, IWPathNamedObject object)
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

    /** The related objects from startIndex on, all in one batch. */
    public com.melvaza.api.service.IWBatchIterator getRelatedIterator(IWFileSysService.Context context, IWPathNamedObject object, long relKindMask, IWPathNamedObject.Selector selector, int startIndex, int batchSize)
        throws java.rmi.RemoteException
        { return com.melvaza.api.service.IWStoreRemoterImpl.iterator(related(context, object, relKindMask, selector, startIndex).toArray()); }

    private java.util.List<?> related(IWFileSysService.Context context, IWPathNamedObject object, long relKindMask, IWPathNamedObject.Selector selector, int startIndex)
        throws java.rmi.RemoteException
    {
        java.util.List<?> all = (java.util.List<?>) getRelatedCollection(context, object, relKindMask, selector, 0);
        return all.subList(Math.min(Math.max(startIndex, 0), all.size()), all.size());
    }

    public int getRelatedCollectionSize(IWFileSysService.Context context, IWPathNamedObject object, long relKindMask, IWPathNamedObject.Selector selector)
        throws java.rmi.RemoteException
        { return ((java.util.List<?>) getRelatedCollection(context, object, relKindMask, selector, 0)).size(); }

    /**
     * As getRelatedIterator, giving the Info the extractor names: a NameInfo (the object and its
     * name), a DataInfo (the object and its Data) or an IWStandardPathNamedObjectInfo (the object,
     * its Data, the names of its owner, group and creator, its policy and the OS info of the
     * extractor's kind, and a file's last modifier). Another extractor gives
     * UnsupportedOperationException.
     */
    public com.melvaza.api.service.IWBatchIterator getRelatedInfoIterator(IWFileSysService.Context context, IWPathNamedObject object, IWPathNamedObject.Info.Extractor extractor, long relKindMask, IWPathNamedObject.Selector selector, int startIndex, int batchSize)
        throws java.rmi.RemoteException
    {
        if (!(extractor instanceof IWPathNamedObject.NameInfo.Extractor || extractor instanceof IWPathNamedObject.DataInfo.Extractor
                || extractor instanceof IWStandardPathNamedObjectInfo.Extractor))
            throw new UnsupportedOperationException("IWPathNamedObjectRemoterImpl.getRelatedInfoIterator for " + (extractor == null ? null : extractor.getClass().getName()));
        java.util.List<IWPathNamedObject.Info> infos = new java.util.ArrayList<>();
        for (Object o : related(context, object, relKindMask, selector, startIndex)) {
            IWPathNamedObject.Data data = (IWPathNamedObject.Data) IWFsStandIn.dataOf(context, (IWPathNamedObject) o);
            if (extractor instanceof IWStandardPathNamedObjectInfo.Extractor) {
                IWStandardPathNamedObjectInfo info = new IWStandardPathNamedObjectInfo();
                info.object = (IWPathNamedObject) o;
                info.data = data;
                info.ownerName = com.melvaza.api.access.IWStandInAccounts.nameOf(data.owner);
                info.groupName = com.melvaza.api.access.IWStandInAccounts.nameOf(data.group);
                info.creatorName = com.melvaza.api.access.IWStandInAccounts.nameOf(data.creator);
                info.lastModifierName = data instanceof IWFile.Data ? com.melvaza.api.access.IWStandInAccounts.nameOf(((IWFile.Data) data).lastModifier) : null;
                info.policy = com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.getPolicy(context, info.object);
                info.osInfo = getOSInfo(context, info.object, ((IWStandardPathNamedObjectInfo.Extractor) extractor).getOSKind());
                infos.add(info);
            } else if (extractor instanceof IWPathNamedObject.NameInfo.Extractor) {
                IWPathNamedObject.NameInfo info = new IWPathNamedObject.NameInfo();
                info.pathNamedObject = (IWPathNamedObject) o;
                info.name = data.name;
                infos.add(info);
            } else {
                IWPathNamedObject.DataInfo info = new IWPathNamedObject.DataInfo();
                info.pathNamedObject = (IWPathNamedObject) o;
                info.data = data;
                infos.add(info);
            }
        }
        return com.melvaza.api.service.IWStoreRemoterImpl.iterator(infos.toArray());
    }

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
