/*
 * Stand-in server part (not the product): the remoter behind IWServiceManagedObjectRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.service;

public class IWServiceManagedObjectRemoterImpl implements IWServiceManagedObjectRemoter
{
    public boolean isValid(IWService.Context p0, IWServiceManagedObject p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWServiceManagedObjectRemoterImpl.isValid"); }

    public IWServiceManagedObject.Data getData(IWService.Context p0, IWServiceManagedObject p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWServiceManagedObjectRemoterImpl.getData"); }

    public IWServiceManagedObject lookupByServiceIndependentId(IWService.Context p0, String p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWServiceManagedObjectRemoterImpl.lookupByServiceIndependentId"); }

    public String getServiceIndependentId(IWService.Context p0, IWServiceManagedObject p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWServiceManagedObjectRemoterImpl.getServiceIndependentId"); }
}
