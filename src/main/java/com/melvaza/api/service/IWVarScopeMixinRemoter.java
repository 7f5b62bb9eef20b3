/*
 * Remote counterpart of IWVarScopeMixin, method for method: each call replaces the IWService
 * argument with a Context followed by the IWVarScopeMixin it acts on, and keeps the other
 * arguments and the return types. Maps travel as plain Object values and selectors as the
 * Serializable VarSelector, and every method declares RemoteException as RMI requires.
 */
package com.melvaza.api.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IWVarScopeMixinRemoter extends Remote {
    String getVarValue(IWService.Context paramContext, IWVarScopeMixin paramIWVarScopeMixin, String paramString) throws RemoteException;
    void setVarValue(IWService.Context paramContext, IWVarScopeMixin paramIWVarScopeMixin, String paramString1, String paramString2)
    	throws RemoteException;
    boolean setVarValueIfUnset(IWService.Context paramContext, IWVarScopeMixin paramIWVarScopeMixin, String paramString1, String paramString2)
    	throws RemoteException;
    void unsetVar(IWService.Context paramContext, IWVarScopeMixin paramIWVarScopeMixin, String paramString) throws RemoteException;
    Object getVarNameToValueMap(IWService.Context paramContext, IWVarScopeMixin paramIWVarScopeMixin, IWVarScopeMixin.VarSelector paramVarSelector)
    	throws RemoteException;
    IWBatchIterator getVarNameAndValueIterator(IWService.Context paramContext, IWVarScopeMixin paramIWVarScopeMixin,
    	IWVarScopeMixin.VarSelector paramVarSelector, int paramInt1, int paramInt2) throws RemoteException;
    void setVarToValueMap(IWService.Context paramContext, IWVarScopeMixin paramIWVarScopeMixin, Object paramObject) throws RemoteException;
    void unsetVarCollection(IWService.Context paramContext, IWVarScopeMixin paramIWVarScopeMixin, IWVarScopeMixin.VarSelector paramVarSelector)
    	throws RemoteException;
}
