package com.melvaza.api.filesys;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWTrusteeGroup;
import com.melvaza.api.service.IWServiceManagedObject;

import java.rmi.RemoteException;

/**
 * A system-managed branch.
 * 
 */
public class IWBranch extends IWPathNamedObject
{
   /**
    * Attribute values of a branch, as fetched from the server.
    * 
    */
   public static class Data extends IWPathNamedObject.Data
   {

      /**
       * The file locking model for this branch.
       */
      public byte fileLockModel;

      /**
       * The branch's staging area.
       */
      public IWStaging staging;

      /**
       * Typed IWStorePathNamedObject-valued Data associated with this type of
       * instance.
       */
      public IWStorePathNamedObject storePathNamedObject;

      /**
       * the branch's base edition
       */
      public IWEdition baseEdition;

      /**
       * This branch's parent branch.
       */
      public IWBranch parentBranch;
   }

   /**
    * accessor for the data fields
    * 
    * @param iwfss
    *           file system service interface
    * @return subclass of IWPathNamedObject.Data as attribute source
    * @throws RemoteException
    * RemoteException
    * 
    * @see IWBranch.Data
    */
   public Data getBranchData(IWFileSysService iwfss) throws RemoteException
   {
      // The cast requires the server to return IWBranch.Data for a branch; any other Data type
      // throws ClassCastException.
      return (Data) getServiceManagedObjectData(iwfss);
   }

   /**
    * Gets the collection of work areas in this branch. A null selector
    * selects work areas only.
    * 
    * @param iwfss
    *           the file system service interface
    * @return list/collection value
    * @throws RemoteException
    * RemoteException
    */
   public Object getWorkAreaCollection(IWFileSysService iwfss, com.melvaza.api.filesys.IWPathNamedObject.Selector sel, int featureSet)
         throws RemoteException
   {
      IWPathNamedObject.SimpleSelector path;
      // With no selector, a new SimpleSelector is built whose only constraint is acceptKindMask
      // kmWorkArea.
      if (sel == null)
      {
         path = new IWPathNamedObject.SimpleSelector();
         path.acceptKindMask = kmWorkArea;
      }
      else
      {
         // A non-null selector is used as given, so it must be an
         // IWPathNamedObject.SimpleSelector; any other Selector implementation throws
         // ClassCastException.
         path = (com.melvaza.api.filesys.IWPathNamedObject.SimpleSelector) sel;
      }
      // request the related work areas
      return getRelatedCollection(iwfss, rkmWorkAreaOfBranch, path, featureSet);
   }

   /**
    * Gets the file locks for files in a branch
    * 
    * @param fvs
    *           the file system service interface
    * @return collection value
    * @throws RemoteException
    * RemoteException
    */
   public Object getFileLockCollection(IWFileSysService fvs, IWFileLock.Selector pSel, int cItemsINCOM) throws RemoteException
   {
      // Delegates with this service's context and this branch as the target.
      return fvs.getRemoterAggregate().branchRemoter.getFileLockCollection(fvs.getFileSysContext(), this, pSel, cItemsINCOM);
   }

   /**
    * Creates a new IWWorkArea node in the branch.
    * 
    * @param iwfss
    *           the file system service interface
    * @return instance value
    * @throws IWServiceManagedObject.AlreadyExistsException
    * IWServiceManagedObject.AlreadyExistsException
    * @throws RemoteException
    * RemoteException
    */
   public IWWorkArea createWorkArea(IWFileSysService iwfss, String szPathNamedObject, IWTrusteeGroup poaOWNER, Object voidData, String szDescription)
         throws IWServiceManagedObject.AlreadyExistsException, RemoteException
   {
      return iwfss.getRemoterAggregate().branchRemoter.createWorkArea(iwfss.getFileSysContext(), this, szPathNamedObject, poaOWNER, voidData, szDescription);
   }

   /**
    * Creates a new IWWorkArea node in the branch, with the given creator.
    * 
    * @param iwfss
    *           the file system service interface
    * @return instance value
    * @throws IWServiceManagedObject.AlreadyExistsException
    * IWServiceManagedObject.AlreadyExistsException
    * @throws RemoteException
    * RemoteException
    */
   public IWWorkArea createWorkArea(IWFileSysService iwfss, String szPathNamedObject, IWAccessor poaCREATOR, IWTrusteeGroup poaOWNER, Object voidData,
         String szDescription) throws IWServiceManagedObject.AlreadyExistsException, RemoteException
   {
      // This overload passes the given IWAccessor as creator; the other overload passes none.
      return iwfss.getRemoterAggregate().branchRemoter.createWorkArea(iwfss.getFileSysContext(), this, szPathNamedObject, poaCREATOR, poaOWNER, voidData, szDescription);
   }
   
   /**
    * Creates a branch handle from its store and sub ids.
    * @param storeId IWBranch object storeId
    * @param subId IWBranch object subId
    */
   IWBranch(long storeId, long subId)
   {
      // Package-private; the store id and sub id together identify the branch.
      this.storeId = storeId;
      this.subId = subId;
   }
   
   /**
    * Compare two IWBranch objects
    * @param rhs other object
    * @return true if equal
    */
   public boolean equals(Object rhs)
   {
      // Compares by ids only; an instance of an IWBranch subclass with the same ids also compares
      // equal.
      return (rhs instanceof IWBranch && storeId == ((IWBranch)rhs).storeId && subId == ((IWBranch)rhs).subId);
   }
   
   /**
    * get hash code
    * @return int as hash code
    */
   public int hashCode()
   {
      // Same XOR scheme as the other handles: storeId 1 and subId 3 give 2.
      return (int)(subId ^ storeId);
   }
   
   /**
    * Fixed so that serialized branch handles stay readable as long as the fields stay compatible.
    */
   static final long serialVersionUID = 4954922977470451554L;  
   /**
    * Returned by getGeneralKind for every branch.
    */
   public static final int generalKind = 3;

   public int getGeneralKind()
   {
      return generalKind;
   }
   
   protected long storeId;
   protected long subId;
   
   /** File lock model values for {@link Data#fileLockModel}. */
   public static final byte flmNone = 0;
   /**
    * The values are not contiguous: no constant here has the value 2.
    */
   public static final byte flmSubmitNoOtherLock = 1;
   public static final byte flmModNoOtherLock = 3;
   public static final byte flmModRequireLock = 4;
}
