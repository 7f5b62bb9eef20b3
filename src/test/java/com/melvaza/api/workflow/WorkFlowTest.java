package com.melvaza.api.workflow;

import com.melvaza.api.StandIn;
import com.melvaza.api.access.IWAccessService;
import com.melvaza.api.access.IWTrustee;
import com.melvaza.api.filesys.IWFile;
import com.melvaza.api.filesys.IWFileBatch;
import com.melvaza.api.filesys.IWFileInputStream;
import com.melvaza.api.filesys.IWFileSysService;
import com.melvaza.api.filesys.IWFsStandIn;
import com.melvaza.api.filesys.IWPathNamedObject;
import com.melvaza.api.filesys.IWSimpleFile;
import com.melvaza.api.filesys.IWUnixPermissionsPolicy;
import com.melvaza.api.filesys.VersionTestTree;
import com.melvaza.api.service.IWServiceManagedObject;
import com.melvaza.api.ui.IWWebDeskTaskInfoLite;
import com.melvaza.api.utility.IWInvalidXMLException;
import com.melvaza.api.utility.IWSelector;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class WorkFlowTest
{
    /**
     * Template whose %s is the workflow name. Tests index its tasks as 0 Edit (user), 1 Check
     * (group), 2 Publish (external), 3 End, 4 Build (program), 5 Form (CGI), 6 Submit (change) and
     * 7 Sub (subworkflow). Only Edit, Check and Publish form a path from the first task to End. No
     * transition leads to Build, Form, Submit or Sub, so the finishing tests never activate them.
     */
    static final String SPEC = "<workflow name='%s' owner='alice' description='Review a page'>"
        + "<usertask name='Edit' owner='alice' description='Edit it'><transition choice='Done' to='Check'/></usertask>"
        + "<grouptask name='Check' owner='reviewers'>"
        + "<transition choice='Accept' to='Publish'/><transition choice='Reject' to='Edit'/></grouptask>"
        + "<externaltask name='Publish' owner='bob'><transition choice='Done' to='End'/></externaltask>"
        + "<endtask name='End'/>"
        + "<programtask name='Build'><transition choice='Done' to='End'/></programtask>"
        + "<cgitask name='Form' cgi='form.cgi?page=1' immediate='true'><transition choice='Done' to='End'/></cgitask>"
        + "<changetask name='Submit'><transition choice='Done' to='End'/></changetask>"
        + "<subworkflowtask name='Sub' template='/no/such/spec.xml'><transition choice='Done' to='End'/></subworkflowtask>"
        + "</workflow>";

    static IWWorkFlowService service() throws Exception
    {
        return StandIn.locate("IWWorkFlowService");
    }

    static IWWorkFlow create(IWWorkFlowService service, String name) throws Exception
    {
        // Formats the name into SPEC and passes null as the third argument, which
        // policiesOnAWorkFlow fills with a Unix permissions policy instead.
        return IWWorkFlow.createFromXMLString(service, String.format(SPEC, name), null);
    }

    @SuppressWarnings("unchecked")
    static List<IWTask> tasks(IWWorkFlowService service, IWWorkFlow workFlow) throws Exception
    {
        // The collection arrives untyped, so it is cast and copied into an ArrayList to make it
        // indexable. A null selector with oNone yields all eight tasks, and the tests rely on
        // their order matching the spec.
        return new ArrayList<>((Collection<IWTask>) workFlow.getTaskCollection(service, null, IWTask.oNone));
    }

    @Test
    void specGivesWorkFlowWithATaskOfEachKindAndTheFirstActive() throws Exception
    {
        IWWorkFlowService service = service();
        IWWorkFlow workFlow = create(service, "wf-create");
        IWWorkFlow.Data data = workFlow.getWorkFlowData(service);
        assertEquals("wf-create", data.name);
        assertEquals("Review a page", data.description);
        assertNotNull(data.creationTime);
        // Both lookup by id and the all-workflows collection must find the new workflow, so
        // creation registers it with the service.
        assertEquals(workFlow, IWWorkFlow.lookupById(service, workFlow.getId()));
        assertTrue(((Collection<?>) IWWorkFlow.getAllCollection(service, null, IWWorkFlow.oNone)).contains(workFlow));

        List<IWTask> tasks = tasks(service, workFlow);
        // One object per task tag, in spec order; externaltask yields IWExternalTask and endtask
        // yields IWInternalTask.
        assertEquals(List.of(IWUserTask.class, IWUserGroupTask.class, IWExternalTask.class, IWInternalTask.class,
                IWProgramTask.class, IWCGITask.class, IWChangeTask.class, IWSubWorkFlowTask.class),
            tasks.stream().map(Object::getClass).toList());
        // Eight distinct ids show that each task gets an id of its own.
        assertEquals(8, tasks.stream().mapToLong(IWTask::getId).distinct().count());
        assertEquals(tasks.get(2), IWTask.lookupById(service, tasks.get(2).getId()));
        assertTrue(((Collection<?>) IWTask.getAllCollection(service, null, IWTask.oNone)).containsAll(tasks));

        IWUserTask.Data edit = ((IWUserTask) tasks.get(0)).getUserTaskData(service);
        assertEquals(IWTask.kUser, edit.kind);
        assertEquals("Edit", edit.name);
        assertEquals("Edit it", edit.description);
        assertEquals(workFlow, edit.workFlow);
        // Edit, the first task in the spec, starts active with an activation time, while Check
        // below it does not.
        assertTrue(edit.isActive);
        assertNotNull(edit.activationTime);
        assertEquals(1, edit.numTransitionChoices);
        assertNotNull(edit.owner);
        // Edit's owner equals the workflow's owner; both are alice in SPEC.
        assertEquals(data.owner, edit.owner);
        IWUserTask.Data check = ((IWUserGroupTask) tasks.get(1)).getUserGroupTaskData(service);
        assertEquals(IWTask.kUserGroup, check.kind);
        assertFalse(check.isActive);
        assertEquals(2, check.numTransitionChoices);
        // An external task reports kind kNone rather than a kind of its own, and changetask below
        // reports kSubmit.
        assertEquals(IWTask.kNone, ((IWExternalTask) tasks.get(2)).getExternalTaskData(service).kind);
        assertEquals(IWTask.kEnd, ((IWInternalTask) tasks.get(3)).getInternalTaskData(service).kind);
        assertEquals(IWTask.kProgram, ((IWProgramTask) tasks.get(4)).getProgramTaskData(service).kind);
        IWCGITask.Data form = ((IWCGITask) tasks.get(5)).getCGITaskData(service);
        assertEquals(IWTask.kCGI, form.kind);
        assertEquals("form.cgi?page=1", form.CGIData);
        assertTrue(form.immediate);
        IWChangeTask.Data submit = ((IWChangeTask) tasks.get(6)).getChangeTaskData(service);
        assertEquals(IWTask.kSubmit, submit.kind);
        assertFalse(submit.isAwaitingRetry);
        IWSubWorkFlowTask.Data sub = ((IWSubWorkFlowTask) tasks.get(7)).getSubWorkFlowTaskData(service);
        assertEquals(IWTask.kWorkFlow, sub.kind);
        assertEquals("/no/such/spec.xml", sub.templateFilePath);
        assertNull(sub.activeSubWorkFlow);
    }

    @Test
    void finishActivatesTheSuccessorAndTheEndTaskFinishesTheWorkFlow() throws Exception
    {
        IWWorkFlowService service = service();
        IWWorkFlow workFlow = create(service, "wf-finish");
        List<IWTask> tasks = tasks(service, workFlow);
        // Edit is a user task and Check a group task, yet both casts succeed, so both are driven
        // through the IWExternalTask finish method.
        IWExternalTask edit = (IWExternalTask) tasks.get(0), check = (IWExternalTask) tasks.get(1);
        // Transition choices come back in the order they appear in the spec.
        assertEquals(List.of("Accept", "Reject"), check.getTransitionChoiceCollection(service));

        edit.finish(service, "Done");
        assertFalse(edit.getTaskData(service).isActive);
        assertTrue(check.getTaskData(service).isActive);
        // Finishing Edit a second time, when it is no longer active, throws FinishException naming
        // that task.
        IWExternalTask.FinishException notActive =
            assertThrows(IWExternalTask.FinishException.class, () -> edit.finish(service, "Done"));
        assertEquals(edit, notActive.getTask());
        // An unknown choice such as Maybe throws UnknownTransitionChoiceException and leaves Check
        // active, so a failed finish changes nothing.
        IWExternalTask.UnknownTransitionChoiceException unknown =
            assertThrows(IWExternalTask.UnknownTransitionChoiceException.class, () -> check.finish(service, "Maybe"));
        assertEquals("Maybe", unknown.getTransitionChoice());
        assertTrue(check.getTaskData(service).isActive);

        // Reject loops back to Edit and reactivates it; the following Done and Accept then reach
        // Publish.
        check.finish(service, "Reject");
        assertTrue(edit.getTaskData(service).isActive);
        edit.finish(service, "Done");
        check.finish(service, "Accept");
        ((IWExternalTask) tasks.get(2)).finish(service, "Done");
        // Finishing Publish with Done reaches End. That ends the workflow: the workflow and its
        // tasks become invalid, and lookup by id gives null.
        assertFalse(workFlow.isValid(service));
        assertFalse(edit.isValid(service));
        assertNull(IWWorkFlow.lookupById(service, workFlow.getId()));
    }

    @Test
    void undoFinishReactivatesAUserTaskUntilTheWorkFlowMovesOnPastItsSuccessor() throws Exception
    {
        IWWorkFlowService service = service();
        List<IWTask> tasks = tasks(service, create(service, "wf-undo"));
        IWUserTask edit = (IWUserTask) tasks.get(0), check = (IWUserTask) tasks.get(1);
        edit.finish(service, "Done");
        // Right after finishing, a user task reports itself undoable.
        assertTrue(edit.getUserTaskData(service).isUndoable);
        // Undo reactivates Edit and deactivates its successor Check again.
        edit.undoFinish(service);
        assertTrue(edit.getTaskData(service).isActive);
        assertFalse(check.getTaskData(service).isActive);
        // A second undo while Edit is already active is refused with InvalidMethodException.
        assertThrows(IWServiceManagedObject.InvalidMethodException.class, () -> edit.undoFinish(service));

        edit.finish(service, "Done");
        check.finish(service, "Accept");
        // Once Check has finished too, Edit's finish can no longer be undone, while Publish stays
        // active.
        assertFalse(edit.getUserTaskData(service).isUndoable);
        assertThrows(IWServiceManagedObject.InvalidMethodException.class, () -> edit.undoFinish(service));
        assertTrue(tasks.get(2).getTaskData(service).isActive);
    }

    @Test
    void commentsAndOwners() throws Exception
    {
        IWWorkFlowService service = service();
        IWWorkFlow workFlow = create(service, "wf-comments");
        IWTask check = tasks(service, workFlow).get(1);
        check.addComment(service, "first");
        check.addComment(service, "second");
        @SuppressWarnings("unchecked")
        List<IWTask.CommentInfo> comments = (List<IWTask.CommentInfo>) check.getCommentInfoSequence(service, null);
        assertEquals(List.of("first", "second"), comments.stream().map(c -> c.comment).toList());
        assertEquals(check, comments.get(0).task);
        assertNotNull(comments.get(0).creationTime);

        var creator = workFlow.getWorkFlowData(service).creator;
        assertEquals(creator, comments.get(0).creator);
        // The owner setters on both task and workflow accept the creator trustee, and the data
        // read back afterwards shows it.
        check.setOwner(service, creator);
        assertEquals(creator, check.getTaskData(service).owner);
        workFlow.setOwner(service, creator);
        assertEquals(creator, workFlow.getWorkFlowData(service).owner);
    }

    @Test
    void serviceIndependentIdsFindTheWorkFlowAndItsTasksWhileTheyLive() throws Exception
    {
        IWWorkFlowService service = service();
        IWWorkFlow workFlow = create(service, "wf-ids");
        IWTask task = tasks(service, workFlow).get(1);
        // Service-independent ids are strings resolved through the generic IWServiceManagedObject
        // lookup, for workflows and tasks alike.
        String flowId = workFlow.getServiceIndependentId(service), taskId = task.getServiceIndependentId(service);
        assertEquals(workFlow, IWServiceManagedObject.lookupByServiceIndependentId(service, flowId));
        assertEquals(task, IWServiceManagedObject.lookupByServiceIndependentId(service, taskId));
        // Destroying the workflow also drops its tasks, so the task's id then resolves to null.
        // Asking the destroyed workflow for its id throws InvalidException.
        workFlow.destroy(service);
        assertNull(IWServiceManagedObject.lookupByServiceIndependentId(service, taskId));
        assertThrows(IWServiceManagedObject.InvalidException.class, () -> workFlow.getServiceIndependentId(service));
    }

    @Test
    void destroyRemovesTheWorkFlowAndItsTasks() throws Exception
    {
        IWWorkFlowService service = service();
        IWWorkFlow workFlow = create(service, "wf-destroy");
        IWTask edit = tasks(service, workFlow).get(0);
        workFlow.destroy(service);
        assertFalse(workFlow.isValid(service));
        assertNull(IWTask.lookupById(service, edit.getId()));
        assertFalse(((Collection<?>) IWTask.getAllCollection(service, null, IWTask.oNone)).contains(edit));
        // Reading a task of a destroyed workflow throws; only the RuntimeException supertype is
        // asserted.
        assertThrows(RuntimeException.class, () -> edit.getTaskData(service));
    }

    @Test
    void malformedSpecOrMissingTemplateGivesInvalidXML() throws Exception
    {
        IWWorkFlowService service = service();
        // Each spec is refused at create time. They cover an unclosed tag, a root other than
        // workflow, a transition to an undefined task, an unknown task tag, and a workflow with no
        // tasks. The spec text doubles as the assertion message.
        for (String spec : new String[] {
                "<workflow name='x'><usertask name='A'>",
                "<job name='x'><endtask name='A'/></job>",
                "<workflow name='x'><usertask name='A'><transition choice='Go' to='B'/></usertask></workflow>",
                "<workflow name='x'><mailtask name='A'/></workflow>",
                "<workflow name='x'/>"})
            assertThrows(IWInvalidXMLException.class, () -> IWWorkFlow.createFromXMLString(service, spec, null), spec);
        // This spec is accepted at create time even though its template path names no file. The
        // failure only shows on finishing Edit, which throws IWInvalidXMLException and leaves Edit
        // active.
        String noTemplate = "<workflow name='wf-no-template'><usertask name='Edit'><transition choice='Done' to='Sub'/></usertask>"
            + "<subworkflowtask name='Sub' template='/no/such/spec.xml'/></workflow>";
        IWUserTask edit = (IWUserTask) tasks(service, IWWorkFlow.createFromXMLString(service, noTemplate, null)).get(0);
        assertThrows(IWInvalidXMLException.class, () -> edit.finish(service, "Done"));
        assertTrue(edit.getTaskData(service).isActive);
    }

    @Test
    void policiesOnAWorkFlow() throws Exception
    {
        IWWorkFlowService service = service();
        // 0500 is octal: owner read and execute. The permitted ops must be exactly read and
        // execute, and once 0700 is set, write is permitted too.
        IWWorkFlow workFlow = IWWorkFlow.createFromXMLString(service, String.format(SPEC, "wf-policy"),
            new IWUnixPermissionsPolicy(0500));
        assertEquals(0500, ((IWUnixPermissionsPolicy) workFlow.getPolicy(service)).getPermissionsMask());
        assertEquals(List.of("read", "execute"), workFlow.getOpCollectionPermitted(service, null));
        workFlow.setPolicy(service, new IWUnixPermissionsPolicy(0700));
        assertTrue(workFlow.isOpPermitted(service, "write", null));
    }

    @Test
    void variablesOnAWorkFlowAndItsTasksAreEachTheirOwn() throws Exception
    {
        IWWorkFlowService service = service();
        IWWorkFlow workFlow = create(service, "wf-vars");
        List<IWTask> tasks = tasks(service, workFlow);
        workFlow.setVarValue(service, "priority", "high");
        tasks.get(0).setVarToValueMap(service, new HashMap<>(Map.of("priority", "low", "due", "friday")));
        // The task already has due set to friday, so the call returns false and keeps friday. On
        // Check, which has no vars, it returns true and sets monday.
        assertFalse(tasks.get(0).setVarValueIfUnset(service, "due", "monday"));
        assertTrue(tasks.get(1).setVarValueIfUnset(service, "due", "monday"));
        // The workflow's priority and each task's variables stay separate: Edit keeps low while
        // the workflow keeps high.
        assertEquals("high", workFlow.getVarValue(service, "priority"));
        assertEquals(Map.of("priority", "low", "due", "friday"), tasks.get(0).getVarNameToValueMap(service, null));
        assertEquals(Map.of("due", "monday"), tasks.get(1).getVarNameToValueMap(service, null));
    }

    @Test
    void filesAttachedAsSubjectsComeBackOnceWithTheirTask() throws Exception
    {
        IWWorkFlowService service = service();
        IWFileSysService fs = StandIn.locate("IWFileSysService");
        for (String folder : new String[] { "wfstore/main/STAGING", "wfstore/main/EDITION", "wfstore/main/WORKAREA/wa" })
            new File(IWFsStandIn.root(), folder).mkdirs();
        List<IWFile> files = new ArrayList<>();
        for (String name : new String[] { "a.txt", "b.txt" }) {
            Files.writeString(new File(IWFsStandIn.root(), "wfstore/main/WORKAREA/wa/" + name).toPath(), name);
            files.add((IWFile) IWPathNamedObject.lookupByPath(fs, "/wfstore/main/WORKAREA/wa/" + name));
        }
        List<IWTask> tasks = tasks(service, create(service, "wf-files"));
        // a.txt is attached twice, yet the subjects list a.txt and b.txt once each, in
        // first-attach order; Check gets no subjects at all.
        for (IWFile file : List.of(files.get(0), files.get(1), files.get(0)))
            tasks.get(0).addSubjectCollection(service, IWFileTaskSubject.createCollectionFromFile(file));
        assertEquals(files, ((Collection<?>) tasks.get(0).getSubjectCollection(service, null, IWTask.oNone))
            .stream().map(subject -> ((IWFileTaskSubject) subject).getFile()).toList());
        assertEquals(0, ((Collection<?>) tasks.get(1).getSubjectCollection(service, null, IWTask.oNone)).size());
    }

    /**
     * Edit leads to Sub, whose template is written into the test tree before this spec is created.
     * Sub leads to Submit, then Review, then End.
     */
    static final String JOB24 = "<workflow name='wf24' owner='alice'>"
        + "<usertask name='Edit' owner='alice'><transition choice='Done' to='Sub'/></usertask>"
        + "<subworkflowtask name='Sub' template='/wf24/main/WORKAREA/wa/sub.xml'><transition choice='Done' to='Submit'/></subworkflowtask>"
        + "<changetask name='Submit'><transition choice='Done' to='Review'/></changetask>"
        + "<grouptask name='Review' owner='reviewers'><transition choice='Done' to='End'/></grouptask>"
        + "<endtask name='End'/></workflow>";

    @Test
    void job24SubWorkFlowChangeTaskRetriesSubjectCommentsSelectorsTrusteesAndStore() throws Exception
    {
        IWWorkFlowService service = service();
        IWAccessService access = StandIn.locate("IWAccessService");
        VersionTestTree tree = new VersionTestTree("wf24");
        tree.write(tree.wa, "sub.xml", "<workflow name='wf24-sub'><externaltask name='Go'><transition choice='Done' to='End'/></externaltask>"
            + "<endtask name='End'/></workflow>");
        // The same name is written in both work areas and only theirs is submitted first. Later
        // the change task's plain retry is refused, and only retryWithoutVAncestorConstraint
        // stages mine.
        IWSimpleFile mine = tree.write(tree.wa, "a.txt", "mine"), theirs = tree.write(tree.wb, "a.txt", "theirs");
        IWFileBatch.submit(tree.fs, tree.wb, List.of(theirs), 0, null, false, false, null, "theirs", null, false, false, 0);
        IWWorkFlow workFlow = IWWorkFlow.createFromXMLString(service, JOB24, null);
        List<IWTask> tasks = tasks(service, workFlow);
        IWChangeTask submit = (IWChangeTask) tasks.get(2);
        // A subject built from the same file serves as the key for subject comments and for
        // finding which tasks hold that file.
        IWTask.Subject subject = new IWFileTaskSubject(mine);
        submit.addSubjectCollection(service, IWFileTaskSubject.createCollectionFromFile(mine));
        submit.addSubjectComment(service, subject, "ready");
        assertEquals(List.of("ready"), ((List<?>) submit.getSubjectCommentInfoSequence(service, subject, null))
            .stream().map(info -> ((IWTask.CommentInfo) info).comment).toList());
        assertEquals(List.of(submit), IWTask.getSubjectTaskCollection(service, subject, null, IWTask.oNone));

        // finish2 returns the task the transition activated, here Sub. Sub starts a subworkflow
        // whose superTask is Sub and which Sub reports as its active subworkflow.
        IWSubWorkFlowTask sub = (IWSubWorkFlowTask) ((IWUserTask) tasks.get(0)).finish2(service, "Done");
        assertEquals(tasks.get(1), sub);
        IWWorkFlow subFlow = (IWWorkFlow) ((List<?>) sub.getSubWorkFlowCollection(service, null, IWWorkFlow.oNone)).get(0);
        assertEquals(sub, subFlow.getWorkFlowData(service).superTask);
        assertEquals(subFlow, sub.getSubWorkFlowTaskData(service).activeSubWorkFlow);
        // The info lites are keyed by their task so that per-task flags can be checked below.
        Map<Object, IWWebDeskTaskInfoLite> lites = new HashMap<>();
        for (Object info : (List<?>) IWTask.getAllInfoCollection(service, null, null, IWTask.oNone))
            lites.put(((IWWebDeskTaskInfoLite) info).task, (IWWebDeskTaskInfoLite) info);
        assertTrue(lites.get(tasks.get(0)).isUndoable);
        assertTrue(lites.get(sub).hasActiveSubWorkflows);
        ((IWExternalTask) tasks(service, subFlow).get(0)).finish(service, "Done");
        // Finishing Go ends the subworkflow, which moves the parent on to Submit; Submit then
        // waits for a retry.
        assertFalse(subFlow.isValid(service));
        assertTrue(submit.getChangeTaskData(service).isAwaitingRetry);
        assertThrows(IWInternalTask.RetryException.class, () -> submit.retry(service));
        assertTrue(submit.retryWithoutVAncestorConstraint(service));
        // After the retry without the constraint returns true, a plain retry returns false.
        assertFalse(submit.retry(service));
        assertEquals("mine", new String(new IWFileInputStream(tree.fs, (IWSimpleFile) IWPathNamedObject.lookupByPath(tree.fs, "/wf24/main/STAGING/a.txt")).readAllBytes()));

        IWUserGroupTask review = (IWUserGroupTask) tasks.get(3);
        // QuerySelector takes newline-separated field=value pairs; after the submit, Review is the
        // only active task.
        assertEquals(List.of(review), workFlow.getTaskCollection(service, new IWTask.QuerySelector("isActive=true"), IWTask.oNone));
        assertEquals(List.of(workFlow), IWWorkFlow.getAllCollection(service, new IWWorkFlow.QuerySelector("name=wf24\nowner=alice"), IWWorkFlow.oNone));
        assertEquals(review, ((IWWebDeskTaskInfoLite) ((List<?>) IWTask.getAllInfoCollection(service, null,
            new IWTask.QuerySelector("name=Review\nkind=" + IWTask.kUserGroup), IWTask.oNone)).get(0)).task);
        List<String> trustees = new ArrayList<>();
        // Trustee names are read through the access service; the expected list is just bob.
        for (Object trustee : (List<?>) review.getTrusteeCollection(service, IWTask.oNone))
            trustees.add(((IWTrustee) trustee).getName(access));
        assertEquals(List.of("bob"), trustees);

        IWWorkFlowStore store = service.getStore();
        assertTrue(store.isValid(service));
        assertTrue(store.getWorkFlowStoreData(service).isWritable);
    }

    @Test
    void subjectsAreSelectedByTheirFileSelectorPagedAndRemovedAndAnUnknownQueryFieldIsRefused() throws Exception
    {
        IWWorkFlowService service = service();
        VersionTestTree tree = new VersionTestTree("wf24s");
        IWSimpleFile a = tree.write(tree.wa, "d/a.txt", "a"), b = tree.write(tree.wa, "b.txt", "b");
        IWFile dir = (IWFile) IWPathNamedObject.lookupByPath(tree.fs, "/wf24s/main/WORKAREA/wa/d");
        IWTask edit = tasks(service, create(service, "wf-subjects")).get(0);
        // The folder d and the files a and b are all attached. The selector below keeps only
        // subjects whose file is a simple file, so d drops out.
        for (IWFile file : List.of(dir, a, b))
            edit.addSubjectCollection(service, IWFileTaskSubject.createCollectionFromFile(file));
        IWPathNamedObject.SimpleSelector simpleFiles = new IWPathNamedObject.SimpleSelector();
        simpleFiles.acceptKindMask = IWPathNamedObject.kmSimpleFile;
        assertEquals(List.of(a, b), files(edit.getSubjectCollection(service, new IWFileTaskSubject.AdapterSelector(simpleFiles), IWTask.oNone)));
        List<Object> page = new ArrayList<>();
        ((Iterator<?>) edit.getSubjectIterator(service, null, 1, 1)).forEachRemaining(page::add);
        assertEquals(List.of(a, b), files(page));
        // Removing d through a collection built from it leaves a and b in place.
        edit.removeSubjectCollection(service, IWFileTaskSubject.createCollectionFromFile(dir));
        assertEquals(List.of(a, b), files(edit.getSubjectCollection(service, null, IWTask.oNone)));

        // A query on colour, a field tasks do not have, throws UnimplementedException instead of
        // matching nothing.
        assertThrows(IWSelector.UnimplementedException.class,
            () -> IWTask.getAllCollection(service, new IWTask.QuerySelector("colour=red"), IWTask.oNone));
    }

    static List<IWFile> files(Object subjects)
    {
        // Maps each subject to its file, keeping order; a subject that is not an IWFileTaskSubject
        // fails the cast.
        return ((Collection<?>) subjects).stream().map(subject -> ((IWFileTaskSubject) subject).getFile()).toList();
    }
}
