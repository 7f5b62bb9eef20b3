/*
 * Stand-in server part (not the product): the remoter behind IWStoreRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.service;

public class IWStoreRemoterImpl implements IWStoreRemoter
{
    /** The id of a store (for the stand-in's other packages). */
    public static long idOf(IWStore store)
    {
        return store.id;
    }

    /** A batch iterator over these objects, as the stand-in hands iterators out. */
    public static IWBatchIterator iterator(Object[] objects)
    {
        return new IWTrivialBatchIteratorUtil(objects);
    }

    /** A file-system store that is not writable refuses changes to what is in it. */
    public void setIsWritable(IWService.Context context, IWStore store, boolean isWritable)
        throws java.rmi.RemoteException
        { com.melvaza.api.filesys.IWFsStandIn.setWritable(storePath(store), isWritable); }

    /** The stand-in writes each change straight to the store's folder, so nothing waits to be synched. */
    public void synch(IWService.Context context, IWStore store, boolean flag)
        throws java.rmi.RemoteException
        { storePath(store); }

    /** The path of a file-system store that exists, or InvalidException. */
    private static String storePath(IWStore store)
    {
        String path = com.melvaza.api.filesys.IWFsStandIn.pathOfId(store.id);
        if (path == null || !(com.melvaza.api.filesys.IWFsStandIn.lookup(path) instanceof com.melvaza.api.filesys.IWStorePathNamedObject))
            throw new IWServiceManagedObject.InvalidException(store);
        return path;
    }
}
