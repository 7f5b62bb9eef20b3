/*
 * Stand-in server part (not the product): the remoter behind IWFileVersionRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWFileVersionRemoterImpl implements IWFileVersionRemoter
{
    public IWFileVersion lookupByFileEtc(IWFileSysService.Context p0, IWFile p1, IWBranch p2, int p3, boolean p4)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileVersionRemoterImpl.lookupByFileEtc"); }

    public IWFileVersion lookupByFileRevisionString(IWFileSysService.Context p0, IWFile p1, String p2, boolean p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileVersionRemoterImpl.lookupByFileRevisionString"); }

    public String getRevisionString(IWFileSysService.Context p0, IWFileVersion p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileVersionRemoterImpl.getRevisionString"); }

    public String getPathRelAreaRoot(IWFileSysService.Context p0, IWFileVersion p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileVersionRemoterImpl.getPathRelAreaRoot"); }

    public Object getSuccCollection(IWFileSysService.Context p0, IWFileVersion p1, IWFileVersion.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileVersionRemoterImpl.getSuccCollection"); }

    public Object getPredCollection(IWFileSysService.Context p0, IWFileVersion p1, int p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileVersionRemoterImpl.getPredCollection"); }

    public IWPathNamedObject.OSInfo getOSInfo(IWFileSysService.Context p0, IWFileVersion p1, byte p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileVersionRemoterImpl.getOSInfo"); }

    public byte determineVAncestorRelKind(IWFileSysService.Context p0, IWFileVersion p1, IWFileVersion p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileVersionRemoterImpl.determineVAncestorRelKind"); }

    public IWFileVersion.ResultOfDetermineCommonVAncestor determineCommonVAncestor(IWFileSysService.Context p0, IWFileVersion p1, IWFileVersion p2, IWFileVersion.VAncestorRelSelector p3, int p4)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileVersionRemoterImpl.determineCommonVAncestor"); }

    public Object determineCorrespondingFileInAreaCollection(IWFileSysService.Context p0, IWFileVersion p1, IWArea p2, IWFileVersion.VAncestorRelSelector p3, int p4, int p5)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileVersionRemoterImpl.determineCorrespondingFileInAreaCollection"); }

    public Object getHistoryTable(IWFileSysService.Context p0, String p1, int p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileVersionRemoterImpl.getHistoryTable"); }

    public IWFileVersion.RevertFileResultInfo revert(IWFileSysService.Context p0, IWFileVersion.RevertFileRequestInfo p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileVersionRemoterImpl.revert"); }
}
