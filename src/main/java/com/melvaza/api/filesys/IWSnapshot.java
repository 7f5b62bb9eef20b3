package com.melvaza.api.filesys;

import java.rmi.RemoteException;

/** A snapshot (a snapshot of an area at the time the snapshot
    was created).
 */
public abstract class IWSnapshot extends IWArea {
  
  /** Data of an IWSnapshot.
   */
  public static class Data extends IWArea.Data {
  
    /** The IWArea that this IWSnapshot is a snapshot of.
     */
    public IWArea ofArea;
  }
  
  /** Returns the data for this snapshot.
      @param fsService File System Service with the context in which access is requested.
   */
  public Data getSnapshotData(IWFileSysService fsService)
  throws RemoteException {
      // The cast assumes the service returns IWSnapshot.Data for a snapshot. Any other data type
      // throws ClassCastException.
      return (Data)getServiceManagedObjectData(fsService);
  }
  
  /**
   * Package-private, so instances are created only within this package.
   */
  IWSnapshot(long dataHolderId, long id) {
    super(dataHolderId, id);
  }
}
