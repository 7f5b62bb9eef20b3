/*
 * Defines the client-side base for objects in the file system service that are named by a path,
 * along with the numeric vocabularies their remote calls use: kind codes and their one-bit masks,
 * path styles, relationship kinds and direction flags packed into long masks, and property bits.
 * Most methods are thin wrappers. Each takes an IWFileSysService, gets its remoter aggregate's
 * pathNamedObjectRemoter and its file-system context, and forwards the call, passing this object
 * as the target for instance operations. Nested serializable classes carry selectors, parse
 * results, per-object data and destroy results across those calls. Subclasses supply
 * getGeneralKind, and destroy relies on the inherited mode field.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWPolicedMixin;
import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.access.IWPolicedServiceManagedObject;
import com.melvaza.api.access.IWPolicy;
import com.melvaza.api.access.IWTrusteeGroup;
import com.melvaza.api.service.IWBatchIterator;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;
import com.melvaza.api.utility.IWSelector;
import com.melvaza.api.utility.IWUnknownException;

import java.io.Serializable;

/**
 *  IWPathNamedObject: path named member of the file system
 *  service.  These objects can be 'destroyed'.
 */

public abstract class IWPathNamedObject
	extends
		IWPolicedServiceManagedObject
	implements
		IWPolicedMixin
{


////////////////////////////////////////
// kXxx: general kinds of path named objects:
//
	public static final byte kNone = 0;
	/**
	 * Kind codes are small positive bytes, and translateKindToMask turns code k into bit k - 1.
	 * Codes 1 to 32 each get their own mask bit.
	 */
	public static final byte kFSServiceRoot = 1;
	public static final byte kStore = 2;
	public static final byte kBranch = 3;
	public static final byte kWorkAreaCollectionPlaceHolder = 4;
	public static final byte kBranchEditionCollectionPlaceHolder = 5;
	public static final byte kStaging = 6;
	public static final byte kWorkArea = 7;

	/**
	 * kmEdition, kmDir, kmSimpleFile, kmSymLink and kmHole are computed from these codes, so
	 * changing a code here moves its mask bit. The masks for codes 1 to 7 are literals and must be
	 * edited by hand to match.
	 */
	public static final byte kEdition = 10;
	public static final byte kDir = 12;
	public static final byte kSimpleFile = 13;
	public static final byte kSymLink = 14;
	public static final byte kHole = 15;

	/**
	 * These kinds are above 32. Java uses only the low five bits of an int shift count, so 1 <<
	 * (101 - 1) gives 1 << 4, not a bit of its own; translateKindToMask gives them kmNone.
	 */
	public static final byte kXMLComponent = 101;
	public static final byte kXMLDocument = 102;
	public static final byte kXMLCategory = 103;


////////////////////////////////////////
// kmXxx: kind masks, 1 << (kind - 1):
//
	public static final int kmNone = 0;
	/**
	 * Literal masks for kinds 1 to 7. For example, kmStaging 32 is 1 << (6 - 1) and kmWorkArea 64
	 * is 1 << (7 - 1), matching what translateKindToMask gives for those codes.
	 */
	public static final int kmFSServiceRoot = 1;
	public static final int kmStore = 2;
	public static final int kmBranch = 4;
	public static final int kmWorkAreaCollectionPlaceHolder = 8;
    public static final int kmBranchEditionCollectionPlaceHolder = 16;
	public static final int kmStaging = 32;
	public static final int kmWorkArea = 64;	

	/**
	 * Worked values: kmEdition is 1 << 9 = 512, kmDir is 1 << 11 = 2048, kmSimpleFile is 4096,
	 * kmSymLink is 8192 and kmHole is 1 << 14 = 16384.
	 */
	public static final int kmEdition = 1 << (kEdition - 1);
	public static final int kmDir = 1 << (kDir - 1);
	public static final int kmHole = 1 << (kHole - 1);
	public static final int kmSimpleFile = 1 << ( kSimpleFile - 1);
	public static final int kmSymLink = 1 << 
	    (kSymLink - 1);
	
	/**
	 * Group masks are ORs of single-kind bits, so a kind is in a group when
	 * translateKindToMask(kind) & group is non-zero. kmDynamicArea is 32 | 64 = 96.
	 */
	public static final int kmDynamicArea =
		(kmStaging) |
		(kmWorkArea);

	public static final int kmSnapshot =
		(kmEdition);

	/**
	 * Dynamic areas plus snapshots: 96 | 512 = 608.
	 */
	public static final int kmArea = kmDynamicArea | kmSnapshot;

	/**
	 * 2048 | 4096 | 16384 | 8192 = 30720.
	 */
	public static final int kmFile =
		(kmDir) |
		(kmSimpleFile) |
		(kmHole) |
		(kmSymLink);

	/**
	 * Clears the hole bit: 30720 & ~16384 leaves 14336, which is the dir, simple-file and symlink
	 * bits.
	 */
	public static final int kmNonHoleFile = (kmFile) & ~kmHole;
	/**
	 * Built from the same two bits as kmPlaceHolder below, so both equal 8 | 16 = 24.
	 */
	public static final int kmBranchAreaCollectionPlaceHolder =
		kmWorkAreaCollectionPlaceHolder | kmBranchEditionCollectionPlaceHolder;

	public static final int kmPlaceHolder =
		kmWorkAreaCollectionPlaceHolder | kmBranchEditionCollectionPlaceHolder;

	/**
	 * Takes the service root, store, branch, placeholder, area, snapshot, dir and hole bits,
	 * leaving out simple files and symlinks: 1 | 2 | 4 | 24 | 96 | 512 | 2048 | 16384 = 19071.
	 */
	public static final int kmDirLike =
		(kmFSServiceRoot) | (kmStore) | (kmBranch) |
		(kmPlaceHolder) | (kmDynamicArea) | (kmSnapshot) |
		(kmDir) | (kmHole);
	/**
	 * 0xffffffff is -1 as an int, so every bit is set. kmAllButHole clears only bit 14 from it.
	 */
	public static final int kmAll = 0xffffffff;
	public static final int kmAllButHole = (kmAll) & ~kmHole;

////////////////////////////////////////
// oXxx: PathStyle
//
	public static final int oNone = 0;
	/**
	 * Path styles are plain sequential values, not single bits, so ORing them is ambiguous: oName
	 * | oNameExtension equals oPathRelAreaRoot, 3.
	 */
	public static final int oName = 1;
	public static final int oNameExtension = 2;
	public static final int oPathRelAreaRoot = 3;
	public static final int oPath = 4;
	public static final int oPathThroughArea = 5;
	public static final int oSize = 6;
	public static final int oKind = 7;
	public static final int oCreatorName = 8;
	public static final int oOwnerName = 9;
	public static final int oCreationTime = 11;

////////////////////////////////////////
// irkXxx: relationship kinds
//
	public static final int irkNone = 0;
	/**
	 * Relationship kinds count from 1, and each becomes bit irk - 1 in the low half of a
	 * relationship mask. irkChild is bit 0 and irkSnapshotOfDynamicArea is bit 3.
	 */
	public static final int irkChild = 1;
	public static final int irkBranchBasedOnEdition = 2;
	public static final int irkWorkAreaOfBranch = 3;
	public static final int irkSnapshotOfDynamicArea = 4;

////////////////////////////////////////
// rkmXxx: rel (relationship) masks; the low bits hold 1 << (irkXxx - 1)
//
	public static final long rkmNone = 0L;
	/**
	 * Modifier flags sit in the high half of the long, at bits 62 (self) down to 57 (prune
	 * private), clear of the relationship bits. The shifts need 1L because an int shift would use
	 * only the low five bits of the count.
	 */
	public static final long rkmSelf = 1L <<
		(32 + 30);
	public static final long rkmDown = 1L << (32 + 29);
	public static final long rkmUp = 1L << (32 + 28);
	public static final long rkmTransitiveClosure =
		1L << (32 + 27);
	public static final long rkmPruneInvisible =
		1L << (32 + 26);
	public static final long rkmPrunePrivate = 1L <<
		(32 + 25);
		
		
	/**
	 * Each relationship pairs one kind bit with a direction. rkmChild is bit 0 plus rkmDown (bit
	 * 61), and rkmParent is the same bit 0 plus rkmUp (bit 60), so the two directions differ only
	 * in that flag.
	 */
	public static final long rkmChild =
		(1L << (irkChild-1)) |
		(rkmDown);
	public static final long rkmParent =
		(1L << (irkChild-1)) |
		(rkmUp);
		
	/**
	 * Bit 1 with down here and with up below. The work-area and snapshot pairs follow the same
	 * pattern on bits 2 and 3.
	 */
	public static final long rkmBranchBasedOnEdition =
		(1L << (irkBranchBasedOnEdition-1)) |
		(rkmDown);
		
	public static final long rkmEditionBranchBasedOn =
		(1L << (irkBranchBasedOnEdition-1)) |
		(rkmUp);
		
	public static final long rkmWorkAreaOfBranch =
		(1L << (irkWorkAreaOfBranch-1)) |
		(rkmDown);
		
	public static final long rkmBranchOfWorkArea =
		(1L << (irkWorkAreaOfBranch-1)) |
		(rkmUp);
		
	public static final long rkmSnapshotOfDynamicArea =
		(1L << (irkSnapshotOfDynamicArea-1)) |
		(rkmDown);
		
	public static final long rkmDynamicAreaOfSnapshot =
		(1L << (irkSnapshotOfDynamicArea-1)) |
		(rkmUp);
		
		
	/**
	 * Carries bits 0, 61, 62 and 59. rkmDAncestor below differs only in having the up flag, bit
	 * 60, in place of down.
	 */
	public static final long rkmDDescendant =
		(rkmChild) |
		(rkmSelf) |
		(rkmTransitiveClosure);
		
	public static final long rkmDAncestor =
		(rkmParent) |
		(rkmSelf) |
		(rkmTransitiveClosure);
		
	/**
	 * All 64 bits, equal to -1L, covering both directions and every modifier flag.
	 */
	public static final long rkmAll = 0xffffffffffffffffL;

////////////////////////////////////////
// pmXxx: property masks
//
	public static final int pmNone = 0x0;
	/**
	 * Each property takes one bit, bits 0 to 12, so several can be ORed into one int and tested
	 * with &. pmAll is -1.
	 */
	public static final int pmLocked = 0x00000001;
	public static final int pmLockedInArea = 0x00000002;
	public static final int pmLockedByContextAccessor = 0x00000004;
	public static final int pmModified = 0x00000008;
	public static final int pmPrivate = 0x00000010;
	public static final int pmVisible = 0x00000020;
	public static final int pmVisibleOrModified = 0x00000040;
	public static final int pmOwnerIsContextAccessor = 0x00000080;
	public static final int pmGroupContainsContextAccessor = 0x00000100;
	public static final int pmAccessPermitted = 0x00000200;
	public static final int pmModPermitted = 0x00000400;
	public static final int pmXMLModPermitted = 0x00000800;
	public static final int pmLockHeldByContextAccessor = 0x00001000;
	public static final int pmAll = 0xffffffff;

	
	/**
	 * Keeps the path for getPath and quotes it in the message: path /a gives Unknown path: "/a".
	 */
	public static class UnknownPathException extends IWUnknownException {
	    protected String path;

	    public UnknownPathException(int errorCode, String path) {
	        super("Unknown path: \"" + path + "\".");
	        this.path = path;
	    }
	    
	    public String getPath(){
	        System.out.println("IWPathNamedObject::getPath() called...");
	        return this.path;
	    }
	    
	}
	/**
	 * Unchecked. Keeps the path and the kind code that did not fit it, while the message stays
	 * generic.
	 */
	public static class IncompatiblePathAndKindException 
		extends RuntimeException 
	{
		protected String path;
		protected byte kind;

		public IncompatiblePathAndKindException(String path, byte kind) {super("Path and kind are incompatible.");
			this.path = path;
			this.kind = kind;
		}

		public String getPath() { return path; }
		public byte getKind() { return kind; }
	}

	/**
	 * Unchecked. Records the mask tested and the two objects in left, right order so a handler can
	 * see which pair was checked.
	 */
	public static class NotRelatedException extends RuntimeException {

		protected int relKindMask;
		protected IWPathNamedObject leftPathNamedObject;
		protected IWPathNamedObject rightPathNamedObject;

		public NotRelatedException(
			int relKindMask,
			IWPathNamedObject leftPathNamedObject,
			IWPathNamedObject rightPathNamedObject)
		{
			super("Path named objects lack required relationship.");
			this.relKindMask = relKindMask;
			this.leftPathNamedObject = leftPathNamedObject;
			this.rightPathNamedObject = rightPathNamedObject;
		}

		public int getRelKindMask() { return relKindMask; }
		public IWPathNamedObject getLeftPathNamedObject() { return leftPathNamedObject; }
		public IWPathNamedObject getRightPathNamedObject() { return rightPathNamedObject; }
	}

 
	/**
	 * Unchecked. Keeps the object and the requested style for the handler.
	 */
	public static class NoPathForPathStyleException extends RuntimeException {

		protected IWPathNamedObject pathNamedObject;
		protected int pathStyleMask;

		public NoPathForPathStyleException(
			IWPathNamedObject pathNamedObject,
			int pathStyleMask)
		{
			super("Path named object has no path for path style.");
			this.pathNamedObject = pathNamedObject;
			this.pathStyleMask = pathStyleMask;
		}

		public IWPathNamedObject getPathNamedObject() { return pathNamedObject; }
		public int getPathStyleMask() { return pathStyleMask; }
	}
	
	/**
	 * Fixes the serialized form's version. Changing it makes previously serialized instances fail
	 * to deserialize with InvalidClassException.
	 */
	static final long serialVersionUID = -2875846436737315126L;

//////////////////////////////////////// Nested Type OSInfo
	public static abstract class OSInfo implements Serializable {
		/**
		 * OSInfo travels by value through getOSInfo and setOSInfo, hence Serializable. Subclasses
		 * report their OS kind through getOSKind.
		 */
		public IWPolicy policy;
		public abstract byte getOSKind();	
	}

//////////////////////////////////////// Nested Type Selector
	public interface Selector extends IWSelector, Serializable {
	}

	/**
	 * Field-based selector. Its defaults set every kind bit and leave both property masks zero and
	 * the owner null. It is Serializable through Selector, so it can be passed to remote calls.
	 */
	static public class SimpleSelector implements Selector {
		public int acceptKindMask = kmAll;
		public int requirePropertyMask = pmNone;
		public int forbidPropertyMask = pmNone;
		public IWAccessor owner = null;
	}

	////////////////////////////////////////
	// Assists:


	static public int translateKindToMask(byte kind) {
		// Kind 12 (kDir) gives 1 << 11 = 2048, which is kmDir. Kind 32 lands on bit 31 and yields
		// a negative int. The test is strictly greater than 32.
		return kind > 32 ? kmNone : (1 << (kind - 1));
	}
 ////////////////////////////////////////
// Nested Type ResultOfParsePath

	public static class ResultOfParsePath implements Serializable {
		/**
		 * Serializable so the remote parsePath can return it by value. This class only declares
		 * the fields and sets none of them.
		 */
		public IWPathNamedObject pathNamedObject;
		public String hostName;
		public String storeName;
		public String branchPathRelStore;
		public String subBranchPlaceHolderName;
		public String areaName;
		public String areaRootName;
		public String filePathRelAreaRoot;
		public String remainder;
	}

	public static ResultOfParsePath parsePath(IWFileSysService fileSysService, String path)
					throws java.rmi.RemoteException {
		// Defaults makeVirtual to false. Unlike lookupByPath, it has no null-path check.
		return parsePath(fileSysService, path, false);
	}

	public static ResultOfParsePath parsePath(IWFileSysService fileSysService, String path, boolean makeVirtual)
					throws java.rmi.RemoteException {
		// Fetches the remoter and context from the given service on each call, so results follow
		// whichever service instance the caller passes.
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.parsePath(fileSysService.getFileSysContext(), path, makeVirtual);
	}

	////////////////////////////////////////
	// Kind
	public byte getKind() {
		// Narrows getGeneralKind to a byte, so values above 127 wrap: 200 becomes -56.
		// IWSimpleFile overrides this method.
		return (byte)(this.getGeneralKind());
	}

    /**
     * Subclasses return their kind code. IWSimpleFile returns 13, the same value as kSimpleFile.
     */
    abstract public int getGeneralKind();

	public static Object getSupportedOSKindCollection(IWFileSysService fileSysService)
					throws java.rmi.RemoteException {	

		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.getSupportedOSKindCollection(fileSysService.getFileSysContext());
	}

	public static IWPathNamedObject lookupByPath(IWFileSysService fileSysService, String path) throws java.rmi.RemoteException {
		// Defaults makeVirtual to false.
		return lookupByPath(fileSysService, path, false);
	}

	public static IWPathNamedObject lookupByPath(IWFileSysService fileSysService, String path, boolean makeVirtual)
					throws java.rmi.RemoteException {
		// A null path returns null without contacting the service. Any other string is sent on
		// unchanged.
		if( path == null) {
			return null;
		}
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.lookupByPath( fileSysService.getFileSysContext(), path, makeVirtual);
	}

	public static IWPathNamedObject lookupByINodeId(IWFileSysService fileSysService, int inodeId) throws java.rmi.RemoteException {

		// The inode id is forwarded with no range check here.
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.lookupByINodeId(fileSysService.getFileSysContext(), inodeId);
	}

	public static Object collectionLookupByPath(IWFileSysService fileSysService, Object pathCollection, boolean makeVirtual)
					throws java.rmi.RemoteException {
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.collectionLookupByPath(fileSysService.getFileSysContext(), pathCollection, makeVirtual);
	}

	public static Object collectionLookupByPath(IWFileSysService fileSysService, Object pathCollection, boolean makeVirtual, boolean followLinks)
					throws java.rmi.RemoteException {
		// Adds followLinks to the three-argument form. Each overload maps onto the matching remote
		// overload.
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.collectionLookupByPath(fileSysService.getFileSysContext(), pathCollection, makeVirtual, followLinks);
	}

	public static IWPathNamedObject create(IWFileSysService fileSysService, byte kind, 
						String path, 
						IWTrusteeGroup group, 
						Object attributeCollection, 
						String description)
		throws
				UnknownPathException,
				IWServiceManagedObject.AlreadyExistsException,
				java.rmi.RemoteException
	{
		// The remote signature calls this argument hostObjectPath. UnknownPathException and
		// AlreadyExistsException are declared by that remote method and reach the caller from
		// there.
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.create(fileSysService.getFileSysContext(), kind, path, group, attributeCollection, description);
	}

	/**
	 * Serializable record for one object in a destroy request. It holds the resolved object and
	 * the input object, its path, and four status flags.
	 */
	public static class CollectionDestroyResultInfo implements Serializable {
		public IWPathNamedObject pathNamedObject;
		public IWPathNamedObject inputPathNamedObject;
		public String path;
		public boolean isDestroyed;
		public boolean isValid;
		public boolean isDestroyPermitted;
		public boolean isDestructible;
	}

	static public Object collectionDestroy(IWFileSysService fileSysService,
			Object pathNamedObjectCollection, long destructionRelKindMask,
			Selector selector, boolean forceOpportunisticDestruction,
			int maxToDestroy) throws java.rmi.RemoteException {

		// The mask, selector, force flag and maxToDestroy go to the service unchanged. No limit or
		// mask check happens on this side.
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.collectionDestroy(fileSysService.getFileSysContext(), 
						pathNamedObjectCollection, destructionRelKindMask, 
						selector, forceOpportunisticDestruction, maxToDestroy);
	}

	static public Object collectionGetPath(IWFileSysService fileSysService, Object collection) throws java.rmi.RemoteException {
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.collectionGetPath(fileSysService.getFileSysContext(), collection);
	}

	public void destroy(IWFileSysService fileSysService) throws java.rmi.RemoteException {
		// mode 0: no longer managed
		if (this.mode == 0) {
			return;
		}
		// Mode is cleared before the remote call. Any later call on this instance therefore
		// returns early without contacting the service, even if this remote call throws.
		this.mode = 0;
		fileSysService.getRemoterAggregate().pathNamedObjectRemoter.destroy(fileSysService.getFileSysContext(), this);
	}
	
	protected IWPathNamedObject() {
	}
	
	public IWPathNamedObject.Data getPathNamedObjectData(IWFileSysService fileSysService) throws java.rmi.RemoteException {
		// The cast succeeds only when the inherited data object is an IWPathNamedObject.Data;
		// otherwise it throws ClassCastException.
		return (IWPathNamedObject.Data)this.getServiceManagedObjectData(fileSysService);
	}


	public String getPath(IWFileSysService fileSysService) throws java.rmi.RemoteException {
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.getPath(fileSysService.getFileSysContext(), this);
	}

	public boolean isDAncestorOf(IWFileSysService fileSysService, IWPathNamedObject pathNamedObject) throws java.rmi.RemoteException {
		// Sends this as the candidate ancestor and the argument as the descendant, matching the
		// remote parameter names.
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.isDAncestorOf(fileSysService.getFileSysContext(), this, pathNamedObject);
	}

	public String getPathRelDAncestor(IWFileSysService fileSysService, IWPathNamedObject dAncestor) throws java.rmi.RemoteException {
		// Here this is the descendant and the argument is the ancestor, the reverse of
		// isDAncestorOf's order.
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.getPathRelDAncestor(fileSysService.getFileSysContext(), this, dAncestor);
	}

	public Object getDDescendantCollectionRelPathCollection(IWFileSysService fileSysService, Object pathNamedObjectCollection) throws java.rmi.RemoteException {
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.getDDescendantCollectionRelPathCollection(fileSysService.getFileSysContext(), this, pathNamedObjectCollection);
	}

	public IWPathNamedObject getParent(IWFileSysService fileSysService) throws java.rmi.RemoteException {
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.getParent(fileSysService.getFileSysContext(), this);
	}

	public IWPathNamedObject selectDAncestor(IWFileSysService fileSysService, Selector selector) throws java.rmi.RemoteException {

		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.selectDAncestor(fileSysService.getFileSysContext(), this, selector);
	}

	public IWPathNamedObject lookupDDescendantByRelPath(IWFileSysService fileSysService, String relPath)throws java.rmi.RemoteException {
		// Defaults makeVirtual to true, whereas the short lookupByPath defaults it to false.
		return this.lookupDDescendantByRelPath(fileSysService, relPath, true);
	}

	public IWPathNamedObject lookupDDescendantByRelPath(IWFileSysService fileSysService, String relPath, boolean makeVirtual)
					throws java.rmi.RemoteException {
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.lookupDDescendantByRelPath(fileSysService.getFileSysContext(), this, relPath, makeVirtual);
	}

	public Object lookupDDescendantCollectionByRelPathCollection(IWFileSysService fileSysService, Object relPathCollection, boolean makeVirtual)
					throws java.rmi.RemoteException {
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.lookupDDescendantCollectionByRelPathCollection(fileSysService.getFileSysContext(), this, relPathCollection, makeVirtual);
	}

	public Object getChildCollection(IWFileSysService fileSysService, Selector selector, int batchSize)throws java.rmi.RemoteException {
		// Equivalent to getRelatedCollection with rkmChild, which is bit 0 plus the down flag.
		return this.getRelatedCollection(fileSysService, rkmChild, selector, batchSize);
	}

	public Object getRelatedCollection(IWFileSysService fileSysService,
							long relKindMask, Selector selector, int batchSize)
		throws java.rmi.RemoteException
	{
		// The mask is a long so it can carry the high-half direction and modifier flags along with
		// the relationship bits.
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.getRelatedCollection(fileSysService.getFileSysContext(), this, relKindMask, selector, batchSize);
	}

	public IWBatchIterator getRelatedIterator(IWFileSysService fileSysService,
										long relKindMask,
										Selector selector,
										int startIndex,
										int batchSize)
		throws java.rmi.RemoteException
	{

		// startIndex and batchSize are forwarded unchanged, with no check here.
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.getRelatedIterator(fileSysService.getFileSysContext(), this, relKindMask, selector, startIndex, batchSize);
	}

	public int getRelatedCollectionSize(IWFileSysService fileSysService,
								long relKindMask,
								Selector selector)
		throws java.rmi.RemoteException
	{
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.getRelatedCollectionSize(fileSysService.getFileSysContext(), this, relKindMask, selector);
	}

	public IWBatchIterator getRelatedInfoIterator(IWFileSysService fileSysService,
						Info.Extractor extractor,
						long relKindMask,
						Selector selector,
						int startIndex,
						int batchSize)
		throws java.rmi.RemoteException
	{
		 
		// The extractor is sent to the service with the mask and selector, which is why
		// Info.Extractor extends Serializable.
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.getRelatedInfoIterator(fileSysService.getFileSysContext(), this, extractor, relKindMask, selector, startIndex, batchSize);
	}

	public OSInfo getOSInfo(IWFileSysService fileSysService, byte osKind) throws java.rmi.RemoteException {
		return fileSysService.getRemoterAggregate().pathNamedObjectRemoter.getOSInfo(fileSysService.getFileSysContext(), this, osKind);
	}

	public void setName(IWFileSysService fileSysService, String name) throws java.rmi.RemoteException {
		// Only the new value is sent, and this method changes no field of this object.
		fileSysService.getRemoterAggregate().pathNamedObjectRemoter.setName(fileSysService.getFileSysContext(), this, name);
	}

	public void setOwner(IWFileSysService fileSysService, IWAccessor accessor) throws java.rmi.RemoteException {
		fileSysService.getRemoterAggregate().pathNamedObjectRemoter.setOwner(fileSysService.getFileSysContext(), this, accessor);
	}

	public void setGroup(IWFileSysService fileSysService, IWTrusteeGroup group) throws java.rmi.RemoteException {
		fileSysService.getRemoterAggregate().pathNamedObjectRemoter.setGroup(fileSysService.getFileSysContext(), this, group);
	}

	public void setDescription(IWFileSysService fileSysService, String description) throws java.rmi.RemoteException {
		fileSysService.getRemoterAggregate().pathNamedObjectRemoter.setDescription(fileSysService.getFileSysContext(), this, description);
	}

	/**
	 * Private, so only code inside this class can call it.
	 */
	private void setOSInfo(IWFileSysService fileSysService, OSInfo info) throws java.rmi.RemoteException {
		fileSysService.getRemoterAggregate().pathNamedObjectRemoter.setOSInfo(fileSysService.getFileSysContext(), this, info);
	}

	protected IWPolicedMixinRemoter getPolicedMixinRemoter(IWService service) {
		// Casts the service to IWFileSysService, so any other IWService type throws
		// ClassCastException. It returns the aggregate's policed-mixin remoter, not the
		// path-named-object remoter.
		return ((IWFileSysService)service).getRemoterAggregate().policedMixinRemoterForServiceManagedObject;
	}

	static public class NameInfo extends Info {
		/**
		 * Pairs an object with only its name. The nested Extractor adds no members of its own.
		 */
		public IWPathNamedObject pathNamedObject;
		public String name;

		static public class Extractor implements Info.Extractor {
		}
	}

	
	static public class DataInfo extends Info {
		/**
		 * Pairs an object with its full Data. Its Extractor likewise adds no members.
		 */
		public IWPathNamedObject pathNamedObject;
		public IWPathNamedObject.Data data;

		static public class Extractor implements Info.Extractor {
		}
	}

	static public class Data
		extends IWServiceManagedObject.Data {

		public String name;
		public int propertyMask;
		public IWAccessor creator;
		public IWAccessor owner;
		public IWTrusteeGroup group;
		public java.util.Date creationTime;
		public String description;
		public IWPathNamedObject parent;
		public java.util.Date lastContentModTime;
		/**
		 * An int, the same type lookupByINodeId takes.
		 */
		public int inodeId;
	}

	
 	public static abstract class Info implements Serializable {
		/**
		 * Extending Serializable lets extractors be passed by value to getRelatedInfoIterator.
		 */
		public interface Extractor extends Serializable {
		}
	}

}
