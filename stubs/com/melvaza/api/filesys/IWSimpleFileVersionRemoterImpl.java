/*
 * Stand-in server part (not the product): the remoter behind IWSimpleFileVersionRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWSimpleFileVersionRemoterImpl implements IWSimpleFileVersionRemoter
{
    public IWFileHandle open(IWFileSysService.Context context, IWFileVersion fileVersion)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.open(fileVersion); }
}
