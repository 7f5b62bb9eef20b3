/*
 * Client-side handle for a workflow service that talks to the server through remote interfaces. A
 * ConnectionInfo carries a context, the main service remoter and a RemoterAggregate flattened into
 * a string-keyed table. wrapInService fills a newly allocated service from it: it copies the main
 * remoter over and unpacks the table back into the service's own aggregate. getStore and the
 * remoter getters read those fields, so they only work once the service has been wrapped and given
 * a context.
 */
package com.melvaza.api.workflow;

import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.access.IWPolicedService;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObjectRemoter;
import com.melvaza.api.service.IWServiceRemoter;
import com.melvaza.api.service.IWStoreRemoter;
import com.melvaza.api.service.IWVarScopeMixinRemoter;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * The IWWorkFlowService class represents a Workflow Service.
 */
public class IWWorkFlowService
        extends IWPolicedService
{

    /**
     * The service's context associated with this service.
     */
    protected transient Context context;
    /**
     * Server-side entry point for this service, null until ConnectionInfo.wrapInService assigns
     * it; it is returned both as the general remote and as the policed mixin remoter.
     */
    protected transient IWWorkFlowServiceRemoter ServiceRemoter;

    /**
     * Holder for the per-object remoters; each field name doubles as its key in the table built by
     * createRemoterHashTable and read back by assignRemoterAggregate.
     */
    static class RemoterAggregate
        implements Serializable
    {

        IWServiceManagedObjectRemoter serviceManagedObjectRemoter;
        IWStoreRemoter storeRemoter;
        IWVarScopeMixinRemoter varScopeMixinRemoterForServiceManagedObject;
        IWPolicedMixinRemoter policedMixinRemoterForStore;
        IWPolicedMixinRemoter policedMixinRemoterForVarScopeServiceManagedObject;

        IWExternalTaskRemoter externalTaskRemoter;
        IWInternalTaskRemoter internalTaskRemoter;
        IWTaskRemoter taskRemoter;
        IWChangeTaskRemoter changeTaskRemoter;
        IWUserGroupTaskRemoter userGroupTaskRemoter;
        IWUserTaskRemoter userTaskRemoter;
        IWSubWorkFlowTaskRemoter subWorkFlowTaskRemoter;
        IWWorkFlowRemoter workFlowRemoter;

    }


    protected static class ConnectionInfo
        extends IWService.ConnectionInfo
    {

        protected IWWorkFlowServiceRemoter ServiceRemoter;
        /**
         * Flattens the aggregate into a table keyed by each field's name so the inherited
         * connection info can carry it; the keys must match those read in assignRemoterAggregate,
         * or the unpacked field comes out null.
         */
        protected static Hashtable createRemoterHashTable(RemoterAggregate
                remoters)
        {

            // Hashtable rejects null values with a NullPointerException, so every field of the
            // aggregate has to be set before this runs.
            Hashtable rv = new Hashtable();
            rv.put("serviceManagedObjectRemoter",
                    remoters.serviceManagedObjectRemoter);

            rv.put("storeRemoter", remoters.storeRemoter);
            rv.put("varScopeMixinRemoterForServiceManagedObject",
                    remoters.varScopeMixinRemoterForServiceManagedObject);


            rv.put("policedMixinRemoterForStore",
                    remoters.policedMixinRemoterForStore);


            rv.put("policedMixinRemoterForVarScopeServiceManagedObject",
                    remoters.policedMixinRemoterForVarScopeServiceManagedObject);

            rv.put("externalTaskRemoter",remoters.externalTaskRemoter);
            rv.put("internalTaskRemoter",remoters.internalTaskRemoter);
            rv.put("taskRemoter",remoters.taskRemoter);
            rv.put("changeTaskRemoter",remoters.changeTaskRemoter);
            rv.put("userGroupTaskRemoter",remoters.userGroupTaskRemoter);
            rv.put("userTaskRemoter",remoters.userTaskRemoter);
            rv.put("subWorkFlowTaskRemoter",remoters.subWorkFlowTaskRemoter);
            rv.put("workFlowRemoter",remoters.workFlowRemoter);

            return rv;
        }

        protected ConnectionInfo(IWWorkFlowService.Context contextToCopy,
                IWWorkFlowServiceRemoter ServiceRemoterToCopy,
                RemoterAggregate remoterAggregate)
        {

            // The table is built inside the argument list, before the superclass constructor runs;
            // the main service remoter is kept apart from the table.
            super(contextToCopy, createRemoterHashTable(remoterAggregate));
            this.ServiceRemoter = ServiceRemoterToCopy;
        }

        protected static Class serviceClass;


        /**
         * Loads the class on the first call and caches it in the shared static field; a missing
         * class surfaces as NoClassDefFoundError from classForName.
         */
        protected Class getServiceClass() {
            if(null == serviceClass) {
                serviceClass = classForName(
                        "com.melvaza.api.workflow.IWWorkFlowService");
            }
            return serviceClass;
        }

        /**
         * The session name becomes the new service's debug label; the service has no remoters
         * until wrapInService fills it.
         */
        protected IWService allocateWrapperService(String sessionName)
        {
            return new IWWorkFlowService(sessionName);
        }


        protected void wrapInService(IWService service)
                throws IWService.NotClassForServiceException
        {
            // The superclass wiring runs first; the cast below then throws ClassCastException if
            // the given service is not a workflow service.
            super.wrapInService(service);

            IWWorkFlowService serv = (IWWorkFlowService)service;
            serv.ServiceRemoter = this.ServiceRemoter;
            // Fills the target's existing aggregate in place rather than replacing it, reading
            // from the inherited remoterHashTable.
            assignRemoterAggregate(serv.remoterAggregate);
        }

        /**
         * Each lookup casts to the field's declared type; a key missing from the table yields
         * null, and a value of the wrong type throws ClassCastException.
         */
        protected void assignRemoterAggregate(RemoterAggregate remoterAggregate)
        {


            remoterAggregate.serviceManagedObjectRemoter =
                    (IWServiceManagedObjectRemoter)remoterHashTable.get(
                    "serviceManagedObjectRemoter");
            remoterAggregate.storeRemoter
                    = (IWStoreRemoter)remoterHashTable.get("storeRemoter");
            remoterAggregate.varScopeMixinRemoterForServiceManagedObject =
                    (IWVarScopeMixinRemoter)remoterHashTable.get(
                    "varScopeMixinRemoterForServiceManagedObject");
            remoterAggregate.policedMixinRemoterForStore =
                    (IWPolicedMixinRemoter)remoterHashTable.get(
                    "policedMixinRemoterForStore");
            remoterAggregate.policedMixinRemoterForVarScopeServiceManagedObject =
                    (IWPolicedMixinRemoter)remoterHashTable.get(
                    "policedMixinRemoterForVarScopeServiceManagedObject");


            remoterAggregate.externalTaskRemoter =
                    (IWExternalTaskRemoter)remoterHashTable.get(
                    "externalTaskRemoter");

            remoterAggregate.internalTaskRemoter =
                    (IWInternalTaskRemoter)remoterHashTable.get(
                    "internalTaskRemoter");

            remoterAggregate.taskRemoter =
                    (IWTaskRemoter)remoterHashTable.get(
                    "taskRemoter");

            remoterAggregate.changeTaskRemoter =
                    (IWChangeTaskRemoter)remoterHashTable.get(
                    "changeTaskRemoter");

            remoterAggregate.userGroupTaskRemoter =
                    (IWUserGroupTaskRemoter)remoterHashTable.get(
                    "userGroupTaskRemoter");

            remoterAggregate.userTaskRemoter =
                    (IWUserTaskRemoter)remoterHashTable.get(
                    "userTaskRemoter");

            remoterAggregate.subWorkFlowTaskRemoter =
                    (IWSubWorkFlowTaskRemoter)remoterHashTable.get(
                    "subWorkFlowTaskRemoter");

            remoterAggregate.workFlowRemoter =
                    (IWWorkFlowRemoter)remoterHashTable.get(
                    "workFlowRemoter");

        }




        /**
         * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError with the
         * same message, so callers need no try block.
         */
        static Class classForName(String className)
        {

            try {
                return Class.forName(className);
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }

    }

    /**
     * The IWWorkFlowService.Context class defines the properties of a workflow
     * service remote
     * connection.
     */
    public static class Context
            extends IWService
            .Context
    {

        /**
         * Zero until setTrusteeNameSpace is called; the accessors store and return the byte as
         * given, without checking its range.
         */
        protected byte trusteeNameSpace;

        /**
         * Return the trustee name space for users and groups.
         * The available types for trustee name space can be found on the WorkflowNameSpace class.
         * com.melvaza.api.workflow.constant.IWWorkflowNameSpace
         *
         * @return trustee name space.
         */
        public byte getTrusteeNameSpace()
        {
            return trusteeNameSpace;
        }


        /**
         * Set the namespace for the trustee user name space.
         * The available types for trustee name space can be found on the WorkflowNameSpace class.
         * com.melvaza.api.workflow.constant.IWWorkflowNameSpace
         *
         * @param trusteeNameSpace trustee name space
         */
        public void setTrusteeNameSpace(byte trusteeNameSpace)
        {
            this.trusteeNameSpace = trusteeNameSpace;
        }

        protected Context()
        {


        }

    }

    /**
     * Package-level accessor that returns the context already typed as a workflow context, unlike
     * getContext.
     */
    IWWorkFlowService.Context getWorkFlowContext() {
        return context;
    }



    /**
     * Gets the WorkFlowStore that is associated with this 
     * service.
     *
     * @return the WorkFlowStore corresponding to this service
     * @throws RemoteException if there is an error communicating with the remote
     * server
     */
    public IWWorkFlowStore getStore()
            throws RemoteException
    {

        // Sends the current context with the call; ServiceRemoter must have been set by
        // wrapInService, or this throws NullPointerException.
        return ServiceRemoter.getStore(context);
    }


    /**
     * Retrieves the context of the IWWorkFlowService.
     *
     * @return the context associated with this service
     */

    public IWService.Context getContext() {
        return context;
    }

    /**
     * Sets the context of the IWWorkFlowService.
     *
     * @param context the Context we're using when talking to the server.
     */
    public void setContext(IWService.Context context) {
        // A null context is rejected up front; a context of any other IWService.Context subclass
        // fails the cast below with ClassCastException.
        if (null == context) {
            throw new NullPointerException();
        }
        this.context = (IWWorkFlowService.Context)context;
    }

    protected IWServiceRemoter getRemote()
        {
        // The same remoter serves as the general service remote and, through
        // getPolicedMixinRemoter, as the policed mixin, since its interface extends both.
        return ServiceRemoter;
        }

    protected IWServiceManagedObjectRemoter getServiceManagedObjectRemoter()
    {
        return remoterAggregate.serviceManagedObjectRemoter;
    }




    protected IWPolicedMixinRemoter getPolicedMixinRemoter(IWService ud)
    {
        // Reads the remoter of the service passed in, not of this one, and throws
        // ClassCastException if that service is not a workflow service.
        return ((IWWorkFlowService)ud).ServiceRemoter;
    }


    /****************************************************************
     *     Remoter handling
     ****************************************************************/
    protected transient RemoterAggregate remoterAggregate = new RemoterAggregate();
    /**
     * Package-level access lets the workflow store take its store and policed remoters from the
     * session it is given.
     */
    RemoterAggregate getRemoterAggregate(){
        return remoterAggregate;
    }


    /* constructor specific to this subclass */
    protected IWWorkFlowService(String userDebugLabel)
    {
        // The label goes straight to the superclass; ConnectionInfo.allocateWrapperService passes
        // a session name here.
        super(userDebugLabel);
    }




    }
