/*
 * Stand-in server part (not the product): the remoter behind IWFileHandleRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWFileHandleRemoterImpl implements IWFileHandleRemoter
{
    public IWFileHandleRemoter.ResultOfWrite write(IWFileSysService.Context p0, IWFileHandle p1, byte[] p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileHandleRemoterImpl.write"); }

    public IWFileHandleRemoter.ResultOfRead read(IWFileSysService.Context p0, IWFileHandle p1, int p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileHandleRemoterImpl.read"); }

    public void close(IWFileSysService.Context p0, IWFileHandle p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileHandleRemoterImpl.close"); }

    public long skip(IWFileSysService.Context p0, IWFileHandle p1, long p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileHandleRemoterImpl.skip"); }

    public boolean isValid(IWFileSysService.Context p0, IWFileHandle p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileHandleRemoterImpl.isValid"); }

    public long seekPosition(IWFileSysService.Context p0, IWFileHandle p1, long p2, byte p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileHandleRemoterImpl.seekPosition"); }
}
