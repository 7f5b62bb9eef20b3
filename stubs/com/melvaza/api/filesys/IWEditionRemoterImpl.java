/*
 * Stand-in server part (not the product): the remoter behind IWEditionRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWEditionRemoterImpl implements IWEditionRemoter
{
    public IWWorkArea createWorkArea(IWFileSysService.Context p0, IWEdition p1, String p2, com.melvaza.api.access.IWAccessor p3, com.melvaza.api.access.IWTrusteeGroup p4, Object p5, String p6)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWEditionRemoterImpl.createWorkArea"); }

    public String getDefaultInitialName(IWFileSysService.Context p0)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWEditionRemoterImpl.getDefaultInitialName"); }

    public void setIsVisible(IWFileSysService.Context p0, IWEdition p1, boolean p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWEditionRemoterImpl.setIsVisible"); }

    public IWBranch createBranch(IWFileSysService.Context p0, IWEdition p1, String p2, com.melvaza.api.access.IWAccessor p3, com.melvaza.api.access.IWTrusteeGroup p4, Object p5, String p6, byte p7)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWEditionRemoterImpl.createBranch"); }

    public IWBranch createBranch(IWFileSysService.Context p0, IWEdition p1, String p2, com.melvaza.api.access.IWTrusteeGroup p3, Object p4, String p5, byte p6)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWEditionRemoterImpl.createBranch"); }
}
