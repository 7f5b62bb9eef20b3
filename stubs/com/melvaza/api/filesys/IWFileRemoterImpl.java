/*
 * Stand-in server part (not the product): the remoter behind IWFileRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWFileRemoterImpl implements IWFileRemoter
{
    public IWFile copy(IWFileSysService.Context p0, IWFile p1, String p2, boolean p3)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.copy"); }

    public IWFile move(IWFileSysService.Context p0, IWFile p1, String p2, boolean p3)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.move"); }

    public String getRevisionString(IWFileSysService.Context p0, IWFile p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.getRevisionString"); }

    public Object collectionGetPathRelAreaRootDir(IWFileSysService.Context p0, Object p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.collectionGetPathRelAreaRootDir"); }

    public IWFile.Data getBasicData(IWFileSysService.Context p0, IWFile p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.getBasicData"); }

    public IWFile.ExtraDataForFileOrFileVersion getExtraData(IWFileSysService.Context p0, IWFile p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.getExtraData"); }

    public String getPathRelAreaRootDir(IWFileSysService.Context p0, IWFile p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.getPathRelAreaRootDir"); }

    public void setIsPrivate(IWFileSysService.Context p0, IWFile p1, boolean p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.setIsPrivate"); }

    public void setLastContentModTime(IWFileSysService.Context p0, IWFile p1, java.util.Date p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.setLastContentModTime"); }

    public IWFile findCorrespondingFileInArea(IWFileSysService.Context p0, IWFile p1, IWArea p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.findCorrespondingFileInArea"); }

    public IWFile findCorrespondingFileInStaging(IWFileSysService.Context p0, IWFile p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.findCorrespondingFileInStaging"); }

    public void mergeWithVersion(IWFileSysService.Context p0, IWFile p1, IWFileVersion p2, short p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.mergeWithVersion"); }

    public IWFileLock createLock(IWFileSysService.Context context, IWFile file, com.melvaza.api.access.IWPolicy policy, String comment)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { return IWFsVersionsStandIn.createLock(context, file, comment); }

    public void unlockAndDestroy(IWFileSysService.Context context, IWFile file)
        throws java.rmi.RemoteException
        { IWFsVersionsStandIn.unlock(file); }

    public String getVarValue(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, String p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.getVarValue"); }

    public void setVarValue(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, String p2, String p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.setVarValue"); }

    public boolean setVarValueIfUnset(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, String p2, String p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.setVarValueIfUnset"); }

    public void unsetVar(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, String p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.unsetVar"); }

    public Object getVarNameToValueMap(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, com.melvaza.api.service.IWVarScopeMixin.VarSelector p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.getVarNameToValueMap"); }

    public com.melvaza.api.service.IWBatchIterator getVarNameAndValueIterator(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, com.melvaza.api.service.IWVarScopeMixin.VarSelector p2, int p3, int p4)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.getVarNameAndValueIterator"); }

    public void setVarToValueMap(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, Object p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.setVarToValueMap"); }

    public void unsetVarCollection(com.melvaza.api.service.IWService.Context p0, com.melvaza.api.service.IWVarScopeMixin p1, com.melvaza.api.service.IWVarScopeMixin.VarSelector p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWFileRemoterImpl.unsetVarCollection"); }
}
