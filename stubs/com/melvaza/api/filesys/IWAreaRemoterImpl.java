/*
 * Stand-in server part (not the product): the remoter behind IWAreaRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 * compare reads its mask as IWArea.act... bits and answers IWArea.acrt... statuses; the stand-in
 * reads nothing into doClean.
 */
package com.melvaza.api.filesys;

public class IWAreaRemoterImpl implements IWAreaRemoter
{
    public Object compare(IWFileSysService.Context context, IWArea thisArea, IWArea compareTo, int mask, boolean doClean)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.compare(thisArea, compareTo, mask); }
}
