package com.melvaza.api.filesys;

import java.rmi.RemoteException;

/**
 *	IWSymLink represents a symbolic link in the
 *	<i>file system service</i>.
 */
public class IWSymLink extends IWFile {
    /**
     *	A class for all of the metadata associated with a
     *	symbolic link.
     */
    public static class Data extends IWFile.Data {
    	/**
    	 * Target path of the link as held in its metadata record.
    	 */
    	public String referencedPath;
	}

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
    public Data getSymLinkData(final IWFileSysService fileSysService)
                            throws RemoteException {
        // The cast throws ClassCastException if the service returns a record that is not an
        // IWSymLink.Data.
        return (Data) getServiceManagedObjectData(fileSysService);
    }

	/**
	 * 	The file system general kind code for the IWSymLink.
	 */
    public final static int generalKind = 14;

    /**
     * Package-private, so link handles are created only inside this package.
     */
    IWSymLink(long versionId, long documentId, long internalKind){
        super(versionId, documentId, internalKind);
    }

    public int getGeneralKind() { return generalKind; }
}
