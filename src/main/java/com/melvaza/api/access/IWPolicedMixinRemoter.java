/*
 * Remote counterpart of IWPolicedMixin's six policy operations. Each method takes the target
 * IWPolicedMixin as an explicit parameter and an IWService.Context in place of IWService, so one
 * remote object can serve many policed objects. Every method declares RemoteException.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWService;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IWPolicedMixinRemoter  extends Remote
{
    IWPolicy getDefaultPolicy(IWService.Context ctx,
                                                             IWPolicedMixin pm)
    throws RemoteException ;

    Object getOpCollection(IWService.Context ctx,
                                                         IWPolicedMixin pm)
    throws RemoteException ;

    IWPolicy getPolicy(IWService.Context ctx,
                                                     IWPolicedMixin pm)
    throws RemoteException ;

   void setPolicy(IWService.Context ctx,
                                        IWPolicedMixin pm,
                                        IWPolicy p)
    throws RemoteException ;

   /**
    * fsob names the operation to check, and param supplies the accessor and role being tested
    * against pm's policy.
    */
   boolean isOpPermitted(IWService.Context ctx,
                                                         IWPolicedMixin pm,
                                                         String fsob,
                                                         IWAccessorAndRole param)
    throws RemoteException ;

   Object getOpCollectionPermitted(IWService.Context ctx,IWPolicedMixin pm,
                                                                  IWAccessorAndRole param)
    throws RemoteException ;

}
