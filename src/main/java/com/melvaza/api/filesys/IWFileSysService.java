package com.melvaza.api.filesys;

import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.access.IWPolicedService;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObjectRemoter;
import com.melvaza.api.service.IWServiceRemoter;
import com.melvaza.api.service.IWStoreRemoter;
import com.melvaza.api.service.IWVarScopeMixinRemoter;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * Provides access to a file system of the live data store.
 */
public class IWFileSysService extends IWPolicedService {
	// ===========================================================================
	// N e s t e d C l a s s e s
	// ===========================================================================

	/**
	 * User context for a file system service.
	 * 
	 */
	public static class Context extends IWService.Context {
		/**
		 * Fixed stream identifier for Context. Changing it stops Context objects serialized under
		 * the old value from being read back.
		 */
		public final static long serialVersionUID = -8599626302611685506L;

		/**
		 * The three settings below start at zero until a setter runs. No setter checks its
		 * argument.
		 */
		protected int pathStyleMask;
		protected byte osKind;
		protected byte trusteeNameSpace;

		/**
		 * Returns the bits that specify how pathnames submitted to the file
		 * system should be interpreted.
		 * 
		 * @return int -the mask.
		 */
		public int getPathStyleMask() {
			return pathStyleMask;
		}

		/**
		 * Sets the bits that specify how pathnames submitted to the file system
		 * should be interpreted.
		 * 
		 * @param mask
		 *            the mask
		 *            
		 */
		public void setPathStyleMask(int mask) {
			this.pathStyleMask = mask;
		}

		/**
		 * Returns the type of OS on which the remote client is running.
		 * 
		 * @return byte -the OS kind.
		 */
		public byte getOSKind() {
			return osKind;
		}

		/**
		 * Sets the type of OS on which the remote client is running.
		 * 
		 * @param kind
		 *            the OS kind
		 *            
		 */
		public void setOSKind(byte kind) {
			osKind = kind;
		}

		/**
		 * Returns the value that determines how trustee names in an ACL should
		 * be interpreted.
		 * 
		 * @return byte -the trustee namespace.
		 */
		public byte getTrusteeNameSpace() {
			return trusteeNameSpace;
		}

		/**
		 * Sets the value that determines how trustee names in an ACL should be
		 * interpreted.
		 * @param namespace
		 *            the trustee namespace
		 */
		public void setTrusteeNameSpace(byte namespace) {
			trusteeNameSpace = namespace;
		}

		/**
		 * Returns the current locale used.<P>
		 * An empty string is the default.
		 * 
		 * @return String the locale
		 */
		public String getLocale(){
			// Returns the empty string unless setLocale has been called. After setLocale(null) it
			// returns null.
			return this.locale;
		}

		/**
		 * Sets the current locale used.
		 * 
		 * @param locale the locale to use
		 */
		public void setLocale(String locale){
			this.locale = locale; 
		}

		protected String locale = "";

		/**
		 * Protected, so Contexts are made only by subclasses or by code in this package.
		 */
		protected Context() {
		}
	}

	// ===========================================================================
	// F i e l d s
	// ===========================================================================

	protected transient Context context;

	/**
	 * Transient, like context, so neither survives serialization. ConnectionInfo.wrapInService
	 * assigns this field; until then getServiceRoot and getRemote see null.
	 */
	protected transient IWFileSysServiceRemoter ServiceRemoter;

	// ===========================================================================
	// P u b l i c M e t h o d s
	// ===========================================================================

	/**
	 * Get the current context. The returned reference is active--it does not
	 * need to be "set" again after changes are made to it.
	 */
	public Context getFileSysContext() {
		// Hands out the live object, not a copy, so setter calls on it affect every later remote
		// call. It stays null until setContext or a subclass assigns it.
		return context;
	}

	/**
	 * Get a reference to the service root.
	 */
	public IWFSServiceRoot getServiceRoot() throws RemoteException {
		// Sends the current context with the call. Throws NullPointerException if no remoter has
		// been wrapped in yet.
		return ServiceRemoter.getServiceRoot(context);
	}

	// ===========================================================================
	// N e s t e d C l a s s e s
	// ===========================================================================

	static class RemoterAggregate implements Serializable {
		/**
		 * Every field here has a matching key in createRemoterHashTable and in
		 * assignRemoterAggregate. A new remoter must be added in all three places under the same
		 * name, or it is lost between connection and service.
		 */
		IWServiceManagedObjectRemoter serviceManagedObjectRemoter;
		
		IWStoreRemoter storeRemoter;
		IWVarScopeMixinRemoter varScopeMixinRemoterForServiceManagedObject;
		IWPolicedMixinRemoter policedMixinRemoterForServiceManagedObject;
		
		IWPolicedMixinRemoter policedMixinRemoterForStore;
		IWPolicedMixinRemoter policedMixinRemoterForVarScopeServiceManagedObject;
		
		/**
		 * areaRemoter and the three XML remoters may be null. All other fields must be non-null
		 * before createRemoterHashTable runs.
		 */
		IWAreaChangeRemoter areaChangeRemoter;
		IWAreaTransactionRemoter areaTransactionRemoter;
		IWBranchRemoter branchRemoter;
		IWBranchEditionCollectionPlaceHolderRemoter branchEditionCollectionPlaceHolderRemoter;
		IWDirRemoter dirRemoter;
		IWDirVersionRemoter dirVersionRemoter;
		IWAreaRemoter areaRemoter;
		IWDynamicAreaRemoter dynamicAreaRemoter;
		IWEditionRemoter editionRemoter;
		IWFileBatchRemoter fileBatchRemoter;
		IWFileRemoter fileRemoter;
		IWFileHandleRemoter fileHandleRemoter;
		IWFileLockRemoter fileLockRemoter;
		IWFileVersionRemoter fileVersionRemoter;
		IWFSServiceRootRemoter fsServiceRootRemoter;
		IWPathNamedObjectRemoter pathNamedObjectRemoter;
		IWSimpleFileRemoter simpleFileRemoter;
		IWSimpleFileVersionRemoter simpleFileVersionRemoter;
		IWStagingRemoter stagingRemoter;
		IWStorePathNamedObjectRemoter storePathNamedObjectRemoter;
		IWWorkAreaCollectionPlaceHolderRemoter workAreaCollectionPlaceHolderRemoter;
		IWXMLCategoryFileRemoter xmlCategoryFileRemoter;
		IWXMLComponentFileRemoter xmlComponentFileRemoter;
		IWXMLDocumentFileRemoter xmlDocumentFileRemoter;
	}

	/**
	 * Connection information for a client's RMI connection.
	 * 
	 */
	protected static class ConnectionInfo extends IWService.ConnectionInfo {
		// ================================================================
		// F i e l d s
		// ================================================================

		protected IWFileSysServiceRemoter ServiceRemoter;

		// ================================================================
		// P r o t e c t e d M e t h o d s
		// ================================================================

		static protected Hashtable createRemoterHashTable(RemoterAggregate aggregate) {
			// Hashtable throws NullPointerException on a null value, so every unguarded put below
			// requires its remoter to be set.
			Hashtable remoterHashTable = new Hashtable();
			
			remoterHashTable.put("serviceManagedObjectRemoter", aggregate.serviceManagedObjectRemoter);
			
			remoterHashTable.put("storeRemoter", aggregate.storeRemoter);

			remoterHashTable.put("varScopeMixinRemoterForServiceManagedObject", aggregate.varScopeMixinRemoterForServiceManagedObject);
			remoterHashTable.put("policedMixinRemoterForServiceManagedObject", aggregate.policedMixinRemoterForServiceManagedObject);
			remoterHashTable.put("policedMixinRemoterForStore", aggregate.policedMixinRemoterForStore);
			remoterHashTable.put("policedMixinRemoterForVarScopeServiceManagedObject", aggregate.policedMixinRemoterForVarScopeServiceManagedObject);

			
			
			remoterHashTable.put("areaChangeRemoter",aggregate.areaChangeRemoter);
			remoterHashTable.put("areaTransactionRemoter",aggregate.areaTransactionRemoter);
			remoterHashTable.put("branchRemoter",aggregate.branchRemoter);
			remoterHashTable.put("branchEditionCollectionPlaceHolderRemoter",aggregate.branchEditionCollectionPlaceHolderRemoter);
			remoterHashTable.put("dirRemoter",aggregate.dirRemoter);
			remoterHashTable.put("dirVersionRemoter",aggregate.dirVersionRemoter);
			// Optional remoter: it is skipped when null, and the missing key later reads back as
			// null in assignRemoterAggregate.
			if(aggregate.areaRemoter!=null)
				remoterHashTable.put("areaRemoter",aggregate.areaRemoter);
			remoterHashTable.put("dynamicAreaRemoter",aggregate.dynamicAreaRemoter);
			remoterHashTable.put("editionRemoter",aggregate.editionRemoter);
			remoterHashTable.put("fileBatchRemoter",aggregate.fileBatchRemoter);
			remoterHashTable.put("fileRemoter",aggregate.fileRemoter);
			remoterHashTable.put("fileHandleRemoter",aggregate.fileHandleRemoter);
			remoterHashTable.put("fileLockRemoter",aggregate.fileLockRemoter);
			remoterHashTable.put("fileVersionRemoter",aggregate.fileVersionRemoter);
			remoterHashTable.put("fsServiceRootRemoter",aggregate.fsServiceRootRemoter);
			remoterHashTable.put("pathNamedObjectRemoter",aggregate.pathNamedObjectRemoter);
			remoterHashTable.put("simpleFileRemoter",aggregate.simpleFileRemoter);
			remoterHashTable.put("simpleFileVersionRemoter",aggregate.simpleFileVersionRemoter);
			remoterHashTable.put("stagingRemoter",aggregate.stagingRemoter);
			remoterHashTable.put("storePathNamedObjectRemoter",aggregate.storePathNamedObjectRemoter);
			remoterHashTable.put("workAreaCollectionPlaceHolderRemoter",aggregate.workAreaCollectionPlaceHolderRemoter);
			// The XML remoters are optional in the same way as areaRemoter.
			if(aggregate.xmlCategoryFileRemoter!=null)
				remoterHashTable.put("xmlCategoryFileRemoter",aggregate.xmlCategoryFileRemoter);
			if(aggregate.xmlComponentFileRemoter!=null)
				remoterHashTable.put("xmlComponentFileRemoter",aggregate.xmlComponentFileRemoter);
			if(aggregate.xmlDocumentFileRemoter!=null)
				remoterHashTable.put("xmlDocumentFileRemoter",aggregate.xmlDocumentFileRemoter);
	
			return remoterHashTable;
		}

		protected ConnectionInfo(Context context, IWFileSysServiceRemoter ServiceRemoter, RemoterAggregate aggregate) {
			// createRemoterHashTable is static because the table must be built before super()
			// returns, when no instance fields are usable.
			super(context, createRemoterHashTable(aggregate));
			this.ServiceRemoter = ServiceRemoter;
		}

		/**
		 * Reverses createRemoterHashTable and overwrites every field of the given aggregate.
		 * Absent keys give null, and a value of the wrong type throws ClassCastException.
		 */
		protected void assignRemoterAggregate(RemoterAggregate aggregate) {
			aggregate.serviceManagedObjectRemoter = (IWServiceManagedObjectRemoter) remoterHashTable.get("serviceManagedObjectRemoter");
			
			aggregate.storeRemoter = (IWStoreRemoter) remoterHashTable.get("storeRemoter");
			
			aggregate.varScopeMixinRemoterForServiceManagedObject =			(IWVarScopeMixinRemoter) remoterHashTable.get("varScopeMixinRemoterForServiceManagedObject");
			aggregate.policedMixinRemoterForServiceManagedObject =			(IWPolicedMixinRemoter) remoterHashTable.get("policedMixinRemoterForServiceManagedObject");
			
			aggregate.policedMixinRemoterForStore = 		(IWPolicedMixinRemoter) remoterHashTable.get("policedMixinRemoterForStore");
			
			aggregate.policedMixinRemoterForVarScopeServiceManagedObject =			(IWPolicedMixinRemoter) remoterHashTable.get("policedMixinRemoterForVarScopeServiceManagedObject");
			


			aggregate.areaChangeRemoter=(IWAreaChangeRemoter)remoterHashTable.get("areaChangeRemoter");
			aggregate.areaTransactionRemoter=(IWAreaTransactionRemoter)remoterHashTable.get("areaTransactionRemoter");
			aggregate.branchRemoter=(IWBranchRemoter)remoterHashTable.get("branchRemoter");
			aggregate.branchEditionCollectionPlaceHolderRemoter=(IWBranchEditionCollectionPlaceHolderRemoter)remoterHashTable.get("branchEditionCollectionPlaceHolderRemoter");
			aggregate.dirRemoter=(IWDirRemoter)remoterHashTable.get("dirRemoter");
			aggregate.dirVersionRemoter=(IWDirVersionRemoter)remoterHashTable.get("dirVersionRemoter");
			aggregate.areaRemoter=(IWAreaRemoter)remoterHashTable.get("areaRemoter");
			aggregate.dynamicAreaRemoter=(IWDynamicAreaRemoter)remoterHashTable.get("dynamicAreaRemoter");
			aggregate.editionRemoter=(IWEditionRemoter)remoterHashTable.get("editionRemoter");
			aggregate.fileBatchRemoter=(IWFileBatchRemoter)remoterHashTable.get("fileBatchRemoter");
			aggregate.fileRemoter=(IWFileRemoter)remoterHashTable.get("fileRemoter");
			aggregate.fileHandleRemoter=(IWFileHandleRemoter)remoterHashTable.get("fileHandleRemoter");
			aggregate.fileLockRemoter=(IWFileLockRemoter)remoterHashTable.get("fileLockRemoter");
			aggregate.fileVersionRemoter=(IWFileVersionRemoter)remoterHashTable.get("fileVersionRemoter");
			aggregate.fsServiceRootRemoter=(IWFSServiceRootRemoter)remoterHashTable.get("fsServiceRootRemoter");
			aggregate.pathNamedObjectRemoter=(IWPathNamedObjectRemoter)remoterHashTable.get("pathNamedObjectRemoter");
			aggregate.simpleFileRemoter=(IWSimpleFileRemoter)remoterHashTable.get("simpleFileRemoter");
			aggregate.simpleFileVersionRemoter=(IWSimpleFileVersionRemoter)remoterHashTable.get("simpleFileVersionRemoter");
			aggregate.stagingRemoter=(IWStagingRemoter)remoterHashTable.get("stagingRemoter");
			aggregate.storePathNamedObjectRemoter=(IWStorePathNamedObjectRemoter)remoterHashTable.get("storePathNamedObjectRemoter");
			aggregate.workAreaCollectionPlaceHolderRemoter=(IWWorkAreaCollectionPlaceHolderRemoter)remoterHashTable.get("workAreaCollectionPlaceHolderRemoter");
			aggregate.xmlCategoryFileRemoter=(IWXMLCategoryFileRemoter)remoterHashTable.get("xmlCategoryFileRemoter");
			aggregate.xmlComponentFileRemoter=(IWXMLComponentFileRemoter)remoterHashTable.get("xmlComponentFileRemoter");
			aggregate.xmlDocumentFileRemoter=(IWXMLDocumentFileRemoter)remoterHashTable.get("xmlDocumentFileRemoter");
		}
		
		// ================================================================
		// I m p l e m e n t s I W S e r v i c e . C o n n e c t i o n I n f o M e t h o d s
		// ================================================================

		// Lazily resolved class of the wrapping service
		static Class serviceClass;

		protected Class getServiceClass() {
			// Unsynchronized caching: concurrent first calls may each run Class.forName, but they
			// store the same Class object.
			return (serviceClass == null) ? serviceClass = classForName("com.melvaza.api.filesys.IWFileSysService") : serviceClass;
		}

		protected IWService allocateWrapperService(String sessionId) {
			// The new service has no remoters until wrapInService is applied to it.
			return new IWFileSysService(sessionId);
		}

		protected void wrapInService(IWService service) throws IWService.NotClassForServiceException {
			// Base wrapping runs first; then this connection's remoters are copied into the
			// service.
			super.wrapInService(service);
			// The service must be an IWFileSysService, or the cast throws ClassCastException.
			IWFileSysService fsService = (IWFileSysService) service;
			fsService.ServiceRemoter = ServiceRemoter;
			// Fills the aggregate the service already owns rather than replacing it, so references
			// obtained earlier from getRemoterAggregate see the new remoters.
			assignRemoterAggregate(fsService.remoterAggregate);
		}

		static Class classForName(String name) {
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException ex) {
				// Turns the checked exception into an Error, so a missing class fails
				// getServiceClass without a throws clause.
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
	}

	// ===========================================================================
	// F i e l d s
	// ===========================================================================
	
	protected transient RemoterAggregate remoterAggregate = new RemoterAggregate();
	
	// ===========================================================================
	// C o n s t r u c t o r s
	// ===========================================================================

	protected IWFileSysService(String sessionId) {
		super(sessionId);
	}

	/**
	 * Package-private. IWFileSysStore and IWFileVersion reach their remoters through this live
	 * aggregate.
	 */
	RemoterAggregate getRemoterAggregate() {
		return remoterAggregate;
	}

	// ===========================================================================
	// I m p l e m e n t s I W S e r v i c e M e t h o d s
	// ===========================================================================

	public IWService.Context getContext() {
		return context;
	}

	public void setContext(IWService.Context context) {
		// Rejects null up front. A Context of another service type fails the cast below with
		// ClassCastException.
		if (context == null)
			throw new NullPointerException();
		this.context = (Context) context;
	}

	protected IWServiceRemoter getRemote() {
		return ServiceRemoter;
	}

	//=========================================================================
	// I m p l e m e n t s I W S e r v i c e M a n a g e d O b j e c t M i x i n M e t h o d s
	//=========================================================================

	protected IWServiceManagedObjectRemoter getServiceManagedObjectRemoter() {
		return remoterAggregate.serviceManagedObjectRemoter;
	}

	// ===========================================================================
	// I m p l e m e n t s I W P o l i c e d S e r v i c e M e t h o d s
	// ===========================================================================

	protected com.melvaza.api.access.IWPolicedMixinRemoter getPolicedMixinRemoter(IWService service) {
		// Reads the remoter of the service passed in, not this one. IWFileSysServiceRemoter
		// extends IWPolicedMixinRemoter, so the service remoter serves as the policed mixin
		// remoter here.
		return ((IWFileSysService) service).ServiceRemoter;
	}

}
