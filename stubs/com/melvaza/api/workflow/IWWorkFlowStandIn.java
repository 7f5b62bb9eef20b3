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
 * as given; Data.owner is the user the spec names, or the accessor set with setOwner. The elements
 * give IWUserTask (kUser), IWUserGroupTask (kUserGroup), IWExternalTask (kNone: a task an outside
 * call finishes), <programtask> IWProgramTask (kProgram), <cgitask cgi="..." immediate="true">
 * IWCGITask (kCGI), <subworkflowtask template="/store/.../spec.xml"> IWSubWorkFlowTask (kWorkFlow),
 * <changetask> IWChangeTask (kSubmit) and IWInternalTask (kEnd). Ids are unique across the store,
 * workflows and all tasks. The first task is active from the start; finishing a task with one of
 * its choices ends it and activates the successor; activating the end task finishes the workflow,
 * which is then gone. Two kinds finish by themselves, along their first transition: a sub-workflow
 * task, once activated, starts a workflow from the job spec in its template file (a file-system
 * path) and moves on when that workflow finishes; a change task, once activated, submits its
 * subject files from their work areas into staging, unless a file's staging version is not the one
 * the file holds (not its version ancestor): then it stays active, awaiting a retry. A user task's
 * finish can be undone while the successor it activated is still active.
 *
 * A QuerySelector's query (the client states no grammar) is read as java.util.Properties text, the
 * form accounts.properties has: each line field=value names a public field of the object's Data and
 * its value as text (a trustee by its name); an object is selected when every field has its value.
 * Other stand-in parts read this state through the public static lookups.
 */
package com.melvaza.api.workflow;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWStandInAccounts;
import com.melvaza.api.access.IWTrustee;
import com.melvaza.api.filesys.IWDynamicArea;
import com.melvaza.api.filesys.IWFile;
import com.melvaza.api.filesys.IWFsStandIn;
import com.melvaza.api.filesys.IWFsVersionsStandIn;
import com.melvaza.api.filesys.IWPathNamedObject;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;
import com.melvaza.api.service.IWServiceManagedObjectRemoter;
import com.melvaza.api.utility.IWInvalidXMLException;
import com.melvaza.api.utility.IWSelector;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.function.Predicate;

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
        /** The sub-workflow task that started this workflow, or null. */
        public Task superTask;

        Flow(IWWorkFlow handle) { this.handle = handle; }
    }

    /**
     * A task: its handle, the fields of its Data, its transitions, attached files and comments (on
     * the task, and per attached file), and what its kind keeps.
     */
    public static final class Task
    {
        public final IWTask handle;
        public final byte kind;
        public final Flow flow;
        public final Map<String, Task> transitions = new LinkedHashMap<>();
        public final List<IWFile> files = new ArrayList<>();
        public final List<IWTask.CommentInfo> comments = new ArrayList<>();
        public final Map<IWFile, List<IWTask.CommentInfo>> subjectComments = new LinkedHashMap<>();
        /** The workflows a sub-workflow task started. */
        public final List<Flow> subFlows = new ArrayList<>();
        public String name;
        public String description;
        /** The owner the spec names (a user, or a group for a group task), or the owner's name. */
        public String ownerName;
        public IWAccessor owner;
        public boolean active;
        public Date activationTime;
        /** The task whose finish activated this one, or null. */
        public Task activatedBy;
        public String cgiData;
        public boolean immediate;
        public String templatePath;
        public boolean awaitingRetry;

        Task(IWTask handle, byte kind, Flow flow) { this.handle = handle; this.kind = kind; this.flow = flow; }
    }

    private static final Map<Long, Flow> flows = new LinkedHashMap<>();
    private static final Map<Long, Task> tasks = new LinkedHashMap<>();
    private static long nextId = 1;

    /** The one store of the workflow service (it keeps its workflows in memory). */
    static final IWWorkFlowStore STORE = new IWWorkFlowStore(nextId++);

    /** The handler for getData, isValid and the service-independent ids of workflow objects. */
    public static final IWWorkFlowStandIn HANDLER = new IWWorkFlowStandIn();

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

    /** Parses a job spec, creates its workflow, starts it. */
    static synchronized IWWorkFlow create(IWService.Context context, String spec)
    {
        Element root;
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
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
            task.cgiData = attribute(element, "cgi");
            task.immediate = Boolean.parseBoolean(attribute(element, "immediate"));
            task.templatePath = attribute(element, "template");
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
        activate(context, flow.tasks.get(0));
        return flow.handle;
    }

    private static Task newTask(String element, Flow flow)
    {
        long id = nextId++;
        switch (element) {
            case "usertask": return new Task(new IWUserTask(id), IWTask.kUser, flow);
            case "grouptask": return new Task(new IWUserGroupTask(id), IWTask.kUserGroup, flow);
            case "externaltask": return new Task(new IWExternalTask(id), IWTask.kNone, flow);
            case "programtask": return new Task(new IWProgramTask(id), IWTask.kProgram, flow);
            case "cgitask": return new Task(new IWCGITask(id), IWTask.kCGI, flow);
            case "subworkflowtask": return new Task(new IWSubWorkFlowTask(id), IWTask.kWorkFlow, flow);
            case "changetask": return new Task(new IWChangeTask(id), IWTask.kSubmit, flow);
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

    /**
     * Makes the task active: a sub-workflow task first starts its sub-workflow, a change task makes
     * its change, and the end task finishes its workflow (and moves the workflow's super task on).
     */
    private static void activate(IWService.Context context, Task task)
    {
        Flow sub = task.kind == IWTask.kWorkFlow ? flows.get(create(context, template(task)).getId()) : null;
        task.active = true;
        task.activationTime = new Date();
        if (sub != null) {
            sub.superTask = task;
            task.subFlows.add(sub);
        }
        if (task.kind == IWTask.kSubmit)
            change(context, task, true);
        if (task.kind == IWTask.kEnd) {
            destroy(task.flow.handle);
            if (task.flow.superTask != null && task.flow.superTask.active)
                moveOn(context, task.flow.superTask);
        }
    }

    /** The job spec in the file a sub-workflow task's template names; IWInvalidXMLException if there is none. */
    private static String template(Task task)
    {
        File file = task.templatePath == null ? null : IWFsStandIn.fileOf(IWFsStandIn.lookup(task.templatePath));
        try {
            if (file != null)
                return Files.readString(file.toPath());
        } catch (IOException ex) {
            // refused below
        }
        throw new IWInvalidXMLException(0, task.templatePath);
    }

    /** Ends the task and activates the successor; if the successor cannot start, the task stays active. */
    private static void advance(IWService.Context context, Task task, Task successor)
    {
        task.active = false;
        try {
            activate(context, successor);
        } catch (RuntimeException ex) {
            task.active = true;
            throw ex;
        }
        successor.activatedBy = task;
    }

    /** Ends a task that finishes by itself along its first transition. */
    private static void moveOn(IWService.Context context, Task task)
    {
        if (task.transitions.isEmpty())
            task.active = false;
        else
            advance(context, task, task.transitions.values().iterator().next());
    }

    /**
     * A change task's change: submits each subject file from its area into staging and moves on.
     * With the constraint, a file whose staging version is not the one the file holds leaves the
     * task awaiting a retry instead. Returns whether the change was made.
     */
    static boolean change(IWService.Context context, Task task, boolean constraint)
    {
        if (constraint)
            for (IWFile file : task.files) {
                String path = IWFsStandIn.pathOf(file), area = IWFsStandIn.areaPathOf(path);
                IWPathNamedObject staged = IWFsStandIn.lookup(IWFsStandIn.branchPathOf(area) + "/" + IWFsStandIn.STAGING + path.substring(area.length()));
                if (staged instanceof IWFile
                        && !Objects.equals(IWFsVersionsStandIn.revisionStringOf((IWFile) staged), IWFsVersionsStandIn.revisionStringOf(file))) {
                    task.awaitingRetry = true;
                    return false;
                }
            }
        for (IWFile file : task.files)
            IWFsVersionsStandIn.submitBatch(context, (IWDynamicArea) IWFsStandIn.lookup(IWFsStandIn.areaPathOf(IWFsStandIn.pathOf(file))), file, task.name);
        task.awaitingRetry = false;
        moveOn(context, task);
        return true;
    }

    /** Ends an active task with one of its choices and returns the successor it activated. */
    static synchronized IWTask finish(IWService.Context context, IWExternalTask task, String choice)
        throws IWExternalTask.UnknownTransitionChoiceException, IWExternalTask.FinishException
    {
        Task t = liveTask(task);
        Task successor = t.transitions.get(choice);
        if (successor == null)
            throw new IWExternalTask.UnknownTransitionChoiceException(0, choice);
        if (!t.active)
            throw new IWExternalTask.FinishException(task);
        advance(context, t, successor);
        return successor.handle;
    }

    /** Whether a user task's finish can be undone: the successor it activated is still active. */
    private static boolean undoable(Task task)
    {
        for (Task successor : task.transitions.values())
            if (successor.active && successor.activatedBy == task)
                return true;
        return false;
    }

    /** Makes a finished user task active again and its successor inactive, while that can be undone. */
    static synchronized void undoFinish(IWUserTask task)
    {
        Task t = liveTask(task);
        if (!undoable(t))
            throw new IWServiceManagedObject.InvalidMethodException(task, "undoFinish");
        for (Task successor : t.transitions.values())
            if (successor.activatedBy == t)
                successor.active = false;
        t.active = true;
        t.activationTime = new Date();
    }

    /** The test a task or workflow selector makes on an object (see the top comment); null selects all. */
    static Predicate<IWServiceManagedObject> selector(IWSelector selector)
    {
        if (selector == null)
            return object -> true;
        String query;
        if (selector instanceof IWTask.QuerySelector)
            query = ((IWTask.QuerySelector) selector).getQuery();
        else if (selector instanceof IWWorkFlow.QuerySelector)
            query = ((IWWorkFlow.QuerySelector) selector).getQuery();
        else
            throw new IWSelector.UnimplementedException(selector);
        Properties wanted = new Properties();
        try {
            wanted.load(new StringReader(query));
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        return object -> {
            IWServiceManagedObject.Data data = HANDLER.getData(null, object);
            for (String field : wanted.stringPropertyNames()) {
                Object value;
                try {
                    value = data.getClass().getField(field).get(data);
                } catch (ReflectiveOperationException ex) {
                    throw new IWSelector.UnimplementedException(selector);
                }
                if (!wanted.getProperty(field).equals(value instanceof IWTrustee ? IWStandInAccounts.nameOf((IWTrustee) value) : String.valueOf(value)))
                    return false;
            }
            return true;
        };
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
                data.superTask = flow.superTask == null ? null : (IWSubWorkFlowTask) flow.superTask.handle;
                return data;
            }
            if (object instanceof IWWorkFlowStore) {
                IWWorkFlowStore.Data data = new IWWorkFlowStore.Data();
                data.isReadable = true;
                data.isWritable = true;
                data.isShrinkable = false;
                data.isSynched = false; // kept in memory only, never written out
                data.problem = IWWorkFlowStore.pNone;
                return data;
            }
            if (!(object instanceof IWTask))
                throw new UnsupportedOperationException("IWWorkFlowStandIn.getData for " + object.getClass().getName());
            Task task = liveTask((IWTask) object);
            IWTask.Data data;
            if (task.handle instanceof IWUserTask) {
                IWUserTask.Data userData = new IWUserTask.Data();
                userData.allowsSubjectCollectionMod = true;
                userData.isUndoable = undoable(task);
                data = userData;
            } else if (task.handle instanceof IWCGITask) {
                IWCGITask.Data cgiData = new IWCGITask.Data();
                cgiData.CGIData = task.cgiData;
                cgiData.immediate = task.immediate;
                data = cgiData;
            } else if (task.handle instanceof IWSubWorkFlowTask) {
                IWSubWorkFlowTask.Data subData = new IWSubWorkFlowTask.Data();
                subData.templateFilePath = task.templatePath;
                Flow sub = task.subFlows.isEmpty() ? null : task.subFlows.get(task.subFlows.size() - 1);
                subData.activeSubWorkFlow = sub != null && flows.containsKey(sub.handle.getId()) ? sub.handle : null;
                data = subData;
            } else if (task.handle instanceof IWExternalTask) {
                data = new IWExternalTask.Data();
            } else if (task.handle instanceof IWChangeTask) {
                IWChangeTask.Data changeData = new IWChangeTask.Data();
                changeData.toFileVersionMustBeVAncestorOrAbsent = true;
                data = changeData;
            } else {
                data = new IWInternalTask.Data();
            }
            if (data instanceof IWExternalTask.Data)
                ((IWExternalTask.Data) data).numTransitionChoices = task.transitions.size();
            if (data instanceof IWInternalTask.Data)
                ((IWInternalTask.Data) data).isAwaitingRetry = task.awaitingRetry;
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
            if (object instanceof IWWorkFlowStore)
                return object.equals(STORE);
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
