/*
 * Client-side model of a file in the file system service, identified by a store ID, an area sub-ID
 * and a path-relative-to-area-root sub-ID. Those three IDs alone decide equals, hashCode and
 * isInArea, which run locally. Nearly every other method is a thin cover: it takes the service's
 * remoter aggregate, passes its file-sys context and this file to fileRemoter, and returns the
 * remote result. The variable methods accept any IWService but cast it to IWFileSysService, so
 * another service type gives ClassCastException. The nested Data and ExtraData classes carry the
 * values those calls return.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWPolicy;
import com.melvaza.api.service.IWBatchIterator;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;
import com.melvaza.api.service.IWVarScopeMixin;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;

/** An abstract base class for all files. */
abstract public class IWFile extends IWPathNamedObject
                             implements IWVarScopeMixin
{
    static final long serialVersionUID = -5537698190468843542L;

    // Bit masks, e.g. for mergeWithVersion().
    public final static short amNone                = (short)0x0;
    /**
     * Each aspect owns one bit, so masks combine with bitwise OR; for example amContent |
     * amAttribute is 0x14, and amKind | amBranch is 0x21.
     */
    public final static short amKind                = (short)0x01;
    public final static short amPathRelAreaRoot     = (short)0x02;
    public final static short amContent             = (short)0x04;
    public final static short amVarScopeData        = (short)0x08;
    public final static short amAttribute           = (short)0x10;
    public final static short amBranch              = (short)0x20;
    /**
     * 0xffff cast to short sets all sixteen bits (value -1), so it covers every mask above plus
     * bits no constant above assigns.
     */
    public final static short amAll                 = (short)0xffff;
    
    // Maximum length of a user-defined variable name.
    public final static int maxVarNameLength  = 1023;
    
    /**
     * Optional per-file details returned by getExtraData and held in Data.extraData; the fields
     * are public and set directly.
     */
    public static class ExtraData extends ExtraDataForFileOrFileVersion {
        /**
         * Branch this file resides in (intro, or delete if query is not
         * done in branch context).
         */
        public IWBranch branch;
        
        /** Area this file belongs to.  */
        public IWArea area;
        
        /**
         * Version to which this file's current revision best corresponds, or
         * null if it's not known.
         */
        public IWFileVersion currentFileVersion;
        
        /** Lock currently on this file, or null. */
        public IWFileLock lock;
        
        /** Time of intro for this file when it belongs to an area (else null). */
        public Date areaIntroTime;
    }

    /**
     * Holds one file's values. extraData is typed to the common base so the same class can carry
     * file or file-version extras, and the two getters below choose which view to read.
     */
    public static class Data extends IWPathNamedObject.Data {
        /** Path to file relative to area (excluding area root)  */
        public String path;
        
        public IWAccessor lastModifier;
        
        public Date attributeModTime;
        
        /**
         * Protocol-dependent optional data: an IWFile.ExtraData or an
         * IWFileVersion.ExtraData instance.
         */
        public ExtraDataForFileOrFileVersion extraData;

        /**
         * Casts extraData. Null stays null, but if it holds an IWFileVersion.ExtraData the cast
         * throws ClassCastException, so callers must know which kind the producing call sets.
         */
        public ExtraData getFileExtraData() {
            return (ExtraData)extraData;
        }
        
        /**
         * Mirror of getFileExtraData, failing with ClassCastException when extraData holds a
         * file's ExtraData.
         */
        public IWFileVersion.ExtraData getFileVersionExtraData() {
            return (IWFileVersion.ExtraData)extraData;
        }
    }

    /**
     * Common base so one Data field can hold either extra-data kind named in its comment. It is
     * Serializable so instances can be written to object streams.
     */
    public abstract static class ExtraDataForFileOrFileVersion implements Serializable {
        protected ExtraDataForFileOrFileVersion() {}
    }

    /**
     * Unchecked, so methods need no throws clause for it. It keeps the file and area that failed
     * to match, exposed through the getters, under a fixed message.
     */
    public static class NotInAreaException extends RuntimeException {

        // Constructor.
        public NotInAreaException(IWFile file, IWArea area)  {
            super("File not in area.");
            this.file = file;
            this.area = area;
        }
        public IWFile getFile()                                         { return file; }
        public IWArea getArea()                                         { return area; }
        
        // Offending file and area.
        protected IWFile file;
        protected IWArea area;
    }
    
    // File cover methods.
    public static Object collectionGetPathRelAreaRootDir(IWFileSysService svc, Object coll)
                                throws RemoteException {
        // Static because it acts on a collection rather than on this file; coll and the result are
        // passed through as Object.
        return svc.getRemoterAggregate().fileRemoter.
                            collectionGetPathRelAreaRootDir(svc.getFileSysContext(), coll);
    }
    
    /**
     * Purely local. It returns true when both the area sub-ID and the store ID match the area's
     * subId and storeId; for example, a file with storeId 7 and areaSubId 3 is in an area with
     * storeId 7 and subId 3. A null area throws NullPointerException.
     */
    public boolean isInArea(IWFileSysService svc, IWArea area) {
        return (areaSubId == area.subId && storeId == area.storeId);
    }
    /**
     * Casts the object data from getServiceManagedObjectData to IWFile.Data; the cast fails if
     * that data is of another type.
     */
    public Data getFileData(IWFileSysService svc) throws RemoteException {
        return (IWFile.Data)getServiceManagedObjectData(svc);
    }
    /**
     * Unlike getFileData, always asks fileRemoter for this file's basic data.
     */
    public Data getBasicData(IWFileSysService svc) throws RemoteException {
        return svc.getRemoterAggregate().fileRemoter.
                                getBasicData(svc.getFileSysContext(), this);
    }
    public ExtraData getExtraData(IWFileSysService svc) throws RemoteException {
        // Casts the remote result to IWFile.ExtraData.
        return (IWFile.ExtraData)svc.getRemoterAggregate().fileRemoter.
                                              getExtraData(svc.getFileSysContext(), this);
    }
    public String getRevisionString(IWFileSysService svc) throws RemoteException {
        return svc.getRemoterAggregate().fileRemoter.
                               getRevisionString(svc.getFileSysContext(), this);
    }
    public String getPathRelAreaRootDir(IWFileSysService svc) throws RemoteException {
        return svc.getRemoterAggregate().fileRemoter.
                               getPathRelAreaRootDir(svc.getFileSysContext(), this);
    }
    public void setIsPrivate(IWFileSysService svc, boolean  isPrivate) throws RemoteException {
        svc.getRemoterAggregate().fileRemoter.
                setIsPrivate(svc.getFileSysContext(), this, isPrivate);
    }
    public void setLastContentModTime(IWFileSysService svc, Date lastContentModTime)
                                                throws RemoteException {
        svc.getRemoterAggregate().fileRemoter.
            setLastContentModTime(svc.getFileSysContext(), this, lastContentModTime);
    }
    public IWFile findCorrespondingFileInArea(IWFileSysService svc, IWArea area)
                        throws RemoteException {
        return svc.getRemoterAggregate().fileRemoter.
            findCorrespondingFileInArea(svc.getFileSysContext(), this, area);
    }
    public IWFile findCorrespondingFileInStaging(IWFileSysService svc)
                        throws RemoteException {
        return svc.getRemoterAggregate().fileRemoter.
            findCorrespondingFileInStaging(svc.getFileSysContext(), this);
    }
    public IWFile copy(IWFileSysService svc,
                String destPath,
                boolean replace)
            throws IWServiceManagedObject.AlreadyExistsException, RemoteException {
        return svc.getRemoterAggregate().fileRemoter.
            copy(svc.getFileSysContext(), this, destPath, replace);
    }
    public IWFile move(IWFileSysService svc,
                String destPath,
                boolean replace)
            throws IWServiceManagedObject.AlreadyExistsException, RemoteException {
        return svc.getRemoterAggregate().fileRemoter.
            move(svc.getFileSysContext(), this, destPath, replace);
    }
    /**
     * amMask is passed unchanged. Combine the am* bits to choose what to merge, e.g. amContent |
     * amVarScopeData = 0x0C.
     */
    public void mergeWithVersion(IWFileSysService svc,
                IWFileVersion fileVersion,
                short amMask)
            throws RemoteException {
        svc.getRemoterAggregate().fileRemoter.
            mergeWithVersion(svc.getFileSysContext(), this, fileVersion, amMask);
    }
    public IWFileLock lock(IWFileSysService svc, IWPolicy policy, String description)
            throws IWServiceManagedObject.AlreadyExistsException, RemoteException {
        // Same call as createLock, so both raise AlreadyExistsException the same way.
        return createLock(svc, policy, description);
    }
    public IWFileLock createLock(IWFileSysService svc, IWPolicy policy, String description)
            throws IWServiceManagedObject.AlreadyExistsException, RemoteException {
        return svc.getRemoterAggregate().fileRemoter.
            createLock(svc.getFileSysContext(), this, policy, description);
    }
    public void unlockAndDestroy(IWFileSysService svc) throws RemoteException {
        svc.getRemoterAggregate().fileRemoter.
            unlockAndDestroy(svc.getFileSysContext(), this);
    }
    public String getVarValue(IWService svc, String name)
            throws RemoteException {
        // Fails with ClassCastException unless svc is an IWFileSysService; the same holds for each
        // variable method below.
        IWFileSysService fsSvc = (IWFileSysService)svc;
        return fsSvc.getRemoterAggregate().fileRemoter.
            getVarValue(fsSvc.getFileSysContext(), this, name);
    }
    public void setVarValue(IWService svc, String name, String value)
            throws RemoteException {
        IWFileSysService fsSvc = (IWFileSysService)svc;
        fsSvc.getRemoterAggregate().fileRemoter.
            setVarValue(fsSvc.getFileSysContext(), this, name, value);
    }
    public boolean setVarValueIfUnset(IWService svc, String name, String value)
            throws RemoteException {
        IWFileSysService fsSvc = (IWFileSysService)svc;
        return fsSvc.getRemoterAggregate().fileRemoter.
            setVarValueIfUnset(fsSvc.getFileSysContext(), this, name, value);
    }
    public void unsetVar(IWService svc, String name)
            throws RemoteException {
        IWFileSysService fsSvc = (IWFileSysService)svc;
        fsSvc.getRemoterAggregate().fileRemoter.
            unsetVar(fsSvc.getFileSysContext(), this, name);
    }
    public Object getVarNameToValueMap(IWService svc, VarSelector varSelector)
             throws RemoteException {
         IWFileSysService fsSvc = (IWFileSysService) svc;
         return fsSvc.getRemoterAggregate().fileRemoter.
             getVarNameToValueMap(fsSvc.getFileSysContext(), this, varSelector);
     }
    /**
     * startIdx and maxNum bound one batch and are passed through as given.
     */
    public IWBatchIterator getVarNameAndValueIterator(IWService svc, VarSelector varSelector,
            int startIdx, int maxNum) throws RemoteException {
        IWFileSysService fsSvc = (IWFileSysService)svc;
        return fsSvc.getRemoterAggregate().fileRemoter.
        	getVarNameAndValueIterator(
                fsSvc.getFileSysContext(), this, varSelector, startIdx, maxNum);
    }
    public void setVarToValueMap(IWService svc, Object varToValueMap)
             throws RemoteException {
         IWFileSysService fsSvc = (IWFileSysService)svc;
         fsSvc.getRemoterAggregate().fileRemoter.
             setVarToValueMap(fsSvc.getFileSysContext(), this, varToValueMap);
     }
    public void unsetVarCollection(IWService svc, VarSelector varSelector) throws RemoteException {
     IWFileSysService fsSvc = (IWFileSysService)svc;
     fsSvc.getRemoterAggregate().fileRemoter.
         unsetVarCollection(fsSvc.getFileSysContext(), this, varSelector);
    }
    //
    // IWFile methods
    //
    IWFile(long storeId,
           long areaSubId,
           long pathRelAreaRootSubId) {
        // The constructor is package-private, so only classes in this package can subclass IWFile.
        // The three IDs it stores are the whole identity used by equals and hashCode.
        this.storeId = storeId;
        this.areaSubId = areaSubId;
        this.pathRelAreaRootSubId = pathRelAreaRootSubId;
    }
    
    // Equality, hashcode -------------------------------------------
    public boolean equals(Object obj) {
        // Equal when all three IDs match, whatever the concrete subclass, so two different IWFile
        // subclasses with the same IDs compare equal.
        return (obj instanceof IWFile &&
                this.storeId == ((IWFile)obj).storeId &&
                this.areaSubId == ((IWFile)obj).areaSubId &&
                this.pathRelAreaRootSubId == ((IWFile)obj).pathRelAreaRootSubId);
    }

    public int hashCode() {
        // XOR of the three IDs, truncated to the low 32 bits. Equal IDs give equal hashes, as
        // equals requires, but distinct files can collide; for example, store 5, area 3 and path 6
        // give 5^3^6 = 0.
        long hc = this.areaSubId ^ this.pathRelAreaRootSubId ^ this.storeId;
        return (int)hc;
    }

    /** ID of the store this file is in. */
    protected long storeId;
    
    /** Area sub-ID. */
    protected long areaSubId;
    
    /** Path-relative-to-area-root sub-ID. */
    protected long pathRelAreaRootSubId;
}
