package com.melvaza.api.filesys;

import java.rmi.RemoteException;

/** Base class of the IWPathNamedObjects that are mounted to a store.
 */
public class IWStorePathNamedObject extends IWPathNamedObject {
  
    public static final int generalKind = 2;

  /** Internal data for a Store-mounted IWPathNamedObject. 
   */
  public static class Data extends IWPathNamedObject.Data {
      
      /** The Store onto which this object is mounted.
       */
      public IWFileSysStore store;
      
      /** The comment entered at mount time.
       */
      public String comment;
  }

  /** Returns the store-mount-point specific data for an IWStorePathNamedObject.
      @param fsService File System Service with the context in which access is requested.
   */
  public IWStorePathNamedObject.Data getStorePathNamedObjectData(IWFileSysService fsService) 
  throws RemoteException {
    return (IWStorePathNamedObject.Data)getServiceManagedObjectData(fsService); 
  }

  /** Unmounts the store.
      @param fsService File System Service with the context in which access is requested.
   */
  public void unmount(IWFileSysService fsService) 
  throws RemoteException {
    // Sends this object with the caller's context. The server performs the unmount.
    fsService.getRemoterAggregate().storePathNamedObjectRemoter.unmount(fsService.getFileSysContext(), this); 
  }
  
  /**
   * Unlike other constructors in this package, it takes no data holder id. Identity rests on id
   * alone.
   */
  IWStorePathNamedObject(long id) {
    this.id = id;
  }
         
  /**
   * Equality uses id only, so two instances with the same id are equal regardless of any other
   * state.
   */
  public boolean equals(Object obj) {
    return (obj instanceof IWStorePathNamedObject &&
            this.id == ((IWStorePathNamedObject)obj).id);
  }
         
  /**
   * Keeps the low 32 bits of id, so ids 5 and 4294967301 both hash to 5. Equal ids always hash
   * alike, which keeps this consistent with equals.
   */
  public int hashCode() {
    return (int)id;
  }

  public int getGeneralKind() {
    return generalKind;
  }
  
  protected long id;
}
