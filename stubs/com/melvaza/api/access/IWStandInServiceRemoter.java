/*
 * Stand-in server part (not the product): the calls the five service remoters of the stand-in
 * share, beside the policy calls. Each subclass builds its own connection info.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWService;

public abstract class IWStandInServiceRemoter extends IWStandInPolicedRemoter
{
    public void reset(IWService.Context context, String cachePath)
        throws java.rmi.RemoteException
        { /* the stand-in keeps no caches */ }

    public void reset(IWService.Context context)
        throws java.rmi.RemoteException
        { /* the stand-in keeps no caches */ }

    public IWService.ConnectionInfo getConnectionInfo()
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException(getClass().getSimpleName() + ".getConnectionInfo"); }

    public String getInterfaceVersion()
        throws java.rmi.RemoteException
        { return IWService.interfaceVersion; }

    public short getSupportedJavaFeatureMask()
        throws java.rmi.RemoteException
        { return IWService.jfmUtilCollection; }
}
