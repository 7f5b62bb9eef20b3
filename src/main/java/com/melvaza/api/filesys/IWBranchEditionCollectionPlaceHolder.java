package com.melvaza.api.filesys;

import java.rmi.RemoteException;

/**
 * Represents a branchEditionCollection which is derived from type
 * IWPlaceHolderPathNamedObject.
 * 
 */
public class IWBranchEditionCollectionPlaceHolder extends IWPlaceHolderPathNamedObject
{
   /**
    * Return the name of the edition collection.
    * 
    * @param iwfss
    *           the file system service interface
    * @throws RemoteException
    * RemoteException
    * @return a string instance value
    */
   public static String getName(IWFileSysService iwfss) throws RemoteException
   {
      // Static: the result depends only on the service context, not on any placeholder instance.
      return iwfss.getRemoterAggregate().branchEditionCollectionPlaceHolderRemoter.getName(iwfss.getFileSysContext());
   }
   

   /**
    * Store id and sub id identification is handled by the superclass.
    */
   IWBranchEditionCollectionPlaceHolder(long storeId, long subId)
   {
      super(storeId, subId);
   }

   public static final int generalKind = 5;

   public int getGeneralKind()
   {
      return generalKind;
   }
}
