/*
 * Checks the UI service's job calls against a store built by VersionTestTree. It covers listing
 * work areas and a directory's files, detecting modified files, locking a file when it may be
 * modified, walking file version history, and reading a task's files and task infos from the
 * workflow service. The constructor clones the located UI service so that setting the accessor
 * authentication changes only this copy's context. It also builds a fresh tree for each test,
 * since JUnit creates one instance per test method. Files are written with write() and submitted
 * with submit(), and the tests treat a file as modified until it has been submitted.
 */
package com.melvaza.api.ui;

import com.melvaza.api.StandIn;
import com.melvaza.api.access.IWAccessService;
import com.melvaza.api.access.IWAccessorAuthenticationByPassword;
import com.melvaza.api.filesys.IWArea;
import com.melvaza.api.filesys.IWBranch;
import com.melvaza.api.filesys.IWDir;
import com.melvaza.api.filesys.IWFile;
import com.melvaza.api.filesys.IWFileBatch;
import com.melvaza.api.filesys.IWFileLock;
import com.melvaza.api.filesys.IWFileSysService;
import com.melvaza.api.filesys.IWFileVersion;
import com.melvaza.api.filesys.IWPathNamedObject;
import com.melvaza.api.filesys.IWSimpleFile;
import com.melvaza.api.filesys.IWUnixPermissionsPolicy;
import com.melvaza.api.filesys.IWWorkArea;
import com.melvaza.api.filesys.VersionTestTree;
import com.melvaza.api.service.IWServiceManagedObject;
import com.melvaza.api.workflow.IWFileTaskSubject;
import com.melvaza.api.workflow.IWSubWorkFlowTask;
import com.melvaza.api.workflow.IWTask;
import com.melvaza.api.workflow.IWUserTask;
import com.melvaza.api.workflow.IWWorkFlow;
import com.melvaza.api.workflow.IWWorkFlowService;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/** The UI service on the file-system and workflow parts of the stand-in. */
class UIServiceTest
{
    /**
     * Workflow whose user task Edit leads to End; %s takes the workflow name, so each test creates
     * a differently named workflow.
     */
    static final String SPEC = "<workflow name='%s' owner='alice' description='Review'>"
        + "<usertask name='Edit' owner='alice' description='Edit it'><transition choice='Done' to='End'/></usertask>"
        + "<endtask name='End'/></workflow>";

    final IWFileSysService fs;
    final IWUIService ui;
    final IWBranch branch;
    final IWWorkArea wa, wb;
    final VersionTestTree tree;

    /** A fresh store with a main branch and work areas wa and wb; the UI service acts for alice. */
    UIServiceTest() throws Exception
    {
        // Cloning before setting the authentication keeps that change off the shared service that
        // other tests locate.
        ui = (IWUIService) ((IWUIService) StandIn.locate("IWUIService")).clone();
        IWAccessService access = StandIn.locate("IWAccessService");
        ui.getContext().setAccessorAuthentication(IWAccessorAuthenticationByPassword.create(access, "alice", null, "alice-secret", 0));
        tree = new VersionTestTree("ui-" + System.nanoTime());
        fs = tree.fs;
        branch = tree.branch;
        wa = tree.wa;
        wb = tree.wb;
    }

    IWSimpleFile write(IWArea area, String rel, String text) throws Exception
    {
        return tree.write(area, rel, text);
    }

    IWDir dir(IWArea area, String rel) throws Exception
    {
        // rel is resolved from the area's root directory, and the cast fails if the path names a
        // file.
        return (IWDir) area.getAreaData(fs).rootDir.lookupDDescendantByRelPath(fs, rel, false);
    }

    void submit(IWFile... files) throws Exception
    {
        // wa is passed as the area for every submit, whichever area the files came from.
        IWFileBatch.submit(fs, wa, List.of(files), 0, null, false, false, null, "submit", null, false, false, 0);
    }

    /**
     * Takes a list of FileData and returns the names in the order listed.
     */
    static List<String> names(Object fileData)
    {
        List<String> names = new ArrayList<>();
        for (Object data : (List<?>) fileData)
            names.add(((IWUIService.FileData) data).name);
        return names;
    }

    /**
     * Drains an iterator result into a list so that ordered assertions can compare whole
     * sequences.
     */
    static List<Object> list(Object iterator)
    {
        List<Object> all = new ArrayList<>();
        ((Iterator<?>) iterator).forEachRemaining(all::add);
        return all;
    }

    @Test
    void jobCallsGiveTheStandInsFilesLocksVersionsAndTasks() throws Exception
    {
        // Only a is submitted, so b stays modified.
        IWSimpleFile a = write(wa, "site/a.txt", "a"), b = write(wa, "site/b.txt", "b");
        submit(a);
        IWDir site = dir(wa, "site");

        assertEquals(List.of(wa, wb), ui.getWorkAreaCollection(branch));
        List<?> all = (List<?>) ui.getAllFilesInDir(site);
        assertEquals(List.of("a.txt", "b.txt"), names(all));
        IWUIService.FileData aData = (IWUIService.FileData) all.get(0);
        assertEquals("site/a.txt", aData.pathRelAreaRoot);
        assertEquals(wa, aData.area);
        // Files written through the tree show guest as their last modifier.
        assertEquals("guest", aData.lastModifierString);
        assertEquals(List.of("b.txt"), names(ui.getModifiedFilesBelowDir(site, false)));

        // Locking the writable, unlocked b allows modification and returns the lock now held on b;
        // the mask must equal the OR of the six listed bits.
        IWUIService.ResultOfLockFileIfModifiable locked = ui.lockFileIfModifiable(b, null, "editing");
        assertTrue(locked.modPermitted);
        assertEquals(b.getExtraData(fs).lock, locked.lock);
        assertEquals(0x40 | 0x01 | 0x02 | 0x04 | 0x10 | 0x20, locked.resultLockStateMask);
        IWUIService.FileData bData = (IWUIService.FileData) ((List<?>) ui.getAllFilesInDir(site)).get(1);
        assertTrue(bData.isLocked);
        assertEquals("alice", bData.lockOwnerString);
        assertEquals("editing", bData.lockComment);

        // Versions saved before and after a second submit are the two entries that history
        // returns, newest first, under oNone.
        IWFileVersion first = a.getExtraData(fs).currentFileVersion;
        write(wa, "site/a.txt", "a2");
        submit(a);
        IWFileVersion second = a.getExtraData(fs).currentFileVersion;
        List<Object> history = list(ui.fileVersionHistoryIterator(second, null, IWPathNamedObject.oNone, 0));
        assertEquals(List.of(second, first), history.stream().map(info -> ((IWUIService.FileVersionHistoryResultInfo) info).fileVersion).toList());
        assertEquals("site/a.txt", ((IWUIService.FileVersionHistoryResultInfo) history.get(1)).pathRelAreaRoot);

        IWWorkFlowService workFlows = StandIn.locate("IWWorkFlowService");
        IWWorkFlow workFlow = IWWorkFlow.createFromXMLString(workFlows, String.format(SPEC, "ui-job"), null);
        IWTask task = (IWTask) ((List<?>) workFlow.getTaskCollection(workFlows, null, IWTask.oNone)).get(0);
        task.addSubjectCollection(workFlows, IWFileTaskSubject.createCollectionFromFile(a));
        // With a added as subject, flag 0 lists the file object itself.
        assertEquals(List.of(a), ui.getAllFilesInTask(task, 0));
    }

    @Test
    void modifiedFilesAreThoseChangedSinceTheirLastSubmitAndRecurseLooksBelow() throws Exception
    {
        IWSimpleFile a = write(wa, "d/a.txt", "a"), c = write(wa, "d/sub/c.txt", "c");
        IWDir d = dir(wa, "d");
        // Neither file has been submitted yet, so a recursive look below d reports both.
        assertEquals(List.of("a.txt", "c.txt"), names(ui.getModifiedFilesBelowDir(d, true)));
        submit(a, c);
        assertEquals(List.of(), ui.getModifiedFilesBelowDir(d, true));

        // After the submit, changing c alone makes it modified; a non-recursive look at d sees
        // only d's direct files and misses c in sub.
        write(wa, "d/sub/c.txt", "c changed");
        assertEquals(List.of(), ui.getModifiedFilesBelowDir(d, false));
        assertEquals(List.of("c.txt"), names(ui.getModifiedFilesBelowDir(d, true)));
        // Index 1 of d's listing is the sub directory after a.txt, and it is not marked modified
        // even though a file inside it is.
        IWUIService.FileData sub = (IWUIService.FileData) ((List<?>) ui.getAllFilesInDir(d)).get(1);
        assertEquals(IWPathNamedObject.kDir, sub.kind);
        assertFalse(sub.isModified);
    }

    @Test
    void aFileLockedAlreadyIsReportedAndKeepsItsLock() throws Exception
    {
        // f.txt in wb is locked through fs, and f.txt in wa is the same relative path in another
        // area; locking it returns the existing lock, refuses modification and gives a mask of
        // only 0x40 and 0x01.
        IWFileLock held = write(wb, "f.txt", "f").lock(fs, null, "guest's");
        IWSimpleFile f = write(wa, "f.txt", "f");
        IWUIService.ResultOfLockFileIfModifiable other = ui.lockFileIfModifiable(f, null, "mine");
        assertEquals(held, other.lock);
        assertFalse(other.modPermitted);
        assertEquals(0x40 | 0x01, other.resultLockStateMask);

        IWSimpleFile g = write(wa, "g.txt", "g");
        // Locking g a second time returns the same lock and keeps its first comment; the mask now
        // lacks the 0x20 that the first locking gave.
        IWFileLock mine = ui.lockFileIfModifiable(g, null, "mine").lock;
        IWUIService.ResultOfLockFileIfModifiable again = ui.lockFileIfModifiable(g, null, "again");
        assertEquals(mine, again.lock);
        assertTrue(again.modPermitted);
        assertEquals(0x40 | 0x01 | 0x02 | 0x04 | 0x10, again.resultLockStateMask);
        assertEquals("mine", mine.getFileLockData(fs).comment);
    }

    @Test
    void aPolicyThatDeniesWriteLeavesTheFileUnlocked() throws Exception
    {
        IWSimpleFile f = write(wa, "f.txt", "f");
        // A 0444 policy has no write bits, so nothing is locked and the mask holds only 0x40.
        IWUIService.ResultOfLockFileIfModifiable refused = ui.lockFileIfModifiable(f, new IWUnixPermissionsPolicy(0444), null);
        assertNull(refused.lock);
        assertFalse(refused.modPermitted);
        assertEquals(0x40, refused.resultLockStateMask);
        assertNull(f.getExtraData(fs).lock);

        // With 0444 set on the file, a null policy refuses the lock, while a passed 0644 policy,
        // which has owner write, lets it through.
        f.setPolicy(fs, new IWUnixPermissionsPolicy(0444));
        assertNull(ui.lockFileIfModifiable(f, null, null).lock);
        assertNotNull(ui.lockFileIfModifiable(f, new IWUnixPermissionsPolicy(0644), null).lock);
    }

    @Test
    void historyWalksBackOrOldestFirstAndTheSelectorPicksTheKinds() throws Exception
    {
        IWSimpleFile a = write(wa, "a.txt", "1");
        List<IWFileVersion> versions = new ArrayList<>();
        // Three submits of the texts 1, 2 and 3 give three versions, collected in creation order.
        for (String text : new String[] { "1", "2", "3" }) {
            write(wa, "a.txt", text);
            submit(a);
            versions.add(a.getExtraData(fs).currentFileVersion);
        }
        IWFileVersion last = versions.get(2);
        // oCreationTime orders history oldest first, and the middle version's submit branch
        // version number is 2.
        List<Object> oldestFirst = list(ui.fileVersionHistoryIterator(last, null, IWPathNamedObject.oCreationTime, 0));
        assertEquals(versions, oldestFirst.stream().map(info -> ((IWUIService.FileVersionHistoryResultInfo) info).fileVersion).toList());
        assertEquals("2", ((IWUIService.FileVersionHistoryResultInfo) oldestFirst.get(1)).fileVersionData.getFileVersionExtraData().submitBranchVersionNum + "");

        // A selector that accepts only version-ancestor relations walks back from the last version
        // and leaves the start out, giving the second version and then the first.
        IWFileVersion.SimpleVAncestorRelSelector ancestors = new IWFileVersion.SimpleVAncestorRelSelector();
        ancestors.acceptRelKindMask = IWFileVersion.varkmVAncestor;
        List<Object> walked = list(ui.fileVersionHistoryIterator(last, ancestors, IWPathNamedObject.oNone, 0));
        assertEquals(List.of(versions.get(1), versions.get(0)), walked.stream().map(info -> ((IWUIService.FileVersionHistoryResultInfo) info).fileVersion).toList());
    }

    @Test
    void taskFilesComeInTheFormTheFlagNamesAndAGoneTaskIsRefused() throws Exception
    {
        IWSimpleFile a = write(wa, "t/a.txt", "a");
        IWWorkFlowService workFlows = StandIn.locate("IWWorkFlowService");
        IWWorkFlow workFlow = IWWorkFlow.createFromXMLString(workFlows, String.format(SPEC, "ui-files"), null);
        IWTask task = (IWTask) ((List<?>) workFlow.getTaskCollection(workFlows, null, IWTask.oNone)).get(0);
        task.addSubjectCollection(workFlows, IWFileTaskSubject.createCollectionFromFile(a));

        // rfTaskFilePathsOnly gives path strings and rfTaskFileDetails gives FileData; once the
        // workflow is destroyed, the task is refused with InvalidException.
        assertEquals(List.of(a.getPath(fs)), ui.getAllFilesInTask(task, IWUIService.rfTaskFilePathsOnly));
        IWUIService.FileData details = (IWUIService.FileData) ((List<?>) ui.getAllFilesInTask(task, IWUIService.rfTaskFileDetails)).get(0);
        assertEquals("t/a.txt", details.pathRelAreaRoot);
        workFlow.destroy(workFlows);
        assertThrows(IWServiceManagedObject.InvalidException.class, () -> ui.getAllFilesInTask(task, 0));
    }

    @Test
    void taskInfosOfEitherExtractorDescribeEachTaskOfTheStandIn() throws Exception
    {
        IWSimpleFile a = write(wa, "i/a.txt", "a");
        IWWorkFlowService workFlows = StandIn.locate("IWWorkFlowService");
        IWWorkFlow workFlow = IWWorkFlow.createFromXMLString(workFlows, String.format(SPEC, "ui-infos"), null);
        workFlow.setVarValue(workFlows, "priority", "high");
        List<?> tasks = (List<?>) workFlow.getTaskCollection(workFlows, null, IWTask.oNone);
        ((IWTask) tasks.get(0)).addSubjectCollection(workFlows, IWFileTaskSubject.createCollectionFromFile(a));

        List<IWWebDeskTaskInfo> infos = new ArrayList<>();
        // Infos for every task in the service are filtered down to this workflow's tasks, so tasks
        // left by other tests do not count.
        for (Object info : (List<?>) IWTask.getAllInfoCollection(workFlows, new IWWebDeskTaskInfo.Extractor(), null, 0))
            if (tasks.contains(((IWWebDeskTaskInfo) info).task))
                infos.add((IWWebDeskTaskInfo) info);
        assertEquals(tasks, infos.stream().map(info -> info.task).toList());
        // Only Edit, the first task, is active; End is not active yet.
        assertEquals(List.of(true, false), infos.stream().map(info -> info.isActive).toList());
        assertEquals(IWTask.kUser, infos.get(0).kind);
        assertEquals("alice", infos.get(0).workFlowOwnerName);
        // The task's area path is the path of wa, where its subject a lies.
        assertEquals(wa.getPath(fs), infos.get(0).taskAreaPath);

        // The lite extractor reports the task owner and the workflow's custom variables as a map.
        IWWebDeskTaskInfoLite lite = (IWWebDeskTaskInfoLite) ((List<?>) IWTask.getAllInfoCollection(workFlows, new IWWebDeskTaskInfoLite.Extractor(), null, 0))
            .stream().filter(info -> tasks.get(0).equals(((IWWebDeskTaskInfoLite) info).task)).findFirst().orElseThrow();
        assertEquals("alice", lite.taskOwnerName);
        assertEquals(Map.of("priority", "high"), lite.customVarValueMap);
    }

    @Test
    void aWebDeskTaskInfoTellsUndoAndTheRunningSubWorkFlowAndItsTemplate() throws Exception
    {
        // The subworkflow template is an XML file in wa, and its full repository path is handed to
        // the subworkflowtask.
        write(wa, "s/sub.xml", "<workflow name='ui-sub'><externaltask name='Go'><transition choice='Done' to='End'/></externaltask><endtask name='End'/></workflow>");
        String template = wa.getPath(fs) + "/s/sub.xml";
        IWWorkFlowService workFlows = StandIn.locate("IWWorkFlowService");
        IWWorkFlow workFlow = IWWorkFlow.createFromXMLString(workFlows, "<workflow name='ui-subbed' owner='alice'>"
            + "<usertask name='Edit' owner='alice'><transition choice='Done' to='Sub'/></usertask>"
            + "<subworkflowtask name='Sub' template='" + template + "'><transition choice='Done' to='End'/></subworkflowtask><endtask name='End'/></workflow>", null);
        IWUserTask edit = (IWUserTask) ((List<?>) workFlow.getTaskCollection(workFlows, null, IWTask.oNone)).get(0);
        // Finishing Edit with Done returns the next task, the subworkflow task, which runs a
        // subworkflow from the template.
        IWSubWorkFlowTask sub = (IWSubWorkFlowTask) edit.finish2(workFlows, "Done");

        Map<Object, IWWebDeskTaskInfo> infos = new HashMap<>();
        for (Object info : (List<?>) IWTask.getAllInfoCollection(workFlows, new IWWebDeskTaskInfo.Extractor(), null, 0))
            infos.put(((IWWebDeskTaskInfo) info).task, (IWWebDeskTaskInfo) info);
        // The just-finished Edit is reported as undoable, and the subworkflow task's info names
        // its running subworkflow and its template path.
        assertTrue(infos.get(edit).isUndoable);
        assertEquals(((List<?>) sub.getSubWorkFlowCollection(workFlows, null, IWWorkFlow.oNone)).get(0), infos.get(sub).activeSubWorkFlow);
        assertEquals(template, infos.get(sub).templateFilePath);
    }
}
