/*
 * External workflow task whose service-held data record is read back through the typed Data view
 * below.
 */
package com.melvaza.api.workflow;

import java.rmi.RemoteException;

public class IWCGITask extends IWExternalTask
{
  /**
   * A structure to represent data about an
   * {@link IWCGITask}.
   */
  public static class Data extends IWExternalTask.Data
  {
    public static final long serialVersionUID = -1939522035986192997L;

    public String CGIData;

    public boolean immediate;
  }

  public Data getCGITaskData( IWWorkFlowService svc )
    throws RemoteException
  {
    // The cast fails with ClassCastException if the service returns a record of another type.
    return (Data)getServiceManagedObjectData(svc);
  }

//*** Package methods *************************************************************

  IWCGITask( long nonce )
  {
    super(nonce);
  }
}
