package com.melvaza.api.filesys;

import java.rmi.RemoteException;

/**
 * A hole file.
 */

@SuppressWarnings("serial")
public class IWHole extends IWFile  {

// Get:

/**
 * @param  service  A file system service
 * @throws RemoteException if there is an unexpected communications problem
 *     between the client and file system service.
 */
public IWFile.Data getHoleData(IWFileSysService service) throws RemoteException
    {
    return (IWFile.Data)getServiceManagedObjectData(service);
    }

// Extensions: 

    /**
    * The general <em>kind</em> of a hole.
    */
    public static final int generalKind = 15;
    
	/**
	 * Package-private, so only this package creates holes. The three ids are passed to IWFile
	 * unchanged.
	 */
	IWHole(long l, long l1, long l2) {
		super(l, l1, l2);
	}

	/**
	 * Holes report kind 15, and IWHoleVersion reuses this value.
	 */
	@Override
	public int getGeneralKind() {
		return generalKind;

	}
}
