/*
 * Remote interface whose two calls take the service Context, the target IWStore and a flag, the
 * arguments IWStore forwards.
 */
package com.melvaza.api.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IWStoreRemoter extends Remote {
    void setIsWritable(IWService.Context paramContext, IWStore paramIWStore, boolean paramBoolean) throws RemoteException;
    void synch(IWService.Context paramContext, IWStore paramIWStore, boolean paramBoolean) throws RemoteException;
}
