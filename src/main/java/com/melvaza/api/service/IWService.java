/*
 * Client-side base for remote services: a subclass keeps a location string and supplies its remote
 * stub through getRemote, while the nested Context carries per-service caller data, an accessor
 * authentication object and a Java feature mask. IWService.locate hands the location to the
 * IWServiceLocator singleton, which asks the remote for a ConnectionInfo.
 * ConnectionInfo.wrapInService then allocates the concrete service, checks its class and gives it
 * a clone of the template context. Context.latestObtained records the most recent context so that
 * IWCollectionHider can pick a collection family. reset passes the service's own context to the
 * remote.
 */
package com.melvaza.api.service;

import com.melvaza.api.utility.IWIllegalXMLException;
import com.melvaza.api.utility.IWInvalidXMLException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Hashtable;

/**
    <code>IWService</code> is the base class for services obtained through
    the service locator.
*/
public abstract class IWService implements Cloneable, Serializable
{
    /*
        PUBLIC INTERFACE -- Public fields and nested classes
    */

    public static final long serialVersionUID = -9000321021138322076L;

    /**
     * Sent by IWServiceLocator to the remote's getConnectionInfo2 on every locate and locateAgain.
     */
    public static final String interfaceVersion = "1.5.2.2";

    public static class ConfigException extends RuntimeException
    {
        public ConfigException (String message)
        {
            super (message);
        }
    }

    /**
     * Thrown by ConnectionInfo.wrapInService(IWService) when the service's exact runtime class
     * differs from the class the ConnectionInfo expects; it carries the service and its actual
     * class.
     */
    public static class NotClassForServiceException extends RuntimeException
    {
        public NotClassForServiceException (IWService service, Class newServiceClass)
        {
            super ("Service has changed class.");

            this.service = service;
            this.newServiceClass = newServiceClass;
        }

        public IWService getService ()
            { return  service; }

        public Class getNewServiceClass ()
            { return  newServiceClass; }

        protected IWService service;
        protected Class newServiceClass;
    }

    /**
     * Per-service caller state. Each constructor call and each wrapInService records the instance
     * in latestObtained, which IWCollectionHider reads through latestObtainedJavaFeatureMask.
     */
    public abstract static class Context implements Cloneable, Serializable
    {
        public static class NotClassForServiceException extends RuntimeException
        {
            public NotClassForServiceException (Context context)
            {
                super ("Service context is wrong class for service.");

                this.context = context;
            }

            public Context getContext ()
                { return  context; }

            protected Context context;
        }

        public static class NoAccessorAuthenticationException extends RuntimeException
        {
            public NoAccessorAuthenticationException (Context context)
            {
                super ("Service context has no accessor authentication.");

                this.context = context;
            }

            public Context getContext ()
                { return  context; }

            protected Context context;
        }

        /**
         * Object.clone makes a shallow copy, so the accessor authentication object is shared with
         * the original; a refused clone yields null.
         */
        public Object clone ()
        {
            Object result;

            try
                { result = super.clone (); }

            catch (CloneNotSupportedException e)
                { result = null; }

            return  result;
        }

        public Object getAccessorAuthentication ()
            { return  accessorAuthentication; }

        public void setAccessorAuthentication (Object accessorAuthentication0)
            { this.accessorAuthentication  = accessorAuthentication0; }


        public short getJavaFeatureMask ()
            { return  javaFeatureMask; }

        public void setJavaFeatureMask (short javaFeatureMask0)
            { this.javaFeatureMask  = javaFeatureMask0; }

        /**
         * Null until the first Context exists. It is read without a null check, so feature-mask
         * queries made before any service is obtained throw NullPointerException.
         */
        static Context latestObtained = null;

        protected Object accessorAuthentication = null;
        /**
         * Defaults to jfmNone, so unless a caller sets the jfmUtilCollection bit,
         * IWCollectionHider chooses the Sun collection classes.
         */
        protected short javaFeatureMask = jfmNone;

        protected Context ()
        {
            latestObtained = this;
        }

        static short latestObtainedJavaFeatureMask ()
            { return  latestObtained.javaFeatureMask; }
    }

    /**
     * Feature bits are combined with | and tested with &; jfmUtilCollection (0x0001) selects
     * java.util collections.
     */
    public static final short jfmNone = 0x0000;
    public static final short jfmUtilCollection = 0x0001;


    /*
        PUBLIC INTERFACE -- Connection information abstract class
    */

    public abstract static class ConnectionInfo implements Serializable
    {
        protected ConnectionInfo (Context context0, Hashtable remoterHashTable0)
        {
            context = context0;

            remoterHashTable = remoterHashTable0;
        }

        protected abstract Class getServiceClass ();

        protected abstract IWService allocateWrapperService (String location);

        /**
         * Allocates the concrete service, verifies its class and gives it its own clone of the
         * template context. On a class mismatch the exception is swallowed, and the service is
         * returned with no context set.
         */
        protected  IWService wrapInService (String location)
        {
            IWService service = allocateWrapperService (location);

            try
            {
                wrapInService (service);

                // Object.clone does not run the Context constructor, so latestObtained has to be
                // pointed at the new copy by hand.
                Context context = (Context)this.context.clone ();

                // Update static var for Context constructor.

                Context.latestObtained = context;

                // Set into service.

                service.setContext (context);
            }

            catch (NotClassForServiceException e)
                { /* NO-OP */ }

            return  service;
        }

        protected void wrapInService (IWService service) throws NotClassForServiceException
        {
            Class serviceClass = service.getClass ();

            // Class objects are compared with !=, so a subclass of the expected class also fails
            // the check.
            if (getServiceClass() != serviceClass)
                throw  new NotClassForServiceException (service, serviceClass);
        }

        protected Context context;
        protected Hashtable remoterHashTable;
    }


    /*
        PUBLIC INTERFACE
    */

    public static IWService locate (String location)
                            throws IWServiceLocator.UnknownServiceException,
                                   IWServiceLocator.UnknownDescriptorException,
                                   IWInvalidXMLException,
                                   IWIllegalXMLException,
                                   Exception
    {
        // Call service locator matching current descriptor to locate service.

        return  IWServiceLocator.instance().locate (location);
    }

    /**
     * Unlike Context.clone, this also copies the context, so the clone and the original do not
     * share one. A service with no context throws NullPointerException here.
     */
    public Object clone ()
    {
        IWService result;

        try
        {
            result = (IWService)super.clone ();

            result.setContext ((Context)getContext().clone ());
        }

        catch (CloneNotSupportedException e)
            { result = null; }

        return  result;
    }

    public abstract Context getContext ();

    public abstract void setContext (Context context0);


    public String getInterfaceVersion () throws RemoteException
    {
        return  getRemote().getInterfaceVersion ();
    }

    public short getSupportedJavaFeatureMask () throws RemoteException
    {
        return  getRemote().getSupportedJavaFeatureMask ();
    }

    /**
     * The no-argument form passes "all" as the cache path.
     */
    public void reset () throws RemoteException
    {
        getRemote ().reset (getContext(), "all");
    }

    public void reset (String cachePath) throws RemoteException
    {
        getRemote ().reset (getContext(), cachePath);
    }

    public void locateAgain () throws  NotClassForServiceException,
                                       IWServiceLocator.UnknownServiceException,
                                       IWServiceLocator.UnknownDescriptorException,
                                       IWInvalidXMLException,
                                       IWIllegalXMLException,
                                       Exception
    {
        // Call service locator matching current descriptor to locate service again.

        IWServiceLocator.instance().locateAgain (this);
    }


    /*
        INTERNAL INTERFACE
    */

    protected IWService (String location0)
    {
        // The location is the key the locator uses to find the remote again in locateAgain.
        location = location0;
    }


    /*
        VIRTUALS
    */

    protected abstract IWServiceRemoter getRemote ();

    /**
     * Returns null by default. IWServiceManagedObject calls methods on this result, so services
     * used with managed objects have to override it.
     */
    protected IWServiceManagedObjectRemoter getServiceManagedObjectRemoter ()
        { return  null; }


    /*
        INSTANCE DATA
    */

    protected String location;
}
