/*
 * Client-side workflow store that reads its data through the service session it is handed. Its
 * remoters are not held here but taken on each call from that session's RemoterAggregate, which
 * wrapping fills.
 */
package com.melvaza.api.workflow;

import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.access.IWPolicedStore;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWStore;
import com.melvaza.api.service.IWStoreRemoter;

import java.rmi.RemoteException;

public class IWWorkFlowStore extends IWPolicedStore
{



    public IWStore.Data getWorkFlowStoreData(IWWorkFlowService mySession) throws RemoteException
   {
        // Narrows the inherited managed-object data to IWStore.Data; any other data type throws
        // ClassCastException.
        return (IWStore.Data)this.getServiceManagedObjectData(mySession);
    }


    /****************************************************************
    *     Remoter handling
    ****************************************************************/

    protected IWWorkFlowStore(long myId)
	{
		super(myId);
	}


    protected IWStoreRemoter getStoreRemoter(IWService disk)
    {
        // Fails with ClassCastException unless given a workflow service, and yields null if that
        // service was never wrapped.
        return ((IWWorkFlowService)disk).getRemoterAggregate().storeRemoter;
    }     
    

    protected IWPolicedMixinRemoter getPolicedMixinRemoter(IWService user)
    {
        IWWorkFlowService session=(IWWorkFlowService) user;
        return session.getRemoterAggregate().policedMixinRemoterForStore;
    }


}
