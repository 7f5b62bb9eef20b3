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

    public void setIsWritable(IWService.Context p0, IWStore p1, boolean p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWStoreRemoterImpl.setIsWritable"); }

    public void synch(IWService.Context p0, IWStore p1, boolean p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWStoreRemoterImpl.synch"); }
}
