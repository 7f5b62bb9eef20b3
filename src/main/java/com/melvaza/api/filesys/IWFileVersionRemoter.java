/*
 * Declares the remote file-version operations a file system service offers over Java RMI: lookups
 * that yield a version, queries keyed by an existing version, ancestry comparisons between
 * versions, history tables and revert. Each method takes the caller's service context first and
 * declares RemoteException, which RMI requires of every method on a Remote interface.
 */
package com.melvaza.api.filesys;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Package-private, so only classes in this package can reach the service through this interface.
 */
interface IWFileVersionRemoter extends Remote
    {
    public IWFileVersion lookupByFileEtc(IWFileSysService.Context context, IWFile file, IWBranch branch, int modeFlags, boolean dieOnError) throws RemoteException;
    public IWFileVersion lookupByFileRevisionString(IWFileSysService.Context context, IWFile file, String revStr, boolean dieOnError) throws RemoteException;
    
    public String getRevisionString(IWFileSysService.Context context, IWFileVersion key) throws RemoteException;
    public String getPathRelAreaRoot(IWFileSysService.Context context, IWFileVersion key) throws RemoteException;
    /**
     * Collections come back typed as Object, so callers must cast the result; getPredCollection,
     * determineCorrespondingFileInAreaCollection and getHistoryTable return Object in the same
     * way.
     */
    public Object getSuccCollection(IWFileSysService.Context context, IWFileVersion key, IWFileVersion.Selector selector, int flags) throws RemoteException;
    public Object getPredCollection(IWFileSysService.Context context, IWFileVersion key, int flags) throws RemoteException;
    public IWPathNamedObject.OSInfo getOSInfo(IWFileSysService.Context context, IWFileVersion key, byte requestedOSCode) throws RemoteException;
    public byte determineVAncestorRelKind(IWFileSysService.Context context, IWFileVersion vAncestor, IWFileVersion vDescendant)
        throws RemoteException;
    public IWFileVersion.ResultOfDetermineCommonVAncestor determineCommonVAncestor(IWFileSysService.Context context, IWFileVersion v1, IWFileVersion v2, IWFileVersion.VAncestorRelSelector solutionSetRelSelector, int hintsAndFlags) throws RemoteException;
    public Object determineCorrespondingFileInAreaCollection(IWFileSysService.Context context, IWFileVersion stagingAreaVersion, IWArea srcArea, IWFileVersion.VAncestorRelSelector entryRelKindSelector, int criteriaFlags, int execFlags)
        throws RemoteException;

    public Object getHistoryTable(IWFileSysService.Context context, String id, int historyOpKindFlags)
        throws RemoteException;

    public IWFileVersion.RevertFileResultInfo revert(IWFileSysService.Context context, IWFileVersion.RevertFileRequestInfo info)
        throws RemoteException;
    }
