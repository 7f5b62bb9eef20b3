/*
 * Stand-in server part (not the product): XML categories, components and documents on top of the
 * file-system core IWFsStandIn. A simple file's XML kind is marked in the core (setFileKind), so
 * lookups hand out the specialized class; this part remembers which category each instance
 * belongs to (by ids, which follow renames), gives the three kinds' Data, and keeps the temporary
 * directory of a store in a hidden branch, ".tmp", as the folder STAGING/tmp.
 * A category's display name, and an instance's, is its file name without the extension. A
 * component is pmMutated while its content is changed since its last submit (pmModified).
 * The component structure is read from the components' content each time it is asked for: a
 * reference <?component REL?> names the subcomponent at REL, relative to the area root ('/'
 * delimited, case as written). A category's subcategories are the categories of its instances'
 * subcomponents; the root element tags it allows are the tags of the elements directly inside the
 * category file's root element, e.g. <category><article/><section/></category>.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public final class IWFsXMLStandIn
{
    /** The id of an instance's path -> the id of its category's path. */
    private static final Map<Long, Long> categoryOf = new HashMap<>();
    /** A reference from a component's content to a subcomponent; group 1 is its path relative to the area root. */
    private static final Pattern REFERENCE = Pattern.compile("<\\?component\\s+(.*?)\\s*\\?>", Pattern.DOTALL);
    /** The path style of the references in content: '/' delimited, case as written. */
    private static final int CONTENT_STYLE = IWPath.smInputCaseSensitive;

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

    /** The path of a component or document that exists and is still one, or InvalidComponentException. */
    private static String componentPath(IWXMLComponentFile component)
    {
        String path = IWFsStandIn.pathOf(component);
        if (path == null || !(IWFsStandIn.lookup(path) instanceof IWXMLComponentFile))
            throw new IWXMLCategoryFile.InvalidComponentException(path);
        return path;
    }

    /** The content of a file, one char per byte (so that it is written back unchanged). */
    private static String contentOf(String path)
    {
        try {
            return Files.readString(new File(IWFsStandIn.root(), path).toPath(), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static void write(String path, String content)
    {
        try {
            Files.writeString(new File(IWFsStandIn.root(), path).toPath(), content, StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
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
        String path = componentPath(component);
        IWFsStandIn.setFileKind(path, IWSimpleFile.generalKind);
        categoryOf.remove(IWFsStandIn.idOf(path));
        return (IWSimpleFile) IWFsStandIn.lookup(path);
    }

    /** The paths of the instances of the category at a path, sorted, also those no longer components. */
    private static synchronized List<String> instancePaths(String categoryPath)
    {
        Long categoryId = IWFsStandIn.idOf(categoryPath);
        List<String> paths = new ArrayList<>();
        for (Map.Entry<Long, Long> e : categoryOf.entrySet())
            if (e.getValue().equals(categoryId))
                paths.add(IWFsStandIn.pathOfId(e.getKey()));
        paths.sort(null);
        return paths;
    }

    /** The components and documents of the category at a path, sorted by path. */
    private static List<IWXMLComponentFile> instancesOf(String categoryPath)
    {
        List<IWXMLComponentFile> instances = new ArrayList<>();
        for (String p : instancePaths(categoryPath)) {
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
    public static List<IWXMLComponentFile> instances(IWXMLCategoryFile category, IWPathNamedObject.Selector selector)
    {
        return selected(instancesOf(category), selector);
    }

    /** The components of a list that a selector (by display name) accepts. */
    private static List<IWXMLComponentFile> selected(List<IWXMLComponentFile> components, IWPathNamedObject.Selector selector)
    {
        String name = selector instanceof IWXMLComponentFile.SimpleSelector ? ((IWXMLComponentFile.SimpleSelector) selector).displayName : null;
        return components.stream().filter(c -> name == null || name.equals(displayNameOf(c))).collect(Collectors.toList());
    }

    /** The paths, in the caller's style, of a category's instances that are no longer components or documents. */
    static List<String> invalidInstancePaths(IWXMLCategoryFile category, int pathStyleMask)
    {
        return instancePaths(categoryPath(category)).stream().filter(p -> !(IWFsStandIn.lookup(p) instanceof IWXMLComponentFile))
            .map(p -> IWFsStandIn.styled(p, pathStyleMask)).collect(Collectors.toList());
    }

    /** The paths, sorted and in the caller's style, of the files in an area that instances name as their category but that are no longer categories. */
    static synchronized List<String> invalidCategoryPaths(IWArea area, int pathStyleMask)
    {
        String areaPath = IWFsStandIn.pathOf(IWFsStandIn.existing(area));
        return categoryOf.values().stream().distinct().map(IWFsStandIn::pathOfId)
            .filter(p -> p.startsWith(areaPath + "/") && !(IWFsStandIn.lookup(p) instanceof IWXMLCategoryFile))
            .sorted().map(p -> IWFsStandIn.styled(p, pathStyleMask)).collect(Collectors.toList());
    }

    /** The category of the component or document at a path, null if it has none that is still a category. */
    private static IWXMLCategoryFile categoryFileOf(String componentPath)
    {
        Long categoryId;
        synchronized (IWFsXMLStandIn.class) { categoryId = categoryOf.get(IWFsStandIn.idOf(componentPath)); }
        IWPathNamedObject category = categoryId == null ? null : IWFsStandIn.lookup(IWFsStandIn.pathOfId(categoryId));
        return category instanceof IWXMLCategoryFile ? (IWXMLCategoryFile) category : null;
    }

    /** The categories of the subcomponents of a category's instances, sorted by path, that a selector (by display name) accepts. */
    static List<IWXMLCategoryFile> subCategories(IWXMLCategoryFile category, IWPathNamedObject.Selector selector)
    {
        String name = selector instanceof IWXMLCategoryFile.SimpleSelector ? ((IWXMLCategoryFile.SimpleSelector) selector).displayName : null;
        return instancesOf(category).stream().flatMap(i -> references(IWFsStandIn.pathOf(i)).values().stream())
            .filter(Objects::nonNull).map(c -> categoryFileOf(IWFsStandIn.pathOf(c)))
            .filter(c -> c != null && (name == null || name.equals(displayNameOf(c))))
            .distinct().sorted(Comparator.comparing(IWFsStandIn::pathOf)).collect(Collectors.toList());
    }

    /** The root element tags a category allows; a category file that is no XML gives InvalidCategoryException. */
    static List<String> allowedRootElementTags(IWXMLCategoryFile category)
    {
        String path = categoryPath(category);
        List<String> tags = new ArrayList<>();
        XMLInputFactory factory = XMLInputFactory.newFactory();
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        try (InputStream in = Files.newInputStream(new File(IWFsStandIn.root(), path).toPath())) {
            XMLStreamReader reader = factory.createXMLStreamReader(in);
            for (int depth = 0; reader.hasNext(); ) {
                int event = reader.next();
                if (event == XMLStreamConstants.START_ELEMENT && ++depth == 2)
                    tags.add(reader.getLocalName());
                else if (event == XMLStreamConstants.END_ELEMENT)
                    depth--;
            }
        } catch (XMLStreamException e) {
            throw new IWXMLCategoryFile.InvalidCategoryException(path);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return tags;
    }

    /** The instances of a category other than a component that have the same content as it, sorted by path. */
    static List<IWXMLComponentFile> duplicates(IWXMLCategoryFile category, IWXMLComponentFile component)
    {
        String content = contentOf(componentPath(component));
        return instancesOf(category).stream()
            .filter(c -> !c.equals(component) && contentOf(IWFsStandIn.pathOf(c)).equals(content)).collect(Collectors.toList());
    }

    /** For each set of a category's instances with the same content: its first by path, and the number of the others. */
    static List<IWXMLCategoryFile.ComponentResult> duplicateCounts(IWXMLCategoryFile category)
    {
        List<IWXMLCategoryFile.ComponentResult> counts = new ArrayList<>();
        List<IWXMLComponentFile> counted = new ArrayList<>();
        for (IWXMLComponentFile instance : instancesOf(category)) {
            if (counted.contains(instance))
                continue;
            List<IWXMLComponentFile> same = duplicates(category, instance);
            counted.addAll(same);
            if (!same.isEmpty())
                counts.add(result(instance, String.valueOf(same.size())));
        }
        return counts;
    }

    private static IWXMLCategoryFile.ComponentResult result(IWXMLComponentFile component, String text)
    {
        IWXMLCategoryFile.ComponentResult result = new IWXMLCategoryFile.ComponentResult();
        result.component = component;
        result.result = text;
        return result;
    }

    /** Points every reference to each of the replaced components at the kept one; one result per component changed. */
    static List<IWXMLCategoryFile.ComponentResult> consolidateComponents(IWXMLComponentFile kept, Object replaced)
    {
        List<IWXMLCategoryFile.ComponentResult> results = new ArrayList<>();
        for (Object component : (Collection<?>) replaced)
            results.addAll(repoint((IWXMLComponentFile) component, kept, c -> true));
        return results;
    }

    /**
     * Points the references to the replaced component, in the containers one of the selectors (by
     * display name) accepts, at the kept one, and destroys the replaced one unless it is to be kept.
     */
    static List<IWXMLCategoryFile.ComponentResult> consolidateContainers(IWXMLComponentFile kept, IWXMLComponentFile replaced, Object containerSelectors, boolean keepReplaced)
    {
        List<IWXMLCategoryFile.ComponentResult> results = repoint(replaced, kept,
            c -> ((Collection<?>) containerSelectors).stream().anyMatch(s -> !selected(List.of(c), (IWPathNamedObject.Selector) s).isEmpty()));
        if (!keepReplaced) {
            String path = componentPath(replaced);
            IWFsStandIn.deleteTree(IWFsStandIn.fileOf(replaced));
            IWFsStandIn.destroyed(path);
            synchronized (IWFsXMLStandIn.class) { categoryOf.remove(IWFsStandIn.idOf(path)); }
        }
        return results;
    }

    /** Rewrites the references to one component in the containers a test accepts to name another; one result (the replaced path) per container. */
    private static synchronized List<IWXMLCategoryFile.ComponentResult> repoint(IWXMLComponentFile replaced, IWXMLComponentFile kept, Predicate<IWXMLComponentFile> containers)
    {
        String keptPath = componentPath(kept), replacedPath = componentPath(replaced);
        String reference = "<?component " + keptPath.substring(IWFsStandIn.areaPathOf(keptPath).length() + 1) + "?>";
        List<IWXMLCategoryFile.ComponentResult> results = new ArrayList<>();
        for (IWXMLComponentFile container : superComponents(replaced, null)) {
            if (!containers.test(container))
                continue;
            String path = IWFsStandIn.pathOf(container);
            Matcher m = REFERENCE.matcher(contentOf(path));
            StringBuffer changed = new StringBuffer();
            while (m.find())
                m.appendReplacement(changed, Matcher.quoteReplacement(
                    replaced.equals(componentAt(IWFsStandIn.areaPathOf(path), m.group(1), CONTENT_STYLE)) ? reference : m.group()));
            write(path, m.appendTail(changed).toString());
            results.add(result(container, replacedPath.substring(IWFsStandIn.areaPathOf(replacedPath).length() + 1)));
        }
        return results;
    }

    /** The component or document at a path relative to an area root, or null if none is there. */
    private static IWXMLComponentFile componentAt(String areaPath, String relPath, int pathStyleMask)
    {
        String path = IWFsStandIn.resolveBelow(areaPath, relPath, pathStyleMask);
        IWPathNamedObject found = path == null ? null : IWFsStandIn.lookup(path);
        return found instanceof IWXMLComponentFile ? (IWXMLComponentFile) found : null;
    }

    /** The component a reference names in an area, or null; text that is no reference gives IllegalException. */
    static IWXMLComponentFile componentFromPI(IWArea area, String processingInstruction)
    {
        Matcher m = REFERENCE.matcher(processingInstruction);
        if (!m.matches())
            throw new IWPath.IllegalException(0, processingInstruction);
        return componentAt(IWFsStandIn.pathOf(IWFsStandIn.existing(area)), m.group(1), CONTENT_STYLE);
    }

    /** The references in the content of the component at a path, each once in order, to what they name (null: no component). */
    private static Map<String, IWXMLComponentFile> references(String path)
    {
        Map<String, IWXMLComponentFile> references = new LinkedHashMap<>();
        Matcher m = REFERENCE.matcher(contentOf(path));
        while (m.find())
            references.put(m.group(1), componentAt(IWFsStandIn.areaPathOf(path), m.group(1), CONTENT_STYLE));
        return references;
    }

    /** The direct or all (depth first, each once) subcomponents a selector accepts; an invalid reference gives InvalidSubComponentException. */
    static List<IWXMLComponentFile> subComponents(IWXMLComponentFile component, IWPathNamedObject.Selector selector, boolean recursive)
    {
        List<IWXMLComponentFile> found = new ArrayList<>();
        addSubComponents(componentPath(component), recursive, found);
        return selected(found, selector);
    }

    private static void addSubComponents(String path, boolean recursive, List<IWXMLComponentFile> found)
    {
        for (Map.Entry<String, IWXMLComponentFile> reference : references(path).entrySet()) {
            if (reference.getValue() == null)
                throw new IWXMLComponentFile.InvalidSubComponentException(reference.getKey());
            if (!found.contains(reference.getValue())) {
                found.add(reference.getValue());
                if (recursive)
                    addSubComponents(IWFsStandIn.pathOf(reference.getValue()), true, found);
            }
        }
    }

    /** The direct subcomponent at a path relative to the area root, null if the component refers to none there. */
    static IWXMLComponentFile subComponent(IWXMLComponentFile component, String relPath, int pathStyleMask)
    {
        String path = componentPath(component);
        IWXMLComponentFile found = componentAt(IWFsStandIn.areaPathOf(path), relPath, pathStyleMask);
        return found != null && references(path).containsValue(found) ? found : null;
    }

    /** The paths of a component's references that name no component. */
    static List<String> invalidSubComponentPaths(IWXMLComponentFile component)
    {
        return references(componentPath(component)).entrySet().stream().filter(r -> r.getValue() == null)
            .map(Map.Entry::getKey).collect(Collectors.toList());
    }

    /** The components of a component's area that refer to it, sorted by path, that a selector accepts. */
    static List<IWXMLComponentFile> superComponents(IWXMLComponentFile component, IWPathNamedObject.Selector selector)
    {
        String path = componentPath(component);
        List<IWXMLComponentFile> found = new ArrayList<>();
        for (IWXMLComponentFile c : filesIn(IWFsStandIn.areaPathOf(path), IWXMLComponentFile.class))
            if (references(IWFsStandIn.pathOf(c)).containsValue(component))
                found.add(c);
        return selected(found, selector);
    }

    /**
     * Writes a component's atomic content (each reference replaced by the atomic content of what it
     * names, without its XML declaration; a reference back to a component being inlined stays as it
     * is) into a new simple file at an absolute path.
     */
    static IWSimpleFile openWithContent(IWFileSysService.Context context, IWXMLComponentFile component, String atomicSource)
        throws IWServiceManagedObject.AlreadyExistsException
    {
        String path = componentPath(component);
        if (!IWPath.isAbsolute(context.getPathStyleMask(), atomicSource))
            throw new IWPath.NotAbsoluteException(0, atomicSource);
        String to = IWFileRemoterImpl.destination(context, path, atomicSource, false);
        write(to, atomic(path, new ArrayList<>()));
        IWFsStandIn.made(context, to);
        return (IWSimpleFile) IWFsStandIn.lookup(to);
    }

    private static String atomic(String path, List<String> open)
    {
        open.add(path);
        Matcher m = REFERENCE.matcher(contentOf(path));
        StringBuffer content = new StringBuffer();
        while (m.find()) {
            IWXMLComponentFile sub = componentAt(IWFsStandIn.areaPathOf(path), m.group(1), CONTENT_STYLE);
            if (sub == null)
                throw new IWXMLComponentFile.InvalidSubComponentException(m.group(1));
            String subPath = IWFsStandIn.pathOf(sub);
            m.appendReplacement(content, Matcher.quoteReplacement(open.contains(subPath) ? m.group()
                : atomic(subPath, open).replaceFirst("^\\s*<\\?xml\\s[^?]*\\?>\\s*", "")));
        }
        open.remove(path);
        return m.appendTail(content).toString();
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
        return filesIn(IWFsStandIn.pathOf(area), IWXMLCategoryFile.class).stream()
            .filter(c -> name == null || name.equals(displayNameOf(c))).collect(Collectors.toList());
    }

    /** The files of a kind in an area, sorted by path. */
    private static <T> List<T> filesIn(String areaPath, Class<T> kind)
    {
        return IWFsStandIn.simpleFilesBelow(new File(IWFsStandIn.root(), areaPath), "").stream()
            .map(rel -> IWFsStandIn.lookup(areaPath + "/" + rel)).filter(kind::isInstance).map(kind::cast)
            .collect(Collectors.toList());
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
            componentExtra.categoryFile = categoryFileOf(path);
            componentExtra.numSuperComponents = superComponents((IWXMLComponentFile) file, null).size();
            componentExtra.numContentBytesWithPreferredContent = data.numContentBytes;
            data.extraData = componentExtra;
            data.displayName = displayNameOf((IWSimpleFile) file);
            data.lastCDescendantModifier = data.lastModifier;
            data.numSubComponents = (int) references(path).values().stream().filter(Objects::nonNull).distinct().count();
            if (data.numSubComponents > 0)
                data.propertyMask |= IWXMLComponentFile.pmHasCDescendants;
            if (componentExtra.numSuperComponents > 0)
                data.propertyMask |= IWXMLComponentFile.pmHasCAncestors;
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
