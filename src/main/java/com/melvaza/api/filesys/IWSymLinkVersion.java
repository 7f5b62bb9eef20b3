package com.melvaza.api.filesys;

import java.rmi.RemoteException;

/**
 *	IWSymLinkVersion represents a version of a symbolic link in the
 *	<i>file system service</i>.
 */
public class IWSymLinkVersion extends IWFileVersion {

	// public get data method
	/**
	 * 	Get all the symlink's metadata.
	 *
     *	@param  fileSysService
	 *			the file system service that manages this symlink
     *	@return an IWSymLink.Data record containing all the metadata
	 *			associated with the symlink
	 *	@exception  RemoteException
	 *				an RMI exception occurred
	 */
    public IWSymLink.Data getSymLinkVersionData(final IWFileSysService fileSysService)
                                        throws RemoteException {
        // Versions share IWSymLink.Data; a record of any other type makes this cast throw
        // ClassCastException.
        return (IWSymLink.Data) getServiceManagedObjectData(fileSysService);
    }


    IWSymLinkVersion(long internalVersionId, long internalDocumentId){
        super(internalVersionId, internalDocumentId);
    }

    public int getGeneralKind() { return IWSymLink.generalKind; }
}
