/*
 * Work area handle whose metadata read is cast to IWArea.Data and whose general kind code is 7;
 * its ids pass straight to IWDynamicArea.
 */
package com.melvaza.api.filesys;

import java.rmi.RemoteException;

/**
 *	A work area handle in the file system service.
 */

public class IWWorkArea extends IWDynamicArea
{
	public IWArea.Data getWorkAreaData(final IWFileSysService fileSysService) throws RemoteException
	{
		return (IWArea.Data)getServiceManagedObjectData(fileSysService);
	}
	
	public final static int generalKind = 7;
	
	IWWorkArea(long externalId,long internalId)
	{
        super(externalId,internalId);
	}
    public int getGeneralKind(){
        return generalKind;
    }
}
