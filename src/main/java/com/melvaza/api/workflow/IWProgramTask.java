/*
 * Program task whose data getter reads the inherited service-managed object data and casts it to
 * IWExternalTask.Data.
 */
package com.melvaza.api.workflow;

import java.rmi.RemoteException;

public class IWProgramTask extends IWExternalTask {
	IWProgramTask(long id) {
		super(id);
	}

  public IWExternalTask.Data getProgramTaskData(IWWorkFlowService _service) throws RemoteException {
    return (IWExternalTask.Data) getServiceManagedObjectData(_service);
  }
}
