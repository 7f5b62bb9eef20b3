/*
 * Models an access-control-list policy as a single element sequence stored as a plain Object, with
 * nested grant and deny entry types. Each entry pairs an operation mask with a trustee and
 * inherits a flag mask from the shared abstract Element base. Equality and hashing depend only on
 * the sequence. The constructor and the setter both reject null, so equals and hashCode can use
 * the sequence without a null check.
 */
package com.melvaza.api.access;

import java.io.Serializable;

public class IWWindowsAccessControlListPolicy extends IWPolicy
{
   
   public abstract static class Element
   implements Cloneable, Serializable
   {
      
      public short flagMask;
      
      /**
       * Object.clone makes a shallow copy, so a clone shares its trustee reference with the
       * original. Element implements Cloneable, so in practice the catch branch is not reached.
       */
      public Object clone()
      {
         Object result;
         
         try 
         {
            result = super.clone();
         }
         
         catch (CloneNotSupportedException e)
         {
            result = null;
         }
         
         return result;
      }
      
      public Element()
      {
      }
   
   }


   public static class GrantElement
   extends IWWindowsAccessControlListPolicy.Element
   {
      
      public int opMask;
      
      public IWTrustee trustee;
      
      public GrantElement()
      {
      }
   
   }


   public static class DenyElement
   extends IWWindowsAccessControlListPolicy.Element
   {
      
      public int opMask;
      
      public IWTrustee trustee;
      
      public DenyElement()
      {
      }
      
   }


   public boolean equals(Object other)
   {
      boolean result;
      if (other instanceof IWWindowsAccessControlListPolicy)
      {
         IWWindowsAccessControlListPolicy policy = (IWWindowsAccessControlListPolicy)other;
         // The sequence's own equals decides the result; because the check uses instanceof, an
         // instance of a subclass can also compare equal.
         result = elementSequence.equals(policy.elementSequence);
      }
      else
      {
         result = false;
      }
      return result;
   }
   
   public int hashCode()
   {
      return elementSequence.hashCode();
   }
   
   public IWWindowsAccessControlListPolicy(Object elementSequence)
   {
      if (elementSequence == null)
      {
         throw new NullPointerException();
      }
      
      this.elementSequence = elementSequence;
   }
   
   public Object getElementSequence()
   {
      return elementSequence;
   }
   
   public void setElementSequence(Object elementSequence)
   {
      if (elementSequence == null)
      {
         throw new NullPointerException();
      }
         
      this.elementSequence = elementSequence;
   }
   
   /**
    * Non-null once constructed, since both writers throw NullPointerException for null.
    */
   protected Object elementSequence;

}
