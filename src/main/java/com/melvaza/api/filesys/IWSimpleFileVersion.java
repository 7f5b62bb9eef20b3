/*
 * Represents one version of a simple file. Its data is the service-managed-object data cast to
 * simple-file data, it reports the simple-file kind codes, and open passes this version with the
 * service's context to the service's version remoter.
 */
package com.melvaza.api.filesys;

import java.rmi.RemoteException;

/** A version of a simple file. 
 */
public class IWSimpleFileVersion extends IWFileVersion {
  
  public IWSimpleFile.Data getSimpleFileVersionData(IWFileSysService fileSysService) 
  throws RemoteException {
      return (IWSimpleFile.Data)getServiceManagedObjectData(fileSysService);
  }
  
  public byte getKind() {
    return IWPathNamedObject.kSimpleFile;
  }
  
 public int getGeneralKind() { 
	return IWSimpleFile.generalKind;
  }
  
  public IWFileHandle open(IWFileSysService fsService) throws RemoteException {
    return fsService.getRemoterAggregate().simpleFileVersionRemoter
                    .open(fsService.getFileSysContext(), this);
  }
  
  IWSimpleFileVersion(long dataHolderId, long id) {
    super(dataHolderId, id);
  }
}
