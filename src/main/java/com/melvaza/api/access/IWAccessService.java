/*
 * Builds the access service wrapper and carries the remote stubs that access objects use. A
 * ConnectionInfo turns a RemoterAggregate of stubs into a name-keyed Hashtable for its base class.
 * On wrapInService it copies the service remoter into the new IWAccessService and unpacks that
 * table back into the service's own aggregate. Accessors and authentications then reach their
 * stubs through getRemoterAggregate and pass getAccessContext with each remote call.
 * getAccessContext returns whatever setContext stored, null included, so the context has to be set
 * before those calls.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObjectRemoter;
import com.melvaza.api.service.IWServiceRemoter;
import com.melvaza.api.service.IWVarScopeMixinRemoter;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * <b>IWAccessService</b> is the <i>access service factory</i> object
 * which is used to create access related objects.<p>
 */

public class IWAccessService
extends IWPolicedService
{

  /**
   * Access service context information.
   *
   * @see IWAccessService#getAccessContext
   */
  public static class Context
  extends IWService.Context
  {
    /**
     * Primary trustee name-space byte; it holds the byte default of 0 until setTrusteeNameSpace is
     * called.
     */
    protected byte trusteeNameSpace;

    /**
     * Get the primary <i>Trustee</i> name-space of the <i>Access
     * Service</i> context.
     *
     * @return the primary <i>Trustee</i> name-space for the <i>Access
     * Service</i>
     */
    public byte getTrusteeNameSpace()
    {
      return trusteeNameSpace;
    }

    /**
     * Set the primary <i>Trustee</i> name-space of the <i>Access
     * Service</i> context.
     *
     * @param trusteeNameSpace the primary <i>Trustee</i> name-space for
     * the <i>Access Service</i>
     */
    public void setTrusteeNameSpace(byte trusteeNameSpace)
    {
      this.trusteeNameSpace = trusteeNameSpace;
    }

    /**
     * Protected, so only subclasses or classes in this package can create a context.
     */
    protected Context()
    {
    }
  }

  public IWAccessService.Context getAccessContext()
  {
    return context;
  }

  /**
   * Holds one stub per access object type. It is package-private, so only this package's classes
   * reach the stubs, through getRemoterAggregate.
   */
  static class RemoterAggregate
  implements Serializable
  {
    IWServiceManagedObjectRemoter serviceManagedObjectRemoter;
    IWVarScopeMixinRemoter varScopeMixinRemoterForServiceManagedObject;
    IWPolicedMixinRemoter policedMixinRemoterForVarScopeServiceManagedObject;
    IWAccessorRemoter accessorRemoter;
    IWAccessorAuthenticationRemoter accessorAuthenticationRemoter;
    /**
     * The password and file authentication remoters may be null; createRemoterHashTable skips them
     * and assignRemoterAggregate restores them as null.
     */
    IWAccessorAuthenticationByPasswordRemoter
      accessorAuthenticationByPasswordRemoter;
    IWAccessorAuthenticationByFileRemoter
      accessorAuthenticationByFileRemoter;
    IWRoleRemoter roleRemoter;
    IWTrusteeGroupRemoter trusteeGroupRemoter;
    IWTrusteeRemoter trusteeRemoter;
    IWUserRemoter userRemoter;
  }

  //      =================
  //  ==========================
  //  IWAccessService ConnectionInfo
  //  ==========================
  //      =================

  protected static class ConnectionInfo
  extends IWService.ConnectionInfo
  {
    /**
     * Copies the aggregate's stubs into a Hashtable keyed by field name, the same keys that
     * assignRemoterAggregate reads back. Hashtable.put throws NullPointerException on a null
     * value, so every entry except the two optional authentication remoters must be non-null here;
     * those two are put only when present.
     */
    protected static Hashtable createRemoterHashTable(
      RemoterAggregate remoterAggregate)
    {
      Hashtable remoterHashTable = new Hashtable();

      remoterHashTable.put("serviceManagedObjectRemoter",
        remoterAggregate.serviceManagedObjectRemoter);

      remoterHashTable.put("varScopeMixinRemoterForServiceManagedObject",
        remoterAggregate.varScopeMixinRemoterForServiceManagedObject);

      remoterHashTable.put(
        "policedMixinRemoterForVarScopeServiceManagedObject",
        remoterAggregate.policedMixinRemoterForVarScopeServiceManagedObject);

      remoterHashTable.put("accessorRemoter", remoterAggregate.accessorRemoter);

      remoterHashTable.put("accessorAuthenticationRemoter",
        remoterAggregate.accessorAuthenticationRemoter);

      if (remoterAggregate.accessorAuthenticationByPasswordRemoter != null)
      {
        remoterHashTable.put("accessorAuthenticationByPasswordRemoter",
          remoterAggregate.accessorAuthenticationByPasswordRemoter);
      }

      if (remoterAggregate.accessorAuthenticationByFileRemoter != null)
      {
        remoterHashTable.put("accessorAuthenticationByFileRemoter",
          remoterAggregate.accessorAuthenticationByFileRemoter);
      }

      remoterHashTable.put("roleRemoter", remoterAggregate.roleRemoter);

      remoterHashTable.put("trusteeGroupRemoter",
        remoterAggregate.trusteeGroupRemoter);

      remoterHashTable.put("trusteeRemoter", remoterAggregate.trusteeRemoter);

      remoterHashTable.put("userRemoter", remoterAggregate.userRemoter);

      return remoterHashTable;
    }

    protected IWAccessServiceRemoter ServiceRemoter;
    static Class iwAccessServiceClass;

    /**
     * The table is built inside the call to super, which has to come first, and the service
     * remoter is kept apart from the table and stored afterwards.
     */
    protected ConnectionInfo(
      IWAccessService.Context context,
      IWAccessServiceRemoter ServiceRemoter,
      RemoterAggregate remoterAggregate)
    {
      super(
        context,
        createRemoterHashTable(remoterAggregate));

      this.ServiceRemoter = ServiceRemoter;
    }

    /**
     * Loads the IWAccessService class by name on the first call and caches it in the static field,
     * so later calls skip the lookup.
     */
    protected Class getServiceClass()
    {
      if (iwAccessServiceClass == null)
        iwAccessServiceClass = loadClass("com.melvaza.api.access.IWAccessService");

      return iwAccessServiceClass;
    }

    protected IWService allocateWrapperService(String sid)
    {
      return new IWAccessService(sid);
    }

    /**
     * Runs the base wrapping first, then casts to IWAccessService, so a service of another class
     * fails with ClassCastException. It then gives the service this connection's remoter and fills
     * the service's existing aggregate in place from the table.
     */
    protected void wrapInService(IWService service)
    throws IWService.NotClassForServiceException
    {
      super.wrapInService(service);

      IWAccessService iwAccessService = (IWAccessService)service;

      iwAccessService.ServiceRemoter = ServiceRemoter;

      assignRemoterAggregate(iwAccessService.remoterAggregate);
    }

    /**
     * Reverse of createRemoterHashTable: Hashtable.get returns null for an absent key, so the
     * optional authentication remoters that were left out of the table come back as null rather
     * than failing.
     */
    protected void assignRemoterAggregate(RemoterAggregate remoterAggregate)
    {
      remoterAggregate.serviceManagedObjectRemoter =
        (IWServiceManagedObjectRemoter)remoterHashTable.get(
        "serviceManagedObjectRemoter");

      remoterAggregate.varScopeMixinRemoterForServiceManagedObject =
        (IWVarScopeMixinRemoter)remoterHashTable.get(
        "varScopeMixinRemoterForServiceManagedObject");

      remoterAggregate.policedMixinRemoterForVarScopeServiceManagedObject =
        (IWPolicedMixinRemoter)remoterHashTable.get(
        "policedMixinRemoterForVarScopeServiceManagedObject");

      remoterAggregate.accessorRemoter =
        (IWAccessorRemoter)remoterHashTable.get("accessorRemoter");

      remoterAggregate.accessorAuthenticationRemoter =
        (IWAccessorAuthenticationRemoter)remoterHashTable.get(
        "accessorAuthenticationRemoter");

      remoterAggregate.accessorAuthenticationByPasswordRemoter =
        (IWAccessorAuthenticationByPasswordRemoter)remoterHashTable.get(
        "accessorAuthenticationByPasswordRemoter");

      remoterAggregate.accessorAuthenticationByFileRemoter =
        (IWAccessorAuthenticationByFileRemoter)remoterHashTable.get(
        "accessorAuthenticationByFileRemoter");

      remoterAggregate.roleRemoter =
        (IWRoleRemoter)remoterHashTable.get("roleRemoter");

      remoterAggregate.trusteeGroupRemoter =
        (IWTrusteeGroupRemoter)remoterHashTable.get("trusteeGroupRemoter");

      remoterAggregate.trusteeRemoter =
        (IWTrusteeRemoter)remoterHashTable.get("trusteeRemoter");

      remoterAggregate.userRemoter =
        (IWUserRemoter)remoterHashTable.get("userRemoter");
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
     * getServiceClass needs no throws clause.
     */
    static Class loadClass(String name)
    {
      try
      {
        return Class.forName(name);
      }
      catch (ClassNotFoundException ex)
      {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
  }

  /**
   * Marked transient, so it is left out of Java serialization; context stays null until setContext
   * is called, and ServiceRemoter stays null until wrapInService assigns it.
   */
  protected transient IWAccessService.Context context;
  protected transient RemoterAggregate remoterAggregate =
    new RemoterAggregate();
  protected transient IWAccessServiceRemoter ServiceRemoter;

  protected IWAccessService(String sid)
  {
    super(sid);
  }

  RemoterAggregate getRemoterAggregate()
  {
    return remoterAggregate;
  }

  public IWService.Context getContext()
  {
    return context;
  }

  public void setContext(IWService.Context context)
  {
    // A null context is rejected at once; a context of a class other than IWAccessService.Context
    // fails the cast below with ClassCastException.
    if (context == null)
      throw new NullPointerException();

    this.context = (IWAccessService.Context)context;
  }

  protected IWServiceRemoter getRemote()
  {
    return ServiceRemoter;
  }

  protected IWServiceManagedObjectRemoter getServiceManagedObjectRemoter()
  {
    return remoterAggregate.serviceManagedObjectRemoter;
  }

  /**
   * The service's remoter doubles as its policed mixin remoter, since IWAccessServiceRemoter
   * extends IWPolicedMixinRemoter; the given service must be an IWAccessService or the cast fails.
   */
  protected IWPolicedMixinRemoter getPolicedMixinRemoter(IWService service)
  {
    return ((IWAccessService)service).ServiceRemoter;
  }
}
