/*
 * Represents an area as a handle keyed by a store id and a sub id. Its data (branch, root
 * directory, last transaction) and its comparisons are fetched through a file-system service.
 * getAreaData takes the base class's service-managed data and casts it to the area type. compare
 * forwards to the area remoter along with the service's context. Equality and hashing use only the
 * two ids.
 */
package com.melvaza.api.filesys;

import java.io.Serializable;
import java.rmi.RemoteException;

public abstract class IWArea extends IWPathNamedObject
{

   static final long serialVersionUID = -4919782572949267114L;

   /**
    * Each named value is a separate power-of-two bit, so values can be OR-ed into one mask. The
    * value -1 sets every bit, including bits that have no name.
    */
   public static final int actNone = 0, actNewerInLeft = 1, actNewerInRight = 2, actOnlyInLeft = 4, actOnlyInRight = 8, actConflicts = 16, actSame = 32, actMutated = 64, actExcludeXML = 128, actAll = -1;

   public static final int acrtNone = 0, acrtNewerInLeft = 1, acrtNewerInRight = 2, acrtOnlyInLeft = 4, acrtOnlyInRight = 8, acrtDeletedInLeft = 16, acrtDeletedInRight = 32, acrtConflicts = 64, acrtSame = 128, acrtMutatedInLeft = 256, acrtMutatedInRight = 512, acrtAll = -1;
   
   public static class Data
   extends IWPathNamedObject.Data
   {
      
      public IWBranch branch;
      
      public IWDir rootDir;
      
      public IWAreaTransaction lastAreaTransaction;
      
      public Data()
      {
      }
   
   }
   
   public IWArea.Data getAreaData(IWFileSysService service)
   throws RemoteException
   {
      IWArea.Data result;
      // Throws ClassCastException if the service returns data of another type.
      result = (IWArea.Data)getServiceManagedObjectData(service);
      return result;
   }
   
   public Object compare(IWFileSysService service, IWArea otherArea, int mask, boolean flag)
   throws RemoteException
   {
      return service.getRemoterAggregate().areaRemoter.compare(service.getFileSysContext(), this, otherArea, mask, flag);
   }
   
   public static class AreaCompareResult
   implements Serializable
   {
      
      public int comparisonStatus;
      
      public IWFile left;
      
      public IWFile right;
      
      public AreaCompareResult()
      {
      }

   }
   
   protected long storeId;
   
   protected long subId;
   
   /**
    * Package-private, so only code in this package can create areas.
    */
   IWArea(long storeId, long subId)
   {
      this.storeId = storeId;
      this.subId = subId;
   }
   
   public boolean equals(Object other)
   {
      return other instanceof IWArea && storeId == ((IWArea)other).storeId && subId == ((IWArea)other).subId;
   }
   
   public int hashCode()
   {
      // XOR folds both ids into one value; for example, storeId 3 and subId 5 give 6. Distinct
      // pairs can collide, which the hashCode contract allows.
      return (int)(subId ^ storeId);
   }
   
}
