/*
 * Stand-in server part (not the product): the remoter behind its stub, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.access;

public class IWPolicedServiceRemoterImpl extends IWStandInPolicedRemoter implements IWPolicedMixinRemoter, com.melvaza.api.service.IWServiceRemoter
{

    public void reset(com.melvaza.api.service.IWService.Context p0, String p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedServiceRemoterImpl.reset"); }

    public void reset(com.melvaza.api.service.IWService.Context p0)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedServiceRemoterImpl.reset"); }

    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo()
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedServiceRemoterImpl.getConnectionInfo"); }

    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(String p0)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedServiceRemoterImpl.getConnectionInfo2"); }

    public String getInterfaceVersion()
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedServiceRemoterImpl.getInterfaceVersion"); }

    public short getSupportedJavaFeatureMask()
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWPolicedServiceRemoterImpl.getSupportedJavaFeatureMask"); }
}
