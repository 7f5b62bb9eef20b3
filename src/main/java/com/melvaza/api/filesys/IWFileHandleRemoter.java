package com.melvaza.api.filesys;

import java.rmi.RemoteException;

/**
 * Package-private RMI interface behind IWFileHandle. The handle is Serializable, not remote, so
 * the server receives a copy of its file, version, position and mode at the time of the call.
 */
interface IWFileHandleRemoter 
	extends java.rmi.Remote {

	/**
	 * Is this file handle still valid?
	 * @return true if this file handle is still valid, else false
	 */
	boolean isValid(IWFileSysService.Context origin, IWFileHandle object) throws RemoteException;

	/**
	 * Close this IWFileHandle.
	 */
	void close(IWFileSysService.Context origin, IWFileHandle object) throws RemoteException;

	/**
	 * Seek by <code>offset</code> from the point given by <code>spk</code>.
	 * 
	 * @param offset The offset you wish to seek to
	 * @param spk the point to seek from
	 * @return the new position.
	 */
	long seekPosition(IWFileSysService.Context origin, IWFileHandle object, long offset, byte spk) throws RemoteException;

	/**
	 * Skip up to <code>numBytes</code> bytes.
	 * @return the number of bytes actually skipped
	 */
	long skip(IWFileSysService.Context origin, IWFileHandle object, long numBytes) throws RemoteException;
		

	/**
	 * The fields are package-private, for use by IWFileHandle only. positionDelta is an int, so
	 * one read moves the position by at most Integer.MAX_VALUE. The caller widens it to long.
	 */
	class ResultOfRead implements java.io.Serializable {
		int positionDelta;
		IWSimpleFileVersion simpleFileVersion;
		byte[] byteArray;
	}

	/**
	 * Read up to <code>desiredNumBytes</code> bytes of data from this file handle.
	 *
	 * @param  desiredNumBytes the maximum number of bytes to read
	 * @return the bytes read, the position change and the current file version
	 */
	ResultOfRead read(IWFileSysService.Context origin, IWFileHandle object, int desiredNumBytes) throws RemoteException;

	/**
	 * The server reports the position change, and the caller adds it to its local position.
	 */
	class ResultOfWrite implements java.io.Serializable {
		int positionDelta;
		IWSimpleFileVersion simpleFileVersion;
	}
	
	/**
	 * Write byteArray to this existing file handle.
	 * @param byteArray the data to be written to the file
	 */
	ResultOfWrite write(IWFileSysService.Context origin, IWFileHandle object, byte[] byteArray) throws RemoteException;
}
