/*
 * Stand-in server part (not the product): XML categories, components and documents on top of the
 * file-system core IWFsStandIn. A simple file's XML kind is marked in the core (setFileKind), so
 * lookups hand out the specialized class; this part remembers which category each instance
 * belongs to (by ids, which follow renames), gives the three kinds' Data, and keeps the temporary
 * directory of a store in a hidden branch, ".tmp", as the folder STAGING/tmp.
 * A category's display name, and an instance's, is its file name without the extension. A
 * component is pmMutated while its content is changed since its last submit (pmModified).
 */
package com.melvaza.api.filesys;

import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class IWFsXMLStandIn
{
    /** The id of an instance's path -> the id of its category's path. */
    private static final Map<Long, Long> categoryOf = new HashMap<>();

    static {
        IWFsStandIn.DataSource source = new IWFsStandIn.DataSource() {
            public IWServiceManagedObject.Data getData(IWService.Context context, IWServiceManagedObject object)
                { return IWFsXMLStandIn.getData(context, (IWSimpleFile) object); }

            public boolean isValid(IWServiceManagedObject object)
                { return IWFsXMLStandIn.isValid((IWSimpleFile) object); }
        };
        IWFsStandIn.addDataSource(IWXMLCategoryFile.class, source);
        IWFsStandIn.addDataSource(IWXMLComponentFile.class, source);
    }

    /** The path of a simple file that exists, or InvalidException. */
    private static String simpleFilePath(IWSimpleFile file)
    {
        if (!(IWFsStandIn.existing(file) instanceof IWSimpleFile))
            throw new IWServiceManagedObject.InvalidException(file);
        return IWFsStandIn.pathOf(file);
    }

    /** The path of a category that exists and is still one, or InvalidCategoryException. */
    private static String categoryPath(IWXMLCategoryFile category)
    {
        String path = IWFsStandIn.pathOf(category);
        if (path == null || !(IWFsStandIn.lookup(path) instanceof IWXMLCategoryFile))
            throw new IWXMLCategoryFile.InvalidCategoryException(path);
        return path;
    }

    /** Marks a simple file as a category, or as a component or document of a category. */
    static synchronized IWSimpleFile specialize(IWSimpleFile file, int generalKind, IWXMLCategoryFile category)
    {
        String path = simpleFilePath(file);
        String categoryPath = category == null ? null : categoryPath(category);
        long id = IWFsStandIn.idOf(path);
        if (IWFsStandIn.lookup(path) instanceof IWXMLCategoryFile) {
            if (!instancesOf(path).isEmpty())
                throw new IWXMLCategoryFile.InstanceExistsException();
        } else {
            categoryOf.values().removeIf(c -> c == id);
        }
        IWFsStandIn.setFileKind(path, generalKind);
        if (category == null)
            categoryOf.remove(id);
        else
            categoryOf.put(id, IWFsStandIn.idOf(categoryPath));
        return (IWSimpleFile) IWFsStandIn.lookup(path);
    }

    /** Makes a category a plain simple file again; one with instances gives InstanceExistsException. */
    static synchronized IWSimpleFile unspecializeCategory(IWXMLCategoryFile category)
    {
        String path = categoryPath(category);
        if (!instancesOf(path).isEmpty())
            throw new IWXMLCategoryFile.InstanceExistsException();
        IWFsStandIn.setFileKind(path, IWSimpleFile.generalKind);
        return (IWSimpleFile) IWFsStandIn.lookup(path);
    }

    /** Makes a component or document a plain simple file again. */
    static synchronized IWSimpleFile unspecializeComponent(IWXMLComponentFile component)
    {
        String path = IWFsStandIn.pathOf(component);
        if (path == null || !(IWFsStandIn.lookup(path) instanceof IWXMLComponentFile))
            throw new IWXMLCategoryFile.InvalidComponentException(path);
        IWFsStandIn.setFileKind(path, IWSimpleFile.generalKind);
        categoryOf.remove(IWFsStandIn.idOf(path));
        return (IWSimpleFile) IWFsStandIn.lookup(path);
    }

    /** The components and documents of the category at a path, sorted by path. */
    private static synchronized List<IWXMLComponentFile> instancesOf(String categoryPath)
    {
        Long categoryId = IWFsStandIn.idOf(categoryPath);
        List<String> paths = new ArrayList<>();
        for (Map.Entry<Long, Long> e : categoryOf.entrySet())
            if (e.getValue().equals(categoryId))
                paths.add(IWFsStandIn.pathOfId(e.getKey()));
        paths.sort(null);
        List<IWXMLComponentFile> instances = new ArrayList<>();
        for (String p : paths) {
            IWPathNamedObject found = IWFsStandIn.lookup(p);
            if (found instanceof IWXMLComponentFile)
                instances.add((IWXMLComponentFile) found);
        }
        return instances;
    }

    /** The components and documents of a category, sorted by path (for the stand-in's other parts too). */
    public static List<IWXMLComponentFile> instancesOf(IWXMLCategoryFile category)
    {
        return instancesOf(categoryPath(category));
    }

    /** The instances of a category that a selector (by display name) accepts. */
    static List<IWXMLComponentFile> instances(IWXMLCategoryFile category, IWPathNamedObject.Selector selector)
    {
        String name = selector instanceof IWXMLComponentFile.SimpleSelector ? ((IWXMLComponentFile.SimpleSelector) selector).displayName : null;
        return instancesOf(category).stream().filter(c -> name == null || name.equals(displayNameOf(c))).collect(Collectors.toList());
    }

    /** The display name of an XML file: its file name without the extension. */
    public static String displayNameOf(IWSimpleFile file)
    {
        String path = IWFsStandIn.pathOf(file);
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The categories in an area, sorted by path, that a selector (by display name) accepts. */
    public static List<IWXMLCategoryFile> categoriesIn(IWArea area, IWPathNamedObject.Selector selector)
    {
        IWFsStandIn.existing(area);
        String name = selector instanceof IWXMLCategoryFile.SimpleSelector ? ((IWXMLCategoryFile.SimpleSelector) selector).displayName : null;
        File top = IWFsStandIn.fileOf(area);
        String areaPath = IWFsStandIn.pathOf(area);
        try (Stream<java.nio.file.Path> walk = Files.walk(top.toPath())) {
            return walk.filter(Files::isRegularFile).sorted()
                .map(p -> areaPath + "/" + top.toPath().relativize(p).toString().replace(File.separatorChar, '/'))
                .map(IWFsStandIn::lookup)
                .filter(o -> o instanceof IWXMLCategoryFile).map(o -> (IWXMLCategoryFile) o)
                .filter(c -> name == null || name.equals(displayNameOf(c)))
                .collect(Collectors.toList());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The one category of an area with a display name, null if none; two give DisplayNameNotUniqueException. */
    static IWXMLCategoryFile lookupByDisplayName(IWArea area, String displayName)
    {
        List<IWXMLCategoryFile> found = new ArrayList<>();
        for (IWXMLCategoryFile c : categoriesIn(area, null))
            if (displayNameOf(c).equals(displayName))
                found.add(c);
        if (found.size() > 1)
            throw new IWXMLCategoryFile.DisplayNameNotUniqueException();
        return found.isEmpty() ? null : found.get(0);
    }

    /** The Data of a category, component or document. */
    static IWSimpleFile.Data getData(IWService.Context context, IWSimpleFile object)
    {
        IWPathNamedObject file = IWFsStandIn.existing(object);
        String path = IWFsStandIn.pathOf(file);
        IWFile.ExtraData extra = IWFsStandIn.extraDataOf((IWFile) file);
        if (file instanceof IWXMLCategoryFile) {
            IWXMLCategoryFile.Data data = IWFsStandIn.fill(context, file, new IWXMLCategoryFile.Data());
            data.extraData = extra;
            data.displayName = displayNameOf((IWSimpleFile) file);
            data.categoryDescription = data.description;
            IWPathNamedObject dir = IWFsStandIn.lookup(path.substring(0, path.lastIndexOf('/')));
            data.instanceRepositoryDir = dir instanceof IWDir ? (IWDir) dir : null;
            return data;
        }
        if (file instanceof IWXMLComponentFile) {
            IWXMLComponentFile.Data data = IWFsStandIn.fill(context, file, new IWXMLComponentFile.Data());
            IWXMLComponentFile.ExtraData componentExtra = new IWXMLComponentFile.ExtraData();
            componentExtra.branch = extra.branch;
            componentExtra.area = extra.area;
            componentExtra.currentFileVersion = extra.currentFileVersion;
            componentExtra.lock = extra.lock;
            componentExtra.areaIntroTime = extra.areaIntroTime;
            Long categoryId;
            synchronized (IWFsXMLStandIn.class) { categoryId = categoryOf.get(IWFsStandIn.idOf(path)); }
            IWPathNamedObject category = categoryId == null ? null : IWFsStandIn.lookup(IWFsStandIn.pathOfId(categoryId));
            componentExtra.categoryFile = category instanceof IWXMLCategoryFile ? (IWXMLCategoryFile) category : null;
            componentExtra.numContentBytesWithPreferredContent = data.numContentBytes;
            data.extraData = componentExtra;
            data.displayName = displayNameOf((IWSimpleFile) file);
            data.lastCDescendantModifier = data.lastModifier;
            if (file instanceof IWXMLDocumentFile)
                data.propertyMask |= IWXMLComponentFile.pmIsDocument;
            if ((data.propertyMask & IWPathNamedObject.pmModified) != 0)
                data.propertyMask |= IWXMLComponentFile.pmMutated;
            return data;
        }
        throw new IWServiceManagedObject.InvalidException(object);
    }

    /** Whether the object's file exists and is still of the object's XML kind. */
    static boolean isValid(IWSimpleFile object)
    {
        String path = IWFsStandIn.pathOf(object);
        IWPathNamedObject found = path == null ? null : IWFsStandIn.lookup(path);
        return found != null && found.equals(object) && found.getClass() == object.getClass();
    }

    /** The temporary directory's path of a store (the first store when none is named); no such store gives IllegalException. */
    static String temporaryDirPath(String storeName)
    {
        String store = storeName;
        if (store == null) {
            String[] stores = new File(IWFsStandIn.root(), "/").list((dir, n) -> new File(dir, n).isDirectory());
            if (stores == null || stores.length == 0)
                throw new IWPath.IllegalException(0, "/");
            java.util.Arrays.sort(stores);
            store = stores[0];
        }
        if (store.isEmpty() || store.contains("/") || !new File(IWFsStandIn.root(), store).isDirectory())
            throw new IWPath.IllegalException(0, "/" + store);
        return "/" + store + "/.tmp/" + IWFsStandIn.STAGING + "/tmp";
    }

    /** The temporary directory of a store, made (with its hidden branch) when first asked for. */
    static synchronized IWDir temporaryDir(IWService.Context context, String storeName)
    {
        String path = temporaryDirPath(storeName);
        String branch = path.substring(0, path.indexOf("/" + IWFsStandIn.STAGING));
        try {
            if (!new File(IWFsStandIn.root(), branch).exists()) {
                IWFsStandIn.makeBranch(context, branch, null, null);
                IWFsStandIn.setHidden(branch, true);
            }
            if (!new File(IWFsStandIn.root(), path).exists())
                IWFsStandIn.create(context, path, true, null);
        } catch (IWServiceManagedObject.AlreadyExistsException e) {
            throw new IllegalStateException(e);
        }
        return (IWDir) IWFsStandIn.lookup(path);
    }

    /** The path of a file of that name in a store's temporary directory, in the caller's path style. */
    static String temporaryFilePath(String storeName, String name, int pathStyleMask)
    {
        return IWFsStandIn.styled(IWFsStandIn.childPath(temporaryDirPath(storeName), name), pathStyleMask);
    }

    /** The file of that name in a store's temporary directory, made empty if it is not there. */
    static synchronized IWSimpleFile temporaryFile(IWService.Context context, String storeName, String name)
    {
        String path = IWFsStandIn.childPath(temporaryDirPath(storeName), name);
        temporaryDir(context, storeName);
        IWPathNamedObject found = IWFsStandIn.lookup(path);
        try {
            if (found == null)
                found = IWFsStandIn.create(context, path, false, null);
        } catch (IWServiceManagedObject.AlreadyExistsException e) {
            throw new IllegalStateException(e);
        }
        if (!(found instanceof IWSimpleFile))
            throw new IWPathNamedObject.IncompatiblePathAndKindException(path, IWPathNamedObject.kSimpleFile);
        return (IWSimpleFile) found;
    }

    private IWFsXMLStandIn() {}
}
