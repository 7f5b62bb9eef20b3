/*
 * Base for objects handed out by a service. Every query goes through the owning IWService's
 * managed-object remoter together with that service's context, so the caller must pass the service
 * the object belongs to. The nested exceptions carry the object they concern. A locally inactive
 * object answers isValid without a remote call.
 */
package com.melvaza.api.service;

import com.melvaza.api.utility.IWInvalidException;

import java.io.Serializable;
import java.rmi.RemoteException;

/**
   IWServiceManagedObject is the base class for service-provided objects.
   Methods of this class can be applied to any service-provided object.
*/
public abstract class IWServiceManagedObject implements Serializable
{
    /*
        PUBLIC INTERFACE -- exceptions
    */

    public static class InvalidException extends IWInvalidException
    {
        public InvalidException (IWServiceManagedObject serviceManagedObject0)
        {
            super ("Invalid service managed object.");

            this.serviceManagedObject = serviceManagedObject0;
        }

        public IWServiceManagedObject getServiceManagedObject ()
            { return  serviceManagedObject; }

        protected IWServiceManagedObject serviceManagedObject;
    }

    public static class AlreadyExistsException extends Exception
    {
        public AlreadyExistsException (IWServiceManagedObject serviceManagedObject0)
        {
            super ("Service managed object already exists.");

            this.serviceManagedObject = serviceManagedObject0;
        }

        public IWServiceManagedObject getServiceManagedObject ()
            { return  serviceManagedObject; }

        protected IWServiceManagedObject serviceManagedObject;
    }

    public static class InvalidMethodException extends IWInvalidException
    {
        public InvalidMethodException (IWServiceManagedObject serviceManagedObject0,
                                       String methodName0)
        {
            // The message embeds the method name in quotes, e.g. The method "rename" is invalid
            // for the object.
            super (
                "The method \"" + methodName0 + "\" is invalid for the object."
                  );

            this.methodName = methodName0;

            this.serviceManagedObject = serviceManagedObject0;
        }

        public String getMethodName ()
            { return  methodName; }

        public IWServiceManagedObject getServiceManagedObject ()
            { return  serviceManagedObject; }

        protected String methodName;
        protected IWServiceManagedObject serviceManagedObject;
    }

    /*
        PUBLIC INTERFACE
    */

    public static IWServiceManagedObject
        lookupByServiceIndependentId (IWService service,
                                      String serviceIndependentId)
                                throws RemoteException
    {
        // Static because no object exists yet; the remoter resolves the id under the service's
        // context. A service that keeps the default null remoter throws NullPointerException here.
        return 
            service.getServiceManagedObjectRemoter().lookupByServiceIndependentId
                                (service.getContext(), serviceIndependentId);
    }

    public boolean isValid (IWService service) throws RemoteException
    {
        // An inactive object is reported invalid locally, and only an active one costs a remote
        // call.
        if (mode == mInActive)
            return false;

        else
            return  service.getServiceManagedObjectRemoter().isValid (service.getContext(),
                                                                      this);
    }

    public String getServiceIndependentId (IWService service)
                                                 throws RemoteException
    {
        return  service.getServiceManagedObjectRemoter().getServiceIndependentId
                                                    (service.getContext(), this);
    }

    public Data getServiceManagedObjectData (IWService service) throws RemoteException
    {
        return  service.getServiceManagedObjectRemoter().getData 
                                                    (service.getContext(), this);
    }

    public static class Data implements Serializable
    {
        /**
         * Widens Object.clone to public. Data itself does not implement Cloneable, so this
         * succeeds only for subclasses that do; otherwise CloneNotSupportedException is thrown.
         */
        public Object clone () throws CloneNotSupportedException
        {
            return  super.clone ();
        }
    }


    /*
        INTERNAL INTERFACE
    */

    protected IWServiceManagedObject ()
    {
    }


    /*
        INSTANCE DATA
    */

    protected int mode = mActive;

    /**
     * Values for mode: mInActive makes isValid return false locally, and new objects start as
     * mActive.
     */
    protected static final int mInActive = 0;
    protected static final int mActive =   1;
}
