/*
 * Stand-in server part (not the product): the remoter behind IWStagingRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWStagingRemoterImpl implements IWStagingRemoter
{
    public String getName(IWFileSysService.Context context)
        throws java.rmi.RemoteException
        { return IWFsStandIn.STAGING; }

    public IWEdition publishEdition(IWFileSysService.Context context, IWStaging staging, String editionName, com.melvaza.api.access.IWTrusteeGroup group, Object groupApiInfo, String comment)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { return IWFsVersionsStandIn.publishEdition(context, staging, editionName, comment); }
}
