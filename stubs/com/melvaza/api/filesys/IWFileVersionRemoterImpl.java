/*
 * Stand-in server part (not the product): the remoter behind IWFileVersionRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 * Readings where the client states none: lookupByFileEtc reads its rk... values as bits
 * (rkRevisionString: the version the file holds, else the trunk's newest; rkNumPreviousVersion:
 * the one before; so rkPredVersion is both); getOSInfo gives Unix and Windows info, null for
 * another OS kind; the selectors and flags of getSuccCollection and the criteria weights and
 * flags of the others carry nothing the stand-in reads.
 */
package com.melvaza.api.filesys;

public class IWFileVersionRemoterImpl implements IWFileVersionRemoter
{
    public IWFileVersion lookupByFileEtc(IWFileSysService.Context context, IWFile file, IWBranch branch, int rkMask, boolean sameFileOnly)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.lookupByFileEtc(file, branch, rkMask); }

    public IWFileVersion lookupByFileRevisionString(IWFileSysService.Context context, IWFile file, String revisionString, boolean sameFileOnly)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.lookupByRevisionString(file, revisionString); }

    public String getRevisionString(IWFileSysService.Context context, IWFileVersion fileVersion)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.revisionString(fileVersion); }

    public String getPathRelAreaRoot(IWFileSysService.Context context, IWFileVersion fileVersion)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.pathRelAreaRoot(fileVersion); }

    public Object getSuccCollection(IWFileSysService.Context context, IWFileVersion fileVersion, IWFileVersion.Selector selector, int flags)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.successors(fileVersion); }

    public Object getPredCollection(IWFileSysService.Context context, IWFileVersion fileVersion, int flags)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.predecessors(fileVersion); }

    /** The version's OS info, with the policy the version has. */
    public IWPathNamedObject.OSInfo getOSInfo(IWFileSysService.Context context, IWFileVersion fileVersion, byte osKind)
        throws java.rmi.RemoteException
    {
        IWPathNamedObject.OSInfo info = IWFsVersionsStandIn.osInfo(fileVersion, osKind);
        if (info != null)
            info.policy = com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject.POLICIES.getPolicy(context, fileVersion);
        return info;
    }

    public byte determineVAncestorRelKind(IWFileSysService.Context context, IWFileVersion fileVersion, IWFileVersion otherVersion)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.vAncestorRelKind(fileVersion, otherVersion); }

    public IWFileVersion.ResultOfDetermineCommonVAncestor determineCommonVAncestor(IWFileSysService.Context context, IWFileVersion fileVersion, IWFileVersion otherVersion, IWFileVersion.VAncestorRelSelector selector, int flags)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.commonVAncestor(fileVersion, otherVersion, selector); }

    public Object determineCorrespondingFileInAreaCollection(IWFileSysService.Context context, IWFileVersion fileVersion, IWArea area, IWFileVersion.VAncestorRelSelector selector, int weights, int flags)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.correspondingFiles(fileVersion, area, selector); }

    public Object getHistoryTable(IWFileSysService.Context context, String fileName, int flags)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.historyTable(IWFsStandIn.normalize(fileName, context.getPathStyleMask())); }

    public IWFileVersion.RevertFileResultInfo revert(IWFileSysService.Context context, IWFileVersion.RevertFileRequestInfo request)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.revert(context, request); }
}
