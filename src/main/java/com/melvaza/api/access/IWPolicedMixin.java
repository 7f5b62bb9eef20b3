package com.melvaza.api.access;

import com.melvaza.api.service.IWService;
import com.melvaza.api.utility.IWIllegalException;

import java.rmi.RemoteException;

/**
 * Access-policy operations shared by policed objects. Every method takes the calling service as
 * ctx and may fail with RemoteException.
 */
public interface IWPolicedMixin
{
    /**
     *  This operation gets the default policy for this 
     *  <code>IWPolicedMixin</code> object.
     * @param ctx Context object
     */
    IWPolicy getDefaultPolicy(IWService ctx)
    throws RemoteException ;

    /**
     *  This operation gets the collection of operations defined
     *  for this <code>IWPolicedMixin</code> object.
     * @param ctx Context object
     */
    
   Object getOpCollection(IWService ctx)
             throws RemoteException ;


    /**
     * The operation gets the set policy for this policed object
     * @param ctx Context Object
     */
    IWPolicy getPolicy(IWService ctx)
    throws RemoteException ;

    /**
     *  This operation sets the policy for this 
     *  <code>IWPolicedMixin</code> object.
     * @param ctx Context
     * @param p Policy
     */

    void setPolicy(IWService ctx,
                                         IWPolicy p)
    throws RemoteException ;

    /**
     * checks if an operation is permitted on this object
     * @param ctx Context
     * @param fsob name of the operation
     * @param param accessor and role to check
     */

    boolean isOpPermitted(IWService ctx,
                                     java.lang.String fsob,
                                     IWAccessorAndRole param)
    throws RemoteException ;

    /**
     * returns a collection of operations permitted on an object
     * @param ctx Context
     * @param param accessor and role whose permissions to grab 
     */
    Object getOpCollectionPermitted(IWService ctx,
                                   IWAccessorAndRole param)
    throws RemoteException ;


    /**
     *  This nested class represents the exception type thrown by 
     *  IWPolicedMixin operations when the specified operation is not
     *  recognized in the context of the operating
     *  <code>IWPolicedMixin</code>.
     *   */
    class IllegalOpException extends IWIllegalException
    {
    
      /**
       * Kept so a handler can tell which object rejected the operation.
       */
      protected IWPolicedMixin policedObject;
    
      protected String op;
    
      public IllegalOpException (IWPolicedMixin thePm, String theOp)
      {
        // The op name is quoted in the message, and a null op appears as "null".
        super ("Illegal operation: \"" + theOp + "\".");
        policedObject = thePm;
        op            = theOp;
      }
    
      public IWPolicedMixin getPolicedObject ()
      {
    	  return policedObject;
      }
    
      public String getOp ()
      {
    	  return op;
      }
    }

    /**
     *  This nested class represents the exception type thrown by 
     *  IWPolicedMixin operations when the specified operation is
     *  recognized in the context of the operating
     *  <code>IWPolicedMixin</code> but it is not permitted.
     *   */
    class OpDeniedException extends RuntimeException {

        protected IWPolicedMixin policedObject;

        protected String op;

        /**
         * This is a RuntimeException, so methods can throw it without declaring it, unlike what
         * IllegalOpException's parent type may require. Its message quotes the op in the same way.
         */
        public OpDeniedException (IWPolicedMixin thePm, String theOp)
        {
            super ("Operation \"" + theOp + "\" is not permitted.");
            policedObject = thePm;
            op            = theOp;
        }

        public IWPolicedMixin getPolicedObject ()
        {
        	return policedObject;
        }

        public String getOp ()
        {
        	return op;
        }
    }

}
