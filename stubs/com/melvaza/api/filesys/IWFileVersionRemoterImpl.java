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

    public IWFileVersion lookupByFileRevisionString(IWFileSysService.Context context, IWFile file, String revisionString, boolean sameFileOnly)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.lookupByRevisionString(file, revisionString); }

    public String getRevisionString(IWFileSysService.Context context, IWFileVersion fileVersion)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.revisionString(fileVersion); }

    public String getPathRelAreaRoot(IWFileSysService.Context p0, IWFileVersion p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileVersionRemoterImpl.getPathRelAreaRoot"); }

    public Object getSuccCollection(IWFileSysService.Context p0, IWFileVersion p1, IWFileVersion.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileVersionRemoterImpl.getSuccCollection"); }

    public Object getPredCollection(IWFileSysService.Context context, IWFileVersion fileVersion, int flags)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.predecessors(fileVersion); }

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

    public Object getHistoryTable(IWFileSysService.Context context, String fileName, int flags)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.historyTable(IWFsStandIn.normalize(fileName, context.getPathStyleMask())); }

    public IWFileVersion.RevertFileResultInfo revert(IWFileSysService.Context p0, IWFileVersion.RevertFileRequestInfo p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileVersionRemoterImpl.revert"); }
}
