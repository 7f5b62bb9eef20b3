/*
 * Remote interface for service-wide queries and resets over Java RMI; each method declares
 * RemoteException, as RMI requires, and the reset overloads take the caller's Context, one of them
 * with an added string.
 */
package com.melvaza.api.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IWServiceRemoter extends Remote {
    IWService.ConnectionInfo getConnectionInfo() throws RemoteException;
    IWService.ConnectionInfo getConnectionInfo2(String className) throws RemoteException;
    String getInterfaceVersion() throws RemoteException;
    short getSupportedJavaFeatureMask() throws RemoteException;
    
    void reset(IWService.Context paramContext) throws RemoteException;
    void reset(IWService.Context paramContext, String paramString) throws RemoteException;
}
