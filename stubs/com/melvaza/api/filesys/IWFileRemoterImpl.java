/*
 * Stand-in server part (not the product): the remoter behind IWFileRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWFileRemoterImpl implements IWFileRemoter
{
    /** The variables (extended attributes) of files are kept by the generic var-scope remoter. */
    private static final com.melvaza.api.service.IWVarScopeMixinRemoter VARS = new com.melvaza.api.service.IWVarScopeRemoterImplForServiceManagedObject();

    public IWFile copy(IWFileSysService.Context context, IWFile file, String destPath, boolean replace)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
    {
        String from = IWFsStandIn.pathOf(IWFsStandIn.existing(file));
        String to = destination(context, from, destPath, replace);
        IWFsStandIn.copyTree(new java.io.File(IWFsStandIn.root(), from), new java.io.File(IWFsStandIn.root(), to));
        IWFsStandIn.made(context, to);
        return (IWFile) IWFsStandIn.lookup(to);
    }

    public IWFile move(IWFileSysService.Context context, IWFile file, String destPath, boolean replace)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
    {
        String from = IWFsStandIn.pathOf(IWFsStandIn.existing(file));
        IWFsStandIn.checkWritable(from);
        String to = destination(context, from, destPath, replace);
        try {
            java.nio.file.Files.move(new java.io.File(IWFsStandIn.root(), from).toPath(), new java.io.File(IWFsStandIn.root(), to).toPath());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        IWFsStandIn.renamed(from, to);
        return (IWFile) IWFsStandIn.lookup(to);
    }

    /**
     * The stand-in path a file goes to: destPath is absolute, or relative to the file's area root;
     * its parent must be a folder in an area. A taken path is cleared when replace is set.
     */
    static String destination(IWFileSysService.Context context, String from, String destPath, boolean replace)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException
    {
        int style = context.getPathStyleMask();
        String path = IWPath.isAbsolute(style, destPath) ? IWFsStandIn.normalize(destPath, style)
            : IWFsStandIn.areaPathOf(from) + "/" + IWFsStandIn.normalize("/" + destPath, style).substring(1);
        int cut = path.lastIndexOf('/');
        String parent = IWFsStandIn.resolve(cut == 0 ? "/" : path.substring(0, cut), 0);
        IWPathNamedObject parentObject = parent == null ? null : IWFsStandIn.lookup(parent);
        if (!(parentObject instanceof IWDir || parentObject instanceof IWArea))
            throw new java.io.UncheckedIOException(new java.nio.file.NoSuchFileException(destPath));
        String to = IWFsStandIn.childPath(parent, path.substring(cut + 1));
        if (to.equals(from) || to.startsWith(from + "/"))
            throw new IWPath.IllegalException(0, destPath);
        IWFsStandIn.checkWritable(to);
        IWPathNamedObject taken = IWFsStandIn.lookup(to);
        if (taken != null && !replace)
            throw new com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException(taken);
        if (taken != null) {
            IWFsStandIn.deleteTree(new java.io.File(IWFsStandIn.root(), to));
            IWFsStandIn.destroyed(to);
        }
        return to;
    }

    public String getRevisionString(IWFileSysService.Context context, IWFile file)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.revisionStringOf(file); }

    public Object collectionGetPathRelAreaRootDir(IWFileSysService.Context context, Object files)
        throws java.rmi.RemoteException
    {
        java.util.List<String> paths = new java.util.ArrayList<>();
        for (Object file : (java.util.Collection<?>) files)
            paths.add(getPathRelAreaRootDir(context, (IWFile) file));
        return paths;
    }

    /** The file's Data without the extra data, which getExtraData gives. */
    public IWFile.Data getBasicData(IWFileSysService.Context context, IWFile file)
        throws java.rmi.RemoteException
    {
        IWFile.Data data = (IWFile.Data) IWFsStandIn.dataOf(context, IWFsStandIn.existing(file));
        data.extraData = null;
        return data;
    }

    public IWFile.ExtraDataForFileOrFileVersion getExtraData(IWFileSysService.Context context, IWFile file)
        throws java.rmi.RemoteException
        { return IWFsStandIn.extraDataOf((IWFile) IWFsStandIn.existing(file)); }

    /**
     * The path of the file's folder below its area root ("" at the root), as the batch results'
     * pathRelAreaRootDir gives it, in the context's delimiter.
     */
    public String getPathRelAreaRootDir(IWFileSysService.Context context, IWFile file)
        throws java.rmi.RemoteException
    {
        String path = IWFsStandIn.pathOf(IWFsStandIn.existing(file));
        String area = IWFsStandIn.areaPathOf(path), dir = path.substring(0, path.lastIndexOf('/'));
        String rel = dir.length() <= area.length() ? "" : dir.substring(area.length() + 1);
        return IWFsStandIn.styled(rel, context.getPathStyleMask() & IWPath.smDelimiterBackslash);
    }

    public void setIsPrivate(IWFileSysService.Context context, IWFile file, boolean isPrivate)
        throws java.rmi.RemoteException
        { IWFsStandIn.setPrivate(IWFsStandIn.pathOf(IWFsStandIn.existing(file)), isPrivate); }

    public void setLastContentModTime(IWFileSysService.Context context, IWFile file, java.util.Date lastContentModTime)
        throws java.rmi.RemoteException
    {
        String path = IWFsStandIn.pathOf(IWFsStandIn.existing(file));
        IWFsStandIn.checkWritable(path);
        try {
            java.nio.file.Files.getFileAttributeView(new java.io.File(IWFsStandIn.root(), path).toPath(), java.nio.file.attribute.BasicFileAttributeView.class,
                java.nio.file.LinkOption.NOFOLLOW_LINKS).setTimes(java.nio.file.attribute.FileTime.fromMillis(lastContentModTime.getTime()), null, null);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The file at the same path relative to the area root in another area, or null. */
    public IWFile findCorrespondingFileInArea(IWFileSysService.Context context, IWFile file, IWArea area)
        throws java.rmi.RemoteException
    {
        String path = IWFsStandIn.pathOf(IWFsStandIn.existing(file));
        IWPathNamedObject found = IWFsStandIn.lookup(IWFsStandIn.pathOf(IWFsStandIn.existing(area)) + path.substring(IWFsStandIn.areaPathOf(path).length()));
        return found instanceof IWFile ? (IWFile) found : null;
    }

    /** The file at the same path relative to the area root in its branch's staging area, or null. */
    public IWFile findCorrespondingFileInStaging(IWFileSysService.Context context, IWFile file)
        throws java.rmi.RemoteException
    {
        String path = IWFsStandIn.pathOf(IWFsStandIn.existing(file));
        return findCorrespondingFileInArea(context, file, (IWArea) IWFsStandIn.lookup(IWFsStandIn.branchPathOf(IWFsStandIn.areaPathOf(path)) + "/" + IWFsStandIn.STAGING));
    }

    /**
     * Takes the aspects the IWFile.am... mask names from the version: content and attributes
     * (IWFsVersionsStandIn), variables, and the path relative to the area root (a move in the
     * area; a taken path gives a RemoteException naming it). The kind and branch stay the file's.
     */
    public void mergeWithVersion(IWFileSysService.Context context, IWFile file, IWFileVersion fileVersion, short mask)
        throws java.rmi.RemoteException
    {
        String rel = IWFsVersionsStandIn.mergeWithVersion(file, fileVersion, mask);
        if ((mask & IWFile.amContent) != 0)
            IWFsStandIn.wrote(context, IWFsStandIn.pathOf(file));
        if ((mask & IWFile.amVarScopeData) != 0) {
            VARS.unsetVarCollection(context, file, null);
            VARS.setVarToValueMap(context, file, com.melvaza.api.service.IWVarScopeRemoterImplForServiceManagedObject.varsOf(fileVersion));
        }
        String path = IWFsStandIn.pathOf(file);
        if ((mask & IWFile.amPathRelAreaRoot) != 0 && !path.equals(IWFsStandIn.areaPathOf(path) + "/" + rel))
            try {
                move(context, file, rel, false);
            } catch (com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException e) {
                throw new java.rmi.RemoteException("mergeWithVersion: " + IWFsStandIn.styled(IWFsStandIn.areaPathOf(path) + "/" + rel, context.getPathStyleMask()) + " already exists");
            }
    }

    public IWFileLock createLock(IWFileSysService.Context context, IWFile file, com.melvaza.api.access.IWPolicy policy, String comment)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { return IWFsVersionsStandIn.createLock(context, file, comment); }

    public void unlockAndDestroy(IWFileSysService.Context context, IWFile file)
        throws java.rmi.RemoteException
        { IWFsVersionsStandIn.unlock(file); }

    public String getVarValue(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, String p2)
        throws java.rmi.RemoteException
        { return VARS.getVarValue(p0, p1, p2); }

    public void setVarValue(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, String p2, String p3)
        throws java.rmi.RemoteException
        { VARS.setVarValue(p0, p1, p2, p3); }

    public boolean setVarValueIfUnset(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, String p2, String p3)
        throws java.rmi.RemoteException
        { return VARS.setVarValueIfUnset(p0, p1, p2, p3); }

    public void unsetVar(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, String p2)
        throws java.rmi.RemoteException
        { VARS.unsetVar(p0, p1, p2); }

    public Object getVarNameToValueMap(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, com.melvaza.api.service.IWVarScopeMixin.VarSelector p2)
        throws java.rmi.RemoteException
        { return VARS.getVarNameToValueMap(p0, p1, p2); }

    public com.melvaza.api.service.IWBatchIterator getVarNameAndValueIterator(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, com.melvaza.api.service.IWVarScopeMixin.VarSelector p2, int p3, int p4)
        throws java.rmi.RemoteException
        { return VARS.getVarNameAndValueIterator(p0, p1, p2, p3, p4); }

    public void setVarToValueMap(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, Object p2)
        throws java.rmi.RemoteException
        { VARS.setVarToValueMap(p0, p1, p2); }

    public void unsetVarCollection(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, com.melvaza.api.service.IWVarScopeMixin.VarSelector p2)
        throws java.rmi.RemoteException
        { VARS.unsetVarCollection(p0, p1, p2); }
}
