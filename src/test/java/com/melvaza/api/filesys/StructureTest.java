/*
 * Exercises the structural calls of the file-system service on one shared store: creating
 * branches, work areas, directories and files; copying, moving, renaming and destroying them;
 * refusing taken names; attributes and access; and mounting and unmounting stores. makeStore runs
 * once before all tests and fills the static fs and main fields that the helpers and most tests
 * share. The attribute test builds its own tree because it needs a second, authenticated service.
 * Each test picks area and branch names of its own within the shared store, so one test's objects
 * do not clash with another's.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.StandIn;
import com.melvaza.api.access.IWAccessService;
import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWAccessorAuthentication;
import com.melvaza.api.access.IWAccessorAuthenticationByPassword;
import com.melvaza.api.access.IWPolicedMixin;
import com.melvaza.api.access.IWTrustee;
import com.melvaza.api.access.IWTrusteeGroup;
import com.melvaza.api.service.IWServiceManagedObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class StructureTest
{
    /**
     * The nanosecond suffix keeps the store name new on each run, since createChildStore refuses a
     * name already taken.
     */
    static final String STORE = "structure" + System.nanoTime();
    static IWFileSysService fs;
    /**
     * A new store comes with a branch named main, which makeStore looks up instead of creating.
     */
    static IWBranch main;

    @BeforeAll
    static void makeStore() throws Exception
    {
        fs = StandIn.locate("IWFileSysService");
        IWStorePathNamedObject store = fs.getServiceRoot().createChildStore(fs, STORE, null, null, "for structure", null, null);
        assertEquals("/" + STORE, store.getPath(fs));
        main = (IWBranch) store.lookupDDescendantByRelPath(fs, "main");
    }

    static IWDir rootOf(String areaName) throws Exception
    {
        // Each call creates a new work area on main, so callers must pass a name not yet used
        // there; only the area's root directory is returned.
        return main.createWorkArea(fs, areaName, null, null, null).getAreaData(fs).rootDir;
    }

    static String text(IWSimpleFile file) throws Exception
    {
        // Reads the whole content with the platform default charset, the same one getBytes uses in
        // the writes.
        return new String(new IWFileInputStream(fs, file).readAllBytes());
    }

    @Test
    void createBranchAreaDirAndFileThenCopyMoveRenameAndDestroy() throws Exception
    {
        IWEdition initial = (IWEdition) main.lookupDDescendantByRelPath(fs, "EDITION/INITIAL");
        // A branch made from an edition goes under the edition's branch, giving main/dev, and
        // records the edition as its base and main as its parent.
        IWBranch dev = initial.createBranch(fs, "dev", null, null, "a branch", (byte) 0);
        assertEquals("/" + STORE + "/main/dev", dev.getPath(fs));
        assertEquals(initial, dev.getBranchData(fs).baseEdition);
        assertEquals(main, dev.getBranchData(fs).parentBranch);
        IWWorkArea fromEdition = initial.createWorkArea(fs, "fromEdition", null, null, null, null);
        // A work area created from an edition belongs to that edition's branch.
        assertEquals(main, fromEdition.getAreaData(fs).branch);

        IWDir root = rootOf("wa");
        IWDir docs = root.createChildDir(fs, "docs", null, null, null);
        IWSimpleFile a = docs.createChildSimpleFile(fs, "a.txt", null, null, null);
        // try-with-resources closes the stream before the copy reads a.txt.
        try (OutputStream out = new IWFileOutputStream(fs, a)) {
            out.write("alpha".getBytes());
        }
        // The target path is relative to the area root, not to a.txt's directory, since the copy
        // is later found at papers/b.txt after docs is renamed; false keeps an existing target
        // from being overwritten.
        IWSimpleFile copy = (IWSimpleFile) a.copy(fs, "docs/b.txt", false);
        assertEquals("alpha", text(copy));
        // move takes an absolute path and carries the directory's files with it, so a.txt and
        // b.txt are then found under papers.
        IWDir moved = (IWDir) docs.move(fs, "/" + STORE + "/main/WORKAREA/wa/papers", false);
        assertEquals(moved, root.lookupDDescendantByRelPath(fs, "papers"));
        assertNull(root.lookupDDescendantByRelPath(fs, "docs"));
        assertEquals("alpha", text((IWSimpleFile) moved.lookupDDescendantByRelPath(fs, "a.txt")));
        copy = (IWSimpleFile) moved.lookupDDescendantByRelPath(fs, "b.txt");
        // Renaming updates the file's absolute path in place.
        copy.setName(fs, "c.txt");
        assertEquals("/" + STORE + "/main/WORKAREA/wa/papers/c.txt", copy.getPath(fs));
        assertTrue(copy.isValid(fs));
        // After destroy the handle still exists, but it is invalid and lookups by name return
        // null.
        copy.destroy(fs);
        assertFalse(copy.isValid(fs));
        assertNull(moved.lookupDDescendantByRelPath(fs, "c.txt"));
    }

    @Test
    void aTakenNameGivesAlreadyExists() throws Exception
    {
        // STORE already exists from makeStore, so a second store of that name is refused.
        assertThrows(IWServiceManagedObject.AlreadyExistsException.class,
            () -> fs.getServiceRoot().createChildStore(fs, STORE, null, null, null, null, null));
        IWEdition initial = (IWEdition) main.lookupDDescendantByRelPath(fs, "EDITION/INITIAL");
        initial.createBranch(fs, "taken", null, null, null, (byte) 0);
        assertThrows(IWServiceManagedObject.AlreadyExistsException.class, () -> initial.createBranch(fs, "taken", null, null, null, (byte) 0));
        IWDir root = rootOf("taken");
        // rootOf("taken") made this work area on main just above, so a second one of that name is
        // refused.
        assertThrows(IWServiceManagedObject.AlreadyExistsException.class, () -> main.createWorkArea(fs, "taken", null, null, null));
        IWSimpleFile f = root.createChildSimpleFile(fs, "f", null, null, null);
        IWSimpleFile g = root.createChildSimpleFile(fs, "g", null, null, null);
        try (OutputStream out = new IWFileOutputStream(fs, g)) {
            out.write("gamma".getBytes());
        }
        assertThrows(IWServiceManagedObject.AlreadyExistsException.class, () -> root.createChildSimpleFile(fs, "f", null, null, null));
        assertThrows(IWServiceManagedObject.AlreadyExistsException.class, () -> g.copy(fs, "f", false));
        // Renaming onto a taken name surfaces as a plain RemoteException whose message names the
        // existing path, not as AlreadyExistsException.
        java.rmi.RemoteException renamed = assertThrows(java.rmi.RemoteException.class, () -> g.setName(fs, "f"));
        assertTrue(renamed.getMessage().contains(f.getPath(fs) + " already exists"));
        // With overwrite true the copy returns the existing target f itself and gives it g's
        // content.
        assertEquals(f, g.copy(fs, "f", true));
        assertEquals("gamma", text(f));
    }

    @Test
    void attributesSetOnObjectsShowInTheirDataAndInWhatSelectsByThemUntilTheStoreIsNotWritable() throws Exception
    {
        IWAccessService access = StandIn.locate("IWAccessService");
        IWAccessorAuthentication alice = IWAccessorAuthenticationByPassword.create(access, "alice", null, "alice-secret", 0);
        VersionTestTree tree = new VersionTestTree("attributes" + System.nanoTime());
        // A service located anew and given alice's authentication; asAlice and tree.fs give
        // different answers below, so they act for different accessors.
        IWFileSysService asAlice = StandIn.locate("IWFileSysService");
        asAlice.getFileSysContext().setAccessorAuthentication(alice);
        IWDir root = tree.wa.getAreaData(asAlice).rootDir;
        IWSimpleFile f = root.createChildSimpleFile(asAlice, "f", null, null, null);
        IWSimpleFile.Data data = f.getSimpleFileData(asAlice);
        assertEquals(alice.getAccessor(), data.creator);
        assertEquals(alice.getAccessor(), data.lastModifier);
        assertEquals(IWTrusteeGroup.lookupByName(access, "writers"), data.group);
        int mine = IWPathNamedObject.pmOwnerIsContextAccessor | IWPathNamedObject.pmGroupContainsContextAccessor
            | IWPathNamedObject.pmAccessPermitted | IWPathNamedObject.pmModPermitted;
        // Property bits are worked out for the calling accessor, so through asAlice all four bits
        // are set for her own file.
        assertEquals(mine, data.propertyMask & mine);
        // tree.fs does not act as alice, so none of those four bits show through it.
        assertEquals(0, f.getSimpleFileData(tree.fs).propertyMask & mine);

        IWAccessor guest = (IWAccessor) IWTrustee.lookupBySpecialName(access, "anonymous");
        f.setOwner(asAlice, guest);
        f.setGroup(asAlice, IWTrusteeGroup.lookupByName(access, "everyone"));
        f.setDescription(asAlice, "handed over");
        f.setIsPrivate(asAlice, true);
        // The byte count is set through tree.fs while the other changes go through asAlice.
        f.setNumContentBytes(tree.fs, 3);
        f.setLastContentModTime(asAlice, new Date(1_000_000_000_000L));
        data = f.getSimpleFileData(tree.fs);
        assertEquals(guest, data.owner);
        // The creator is fixed at creation and does not follow the owner change.
        assertEquals(alice.getAccessor(), data.creator);
        assertEquals(guest, data.lastModifier);
        assertEquals("handed over", data.description);
        assertEquals(new Date(1_000_000_000_000L), data.lastContentModTime);
        // Read through tree.fs, the owner bit is now set, which shows tree.fs acts as guest, the
        // new owner.
        int guests = IWPathNamedObject.pmOwnerIsContextAccessor | IWPathNamedObject.pmGroupContainsContextAccessor | IWPathNamedObject.pmPrivate;
        assertEquals(guests, data.propertyMask & guests);
        // f matches both the selector's owner and its required private bit, so it is the only
        // child returned.
        IWPathNamedObject.SimpleSelector select = new IWPathNamedObject.SimpleSelector();
        select.owner = guest;
        select.requirePropertyMask = IWPathNamedObject.pmPrivate;
        assertEquals(List.of(f), root.getChildCollection(tree.fs, select, 0));

        IWEdition initial = (IWEdition) tree.branch.lookupDDescendantByRelPath(tree.fs, "EDITION/INITIAL");
        initial.setIsVisible(tree.fs, false);
        select = new IWPathNamedObject.SimpleSelector();
        // Forbidding the visible bit selects children whose visible bit is clear, and after the
        // hiding above that is INITIAL alone.
        select.forbidPropertyMask = IWPathNamedObject.pmVisible;
        assertEquals(List.of(initial), initial.getParent(tree.fs).getChildCollection(tree.fs, select, 0));

        // The store object is reached from the branch through its store path object.
        IWFileSysStore store = tree.branch.getBranchData(tree.fs).storePathNamedObject.getStorePathNamedObjectData(tree.fs).store;
        store.setIsWritable(asAlice, false);
        store.synch(asAlice, true);
        assertFalse(store.getStoreData(asAlice).isWritable);
        // While the store is not writable, even alice lacks the mod bit, and both a create and an
        // attribute change are denied.
        assertEquals(0, root.getDirData(asAlice).propertyMask & IWPathNamedObject.pmModPermitted);
        assertThrows(IWPolicedMixin.OpDeniedException.class, () -> root.createChildSimpleFile(asAlice, "g", null, null, null));
        assertThrows(IWPolicedMixin.OpDeniedException.class, () -> f.setDescription(asAlice, "again"));
        // Writability is restored before the final create, which then succeeds.
        store.setIsWritable(asAlice, true);
        root.createChildSimpleFile(asAlice, "g", null, null, null);
    }

    @Test
    void aMountedStoreShowsUnderTheRootUntilItIsUnmounted() throws Exception
    {
        IWFSServiceRoot root = fs.getServiceRoot();
        IWStorePathNamedObject store = (IWStorePathNamedObject) IWPathNamedObject.lookupByPath(fs, "/" + STORE);
        // The underlying location of the shared store is reused so that a second name can be
        // mounted over the same content.
        String location = store.getStorePathNamedObjectData(fs).store.getFileSysStoreData(fs).underlyingPersistentLocation;
        IWStorePathNamedObject mounted = root.mountChildStore(fs, STORE + "-mounted", null, null, "mounted", null, location);
        assertEquals(location, mounted.getStorePathNamedObjectData(fs).store.getFileSysStoreData(fs).underlyingPersistentLocation);
        assertEquals("mounted", mounted.getStorePathNamedObjectData(fs).description);
        assertTrue(((Collection<?>) root.getChildCollection(fs, null, 0)).contains(mounted));
        // The mounted name shows the same tree as the original, so main/EDITION/INITIAL is found
        // under it.
        assertTrue(mounted.lookupDDescendantByRelPath(fs, "main/EDITION/INITIAL") instanceof IWEdition);
        // Mounting under the original store's name is refused because that child already exists.
        assertThrows(IWServiceManagedObject.AlreadyExistsException.class,
            () -> root.mountChildStore(fs, STORE, null, null, null, null, location));

        // Unmounting removes only the mounted name: its object becomes invalid while the original
        // store over the same location keeps its branch.
        mounted.unmount(fs);
        assertFalse(((Collection<?>) root.getChildCollection(fs, null, 0)).contains(mounted));
        assertFalse(mounted.isValid(fs));
        assertTrue(store.lookupDDescendantByRelPath(fs, "main") instanceof IWBranch);
        // A store made with createChildStore can be unmounted too, after which its path no longer
        // resolves.
        IWStorePathNamedObject made = root.createChildStore(fs, STORE + "-made", null, null, null, null, null);
        made.unmount(fs);
        assertNull(IWPathNamedObject.lookupByPath(fs, "/" + STORE + "-made"));
    }

    @Test
    void aGoneObjectIsInvalid() throws Exception
    {
        IWDir root = rootOf("gone");
        IWDir dir = root.createChildDir(fs, "d", null, null, null);
        // After destroy, both reading the data and creating a child through the old handle throw
        // InvalidException.
        dir.destroy(fs);
        assertFalse(dir.isValid(fs));
        assertThrows(IWServiceManagedObject.InvalidException.class, () -> dir.getDirData(fs));
        assertThrows(IWServiceManagedObject.InvalidException.class, () -> dir.createChildDir(fs, "e", null, null, null));
    }
}
