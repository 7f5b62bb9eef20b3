/*
 * Stand-in server part (not the product): the remoter behind IWSimpleFileRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWSimpleFileRemoterImpl implements IWSimpleFileRemoter
{
    public IWFileHandle open(IWFileSysService.Context p0, IWFile p1, int p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWSimpleFileRemoterImpl.open"); }

    public void replaceContent(IWFileSysService.Context p0, IWSimpleFile p1, IWSimpleFile p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWSimpleFileRemoterImpl.replaceContent"); }

    public void setNumContentBytes(IWFileSysService.Context p0, IWFile p1, long p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWSimpleFileRemoterImpl.setNumContentBytes"); }
}
