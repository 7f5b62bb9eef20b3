/*
 * Adapts an IWFileHandle to java.io.OutputStream by forwarding every write and the close to the
 * handle together with the stored file-system service.
 */
package com.melvaza.api.filesys;

import java.io.IOException;
import java.io.OutputStream;
import java.rmi.RemoteException;

/**
* an output stream that wraps up around IW file handles to implement the Java output stream
*/
public class IWFileOutputStream extends OutputStream {

	protected IWFileSysService fileSysService;

	protected IWFileHandle fileHandle;

	public IWFileOutputStream(IWFileSysService _fileSysService, IWSimpleFile simpleFile)
			throws RemoteException {
		fileSysService = _fileSysService;
		// Opening in mWrite here is what lets this constructor skip the write-mode check done by
		// the other one.
		fileHandle = simpleFile.open(fileSysService, IWFileHandle.mWrite);
	}

	public IWFileOutputStream(IWFileSysService _fileSysService, IWFileHandle _fileHandle)
			throws RemoteException {
		// make sure the handle is in write mode
		if (!_fileHandle.isWriteMode()) {
			throw new IWFileHandle.NotWriteModeException(_fileHandle);
		}

		fileSysService = _fileSysService;
		fileHandle = _fileHandle;
	}

	public void close() throws IOException {
		fileHandle.close(fileSysService);
	}

	public void write(int b) throws IOException {
		byte[] buffer = new byte[1];
		// The cast keeps only the low eight bits, so write(0x1FF) sends the single byte 0xFF.
		buffer[0] = (byte) b;
		this.write(buffer);
	}

	public void write(byte[] b) throws IOException {
		fileHandle.write(fileSysService, b);
	}

	public void write(byte[] b, int off, int len) throws IOException {

		// For example, a 10-byte array with off 8 and len 4 needs 12 bytes, so this throws before
		// anything reaches the handle.
		if (b.length < off + len) {
			throw new IndexOutOfBoundsException();
		}

		fileHandle.write(fileSysService, b, off, len);
	}
}
