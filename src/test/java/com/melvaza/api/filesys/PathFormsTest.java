/*
 * Checks that the static path forms of IWPathNamedObject agree with the instance forms on areas,
 * directories and files. The forms covered are parsing, lookup by path or inode id, relative
 * paths, ancestor selection, related iterators and info extractors, create by kind and collection
 * destroy. Every test starts from a new VersionTestTree under its own store name, so counts and
 * orderings depend only on what that test wrote. Objects made early in a test feed the later
 * assertions, so reordering the setup changes the expected indexes and sizes.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.service.IWServiceManagedObject;
import org.junit.jupiter.api.Test;

import java.util.List;

import static com.melvaza.api.filesys.IWPathNamedObject.*;
import static org.junit.jupiter.api.Assertions.*;

/** The path, lookup and collection forms give the answers of the calls they vary. */
class PathFormsTest
{
    /**
     * Builds docs/a.txt holding "a" (one byte) and docs/b.txt holding "bb" (two bytes), then asks
     * each form for the same facts; the later size and index checks rely on exactly these two
     * files under docs.
     */
    @Test
    void pathLookupAndCollectionForms() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("forms");
        IWFileSysService fs = tree.fs;
        String wa = tree.wa.getPath(fs);
        // create takes the kind, the absolute path and, last, a description, so docs exists as a
        // directory before tree.write places files in it.
        IWDir docs = (IWDir) create(fs, kDir, wa + "/docs", null, null, "d");
        IWSimpleFile a = tree.write(tree.wa, "docs/a.txt", "a"), b = tree.write(tree.wa, "docs/b.txt", "bb");

        // With every segment resolved, the parse returns a.txt itself, names each level and leaves
        // the remainder empty: store forms, branch main, placeholder WORKAREA, area wa whose root
        // is also named wa, then docs/a.txt below that root.
        ResultOfParsePath parsed = parsePath(fs, wa + "/docs/a.txt");
        assertEquals(List.of(a, "forms", "main", "WORKAREA", "wa", "wa", "docs/a.txt", ""), List.of(parsed.pathNamedObject, parsed.storeName,
            parsed.branchPathRelStore, parsed.subBranchPlaceHolderName, parsed.areaName, parsed.areaRootName, parsed.filePathRelAreaRoot, parsed.remainder));
        assertNull(parsed.hostName);
        // A path without a host gives a null hostName; prefixing "//h" and using the form with the
        // extra false argument yields host h.
        assertEquals("h", parsePath(fs, "//h" + wa, false).hostName);

        assertEquals(a, lookupByINodeId(fs, a.getPathNamedObjectData(fs).inodeId));
        // Results keep the input order, and an unresolved path becomes null rather than an
        // exception; Arrays.asList is used because List.of rejects null elements.
        assertEquals(java.util.Arrays.asList(a, null), collectionLookupByPath(fs, List.of(wa + "/docs/a.txt", wa + "/none"), false, true));
        assertEquals(List.of(a.getPath(fs), wa), collectionGetPath(fs, List.of(a, tree.wa)));
        assertTrue(tree.wa.isDAncestorOf(fs, a) && a.isDAncestorOf(fs, a) && !a.isDAncestorOf(fs, tree.wa));
        assertEquals("docs/a.txt", a.getPathRelDAncestor(fs, tree.wa));
        // Paths are taken relative to docs, so docs itself maps to the empty string.
        assertEquals(List.of("a.txt", ""), docs.getDDescendantCollectionRelPathCollection(fs, List.of(a, docs)));
        SimpleSelector areas = new SimpleSelector();
        // The area kind mask makes selectDAncestor skip docs while walking up from a.txt and
        // return the work area.
        areas.acceptKindMask = kmArea;
        assertEquals(tree.wa, a.selectDAncestor(fs, areas));
        assertEquals(List.of(b, docs), tree.wa.lookupDDescendantCollectionByRelPathCollection(fs, List.of("docs/b.txt", "docs"), false));

        // Offset 1 with room for 10 skips a.txt, which shows children come back as a.txt then
        // b.txt.
        assertEquals(List.of(b), VersionTestTree.list(docs.getRelatedIterator(fs, rkmChild, null, 1, 10)));
        // Three counts docs itself plus its two files, in line with the reflexive ancestor check
        // above.
        assertEquals(3, docs.getRelatedCollectionSize(fs, rkmDDescendant, null));
        NameInfo name = (NameInfo) VersionTestTree.list(docs.getRelatedInfoIterator(fs, new NameInfo.Extractor(), rkmChild, null, 0, 10)).get(0);
        assertEquals(a, name.pathNamedObject);
        assertEquals("a.txt", name.name);
        // Walking to the parent yields one DataInfo for the work area, whose data name is wa.
        DataInfo data = (DataInfo) VersionTestTree.list(docs.getRelatedInfoIterator(fs, new DataInfo.Extractor(), rkmParent, null, 0, 10)).get(0);
        assertEquals(List.of(tree.wa, "wa"), List.of(data.pathNamedObject, data.data.name));
        // The extractor is built for the Unix OS kind, so its osInfo is Unix info, while owner,
        // group and creator come back as names.
        IWStandardPathNamedObjectInfo standard = (IWStandardPathNamedObjectInfo) VersionTestTree.list(docs.getRelatedInfoIterator(fs,
            new IWStandardPathNamedObjectInfo.Extractor(new IWUnixPathNamedObjectOSInfo().getOSKind()), rkmChild, null, 0, 10)).get(0);
        assertEquals(List.of(a, "a.txt", "guest", "everyone", "guest"), List.of(standard.object, standard.data.name, standard.ownerName, standard.groupName, standard.creatorName));
        assertInstanceOf(IWUnixPathNamedObjectOSInfo.class, standard.osInfo);
        List<?> children = (List<?>) docs.getChildDataCollection(fs, false);
        // Child data follow the same order as the iterator, so index 1 is b.txt with its two
        // bytes.
        assertEquals(2L, ((IWSimpleFile.Data) children.get(1)).numContentBytes);

        IWFile.Data basic = b.getBasicData(fs);
        assertEquals(List.of("docs/b.txt", "b.txt"), List.of(basic.path, basic.name));
        assertNull(basic.extraData);
        // Each entry is the containing directory relative to the area root: a.txt lives in docs,
        // and docs lives at the root, given as the empty string.
        assertEquals(List.of("docs", ""), IWFile.collectionGetPathRelAreaRootDir(fs, List.of(a, docs)));

        IWXMLCategoryFile category = (IWXMLCategoryFile) create(fs, kXMLCategory, wa + "/press.cat", null, null, null);
        IWXMLComponentFile component = category.specializeSimpleFileAsComponent(fs, a);
        // replaceContent copies b.txt's two bytes into both the category and the component
        // specialised from a.txt, so each reports 2.
        category.replaceContent(fs, b);
        component.replaceContent(fs, b);
        assertEquals(List.of(2L, 2L), List.of(category.getSimpleFileData(fs).numContentBytes, component.getSimpleFileData(fs).numContentBytes));
    }

    @Test
    void createMakesEachKindThroughItsParentsCall() throws Exception
    {
        // Makes one object of each kind, with the kind constant and the path choosing what is
        // built, then checks that a taken path and a kind that cannot sit at a path are refused.
        VersionTestTree tree = new VersionTestTree("formsmake");
        IWFileSysService fs = tree.fs;
        // s.txt goes into staging before edition e2 is created, so e2 carries it into the work
        // area made below.
        tree.write(tree.staging, "s.txt", "s");
        assertTrue(create(fs, kStore, "/formsnew", null, null, null) instanceof IWStorePathNamedObject);
        assertTrue(create(fs, kBranch, "/formsnew/b", null, null, null) instanceof IWBranch);
        assertTrue(create(fs, kEdition, "/formsmake/main/EDITION/e2", null, null, null) instanceof IWEdition);
        IWBranch sub = (IWBranch) create(fs, kBranch, "/formsmake/main/sub", null, null, null);
        // create passes no base, yet sub takes e2, the edition made just before it, as its base
        // edition.
        assertEquals("/formsmake/main/EDITION/e2", sub.getBranchData(fs).baseEdition.getPath(fs));
        // The last argument of create, mine, becomes the work area's description.
        IWWorkArea wc = (IWWorkArea) create(fs, kWorkArea, "/formsmake/main/sub/WORKAREA/wc", null, null, "mine");
        assertNotNull(tree.file(wc, "s.txt"));
        assertEquals("mine", wc.getPathNamedObjectData(fs).description);
        assertTrue(create(fs, kSimpleFile, "/formsmake/main/sub/WORKAREA/wc/t.txt", null, null, null) instanceof IWSimpleFile);

        // The taken path is reported as AlreadyExists even though a directory is asked for where a
        // file sits.
        assertThrows(IWServiceManagedObject.AlreadyExistsException.class, () -> create(fs, kDir, "/formsmake/main/sub/WORKAREA/wc/t.txt", null, null, null));
        // A directory cannot go straight under a branch, so this pairing of path and kind is
        // refused.
        assertThrows(IncompatiblePathAndKindException.class, () -> create(fs, kDir, "/formsmake/main/d", null, null, null));
    }

    @Test
    void unknownAndIllegalPaths() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("formsbad");
        IWFileSysService fs = tree.fs;
        String wa = tree.wa.getPath(fs);
        // Each bad path gets its own exception type: a missing parent, a .. segment and a relative
        // path.
        assertThrows(UnknownPathException.class, () -> create(fs, kDir, wa + "/none/d", null, null, null));
        assertThrows(IWPath.IllegalException.class, () -> create(fs, kDir, wa + "/..", null, null, null));
        assertThrows(IWPath.NotAbsoluteException.class, () -> create(fs, kDir, "d", null, null, null));

        // Parsing does not fail on a missing tail: it returns the deepest existing object, puts
        // the unresolved none/f in remainder and leaves the root-relative file path empty.
        ResultOfParsePath unknown = parsePath(fs, wa + "/none/f");
        assertEquals(List.of(tree.wa, "none/f", ""), List.of(unknown.pathNamedObject, unknown.remainder, unknown.filePathRelAreaRoot));
        // The doubled slash makes an empty segment, which parsing rejects as illegal.
        assertThrows(IWPath.IllegalException.class, () -> parsePath(fs, wa + "//f"));
        assertThrows(IWPath.NotAbsoluteException.class, () -> parsePath(fs, "wa/f"));

        assertNull(lookupByINodeId(fs, -1));
        // wb is no ancestor of wa, so no relative path exists between them.
        assertThrows(NotRelatedException.class, () -> tree.wa.getPathRelDAncestor(fs, tree.wb));
    }

    @Test
    void collectionDestroyGoesDeepestFirstWithinItsCap() throws Exception
    {
        // Destroys the descendants of the given roots, starting from the deepest, up to a cap on
        // objects; any input past the cap is reported but not destroyed.
        VersionTestTree tree = new VersionTestTree("formsgone");
        IWFileSysService fs = tree.fs;
        IWSimpleFile f = tree.write(tree.wa, "d/f", "f");
        IWPathNamedObject d = f.getParent(fs);

        // With false as the fifth argument nothing is destroyed despite a cap of 100, and wa under
        // the branch stays valid.
        List<?> none = (List<?>) collectionDestroy(fs, List.of(tree.branch), rkmDDescendant, null, false, 100);
        assertFalse(none.stream().anyMatch(i -> ((CollectionDestroyResultInfo) i).isDestroyed));
        assertTrue(tree.wa.isValid(fs));

        // With true and a cap of 2, f (the deepest) and then d use up the cap, so wb, the next
        // input, shows up at index 2 unmarked.
        List<?> infos = (List<?>) collectionDestroy(fs, List.of(d, tree.wb), rkmDDescendant, null, true, 2);
        CollectionDestroyResultInfo first = (CollectionDestroyResultInfo) infos.get(0), wb = (CollectionDestroyResultInfo) infos.get(2);
        // Index 0 is f, reported as destroyed on behalf of its input root d.
        assertEquals(List.of(f, d, true, tree.wb, false), List.of(first.pathNamedObject, first.inputPathNamedObject, first.isDestroyed, wb.pathNamedObject, wb.isDestroyed));
        assertFalse(d.isValid(fs));
        assertTrue(tree.wb.isValid(fs));
    }
}
