package com.melvaza.api.ui;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.access.IWPolicedService;
import com.melvaza.api.access.IWPolicy;
import com.melvaza.api.filesys.IWBranch;
import com.melvaza.api.filesys.IWDir;
import com.melvaza.api.filesys.IWDynamicArea;
import com.melvaza.api.filesys.IWFile;
import com.melvaza.api.filesys.IWFileLock;
import com.melvaza.api.filesys.IWFileVersion;
import com.melvaza.api.service.IWBatchIterator;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;
import com.melvaza.api.service.IWServiceRemoter;
import com.melvaza.api.workflow.IWTask;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;

/**
 * 
 * UIService is used to access functionalities for which a presentation is
 *         needed.
 */
public class IWUIService extends IWPolicedService {
	/**
	 * Fixed so previously serialized instances still deserialize; context and serviceRemoter are
	 * transient and are not part of the serialized form.
	 */
	static final long serialVersionUID = -9034054030910746822L;

	/**
	 * 
	 * Context
	 */
	public static class Context extends IWService.Context {
		/**
		 * Protected so that only subclasses and this package can create a context.
		 */
		protected Context() {
		}
	}

	/**
	 * Returns the same field as getContext, but typed as the UI context so callers need no cast.
	 */
	public Context getUIContext() {
		return context;
	}

	public static class ResultOfLockFileIfModifiable implements Serializable {
		/**
		 * 
		 * Lock permition state mask
		 */
		public byte resultLockStateMask;

		/**
		 * 
		 * Flag indicating whether modification is permitted
		 */
		public boolean modPermitted;

		/**
		 * 
		 * file lock
		 */
		public IWFileLock lock;
	}

	/**
	 * 
	 * File data shown in the user interface.
	 */
	public static class FileData extends IWServiceManagedObject.Data {
		public String name;

		public boolean isModified;

		public boolean isReadable;

		public boolean isLocked;

		public Date lastContentModTime;

		public String lastModifierString;

		public byte kind;

		public IWDynamicArea area;

		public IWDynamicArea lockArea;

		public IWAccessor lockOwner;

		public String lockAreaString;

		public String lockOwnerString;

		public Date lockCreationTime;

		public String lockComment;

		public boolean isAreaSameAsLockArea;

		public String pathRelAreaRoot;
	}

	/**
	 * If the specified <code>file</code> is not locked, and if it is
	 * modifiable by the specified <code>policy</code>, then the file will be
	 * locked using <code>lockComment</code> as the lock comment, and a
	 * reference to the newly created lock will be returned in
	 * <code>lock</code>.
	 * 
	 * @param file
	 * @param policy
	 * @param lockComment
	 * @return result of lock file if modifiabl.
	 * @throws RemoteException
	 */
	public ResultOfLockFileIfModifiable lockFileIfModifiable(IWFile file,
			IWPolicy policy, String lockComment) throws RemoteException {
		// Every remote call passes this service's context as its first argument so the remote side
		// acts for the right session.
		return serviceRemoter.lockFileIfModifiable(context, file, policy,
				lockComment);
	}

	/**
	 * 
	 * FileVersionHistoryResultInfo
	 */
	public static class FileVersionHistoryResultInfo implements Serializable {
		public IWFileVersion fileVersion;

		public String pathRelAreaRoot;

		public IWFile.Data fileVersionData;
	}

	/**
	 * Returns an iterator that runs through the version history of the
	 * specified <code>fileVersion</code>.
	 * 
	 * @return An iterator that runs through the file version history
	 */
	public IWBatchIterator fileVersionHistoryIterator(IWFileVersion fileVersion,
			IWFileVersion.VAncestorRelSelector ancestorSelector, int order,
			int intraVersionOrder) throws RemoteException {
		// Both order arguments are passed through unchanged; nothing is checked on this side.
		return serviceRemoter.fileVersionHistoryIterator(context, fileVersion,
				ancestorSelector, order, intraVersionOrder);
	}

	/**
	 * Holds the typed remoter so that wrapInService can hand it to each new wrapper service.
	 */
	protected static class ConnectionInfo extends IWService.ConnectionInfo {
		protected IWUIServiceRemoter serviceRemoter;

		static Class serviceClass;

		protected ConnectionInfo(Context context,
				IWUIServiceRemoter serviceRemoter) {
			// The base gets null for its remoter; this subclass keeps its own typed remoter in the
			// field below.
			super(context, null);
			this.serviceRemoter = serviceRemoter;
		}

		protected Class getServiceClass() {
			// Looked up once by name and cached in the static field for later calls.
			if (serviceClass == null) {
				serviceClass = classForName("com.melvaza.api.ui.IWUIService");
			}
			return serviceClass;
		}

		protected IWService allocateWrapperService(String sessionCookie) {
			// The new wrapper has no context or remoter yet; wrapInService sets them.
			return new IWUIService(sessionCookie);
		}

		protected void wrapInService(IWService service)
				throws IWService.NotClassForServiceException {
			// Base wiring runs first; the cast then assumes the service is an IWUIService.
			super.wrapInService(service);
			((IWUIService) service).serviceRemoter = serviceRemoter;
		}

		static Class classForName(String className) {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException exception) {
				// A missing service class is a packaging error, so it is raised as an Error rather
				// than a checked exception.
				throw new NoClassDefFoundError(exception.getMessage());
			}
		}

	}

	/**
	 * 
	 * allocate user service.
	 * 
	 * @param sessionCookie
	 */
	protected IWUIService(String sessionCookie) {
		super(sessionCookie);
	}

	public IWService.Context getContext() {
		return context;
	}

	public void setContext(IWService.Context context) {
		// Rejects null so that context never becomes null; the cast below throws
		// ClassCastException for a context of another service type.
		if (context == null) {
			throw new NullPointerException();
		}
		this.context = (Context) context;
	}

	protected IWServiceRemoter getRemote() {
		return serviceRemoter;
	}

	protected IWPolicedMixinRemoter getPolicedMixinRemoter(IWService Service) {
		// Reads the remoter of the given service, not this one; the cast requires an IWUIService.
		return ((IWUIService) Service).serviceRemoter;
	}

	/**
	 *  
	 * 
	 * Gets all of the files contained by the specified directory.
	 * 
	 * @param dir
	 *            the directory
	 * @exception RemoteException
	 */
	public Object getAllFilesInDir(IWDir dir) throws RemoteException {
		return serviceRemoter.getAllFilesInDir(context, dir);
	}

	/**
	 *  
	 * 
	 * Gets the set of files modified in or below the specified directory.
	 * 
	 * @param dir
	 *            the directory
	 * @param recurse
	 *            whether to recursively include files within subdirectories
	 * @return the set of files modified in or below the specified directory
	 * @exception RemoteException
	 */
	public Object getModifiedFilesBelowDir(IWDir dir, boolean recurse)
			throws RemoteException {
		return serviceRemoter.getModifiedFilesBelowDir(context, dir, recurse);
	}

	/**
	 *  
	 * 
	 * Gets the work area collection of the specified branch.
	 * 
	 * @param branch
	 *            the branch
	 * @exception RemoteException
	 */
	public Object getWorkAreaCollection(IWBranch branch) throws RemoteException {
		return serviceRemoter.getWorkAreaCollection(context, branch);
	}

	/**
	 * Result flag for getAllFilesInTask; 0 is also accepted, as are rfTaskFileDetails and this
	 * value.
	 */
	public static final int rfTaskFilePathsOnly = 1;

	public static final int rfTaskFileDetails = 2;

	/**
	 *  
	 * 
	 * Gets the raw contents of a task.
	 * 
	 * @param task
	 *            the task
	 * @param resultFlag
	 *            the result flag, which is either 0, <code>rfTaskFileDetails</code>,
	 *            or <code>rfTaskFilePathsOnly</code>
	 * @exception RemoteException
	 */
	public Object getAllFilesInTask(IWTask task, int resultFlag)
			throws RemoteException {
		return serviceRemoter.getAllFilesInTask(context, task, resultFlag);
	}

	/**
	 * 
	 * the context.
	 */
	protected transient Context context;

	/**
	 * 
	 * the service remoter.
	 */
	protected transient IWUIServiceRemoter serviceRemoter;
}
