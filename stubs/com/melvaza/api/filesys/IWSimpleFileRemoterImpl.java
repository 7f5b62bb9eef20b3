/*
 * Stand-in server part (not the product): the remoter behind IWSimpleFileRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

/**
 * Maps simple-file calls onto local disk files: open in write mode first truncates the file to
 * zero bytes, replaceContent copies the source's bytes over the target, and each write checks
 * writability before touching disk and records the context afterwards.
 */
public class IWSimpleFileRemoterImpl implements IWSimpleFileRemoter
{
    public IWFileHandle open(IWFileSysService.Context context, IWFile file, int mode)
        throws java.rmi.RemoteException
    {
        IWPathNamedObject found = IWFsStandIn.existing(file);
        if (!(found instanceof IWSimpleFile))
            throw new com.melvaza.api.service.IWServiceManagedObject.InvalidMethodException(file, "open");
        if (mode == IWFileHandle.mWrite)
            resize(context, found, 0);
        return new IWFileHandle((IWSimpleFile) found, IWFsVersionsStandIn.handleVersion(context, (IWSimpleFile) found, mode), mode);
    }

    public void replaceContent(IWFileSysService.Context context, IWSimpleFile file, IWSimpleFile contentSource)
        throws java.rmi.RemoteException
    {
        // The client sends this file first and the file whose content replaces it second.
        java.io.File target = IWFsStandIn.fileOf(IWFsStandIn.existing(file));
        IWFsStandIn.checkWritable(IWFsStandIn.pathOf(file));
        java.io.File source = IWFsStandIn.fileOf(IWFsStandIn.existing(contentSource));
        try {
            java.nio.file.Files.copy(source.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        IWFsStandIn.wrote(context, IWFsStandIn.pathOf(file));
    }

    public void setNumContentBytes(IWFileSysService.Context context, IWFile file, long numBytes)
        throws java.rmi.RemoteException
        { resize(context, IWFsStandIn.existing(file), numBytes); }

    /** Cuts or zero-pads a simple file's content to a length. */
    private static void resize(IWFileSysService.Context context, IWPathNamedObject file, long numBytes)
    {
        if (!(file instanceof IWSimpleFile))
            throw new com.melvaza.api.service.IWServiceManagedObject.InvalidMethodException(file, "setNumContentBytes");
        IWFsStandIn.checkWritable(IWFsStandIn.pathOf(file));
        try (java.io.RandomAccessFile content = new java.io.RandomAccessFile(IWFsStandIn.fileOf(file), "rw")) {
            content.setLength(numBytes);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        IWFsStandIn.wrote(context, IWFsStandIn.pathOf(file));
    }
}
