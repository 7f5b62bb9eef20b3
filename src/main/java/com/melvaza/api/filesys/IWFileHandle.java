package com.melvaza.api.filesys;

/**
 * Handle to an open file on the server. Seeking, reading and writing are
 * forwarded to the file handle remoter, and the local position is kept in step.
 */
public class IWFileHandle implements Cloneable, java.io.Serializable {

	/**
	 * The mode is a bitmask, so mReadWrite equals 3. Setting mode to mNone is how close marks the
	 * handle as unusable.
	 */
	public static final int
		mNone = 0, mRead = 0x1, mWrite = 0x2, mReadWrite = mRead|mWrite;
	/**
	 * Seek origins for the spk argument of seekPosition.
	 */
	public static final byte
		spkNone = 0,
		spkBeginning = 1,
		spkCurrent = 2,
		spkEnd = 3;
		
	public static class InvalidException extends 
		com.melvaza.api.utility.IWInvalidException {

		public InvalidException(IWFileHandle file) {
			super("Invalid file handle.");
			this.fileHandle = file;
		}

		public IWFileHandle getFileHandle() {
			return fileHandle;
		}
		protected IWFileHandle fileHandle;
	}
	
	public static class InvalidPositionException extends
		com.melvaza.api.utility.IWInvalidException {

		public InvalidPositionException(IWFileHandle file) {
			super("Invalid file handle position.");
			this.fileHandle = file;
		}

		public IWFileHandle getFileHandle() {
			return fileHandle;
		}
		protected IWFileHandle fileHandle;
	}
	
	/**
	 * Signals that a file handle is not in read mode.
	 */
	public static class NotReadModeException extends RuntimeException {

		public NotReadModeException(IWFileHandle file) {
			super("File handle mode is not read.");
			this.fileHandle = file;
		}

		public IWFileHandle getFileHandle() {
			return fileHandle;
		}
		protected IWFileHandle fileHandle;
	}

	/**
	 * Signals that a file handle is not in write mode.
	 */
	public static class NotWriteModeException extends RuntimeException {

		public NotWriteModeException(IWFileHandle file) {
			super("File handle mode is not write.");
			this.fileHandle = file;
		}

		public IWFileHandle getFileHandle() {
			return fileHandle;
		}
		protected IWFileHandle fileHandle;
	}

	/**
	 * Shallow copy of this handle, or null if cloning is not supported.
	 */
	public Object clone() {
		try {
			return super.clone();
		}
		catch (CloneNotSupportedException e) {
			return null;
		}
	}
	
	/**
	 * Get the file to which this handle points.
	 * @return the file to which this handle points
	 */
	public IWSimpleFile getFile() {
		return simpleFile;
	}

	/**
	 * Get the file version to which this handle points, or null if this
	 * handle has been closed.
	 * @return the file version to which this handle points, or null
	 * if this handle has been closed
	 */
	public IWSimpleFileVersion getFileVersion() {
		return simpleFileVersion;
	}
	
	/**
	 * Get the position of this handle.
	 * @return the position of this handle
	 */
	public long getPosition() {
		return position;
	}

	/**
	 * Get the mode of this handle. The mode is a bitmask of the constants
	 * mNone, mRead, mWrite and mReadWrite. mNone indicates the handle is 
	 * invalid. See isReadMode and isWriteMode for the more obvious methods
	 * of retrieving the mode.
	 * @return the mode of this handle
	 */
	public int getMode() {
		return mode;
	}

	/**
	 * Is read mode for this handle?
	 * @return true if read mode for this handle, else false
	 */
	public boolean isReadMode() {
		return (mode & mRead) != 0; // TRUE if non-zero
	}

	/**
	 * Is write mode for this handle?
	 * @return true if write mode for this handle, else false
	 */
	public boolean isWriteMode() {
		return (mode & mWrite) != 0; // TRUE if non-zero
	}
	
	/**
	 * Is this file handle still valid? A closed handle is invalid without
	 * asking the server; otherwise the server decides.
	 * 
	 * @return true if this file handle is still valid, else false
	 */
	public boolean isValid(IWFileSysService serv) throws java.rmi.RemoteException {
		// A closed handle is answered locally without a remote call.
		if (mode == mNone) return false;
		if (simpleFile == null) return false;
		return serv.getRemoterAggregate().fileHandleRemoter.isValid(serv.getFileSysContext(), this);		
	}
	
	/**
	 * Close this handle on the server and clear its mode, file and file version.
	 */
	public void close(IWFileSysService serv) throws java.rmi.RemoteException {
		// The server is closed first. If that call throws, the local mode, file and version stay
		// as they were.
		serv.getRemoterAggregate().fileHandleRemoter.close(serv.getFileSysContext(), this);
		mode = mNone;
		simpleFile = null;
		simpleFileVersion = null;
	}

	/**
	 * Seek by <code>offset</code> from the point given by <code>spk</code>
	 * and return the new position.
	 * @param offset The offset you wish to seek to
	 * @param spk the point to seek from
	 * @return the new position.
	 */
	public long seekPosition(IWFileSysService serv, long offset, byte spk)
		throws java.rmi.RemoteException {
		long ret = serv.getRemoterAggregate().fileHandleRemoter.seekPosition(serv.getFileSysContext(), this, offset, spk);
		// The server computes the position, so any spk/offset arithmetic is done remotely.
		position = ret;
		return ret;
	}

	/**
	 * Skip up to <code>numBytes</code> bytes and return the number actually skipped.
	 */
	public long skip(IWFileSysService serv, long numBytes) throws java.rmi.RemoteException {
		long ret = serv.getRemoterAggregate().fileHandleRemoter.skip(serv.getFileSysContext(), this, numBytes);
		// Adds the count actually skipped, not numBytes. For example, position 90 with 10 skipped
		// becomes 100 even if 50 were asked for.
		position += ret;
		return ret;
	}
	
	/**
	 * Read up to <code>desiredNumBytes</code> bytes of data from this file handle.
	 *
	 * @param  desiredNumBytes the maximum number of bytes to read
	 * @return the bytes read, or null if nothing was read
	 */
	public byte[] read(IWFileSysService serv, int desiredNumBytes) throws java.rmi.RemoteException {
		IWFileHandleRemoter.ResultOfRead resultOfRead = serv.getRemoterAggregate().fileHandleRemoter
			.read(serv.getFileSysContext(), this, desiredNumBytes);
		// The version and position are updated before the null check, so a zero-length read still
		// records the server's current version.
		simpleFileVersion = resultOfRead.simpleFileVersion;
		// For example, position 100 with a delta of 40 becomes 140.
		position += (long)resultOfRead.positionDelta;
		if (resultOfRead.positionDelta == 0) return null;
		return resultOfRead.byteArray;
	}

	/**
	 * Write byteArray to this existing file handle.
	 * @param byteArray the data to be written to the file
	 */
	public void write(IWFileSysService serv, byte[] byteArray) throws java.rmi.RemoteException {
		IWFileHandleRemoter.ResultOfWrite resultOfWrite = serv.getRemoterAggregate().fileHandleRemoter
			.write(serv.getFileSysContext(), this, byteArray);
		simpleFileVersion = resultOfWrite.simpleFileVersion;
		position += (long)resultOfWrite.positionDelta;
	}
	
	/**
	 * Write <code>len</code> bytes of <code>array</code>, starting at
	 * <code>offset</code>, to this existing file handle.
	 * @param array		The array of bytes to be used
	 * @param offset	The offset into the array
	 * @param len		The number of bytes to be used
	 */
	public void write(IWFileSysService serv, byte[] array, int offset, int len) throws java.rmi.RemoteException {
		// The remote write takes a whole array, so the slice is copied first. For example, offset
		// 2 and len 3 sends array[2..4]. Bad bounds fail in arraycopy before any remote call.
		byte[] arrayCopy = new byte[len];
		System.arraycopy(array, offset, arrayCopy, 0, len);
		write(serv, arrayCopy);
	}

	/**
	 * Package-private: handles are created inside this package, with the position starting at 0.
	 */
	IWFileHandle(IWSimpleFile simpleFile, IWSimpleFileVersion simpleFileVersion, int mode) {
		this.simpleFile = simpleFile;
		this.simpleFileVersion = simpleFileVersion;
		this.position = 0;
		this.mode = mode;
	}

	@Override
	public boolean equals(Object object) {
		return (object instanceof IWFileHandle &&
			java.util.Objects.equals(simpleFile, ((IWFileHandle) object).simpleFile) &&
			position == ((IWFileHandle) object).position &&
			mode == ((IWFileHandle) object).mode);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(simpleFile);
	}

	protected IWSimpleFile simpleFile;

	protected IWSimpleFileVersion simpleFileVersion;

	protected long position;

	protected int mode;
}
