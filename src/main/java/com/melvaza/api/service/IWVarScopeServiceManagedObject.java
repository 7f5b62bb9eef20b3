/*
 * Provides a base for service-managed objects that carry a variable scope. Each variable operation
 * asks the subclass for a remoter for the given service through getVarScopeMixinRemoter, then
 * forwards the call with the service's context and this object as the scope argument. Every call
 * performs a fresh lookup, so each operation can reach a different remoter.
 */
package com.melvaza.api.service;

import java.rmi.RemoteException;

public abstract class IWVarScopeServiceManagedObject extends IWServiceManagedObject
  implements IWVarScopeMixin
{
  /**
   * Passes this object as the scope argument, so the remoter receives the scope together with the
   * caller's context.
   */
  public String getVarValue(IWService service, String name)
    throws RemoteException
  {
    return getVarScopeMixinRemoter(service).getVarValue(service.getContext(), this, name);
  }
  
  public void setVarValue(IWService service, String name, String value)
    throws RemoteException
  {
    getVarScopeMixinRemoter(service).setVarValue(service.getContext(), this, name, value);
  }
  
  public boolean setVarValueIfUnset(IWService service, String name, String value)
    throws RemoteException
  {
    return getVarScopeMixinRemoter(service).setVarValueIfUnset(service.getContext(), this, name, value);
  }
  
  public void unsetVar(IWService service, String name)
    throws RemoteException
  {
    getVarScopeMixinRemoter(service).unsetVar(service.getContext(), this, name);
  }
  
  public Object getVarNameToValueMap(IWService service, IWVarScopeMixin.VarSelector selector)
    throws RemoteException
  {
    return getVarScopeMixinRemoter(service).getVarNameToValueMap(service.getContext(), this, selector);
  }
  
  /**
   * startIndex and itemCount are passed through unchanged; this method does not check their
   * ranges.
   */
  public IWBatchIterator getVarNameAndValueIterator(IWService service, IWVarScopeMixin.VarSelector selector, int startIndex, int itemCount)
    throws RemoteException
  {
    return getVarScopeMixinRemoter(service).getVarNameAndValueIterator(service.getContext(), this, selector, startIndex, itemCount);
  }
  
  public void setVarToValueMap(IWService service, Object nameToValueMap)
    throws RemoteException
  {
    getVarScopeMixinRemoter(service).setVarToValueMap(service.getContext(), this, nameToValueMap);
  }
  
  public void unsetVarCollection(IWService service, IWVarScopeMixin.VarSelector selector)
    throws RemoteException
  {
    getVarScopeMixinRemoter(service).unsetVarCollection(service.getContext(), this, selector);
  }
  
  protected IWVarScopeServiceManagedObject()
  {
  }
  
  /**
   * Called once per operation; if it returns null, the forwarding call throws NullPointerException
   * before any remote call is made.
   */
  protected abstract IWVarScopeMixinRemoter getVarScopeMixinRemoter(IWService service);
}
