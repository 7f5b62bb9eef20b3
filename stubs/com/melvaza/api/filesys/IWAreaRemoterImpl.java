/*
 * Stand-in server part (not the product): the remoter behind IWAreaRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWAreaRemoterImpl implements IWAreaRemoter
{
    public Object compare(IWFileSysService.Context p0, IWArea p1, IWArea p2, int p3, boolean p4)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWAreaRemoterImpl.compare"); }
}
