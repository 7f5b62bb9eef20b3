/*
 * Represents an area change as a handle keyed by a store id and a sub id. Its data records a
 * source area, a target dynamic area, comments, counts and finish state. Every operation (reading
 * transactions or file versions, adding files, finishing) forwards to the area-change remoter,
 * passing the file-system context taken from the service given to it, so each call needs an
 * IWFileSysService. The cfrsm bits describe per-file check results, and the static helper reads
 * one combination of them from a mask. Access policing goes through getPolicedMixinRemoter, which
 * expects a file-system service.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWPolicedMixin;
import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.access.IWPolicedServiceManagedObject;
import com.melvaza.api.service.IWBatchIterator;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;

import java.rmi.RemoteException;
import java.util.Date;

public class IWAreaChange
extends IWPolicedServiceManagedObject
implements IWPolicedMixin
{

   /**
    * Every named value is a distinct bit, so results can be combined with OR. The value -1 sets
    * all bits, including bits that have no name.
    */
   public static final short cfrsmNone = 0, cfrsmSuccess = 1, cfrsmFromFileIsValid = 2, cfrsmFromFileIsPrivate = 4, cfrsmSameVersion = 8, cfrsmToFileVersionIsVAncestor = 16, cfrsmToFileVersionIsVDescendant = 32, cfrsmToFileExists = 64, cfrsmToFileIsPrivate = 128, cfrsmAll = -1;
   
   // False only when the target file exists and its version is not a v-ancestor.
   public static boolean isToFileVersionVAncestorOrAbsent(int mask)
   {
      boolean result;
      // For example, mask 64 (target exists, not an ancestor) gives 0 | 0, which is false. Mask 0
      // gives ~0 & 64 = 64, which is true. Mask 80 (exists and ancestor) gives 16, which is true.
      result = ((mask & cfrsmToFileVersionIsVAncestor) | (~mask & cfrsmToFileExists)) != 0;
      return result;
   }
   
   public static class Data
   extends IWServiceManagedObject.Data
   {
      
      public boolean allowsInterleaving;
      
      public IWAccessor creator;
      
      public String summaryComment;
      
      public String comment;
      
      public Date finishTime;
      
      public boolean isFinished;
      
      public int numTransactions;
      
      public int numFileVersions;
      
      public boolean isFinalTransactionInterleaved;
      
      public IWAreaTransaction finalTransaction;
      
      public boolean anyFileVersionNotVDescendant;
      
      public IWDynamicArea toArea;
      
      public IWArea fromArea;
      
      public Data()
      {
      }
   
   }
   
   public IWAreaChange.Data getAreaChangeData(IWFileSysService service)
   throws RemoteException
   {
      IWAreaChange.Data result;
      // Throws ClassCastException if the service returns data of another type.
      result = (IWAreaChange.Data)getServiceManagedObjectData(service);
      return result;
   }

   public Object getTransactionSequence(IWFileSysService service, IWAreaTransaction.Selector selector)
   throws RemoteException
   {
      return service.getRemoterAggregate().areaChangeRemoter.getTransactionSequence(service.getFileSysContext(), this, selector);
   }
   
   public Object getFileVersionCollection(IWFileSysService service, IWFileVersion.Selector selector, int mask)
   throws RemoteException
   {
      return service.getRemoterAggregate().areaChangeRemoter.getFileVersionCollection(service.getFileSysContext(), this, selector, mask);
   }
   
   /**
    * Same as getFileVersionCollection but returns a batch iterator; mask and count are passed to
    * the remoter unchanged.
    */
   public IWBatchIterator getFileVersionIterator(IWFileSysService service, IWFileVersion.Selector selector, int mask, int count)
   throws RemoteException
   {
      return service.getRemoterAggregate().areaChangeRemoter.getFileVersionIterator(service.getFileSysContext(), this, selector, mask, count);
   }   
   
   public void addFile(IWFileSysService service, IWFile file)
   throws IWFile.NotInAreaException, RemoteException
   {
      service.getRemoterAggregate().areaChangeRemoter.addFile(service.getFileSysContext(), this, file);
   }   
   
   public void addFileWithMove(IWFileSysService service, IWFile file, String path)
   throws IWFile.NotInAreaException, RemoteException
   {
      // The target path goes to the remoter with the file; no checking happens on this side.
      service.getRemoterAggregate().areaChangeRemoter.addFileWithMove(service.getFileSysContext(), this, file, path);
   }   
   
   public void finishChange(IWFileSysService service, String summaryComment, String comment)
   throws RemoteException
   {
      // Both comment strings are sent exactly as given, and Data has fields of the same names.
      service.getRemoterAggregate().areaChangeRemoter.finishChange(service.getFileSysContext(), this, summaryComment, comment);
   }
   
   protected long storeId;
   
   protected long subId;
   
   /**
    * Package-private, so only code in this package can create area changes.
    */
   IWAreaChange(long storeId, long subId)
   {
      this.storeId = storeId;
      this.subId = subId;
   }
   
   protected IWPolicedMixinRemoter getPolicedMixinRemoter(IWService service)
   {
      // Casts the service to IWFileSysService; a service of any other type throws
      // ClassCastException.
      return ((IWFileSysService)service).
          getRemoterAggregate().policedMixinRemoterForServiceManagedObject;
   }

   public boolean equals(Object other)
   {
      return other instanceof IWAreaChange && storeId == ((IWAreaChange)other).storeId && subId == ((IWAreaChange)other).subId;
   }

   public int hashCode()
   {
      // Same XOR folding as IWArea; for example, ids 3 and 5 give 6, and distinct pairs can
      // collide.
      return (int)(subId ^ storeId);
   }

}
