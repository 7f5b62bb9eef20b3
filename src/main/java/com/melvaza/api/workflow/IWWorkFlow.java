/*
 * Client-side handle for a workflow, identified only by a numeric id. Every operation delegates to
 * a remoter taken from the passed IWWorkFlowService, together with that service's workflow
 * context. Static methods look up, list and create workflows, while instance methods act on this
 * id. The var-scope and policed mixin hooks take their remoters from the same aggregate, so the
 * service passed in must be an IWWorkFlowService.
 */
package com.melvaza.api.workflow;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWPolicedMixin;
import com.melvaza.api.access.IWPolicedMixinRemoter;
import com.melvaza.api.access.IWPolicedVarScopeServiceManagedObject;
import com.melvaza.api.access.IWPolicy;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;
import com.melvaza.api.service.IWVarScopeMixin;
import com.melvaza.api.service.IWVarScopeMixinRemoter;
import com.melvaza.api.utility.IWSelector;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;

public class IWWorkFlow extends IWPolicedVarScopeServiceManagedObject implements IWVarScopeMixin, IWPolicedMixin, Serializable {
    public static final int oNone = 0;
    protected long id;

    /**
     * getWorkFlowData casts the service-managed data to this type, so the service must supply a
     * Data instance for a workflow.
     */
    public static class Data extends IWServiceManagedObject.Data {
        public String description;
        public Date creationTime;
        public IWAccessor creator;
        public String name;
        public IWAccessor owner;
        public IWSubWorkFlowTask superTask;
    }

    public interface Selector extends IWSelector, Serializable {
    }

    /**
     * The constructor rejects a null query, so getQuery never returns null.
     */
    public static class QuerySelector implements Selector {
        protected String query;

        public QuerySelector(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            this.query = str;
        }

        public String getQuery() {
            return this.query;
        }
    }

    /**
     * Equality depends on id alone, and instanceof lets a subclass instance with the same id
     * compare equal.
     */
    public boolean equals(Object object) {
        return (object instanceof IWWorkFlow) && this.id == ((IWWorkFlow) object).id;
    }

    /**
     * The cast keeps only the low 32 bits of the id. For example, ids 1 and 4294967297 both hash
     * to 1 but are not equal.
     */
    public int hashCode() {
        return (int) this.id;
    }

    /**
     * Package-private, so code outside this package cannot construct handles directly.
     */
    IWWorkFlow(long id) {
        this.id = id;
    }

    /**
     * The cast throws ClassCastException if the service is not an IWWorkFlowService.
     */
    protected IWVarScopeMixinRemoter getVarScopeMixinRemoter(IWService service) {
        return ((IWWorkFlowService) service).getRemoterAggregate().varScopeMixinRemoterForServiceManagedObject;
    }

    protected IWPolicedMixinRemoter getPolicedMixinRemoter(IWService service) {
        return ((IWWorkFlowService) service).getRemoterAggregate().policedMixinRemoterForVarScopeServiceManagedObject;
    }

    public long getId() {
        return this.id;
    }

    public static IWWorkFlow lookupById(IWWorkFlowService service, long id) throws RemoteException {
        return service.getRemoterAggregate().workFlowRemoter.lookupById(service.getWorkFlowContext(), id);
    }

    /**
     * The int is passed through unchanged. The result is typed Object, so callers must know the
     * concrete collection type returned.
     */
    public static Object getAllCollection(IWWorkFlowService service, Selector selector, int i) throws RemoteException {
        return service.getRemoterAggregate().workFlowRemoter.getAllCollection(service.getWorkFlowContext(), selector, i);
    }

    /**
     * The XML text and policy go to the remote side, which returns the handle of the new workflow.
     */
    public static IWWorkFlow createFromXMLString(IWWorkFlowService service, String workFlowData, IWPolicy workFlowPolicy) throws RemoteException {
        return service.getRemoterAggregate().workFlowRemoter.createFromXMLString(service.getWorkFlowContext(), workFlowData, workFlowPolicy);
    }

    public void destroy(IWWorkFlowService service) throws RemoteException {
        service.getRemoterAggregate().workFlowRemoter.destroy(service.getWorkFlowContext(), this);
    }

    public Data getWorkFlowData(IWWorkFlowService service) throws RemoteException {
        return (Data) getServiceManagedObjectData(service);
    }

    public Object getTaskCollection(IWWorkFlowService service, IWTask.Selector selector, int i) throws RemoteException {
        return service.getRemoterAggregate().workFlowRemoter.getTaskCollection(service.getWorkFlowContext(), this, selector, i);
    }

    public void setOwner(IWWorkFlowService service, IWAccessor accessor) throws RemoteException {
        service.getRemoterAggregate().workFlowRemoter.setOwner(service.getWorkFlowContext(), this, accessor);
    }
}
