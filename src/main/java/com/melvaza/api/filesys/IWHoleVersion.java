/*
 * Represents a version of a hole file, fetching its data through a file system service.
 */
package com.melvaza.api.filesys;

import java.rmi.RemoteException;

/**
 * A version of a hole file.
 */

@SuppressWarnings("serial")
public class IWHoleVersion extends IWFileVersion  {

    // Get:
    public IWFile.Data getHoleFileVersionData(IWFileSysService service) throws RemoteException
        {
        return (IWFile.Data)getServiceManagedObjectData(service);
        }

    IWHoleVersion(long l, long l1) {
    	super(l, l1);
    }

    @Override
    public int getGeneralKind() {
        // Reuses IWHole's constant, so a hole and its versions report the same general kind.
        return IWHole.generalKind;

    }

}
