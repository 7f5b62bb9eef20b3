package com.melvaza.api.filesys;

import java.rmi.RemoteException;

/**
 *    IWWorkAreaCollectionPlaceHolder represents the root IWWorkArea
 *    collection in the <i>file system service</i>.
 */

public class IWWorkAreaCollectionPlaceHolder extends IWPlaceHolderPathNamedObject {

    /**
     *    Returns the name of the collection of work areas.
     *
     *    @param  fileSysService
     *            the file system service that manages the work areas
     *    @return the name of the collection of work areas
     *    @exception  RemoteException
     *                an RMI exception occurred
     */
    public static String getName(IWFileSysService fileSysService) throws RemoteException {
        // Each call makes a remote round trip with the current context. Nothing is cached, so the
        // name reflects the server at the moment of the call.
        return fileSysService.getRemoterAggregate().workAreaCollectionPlaceHolderRemoter.getName(
                fileSysService.getFileSysContext());
    }

    /**
     *    The file system general kind code for the work area collection.
     */
    public final static int generalKind = 4;

    /**
     * Takes the internal id first and passes both ids on unchanged; IWWorkArea's constructor takes
     * them in the opposite order.
     */
    IWWorkAreaCollectionPlaceHolder(final long internalId, final long externalId) {
        super(internalId, externalId);
    }

    public int getGeneralKind(){
        return generalKind;
    }
}
