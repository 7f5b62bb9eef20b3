/*
 * Declares the remote operations behind IWDynamicArea's file lock, change sequence, transaction
 * sequence, update and submit methods. IWDynamicArea reaches them through the dynamicAreaRemoter
 * of the service's remoter aggregate, passing the service's file system context and itself as the
 * first two arguments.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWPolicy;

/**
 * Package-private and extending java.rmi.Remote, so code outside this package cannot name it, and
 * each method must declare RemoteException.
 */
interface IWDynamicAreaRemoter
    extends java.rmi.Remote {
    /**
     * The info mask arrives unchanged from IWDynamicArea.getFileLockCollection.
     */
    public Object getFileLockCollection (IWFileSysService.Context ctx,
                                         IWDynamicArea area,
                                         IWFileLock.Selector selector,
                                         int fileLockInfoMask) throws java.rmi.RemoteException;

     public Object getAreaChangeSequence (IWFileSysService.Context ctx,
                                          IWDynamicArea area,
                                         IWAreaTransaction.Selector selector) throws java.rmi.RemoteException;

     public Object getAreaTransactionSequence (IWFileSysService.Context ctx,
                                               IWDynamicArea area,
                                               IWAreaTransaction.Selector selector) throws java.rmi.RemoteException;

    /**
     * createArea and areaChangeInfoMask arrive exactly as the caller of IWDynamicArea.createUpdate
     * gave them.
     */
    public IWAreaChange createUpdate  (IWFileSysService.Context ctx,
                                    IWDynamicArea area,
                                    IWArea sourceArea,
                                    IWPolicy policy,
                                    String summary,
                                    String detail,
				    boolean createArea,
                                    int areaChangeInfoMask) throws java.rmi.RemoteException;

    public IWAreaChange createSubmit (IWFileSysService.Context ctx,
                                      IWDynamicArea area,
                                      IWPolicy policy,
                                      String summary,
                                      String detail,
                                      boolean flag,
                                      int areaChangeInfoMask) throws java.rmi.RemoteException;
}
