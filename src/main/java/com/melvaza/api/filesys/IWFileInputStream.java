/*
 * Presents a remote file handle as a java.io.InputStream. Each constructor opens or accepts an
 * IWFileHandle, and every read, skip and close is passed to that handle together with the
 * IWFileSysService the stream was built with.
 */
package com.melvaza.api.filesys;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

public class IWFileInputStream
    extends InputStream
{
    public IWFileInputStream (IWFileSysService fileSysService, IWSimpleFile simpleFile) throws RemoteException {
        this.fileSysService = fileSysService;
        fileHandle = simpleFile.open(fileSysService);
    }
    
    public IWFileInputStream (IWFileSysService fileSysService, IWSimpleFileVersion fileVersion) throws RemoteException {
        this.fileSysService = fileSysService;
        fileHandle = fileVersion.open(fileSysService);
    }
    
    /**
     * Unlike the other two constructors, this one checks the handle it is given and rejects it
     * with NotReadModeException unless it is in read mode.
     */
    public IWFileInputStream (IWFileSysService fileSysService, IWFileHandle fileHandle) throws RemoteException {
        if (!fileHandle.isReadMode())
            throw new IWFileHandle.NotReadModeException(fileHandle);
        this.fileSysService = fileSysService;
        this.fileHandle = fileHandle;
    }
    
    public void close () throws IOException {
        fileHandle.close(fileSysService);
    }
    
    /**
     * Seeks relative to the current position and returns how far the position actually moved. For
     * example, at position 100 with n 50, a seek that lands at 150 returns 50.
     */
    public long skip (long n) throws IOException {
        long curpos = fileHandle.getPosition();
        return fileHandle.seekPosition(fileSysService, n, IWFileHandle.spkCurrent) - curpos;
    }
    
    /**
     * The byte is masked, so 0xFF comes back as 255 and only end of stream gives -1.
     */
    public int read () throws IOException {
        byte[] buf = new byte[1];
        if (read(buf, 0, 1) == 1)
            return buf[0] & 0xff;
        return -1;
    }
    
    public int read (byte[] b) throws IOException {
        return read(b, 0, b.length);
    }
    
    public int read (byte[] b, int offset, int length) throws IOException {
        if (b.length < offset + length)
            throw new IndexOutOfBoundsException();
        // A null buffer from the handle means end of stream. Otherwise the number of bytes
        // returned is the length of the buffer the handle sent back.
        byte[] buf = fileHandle.read(fileSysService, length);
        if (buf == null)
            return -1;
        System.arraycopy(buf, 0, b, offset, buf.length);
        return buf.length;
    }
    
    protected IWFileSysService  fileSysService;
    protected IWFileHandle      fileHandle;
}
