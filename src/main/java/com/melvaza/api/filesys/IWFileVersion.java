package com.melvaza.api.filesys;

import com.melvaza.api.access.IWPolicedMixin;
import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.access.IWPolicedVarScopeServiceManagedObject;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWVarScopeMixin;
import com.melvaza.api.service.IWVarScopeMixinRemoter;
import com.melvaza.api.utility.IWSelector;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;

/**
 * Represents a version of a file in the live data store.
 */
public abstract  class IWFileVersion extends IWPolicedVarScopeServiceManagedObject
										implements IWVarScopeMixin, IWPolicedMixin  {
// ===========================================================================
// C o n s t a n t s
// ===========================================================================

	final static long serialVersionUID = -2937433684297340935L;

	/**
	 * Private building blocks for the public kinds: varkAbsent is varkpmMissing + 2 = 3.
	 * Relationship kinds double as shift counts for the varkm masks, so each must stay in 0..31.
	 * For example, varkmBothAbsent = 1 << 23 = 0x00800000, and varkmAll (0xffffffff) is -1 as an
	 * int.
	 */
	private final static byte varkpmMissing = (byte) 1;
	private final static byte varkpmVAncestor = (byte) 2;
	private final static byte varkpmVDescendant = (byte) 4;

	/**
	 * No comparison has been made.
	 */
	public final static byte varkNone = (byte) 0;

	/**
	 * The files are unrelated.
	 */
	public final static byte varkUnrelated = (byte) 0;

	/**
	 * The comparison explicitly omits certain files from further consideration.
	 */
	public final static byte varkAbsent = (byte) (varkpmMissing + (byte) 2);

	/**
	 * The second file is a version ancestor of the first file.
	 */
	public final static byte varkVAncestor = (byte) 10;

	/**
	 * Both files are the same, in the sense that both have the same revision
	 * string.
	 */
	public final static byte varkSame = (byte) 14;

	/**
	 * The second file is a version descendant of the first file.
	 */
	public final static byte varkVDescendant = (byte) 20;

	/**
	 * The first file exists, and the second file cannot be found.
	 */
	public final static byte varkOtherAbsent = (byte) 21;

	/**
	 * Neither file can be found.
	 */
	public final static byte varkBothAbsent = (byte) 23;

	// -----------------------------------------------------------------------------

	/**
	 * No comparison has been or should be made.
	 */
	public final static int varkmNone = 0x00000000;

	/**
	 * The comparison or result includes entries for relationships where the
	 * files are unrelated.
	 */
	public final static int varkmUnrelated = 0x00000000 + (1 << varkUnrelated);

	/**
	 * The comparison or result includes entries for relationships where the
	 * comparison explicitly omits certain files from further consideration.
	 */
	public final static int varkmAbsent = 0x00000000 + (1 << varkAbsent);

	/**
	 * The comparison or result includes entries where the second file is a
	 * version ancestor of the first file.
	 */
	public final static int varkmVAncestor = 0x00000000 + (1 << varkVAncestor);

	/**
	 * The comparison or result includes entries where both files are the same,
	 * in the sense that both have the same revision string.
	 */
	public final static int varkmSame = 0x00000000 + (1 << varkSame);

	/**
	 * The comparison or result includes entries where the second file is a
	 * version descendant of the first file.
	 */
	public final static int varkmVDescendant = 0x00000000 + (1 << varkVDescendant);

	/**
	 * The comparison or result includes entries where the first file exists,
	 * and the second file cannot be found.
	 */
	public final static int varkmOtherAbsent = 0x00000000 + (1 << varkOtherAbsent);

	/**
	 * The comparison or result includes entries where neither file can be
	 * found.
	 */
	public final static int varkmBothAbsent = 0x00000000 + (1 << varkBothAbsent);

	/**
	 * The comparison or result includes all entries.
	 */
	public final static int varkmAll = 0xffffffff;

	// -----------------------------------------------------------------------------

	/**
	 * Revision by revision string.
	 */
	public final static int rkRevisionString = 1;

	/**
	 * Revision by number of a previous version.
	 */
	public final static int rkNumPreviousVersion = 2;

	/**
	 * Trunk predecessor revision.
	 */
	public final static int rkPredVersion = 3;

	/**
	 * No result state.
	 */
	public final static int rfrsmNone = 0;

	/**
	 * Revert succeeded.
	 */
	public final static int rfrsmSuccess = 1;

	/**
	 * The revert request can be validated.
	 */
	public final static int rfrsmFileIsValid = 2;

	/**
	 * The file in question is private.
	 */
	public final static int rfrsmFileIsPrivate = 4;

	/**
	 * The "to" version is the same as the "from" version.
	 */
	public final static int rfrsmSameVersion = 8;

	/**
	 * The "to" version is a version ancestor of the current version.
	 */
	public final static int rfrsmToFileVersionIsVAncestor = 16;

	/**
	 * The "to" version is known to exist.
	 */
	public final static int rfrsmToFileVersionExists = 32;

	/**
	 * The "to" version is private.
	 */
	public final static int rfrsmToFileVersionIsPrivate = 64;

	/**
	 * All of the above.
	 */
	public final static int rfrsmAll = 0xffffffff;
	// ===========================================================================
	// N e s t e d C l a s s e s
	// ===========================================================================

	/**
	 * Standard selector used with version ancestor relationships.
	 */
	public static class SimpleVAncestorRelSelector  implements  VAncestorRelSelector {
		/**
		 * The defaults accept every relationship kind (varkmAll) and set no bits in either aspect
		 * mask.
		 */
		public int acceptRelKindMask = varkmAll;
		public short requireSameAspectMask = 0;
		public short requireDiffAspectMask = 0;
	}

	public static class ExtraData extends IWFile.ExtraDataForFileOrFileVersion {
		public String pathRelAreaRoot;
		public IWFile representativeFile;
		public IWFileVersion primaryPred;
		public IWFileVersion secondaryPred;
		public short primaryPredDiffAspectMask;
		public short secondaryPredDiffAspectMask;
		public byte originalPred;
		public IWBranch submitBranch;
		public int submitBranchVersionNum;
		public IWAreaTransaction areaTransaction;
	}

	/**
	 * Declares no serialVersionUID, so Java derives one from the class shape. Adding, removing or
	 * retyping a field breaks exchange with peers built from the old shape. The same holds for the
	 * other nested Serializable classes here, except RevertFileRequestInfo.
	 */
	public static class FileHistoryResultInfo implements Serializable {
		public String fileName;
		public String revisionString;
		public String areaName;
		public Date lastModified;
		public String lastModifiedBy;
		public long fileSize;
		public String checkinComment;
	}

	public static class RevertFileRequestInfo implements Serializable {
		/**
		 * Keep this fixed; changing it stops older serialized requests from being read.
		 */
		public static final long serialVersionUID = 2250624488315366078L;
		public IWFile currentFile;
		/**
		 * Holds one of rkRevisionString, rkNumPreviousVersion or rkPredVersion. These are plain
		 * values 1 to 3, not bits.
		 */
		public int rkRevisionFlag;
		public String fileRevisionString;
		public long nPrevVersion;
		public IWFileVersion predVersion;
		public boolean forceModify;
	}

	public static class RevertFileResultInfo implements Serializable {
		public IWFile changedFile;
		/**
		 * A combination of rfrsm bits, e.g. rfrsmSuccess | rfrsmSameVersion = 9. It is rfrsmNone
		 * (0) when revert gets no current file.
		 */
		public int resultStateMask;
	}

	public static class FileRevisionData implements Serializable {
		public IWFileVersion fileVersion;
		public IWFileVersion revertedFrom;
		public IWFileVersion relinkedFrom;
		public IWArea submitArea;
		public String revisionString;
		public String revertedFromRevisionString;
		public String relinkedFromRevisionString;
		public String areaRelPath;
		public String revertedFromAreaRelPath;
		public String relinkedFromAreaRelPath;
	}

	/**
	 * Specifies a relationship between the current version and another version
	 * on the same file trunk.
	 */
	public static interface VAncestorRelSelector extends IWSelector, Serializable {
	}

	/**
	 * Specifies a file version for which contained files are to be returned.
	 */
	public static interface Selector extends IWSelector, Serializable {
	}

	// ===========================================================================
	// F i e l d s
	// ===========================================================================

	protected long storeId;
	/**
	 * storeId and subId together form the identity used by equals and hashCode.
	 */
	protected long subId;

	// ===========================================================================
	// P u b l i c M e t h o d s
	// ===========================================================================

	public int translateVAncestorRelKindToMask(byte relKind) {
		// Uses the same shift as the varkm constants: varkSame (14) gives 0x4000. varkNone and
		// varkUnrelated are both 0, so both give 1. Java uses only the low five bits of the shift
		// count, so a kind of 32 would also give 1, and a negative byte such as -1 gives 1 << 31.
		return 1 << relKind;
	}

	public byte getKind() {
		// Narrows to byte, so values outside -128..127 keep only their low eight bits; e.g. 300
		// becomes 44.
		return (byte) getGeneralKind();
	}

	public abstract int getGeneralKind();

	public static IWFileVersion lookupByFileEtc(final IWFileSysService service, final IWFile file, final IWBranch branch,
			final int rkMask, final boolean sameFileOnly) throws RemoteException {
		// Each remote call passes the service's current Context. A service whose remoters were
		// never wrapped in throws NullPointerException here.
		return service.getRemoterAggregate().fileVersionRemoter.lookupByFileEtc(service.getFileSysContext(), file, branch, rkMask, sameFileOnly);
	}

	public static IWFileVersion lookupByFileRevisionString(final IWFileSysService service, final IWFile file, final String revisionString,
			final boolean sameFileOnly) throws RemoteException {
		return service.getRemoterAggregate().fileVersionRemoter.lookupByFileRevisionString(service.getFileSysContext(), file, revisionString,
				sameFileOnly);
	}

	public String getRevisionString(final IWFileSysService service) throws RemoteException {
		return service.getRemoterAggregate().fileVersionRemoter.getRevisionString(service.getFileSysContext(), this);
	}

	public IWFile.Data getFileVersionData(final IWFileSysService service) throws RemoteException {
		// Returns IWFile.Data, the type shared with files. The cast fails with ClassCastException
		// for any other data type.
		return (IWFile.Data) getServiceManagedObjectData(service);
	}

	/**
	 * Gets the path of the file relative to its area root.
	 */
	public String getPathRelAreaRoot(IWFileSysService service) throws RemoteException {
		return service.getRemoterAggregate().fileVersionRemoter.getPathRelAreaRoot(service.getFileSysContext(), this);
	}

	public Object getSuccCollection(final IWFileSysService service, final Selector selector, final int flags) throws RemoteException {
		return service.getRemoterAggregate().fileVersionRemoter.getSuccCollection(service.getFileSysContext(), this, selector, flags);
	}

	public Object getPredCollection(final IWFileSysService service, final int flags) throws RemoteException {
		return service.getRemoterAggregate().fileVersionRemoter.getPredCollection(service.getFileSysContext(), this, flags);
	}

	/**
	 * Generates a path for the file appropriate to the given os kind and returns
	 * a structure containing data derived along the way.
	 * 
	 * @param osKind
	 *            -the type of OS on which the path could be used.
	 * @return IWPathNamedObject.OSInfo
	 */
	public IWPathNamedObject.OSInfo getOSInfo(final IWFileSysService service, final byte osKind) throws RemoteException {
		return service.getRemoterAggregate().fileVersionRemoter.getOSInfo(service.getFileSysContext(), this, osKind);
	}

	/**
	 * Determines the version ancestor relationship between this file version and an
	 * arbitrary second version on the same file trunk.
	 */
	public byte determineVAncestorRelKind(final IWFileSysService service, final IWFileVersion otherVersion)
			throws RemoteException {
		return service.getRemoterAggregate().fileVersionRemoter.determineVAncestorRelKind(service.getFileSysContext(), this, otherVersion);
	}

	public static class ResultOfDetermineCommonVAncestor implements Serializable {
		public IWFileVersion vAncestorFileVersion;
		/**
		 * Package-private, unlike the other fields, so callers outside this package cannot read
		 * the relationship kind.
		 */
		int relKind;
		public short thisDiffAspectMask;
		public short otherDiffAspectMask;
	}

	/**
	 * Determines the common version ancestor of this version and a second version.
	 * @param service
	 * @param otherVersion
	 * @param selector
	 * @param flags
	 * @throws java.rmi.RemoteException
	 */
	public ResultOfDetermineCommonVAncestor determineCommonVAncestor(
			final IWFileSysService service,
			final IWFileVersion otherVersion,
			final IWFileVersion.VAncestorRelSelector selector,
			final int flags)
					throws RemoteException {
		return service.getRemoterAggregate().fileVersionRemoter.determineCommonVAncestor(service.getFileSysContext(), this, otherVersion, selector, flags);
	}

	public static class CorrespondingFileInAreaInfo implements Serializable {
		public IWFile areaFile;
		public short diffAspectMask;
	}

	public Object determineCorrespondingFileInAreaCollection(final IWFileSysService service, final IWArea area, final IWFileVersion.VAncestorRelSelector relSelector,
			final int pathNameDiffAspectWeightVector, final int flags) throws RemoteException {
		return service.getRemoterAggregate().fileVersionRemoter.determineCorrespondingFileInAreaCollection(service.getFileSysContext(), this, area, relSelector,
				pathNameDiffAspectWeightVector, flags);
	}

	public static Object getHistoryTable(final IWFileSysService service, final String fileName, final int flags) throws RemoteException {
		return service.getRemoterAggregate().fileVersionRemoter.getHistoryTable(service.getFileSysContext(), fileName, flags);
	}

	public static RevertFileResultInfo revert(final IWFileSysService service, final RevertFileRequestInfo info) throws RemoteException {
		// A null current file returns at once without a remote call, with changedFile null and
		// mask rfrsmNone. A null info throws NullPointerException.
		if (info.currentFile == null) {
			RevertFileResultInfo result = new RevertFileResultInfo();
			result.changedFile = null;
			result.resultStateMask = IWFileVersion.rfrsmNone;
			return result;
		}
		return service.getRemoterAggregate().fileVersionRemoter.revert(service.getFileSysContext(), info);
	}

	// ===========================================================================
	// C o n s t r u c t o r s
	// ===========================================================================

	IWFileVersion(long storeId, long subId) {
		// Package-private, so only subclasses in this package can create versions.
		this.storeId = storeId;
		this.subId = subId;
	}

	// ===========================================================================
	// I m p l e m e n t s O b j e c t M e t h o d s
	// ===========================================================================

	public boolean equals(final Object o) {
		// Any two IWFileVersion objects with the same storeId and subId are equal, whatever their
		// concrete subclass.
		return (o instanceof IWFileVersion) && (storeId == ((IWFileVersion) o).storeId) && (subId == ((IWFileVersion) o).subId);
	}

	public int hashCode() {
		// XOR of the low 32 bits of each id; e.g. storeId 5 and subId 3 give 6. High bits are
		// ignored, so ids differing only there collide. Equal objects still hash alike.
		return ((int) subId) ^ ((int) storeId);
	}

	// ===========================================================================
	// I m p l e m e n t s I W V a r S c o p e M i x i n M e t h o d s
	// ===========================================================================

	protected IWVarScopeMixinRemoter getVarScopeMixinRemoter(IWService service) {
		// Uses the remoter registered for service-managed objects. The service must be an
		// IWFileSysService.
		return ((IWFileSysService) service).getRemoterAggregate().varScopeMixinRemoterForServiceManagedObject;
	}

	// ===========================================================================
	// I m p l e m e n t s I W P o l i c e d M i x i n M e t h o d s
	// ===========================================================================

	protected IWPolicedMixinRemoter getPolicedMixinRemoter(IWService service) {
		// Uses policedMixinRemoterForServiceManagedObject, not the varScope or store variant. The
		// service must be an IWFileSysService.
		return ((IWFileSysService) service).getRemoterAggregate().policedMixinRemoterForServiceManagedObject;
	}

}
