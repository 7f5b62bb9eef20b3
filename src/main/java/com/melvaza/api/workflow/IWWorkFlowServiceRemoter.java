package com.melvaza.api.workflow;

import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.service.IWServiceRemoter;

import java.rmi.RemoteException;

/**
  *
  * This interface describes the methods provided by the
  * workflow service on the server side.
  *
  */
interface IWWorkFlowServiceRemoter
	extends IWServiceRemoter, IWPolicedMixinRemoter {

    /**
     * Each call carries the caller's context, so the server uses that connection's properties.
     */
    public IWWorkFlowStore getStore(IWWorkFlowService.Context context) throws RemoteException;

}
