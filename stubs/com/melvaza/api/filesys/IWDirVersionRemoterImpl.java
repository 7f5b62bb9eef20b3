/*
 * Stand-in server part (not the product): the remoter behind IWDirVersionRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWDirVersionRemoterImpl implements IWDirVersionRemoter
{
    public Object getChildNameCollection(IWFileSysService.Context p0, IWDirVersion p1, IWDirVersion.ChildNameSelector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWDirVersionRemoterImpl.getChildNameCollection"); }
}
