/*
 * Stand-in server part (not the product): the remoter behind its stub, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 * The UI calls read the file-system part (IWFsStandIn, and the locks and versions of
 * IWFsVersionsStandIn) and the workflow part (IWWorkFlowStandIn) of the same stand-in. A file's
 * FileData says it is modified when its Data says pmModified (see IWFsStandIn).
 */
package com.melvaza.api.ui;

import com.melvaza.api.access.IWPolicedMixin;
import com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject;
import com.melvaza.api.access.IWPolicy;
import com.melvaza.api.access.IWStandInAccounts;
import com.melvaza.api.filesys.IWBranch;
import com.melvaza.api.filesys.IWDir;
import com.melvaza.api.filesys.IWDynamicArea;
import com.melvaza.api.filesys.IWFile;
import com.melvaza.api.filesys.IWFileLock;
import com.melvaza.api.filesys.IWFileVersion;
import com.melvaza.api.filesys.IWFsStandIn;
import com.melvaza.api.filesys.IWFsVersionsStandIn;
import com.melvaza.api.filesys.IWPathNamedObject;
import com.melvaza.api.service.IWServiceManagedObject;
import com.melvaza.api.service.IWStoreRemoterImpl;
import com.melvaza.api.service.IWVarScopeRemoterImplForServiceManagedObject;
import com.melvaza.api.workflow.IWSubWorkFlowTask;
import com.melvaza.api.workflow.IWTask;
import com.melvaza.api.workflow.IWUserTask;
import com.melvaza.api.workflow.IWWorkFlowStandIn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class IWUIServiceRemoterImpl extends com.melvaza.api.access.IWStandInServiceRemoter implements IWUIServiceRemoter, com.melvaza.api.access.IWPolicedMixinRemoter, com.melvaza.api.service.IWServiceRemoter
{
    /**
     * The version and its predecessors the selector accepts (the version itself is varkSame to
     * itself, each predecessor varkVAncestor; a null selector accepts both), walked from the
     * version back (order oNone) or oldest first (order IWPathNamedObject.oCreationTime). The
     * stand-in's trunks have one version per step, so intraVersionOrder has nothing to order.
     */
    public com.melvaza.api.service.IWBatchIterator fileVersionHistoryIterator(IWUIService.Context context, IWFileVersion fileVersion, IWFileVersion.VAncestorRelSelector selector, int order, int intraVersionOrder)
        throws java.rmi.RemoteException
    {
        if (selector != null && !(selector instanceof IWFileVersion.SimpleVAncestorRelSelector))
            throw new UnsupportedOperationException("IWUIServiceRemoterImpl.fileVersionHistoryIterator with a " + selector.getClass().getName());
        int accept = selector == null ? IWFileVersion.varkmAll : ((IWFileVersion.SimpleVAncestorRelSelector) selector).acceptRelKindMask;
        List<IWUIService.FileVersionHistoryResultInfo> history = new ArrayList<>();
        byte relKind = IWFileVersion.varkSame;
        for (IWFileVersion version = fileVersion; version != null; relKind = IWFileVersion.varkVAncestor) {
            IWFile.Data data = (IWFile.Data) IWFsStandIn.dataOf(context, version);
            if ((accept & (1 << relKind)) != 0) {
                IWUIService.FileVersionHistoryResultInfo info = new IWUIService.FileVersionHistoryResultInfo();
                info.fileVersion = version;
                info.pathRelAreaRoot = data.getFileVersionExtraData().pathRelAreaRoot;
                info.fileVersionData = data;
                history.add(info);
            }
            List<IWFileVersion> preds = IWFsVersionsStandIn.predecessors(version);
            version = preds.isEmpty() ? null : preds.get(0);
        }
        if (order == IWPathNamedObject.oCreationTime)
            Collections.reverse(history);
        return IWStoreRemoterImpl.iterator(history.toArray());
    }

    /** The UI data of the directory's files and subdirectories, by name. */
    public Object getAllFilesInDir(IWUIService.Context context, IWDir dir)
        throws java.rmi.RemoteException
    {
        String path = IWFsStandIn.pathOf(IWFsStandIn.existing(dir));
        List<IWUIService.FileData> files = new ArrayList<>();
        for (String name : IWFsStandIn.childNames(path))
            files.add(fileData(context, (IWFile) IWFsStandIn.lookup(path + "/" + name)));
        return files;
    }

    /**
     * The files attached to the task: as the files themselves (flag 0), as their absolute paths
     * (rfTaskFilePathsOnly) or as their UI data (rfTaskFileDetails).
     */
    public Object getAllFilesInTask(IWUIService.Context context, IWTask task, int resultFlag)
        throws java.rmi.RemoteException
    {
        if (IWWorkFlowStandIn.task(task.getId()) == null)
            throw new IWServiceManagedObject.InvalidException(task);
        List<Object> files = new ArrayList<>();
        for (IWFile file : IWWorkFlowStandIn.filesOf(task)) {
            if (resultFlag == IWUIService.rfTaskFilePathsOnly)
                files.add(IWFsStandIn.pathOf(file));
            else
                files.add(resultFlag == IWUIService.rfTaskFileDetails ? fileData(context, file) : file);
        }
        return files;
    }

    /** The UI data of the simple files in the directory (and below it, with recurse) that are modified. */
    public Object getModifiedFilesBelowDir(IWUIService.Context context, IWDir dir, boolean recurse)
        throws java.rmi.RemoteException
    {
        List<IWUIService.FileData> files = new ArrayList<>();
        addModified(context, IWFsStandIn.pathOf(IWFsStandIn.existing(dir)), recurse, files);
        return files;
    }

    private static void addModified(IWUIService.Context context, String dirPath, boolean recurse, List<IWUIService.FileData> files)
    {
        for (String name : IWFsStandIn.childNames(dirPath)) {
            IWFile file = (IWFile) IWFsStandIn.lookup(dirPath + "/" + name);
            if (file instanceof IWDir) {
                if (recurse)
                    addModified(context, dirPath + "/" + name, true, files);
            } else if (IWFsStandIn.isModified(file)) {
                files.add(fileData(context, file));
            }
        }
    }

    /** The branch's work areas, by name. */
    public Object getWorkAreaCollection(IWUIService.Context context, IWBranch branch)
        throws java.rmi.RemoteException
    {
        String path = IWFsStandIn.pathOf(IWFsStandIn.existing(branch)) + "/" + IWFsStandIn.WORKAREA;
        List<IWPathNamedObject> workAreas = new ArrayList<>();
        for (String name : IWFsStandIn.childNames(path))
            workAreas.add(IWFsStandIn.lookup(path + "/" + name));
        return workAreas;
    }

    /**
     * Locks the file for the context's accessor when nobody holds a lock on it and the policy
     * (the file's own policy when none is given) permits the accessor to "write"; a file that is
     * already locked keeps its lock, which the result reports.
     */
    public IWUIService.ResultOfLockFileIfModifiable lockFileIfModifiable(IWUIService.Context context, IWFile file, IWPolicy policy, String lockComment)
        throws java.rmi.RemoteException
    {
        IWFile.Data data = (IWFile.Data) IWFsStandIn.dataOf(context, IWFsStandIn.existing(file));
        IWFile.ExtraData extra = data.getFileExtraData();
        IWUIService.ResultOfLockFileIfModifiable result = new IWUIService.ResultOfLockFileIfModifiable();
        int mask = IWFileLock.orsmFileValid;
        synchronized (IWFsVersionsStandIn.class) {
            result.lock = extra.lock;
            if (result.lock != null) {
                IWFileLock.Data lock = (IWFileLock.Data) IWFsStandIn.dataOf(context, result.lock);
                mask |= IWFileLock.orsmExists | (extra.area.equals(lock.area) ? IWFileLock.orsmIsInArea : 0)
                    | (lock.owner.equals(IWStandInAccounts.accessorOf(context)) ? IWFileLock.orsmOwnerIsContextAccessor : 0);
                boolean held = IWFileLock.isFileLockInAreaAndOwnedByAccessor((byte) mask);
                mask |= held ? IWFileLock.orsmOpPermitted : 0;
                result.modPermitted = held && writePermitted(context, file, policy);
            } else if (writePermitted(context, file, policy)) {
                try {
                    result.lock = IWFsVersionsStandIn.createLock(context, file, lockComment);
                } catch (IWServiceManagedObject.AlreadyExistsException ex) {
                    throw new IllegalStateException(ex);
                }
                mask |= IWFileLock.orsmExists | IWFileLock.orsmIsInArea | IWFileLock.orsmOwnerIsContextAccessor
                    | IWFileLock.orsmOpPermitted | IWFileLock.orsmOpChangedState;
                result.modPermitted = true;
            }
        }
        result.resultLockStateMask = (byte) mask;
        return result;
    }

    /**
     * Whether the policy (or the file's own) lets the context's accessor "write", by the access
     * part's rules: a given policy is set for the call on a probe object of its own.
     */
    private static boolean writePermitted(IWUIService.Context context, IWFile file, IWPolicy policy)
        throws java.rmi.RemoteException
    {
        IWPolicedRemoterImplForServiceManagedObject policies = IWPolicedRemoterImplForServiceManagedObject.POLICIES;
        if (policy == null)
            return policies.isOpPermitted(context, file, "write", null);
        IWPolicedMixin probe = new com.melvaza.api.access.IWPolicedServiceManagedObject() {
            protected com.melvaza.api.access.IWPolicedMixinRemoter getPolicedMixinRemoter(com.melvaza.api.service.IWService service)
                { throw new UnsupportedOperationException("probe"); }
        };
        policies.setPolicy(context, probe, policy);
        try {
            return policies.isOpPermitted(context, probe, "write", null);
        } finally {
            policies.setPolicy(context, probe, null);
        }
    }

    /** The UI data of a file: its own data, whether it is modified, and its lock. */
    private static IWUIService.FileData fileData(IWUIService.Context context, IWFile file)
    {
        IWFile.Data data = (IWFile.Data) IWFsStandIn.dataOf(context, file);
        IWFile.ExtraData extra = data.getFileExtraData();
        IWUIService.FileData fileData = new IWUIService.FileData();
        fileData.name = data.name;
        fileData.kind = file.getKind();
        fileData.isModified = (data.propertyMask & IWPathNamedObject.pmModified) != 0;
        fileData.isReadable = IWFsStandIn.fileOf(file).canRead();
        fileData.lastContentModTime = data.lastContentModTime;
        fileData.lastModifierString = IWStandInAccounts.nameOf(data.lastModifier);
        fileData.area = extra.area instanceof IWDynamicArea ? (IWDynamicArea) extra.area : null;
        fileData.pathRelAreaRoot = data.path;
        IWFileLock lock = extra.lock;
        fileData.isLocked = lock != null;
        if (lock != null) {
            IWFileLock.Data lockData = (IWFileLock.Data) IWFsStandIn.dataOf(context, lock);
            fileData.lockArea = lockData.area;
            fileData.lockOwner = lockData.owner;
            fileData.lockAreaString = lockData.area == null ? null : IWFsStandIn.pathOf(lockData.area);
            fileData.lockOwnerString = IWStandInAccounts.nameOf(lockData.owner);
            fileData.lockCreationTime = lockData.creationTime;
            fileData.lockComment = lockData.comment;
            fileData.isAreaSameAsLockArea = extra.area.equals(lockData.area);
        }
        return fileData;
    }

    /**
     * The info the extractor names (IWWebDeskTaskInfo, or IWWebDeskTaskInfoLite, which a null
     * extractor also gives) for a task of the workflow part; the workflow part's
     * IWTaskRemoterImpl.getAllInfoCollection calls it.
     */
    public static IWTask.Info taskInfo(IWTask.Info.Extractor extractor, IWWorkFlowStandIn.Task task)
    {
        String workFlowOwnerName = task.flow.ownerName;
        IWServiceManagedObject.Data data = IWWorkFlowStandIn.HANDLER.getData(null, task.handle);
        boolean isUndoable = data instanceof IWUserTask.Data && ((IWUserTask.Data) data).isUndoable;
        IWSubWorkFlowTask.Data subData = data instanceof IWSubWorkFlowTask.Data ? (IWSubWorkFlowTask.Data) data : null;
        if (extractor == null || extractor instanceof IWWebDeskTaskInfoLite.Extractor) {
            IWWebDeskTaskInfoLite info = new IWWebDeskTaskInfoLite();
            info.task = task.handle;
            info.kind = task.kind;
            info.description = task.description;
            info.taskOwnerName = task.ownerName;
            info.workFlowOwnerName = workFlowOwnerName;
            info.isActive = task.active;
            info.activationTime = task.activationTime;
            info.isUndoable = isUndoable;
            info.hasActiveSubWorkflows = subData != null && subData.activeSubWorkFlow != null;
            info.customVarValueMap = new HashMap<>(IWVarScopeRemoterImplForServiceManagedObject.varsOf(task.flow.handle));
            return info;
        }
        if (!(extractor instanceof IWWebDeskTaskInfo.Extractor))
            throw new UnsupportedOperationException("IWUIServiceRemoterImpl.taskInfo for " + extractor.getClass().getName());
        IWWebDeskTaskInfo info = new IWWebDeskTaskInfo();
        info.task = task.handle;
        info.kind = task.kind;
        info.description = task.description;
        info.taskOwnerName = task.ownerName;
        info.workFlowOwnerName = workFlowOwnerName;
        info.isActive = task.active;
        info.activationTime = task.activationTime;
        info.allowSubjectCollectionMod = task.handle instanceof IWUserTask;
        info.isUndoable = isUndoable;
        info.activeSubWorkFlow = subData == null ? null : subData.activeSubWorkFlow;
        info.templateFilePath = subData == null ? null : subData.templateFilePath;
        List<IWFile> files = IWWorkFlowStandIn.filesOf(task.handle);
        info.taskAreaPath = files.isEmpty() ? null : IWFsStandIn.areaPathOf(IWFsStandIn.pathOf(files.get(0)));
        return info;
    }

    public com.melvaza.api.service.IWService.ConnectionInfo getConnectionInfo2(String p0)
        throws java.rmi.RemoteException
    {
        IWUIService.Context context = new IWUIService.Context();
        context.setJavaFeatureMask(com.melvaza.api.service.IWService.jfmUtilCollection);
        return new IWUIService.ConnectionInfo(context, this);
    }
}
