/*
 * Stand-in server part (not the product): the file locks, the area changes (submit, update,
 * publish) and the file versions of the stand-in's file system. Locks, changes and the version
 * history are kept in memory; each version's bytes are copied to a hidden folder beside the
 * stores, so an old version reads back as it was. A file's content that no submit recorded is its
 * working version (number 0, after the current version, reading the file as it stands), the
 * version a handle reads or writes then. It registers the Data of its kinds and its
 * part of a file's extra data with IWFsStandIn.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWStandInAccounts;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;
import com.melvaza.api.service.IWVarScopeRemoterImplForServiceManagedObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class IWFsVersionsStandIn
{
    /** A lock on a path relative to the area root, in a branch. */
    private static final class Lock
    {
        IWFileLock lock;
        String branchPath, areaPath, rel;
        IWFile file;
        IWAccessor creator, owner;
        Date creationTime;
        String comment;
    }

    /**
     * A version of a path relative to the area root, submitted to the branch's staging area; a
     * directory's (no bytes) keeps its child names and its Data then.
     */
    private static final class Version
    {
        IWFileVersion version;
        String branchPath, rel, areaName, comment;
        int number;
        Version pred;
        IWFile file;
        IWAccessor creator;
        Date time;
        File bytes;
        IWAreaTransaction transaction;
        String[] names;
        IWDir.Data dirData;
    }

    /** A submit or an update, and its one transaction once finished. */
    private static final class Change
    {
        IWAreaChange change;
        IWAreaTransaction transaction;
        IWArea from;
        IWDynamicArea to;
        IWAccessor creator;
        String summary, comment;
        Date finishTime;
        final List<IWFile> files = new ArrayList<>();
        final Map<IWFile, String> moves = new HashMap<>();
        final List<Version> versions = new ArrayList<>();
    }

    /** One simple file a change copies: its paths relative to the area roots, and its result. */
    private static final class Step
    {
        String[] inputAt;
        String rel, toRel;
        final IWFileBatch.ChangeFileResultInfo result = new IWFileBatch.ChangeFileResultInfo();
    }

    private static long lastId;
    private static final Map<String, Lock> locks = new LinkedHashMap<>();
    private static final Map<IWFileLock, Lock> lockById = new HashMap<>();
    private static final Map<String, List<Version>> trunks = new HashMap<>();
    private static final Map<IWFileVersion, Version> versions = new HashMap<>();
    private static final Map<String, Version> current = new HashMap<>();
    private static final Map<IWFile, Version> working = new HashMap<>();
    private static final Map<IWAreaChange, Change> changes = new HashMap<>();
    private static final Map<IWAreaTransaction, Change> transactions = new HashMap<>();

    static {
        IWFsStandIn.DataSource source = new IWFsStandIn.DataSource() {
            public IWServiceManagedObject.Data getData(IWService.Context context, IWServiceManagedObject object)
                { return IWFsVersionsStandIn.getData(object); }

            public boolean isValid(IWServiceManagedObject object)
                { return IWFsVersionsStandIn.isValid(object); }
        };
        IWFsStandIn.addDataSource(IWFileLock.class, source);
        IWFsStandIn.addDataSource(IWFileVersion.class, source);
        IWFsStandIn.addDataSource(IWAreaChange.class, source);
        IWFsStandIn.addDataSource(IWAreaTransaction.class, source);
        IWFsStandIn.addExtraDataFiller(IWFsVersionsStandIn::addExtraData);
        IWFsStandIn.setVersionContent(IWFsVersionsStandIn::versionContent);
    }

    private static String key(String branchPath, String rel)
    {
        return branchPath + "\n" + rel;
    }

    /** The branch path, area path and path relative to the area root of an absolute path (null above the areas). */
    private static String[] split(String path)
    {
        String area = path == null || path.isEmpty() ? null : IWFsStandIn.areaPathOf(path);
        return area == null ? null
            : new String[] { IWFsStandIn.branchPathOf(area), area, path.equals(area) ? "" : path.substring(area.length() + 1) };
    }

    private static String[] where(IWServiceManagedObject object)
    {
        String[] at = object instanceof IWPathNamedObject ? split(IWFsStandIn.pathOf((IWPathNamedObject) object)) : null;
        if (at == null)
            throw new IWServiceManagedObject.InvalidException(object);
        return at;
    }

    private static String lastName(String rel)
    {
        return rel.substring(rel.lastIndexOf('/') + 1);
    }

    private static String parentOf(String rel)
    {
        return rel.lastIndexOf('/') < 0 ? "" : rel.substring(0, rel.lastIndexOf('/'));
    }

    // ---- locks -------------------------------------------------------------------------------

    /** Locks the file for the context's accessor; a second lock on its path gives AlreadyExistsException. */
    public static synchronized IWFileLock createLock(IWService.Context context, IWFile file, String comment)
        throws IWServiceManagedObject.AlreadyExistsException
    {
        String[] at = where(file);
        Lock old = locks.get(key(at[0], at[2]));
        if (old != null)
            throw new IWServiceManagedObject.AlreadyExistsException(old.lock);
        Lock lock = new Lock();
        lock.lock = new IWFileLock(file.storeId, ++lastId);
        lock.branchPath = at[0];
        lock.areaPath = at[1];
        lock.rel = at[2];
        lock.file = file;
        lock.creator = lock.owner = IWStandInAccounts.accessorOf(context);
        lock.creationTime = new Date();
        lock.comment = comment;
        locks.put(key(at[0], at[2]), lock);
        lockById.put(lock.lock, lock);
        return lock.lock;
    }

    /** Removes the lock on the file's path, if any. */
    public static synchronized void unlock(IWFile file)
    {
        String[] at = where(file);
        Lock lock = locks.remove(key(at[0], at[2]));
        if (lock != null)
            lockById.remove(lock.lock);
    }

    public static synchronized void destroy(IWFileLock fileLock)
    {
        Lock lock = lock(fileLock);
        lockById.remove(fileLock);
        locks.remove(key(lock.branchPath, lock.rel));
    }

    private static Lock lock(IWFileLock fileLock)
    {
        Lock lock = lockById.get(fileLock);
        if (lock == null)
            throw new IWServiceManagedObject.InvalidException(fileLock);
        return lock;
    }

    /** Passes the lock to another accessor. */
    public static synchronized void setOwner(IWFileLock fileLock, IWAccessor owner)
    {
        lock(fileLock).owner = owner;
    }

    public static synchronized void setComment(IWFileLock fileLock, String comment)
    {
        lock(fileLock).comment = comment;
    }

    /** Moves the lock to another area of its branch; its file becomes the file at its path there, or null if none is. */
    public static synchronized void setArea(IWFileLock fileLock, IWDynamicArea area)
    {
        Lock lock = lock(fileLock);
        String[] at = where(area);
        lock.areaPath = at[1];
        lock.file = (IWFile) IWFsStandIn.lookup(at[1] + "/" + lock.rel);
    }

    public static synchronized IWFileLock lookupLock(IWBranch branch, String rel)
    {
        Lock lock = locks.get(key(IWFsStandIn.pathOf(branch), rel.startsWith("/") ? rel.substring(1) : rel));
        return lock == null ? null : lock.lock;
    }

    /** The locks the selector accepts, in the order orderBy names (else in creation order). */
    public static synchronized List<IWFileLock> lockCollection(IWFileLock.Selector selector, int orderBy)
    {
        IWFileLock.SimpleSelector only = selector instanceof IWFileLock.SimpleSelector
            ? (IWFileLock.SimpleSelector) selector : new IWFileLock.SimpleSelector();
        String branchPath = only.branch == null ? null : IWFsStandIn.pathOf(only.branch);
        String areaPath = only.area == null ? null : IWFsStandIn.pathOf(only.area);
        return locks.values().stream()
            .filter(lock -> branchPath == null || lock.branchPath.equals(branchPath))
            .filter(lock -> areaPath == null || lock.areaPath.equals(areaPath))
            .filter(lock -> only.filePathRelAreaRootPrefix == null || lock.rel.startsWith(only.filePathRelAreaRootPrefix))
            .filter(lock -> only.owner == null || only.owner.equals(lock.owner))
            .sorted(Comparator.comparing((Lock lock) -> orderKey(lock, orderBy), Comparator.nullsFirst(Comparator.naturalOrder())))
            .map(lock -> lock.lock)
            .collect(Collectors.toCollection(ArrayList::new));
    }

    /** The locks of a branch, or of an area, that the selector also accepts, in creation order. */
    public static synchronized List<IWFileLock> lockCollection(IWPathNamedObject branchOrArea, IWFileLock.Selector selector)
    {
        String path = IWFsStandIn.pathOf(IWFsStandIn.existing(branchOrArea));
        List<IWFileLock> found = lockCollection(selector, IWFileLock.oNone);
        found.removeIf(fileLock -> !path.equals(lockById.get(fileLock).branchPath) && !path.equals(lockById.get(fileLock).areaPath));
        return found;
    }

    private static String orderKey(Lock lock, int orderBy)
    {
        String name = lastName(lock.rel);
        switch (orderBy) {
            case IWFileLock.oFileName: return name;
            case IWFileLock.oFileNameExtension: return name.substring(name.lastIndexOf('.') + 1);
            case IWFileLock.oFilePathRelAreaRoot: return lock.rel;
            case IWFileLock.oFilePath: return lock.areaPath + "/" + lock.rel;
            case IWFileLock.oAreaPath: return lock.areaPath;
            case IWFileLock.oCreatorName: return IWStandInAccounts.nameOf(lock.creator);
            case IWFileLock.oOwnerName: return IWStandInAccounts.nameOf(lock.owner);
            default: return null;
        }
    }

    /**
     * The lock-state bits of the file's path for the context's accessor in the area, after an op
     * that changed the state or not, and was permitted (a lock only when the caller holds it).
     */
    private static byte lockState(IWService.Context context, String[] at, String areaPath, boolean changed, boolean locking)
    {
        Lock lock = locks.get(key(at[0], at[2]));
        int mask = IWFileLock.orsmFileValid | (changed ? IWFileLock.orsmOpChangedState : 0);
        if (lock != null)
            mask |= IWFileLock.orsmExists | (lock.areaPath.equals(areaPath) ? IWFileLock.orsmIsInArea : 0)
                | (IWStandInAccounts.accessorOf(context).equals(lock.owner) ? IWFileLock.orsmOwnerIsContextAccessor : 0);
        if (!locking || IWFileLock.isFileLockInAreaAndOwnedByAccessor((byte) mask))
            mask |= IWFileLock.orsmOpPermitted;
        return (byte) mask;
    }

    // ---- changes -----------------------------------------------------------------------------

    /** A change from one area into a dynamic area: a submit into staging, or an update. */
    public static synchronized IWAreaChange createChange(IWService.Context context, IWArea from, IWDynamicArea to, String summary, String comment)
    {
        Change change = new Change();
        change.change = new IWAreaChange(to.storeId, ++lastId);
        change.from = from;
        change.to = to;
        change.creator = IWStandInAccounts.accessorOf(context);
        change.summary = summary;
        change.comment = comment;
        changes.put(change.change, change);
        return change.change;
    }

    /** A submit from the area into its branch's staging area. */
    public static IWAreaChange createSubmit(IWService.Context context, IWDynamicArea area, String summary, String comment)
    {
        return createChange(context, area, stagingOf(area), summary, comment);
    }

    private static IWStaging stagingOf(IWArea area)
    {
        return (IWStaging) IWFsStandIn.lookup(where(area)[0] + "/STAGING");
    }

    private static Change change(IWAreaChange areaChange)
    {
        Change change = changes.get(areaChange);
        if (change == null)
            throw new IWServiceManagedObject.InvalidException(areaChange);
        return change;
    }

    public static synchronized void addFile(IWAreaChange areaChange, IWFile file)
    {
        add(change(areaChange), file);
    }

    private static void add(Change change, IWFile file)
    {
        if (!where(file)[1].equals(IWFsStandIn.pathOf(change.from)))
            throw new IWFile.NotInAreaException(file, change.from);
        change.files.add(file);
    }

    /** Adds the file; the change copies it to this path relative to the target area's root. */
    public static synchronized void addFileWithMove(IWAreaChange areaChange, IWFile file, String path)
    {
        addFile(areaChange, file);
        change(areaChange).moves.put(file, path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * Copies the change's files (the simple files below a directory) into the target area at the
     * paths plan gives; into staging, each not already on the version staging holds becomes a new
     * version with the change's comments, as does each staging directory given a new child name
     * (for it and the work-area directory at its path). Returns one result per copied file.
     */
    public static synchronized List<IWFileBatch.ChangeFileResultInfo> finishChange(IWService.Context context, IWAreaChange areaChange, String summary, String comment)
    {
        Change change = change(areaChange);
        IWFsStandIn.checkWritable(IWFsStandIn.pathOf(change.to));
        if (summary != null)
            change.summary = summary;
        if (comment != null)
            change.comment = comment;
        List<Step> steps = plan(context, change);
        change.transaction = new IWAreaTransaction(change.to.storeId, ++lastId);
        String fromPath = IWFsStandIn.pathOf(change.from), toPath = IWFsStandIn.pathOf(change.to);
        File toFolder = IWFsStandIn.fileOf(change.to);
        List<IWFileBatch.ChangeFileResultInfo> results = new ArrayList<>();
        java.util.Set<String> grown = new java.util.TreeSet<>();
        for (Step step : steps) {
            File target = new File(toFolder, step.toRel);
            for (String rel = step.toRel; change.to instanceof IWStaging && rel.contains("/") && !new File(toFolder, rel).exists(); rel = parentOf(rel))
                grown.add(parentOf(rel));
            target.getParentFile().mkdirs();
            try {
                Files.copy(new File(IWFsStandIn.fileOf(change.from), step.rel).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
            IWFsStandIn.made(context, toPath + "/" + step.toRel);
            IWFsStandIn.wrote(context, toPath + "/" + step.toRel);
            IWFile toFile = (IWFile) IWFsStandIn.lookup(toPath + "/" + step.toRel);
            Version version = change.to instanceof IWStaging && (step.result.resultFileStateMask & IWAreaChange.cfrsmSameVersion) == 0
                ? record(change, step.inputAt[0], step.toRel, toFile, target, step.result.file) : current.get(fromPath + "/" + step.rel);
            if (version != null) {
                current.put(fromPath + "/" + step.rel, version);
                current.put(toPath + "/" + step.toRel, version);
                change.versions.add(version);
            }
            step.result.toFile = toFile;
            results.add(step.result);
        }
        IWFsStandIn.made(context, toPath);
        for (String rel : grown) {
            IWDir dir = (IWDir) IWFsStandIn.lookup(toPath + "/" + rel);
            Version version = record(change, where(change.to)[0], rel, dir, null, (IWFile) IWFsStandIn.lookup(fromPath + "/" + rel));
            version.names = IWFsStandIn.childNames(toPath + "/" + rel);
            version.dirData = (IWDir.Data) IWFsStandIn.dataOf(context, dir);
            current.put(toPath + "/" + rel, version);
            if (new File(IWFsStandIn.fileOf(change.from), rel).isDirectory())
                current.put(fromPath + "/" + rel, version);
        }
        change.finishTime = new Date();
        transactions.put(change.transaction, change);
        return results;
    }

    /**
     * What finishing the change does to each simple file at or below its files, without doing it:
     * the path it lands at in the target area (its own, or the one addFileWithMove gave) and its
     * result, whose toFile is set only where a file is there already. The version flags tell what
     * the version the target holds is to the source's, which for a file edited since its last
     * submit or update is a new one after every version of the target's trunk.
     */
    private static List<Step> plan(IWService.Context context, Change change)
    {
        String fromPath = IWFsStandIn.pathOf(change.from), toPath = IWFsStandIn.pathOf(change.to);
        List<Step> steps = new ArrayList<>();
        for (IWFile input : change.files) {
            String[] inputAt = where(input);
            String moveTo = change.moves.get(input);
            for (String rel : IWFsStandIn.simpleFilesBelow(IWFsStandIn.fileOf(input), inputAt[2])) {
                Step step = new Step();
                step.inputAt = inputAt;
                step.rel = rel;
                step.toRel = moveTo == null ? rel : moveTo + rel.substring(inputAt[2].length());
                Version before = current.get(toPath + "/" + step.toRel);
                IWFileBatch.ChangeFileResultInfo result = step.result;
                result.inputFile = input;
                result.pathRelAreaRootDir = parentOf(rel);
                result.file = (IWFile) IWFsStandIn.lookup(fromPath + "/" + rel);
                result.toFile = (IWFile) IWFsStandIn.lookup(toPath + "/" + step.toRel);
                byte kind = !IWFsStandIn.isModified(result.file) ? relKind(current.get(fromPath + "/" + rel), before)
                    : before == null ? IWFileVersion.varkOtherAbsent : IWFileVersion.varkVAncestor;
                result.resultFileStateMask = (short) (IWAreaChange.cfrsmSuccess | IWAreaChange.cfrsmFromFileIsValid
                    | (IWFsStandIn.isPrivate(result.file) ? IWAreaChange.cfrsmFromFileIsPrivate : 0)
                    | (result.toFile != null ? IWAreaChange.cfrsmToFileExists : 0)
                    | (IWFsStandIn.isPrivate(result.toFile) ? IWAreaChange.cfrsmToFileIsPrivate : 0)
                    | (kind == IWFileVersion.varkSame ? IWAreaChange.cfrsmSameVersion : 0)
                    | (kind == IWFileVersion.varkVAncestor ? IWAreaChange.cfrsmToFileVersionIsVAncestor : 0)
                    | (kind == IWFileVersion.varkVDescendant ? IWAreaChange.cfrsmToFileVersionIsVDescendant : 0));
                result.resultLockStateMask = lockState(context, inputAt, fromPath, false, false);
                steps.add(step);
            }
        }
        return steps;
    }

    /** What a change of these files from one area into another would give per file, without making it. */
    public static synchronized List<IWFileBatch.ChangeFileResultInfo> prepareChange(IWService.Context context, IWArea from, IWDynamicArea to, Object files)
    {
        Change change = new Change();
        change.from = from;
        change.to = to;
        for (Object each : filesOf(files))
            add(change, (IWFile) each);
        return plan(context, change).stream().map(step -> step.result).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * A new version of the staging file at the end of its path's trunk, with the variables of the
     * file submitted: of a directory when there is no content.
     */
    private static Version record(Change change, String branchPath, String rel, IWFile stagingFile, File content, IWFile from)
    {
        List<Version> trunk = trunks.computeIfAbsent(key(branchPath, rel), k -> new ArrayList<>());
        Version version = new Version();
        version.version = content == null ? new IWDirVersion(stagingFile.storeId, ++lastId) : new IWSimpleFileVersion(stagingFile.storeId, ++lastId);
        version.branchPath = branchPath;
        version.rel = rel;
        version.number = trunk.size() + 1;
        version.pred = trunk.isEmpty() ? null : trunk.get(trunk.size() - 1);
        version.file = stagingFile;
        version.areaName = lastName(IWFsStandIn.pathOf(change.from));
        version.comment = change.comment;
        version.creator = change.creator;
        version.time = new Date();
        version.transaction = change.transaction;
        version.bytes = content == null ? null : new File(versionsFolder(), Long.toString(lastId));
        try {
            if (content != null)
                Files.copy(content.toPath(), version.bytes.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        trunk.add(version);
        versions.put(version.version, version);
        IWVarScopeRemoterImplForServiceManagedObject.copyVars(from, version.version);
        return version;
    }

    private static File versionsFolder()
    {
        File root = IWFsStandIn.root().getAbsoluteFile();
        File folder = new File(root.getParentFile(), "." + root.getName() + "-versions");
        folder.mkdirs();
        return folder;
    }

    public static synchronized List<IWFileVersion> changeFileVersions(IWAreaChange areaChange)
    {
        return change(areaChange).versions.stream().map(version -> (IWFileVersion) version.version)
            .collect(Collectors.toCollection(ArrayList::new));
    }

    public static synchronized List<IWFileVersion> transactionFileVersions(IWAreaTransaction transaction)
    {
        Change change = transactions.get(transaction);
        if (change == null)
            throw new IWServiceManagedObject.InvalidException(transaction);
        return changeFileVersions(change.change);
    }

    /** The change's transaction, once finished, if the selector accepts it. */
    public static synchronized List<IWAreaTransaction> transactionSequence(IWAreaChange areaChange, IWAreaTransaction.Selector selector)
    {
        return finished(Stream.of(change(areaChange)), selector).map(change -> change.transaction).collect(Collectors.toCollection(ArrayList::new));
    }

    /** The changes into the area whose transaction the selector accepts, in the order they finished. */
    public static synchronized List<IWAreaChange> areaChangeSequence(IWDynamicArea area, IWAreaTransaction.Selector selector)
    {
        return finished(changes.values().stream().filter(change -> change.to.equals(area)), selector)
            .map(change -> change.change).collect(Collectors.toCollection(ArrayList::new));
    }

    public static synchronized List<IWAreaTransaction> areaTransactionSequence(IWDynamicArea area, IWAreaTransaction.Selector selector)
    {
        return areaChangeSequence(area, selector).stream().map(areaChange -> change(areaChange).transaction)
            .collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * The finished changes whose transaction a SimpleSelector accepts (its creator, from area, and
     * creation time, which is the finish time), in the order they finished; any other selector,
     * or null, accepts all.
     */
    private static Stream<Change> finished(Stream<Change> of, IWAreaTransaction.Selector selector)
    {
        IWAreaTransaction.SimpleSelector only = selector instanceof IWAreaTransaction.SimpleSelector
            ? (IWAreaTransaction.SimpleSelector) selector : new IWAreaTransaction.SimpleSelector();
        return of.filter(change -> change.transaction != null)
            .filter(change -> only.creator == null || only.creator.equals(change.creator))
            .filter(change -> only.fromArea == null || only.fromArea.equals(change.from))
            .filter(change -> only.afterTime == null || change.finishTime.after(only.afterTime))
            .filter(change -> only.beforeTime == null || change.finishTime.before(only.beforeTime))
            .sorted(Comparator.comparingLong((Change change) -> change.transaction.subId));
    }

    /** Copies the staging area's folder to a new edition of that name (and comment) under EDITION. */
    public static synchronized IWEdition publishEdition(IWService.Context context, IWStaging staging, String name, String comment)
        throws IWServiceManagedObject.AlreadyExistsException
    {
        String editionPath = IWFsStandIn.childPath(where(staging)[0] + "/" + IWFsStandIn.EDITION, name);
        IWEdition edition = (IWEdition) IWFsStandIn.create(context, editionPath, true, comment);
        File from = IWFsStandIn.fileOf(staging), to = IWFsStandIn.fileOf(edition);
        for (String child : from.list())
            IWFsStandIn.copyTree(new File(from, child), new File(to, child));
        IWFsStandIn.made(context, editionPath);
        IWFsStandIn.madeFrom(editionPath, IWFsStandIn.pathOf(staging));
        return edition;
    }

    // ---- file batches ------------------------------------------------------------------------

    /** The files a batch call names: a collection of files, or one file. */
    private static Collection<?> filesOf(Object files)
    {
        return files instanceof Collection ? (Collection<?>) files : Collections.singletonList(files);
    }

    private static void checkInArea(IWFile file, IWArea area)
    {
        if (!where(file)[1].equals(IWFsStandIn.pathOf(area)))
            throw new IWFile.NotInAreaException(file, area);
    }

    /** Locks (or unlocks) each file of the area; a file of another area gives NotInAreaException before any change. */
    public static synchronized List<IWFileBatch.LockFileResultInfo> lockBatch(IWService.Context context, IWDynamicArea area, Object files, String comment, boolean lock)
    {
        for (Object each : filesOf(files))
            checkInArea((IWFile) each, area);
        List<IWFileBatch.LockFileResultInfo> results = new ArrayList<>();
        for (Object each : filesOf(files)) {
            IWFile file = (IWFile) each;
            String[] at = where(file);
            boolean changed = lock || locks.containsKey(key(at[0], at[2]));
            if (!lock)
                unlock(file);
            else
                try {
                    createLock(context, file, comment);
                } catch (IWServiceManagedObject.AlreadyExistsException ex) {
                    changed = false;
                }
            IWFileBatch.LockFileResultInfo result = new IWFileBatch.LockFileResultInfo();
            result.inputFile = result.file = file;
            result.pathRelAreaRootDir = parentOf(at[2]);
            result.resultLockStateMask = lockState(context, at, IWFsStandIn.pathOf(area), changed, lock);
            results.add(result);
        }
        return results;
    }

    public static IWFileBatch.ResultOfChange submitBatch(IWService.Context context, IWDynamicArea area, Object files, String comment)
    {
        return changeBatch(context, createSubmit(context, area, comment, comment), files);
    }

    /** Adds the files to the new change and finishes it: the batch form of a submit or an update. */
    public static IWFileBatch.ResultOfChange changeBatch(IWService.Context context, IWAreaChange areaChange, Object files)
    {
        IWFileBatch.ResultOfChange result = new IWFileBatch.ResultOfChange();
        result.areaChange = areaChange;
        for (Object each : filesOf(files))
            addFile(result.areaChange, (IWFile) each);
        result.fileInfoCollection = finishChange(context, result.areaChange, null, null);
        return result;
    }

    public static List<IWFileBatch.ChangeFileResultInfo> prepareSubmit(IWService.Context context, IWDynamicArea area, Object files)
    {
        return prepareChange(context, area, stagingOf(area), files);
    }

    /**
     * Each simple file at or below the files (of the from area) with the file at its path in the
     * other area and how their versions relate, where the selector's acceptRelKindMask admits it
     * (null or another selector admits all): varkSame for one version, varkVAncestor or
     * varkVDescendant when the other's version is older or newer on the same trunk,
     * varkOtherAbsent when the other area has no file there, else varkUnrelated.
     */
    public static synchronized List<IWFileBatch.RelationshipFileResultInfo> relationships(IWService.Context context, IWArea from, IWArea to, Object files, IWFileVersion.VAncestorRelSelector selector)
    {
        for (Object each : filesOf(files))
            checkInArea((IWFile) each, from);
        int accept = selector instanceof IWFileVersion.SimpleVAncestorRelSelector
            ? ((IWFileVersion.SimpleVAncestorRelSelector) selector).acceptRelKindMask : IWFileVersion.varkmAll;
        String fromPath = IWFsStandIn.pathOf(from), toPath = IWFsStandIn.pathOf(to);
        List<IWFileBatch.RelationshipFileResultInfo> results = new ArrayList<>();
        for (Object each : filesOf(files))
            for (String rel : IWFsStandIn.simpleFilesBelow(IWFsStandIn.fileOf((IWFile) each), where((IWFile) each)[2])) {
                IWFileBatch.RelationshipFileResultInfo result = new IWFileBatch.RelationshipFileResultInfo();
                result.inputFile = (IWFile) each;
                result.pathRelAreaRootDir = parentOf(rel);
                result.file = (IWFile) IWFsStandIn.lookup(fromPath + "/" + rel);
                result.toFile = (IWFile) IWFsStandIn.lookup(toPath + "/" + rel);
                result.fromFileData = (IWFile.Data) IWFsStandIn.dataOf(context, result.file);
                result.toFileData = result.toFile == null ? null : (IWFile.Data) IWFsStandIn.dataOf(context, result.toFile);
                Version toVersion = current.get(toPath + "/" + rel);
                result.relKind = result.toFile == null ? IWFileVersion.varkOtherAbsent
                    : toVersion == null ? IWFileVersion.varkUnrelated : relKind(current.get(fromPath + "/" + rel), toVersion);
                if ((accept & (1 << result.relKind)) != 0)
                    results.add(result);
            }
        return results;
    }

    // ---- versions ----------------------------------------------------------------------------

    private static Version version(IWFileVersion fileVersion)
    {
        Version version = versions.get(fileVersion);
        if (version == null)
            throw new IWServiceManagedObject.InvalidException(fileVersion);
        return version;
    }

    private static List<Version> trunkOf(IWFile file)
    {
        String[] at = where(file);
        return trunks.getOrDefault(key(at[0], at[2]), Collections.emptyList());
    }

    public static synchronized String revisionString(IWFileVersion fileVersion)
    {
        return Integer.toString(version(fileVersion).number);
    }

    public static synchronized String pathRelAreaRoot(IWFileVersion fileVersion)
    {
        return version(fileVersion).rel;
    }

    /** The revision string of the version the file holds, or null if it was never submitted. */
    public static synchronized String revisionStringOf(IWFile file)
    {
        Version version = current.get(IWFsStandIn.pathOf(file));
        return version == null ? null : Integer.toString(version.number);
    }

    public static synchronized IWFileVersion lookupByRevisionString(IWFile file, String revisionString)
    {
        for (Version version : trunkOf(file))
            if (Integer.toString(version.number).equals(revisionString))
                return version.version;
        return null;
    }

    /**
     * A version of the file's path on a branch's trunk (the file's own branch when null): with
     * rkRevisionString in the mask, the version the file holds, else the trunk's newest; with
     * rkNumPreviousVersion, the one before that. So rkPredVersion (both bits) gives the
     * predecessor of the version the file holds. Null if there is none on that trunk.
     */
    public static synchronized IWFileVersion lookupByFileEtc(IWFile file, IWBranch branch, int rkMask)
    {
        String[] at = where(file);
        List<Version> trunk = trunks.getOrDefault(key(branch == null ? at[0] : IWFsStandIn.pathOf(branch), at[2]), Collections.emptyList());
        Version version = (rkMask & IWFileVersion.rkRevisionString) != 0 ? current.get(IWFsStandIn.pathOf(file))
            : trunk.isEmpty() ? null : trunk.get(trunk.size() - 1);
        if (version != null && (rkMask & IWFileVersion.rkNumPreviousVersion) != 0)
            version = version.pred;
        return version != null && trunk.contains(version) ? version.version : null;
    }

    /**
     * The child names a directory version recorded: as the stand-in lists a folder (by name) for
     * cnoNone and cnoName, by the text after the last dot, then by name, for cnoNameExtension.
     */
    public static synchronized List<String> childNames(IWFileVersion dirVersion, int nameBehavior)
    {
        List<String> names = new ArrayList<>(java.util.Arrays.asList(version(dirVersion).names));
        if (nameBehavior == IWDirVersion.cnoNameExtension)
            names.sort(Comparator.comparing((String name) -> name.substring(name.lastIndexOf('.') + 1)));
        return names;
    }

    public static synchronized List<IWFileVersion> predecessors(IWFileVersion fileVersion)
    {
        Version pred = version(fileVersion).pred;
        return pred == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(pred.version));
    }

    /** The versions whose trunk predecessor this one is (on a trunk, the next one). */
    public static synchronized List<IWFileVersion> successors(IWFileVersion fileVersion)
    {
        Version version = version(fileVersion);
        return trunks.get(key(version.branchPath, version.rel)).stream().filter(next -> next.pred == version)
            .map(next -> (IWFileVersion) next.version).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * The OS info of a version, with no policy (the remoter adds it): for Unix its submit time as
     * ctime, for Windows the read-only bit of its stored bytes (a directory version's none) and
     * the hidden bit of a name that starts with a dot. Null for another OS kind.
     */
    public static synchronized IWPathNamedObject.OSInfo osInfo(IWFileVersion fileVersion, byte osKind)
    {
        Version version = version(fileVersion);
        IWUnixPathNamedObjectOSInfo unix = new IWUnixPathNamedObjectOSInfo();
        IWWindowsPathNamedObjectOSInfo windows = new IWWindowsPathNamedObjectOSInfo();
        unix.ctime = version.time;
        windows.windowsAttributeMask = (version.bytes == null || version.bytes.canWrite() ? 0 : 1) | (lastName(version.rel).startsWith(".") ? 2 : 0);
        return osKind == unix.getOSKind() ? unix : osKind == windows.getOSKind() ? windows : null;
    }

    /** Whether a version is another one or one of its trunk predecessors. */
    private static boolean isAtOrBefore(Version older, Version newer)
    {
        for (Version version = newer; version != null; version = version.pred)
            if (version == older)
                return true;
        return false;
    }

    /** What a second version is to a first (IWFileVersion.vark...): ancestor, same, descendant, unrelated, or absent (null). */
    private static byte relKind(Version first, Version second)
    {
        return second == null ? IWFileVersion.varkOtherAbsent : first == second ? IWFileVersion.varkSame
            : isAtOrBefore(second, first) ? IWFileVersion.varkVAncestor
            : isAtOrBefore(first, second) ? IWFileVersion.varkVDescendant : IWFileVersion.varkUnrelated;
    }

    /** What the second version is to the first; a version the stand-in does not know is absent. */
    public static synchronized byte vAncestorRelKind(IWFileVersion first, IWFileVersion second)
    {
        return relKind(version(first), versions.get(second));
    }

    /** The aspects (IWFile.am...) in which content at a branch and path differs from a version. */
    private static short diffAspects(Version version, String branchPath, String rel, File bytes)
    {
        return (short) ((version.rel.equals(rel) ? 0 : IWFile.amPathRelAreaRoot)
            | (version.branchPath.equals(branchPath) ? 0 : IWFile.amBranch)
            | (sameBytes(version.bytes, bytes) ? 0 : IWFile.amContent));
    }

    /** Whether two files hold the same bytes; no bytes (a directory version's) match only no bytes. */
    private static boolean sameBytes(File one, File other)
    {
        if (one == null || other == null)
            return one == other;
        try {
            return Files.mismatch(one.toPath(), other.toPath()) < 0;
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /** Whether a SimpleVAncestorRelSelector accepts a relation kind and the aspects that differ (any other selector accepts all). */
    private static boolean accepts(IWFileVersion.VAncestorRelSelector selector, byte relKind, short diff)
    {
        if (!(selector instanceof IWFileVersion.SimpleVAncestorRelSelector))
            return true;
        IWFileVersion.SimpleVAncestorRelSelector simple = (IWFileVersion.SimpleVAncestorRelSelector) selector;
        return (simple.acceptRelKindMask & (1 << relKind)) != 0 && (diff & simple.requireSameAspectMask) == 0
            && (diff & simple.requireDiffAspectMask) == simple.requireDiffAspectMask;
    }

    /**
     * The newest version both versions are at or after (on one trunk, the older of the two), with
     * what each differs from it in; no ancestor across trunks, or when the selector refuses the
     * relation of the two and what differs between them.
     */
    public static synchronized IWFileVersion.ResultOfDetermineCommonVAncestor commonVAncestor(IWFileVersion first, IWFileVersion second, IWFileVersion.VAncestorRelSelector selector)
    {
        Version one = version(first), two = versions.get(second), ancestor = one;
        while (ancestor != null && !isAtOrBefore(ancestor, two))
            ancestor = ancestor.pred;
        IWFileVersion.ResultOfDetermineCommonVAncestor result = new IWFileVersion.ResultOfDetermineCommonVAncestor();
        byte kind = relKind(one, two);
        result.relKind = kind;
        if (ancestor == null || !accepts(selector, kind, diffAspects(one, two.branchPath, two.rel, two.bytes)))
            return result;
        result.vAncestorFileVersion = ancestor.version;
        result.thisDiffAspectMask = diffAspects(ancestor, one.branchPath, one.rel, one.bytes);
        result.otherDiffAspectMask = diffAspects(ancestor, two.branchPath, two.rel, two.bytes);
        return result;
    }

    /**
     * The simple file at the version's path in an area, with the aspects it differs from the
     * version in, when the selector accepts what the version the file holds is to this one and
     * that difference; else none.
     */
    public static synchronized List<IWFileVersion.CorrespondingFileInAreaInfo> correspondingFiles(IWFileVersion fileVersion, IWArea area, IWFileVersion.VAncestorRelSelector selector)
    {
        Version version = version(fileVersion);
        String path = IWFsStandIn.pathOf(IWFsStandIn.existing(area)) + "/" + version.rel;
        IWPathNamedObject found = IWFsStandIn.lookup(path);
        List<IWFileVersion.CorrespondingFileInAreaInfo> infos = new ArrayList<>();
        if (!(found instanceof IWSimpleFile))
            return infos;
        IWFileVersion.CorrespondingFileInAreaInfo info = new IWFileVersion.CorrespondingFileInAreaInfo();
        info.areaFile = (IWFile) found;
        info.diffAspectMask = diffAspects(version, where(area)[0], version.rel, IWFsStandIn.fileOf(found));
        if (accepts(selector, relKind(version, current.get(path)), info.diffAspectMask))
            infos.add(info);
        return infos;
    }

    /** One row per version of the file at this absolute path, oldest first. */
    public static synchronized List<IWFileVersion.FileHistoryResultInfo> historyTable(String path)
    {
        String[] at = split(path);
        List<IWFileVersion.FileHistoryResultInfo> rows = new ArrayList<>();
        for (Version version : at == null ? Collections.<Version>emptyList() : trunks.getOrDefault(key(at[0], at[2]), Collections.emptyList())) {
            IWFileVersion.FileHistoryResultInfo row = new IWFileVersion.FileHistoryResultInfo();
            row.fileName = lastName(version.rel);
            row.revisionString = Integer.toString(version.number);
            row.areaName = version.areaName;
            row.lastModified = version.time;
            row.lastModifiedBy = IWStandInAccounts.nameOf(version.creator);
            row.fileSize = version.bytes == null ? 0 : version.bytes.length();
            row.checkinComment = version.comment;
            rows.add(row);
        }
        return rows;
    }

    /**
     * The version a handle opened on the file in this mode reads or writes: the file's current
     * version while the handle only reads and the content is still that version's, else the
     * file's working version (a new one once the current version has changed).
     */
    public static synchronized IWSimpleFileVersion handleVersion(IWService.Context context, IWSimpleFile file, int mode)
    {
        Version last = current.get(IWFsStandIn.pathOf(file));
        if (last != null && (mode & IWFileHandle.mWrite) == 0 && !IWFsStandIn.isModified(file))
            return (IWSimpleFileVersion) last.version;
        Version version = working.get(file);
        if (version == null || version.pred != last) {
            String[] at = where(file);
            version = new Version();
            version.version = new IWSimpleFileVersion(file.storeId, ++lastId);
            version.branchPath = at[0];
            version.rel = at[2];
            version.areaName = lastName(at[1]);
            version.pred = last;
            version.file = file;
            version.creator = IWStandInAccounts.accessorOf(context);
            version.time = new Date();
            versions.put(version.version, version);
            working.put(file, version);
        }
        return (IWSimpleFileVersion) version.version;
    }

    /** A read handle on the version alone (no file), so its reads go to versionContent. */
    public static synchronized IWFileHandle open(IWFileVersion fileVersion)
    {
        return new IWFileHandle(null, (IWSimpleFileVersion) version(fileVersion).version, IWFileHandle.mRead);
    }

    /** The bytes on disk of a version this class recorded, or null for any other version. */
    public static synchronized File versionContent(IWFileVersion fileVersion)
    {
        Version version = versions.get(fileVersion);
        return version == null ? null : version.bytes != null ? version.bytes : IWFsStandIn.fileOf(version.file);
    }

    // ---- compare, revert, merge --------------------------------------------------------------

    /**
     * The simple files of two areas paired by their path relative to the area root, in path
     * order, each pair with its IWArea.acrt... status; the IWArea.act... mask picks the statuses
     * wanted, and actExcludeXML leaves out the pairs with an XML file.
     */
    public static synchronized List<IWArea.AreaCompareResult> compare(IWArea left, IWArea right, int mask)
    {
        String leftPath = IWFsStandIn.pathOf(IWFsStandIn.existing(left)), rightPath = IWFsStandIn.pathOf(IWFsStandIn.existing(right));
        File leftRoot = IWFsStandIn.fileOf(left), rightRoot = IWFsStandIn.fileOf(right);
        java.util.TreeSet<String> rels = new java.util.TreeSet<>(IWFsStandIn.simpleFilesBelow(leftRoot, ""));
        rels.addAll(IWFsStandIn.simpleFilesBelow(rightRoot, ""));
        List<IWArea.AreaCompareResult> results = new ArrayList<>();
        for (String rel : rels) {
            File leftFile = new File(leftRoot, rel), rightFile = new File(rightRoot, rel);
            int status = !rightFile.isFile() ? (current.containsKey(rightPath + "/" + rel) ? IWArea.acrtDeletedInRight : IWArea.acrtOnlyInLeft)
                : !leftFile.isFile() ? (current.containsKey(leftPath + "/" + rel) ? IWArea.acrtDeletedInLeft : IWArea.acrtOnlyInRight)
                : sameBytes(leftFile, rightFile) ? IWArea.acrtSame : changeStatus(leftPath + "/" + rel, leftFile, rightPath + "/" + rel, rightFile);
            boolean xml = IWFsStandIn.fileKind(leftPath + "/" + rel) != IWPathNamedObject.kSimpleFile
                || IWFsStandIn.fileKind(rightPath + "/" + rel) != IWPathNamedObject.kSimpleFile;
            if ((mask & actOf(status)) == 0 || xml && (mask & IWArea.actExcludeXML) != 0)
                continue;
            IWArea.AreaCompareResult result = new IWArea.AreaCompareResult();
            result.comparisonStatus = status;
            result.left = leftFile.isFile() ? (IWFile) IWFsStandIn.lookup(leftPath + "/" + rel) : null;
            result.right = rightFile.isFile() ? (IWFile) IWFsStandIn.lookup(rightPath + "/" + rel) : null;
            results.add(result);
        }
        return results;
    }

    /**
     * How two files with different bytes relate through the versions they hold: newer on the
     * side whose version descends from the other's while the other still reads as its version,
     * changed on the side that differs from the version both hold, else in conflict.
     */
    private static int changeStatus(String leftPath, File leftFile, String rightPath, File rightFile)
    {
        Version left = current.get(leftPath), right = current.get(rightPath);
        if (left == null || right == null)
            return IWArea.acrtConflicts;
        boolean leftChanged = !sameBytes(leftFile, left.bytes), rightChanged = !sameBytes(rightFile, right.bytes);
        if (left == right)
            return leftChanged && rightChanged ? IWArea.acrtConflicts : leftChanged ? IWArea.acrtMutatedInLeft : IWArea.acrtMutatedInRight;
        byte kind = relKind(left, right);
        return kind == IWFileVersion.varkVAncestor && !rightChanged ? IWArea.acrtNewerInLeft
            : kind == IWFileVersion.varkVDescendant && !leftChanged ? IWArea.acrtNewerInRight : IWArea.acrtConflicts;
    }

    /** The IWArea.act... bit that selects an IWArea.acrt... status. */
    private static int actOf(int status)
    {
        switch (status) {
            case IWArea.acrtConflicts: return IWArea.actConflicts;
            case IWArea.acrtSame: return IWArea.actSame;
            case IWArea.acrtMutatedInLeft: case IWArea.acrtMutatedInRight: return IWArea.actMutated;
            case IWArea.acrtDeletedInLeft: return IWArea.actOnlyInRight;
            case IWArea.acrtDeletedInRight: return IWArea.actOnlyInLeft;
            default: return status; // the newer and only-in bits are alike in both sets
        }
    }

    /**
     * Takes a simple file back to a version, picked by the request's rk... value: a revision
     * string of its path's trunk, a count of versions before the one the file holds, or a given
     * version at or before that one. The version's bytes become the file's content and the file
     * holds that version; the version it already holds is copied again only with forceModify.
     * The rfrsm... mask says what was found and done; a file that is gone gives rfrsmNone.
     */
    public static synchronized IWFileVersion.RevertFileResultInfo revert(IWService.Context context, IWFileVersion.RevertFileRequestInfo request)
    {
        IWFileVersion.RevertFileResultInfo result = new IWFileVersion.RevertFileResultInfo();
        IWPathNamedObject file = IWFsStandIn.current(request.currentFile);
        if (!(file instanceof IWSimpleFile))
            return result;
        String path = IWFsStandIn.pathOf(file);
        Version held = current.get(path), to = null;
        if (request.rkRevisionFlag == IWFileVersion.rkRevisionString)
            to = versions.get(lookupByRevisionString((IWFile) file, request.fileRevisionString));
        else if (request.rkRevisionFlag == IWFileVersion.rkNumPreviousVersion) {
            to = held;
            for (long n = request.nPrevVersion; to != null && n > 0; n--)
                to = to.pred;
        }
        else if (request.rkRevisionFlag == IWFileVersion.rkPredVersion && isAtOrBefore(versions.get(request.predVersion), held))
            to = versions.get(request.predVersion);
        result.resultStateMask = IWFileVersion.rfrsmFileIsValid;
        if (to == null)
            return result;
        if (to != held || request.forceModify) {
            try {
                Files.copy(to.bytes.toPath(), IWFsStandIn.fileOf(file).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
            current.put(path, to);
            IWFsStandIn.wrote(context, path);
        }
        result.changedFile = (IWFile) file;
        result.resultStateMask |= IWFileVersion.rfrsmSuccess | IWFileVersion.rfrsmToFileVersionExists
            | (to == held ? IWFileVersion.rfrsmSameVersion : 0)
            | (to != held && isAtOrBefore(to, held) ? IWFileVersion.rfrsmToFileVersionIsVAncestor : 0);
        return result;
    }

    /**
     * Takes from a version the aspects the IWFile.am... mask names into a file: amContent its
     * bytes (none from a directory version), amAttribute its time as the file's content time
     * (after the content). The file keeps the version it holds. Returns the version's path
     * relative to the area root, for the amPathRelAreaRoot move the file remoter makes.
     */
    public static synchronized String mergeWithVersion(IWFile file, IWFileVersion fileVersion, short mask)
    {
        Version version = version(fileVersion);
        File to = IWFsStandIn.fileOf(IWFsStandIn.existing(file));
        try {
            if ((mask & IWFile.amContent) != 0 && version.bytes != null)
                Files.copy(version.bytes.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        if ((mask & IWFile.amAttribute) != 0)
            to.setLastModified(version.time.getTime());
        return version.rel;
    }

    // ---- data --------------------------------------------------------------------------------

    /** Adds the file's lock and current version to its extra data. */
    private static synchronized void addExtraData(IWFile file, IWFile.ExtraData extra)
    {
        String path = IWFsStandIn.pathOf(file);
        String[] at = split(path);
        Version version = current.get(path);
        Lock lock = at == null ? null : locks.get(key(at[0], at[2]));
        extra.currentFileVersion = version == null ? null : version.version;
        extra.lock = lock == null ? null : lock.lock;
    }

    private static synchronized boolean isValid(IWServiceManagedObject object)
    {
        return lockById.containsKey(object) || versions.containsKey(object)
            || changes.containsKey(object) || transactions.containsKey(object);
    }

    /** The data of a lock, version, change or transaction this class keeps. */
    private static synchronized IWServiceManagedObject.Data getData(IWServiceManagedObject object)
    {
        if (object instanceof IWFileLock)
            return lockData(lock((IWFileLock) object));
        if (object instanceof IWFileVersion)
            return versionData(version((IWFileVersion) object));
        if (object instanceof IWAreaChange)
            return changeData(change((IWAreaChange) object));
        Change change = transactions.get(object);
        if (change == null)
            throw new IWServiceManagedObject.InvalidException(object);
        IWAreaTransaction.Data data = new IWAreaTransaction.Data();
        data.areaChange = change.change;
        data.isFinished = data.isFinal = true;
        data.creationTime = change.finishTime;
        data.numFileVersions = change.versions.size();
        return data;
    }

    private static IWFileLock.Data lockData(Lock lock)
    {
        IWFileLock.Data data = new IWFileLock.Data();
        data.branch = (IWBranch) IWFsStandIn.lookup(lock.branchPath);
        IWPathNamedObject area = IWFsStandIn.lookup(lock.areaPath);
        data.area = area instanceof IWDynamicArea ? (IWDynamicArea) area : null;
        data.pathRelAreaRoot = lock.rel;
        data.creator = lock.creator;
        data.owner = lock.owner;
        data.creationTime = lock.creationTime;
        data.comment = lock.comment;
        data.file = lock.file;
        return data;
    }

    /** A simple file's Data made from its version, or a directory's Data as recorded; either with the version's extra data. */
    private static IWFile.Data versionData(Version version)
    {
        IWSimpleFile.Data data = new IWSimpleFile.Data();
        data.name = lastName(version.rel);
        data.creator = data.owner = data.lastModifier = version.creator;
        data.creationTime = data.lastContentModTime = data.attributeModTime = version.time;
        data.description = version.comment;
        data.path = version.rel;
        data.numContentBytes = version.dirData != null ? 0 : versionContent(version.version).length();
        IWFileVersion.ExtraData extra = new IWFileVersion.ExtraData();
        extra.pathRelAreaRoot = version.rel;
        extra.representativeFile = version.file;
        extra.primaryPred = version.pred == null ? null : version.pred.version;
        extra.submitBranch = (IWBranch) IWFsStandIn.lookup(version.branchPath);
        extra.submitBranchVersionNum = version.number;
        extra.areaTransaction = version.transaction;
        data.extraData = extra;
        if (version.dirData == null)
            return data;
        version.dirData.extraData = extra;
        return version.dirData;
    }

    private static IWAreaChange.Data changeData(Change change)
    {
        IWAreaChange.Data data = new IWAreaChange.Data();
        data.creator = change.creator;
        data.summaryComment = change.summary;
        data.comment = change.comment;
        data.finishTime = change.finishTime;
        data.isFinished = change.transaction != null;
        data.numTransactions = change.transaction == null ? 0 : 1;
        data.numFileVersions = change.versions.size();
        data.finalTransaction = change.transaction;
        data.toArea = change.to;
        data.fromArea = change.from;
        return data;
    }

    private IWFsVersionsStandIn() {}
}
