/*
 * Client-side simple file, kind 13. Its operations forward to the aggregate's simpleFileRemoter
 * along with the service's context.
 */
package com.melvaza.api.filesys;

import java.rmi.RemoteException;

public class IWSimpleFile extends IWFile {
	IWSimpleFile(long storeId, long subId, long inodeId) {
		super(storeId, subId, inodeId);
	}

	public static final int generalKind = 13;

	static public class Data extends IWFile.Data {
		public long numContentBytes;
	}

	static public class DataExtended extends IWSimpleFile.Data {
		public String currentFileRevisionString;
	}

	/**
	 * Returns kSimpleFile directly instead of narrowing getGeneralKind. Both give 13.
	 */
	public byte getKind() {
		return IWPathNamedObject.kSimpleFile;
	}

	public int getGeneralKind() {
		return generalKind;
	}

	public IWSimpleFile.Data getSimpleFileData(IWFileSysService fileSysService) throws RemoteException {
		// The cast throws ClassCastException if the inherited data object is not an
		// IWSimpleFile.Data.
		return (IWSimpleFile.Data)this.getServiceManagedObjectData(fileSysService);
	}

	public void setNumContentBytes(IWFileSysService fileSysService, long numContentBytes) throws RemoteException {
		// Only the new size is sent, and no field of this object changes.
		fileSysService.getRemoterAggregate().simpleFileRemoter.setNumContentBytes(fileSysService.getFileSysContext(), this, numContentBytes);
	}

	public IWFileHandle open(IWFileSysService fileSysService, int mode) throws RemoteException {

		return fileSysService.getRemoterAggregate().simpleFileRemoter.open(fileSysService.getFileSysContext(), this, mode);
	}

	// Opens with the default mode 1.
	public IWFileHandle open(IWFileSysService fileSysService) throws RemoteException {
		return this.open(fileSysService, 1);
	}

	public void replaceContent(IWFileSysService fileSysService, IWSimpleFile file) throws RemoteException {
		// Passes this first and the argument file second to the remote call.
		fileSysService.getRemoterAggregate().simpleFileRemoter.replaceContent(fileSysService.getFileSysContext(), this, file);
	}
}
