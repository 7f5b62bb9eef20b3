/*
 * Stand-in server part (not the product): the remoter behind IWBranchEditionCollectionPlaceHolderRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWBranchEditionCollectionPlaceHolderRemoterImpl implements IWBranchEditionCollectionPlaceHolderRemoter
{
    public String getName(IWFileSysService.Context context)
        throws java.rmi.RemoteException
        { return IWFsStandIn.EDITION; }
}
