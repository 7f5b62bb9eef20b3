/*
 * Stand-in server part (not the product): the file-system core the file-system remoters share.
 * The stores live in a real folder (setting melvaza.standin.root; by default a temporary folder
 * made fresh for each run), laid out as store / branch / WORKAREA/name, STAGING, EDITION/name,
 * then directories and files; a mounted store is a symbolic link there to its location, and a
 * symbolic link in an area is a real one to its target as given. Objects travel by value as ids:
 * a registry gives each absolute path one id, unique across stores, branches, areas of every kind
 * and files, so equal paths give equal client objects. Absolute paths here are in the form IWPath
 * uses: "/store/branch/WORKAREA/wa/f".
 * Each object's creator (the context's accessor that made it, the guest when none is
 * authenticated), owner, group (that accessor's default group), creation time, attributes, last
 * modifier (the accessor that last wrote its content, first its creator) and what it was made
 * from (a branch's base edition, a published edition's staging) are kept by id.
 * Data.propertyMask is computed for the caller's context: the lock bits from the file's lock
 * (pmLockedByContextAccessor: the caller made the lock; pmLockHeldByContextAccessor: the caller
 * owns it now), pmModified for a work-area simple file whose content is not that of the
 * version its last submit or update gave it, pmVisible unless the object is at or below a hidden
 * edition or the hidden ".tmp" branch, pmAccessPermitted and pmModPermitted from the "read" and
 * "write" ops of the object's policy (and a store that is writable).
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWPolicedMixin;
import com.melvaza.api.access.IWPolicedRemoterImplForServiceManagedObject;
import com.melvaza.api.access.IWStandInAccounts;
import com.melvaza.api.access.IWTrusteeGroup;
import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;
import com.melvaza.api.service.IWServiceManagedObjectRemoter;
import com.melvaza.api.service.IWServiceManagedObjectRemoterImpl;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

public final class IWFsStandIn
{
    public static final String WORKAREA = "WORKAREA";
    public static final String STAGING = "STAGING";
    public static final String EDITION = "EDITION";
    /** The name of a new store's first branch. */
    public static final String MAIN_BRANCH = "main";
    /** The name of the first edition of a new branch. */
    public static final String INITIAL_EDITION = "INITIAL";

    /** Gives the Data (and validity) of objects of one kind, e.g. file versions, locks, XML files. */
    public interface DataSource
    {
        IWServiceManagedObject.Data getData(IWService.Context context, IWServiceManagedObject object);
        boolean isValid(IWServiceManagedObject object);
    }

    private static File root;
    private static long nextId = 1;
    private static final Map<String, Long> idOfPath = new HashMap<>();
    private static final Map<Long, String> pathOfId = new HashMap<>();
    private static final Map<String, Integer> fileKinds = new HashMap<>();
    private static final Map<Long, String> descriptions = new HashMap<>();
    private static final Map<Long, Long> origins = new java.util.TreeMap<>();
    private static final Map<Long, Attributes> attributes = new HashMap<>();
    private static volatile java.util.function.Function<IWSimpleFileVersion, File> versionContent;
    private static final Map<Class<?>, DataSource> dataSources = new ConcurrentHashMap<>();
    private static final List<BiConsumer<IWFile, IWFile.ExtraData>> extraDataFillers = new ArrayList<>();

    /** Who made an object and when, and the attributes set on it since. */
    private static final class Attributes
    {
        IWAccessor creator, owner, lastModifier;
        IWTrusteeGroup group;
        Date creationTime, attributeModTime;
        boolean isPrivate, isHidden, isReadOnly;
    }

    /** The folder holding the stores. */
    public static synchronized File root()
    {
        if (root == null) {
            String setting = System.getProperty("melvaza.standin.root");
            try {
                root = setting != null ? new File(setting) : Files.createTempDirectory("standin-fs").toFile();
            } catch (IOException e) {
                throw new IllegalStateException("cannot make the stand-in store folder", e);
            }
            root.mkdirs();
        }
        return root;
    }

    /** The id of an absolute path, given out the first time it is asked for. */
    public static synchronized long idOf(String absolutePath)
    {
        Long id = idOfPath.get(absolutePath);
        if (id == null) {
            id = nextId++;
            idOfPath.put(absolutePath, id);
            pathOfId.put(id, absolutePath);
        }
        return id;
    }

    /** The absolute path that has this id, or null. */
    public static synchronized String pathOfId(long id)
    {
        return pathOfId.get(id);
    }

    /** Moves the ids of a path and of everything below it to the new path (after a rename or move). */
    public static synchronized void renamed(String from, String to)
    {
        for (Map.Entry<String, Long> e : new ArrayList<>(idOfPath.entrySet())) {
            String p = e.getKey();
            if (p.equals(from) || p.startsWith(from + "/")) {
                String q = to + p.substring(from.length());
                idOfPath.remove(p);
                Long old = idOfPath.put(q, e.getValue());
                if (old != null)
                    pathOfId.remove(old);
                pathOfId.put(e.getValue(), q);
                Integer kind = fileKinds.remove(p);
                if (kind != null)
                    fileKinds.put(q, kind);
            }
        }
    }

    /** Forgets the special kinds and attributes of a path and everything below it (after a destroy). */
    public static synchronized void destroyed(String path)
    {
        fileKinds.keySet().removeIf(p -> p.equals(path) || p.startsWith(path + "/"));
        for (Map.Entry<String, Long> e : idOfPath.entrySet())
            if (e.getKey().equals(path) || e.getKey().startsWith(path + "/")) {
                attributes.remove(e.getValue());
                origins.remove(e.getValue());
            }
    }

    /**
     * Records the context's accessor as the creator and owner (with its default group), now, of
     * the object at a path and of each object below it that has no record yet (what was just made);
     * what a symbolic link leads to is not made by it.
     */
    public static synchronized void made(IWService.Context context, String path)
    {
        if (!attributes.containsKey(idOf(path))) {
            Attributes made = new Attributes();
            made.creator = made.owner = made.lastModifier = IWStandInAccounts.accessorOf(context);
            made.group = IWStandInAccounts.defaultGroupOf(made.creator);
            made.creationTime = made.attributeModTime = new Date();
            attributes.put(idOf(path), made);
        }
        if (!Files.isSymbolicLink(new File(root(), path).toPath()))
            for (String name : childNames(path))
                made(context, path.equals("/") ? "/" + name : path + "/" + name);
    }

    /** The attributes of the object at a path, made empty if it has none. */
    private static Attributes attributesOf(String path)
    {
        return attributes.computeIfAbsent(idOf(path), id -> new Attributes());
    }

    /** Changes an attribute of the object at a path (in a writable store) and stamps its attribute time. */
    private static synchronized void setAttribute(String path, java.util.function.Consumer<Attributes> change)
    {
        checkWritable(path);
        Attributes a = attributesOf(path);
        change.accept(a);
        a.attributeModTime = new Date();
    }

    /** Records the context's accessor as the last modifier of the file at a path, whose content it wrote. */
    public static synchronized void wrote(IWService.Context context, String path)
    {
        attributesOf(path).lastModifier = IWStandInAccounts.accessorOf(context);
    }

    /** The attributes kept for a file-system object, or null (none kept, or no object). */
    private static Attributes kept(IWPathNamedObject object)
    {
        String path = pathOf(object);
        return path == null ? null : attributes.get(idOf(path));
    }

    /** The owner kept for a file-system object, or null where it keeps none. */
    public static synchronized IWAccessor ownerOf(IWPathNamedObject object)
    {
        Attributes a = kept(object);
        return a == null ? null : a.owner;
    }

    /** The group kept for a file-system object, or null where it keeps none. */
    public static synchronized IWTrusteeGroup groupOf(IWPathNamedObject object)
    {
        Attributes a = kept(object);
        return a == null ? null : a.group;
    }

    /** Whether a file-system object is marked private (false for none). */
    public static synchronized boolean isPrivate(IWPathNamedObject object)
    {
        Attributes a = kept(object);
        return a != null && a.isPrivate;
    }

    public static void setOwner(String path, IWAccessor owner)
    {
        setAttribute(path, a -> a.owner = owner);
    }

    public static void setGroup(String path, IWTrusteeGroup group)
    {
        setAttribute(path, a -> a.group = group);
    }

    public static void setDescription(String path, String description)
    {
        setAttribute(path, a -> descriptions.put(idOf(path), description));
    }

    public static void setPrivate(String path, boolean isPrivate)
    {
        setAttribute(path, a -> a.isPrivate = isPrivate);
    }

    /** Hides an edition (or the temporary branch) and what is below it, or shows it again. */
    public static void setHidden(String path, boolean isHidden)
    {
        setAttribute(path, a -> a.isHidden = isHidden);
    }

    /** Makes a store writable or not; a store that is not refuses changes. */
    public static synchronized void setWritable(String storePath, boolean isWritable)
    {
        attributesOf(storePath).isReadOnly = !isWritable;
    }

    /** Whether the store of a path is writable. */
    public static synchronized boolean isWritable(String path)
    {
        Attributes a = attributes.get(idOf(storePathOf(path)));
        return a == null || !a.isReadOnly;
    }

    /** Refuses a change at a path in a store that is not writable with OpDeniedException for "write". */
    public static void checkWritable(String path)
    {
        if (!isWritable(path))
            throw new IWPolicedMixin.OpDeniedException(lookup(storePathOf(path)), "write");
    }

    private static String storePathOf(String path)
    {
        int cut = path.indexOf('/', 1);
        return cut < 0 ? path : path.substring(0, cut);
    }

    /** Marks the simple file at a path as an XML kind (IWPathNamedObject.kXML...), or back to kSimpleFile. */
    public static synchronized void setFileKind(String absolutePath, int generalKind)
    {
        if (generalKind == IWSimpleFile.generalKind)
            fileKinds.remove(absolutePath);
        else
            fileKinds.put(absolutePath, generalKind);
    }

    /** The general kind of the simple file at a path (kSimpleFile unless marked). */
    public static synchronized int fileKind(String absolutePath)
    {
        Integer kind = fileKinds.get(absolutePath);
        return kind != null ? kind : IWSimpleFile.generalKind;
    }

    /** The absolute path in the stand-in's form: '/' delimiters, no host, no trailing delimiter. */
    public static String normalize(String path, int pathStyleMask)
    {
        String p = path;
        if ((pathStyleMask & IWPath.smDelimiterBackslash) != 0)
            p = p.replace('\\', '/');
        if (p.startsWith("//")) {
            int end = p.indexOf('/', 2);
            p = end < 0 ? "/" : p.substring(end);
        }
        while (p.length() > 1 && p.endsWith("/"))
            p = p.substring(0, p.length() - 1);
        return p;
    }

    /** The client object for an absolute path, or null if nothing is there. */
    public static IWPathNamedObject lookup(String absolutePath)
    {
        String p = normalize(absolutePath, 0);
        if (p.equals("/"))
            return new IWFSServiceRoot();
        if (!p.startsWith("/") || p.contains("//") || !exists(new File(root(), p)))
            return null;
        String[] seg = p.substring(1).split("/");
        long storeId = idOf("/" + seg[0]);
        if (seg.length == 1)
            return new IWStorePathNamedObject(storeId);
        String prefix = "/" + seg[0];
        String branch = null;
        String area = null;
        int i = 1;
        while (area == null && i < seg.length) {
            String here = prefix + "/" + seg[i];
            boolean last = i == seg.length - 1;
            if (branch != null && seg[i].equals(WORKAREA) || branch != null && seg[i].equals(EDITION)) {
                if (last)
                    return seg[i].equals(WORKAREA)
                        ? new IWWorkAreaCollectionPlaceHolder(storeId, idOf(branch))
                        : new IWBranchEditionCollectionPlaceHolder(storeId, idOf(branch));
                area = here + "/" + seg[i + 1];
                if (i + 1 == seg.length - 1)
                    return seg[i].equals(WORKAREA) ? new IWWorkArea(storeId, idOf(area)) : new IWEdition(storeId, idOf(area));
                i += 2;
            } else if (branch != null && seg[i].equals(STAGING)) {
                area = here;
                if (last)
                    return new IWStaging(storeId, idOf(area));
                i += 1;
            } else {
                branch = here;
                if (last)
                    return new IWBranch(storeId, idOf(branch));
                i += 1;
            }
            prefix = here;
        }
        long areaId = idOf(area);
        long fileId = idOf(p);
        if (Files.isSymbolicLink(new File(root(), p).toPath()))
            return new IWSymLink(storeId, areaId, fileId);
        if (new File(root(), p).isDirectory())
            return new IWDir(storeId, areaId, fileId);
        switch (fileKind(p)) {
            case IWPathNamedObject.kXMLCategory: return new IWXMLCategoryFile(storeId, areaId, fileId);
            case IWPathNamedObject.kXMLComponent: return new IWXMLComponentFile(storeId, areaId, fileId);
            case IWPathNamedObject.kXMLDocument: return new IWXMLDocumentFile(storeId, areaId, fileId);
            default: return new IWSimpleFile(storeId, areaId, fileId);
        }
    }

    /** The absolute path of an object the stand-in handed out (null for one it does not know). */
    public static String pathOf(IWPathNamedObject object)
    {
        if (object instanceof IWFSServiceRoot)
            return "/";
        if (object instanceof IWStorePathNamedObject)
            return pathOfId(((IWStorePathNamedObject) object).id);
        if (object instanceof IWBranch)
            return pathOfId(((IWBranch) object).subId);
        if (object instanceof IWWorkAreaCollectionPlaceHolder)
            return pathOfId(((IWPlaceHolderPathNamedObject) object).parentSubId) + "/" + WORKAREA;
        if (object instanceof IWBranchEditionCollectionPlaceHolder)
            return pathOfId(((IWPlaceHolderPathNamedObject) object).parentSubId) + "/" + EDITION;
        if (object instanceof IWArea)
            return pathOfId(((IWArea) object).subId);
        if (object instanceof IWFile)
            return pathOfId(((IWFile) object).pathRelAreaRootSubId);
        return null;
    }

    /** The real file or folder behind an object (null for one the stand-in does not know). */
    public static File fileOf(IWPathNamedObject object)
    {
        String path = pathOf(object);
        return path == null ? null : new File(root(), path);
    }

    /** The object now at an object's path (an area root folder stays itself), or null if it is gone. */
    public static IWPathNamedObject current(IWPathNamedObject object)
    {
        String path = pathOf(object);
        IWPathNamedObject found = path == null ? null : lookup(path);
        return found instanceof IWArea && object instanceof IWDir ? object : found;
    }

    /** The object now at an object's path, or InvalidException (which the client sees) if it is gone. */
    public static IWPathNamedObject existing(IWPathNamedObject object)
    {
        IWPathNamedObject found = current(object);
        if (found == null)
            throw new IWServiceManagedObject.InvalidException(object);
        return found;
    }

    /** The area path of an absolute path below a branch (null above the areas). */
    public static String areaPathOf(String absolutePath)
    {
        String[] seg = absolutePath.substring(1).split("/");
        String prefix = "";
        for (int i = 0; i < seg.length; i++) {
            prefix += "/" + seg[i];
            if (i >= 2 && seg[i].equals(STAGING))
                return prefix;
            if (i >= 2 && (seg[i].equals(WORKAREA) || seg[i].equals(EDITION)) && i + 1 < seg.length)
                return prefix + "/" + seg[i + 1];
        }
        return null;
    }

    /** The branch path of an area path. */
    public static String branchPathOf(String areaPath)
    {
        String up = areaPath.substring(0, areaPath.lastIndexOf('/'));
        return areaPath.endsWith("/" + STAGING) ? up : up.substring(0, up.lastIndexOf('/'));
    }

    /**
     * The stand-in's absolute path for a caller's path in the context's path style (delimiter,
     * host, case), or null if nothing is there. A relative path gives NotAbsoluteException.
     */
    public static String resolve(String path, int pathStyleMask)
    {
        if (!IWPath.isAbsolute(pathStyleMask, path))
            throw new IWPath.NotAbsoluteException(0, path);
        String p = normalize(path, pathStyleMask);
        return resolveBelow("/", p.substring(1), pathStyleMask);
    }

    /** The stand-in's absolute path of a path relative to a base path, or null if nothing is there. */
    public static String resolveBelow(String base, String relPath, int pathStyleMask)
    {
        String rel = (pathStyleMask & IWPath.smDelimiterBackslash) != 0 ? relPath.replace('\\', '/') : relPath;
        String p = base;
        for (String name : rel.split("/")) {
            if (name.isEmpty() || name.equals("."))
                continue;
            File dir = new File(root(), p);
            String found = exists(new File(dir, name)) ? name : null;
            String[] names = dir.list();
            if (found == null && (pathStyleMask & IWPath.smInputCaseSensitive) == 0 && names != null)
                for (String n : names)
                    if (n.equalsIgnoreCase(name))
                        found = n;
            if (found == null)
                return null;
            p = p.equals("/") ? "/" + found : p + "/" + found;
        }
        return p;
    }

    /** A path in the context's path style: its delimiter, and the host when the style asks for it. */
    public static String styled(String path, int pathStyleMask)
    {
        String p = (pathStyleMask & IWPath.smDelimiterBackslash) != 0 ? path.replace('/', '\\') : path;
        if ((pathStyleMask & IWPath.smOutputHost) != 0) {
            try {
                java.net.InetAddress host = java.net.InetAddress.getLocalHost();
                String name = (pathStyleMask & IWPath.smOutputLongHost) != 0 ? host.getCanonicalHostName() : host.getHostName();
                p = IWPath.applyHostName(pathStyleMask, p, name);
            } catch (IOException e) {
                throw new IllegalStateException("no host name", e);
            }
        }
        return p;
    }

    /** The child path of a parent for a new name; a name with a delimiter or none is illegal. */
    public static String childPath(String parentPath, String name)
    {
        if (name == null || name.isEmpty() || name.contains("/") || name.contains("\\") || name.equals(".") || name.equals(".."))
            throw new IWPath.IllegalException(0, String.valueOf(name));
        return parentPath.equals("/") ? "/" + name : parentPath + "/" + name;
    }

    /** Makes a folder (or an empty file) at a path for the context's accessor; a taken path gives AlreadyExistsException. */
    public static synchronized IWPathNamedObject create(IWService.Context context, String path, boolean folder, String description)
        throws IWServiceManagedObject.AlreadyExistsException
    {
        return make(context, path, description, file -> {
            if (folder)
                Files.createDirectories(file);
            else
                Files.createFile(file);
        });
    }

    /**
     * Makes a symbolic link at a path (a store mounted under the root, or a link in an area) to a
     * target kept as given; a taken path gives AlreadyExistsException.
     */
    public static synchronized IWPathNamedObject link(IWService.Context context, String path, String target, String description)
        throws IWServiceManagedObject.AlreadyExistsException
    {
        return make(context, path, description, file -> Files.createSymbolicLink(file, Paths.get(target)));
    }

    private interface Maker { void make(Path file) throws IOException; }

    /** Makes what the maker makes at a free path, recorded as the context accessor's. */
    private static synchronized IWPathNamedObject make(IWService.Context context, String path, String description, Maker maker)
        throws IWServiceManagedObject.AlreadyExistsException
    {
        File file = new File(root(), path);
        if (exists(file))
            throw new IWServiceManagedObject.AlreadyExistsException(lookup(path));
        checkWritable(path);
        try {
            maker.make(file.toPath());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        made(context, path);
        if (description != null)
            descriptions.put(idOf(path), description);
        return lookup(path);
    }

    /** The target of a symbolic link, as it was given. */
    public static String linkTarget(File link)
    {
        try {
            return Files.readSymbolicLink(link.toPath()).toString();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Whether anything is at a file's place, a symbolic link too (even one whose target is gone). */
    static boolean exists(File file)
    {
        return Files.exists(file.toPath(), LinkOption.NOFOLLOW_LINKS);
    }

    /** The folder that holds a store's content: the location a mounted store links to, else its own. */
    static String locationOf(File storeFolder)
    {
        Path p = storeFolder.toPath().toAbsolutePath();
        return Files.isSymbolicLink(p) ? p.resolveSibling(linkTarget(storeFolder)).normalize().toString() : p.toString();
    }

    /**
     * Takes a store from under the root: a mounted store's link goes (its location stays as it
     * is); a created store's folder moves to a new folder in the unmounted stores' folder beside
     * the root.
     */
    public static synchronized void unmount(String storePath)
    {
        Path p = new File(root(), storePath).toPath();
        try {
            if (Files.isSymbolicLink(p)) {
                Files.delete(p);
            } else {
                File root = root().getAbsoluteFile();
                Path unmounted = Files.createDirectories(new File(root.getParentFile(), "." + root.getName() + "-unmounted").toPath());
                Files.move(p, Files.createTempDirectory(unmounted, "store").resolve(p.getFileName()));
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        destroyed(storePath);
    }

    /** Copies a file or a folder tree to a path that does not exist yet. */
    public static void copyTree(File from, File to)
    {
        try {
            if (from.isDirectory() && !Files.isSymbolicLink(from.toPath())) {
                Files.createDirectories(to.toPath());
                String[] names = from.list();
                java.util.Arrays.sort(names);
                for (String name : names)
                    copyTree(new File(from, name), new File(to, name));
            } else {
                Files.copy(from.toPath(), to.toPath(), LinkOption.NOFOLLOW_LINKS);
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The paths relative to the area root of the simple files at or below a file or folder at rel, sorted. */
    public static List<String> simpleFilesBelow(File file, String rel)
    {
        if (!file.isDirectory())
            return java.util.Collections.singletonList(rel);
        try (java.util.stream.Stream<Path> walk = Files.walk(file.toPath())) {
            return walk.filter(Files::isRegularFile).sorted()
                .map(path -> (rel.isEmpty() ? "" : rel + "/") + file.toPath().relativize(path).toString().replace(File.separatorChar, '/'))
                .collect(java.util.stream.Collectors.toList());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Deletes a file or a folder tree (a symbolic link goes itself, not what it refers to). */
    public static void deleteTree(File file)
    {
        File[] children = Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
        if (children != null)
            for (File child : children)
                deleteTree(child);
        if (!file.delete())
            throw new java.io.UncheckedIOException(new IOException("cannot delete " + file));
    }

    /** The description given when an object was made, or null. */
    public static synchronized String descriptionOf(String path)
    {
        return descriptions.get(idOf(path));
    }

    /** The child names of a folder, sorted (a symbolic link in an area has none). */
    public static String[] childNames(String path)
    {
        String[] names = lookup(path) instanceof IWSymLink ? null : new File(root(), path).list();
        if (names == null)
            return new String[0];
        java.util.Arrays.sort(names);
        return names;
    }

    /**
     * Makes a branch: its folder, STAGING, WORKAREA and EDITION/INITIAL, the staging and the first
     * edition holding the base edition's content (empty without one).
     */
    public static synchronized IWBranch makeBranch(IWService.Context context, String branchPath, String baseEditionPath, String description)
        throws IWServiceManagedObject.AlreadyExistsException
    {
        IWBranch branch = (IWBranch) create(context, branchPath, true, description);
        File base = baseEditionPath == null ? null : new File(root(), baseEditionPath);
        for (String area : new String[] { STAGING, EDITION + "/" + INITIAL_EDITION }) {
            if (base != null)
                copyTree(base, new File(root(), branchPath + "/" + area));
            else
                create(context, branchPath + "/" + area, true, null);
        }
        create(context, branchPath + "/" + WORKAREA, true, null);
        made(context, branchPath);
        if (baseEditionPath != null)
            madeFrom(branchPath, baseEditionPath);
        return branch;
    }

    /** Records what the object at a path was made from: a branch's base edition, a published edition's staging. */
    public static synchronized void madeFrom(String path, String originPath)
    {
        origins.put(idOf(path), idOf(originPath));
    }

    /** What the object at a path was made from, or null (none, or gone). */
    public static synchronized IWPathNamedObject originOf(String path)
    {
        Long id = origins.get(idOf(path));
        return id == null ? null : lookup(pathOfId(id));
    }

    /** The objects still there that were made from the object at a path, oldest first. */
    public static synchronized List<IWPathNamedObject> madeFrom(String path)
    {
        List<IWPathNamedObject> made = new ArrayList<>();
        for (Map.Entry<Long, Long> e : origins.entrySet()) {
            IWPathNamedObject found = e.getValue() == idOf(path) ? lookup(pathOfId(e.getKey())) : null;
            if (found != null)
                made.add(found);
        }
        return made;
    }

    /** The edition a branch was made from, or null. */
    public static IWEdition baseEditionOf(IWBranch branch)
    {
        IWPathNamedObject found = originOf(pathOf(branch));
        return found instanceof IWEdition ? (IWEdition) found : null;
    }

    /** The path of a branch's newest edition (the one made last). */
    public static synchronized String newestEditionOf(String branchPath)
    {
        String newest = null;
        for (String name : childNames(branchPath + "/" + EDITION)) {
            String path = branchPath + "/" + EDITION + "/" + name;
            if (newest == null || idOf(path) > idOf(newest))
                newest = path;
        }
        return newest;
    }

    /** Lets the file-version part say where a simple file version's content is (for IWFileHandle reads). */
    public static void setVersionContent(java.util.function.Function<IWSimpleFileVersion, File> content)
    {
        versionContent = content;
    }

    /** The content of a simple file version, or null if there is none. */
    public static File versionContentOf(IWSimpleFileVersion version)
    {
        java.util.function.Function<IWSimpleFileVersion, File> content = versionContent;
        return content == null ? null : content.apply(version);
    }

    /** Lets another file-system part give the Data of its kind (and all its subclasses). */
    public static void addDataSource(Class<? extends IWServiceManagedObject> kind, DataSource source)
    {
        dataSources.put(kind, source);
    }

    /** Lets another file-system part fill its fields of IWFile.ExtraData (lock, current version). */
    public static synchronized void addExtraDataFiller(BiConsumer<IWFile, IWFile.ExtraData> filler)
    {
        extraDataFillers.add(filler);
    }

    /** The extra data of a file: its branch and area, and what the other parts fill in. */
    public static IWFile.ExtraData extraDataOf(IWFile file)
    {
        String path = pathOf(file);
        IWFile.ExtraData extra = new IWFile.ExtraData();
        String area = areaPathOf(path);
        extra.area = (IWArea) lookup(area);
        extra.branch = (IWBranch) lookup(branchPathOf(area));
        List<BiConsumer<IWFile, IWFile.ExtraData>> fillers;
        synchronized (IWFsStandIn.class) { fillers = new ArrayList<>(extraDataFillers); }
        for (BiConsumer<IWFile, IWFile.ExtraData> f : fillers)
            f.accept(file, extra);
        return extra;
    }

    /**
     * Fills the fields every path named object's Data has, from the object's file on disk and what
     * the stand-in keeps of it, the property mask for the context's accessor.
     */
    public static <D extends IWPathNamedObject.Data> D fill(IWService.Context context, IWPathNamedObject object, D data)
    {
        String path = pathOf(object);
        File file = new File(root(), path);
        data.name = path.equals("/") ? "" : path.substring(path.lastIndexOf('/') + 1);
        data.parent = path.equals("/") ? null : lookup(path.substring(0, Math.max(1, path.lastIndexOf('/'))));
        try {
            data.lastContentModTime = new Date(object instanceof IWSymLink
                ? Files.getLastModifiedTime(file.toPath(), LinkOption.NOFOLLOW_LINKS).toMillis() : file.lastModified());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        data.inodeId = (int) idOf(path);
        data.description = descriptionOf(path);
        Attributes a;
        synchronized (IWFsStandIn.class) { a = attributes.getOrDefault(idOf(path), new Attributes()); }
        data.creator = a.creator;
        data.owner = a.owner;
        data.group = a.group;
        data.creationTime = a.creationTime;
        data.propertyMask = propertyMask(context, object, path, a);
        if (data instanceof IWFile.Data) {
            String area = areaPathOf(path);
            ((IWFile.Data) data).path = path.equals(area) ? "" : path.substring(area.length() + 1);
            ((IWFile.Data) data).attributeModTime = a.attributeModTime;
            ((IWFile.Data) data).lastModifier = a.lastModifier;
        }
        if (data instanceof IWSimpleFile.Data)
            ((IWSimpleFile.Data) data).numContentBytes = file.length();
        if (data instanceof IWDir.Data) {
            String[] children = file.list();
            ((IWDir.Data) data).numNonHoleChildren = children == null ? 0 : children.length;
        }
        return data;
    }

    /** The property mask of an object at a path for the context's accessor (see the top comment). */
    private static int propertyMask(IWService.Context context, IWPathNamedObject object, String path, Attributes a)
    {
        IWAccessor accessor = IWStandInAccounts.accessorOf(context);
        int mask = a.isPrivate ? IWPathNamedObject.pmPrivate : 0;
        if (object instanceof IWFile && areaPathOf(path) != null) {
            IWFileLock lock = extraDataOf((IWFile) object).lock;
            IWFileLock.Data held = lock == null ? null : (IWFileLock.Data) dataOf(context, lock);
            if (held != null)
                mask |= IWPathNamedObject.pmLocked
                    | (lookup(areaPathOf(path)).equals(held.area) ? IWPathNamedObject.pmLockedInArea : 0)
                    | (accessor.equals(held.creator) ? IWPathNamedObject.pmLockedByContextAccessor : 0)
                    | (accessor.equals(held.owner) ? IWPathNamedObject.pmLockHeldByContextAccessor : 0);
            if (isModified((IWFile) object))
                mask |= IWPathNamedObject.pmModified;
        }
        boolean visible = true;
        synchronized (IWFsStandIn.class) {
            for (String p = path; visible && p.length() > 1; p = p.substring(0, p.lastIndexOf('/'))) {
                Attributes up = attributes.get(idOf(p));
                visible = up == null || !up.isHidden;
            }
        }
        if (visible)
            mask |= IWPathNamedObject.pmVisible;
        if (visible || (mask & IWPathNamedObject.pmModified) != 0)
            mask |= IWPathNamedObject.pmVisibleOrModified;
        if (accessor.equals(a.owner))
            mask |= IWPathNamedObject.pmOwnerIsContextAccessor;
        if (a.group != null && IWStandInAccounts.isMember(a.group, accessor))
            mask |= IWPathNamedObject.pmGroupContainsContextAccessor;
        try {
            IWPolicedRemoterImplForServiceManagedObject policies = IWPolicedRemoterImplForServiceManagedObject.POLICIES;
            if (policies.isOpPermitted(context, object, "read", null))
                mask |= IWPathNamedObject.pmAccessPermitted;
            if (policies.isOpPermitted(context, object, "write", null) && isWritable(path))
                mask |= IWPathNamedObject.pmModPermitted;
        } catch (java.rmi.RemoteException e) {
            throw new IllegalStateException(e);
        }
        return mask;
    }

    /** Whether a simple file in a work area has content that is not that of the version its last submit or update gave it (or none). */
    public static boolean isModified(IWFile file)
    {
        String path = pathOf(file);
        if (!(file instanceof IWSimpleFile) || !(lookup(areaPathOf(path)) instanceof IWWorkArea))
            return false;
        IWFileVersion version = extraDataOf(file).currentFileVersion;
        File content = version instanceof IWSimpleFileVersion ? versionContentOf((IWSimpleFileVersion) version) : null;
        try {
            return content == null || Files.mismatch(content.toPath(), new File(root(), path).toPath()) >= 0;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The Data of a file-system object, of the class its getter casts to, for the context's accessor. */
    public static IWServiceManagedObject.Data dataOf(IWService.Context context, IWServiceManagedObject object)
    {
        DataSource source = sourceFor(object);
        if (source != null)
            return source.getData(context, object);
        if (object instanceof IWFileSysStore) {
            IWFileSysStore store = (IWFileSysStore) object;
            IWFileSysStore.Data data = new IWFileSysStore.Data();
            String path = pathOfId(com.melvaza.api.service.IWStoreRemoterImpl.idOf(store));
            File file = new File(root(), path);
            data.pathNamedObject = (IWStorePathNamedObject) lookup(path);
            data.underlyingPersistentLocation = locationOf(file);
            data.isReadable = file.canRead();
            data.isWritable = file.canWrite() && isWritable(path);
            data.isShrinkable = false;
            data.isSynched = true;
            return data;
        }
        IWPathNamedObject named = existing((IWPathNamedObject) object);
        if (named instanceof IWFSServiceRoot) {
            IWFSServiceRoot.Data data = fill(context, named, new IWFSServiceRoot.Data());
            try {
                data.hostName = java.net.InetAddress.getLocalHost().getCanonicalHostName();
                data.shortHostName = java.net.InetAddress.getLocalHost().getHostName();
            } catch (IOException e) {
                data.hostName = data.shortHostName = "localhost";
            }
            return data;
        }
        if (named instanceof IWStorePathNamedObject) {
            IWStorePathNamedObject.Data data = fill(context, named, new IWStorePathNamedObject.Data());
            data.store = new IWFileSysStore(((IWStorePathNamedObject) named).id);
            return data;
        }
        if (named instanceof IWBranch) {
            IWBranch.Data data = fill(context, named, new IWBranch.Data());
            String path = pathOf(named);
            data.staging = (IWStaging) lookup(path + "/" + STAGING);
            data.storePathNamedObject = (IWStorePathNamedObject) lookup(path.substring(0, path.indexOf('/', 1)));
            IWPathNamedObject parent = data.parent;
            data.parentBranch = parent instanceof IWBranch ? (IWBranch) parent : null;
            data.baseEdition = baseEditionOf((IWBranch) named);
            return data;
        }
        if (named instanceof IWArea) {
            IWArea.Data data = fill(context, named, named instanceof IWEdition ? new IWSnapshot.Data() : new IWArea.Data());
            String path = pathOf(named);
            IWArea area = (IWArea) named;
            data.rootDir = new IWDir(area.storeId, area.subId, area.subId);
            data.branch = (IWBranch) lookup(branchPathOf(path));
            if (data instanceof IWSnapshot.Data)
                ((IWSnapshot.Data) data).ofArea = data.branch == null ? null : (IWArea) lookup(pathOf(data.branch) + "/" + STAGING);
            return data;
        }
        if (named instanceof IWSymLink) {
            IWSymLink.Data data = fill(context, named, new IWSymLink.Data());
            data.referencedPath = linkTarget(fileOf(named));
            data.extraData = extraDataOf((IWFile) named);
            return data;
        }
        if (named instanceof IWFile) {
            IWFile.Data data = fill(context, named, named instanceof IWDir ? new IWDir.Data() : new IWSimpleFile.Data());
            data.extraData = extraDataOf((IWFile) named);
            return data;
        }
        return fill(context, named, new IWPathNamedObject.Data());
    }

    /** Whether a file-system object still exists. */
    static boolean isValid(IWServiceManagedObject object)
    {
        DataSource source = sourceFor(object);
        if (source != null)
            return source.isValid(object);
        if (object instanceof IWFileSysStore)
            return pathOfId(com.melvaza.api.service.IWStoreRemoterImpl.idOf((IWFileSysStore) object)) != null;
        IWPathNamedObject found = current((IWPathNamedObject) object);
        return found != null && found.equals(object);
    }

    private static DataSource sourceFor(IWServiceManagedObject object)
    {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            DataSource source = dataSources.get(c);
            if (source != null)
                return source;
        }
        return null;
    }

    /**
     * Registers the file system's handler (getData, isValid, and the service-independent id of a
     * path named object: its id, which follows it through renames and moves); called when the
     * service remoter is built.
     */
    static void registerHandler()
    {
        IWServiceManagedObjectRemoterImpl.register(IWFileSysService.Context.class, new IWServiceManagedObjectRemoter() {
            public IWServiceManagedObject lookupByServiceIndependentId(IWService.Context context, String serviceIndependentId)
            {
                String path = pathOfId(Long.parseLong(serviceIndependentId));
                return path == null ? null : lookup(path);
            }

            public boolean isValid(IWService.Context context, IWServiceManagedObject object)
                { return IWFsStandIn.isValid(object); }

            public String getServiceIndependentId(IWService.Context context, IWServiceManagedObject object)
            {
                if (!(object instanceof IWPathNamedObject))
                    throw new IWServiceManagedObject.InvalidMethodException(object, "getServiceIndependentId");
                return Long.toString(idOf(pathOf(existing((IWPathNamedObject) object))));
            }

            public IWServiceManagedObject.Data getData(IWService.Context context, IWServiceManagedObject object)
                { return IWFsStandIn.dataOf(context, object); }
        });
    }

    private IWFsStandIn() {}
}
