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

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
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

    /** A version of a path relative to the area root, submitted to the branch's staging area. */
    private static final class Version
    {
        IWSimpleFileVersion version;
        String branchPath, rel, areaName, comment;
        int number;
        Version pred;
        IWFile file;
        IWAccessor creator;
        Date time;
        File bytes;
        IWAreaTransaction transaction;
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
        Date creationTime, finishTime;
        final List<IWFile> files = new ArrayList<>();
        final List<Version> versions = new ArrayList<>();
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

    /** The branch path, area path and path relative to the area root of an absolute path. */
    private static String[] split(String path)
    {
        String[] names = path == null ? new String[0] : path.split("/");
        for (int i = 2; i < names.length; i++) {
            int end = names[i].equals("STAGING") ? i + 1
                : (names[i].equals("WORKAREA") || names[i].equals("EDITION")) && i + 1 < names.length ? i + 2 : -1;
            if (end > 0)
                return new String[] {
                    String.join("/", Arrays.copyOfRange(names, 0, i)),
                    String.join("/", Arrays.copyOfRange(names, 0, end)),
                    String.join("/", Arrays.copyOfRange(names, end, names.length)) };
        }
        return null;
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
        Lock lock = lockById.remove(fileLock);
        if (lock == null)
            throw new IWServiceManagedObject.InvalidException(fileLock);
        locks.remove(key(lock.branchPath, lock.rel));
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
                | (lock.owner.equals(IWStandInAccounts.accessorOf(context)) ? IWFileLock.orsmOwnerIsContextAccessor : 0);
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
        change.creationTime = new Date();
        changes.put(change.change, change);
        return change.change;
    }

    /** A submit from the area into its branch's staging area. */
    public static IWAreaChange createSubmit(IWService.Context context, IWDynamicArea area, String summary, String comment)
    {
        return createChange(context, area, (IWStaging) IWFsStandIn.lookup(where(area)[0] + "/STAGING"), summary, comment);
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
        Change change = change(areaChange);
        if (!where(file)[1].equals(IWFsStandIn.pathOf(change.from)))
            throw new IWFile.NotInAreaException(file, change.from);
        change.files.add(file);
    }

    /**
     * Copies the change's files (the simple files below a directory) into the target area at the
     * same paths; into staging, each becomes a new version with the change's comments. Returns one
     * result per copied file.
     */
    public static synchronized List<IWFileBatch.ChangeFileResultInfo> finishChange(IWService.Context context, IWAreaChange areaChange, String summary, String comment)
    {
        Change change = change(areaChange);
        IWFsStandIn.checkWritable(IWFsStandIn.pathOf(change.to));
        if (summary != null)
            change.summary = summary;
        if (comment != null)
            change.comment = comment;
        change.transaction = new IWAreaTransaction(change.to.storeId, ++lastId);
        String fromPath = IWFsStandIn.pathOf(change.from), toPath = IWFsStandIn.pathOf(change.to);
        File toFolder = IWFsStandIn.fileOf(change.to);
        List<IWFileBatch.ChangeFileResultInfo> results = new ArrayList<>();
        for (IWFile input : change.files) {
            String[] inputAt = where(input);
            for (String rel : simpleFilesBelow(IWFsStandIn.fileOf(input), inputAt[2])) {
                File target = new File(toFolder, rel);
                boolean existed = target.exists();
                Version before = current.get(toPath + "/" + rel);
                target.getParentFile().mkdirs();
                try {
                    Files.copy(new File(IWFsStandIn.fileOf(change.from), rel).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException ex) {
                    throw new UncheckedIOException(ex);
                }
                IWFile toFile = (IWFile) IWFsStandIn.lookup(toPath + "/" + rel);
                Version version = change.to instanceof IWStaging
                    ? record(change, inputAt[0], rel, toFile, target) : current.get(fromPath + "/" + rel);
                if (version != null) {
                    current.put(fromPath + "/" + rel, version);
                    current.put(toPath + "/" + rel, version);
                    change.versions.add(version);
                }
                IWFileBatch.ChangeFileResultInfo result = new IWFileBatch.ChangeFileResultInfo();
                result.inputFile = input;
                result.pathRelAreaRootDir = parentOf(rel);
                result.file = (IWFile) IWFsStandIn.lookup(fromPath + "/" + rel);
                result.toFile = toFile;
                result.resultFileStateMask = (short) (IWAreaChange.cfrsmSuccess | IWAreaChange.cfrsmFromFileIsValid
                    | (existed ? IWAreaChange.cfrsmToFileExists : 0)
                    | (before != null && before.number < number(version) ? IWAreaChange.cfrsmToFileVersionIsVAncestor : 0));
                result.resultLockStateMask = lockState(context, inputAt, IWFsStandIn.pathOf(change.from), false, false);
                results.add(result);
            }
        }
        IWFsStandIn.made(context, toPath);
        change.finishTime = new Date();
        transactions.put(change.transaction, change);
        return results;
    }

    private static int number(Version version)
    {
        return version == null ? 0 : version.number;
    }

    /** The paths relative to the area root of the simple files at or below a file or folder. */
    private static List<String> simpleFilesBelow(File file, String rel)
    {
        if (!file.isDirectory())
            return Collections.singletonList(rel);
        try (Stream<Path> walk = Files.walk(file.toPath())) {
            return walk.filter(Files::isRegularFile).sorted()
                .map(path -> (rel.isEmpty() ? "" : rel + "/") + file.toPath().relativize(path).toString().replace(File.separatorChar, '/'))
                .collect(Collectors.toList());
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    private static Version record(Change change, String branchPath, String rel, IWFile stagingFile, File content)
    {
        List<Version> trunk = trunks.computeIfAbsent(key(branchPath, rel), k -> new ArrayList<>());
        Version version = new Version();
        version.version = new IWSimpleFileVersion(stagingFile.storeId, ++lastId);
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
        version.bytes = new File(versionsFolder(), Long.toString(lastId));
        try {
            Files.copy(content.toPath(), version.bytes.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        trunk.add(version);
        versions.put(version.version, version);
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
        return edition;
    }

    // ---- file batches ------------------------------------------------------------------------

    /** The files a batch call names: a collection of files, or one file. */
    private static Collection<?> filesOf(Object files)
    {
        return files instanceof Collection ? (Collection<?>) files : Collections.singletonList(files);
    }

    private static void checkInArea(IWFile file, IWDynamicArea area)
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
        IWFileBatch.ResultOfChange result = new IWFileBatch.ResultOfChange();
        result.areaChange = createSubmit(context, area, comment, comment);
        for (Object each : filesOf(files))
            addFile(result.areaChange, (IWFile) each);
        result.fileInfoCollection = finishChange(context, result.areaChange, null, null);
        return result;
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

    public static synchronized List<IWFileVersion> predecessors(IWFileVersion fileVersion)
    {
        Version pred = version(fileVersion).pred;
        return pred == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(pred.version));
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
            row.fileSize = version.bytes.length();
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
            return last.version;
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
        return version.version;
    }

    /** A read handle on the version alone (no file), so its reads go to versionContent. */
    public static synchronized IWFileHandle open(IWFileVersion fileVersion)
    {
        return new IWFileHandle(null, version(fileVersion).version, IWFileHandle.mRead);
    }

    /** The bytes on disk of a version this class recorded, or null for any other version. */
    public static synchronized File versionContent(IWSimpleFileVersion fileVersion)
    {
        Version version = versions.get(fileVersion);
        return version == null ? null : version.bytes != null ? version.bytes : IWFsStandIn.fileOf(version.file);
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
            return lockData(object);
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

    private static IWFileLock.Data lockData(IWServiceManagedObject object)
    {
        Lock lock = lockById.get(object);
        if (lock == null)
            throw new IWServiceManagedObject.InvalidException(object);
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

    private static IWSimpleFile.Data versionData(Version version)
    {
        IWSimpleFile.Data data = new IWSimpleFile.Data();
        data.name = lastName(version.rel);
        data.creator = data.owner = data.lastModifier = version.creator;
        data.creationTime = data.lastContentModTime = data.attributeModTime = version.time;
        data.description = version.comment;
        data.path = version.rel;
        data.numContentBytes = versionContent(version.version).length();
        IWFileVersion.ExtraData extra = new IWFileVersion.ExtraData();
        extra.pathRelAreaRoot = version.rel;
        extra.representativeFile = version.file;
        extra.primaryPred = version.pred == null ? null : version.pred.version;
        extra.submitBranch = (IWBranch) IWFsStandIn.lookup(version.branchPath);
        extra.submitBranchVersionNum = version.number;
        extra.areaTransaction = version.transaction;
        data.extraData = extra;
        return data;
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
