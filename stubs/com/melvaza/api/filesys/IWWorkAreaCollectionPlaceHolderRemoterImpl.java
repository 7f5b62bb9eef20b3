/*
 * Stand-in server part (not the product): the remoter behind IWWorkAreaCollectionPlaceHolderRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWWorkAreaCollectionPlaceHolderRemoterImpl implements IWWorkAreaCollectionPlaceHolderRemoter
{
    public String getName(IWFileSysService.Context context)
        throws java.rmi.RemoteException
        { return IWFsStandIn.WORKAREA; }
}
