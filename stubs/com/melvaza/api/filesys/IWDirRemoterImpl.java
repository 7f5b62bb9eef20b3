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

    public IWSymLink createChildSymLink(IWFileSysService.Context p0, IWFile p1, String p2, com.melvaza.api.access.IWTrusteeGroup p3, Object p4, String p5, String p6)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWDirRemoterImpl.createChildSymLink"); }

    public Object getChildDataCollection(IWFileSysService.Context p0, IWFile p1, boolean p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWDirRemoterImpl.getChildDataCollection"); }
}
