package com.melvaza.api.filesys;

import com.melvaza.api.access.IWTrusteeGroup;
import com.melvaza.api.service.IWServiceManagedObject;

import java.rmi.RemoteException;

/** A Staging Area, the area that all updates to are checked into.
 */
public class IWStaging extends IWDynamicArea {
  
    /**
     * getGeneralKind returns this same value, 6.
     */
    public static final int generalKind = 6;

  /** Returns the data for this Staging area.
      @param fsService File System Service with the context in which access is requested.
   */
  public IWArea.Data getStagingData(IWFileSysService fsService)
  throws RemoteException {
      // Returns plain IWArea.Data. There is no staging-specific data subclass.
      return (IWArea.Data)getServiceManagedObjectData(fsService);
  }
  
  /** Returns the Staging Area name in a given File System Service. 
      @param fsService File System Service with the context in which access is requested.
    */
  public static String getName(IWFileSysService fsService) 
  throws RemoteException {
    // Static because it needs no staging instance. The name is fetched from the server for the
    // given context on every call.
    return fsService.getRemoterAggregate().stagingRemoter.getName(fsService.getFileSysContext());
  }
  
  /** Publishes this IWStaging as a new edition.
        @param fsService File System Service with the context in which access is requested.
        @param editionName Name of the new edition.
        @param trusteeGroup The IWTrusteeGroup for the new edition.
        @param trusteeGroupApiInfo Passed on to the server with the request.
        @param comment Optional.
        @return The IWEdition object representing the new Edition.
   */
   public IWEdition publishEdition(IWFileSysService fsService,
                               String editionName,
                               IWTrusteeGroup trusteeGroup,
                               Object trusteeGroupApiInfo,
                               String comment) 
  throws IWServiceManagedObject.AlreadyExistsException, RemoteException {
    // The remoter receives this staging area explicitly. AlreadyExistsException reaches the caller
    // unwrapped through the stub.
    return fsService.getRemoterAggregate().stagingRemoter.publishEdition(fsService.getFileSysContext(), this, editionName, trusteeGroup, trusteeGroupApiInfo, comment);
  }
  
  /**
   * Package-private, so instances are created only within this package.
   */
  IWStaging(long dataHolderId, long id) {
    super(dataHolderId, id);
  }

  public int getGeneralKind() {
    return generalKind;
  }
}
