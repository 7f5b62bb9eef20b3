/*
 * Client-side RMI stub for IWAreaTransactionRemoter: each method turns its arguments into a remote
 * call through the inherited RemoteRef and returns what the server sends back. The static
 * initializer chooses between two call styles once per class load, records the choice in
 * useNewInvoke and, for the reflective style, resolves the interface's Method objects. Both
 * methods map exceptions the same way, so callers only ever see RuntimeException, RemoteException
 * or UnexpectedException. The static Class fields are filled on first use and shared between the
 * initializer's lookups, so each class name is loaded only once.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.service.IWBatchIterator;

import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class IWAreaTransactionRemoterImpl_Stub extends RemoteStub implements IWAreaTransactionRemoter, Remote
{
   /**
    * Passed with the operation index on every stream-style call; the reflective path never uses
    * it.
    */
   private static final long interfaceHash = 6787777821175226592L;

   /**
    * The array position is the operation number that newCall sends, so reordering these entries
    * would make the stream path invoke the wrong server method: index 0 is
    * getFileVersionCollection and index 1 is getFileVersionIterator.
    */
   private static final Operation[] operations = { new Operation("java.lang.Object getFileVersionCollection(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWAreaTransaction, com.melvaza.api.filesys.IWFileVersion.Selector, int)"),
         new Operation("com.melvaza.api.service.IWBatchIterator getFileVersionIterator(com.melvaza.api.filesys.IWFileSysService.Context, com.melvaza.api.filesys.IWAreaTransaction, com.melvaza.api.filesys.IWFileVersion.Selector, int, int)") };

   private static final long serialVersionUID = 2;

   // constructors
   public IWAreaTransactionRemoterImpl_Stub()
   {
      super();
   }

   /**
    * Every call goes through the ref handed in here, which RemoteStub keeps as the ref field.
    */
   public IWAreaTransactionRemoterImpl_Stub(RemoteRef ref)
   {
      super(ref);
   }

   // methods from remote interfaces

   // implementation of getFileVersionCollection(Context, IWAreaTransaction, Selector, int)
   public Object getFileVersionCollection(IWFileSysService.Context fsc, IWAreaTransaction areaTransaction,
         com.melvaza.api.filesys.IWFileVersion.Selector pSel, int cItemsINCOM) throws RemoteException
   {
      try
      {
         // The reflective path hands ref.invoke the resolved Method and all arguments boxed in an
         // Object array, so cItemsINCOM travels as an Integer. The long literal is the method hash
         // that RemoteRef.invoke takes to identify the operation.
         if (useNewInvoke)
         {
            Object $result = ref.invoke(this, getFileVersionCollectionMethod, new Object[] { fsc, areaTransaction, pSel, new Integer(cItemsINCOM) },
                  -653490779066426873L);
            return ($result);
         }
         else
         {
            // Stream path: open a call for operation 0, write the arguments in declaration order
            // with the int as a primitive, run the call, then read one object back. The server
            // must read the arguments in this same order.
            RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
            try
            {
               java.io.ObjectOutput out = call.getOutputStream();
               out.writeObject(fsc);
               out.writeObject(areaTransaction);
               out.writeObject(pSel);
               out.writeInt(cItemsINCOM);
            }
            catch (java.io.IOException e)
            {
               // A write failure surfaces as MarshalException, which is a RemoteException, so the
               // outer handler rethrows it unchanged.
               throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            java.lang.Object $result;
            try
            {
               java.io.ObjectInput in = call.getInputStream();
               $result = in.readObject();
            }
            catch (java.io.IOException e)
            {
               // Both read failures become UnmarshalException. ClassNotFoundException arises when
               // the class of the returned object cannot be loaded here.
               throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (java.lang.ClassNotFoundException e)
            {
               throw new UnmarshalException("error unmarshalling return", e);
            }
            finally
            {
               // Releases the call whether or not reading the result succeeded.
               ref.done(call);
            }
            return ($result);
         }
      }
      catch (RuntimeException e)
      {
         // Runtime and remote exceptions pass through as they are. The RemoteException clause has
         // to stay ahead of the Exception clause, which wraps any other checked exception in
         // UnexpectedException.
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getFileVersionIterator(Context, IWAreaTransaction, Selector, int, int)
   public IWBatchIterator getFileVersionIterator(IWFileSysService.Context fsc, IWAreaTransaction areaTransaction,
         com.melvaza.api.filesys.IWFileVersion.Selector pSel, int granularity, int ulolIsDatabaseLockableINCOM) throws RemoteException
   {
      try
      {
         if (useNewInvoke)
         {
            // Mirrors getFileVersionCollection, but boxes both ints and casts the result to
            // IWBatchIterator.
            Object $result = ref.invoke(this, getFileVersionIteratorMethod, new Object[] { fsc, areaTransaction, pSel, new Integer(granularity),
                  new Integer(ulolIsDatabaseLockableINCOM) }, 2827493748896466732L);
            // A result of any other type throws ClassCastException here, and the RuntimeException
            // clause rethrows it unchanged.
            return ((IWBatchIterator) $result);
         }
         else
         {
            // Uses operation index 1 and writes the two ints in parameter order, granularity
            // first.
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try
            {
               java.io.ObjectOutput out = call.getOutputStream();
               out.writeObject(fsc);
               out.writeObject(areaTransaction);
               out.writeObject(pSel);
               out.writeInt(granularity);
               out.writeInt(ulolIsDatabaseLockableINCOM);
            }
            catch (java.io.IOException e)
            {
               throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            IWBatchIterator $result;
            try
            {
               java.io.ObjectInput in = call.getInputStream();
               $result = (IWBatchIterator) in.readObject();
            }
            catch (java.io.IOException e)
            {
               throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (java.lang.ClassNotFoundException e)
            {
               throw new UnmarshalException("error unmarshalling return", e);
            }
            finally
            {
               ref.done(call);
            }
            return ($result);
         }
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // method information for the reflective invoke path
   private static boolean useNewInvoke;
   private static Method getFileVersionCollectionMethod;
   private static Method getFileVersionIteratorMethod;
   /**
    * Runs once when the class loads. Probing RemoteRef for invoke(Remote, Method, Object[], long)
    * decides useNewInvoke, and the two interface methods are looked up only when that probe
    * succeeds.
    */
   static
   {
      try
      {
         // Each ternary loads a class on first use and caches it in the matching static field.
         // contextClass and the other parameter classes are filled by the first getMethod and
         // reused by the second.
         Class remoteRefClass = IWAreaTransactionRemoterImpl_Stub.remoteRefClass != null ? IWAreaTransactionRemoterImpl_Stub.remoteRefClass
               : (IWAreaTransactionRemoterImpl_Stub.remoteRefClass = IWAreaTransactionRemoterImpl_Stub.loadClass("java.rmi.server.RemoteRef"));
         remoteRefClass.getMethod("invoke", new Class[] {
               IWAreaTransactionRemoterImpl_Stub.remoteClass != null ? IWAreaTransactionRemoterImpl_Stub.remoteClass
                     : (IWAreaTransactionRemoterImpl_Stub.remoteClass = IWAreaTransactionRemoterImpl_Stub.loadClass("java.rmi.Remote")),
               IWAreaTransactionRemoterImpl_Stub.methodClass != null ? IWAreaTransactionRemoterImpl_Stub.methodClass
                     : (IWAreaTransactionRemoterImpl_Stub.methodClass = IWAreaTransactionRemoterImpl_Stub.loadClass("java.lang.reflect.Method")),
               IWAreaTransactionRemoterImpl_Stub.objectArrayClass != null ? IWAreaTransactionRemoterImpl_Stub.objectArrayClass
                     : (IWAreaTransactionRemoterImpl_Stub.objectArrayClass = IWAreaTransactionRemoterImpl_Stub.loadClass("[Ljava.lang.Object;")),
               long.class });
         // Set before the interface methods are resolved, but the catch below resets it if either
         // lookup fails.
         useNewInvoke = true;
         // The parameter classes must match the interface signature exactly, ending in one int
         // here and two ints for the iterator, or getMethod throws NoSuchMethodException.
         getFileVersionCollectionMethod = (IWAreaTransactionRemoterImpl_Stub.areaTransactionRemoterClass != null ? IWAreaTransactionRemoterImpl_Stub.areaTransactionRemoterClass
               : (IWAreaTransactionRemoterImpl_Stub.areaTransactionRemoterClass = IWAreaTransactionRemoterImpl_Stub
                     .loadClass("com.melvaza.api.filesys.IWAreaTransactionRemoter"))).getMethod(
               "getFileVersionCollection",
               new Class[] {
                     IWAreaTransactionRemoterImpl_Stub.contextClass != null ? IWAreaTransactionRemoterImpl_Stub.contextClass
                           : (IWAreaTransactionRemoterImpl_Stub.contextClass = IWAreaTransactionRemoterImpl_Stub
                                 .loadClass("com.melvaza.api.filesys.IWFileSysService$Context")),
                     IWAreaTransactionRemoterImpl_Stub.areaTransactionClass != null ? IWAreaTransactionRemoterImpl_Stub.areaTransactionClass
                           : (IWAreaTransactionRemoterImpl_Stub.areaTransactionClass = IWAreaTransactionRemoterImpl_Stub
                                 .loadClass("com.melvaza.api.filesys.IWAreaTransaction")),
                     IWAreaTransactionRemoterImpl_Stub.fileVersionSelectorClass != null ? IWAreaTransactionRemoterImpl_Stub.fileVersionSelectorClass
                           : (IWAreaTransactionRemoterImpl_Stub.fileVersionSelectorClass = IWAreaTransactionRemoterImpl_Stub
                                 .loadClass("com.melvaza.api.filesys.IWFileVersion$Selector")), int.class });
         getFileVersionIteratorMethod = (IWAreaTransactionRemoterImpl_Stub.areaTransactionRemoterClass != null ? IWAreaTransactionRemoterImpl_Stub.areaTransactionRemoterClass
               : (IWAreaTransactionRemoterImpl_Stub.areaTransactionRemoterClass = IWAreaTransactionRemoterImpl_Stub
                     .loadClass("com.melvaza.api.filesys.IWAreaTransactionRemoter"))).getMethod(
               "getFileVersionIterator",
               new Class[] {
                     IWAreaTransactionRemoterImpl_Stub.contextClass != null ? IWAreaTransactionRemoterImpl_Stub.contextClass
                           : (IWAreaTransactionRemoterImpl_Stub.contextClass = IWAreaTransactionRemoterImpl_Stub
                                 .loadClass("com.melvaza.api.filesys.IWFileSysService$Context")),
                     IWAreaTransactionRemoterImpl_Stub.areaTransactionClass != null ? IWAreaTransactionRemoterImpl_Stub.areaTransactionClass
                           : (IWAreaTransactionRemoterImpl_Stub.areaTransactionClass = IWAreaTransactionRemoterImpl_Stub
                                 .loadClass("com.melvaza.api.filesys.IWAreaTransaction")),
                     IWAreaTransactionRemoterImpl_Stub.fileVersionSelectorClass != null ? IWAreaTransactionRemoterImpl_Stub.fileVersionSelectorClass
                           : (IWAreaTransactionRemoterImpl_Stub.fileVersionSelectorClass = IWAreaTransactionRemoterImpl_Stub
                                 .loadClass("com.melvaza.api.filesys.IWFileVersion$Selector")), int.class, int.class });
      }
      catch (NoSuchMethodException e)
      {
         // With useNewInvoke false, every call takes the stream path, so the Method fields are
         // never read.
         useNewInvoke = false;
      }
   }

   /**
    * Turns a missing class into NoClassDefFoundError. Because that is an Error, it escapes the
    * initializer's NoSuchMethodException handler and class initialization fails.
    */
   static Class loadClass(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Filled lazily by the static initializer's ternaries and null until first needed.
    */
   static Class remoteRefClass;
   static Class remoteClass;
   static Class methodClass;
   static Class objectArrayClass;
   static Class areaTransactionRemoterClass;
   static Class contextClass;
   static Class areaTransactionClass;
   static Class fileVersionSelectorClass;
}
