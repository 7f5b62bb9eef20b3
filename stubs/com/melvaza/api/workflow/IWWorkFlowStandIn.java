/*
 * Stand-in server part (not the product): the workflows and tasks of the workflow service, kept in
 * memory. IWWorkFlow.createFromXMLString sends a job spec such as
 *
 *   <workflow name="Review" owner="alice" description="Review a page">
 *     <usertask name="Edit" owner="alice"><transition choice="Done" to="Check"/></usertask>
 *     <grouptask name="Check" owner="reviewers">
 *       <transition choice="Accept" to="Publish"/><transition choice="Reject" to="Edit"/>
 *     </grouptask>
 *     <externaltask name="Publish" owner="bob"><transition choice="Done" to="End"/></externaltask>
 *     <endtask name="End"/>
 *   </workflow>
 *
 * (each task may have a description; a group task's owner names the group). Owner names are kept
 * as given; Data.owner is the user the spec names, or the accessor set with setOwner. The kinds give
 * IWUserTask (kUser), IWUserGroupTask (kUserGroup), IWExternalTask (kProgram: a task an outside
 * program finishes) and IWInternalTask (kEnd). Ids are unique across workflows and all tasks. The
 * first task is active from the start; finishing a task with one of its choices ends it and
 * activates the successor; activating the end task finishes the workflow, which is then gone.
 * Other stand-in parts read this state through the public static lookups.
 */
package com.melvaza.api.workflow;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWStandInAccounts;
import com.melvaza.api.filesys.IWFile;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;
import com.melvaza.api.service.IWServiceManagedObjectRemoter;
import com.melvaza.api.utility.IWInvalidXMLException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IWWorkFlowStandIn implements IWServiceManagedObjectRemoter
{
    /** A workflow: its handle, the fields of its Data, and its tasks in spec order. */
    public static final class Flow
    {
        public final IWWorkFlow handle;
        public final Date creationTime = new Date();
        public final List<Task> tasks = new ArrayList<>();
        public String name;
        public String description;
        public String ownerName;
        public IWAccessor owner;
        public IWAccessor creator;

        Flow(IWWorkFlow handle) { this.handle = handle; }
    }

    /** A task: its handle, the fields of its Data, its transitions, attached files and comments. */
    public static final class Task
    {
        public final IWTask handle;
        public final byte kind;
        public final Flow flow;
        public final Map<String, Task> transitions = new LinkedHashMap<>();
        public final List<IWFile> files = new ArrayList<>();
        public final List<IWTask.CommentInfo> comments = new ArrayList<>();
        public String name;
        public String description;
        /** The owner the spec names (a user, or a group for a group task), or the owner's name. */
        public String ownerName;
        public IWAccessor owner;
        public boolean active;
        public Date activationTime;

        Task(IWTask handle, byte kind, Flow flow) { this.handle = handle; this.kind = kind; this.flow = flow; }
    }

    private static final Map<Long, Flow> flows = new LinkedHashMap<>();
    private static final Map<Long, Task> tasks = new LinkedHashMap<>();
    private static long nextId = 1;

    /** The handler for getData, isValid and the service-independent ids of workflow objects. */
    static final IWWorkFlowStandIn HANDLER = new IWWorkFlowStandIn();

    private IWWorkFlowStandIn() {}

    /** The workflow of this id, or null. */
    public static synchronized Flow flow(long id) { return flows.get(id); }

    /** The task of this id, or null. */
    public static synchronized Task task(long id) { return tasks.get(id); }

    /** All live workflows, oldest first. */
    public static synchronized List<Flow> allFlows() { return new ArrayList<>(flows.values()); }

    /** All tasks of the live workflows, oldest first. */
    public static synchronized List<Task> allTasks() { return new ArrayList<>(tasks.values()); }

    /** The files attached to a task as subjects; empty for an unknown task. */
    public static synchronized List<IWFile> filesOf(IWTask task)
    {
        Task t = tasks.get(task.getId());
        return t == null ? new ArrayList<>() : new ArrayList<>(t.files);
    }

    static synchronized Flow liveFlow(IWWorkFlow workFlow)
    {
        Flow flow = flows.get(workFlow.getId());
        if (flow == null)
            throw new IWServiceManagedObject.InvalidException(workFlow);
        return flow;
    }

    static synchronized Task liveTask(IWTask task)
    {
        Task t = tasks.get(task.getId());
        if (t == null)
            throw new IWServiceManagedObject.InvalidException(task);
        return t;
    }

    /** Parses a job spec (no external DTD or entity is loaded), creates its workflow, starts it. */
    static synchronized IWWorkFlow create(IWService.Context context, String spec)
    {
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setErrorHandler(new DefaultHandler());
            root = builder.parse(new InputSource(new StringReader(spec))).getDocumentElement();
        } catch (Exception ex) {
            throw new IWInvalidXMLException(0, spec);
        }
        if (!root.getTagName().equals("workflow"))
            throw new IWInvalidXMLException(0, spec);
        Flow flow = new Flow(new IWWorkFlow(nextId++));
        flow.name = attribute(root, "name");
        flow.description = attribute(root, "description");
        flow.ownerName = attribute(root, "owner");
        flow.owner = accessorNamed(flow.ownerName);
        flow.creator = IWStandInAccounts.accessorOf(context);
        Map<String, Task> byName = new LinkedHashMap<>();
        for (Element element : children(root)) {
            Task task = newTask(element.getTagName(), flow);
            if (task == null || !element.hasAttribute("name") || byName.put(element.getAttribute("name"), task) != null)
                throw new IWInvalidXMLException(0, spec);
            task.name = element.getAttribute("name");
            task.description = attribute(element, "description");
            task.ownerName = attribute(element, "owner");
            task.owner = accessorNamed(task.ownerName);
        }
        for (Element element : children(root))
            for (Element transition : children(element)) {
                Task successor = byName.get(attribute(transition, "to"));
                String choice = attribute(transition, "choice");
                if (!transition.getTagName().equals("transition") || successor == null || choice == null)
                    throw new IWInvalidXMLException(0, spec);
                byName.get(attribute(element, "name")).transitions.put(choice, successor);
            }
        if (byName.isEmpty())
            throw new IWInvalidXMLException(0, spec);
        flows.put(flow.handle.getId(), flow);
        for (Task task : byName.values()) {
            flow.tasks.add(task);
            tasks.put(task.handle.getId(), task);
        }
        activate(flow.tasks.get(0));
        return flow.handle;
    }

    private static Task newTask(String element, Flow flow)
    {
        long id = nextId++;
        switch (element) {
            case "usertask": return new Task(new IWUserTask(id), IWTask.kUser, flow);
            case "grouptask": return new Task(new IWUserGroupTask(id), IWTask.kUserGroup, flow);
            case "externaltask": return new Task(new IWExternalTask(id), IWTask.kProgram, flow);
            case "endtask": return new Task(new IWInternalTask(id), IWTask.kEnd, flow);
            default: return null;
        }
    }

    /** The accessor the spec names as owner, or null when the name is no accessor's. */
    private static IWAccessor accessorNamed(String name)
    {
        Object trustee = name == null ? null : IWStandInAccounts.byName(name);
        return trustee instanceof IWAccessor ? (IWAccessor) trustee : null;
    }

    private static String attribute(Element element, String name)
    {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    private static List<Element> children(Element element)
    {
        List<Element> children = new ArrayList<>();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
            if (node.getNodeType() == Node.ELEMENT_NODE)
                children.add((Element) node);
        return children;
    }

    /** Makes the task active; the end task finishes its workflow at once. */
    private static void activate(Task task)
    {
        task.active = true;
        task.activationTime = new Date();
        if (task.kind == IWTask.kEnd)
            destroy(task.flow.handle);
    }

    /** Ends an active task with one of its choices and activates the successor. */
    static synchronized void finish(IWExternalTask task, String choice)
        throws IWExternalTask.UnknownTransitionChoiceException, IWExternalTask.FinishException
    {
        Task t = liveTask(task);
        Task successor = t.transitions.get(choice);
        if (successor == null)
            throw new IWExternalTask.UnknownTransitionChoiceException(0, choice);
        if (!t.active)
            throw new IWExternalTask.FinishException(task);
        t.active = false;
        activate(successor);
    }

    static synchronized void destroy(IWWorkFlow workFlow)
    {
        Flow flow = liveFlow(workFlow);
        flows.remove(flow.handle.getId());
        for (Task task : flow.tasks)
            tasks.remove(task.handle.getId());
    }

    public IWServiceManagedObject.Data getData(IWService.Context context, IWServiceManagedObject object)
    {
        synchronized (IWWorkFlowStandIn.class) {
            if (object instanceof IWWorkFlow) {
                Flow flow = liveFlow((IWWorkFlow) object);
                IWWorkFlow.Data data = new IWWorkFlow.Data();
                data.name = flow.name;
                data.description = flow.description;
                data.owner = flow.owner;
                data.creator = flow.creator;
                data.creationTime = flow.creationTime;
                return data;
            }
            if (!(object instanceof IWTask))
                throw new UnsupportedOperationException("IWWorkFlowStandIn.getData for " + object.getClass().getName());
            Task task = liveTask((IWTask) object);
            IWTask.Data data;
            if (task.handle instanceof IWUserTask) {
                IWUserTask.Data userData = new IWUserTask.Data();
                userData.allowsSubjectCollectionMod = true;
                data = userData;
            } else if (task.handle instanceof IWExternalTask) {
                data = new IWExternalTask.Data();
            } else {
                data = new IWInternalTask.Data();
            }
            if (data instanceof IWExternalTask.Data)
                ((IWExternalTask.Data) data).numTransitionChoices = task.transitions.size();
            data.kind = task.kind;
            data.name = task.name;
            data.description = task.description;
            data.workFlow = task.flow.handle;
            data.owner = task.owner;
            data.isActive = task.active;
            data.activationTime = task.activationTime;
            return data;
        }
    }

    public boolean isValid(IWService.Context context, IWServiceManagedObject object)
    {
        synchronized (IWWorkFlowStandIn.class) {
            if (object instanceof IWWorkFlow)
                return flows.containsKey(((IWWorkFlow) object).getId());
            return object instanceof IWTask && tasks.containsKey(((IWTask) object).getId());
        }
    }

    /** The live workflow or task whose id (the service-independent id) this is, or null. */
    public IWServiceManagedObject lookupByServiceIndependentId(IWService.Context context, String id)
    {
        synchronized (IWWorkFlowStandIn.class) {
            Flow flow = flows.get(Long.parseLong(id));
            Task task = tasks.get(Long.parseLong(id));
            return flow != null ? flow.handle : task != null ? task.handle : null;
        }
    }

    /** The id of a live workflow or task, which is unique across both. */
    public String getServiceIndependentId(IWService.Context context, IWServiceManagedObject object)
    {
        synchronized (IWWorkFlowStandIn.class) {
            if (object instanceof IWWorkFlow)
                return Long.toString(liveFlow((IWWorkFlow) object).handle.getId());
            if (!(object instanceof IWTask))
                throw new IWServiceManagedObject.InvalidMethodException(object, "getServiceIndependentId");
            return Long.toString(liveTask((IWTask) object).handle.getId());
        }
    }
}
