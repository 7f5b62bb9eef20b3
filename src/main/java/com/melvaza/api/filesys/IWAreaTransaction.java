package com.melvaza.api.filesys;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWPolicedMixin;
import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.access.IWPolicedServiceManagedObject;
import com.melvaza.api.service.IWBatchIterator;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;
import com.melvaza.api.utility.IWSelector;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;

/**
 * A handle to an area transaction, identified by its store and sub ids.
 * 
 */
public class IWAreaTransaction extends IWPolicedServiceManagedObject implements IWPolicedMixin
{
   /**
    * A selector is used to retrieve a filtered subset of area transactions.
    * 
    * @see SimpleSelector
    */
   public interface Selector extends IWSelector, Serializable
   {
   }

   /**
    * A simple selector, with only a few options.
    * 
    * @see Selector
    */
   public static class SimpleSelector implements Selector
   {
      /**
       * Constraint on area transaction's creator to be same as this value.
       */
      public IWAccessor creator = null;

      /**
       * Constraint on area transaction's 'from' area to be same as this value.
       */
      public IWArea fromArea = null;

      /**
       * Constraint on area transaction's creation-time to be later than this
       * value.
       */
      public Date afterTime = null;

      /**
       * Constraint on area transaction's creation-time to be earlier than this
       * value.
       */
      public Date beforeTime = null;
   }

   /**
    * Attribute values of an area transaction, as fetched from the server.
    * 
    */
   public static class Data extends IWServiceManagedObject.Data
   {
      /**
       * The area change of this transaction.
       */
      public IWAreaChange areaChange;

      /**
       * Anyfileversion not vdescendant
       */
      public boolean anyFileVersionNotVDescendant;

      /**
       * The transaction has ended.
       */
      public boolean isFinished;

      /**
       * The transaction's result is final.
       */
      public boolean isFinal;

      /**
       * The date and time at which the transaction was created.
       */
      public java.util.Date creationTime;

      /**
       * The snapshot of this transaction.
       */
      public IWSnapshot snapshot;

      /**
       * Number of file versions in this areatransaction.
       */
      public int numFileVersions;
   }

   /**
    * Retrieves the value of this AreaTransaction's fields (attributes).
    * Returns a Data object that contains the values of the fields, rather
    * than a separate method call for each field.
    * 
    * @param iwfss
    *           the file system service to use
    * @return valued attributes
    * @throws RemoteException
    * RemoteException
    */
   public Data getAreaTransactionData(IWFileSysService iwfss) throws RemoteException
   {
      // The cast requires the service to return this class's Data for an area transaction; any
      // other Data type throws ClassCastException.
      return (Data) getServiceManagedObjectData(iwfss);
   }

   /**
    * Retrieves file versions in this area transaction.
    * 
    * @param fvs
    *           the file system service to use
    * @return collection value
    * @throws RemoteException
    * RemoteException
    */
   public Object getFileVersionCollection(IWFileSysService fvs, com.melvaza.api.filesys.IWFileVersion.Selector pSel, int cItemsINCOM)
         throws RemoteException
   {
      // Passes the service's own file-system context, so the listing runs under that service's
      // session; network failures surface as RemoteException.
      return fvs.getRemoterAggregate().areaTransactionRemoter.getFileVersionCollection(fvs.getFileSysContext(), this, pSel, cItemsINCOM);
   }

   /**
    * Retrieves an iterator over file versions in this area transaction.
    * 
    * @param fvs
    *           the file system service to use
    * @return iterator
    * @throws RemoteException
    * RemoteException
    */
   public IWBatchIterator getFileVersionIterator(IWFileSysService fvs, com.melvaza.api.filesys.IWFileVersion.Selector pSel, int granularity,
         int wNoDatabaseLocksINCOM) throws RemoteException
   {
      return fvs.getRemoterAggregate().areaTransactionRemoter.getFileVersionIterator(fvs.getFileSysContext(), this,
            pSel, granularity, wNoDatabaseLocksINCOM);
   }

   /**
    * Package-private, so handles are created only inside this package; the store id and sub id
    * together identify one transaction.
    */
   IWAreaTransaction(long storeId, long subId)
   {
      this.storeId = storeId;
      this.subId = subId;
   }

   @Override
   public boolean equals(Object rhs)
   {
      // Equality depends only on the two ids, so separate handle instances for the same
      // transaction compare equal, consistent with hashCode.
      return (rhs instanceof IWAreaTransaction && storeId == ((IWAreaTransaction) rhs).storeId && subId == ((IWAreaTransaction) rhs).subId);
   }

   @Override
   public int hashCode()
   {
      // XOR of the ids, truncated to the low 32 bits; for example, storeId 1 and subId 3 give 2,
      // and equal ids always give 0.
      return (int) (subId ^ storeId);
   }

   protected IWPolicedMixinRemoter getPolicedMixinRemoter(IWService service)
   {
      // The service must be an IWFileSysService, otherwise the cast throws ClassCastException.
      return ((IWFileSysService) service).getRemoterAggregate().policedMixinRemoterForServiceManagedObject;
   }

   /**
    * Assigned in this class only by the constructor; equals and hashCode read both.
    */
   protected long storeId;
   protected long subId;
}
