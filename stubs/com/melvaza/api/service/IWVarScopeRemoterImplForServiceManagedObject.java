/*
 * Stand-in server part (not the product): the remoter behind IWVarScopeMixinRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.service;

public class IWVarScopeRemoterImplForServiceManagedObject implements IWVarScopeMixinRemoter
{
    public String getVarValue(IWService.Context p0, IWVarScopeMixin p1, String p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWVarScopeRemoterImplForServiceManagedObject.getVarValue"); }

    public void setVarValue(IWService.Context p0, IWVarScopeMixin p1, String p2, String p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWVarScopeRemoterImplForServiceManagedObject.setVarValue"); }

    public boolean setVarValueIfUnset(IWService.Context p0, IWVarScopeMixin p1, String p2, String p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWVarScopeRemoterImplForServiceManagedObject.setVarValueIfUnset"); }

    public void unsetVar(IWService.Context p0, IWVarScopeMixin p1, String p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWVarScopeRemoterImplForServiceManagedObject.unsetVar"); }

    public Object getVarNameToValueMap(IWService.Context p0, IWVarScopeMixin p1, IWVarScopeMixin.VarSelector p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWVarScopeRemoterImplForServiceManagedObject.getVarNameToValueMap"); }

    public IWBatchIterator getVarNameAndValueIterator(IWService.Context p0, IWVarScopeMixin p1, IWVarScopeMixin.VarSelector p2, int p3, int p4)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWVarScopeRemoterImplForServiceManagedObject.getVarNameAndValueIterator"); }

    public void setVarToValueMap(IWService.Context p0, IWVarScopeMixin p1, Object p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWVarScopeRemoterImplForServiceManagedObject.setVarToValueMap"); }

    public void unsetVarCollection(IWService.Context p0, IWVarScopeMixin p1, IWVarScopeMixin.VarSelector p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWVarScopeRemoterImplForServiceManagedObject.unsetVarCollection"); }
}
