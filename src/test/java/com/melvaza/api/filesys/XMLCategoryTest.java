package com.melvaza.api.filesys;

import com.melvaza.api.StandIn;
import com.melvaza.api.service.IWServiceManagedObject;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class XMLCategoryTest
{
    static IWFileSysService fs() throws Exception
    {
        return StandIn.locate("IWFileSysService");
    }

    /** A work area of a store of its own: "/xml<n>/main/WORKAREA/wa". */
    static String area(String prefix) throws Exception
    {
        // The nanosecond clock gives each call its own store name, so categories and display names
        // made in one test do not show up in another test's area-wide lookups.
        String path = "/" + prefix + System.nanoTime() + "/main/WORKAREA/wa";
        // The area exists only as folders on disk, and the lookup by path in each test is expected
        // to find it there.
        new File(IWFsStandIn.root(), path).mkdirs();
        return path;
    }

    /** Lays a file with some content into the store folder and gives the simple file there. */
    static IWSimpleFile file(String path, String content) throws Exception
    {
        // The content is written to disk directly and not through a service output stream, so the
        // lookup that follows must see a file the service did not create.
        File onDisk = new File(IWFsStandIn.root(), path);
        onDisk.getParentFile().mkdirs();
        Files.writeString(onDisk.toPath(), content);
        return (IWSimpleFile) IWPathNamedObject.lookupByPath(fs(), path);
    }

    static List<Object> list(Object collection)
    {
        // Only collection results are copied here; an argument that is not a `Collection` fails
        // with a `ClassCastException`.
        return new ArrayList<>((Collection<?>) collection);
    }

    @Test
    void categoryComponentsAndDocumentsThroughTheService() throws Exception
    {
        IWFileSysService fs = fs();
        String wa = area("xml");
        IWArea area = (IWArea) IWPathNamedObject.lookupByPath(fs, wa);
        IWSimpleFile plain = file(wa + "/cats/press.cat", "<category/>");
        IWXMLCategoryFile category = IWXMLCategoryFile.specializeSimpleFileAsCategory(fs, plain);
        // Specializing does not make a file the test could tell apart by equality: the category
        // equals the plain file it came from.
        assertEquals(plain, category);
        IWXMLComponentFile component = category.specializeSimpleFileAsComponent(fs, file(wa + "/data/a.xml", "<a/>"));
        IWXMLDocumentFile document = category.specializeSimpleFileAsDocument(fs, file(wa + "/data/b.xml", "<b>text</b>"));

        // Two files were specialized through this category, one as a component and one as a
        // document, so the count is 2.
        assertEquals(2, category.getInstanceCount(fs));
        List<Object> instances = list(category.getInstanceCollection(fs, null, 0));
        assertEquals(List.of(component, document), instances);
        // The collection gives each instance as its specialized kind, so the second entry is a
        // document file and not just a component.
        assertSame(IWXMLDocumentFile.class, instances.get(1).getClass());
        assertEquals(List.of(category), list(IWXMLCategoryFile.getAllCollection(fs, area, null, 0)));
        assertEquals(category, IWXMLCategoryFile.lookupByDisplayNameInArea(fs, area, "press"));
        assertNull(IWXMLCategoryFile.lookupByDisplayNameInArea(fs, area, "nothing"));

        IWXMLCategoryFile.Data categoryData = category.getXMLCategoryFileData(fs);
        // The display name is the file name without its extension: "press.cat" gives "press", as
        // "a.xml" gives "a" below.
        assertEquals("press", categoryData.displayName);
        assertEquals(IWPathNamedObject.lookupByPath(fs, wa + "/cats"), categoryData.instanceRepositoryDir);
        IWXMLComponentFile.Data componentData = component.getXMLComponentFileData(fs);
        assertEquals("a", componentData.displayName);
        assertEquals(category, ((IWXMLComponentFile.ExtraData) componentData.extraData).categoryFile);
        // A component made by `specializeSimpleFileAsComponent` lacks the document bit, while the
        // mutated bit is set on it.
        assertEquals(0, componentData.propertyMask & IWXMLComponentFile.pmIsDocument);
        assertNotEquals(0, componentData.propertyMask & IWXMLComponentFile.pmMutated);
        IWXMLComponentFile.Data documentData = document.getXMLComponentFileData(fs);
        // "<b>text</b>" is 3 + 4 + 4 = 11 characters, all ASCII, so 11 bytes.
        assertEquals(11, documentData.numContentBytes);
        assertNotEquals(0, documentData.propertyMask & IWXMLComponentFile.pmIsDocument);

        // After unspecializing, the old component object is no longer valid, the returned simple
        // file is, and the category lists only the document.
        IWSimpleFile again = component.unspecializeToSimpleFile(fs, 0);
        assertEquals(IWSimpleFile.generalKind, again.getGeneralKind());
        assertEquals(List.of(document), list(category.getInstanceCollection(fs, null, 0)));
        assertFalse(component.isValid(fs));
        assertTrue(again.isValid(fs));
    }

    @Test
    void aCategoryWithInstancesStaysOneAndAnUnspecializedOneIsNoCategory() throws Exception
    {
        IWFileSysService fs = fs();
        String wa = area("xml");
        IWXMLCategoryFile category = IWXMLCategoryFile.specializeSimpleFileAsCategory(fs, file(wa + "/c.cat", "<c/>"));
        IWXMLDocumentFile document = category.specializeSimpleFileAsDocument(fs, file(wa + "/d.xml", "<d/>"));
        // A category that still has an instance refuses both to become a plain file and to be
        // specialized as a component of itself.
        assertThrows(IWXMLCategoryFile.InstanceExistsException.class, () -> category.unspecializeToSimpleFile(fs));
        assertThrows(IWXMLCategoryFile.InstanceExistsException.class, () -> category.specializeSimpleFileAsComponent(fs, category));

        // Removing the only instance first is what lets the category be unspecialized on the next
        // line.
        document.unspecializeToSimpleFile(fs, 0);
        IWSimpleFile plain = category.unspecializeToSimpleFile(fs);
        assertEquals(IWSimpleFile.generalKind, plain.getGeneralKind());
        assertFalse(category.isValid(fs));
        // Calls on an unspecialized category fail with an exception that carries the category's
        // path.
        IWXMLCategoryFile.InvalidCategoryException e =
            assertThrows(IWXMLCategoryFile.InvalidCategoryException.class, () -> category.getInstanceCount(fs));
        assertEquals(wa + "/c.cat", e.getPath());

        // Once the file is gone from disk, the plain file object is invalid and cannot be
        // specialized again.
        new File(IWFsStandIn.root(), wa + "/c.cat").delete();
        assertThrows(IWServiceManagedObject.InvalidException.class, () -> IWXMLCategoryFile.specializeSimpleFileAsCategory(fs, plain));
    }

    @Test
    void theKindFollowsAMoveAndADestroyEndsTheInstance() throws Exception
    {
        IWFileSysService fs = fs();
        String wa = area("xml");
        IWXMLCategoryFile category = IWXMLCategoryFile.specializeSimpleFileAsCategory(fs, file(wa + "/c.cat", "<c/>"));
        IWXMLComponentFile a = category.specializeSimpleFileAsComponent(fs, file(wa + "/a.xml", "<a/>"));
        IWXMLComponentFile b = category.specializeSimpleFileAsDocument(fs, file(wa + "/b.xml", "<b/>"));
        // The kind follows the file: the new path looks up as a category, and the remaining
        // instance points at the moved file.
        IWFile moved = category.move(fs, wa + "/sub.cat", false);
        assertSame(IWXMLCategoryFile.class, IWPathNamedObject.lookupByPath(fs, wa + "/sub.cat").getClass());
        assertEquals(moved, ((IWXMLComponentFile.ExtraData) b.getXMLComponentFileData(fs).extraData).categoryFile);
        // Destroying an instance removes it from the category's collection.
        a.destroy(fs);
        assertEquals(List.of(b), list(((IWXMLCategoryFile) moved).getInstanceCollection(fs, null, 0)));
        // A copy keeps only the content, not the kind, and comes back as a plain simple file.
        assertSame(IWSimpleFile.class, category.copy(fs, wa + "/copy.cat", false).getClass());
    }

    @Test
    void selectorsAndDisplayNamesThatAreNotUnique() throws Exception
    {
        IWFileSysService fs = fs();
        String wa = area("xml");
        IWArea area = (IWArea) IWPathNamedObject.lookupByPath(fs, wa);
        // Two categories share the display name "news" in different folders; "plain.cat" is never
        // specialized and so is never counted as a category.
        IWXMLCategoryFile one = IWXMLCategoryFile.specializeSimpleFileAsCategory(fs, file(wa + "/x/news.cat", "<n/>"));
        IWXMLCategoryFile other = IWXMLCategoryFile.specializeSimpleFileAsCategory(fs, file(wa + "/y/news.cat", "<n/>"));
        IWXMLCategoryFile third = IWXMLCategoryFile.specializeSimpleFileAsCategory(fs, file(wa + "/y/faq.cat", "<f/>"));
        file(wa + "/y/plain.cat", "<p/>");
        // A lookup by a display name that two categories share throws, while the unique "faq"
        // still resolves.
        assertThrows(IWXMLCategoryFile.DisplayNameNotUniqueException.class,
            () -> IWXMLCategoryFile.lookupByDisplayNameInArea(fs, area, "news"));
        assertEquals(third, IWXMLCategoryFile.lookupByDisplayNameInArea(fs, area, "faq"));
        IWXMLCategoryFile.SimpleSelector byName = new IWXMLCategoryFile.SimpleSelector();
        byName.displayName = "news";
        // A selector on the display name returns every match, here in the order the two were made.
        assertEquals(List.of(one, other), list(IWXMLCategoryFile.getAllCollection(fs, area, byName, 0)));

        one.specializeSimpleFileAsComponent(fs, file(wa + "/p1.xml", "<p/>"));
        IWXMLComponentFile p2 = one.specializeSimpleFileAsDocument(fs, file(wa + "/p2.xml", "<p/>"));
        IWXMLComponentFile.SimpleSelector instanceName = new IWXMLComponentFile.SimpleSelector();
        instanceName.displayName = "p2";
        // The same kind of selector filters instances: of p1 and p2, only "p2" matches.
        assertEquals(List.of(p2), list(one.getInstanceCollection(fs, instanceName, 0)));
    }

    @Test
    void temporaryDirectoryAndFilesAreMadeInTheStore() throws Exception
    {
        IWFileSysService fs = fs();
        String wa = area("0xml");
        // For "/0xml123/main/WORKAREA/wa" the slash after index 1 is at index 8, so the store name
        // is "0xml123".
        String store = wa.substring(1, wa.indexOf('/', 1));
        IWDir dir = IWXMLCategoryFile.getStoreTemporaryDir(fs, store);
        String dirPath = dir.getPath(fs);
        assertTrue(dirPath.startsWith("/" + store + "/"));
        // The temporary folder lies inside the store and has its visible bit cleared.
        assertEquals(0, dir.getDirData(fs).propertyMask & IWPathNamedObject.pmVisible);
        assertEquals(dirPath + "/t.xml", IWXMLCategoryFile.getStoreTemporaryFilePath(fs, store, "t.xml"));
        // A temporary file is placed at the path that `getStoreTemporaryFilePath` gives and starts
        // out empty.
        IWSimpleFile temp = IWXMLCategoryFile.getStoreTemporaryFile(fs, store, "t.xml");
        assertEquals(dirPath + "/t.xml", temp.getPath(fs));
        assertEquals(0, temp.getSimpleFileData(fs).numContentBytes);

        // The form without a store name gives a folder whose path the file path and file calls
        // both build on.
        IWDir first = IWXMLCategoryFile.getTemporaryDir(fs);
        assertEquals(first.getPath(fs) + "/u.xml", IWXMLCategoryFile.getTemporaryFilePath(fs, "u.xml"));
        assertEquals(first.getPath(fs) + "/u.xml", IWXMLCategoryFile.getTemporaryFile(fs, "u.xml").getPath(fs));

        // An unknown store name and a file name that holds a slash are both refused as illegal
        // paths.
        assertThrows(IWPath.IllegalException.class, () -> IWXMLCategoryFile.getStoreTemporaryDir(fs, "no" + store));
        assertThrows(IWPath.IllegalException.class, () -> IWXMLCategoryFile.getStoreTemporaryFilePath(fs, store, "a/b"));
    }

    @Test
    void componentStructureComesFromTheReferencesInTheContent() throws Exception
    {
        IWFileSysService fs = fs();
        String wa = area("xml");
        IWArea area = (IWArea) IWPathNamedObject.lookupByPath(fs, wa);
        // Each category's content lists the root tags it allows; each component names its children
        // with `<?component path?>` instructions, with paths relative to the area.
        IWXMLCategoryFile press = IWXMLCategoryFile.specializeSimpleFileAsCategory(fs, file(wa + "/cats/press.cat", "<category><page/><body/></category>"));
        IWXMLCategoryFile parts = IWXMLCategoryFile.specializeSimpleFileAsCategory(fs, file(wa + "/cats/parts.cat", "<category><p/></category>"));
        IWXMLComponentFile page = press.specializeSimpleFileAsDocument(fs, file(wa + "/d/page.xml", "<page><?component d/intro.xml?><?component d/body.xml?></page>"));
        IWXMLComponentFile body = press.specializeSimpleFileAsComponent(fs, file(wa + "/d/body.xml", "<body><?component d/note.xml?><?component d/hi.xml?></body>"));
        IWXMLComponentFile intro = parts.specializeSimpleFileAsComponent(fs, file(wa + "/d/intro.xml", "<p>hi</p>"));
        IWXMLComponentFile note = parts.specializeSimpleFileAsComponent(fs, file(wa + "/d/note.xml", "<?xml version=\"1.0\"?><n/>"));
        IWXMLComponentFile hi = parts.specializeSimpleFileAsComponent(fs, file(wa + "/d/hi.xml", "<p>hi</p>"));

        // A reference instruction resolves to the component at that path, or to null when nothing
        // is there.
        assertEquals(body, IWXMLComponentFile.getComponentFromPI(fs, area, "<?component d/body.xml?>"));
        assertNull(IWXMLComponentFile.getComponentFromPI(fs, area, "<?component d/none.xml?>"));
        // Without recursion only page's own references count, in content order; with recursion,
        // body's references note and hi follow.
        assertEquals(List.of(intro, body), list(page.getSubComponentCollection(fs, null, 0, false)));
        assertEquals(List.of(intro, body, note, hi), list(page.getSubComponentCollection(fs, null, 0, true)));
        IWXMLComponentFile.SimpleSelector byName = new IWXMLComponentFile.SimpleSelector();
        byName.displayName = "note";
        assertEquals(List.of(note), list(page.getSubComponentCollection(fs, byName, 0, true)));
        // Only direct references resolve here: note is referenced by body, not by page, so it
        // gives null.
        assertEquals(body, page.getSubComponent(fs, "d/body.xml"));
        assertNull(page.getSubComponent(fs, "d/note.xml"));
        assertEquals(List.of(body), list(note.getSuperComponentCollection(fs, null, 0, false)));
        IWXMLComponentFile.Data pageData = page.getXMLComponentFileData(fs), bodyData = body.getXMLComponentFileData(fs);
        assertEquals(2, pageData.numSubComponents);
        // page has children but no parents, and body has exactly one parent, page.
        assertEquals(IWXMLComponentFile.pmHasCDescendants, pageData.propertyMask & (IWXMLComponentFile.pmHasCDescendants | IWXMLComponentFile.pmHasCAncestors));
        assertEquals(1, ((IWXMLComponentFile.ExtraData) bodyData.extraData).numSuperComponents);
        assertNotEquals(0, bodyData.propertyMask & IWXMLComponentFile.pmHasCAncestors);
        IWSimpleFile atomic = page.openWithSpecifiedContent(fs, 0, wa + "/out.xml");
        // Expanding replaces each instruction with the referenced content, recursively, and note's
        // XML declaration is dropped, so "<?xml version=\"1.0\"?><n/>" becomes "<n/>".
        assertEquals("<page><p>hi</p><body><n/><p>hi</p></body></page>", new String(new IWFileInputStream(fs, atomic).readAllBytes()));

        // The test expects parts before press, with press itself in the result.
        assertEquals(List.of(parts, press), list(press.getSubCategoryFileCollection(fs, null, 0)));
        assertEquals(List.of("page", "body"), list(press.getAllowedRootElementTagCollection(fs)));
        // intro and hi have the same content "<p>hi</p>", so each is a duplicate of the other; the
        // count for hi is the string "1".
        assertEquals(List.of(intro), list(parts.getDuplicateComponentCollection(fs, hi)));
        IWXMLCategoryFile.ComponentResult count = (IWXMLCategoryFile.ComponentResult) list(parts.getDuplicateComponentCountCollection(fs)).get(0);
        assertEquals(hi, count.component);
        assertEquals("1", count.result);

        // Consolidating onto intro rewrites body's reference to hi; the result names the changed
        // container and the path it held, and body then lists note, intro.
        IWXMLCategoryFile.ComponentResult changed = (IWXMLCategoryFile.ComponentResult) list(parts.consolidateComponentCollection(fs, intro, List.of(hi))).get(0);
        assertEquals(body, changed.component);
        assertEquals("d/hi.xml", changed.result);
        assertEquals(List.of(note, intro), list(body.getSubComponentCollection(fs, null, 0, false)));
        IWXMLComponentFile.SimpleSelector pageOnly = new IWXMLComponentFile.SimpleSelector();
        pageOnly.displayName = "page";
        // The reverse consolidation is limited by the selector to containers named "page", so only
        // page changes, and its intro becomes hi.
        assertEquals(1, list(parts.consolidateContainerCollection(fs, hi, intro, List.of(pageOnly), false)).size());
        assertEquals(List.of(hi, body), list(page.getSubComponentCollection(fs, null, 0, false)));
        assertFalse(intro.isValid(fs));
        // After that, intro is no longer valid, yet body still refers to d/intro.xml, which is
        // reported as an invalid sub-component path.
        assertEquals(List.of("d/intro.xml"), list(body.getInvalidSubComponentPathCollection(fs)));
        assertEquals(List.of(), list(parts.getInvalidInstancePathCollection(fs)));
    }

    @Test
    void brokenReferencesPathsAndCategoriesAreReported() throws Exception
    {
        IWFileSysService fs = fs();
        String wa = area("xml");
        IWArea area = (IWArea) IWPathNamedObject.lookupByPath(fs, wa);
        // The category's content "no xml" does not stop it being specialized; the failure comes
        // only when its allowed root tags are read.
        IWXMLCategoryFile category = IWXMLCategoryFile.specializeSimpleFileAsCategory(fs, file(wa + "/c.cat", "no xml"));
        IWXMLComponentFile a = category.specializeSimpleFileAsComponent(fs, file(wa + "/a.xml", "<a><?component gone.xml?></a>"));
        IWXMLComponentFile b = category.specializeSimpleFileAsComponent(fs, file(wa + "/b.xml", "<b/>"));
        // An instruction whose target is not "component" is refused as an illegal path.
        assertThrows(IWPath.IllegalException.class, () -> IWXMLComponentFile.getComponentFromPI(fs, area, "<?other a.xml?>"));
        // A reference to a missing file fails both the sub-component listing and the expansion,
        // and the exception names "gone.xml".
        assertEquals("gone.xml", assertThrows(IWXMLComponentFile.InvalidSubComponentException.class,
            () -> a.getSubComponentCollection(fs, null, 0, false)).getPath());
        assertThrows(IWXMLComponentFile.InvalidSubComponentException.class, () -> a.openWithSpecifiedContent(fs, 0, wa + "/out.xml"));
        // The output path must be absolute, and an existing file there is refused: the remote
        // exception's cause is `AlreadyExistsException`.
        assertThrows(IWPath.NotAbsoluteException.class, () -> b.openWithSpecifiedContent(fs, 0, "out.xml"));
        java.rmi.RemoteException taken = assertThrows(java.rmi.RemoteException.class, () -> b.openWithSpecifiedContent(fs, 0, wa + "/a.xml"));
        assertInstanceOf(IWServiceManagedObject.AlreadyExistsException.class, taken.getCause());
        assertEquals(wa + "/c.cat", assertThrows(IWXMLCategoryFile.InvalidCategoryException.class,
            () -> category.getAllowedRootElementTagCollection(fs)).getPath());

        // Destroyed instances and categories are still reported by path, through their category or
        // their area.
        b.destroy(fs);
        assertEquals(List.of(wa + "/b.xml"), list(category.getInvalidInstancePathCollection(fs)));
        category.destroy(fs);
        assertEquals(List.of(wa + "/c.cat"), list(IWXMLCategoryFile.getInvalidPathCollection(fs, area)));
    }

    @Test
    void anEmptySourceIsRefusedByTheClient() throws Exception
    {
        IWFileSysService fs = fs();
        String wa = area("xml");
        IWXMLCategoryFile category = IWXMLCategoryFile.specializeSimpleFileAsCategory(fs, file(wa + "/c.cat", "<c/>"));
        IWXMLComponentFile component = category.specializeSimpleFileAsComponent(fs, file(wa + "/a.xml", "<a/>"));
        // An empty output path is refused with the illegal path exception, and the path the
        // exception carries is that empty string.
        IWPath.IllegalException e = assertThrows(IWPath.IllegalException.class, () -> component.openWithSpecifiedContent(fs, 0, ""));
        assertEquals("", e.getPath());
    }
}
