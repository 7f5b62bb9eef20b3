/*
 * Stand-in server part (not the product): the remoter behind IWServiceManagedObjectRemoter. Each
 * service's stand-in registers the handler for its own objects under its context class; a call
 * goes to the handler registered for the caller's context.
 */
package com.melvaza.api.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IWServiceManagedObjectRemoterImpl implements IWServiceManagedObjectRemoter
{
    private static final Map<Class<?>, IWServiceManagedObjectRemoter> handlers = new ConcurrentHashMap<>();

    /** Registers the handler for the objects of the service whose context has this class. */
    public static void register(Class<? extends IWService.Context> contextClass, IWServiceManagedObjectRemoter handler)
    {
        handlers.put(contextClass, handler);
    }

    private static IWServiceManagedObjectRemoter handler(IWService.Context context)
    {
        IWServiceManagedObjectRemoter handler = handlers.get(context.getClass());
        if (handler == null)
            throw new UnsupportedOperationException("IWServiceManagedObjectRemoterImpl for " + context.getClass().getName());
        return handler;
    }

    public IWServiceManagedObject lookupByServiceIndependentId(IWService.Context context, String serviceIndependentId)
        throws java.rmi.RemoteException
        { return handler(context).lookupByServiceIndependentId(context, serviceIndependentId); }

    public boolean isValid(IWService.Context context, IWServiceManagedObject object)
        throws java.rmi.RemoteException
        { return handler(context).isValid(context, object); }

    public String getServiceIndependentId(IWService.Context context, IWServiceManagedObject object)
        throws java.rmi.RemoteException
        { return handler(context).getServiceIndependentId(context, object); }

    public IWServiceManagedObject.Data getData(IWService.Context context, IWServiceManagedObject object)
        throws java.rmi.RemoteException
        { return handler(context).getData(context, object); }
}
