/*
 * Builds one tree once for the class and then checks every way to reach and describe it. The tree
 * is a store with a unique name, the work area "wa" on its branch "main", a directory "docs" and a
 * twelve-byte file. The checks cover walking child collections down from the service root, lookup
 * by absolute, relative and styled paths, related collections by mask and selector, OS info,
 * service independent ids, symbolic links and the data each kind returns. The static fields are
 * shared by all tests, and one test builds its own VersionTestTree so that hiding and privacy
 * changes stay out of the shared tree.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.StandIn;
import com.melvaza.api.access.IWAccessService;
import com.melvaza.api.access.IWTrustee;
import com.melvaza.api.access.IWTrusteeGroup;
import com.melvaza.api.service.IWServiceManagedObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class BrowseTest
{
    /**
     * The nanoTime suffix gives each run a new store name under the same service root.
     */
    static final String STORE = "browse" + System.nanoTime();
    /**
     * Absolute path of the work area: store, branch "main", the WORKAREA placeholder, then the
     * area "wa".
     */
    static final String WA = "/" + STORE + "/main/WORKAREA/wa";
    static IWFileSysService fs;
    static IWWorkArea wa;
    static IWSimpleFile file;

    @BeforeAll
    static void makeTree() throws Exception
    {
        fs = StandIn.locate("IWFileSysService");
        fs.getServiceRoot().createChildStore(fs, STORE, null, null, null, null, null);
        // The branch "main" is present straight after the store is created, since the lookup here
        // finds it; the description "mine" is checked later through the area data.
        wa = ((IWBranch) IWPathNamedObject.lookupByPath(fs, "/" + STORE + "/main")).createWorkArea(fs, "wa", null, null, "mine");
        IWDir docs = wa.getAreaData(fs).rootDir.createChildDir(fs, "docs", null, null, null);
        file = docs.createChildSimpleFile(fs, "a.txt", null, null, null);
        // Closing the stream is what ends the write; "twelve bytes" is 12 characters, which is the
        // content size asserted later.
        try (OutputStream out = new IWFileOutputStream(fs, file)) {
            out.write("twelve bytes".getBytes());
        }
    }

    /**
     * Scans the unfiltered child collection, comparing each child's data name exactly, and returns
     * the first match or null when no child has that name.
     */
    static IWPathNamedObject child(IWPathNamedObject parent, String name) throws Exception
    {
        for (Object o : (Collection<?>) parent.getChildCollection(fs, null, 0))
            if (((IWPathNamedObject) o).getPathNamedObjectData(fs).name.equals(name))
                return (IWPathNamedObject) o;
        return null;
    }

    @Test
    void browseFromTheServiceRootDownToAFile() throws Exception
    {
        IWPathNamedObject store = child(fs.getServiceRoot(), STORE);
        IWBranch branch = (IWBranch) child(store, "main");
        List<String> names = new ArrayList<>();
        for (Object o : (Collection<?>) branch.getChildCollection(fs, null, 0))
            names.add(((IWPathNamedObject) o).getPath(fs));
        // A branch's children are its three placeholders, and comparing whole lists also pins
        // their order: EDITION, STAGING, WORKAREA.
        assertEquals(List.of("/" + STORE + "/main/EDITION", "/" + STORE + "/main/STAGING", "/" + STORE + "/main/WORKAREA"), names);
        // EDITION is a placeholder holding the editions, among them INITIAL, while STAGING
        // resolves to the staging area itself.
        assertTrue(child(branch, "EDITION") instanceof IWBranchEditionCollectionPlaceHolder);
        assertTrue(child(child(branch, "EDITION"), "INITIAL") instanceof IWEdition);
        assertTrue(child(branch, "STAGING") instanceof IWStaging);
        IWPathNamedObject area = child(child(branch, "WORKAREA"), "wa");
        assertEquals(wa, area);
        // The branch's work area collection holds only the one area made in setup.
        assertEquals(List.of(wa), branch.getWorkAreaCollection(fs, null, 0));
        assertEquals(file, child(child(area, "docs"), "a.txt"));
    }

    @Test
    void lookupPathParentAndRelPathAgreeWithTheTree() throws Exception
    {
        String path = WA + "/docs/a.txt";
        assertEquals(file, IWPathNamedObject.lookupByPath(fs, path));
        assertEquals(path, file.getPath(fs));
        // Relative lookup starts at the area and takes a path with no leading delimiter.
        assertEquals(file, wa.lookupDDescendantByRelPath(fs, "docs/a.txt"));
        IWPathNamedObject docs = file.getParent(fs);
        assertEquals(WA + "/docs", docs.getPath(fs));
        assertEquals(wa, docs.getParent(fs));
        assertTrue(wa.getParent(fs) instanceof IWWorkAreaCollectionPlaceHolder);
        // The parent chain ends at the service root, whose parent is null.
        assertNull(fs.getServiceRoot().getParent(fs));
        // A missing name gives null rather than an exception, but a path that is not absolute is
        // refused outright.
        assertNull(IWPathNamedObject.lookupByPath(fs, WA + "/docs/none"));
        assertNull(wa.lookupDDescendantByRelPath(fs, "none"));
        assertThrows(IWPath.NotAbsoluteException.class, () -> IWPathNamedObject.lookupByPath(fs, "docs/a.txt"));
        // Style 0 is slash-delimited; for /S/main/WORKAREA/wa/docs/a.txt the area path ends at
        // "wa", the area-relative path is docs/a.txt, the last name is a.txt and the parent sub
        // path ends at "docs".
        assertEquals(WA, IWPath.extractAreaPath(0, path));
        assertEquals("docs/a.txt", IWPath.extractAreaRelPath(0, path));
        assertEquals("a.txt", IWPath.extractLastName(0, path));
        assertEquals(WA + "/docs", IWPath.extractParentSubPath(0, path));
    }

    @Test
    void lookupHonoursTheContextsPathStyle() throws Exception
    {
        // Style changes go through this service's own file-sys context, and the rest of the method
        // looks up only through it.
        IWFileSysService styled = StandIn.locate("IWFileSysService");
        styled.getFileSysContext().setPathStyleMask(IWPath.smDelimiterBackslash);
        // The input uses backslashes and upper case while the stored names are lower case, so
        // under the backslash mask input matching ignores case.
        String path = WA.replace('/', '\\') + "\\DOCS\\A.TXT";
        assertEquals(file, IWPathNamedObject.lookupByPath(styled, path));
        // Output keeps the stored case but uses the backslash delimiter.
        assertEquals(WA.replace('/', '\\') + "\\docs\\a.txt", file.getPath(styled));
        // A leading host part written as two backslashes and a host name is accepted, and the same
        // file is found.
        assertEquals(file, IWPathNamedObject.lookupByPath(styled, "\\\\somehost" + path));
        // The mask now holds only the case-sensitive bit, so slash paths work again but
        // "DOCS/A.TXT" no longer matches.
        styled.getFileSysContext().setPathStyleMask(IWPath.smInputCaseSensitive);
        assertNull(IWPathNamedObject.lookupByPath(styled, WA + "/DOCS/A.TXT"));
        assertEquals(file, IWPathNamedObject.lookupByPath(styled, WA + "/docs/a.txt"));
    }

    @Test
    void relatedCollectionFollowsTheMaskAndTheSelector() throws Exception
    {
        // The selector keeps only simple files, so the directory "docs" is dropped from the area's
        // descendants and only the file is left.
        IWPathNamedObject.SimpleSelector files = new IWPathNamedObject.SimpleSelector();
        files.acceptKindMask = IWPathNamedObject.kmSimpleFile;
        assertEquals(List.of(file), wa.getRelatedCollection(fs, IWPathNamedObject.rkmDDescendant, files, 0));
        // Translating the XML category kind sets none of the area bits.
        assertEquals(0, IWPathNamedObject.translateKindToMask(IWPathNamedObject.kXMLCategory) & IWPathNamedObject.kmArea);
        // Parent plus transitive closure walks upward nearest first: docs, then the area, then its
        // WORKAREA placeholder, and so on to the service root, which comes last.
        List<?> ancestors = (List<?>) file.getRelatedCollection(fs, IWPathNamedObject.rkmParent | IWPathNamedObject.rkmTransitiveClosure, null, 0);
        assertEquals(List.of(file.getParent(fs), wa, wa.getParent(fs)), ancestors.subList(0, 3));
        assertEquals(fs.getServiceRoot(), ancestors.get(ancestors.size() - 1));
        assertEquals(List.of(wa.getAreaData(fs).branch), wa.getRelatedCollection(fs, IWPathNamedObject.rkmBranchOfWorkArea, null, 0));
    }

    @Test
    void editionsAndBranchesRelateAsPublishedAndBranchedAndThePruneBitsLeaveOutHiddenAndPrivate() throws Exception
    {
        // A separate tree under its own unique name keeps the published edition, hidden edition
        // and private file out of the shared tree.
        VersionTestTree tree = new VersionTestTree("related" + System.nanoTime());
        IWEdition e1 = tree.staging.publishEdition(tree.fs, "e1", null, null, null);
        IWBranch dev = e1.createBranch(tree.fs, "dev", null, null, null, (byte) 0);
        assertEquals(List.of(e1), tree.staging.getSnapshotCollection(tree.fs, null, 0));
        // Publishing ties both ways: the staging lists e1 as a snapshot, and e1 relates back to
        // the staging as its dynamic area.
        assertEquals(List.of(tree.staging), e1.getRelatedCollection(tree.fs, IWPathNamedObject.rkmDynamicAreaOfSnapshot, null, 0));
        assertEquals(List.of(dev), e1.getBranchCollection(tree.fs, null, 0));
        // A branch made from e1 is listed by e1 and relates back to it as the edition it is based
        // on.
        assertEquals(List.of(e1), dev.getRelatedCollection(tree.fs, IWPathNamedObject.rkmEditionBranchBasedOn, null, 0));

        e1.setIsVisible(tree.fs, false);
        IWSimpleFile secret = tree.write(tree.wa, "secret", "s");
        secret.setIsPrivate(tree.fs, true);
        // Child relation with both prune bits, so hidden and private children are left out.
        long pruned = IWPathNamedObject.rkmChild | IWPathNamedObject.rkmPruneInvisible | IWPathNamedObject.rkmPrunePrivate;
        IWPathNamedObject editions = e1.getParent(tree.fs);
        // With e1 hidden, the pruned EDITION children are only INITIAL.
        assertEquals(List.of(editions.lookupDDescendantByRelPath(tree.fs, "INITIAL")), editions.getRelatedCollection(tree.fs, pruned, null, 0));
        assertEquals(List.of(secret), tree.wa.getChildCollection(tree.fs, null, 0));
        // The unpruned child collection still lists the private file; the pruned one is empty.
        assertEquals(List.of(), tree.wa.getRelatedCollection(tree.fs, pruned, null, 0));
    }

    @Test
    void osInfoComesFromTheFileOnDiskAndTheServiceIndependentIdFindsTheObject() throws Exception
    {
        // The kinds are read from new info objects instead of being written as constants, and the
        // supported list gives Unix first, then Windows.
        byte unixKind = new IWUnixPathNamedObjectOSInfo().getOSKind(), windowsKind = new IWWindowsPathNamedObjectOSInfo().getOSKind();
        assertEquals(List.of(unixKind, windowsKind), IWPathNamedObject.getSupportedOSKindCollection(fs));
        IWUnixPathNamedObjectOSInfo unix = (IWUnixPathNamedObjectOSInfo) file.getOSInfo(fs, unixKind);
        // The Unix ctime is never earlier than the file's last content change.
        assertFalse(unix.ctime.before(file.getSimpleFileData(fs).lastContentModTime));
        // Only the owner read and write bits (octal 0600) are checked, and both must be set.
        assertEquals(0600, ((IWUnixPermissionsPolicy) unix.policy).getPermissionsMask() & 0600);
        assertEquals(0x80, ((IWWindowsPathNamedObjectOSInfo) file.getOSInfo(fs, windowsKind)).windowsAttributeMask);
        IWPathNamedObject docs = file.getParent(fs);
        // A directory reports a different Windows attribute mask from the simple file.
        assertEquals(0x10, ((IWWindowsPathNamedObjectOSInfo) docs.getOSInfo(fs, windowsKind)).windowsAttributeMask);
        docs.setPolicy(fs, new IWUnixPermissionsPolicy(0750));
        // Setting a Unix permissions policy on the directory shows up in its Unix OS info with the
        // same mask.
        assertEquals(0750, ((IWUnixPermissionsPolicy) docs.getOSInfo(fs, unixKind).policy).getPermissionsMask());
        // A kind outside the supported list yields null.
        assertNull(docs.getOSInfo(fs, (byte) 9));

        // The id round-trips through the static lookup to the same object, for a file and for an
        // area alike.
        String id = file.getServiceIndependentId(fs);
        assertEquals(file, IWServiceManagedObject.lookupByServiceIndependentId(fs, id));
        assertEquals(wa, IWServiceManagedObject.lookupByServiceIndependentId(fs, wa.getServiceIndependentId(fs)));
    }

    @Test
    void aSymbolicLinkIsLookedUpAndBrowsedWithTheFileItRefersTo() throws Exception
    {
        IWDir docs = (IWDir) file.getParent(fs);
        // The target "a.txt" is stored verbatim, relative to the link's own directory.
        IWSymLink link = docs.createChildSymLink(fs, "link", null, null, null, "a.txt");
        assertEquals(link, IWPathNamedObject.lookupByPath(fs, WA + "/docs/link"));
        assertEquals(link, child(docs, "link"));
        IWSymLink.Data data = link.getSymLinkData(fs);
        assertEquals("a.txt", data.referencedPath);
        // The link's data path is relative to the area root, like a file's.
        assertEquals("docs/link", data.path);
        // A link whose target does not exist can still be created and is kept verbatim.
        IWSymLink dangling = docs.createChildSymLink(fs, "dangling", null, null, null, "../none");
        assertEquals("../none", ((IWSymLink) child(docs, "dangling")).getSymLinkData(fs).referencedPath);
        // A fixed instant that, as asserted next, is earlier than the new link's modification
        // time.
        Date then = new Date(1_000_000_000_000L);
        assertTrue(dangling.getSymLinkData(fs).lastContentModTime.after(then));
        // Setting the link's modification time changes only the link; the file it refers to keeps
        // its own later time.
        link.setLastContentModTime(fs, then);
        assertEquals(then, link.getSymLinkData(fs).lastContentModTime);
        assertTrue(file.getSimpleFileData(fs).lastContentModTime.after(then));
        // The name of an existing file cannot be reused for a link.
        assertThrows(IWServiceManagedObject.AlreadyExistsException.class,
            () -> docs.createChildSymLink(fs, "a.txt", null, null, null, "b.txt"));
        dangling.destroy(fs);
        // After destroy the link is no longer valid.
        assertFalse(dangling.isValid(fs));
    }

    @Test
    void eachKindGivesTheDataItsGetterCastsTo() throws Exception
    {
        IWFSServiceRoot root = fs.getServiceRoot();
        // The root data carries a non-null host name.
        assertNotNull(root.getFSServiceRootData(fs).hostName);
        IWStorePathNamedObject store = (IWStorePathNamedObject) IWPathNamedObject.lookupByPath(fs, "/" + STORE);
        IWFileSysStore fsStore = store.getStorePathNamedObjectData(fs).store;
        // The store's path-named object and its file-sys store each point to the other.
        assertEquals(store, fsStore.getFileSysStoreData(fs).pathNamedObject);
        IWBranch branch = (IWBranch) store.lookupDDescendantByRelPath(fs, "main");
        IWBranch.Data branchData = branch.getBranchData(fs);
        assertEquals(IWPathNamedObject.lookupByPath(fs, "/" + STORE + "/main/STAGING"), branchData.staging);
        assertEquals(store, branchData.storePathNamedObject);
        assertEquals(branch, branchData.staging.getStagingData(fs).branch);
        IWArea.Data areaData = wa.getWorkAreaData(fs);
        assertEquals("wa", areaData.name);
        assertEquals("mine", areaData.description);
        assertEquals(branch, areaData.branch);
        // The area root has one non-hole child, "docs"; links made elsewhere are added inside
        // "docs", not here.
        assertEquals(1, areaData.rootDir.getDirData(fs).numNonHoleChildren);
        IWEdition edition = (IWEdition) IWPathNamedObject.lookupByPath(fs, "/" + STORE + "/main/EDITION/INITIAL");
        assertEquals(branch, edition.getEditionData(fs).branch);
        assertEquals("EDITION", ((IWPlaceHolderPathNamedObject) edition.getParent(fs)).getPlaceHolderPathNamedObjectData(fs).name);
        IWSimpleFile.Data fileData = file.getSimpleFileData(fs);
        assertEquals(12, fileData.numContentBytes);
        assertEquals("docs/a.txt", fileData.path);
        IWAccessService access = StandIn.locate("IWAccessService");
        // Setup ran with no accessor authentication, so the creator is the special trustee
        // "anonymous", the owner is the same trustee and the group is "everyone".
        assertEquals(IWTrustee.lookupBySpecialName(access, "anonymous"), fileData.creator);
        assertEquals(fileData.creator, fileData.owner);
        assertEquals(IWTrusteeGroup.lookupByName(access, "everyone"), fileData.group);
        // The area is created before the file, so its creation time is never later.
        assertTrue(areaData.creationTime.compareTo(fileData.creationTime) <= 0);
        assertEquals(wa, fileData.getFileExtraData().area);
        assertTrue(file.isValid(fs) && wa.isValid(fs) && root.isValid(fs));
    }
}
