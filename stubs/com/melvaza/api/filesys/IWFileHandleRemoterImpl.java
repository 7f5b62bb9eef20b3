/*
 * Stand-in server part (not the product): the remoter behind IWFileHandleRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWFileHandleRemoterImpl implements IWFileHandleRemoter
{
    public IWFileHandleRemoter.ResultOfWrite write(IWFileSysService.Context context, IWFileHandle handle, byte[] bytes)
        throws java.rmi.RemoteException
    {
        if (!handle.isWriteMode())
            throw new IWFileHandle.NotWriteModeException(handle);
        IWFsStandIn.checkWritable(IWFsStandIn.pathOf(handle.simpleFile));
        try (java.io.RandomAccessFile content = new java.io.RandomAccessFile(contentOf(handle), "rw")) {
            content.seek(handle.position);
            content.write(bytes);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        IWFsStandIn.wrote(context, IWFsStandIn.pathOf(handle.simpleFile));
        IWFileHandleRemoter.ResultOfWrite result = new IWFileHandleRemoter.ResultOfWrite();
        result.positionDelta = bytes.length;
        result.simpleFileVersion = handle.simpleFileVersion;
        return result;
    }

    public IWFileHandleRemoter.ResultOfRead read(IWFileSysService.Context context, IWFileHandle handle, int desiredNumBytes)
        throws java.rmi.RemoteException
    {
        if (!handle.isReadMode())
            throw new IWFileHandle.NotReadModeException(handle);
        IWFileHandleRemoter.ResultOfRead result = new IWFileHandleRemoter.ResultOfRead();
        try (java.io.RandomAccessFile content = new java.io.RandomAccessFile(contentOf(handle), "r")) {
            int n = (int) Math.max(0, Math.min(desiredNumBytes, content.length() - handle.position));
            result.byteArray = new byte[n];
            content.seek(handle.position);
            content.readFully(result.byteArray);
            result.positionDelta = n;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        result.simpleFileVersion = handle.simpleFileVersion;
        return result;
    }

    public void close(IWFileSysService.Context context, IWFileHandle handle)
        throws java.rmi.RemoteException
        { contentOf(handle); /* the stand-in keeps no open state: the handle carries its position */ }

    public long skip(IWFileSysService.Context context, IWFileHandle handle, long numBytes)
        throws java.rmi.RemoteException
        { return Math.max(0, Math.min(numBytes, contentOf(handle).length() - handle.position)); }

    public boolean isValid(IWFileSysService.Context context, IWFileHandle handle)
        throws java.rmi.RemoteException
    {
        try {
            return contentOf(handle).isFile();
        } catch (IWFileHandle.InvalidException | com.melvaza.api.service.IWServiceManagedObject.InvalidException e) {
            return false;
        }
    }

    public long seekPosition(IWFileSysService.Context context, IWFileHandle handle, long offset, byte spk)
        throws java.rmi.RemoteException
    {
        long length = contentOf(handle).length();
        long from = spk == IWFileHandle.spkBeginning ? 0 : spk == IWFileHandle.spkCurrent ? handle.position
            : spk == IWFileHandle.spkEnd ? length : -1;
        long position = from + offset;
        if (from < 0 || position < 0 || position > length)
            throw new IWFileHandle.InvalidPositionException(handle);
        return position;
    }

    /** The content behind an open handle: its simple file, or the version it was opened on. */
    private static java.io.File contentOf(IWFileHandle handle)
    {
        if (handle.mode == IWFileHandle.mNone)
            throw new IWFileHandle.InvalidException(handle);
        if (handle.simpleFile != null)
            return IWFsStandIn.fileOf(IWFsStandIn.existing(handle.simpleFile));
        java.io.File content = handle.simpleFileVersion == null ? null : IWFsStandIn.versionContentOf(handle.simpleFileVersion);
        if (content == null)
            throw new IWFileHandle.InvalidException(handle);
        return content;
    }
}
