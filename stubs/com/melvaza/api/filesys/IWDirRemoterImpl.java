/*
 * Stand-in server part (not the product): the remoter behind IWDirRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWDirRemoterImpl implements IWDirRemoter
{
    public String getAreaRootName(IWFileSysService.Context p0)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWDirRemoterImpl.getAreaRootName"); }

    public IWSimpleFile createChildSimpleFile(IWFileSysService.Context context, IWFile dir, String name, com.melvaza.api.access.IWTrusteeGroup group, Object options, String comment)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { return (IWSimpleFile) IWFsStandIn.create(context, childPath(dir, name), false, comment); }

    public IWDir createChildDir(IWFileSysService.Context context, IWFile dir, String name, com.melvaza.api.access.IWTrusteeGroup group, Object options, String comment)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { return (IWDir) IWFsStandIn.create(context, childPath(dir, name), true, comment); }

    private static String childPath(IWFile dir, String name)
    {
        if (!(IWFsStandIn.existing(dir) instanceof IWDir))
            throw new com.melvaza.api.service.IWServiceManagedObject.InvalidMethodException(dir, "createChild");
        return IWFsStandIn.childPath(IWFsStandIn.pathOf(dir), name);
    }

    /** A real symbolic link in the folder, to the target path as given (a relative one is taken from the folder). */
    public IWSymLink createChildSymLink(IWFileSysService.Context context, IWFile dir, String name, com.melvaza.api.access.IWTrusteeGroup group, Object options, String comment, String targetPathName)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { return (IWSymLink) IWFsStandIn.link(context, childPath(dir, name), targetPathName, comment); }

    /** The Data of each child, sorted by name; the stand-in keeps no holes, so includeHoles adds none. */
    public Object getChildDataCollection(IWFileSysService.Context context, IWFile dir, boolean includeHoles)
        throws java.rmi.RemoteException
    {
        String path = IWFsStandIn.pathOf(IWFsStandIn.existing(dir));
        java.util.List<com.melvaza.api.service.IWServiceManagedObject.Data> data = new java.util.ArrayList<>();
        for (String name : IWFsStandIn.childNames(path))
            data.add(IWFsStandIn.dataOf(context, IWFsStandIn.lookup(path + "/" + name)));
        return data;
    }
}
