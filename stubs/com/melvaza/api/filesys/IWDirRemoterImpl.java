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

    public IWSimpleFile createChildSimpleFile(IWFileSysService.Context p0, IWFile p1, String p2, com.melvaza.api.access.IWTrusteeGroup p3, Object p4, String p5)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWDirRemoterImpl.createChildSimpleFile"); }

    public IWDir createChildDir(IWFileSysService.Context p0, IWFile p1, String p2, com.melvaza.api.access.IWTrusteeGroup p3, Object p4, String p5)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWDirRemoterImpl.createChildDir"); }

    public IWSymLink createChildSymLink(IWFileSysService.Context p0, IWFile p1, String p2, com.melvaza.api.access.IWTrusteeGroup p3, Object p4, String p5, String p6)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWDirRemoterImpl.createChildSymLink"); }

    public Object getChildDataCollection(IWFileSysService.Context p0, IWFile p1, boolean p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWDirRemoterImpl.getChildDataCollection"); }
}
