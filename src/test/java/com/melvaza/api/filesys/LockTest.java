/*
 * Each test builds its own VersionTestTree, with one branch and two work areas wa and wb, writes
 * files into them, then locks them through the file, the batch helper or the lock itself and reads
 * the result back. A lock is keyed by branch and area-relative path, so the same path in the other
 * area is blocked too. The single step that runs as another accessor resets the context's
 * authentication to null in finally, so later steps run as "anonymous" again.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.StandIn;
import com.melvaza.api.access.IWAccessService;
import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWAccessorAuthentication;
import com.melvaza.api.access.IWAccessorAuthenticationByPassword;
import com.melvaza.api.access.IWTrustee;
import com.melvaza.api.service.IWServiceManagedObject;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Locks on files, the lock and unlock of IWFileBatch, and managing locks. */
class LockTest
{
    @Test
    void lockRecordsOwnerAreaAndCommentUntilUnlocked() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("lock1");
        IWFileSysService fs = tree.fs;
        IWSimpleFile file = tree.write(tree.wa, "docs/a.txt", "a");

        // With no authentication set, the lock's owner and creator are the special trustee
        // "anonymous".
        IWFileLock lock = file.lock(fs, null, "editing a");
        IWFileLock.Data data = lock.getFileLockData(fs);
        IWAccessService access = StandIn.locate("IWAccessService");
        assertEquals(IWTrustee.lookupBySpecialName(access, "anonymous"), data.owner);
        assertEquals(data.owner, data.creator);
        assertEquals(tree.wa, data.area);
        assertEquals(tree.branch, data.branch);
        assertEquals("docs/a.txt", data.pathRelAreaRoot);
        assertEquals("editing a", data.comment);
        assertEquals(file, data.file);
        assertNotNull(data.creationTime);
        assertEquals(lock, file.getExtraData(fs).lock);
        // These four bits together mark a file locked in its own area by the context accessor;
        // masking with them ignores any other property bits.
        int locked = IWPathNamedObject.pmLocked | IWPathNamedObject.pmLockedInArea | IWPathNamedObject.pmLockedByContextAccessor
            | IWPathNamedObject.pmLockHeldByContextAccessor;
        assertEquals(locked, file.getSimpleFileData(fs).propertyMask & locked);
        IWPathNamedObject.SimpleSelector lockedFiles = new IWPathNamedObject.SimpleSelector();
        // Requiring pmLocked keeps only locked files among the area's descendants.
        lockedFiles.requirePropertyMask = IWPathNamedObject.pmLocked;
        assertEquals(List.of(file), tree.wa.getRelatedCollection(fs, IWPathNamedObject.rkmDDescendant, lockedFiles, 0));
        assertEquals(lock, IWFileLock.lookupByBranchAndPathRelAreaRoot(fs, tree.branch, "docs/a.txt"));
        IWFileLock.SimpleSelector inBranch = new IWFileLock.SimpleSelector();
        inBranch.branch = tree.branch;
        assertEquals(List.of(lock), IWFileLock.getAllCollection(fs, inBranch, IWFileLock.oNone));

        // Unlocking clears the file's lock, removes it from the branch lookup and invalidates the
        // lock object.
        file.unlockAndDestroy(fs);
        assertNull(file.getExtraData(fs).lock);
        assertNull(IWFileLock.lookupByBranchAndPathRelAreaRoot(fs, tree.branch, "docs/a.txt"));
        assertFalse(lock.isValid(fs));
        assertEquals(List.of(), tree.wa.getRelatedCollection(fs, IWPathNamedObject.rkmDDescendant, lockedFiles, 0));
    }

    @Test
    void aSecondLockOnTheSamePathOfTheBranchIsRefusedUntilDestroyed() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("lock2");
        IWFileSysService fs = tree.fs;
        IWSimpleFile inA = tree.write(tree.wa, "b.txt", "a"), inB = tree.write(tree.wb, "b.txt", "b");
        IWFileLock first = inA.createLock(fs, null, "first");

        IWServiceManagedObject.AlreadyExistsException again = assertThrows(IWServiceManagedObject.AlreadyExistsException.class,
            () -> inA.lock(fs, null, "again"));
        // The refusal carries the lock that already exists.
        assertEquals(first, again.getServiceManagedObject());
        // The same path in wb is blocked by the lock in wa.
        assertThrows(IWServiceManagedObject.AlreadyExistsException.class, () -> inB.lock(fs, null, "other area"));
        // In wb the file shows pmLocked without pmLockedInArea, since the lock lives in the other
        // area.
        assertEquals(IWPathNamedObject.pmLocked, inB.getSimpleFileData(fs).propertyMask & (IWPathNamedObject.pmLocked | IWPathNamedObject.pmLockedInArea));

        first.destroy(fs);
        // Once the first lock is destroyed, wb can take the path.
        IWFileLock second = inB.lock(fs, null, "now");
        assertNotEquals(first, second);
        assertEquals(tree.wb, second.getFileLockData(fs).area);
        // Destroying an already destroyed lock throws InvalidException.
        assertThrows(IWServiceManagedObject.InvalidException.class, () -> first.destroy(fs));
    }

    @Test
    void allCollectionSelectsByPrefixOwnerAndAreaAndOrders() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("lock3");
        IWFileSysService fs = tree.fs;
        IWFileLock z = tree.write(tree.wa, "d/z.txt", "z").lock(fs, null, null);
        IWFileLock y = tree.write(tree.wa, "d/y.txt", "y").lock(fs, null, null);
        IWFileLock other = tree.write(tree.wb, "e/x.txt", "x").lock(fs, null, null);
        IWAccessService access = StandIn.locate("IWAccessService");
        // Password authentication for a second accessor, set on the context so that the next lock
        // is owned by it.
        IWAccessorAuthentication alice = IWAccessorAuthenticationByPassword.create(access, "alice", null, "alice-secret", 0);
        fs.getFileSysContext().setAccessorAuthentication(alice);
        IWFileLock byAlice;
        try {
            byAlice = tree.write(tree.wa, "d/w.txt", "w").lock(fs, null, null);
        } finally {
            fs.getFileSysContext().setAccessorAuthentication(null);
        }
        assertEquals(alice.getAccessor(), byAlice.getFileLockData(fs).owner);

        IWFileLock.SimpleSelector select = new IWFileLock.SimpleSelector();
        select.branch = tree.branch;
        // Creation-time order follows the order the locks were made: z, y, other, then the one
        // made by the second accessor.
        assertEquals(List.of(z, y, other, byAlice), IWFileLock.getAllCollection(fs, select, IWFileLock.oCreationTime));
        // File-name order compares last names: w.txt, x.txt, y.txt, z.txt.
        assertEquals(List.of(byAlice, other, y, z), IWFileLock.getAllCollection(fs, select, IWFileLock.oFileName));
        select.filePathRelAreaRootPrefix = "d/";
        select.area = tree.wa;
        // The "d/" prefix and area wa drop e/x.txt, which is in wb; the remaining locks come back
        // in the order they were made.
        assertEquals(List.of(z, y, byAlice), IWFileLock.getAllCollection(fs, select, IWFileLock.oNone));
        select.owner = alice.getAccessor();
        // Adding the owner leaves only the lock made by the second accessor.
        assertEquals(List.of(byAlice), IWFileLock.getAllCollection(fs, select, IWFileLock.oNone));
    }

    @Test
    void aLockPassesToAnotherOwnerAndAnotherAreaOfItsBranch() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("lock5");
        IWFileSysService fs = tree.fs;
        IWSimpleFile inB = tree.write(tree.wb, "m.txt", "b");
        IWFileLock lock = tree.write(tree.wa, "m.txt", "a").lock(fs, null, "mine");
        IWFileLock other = tree.write(tree.wa, "n.txt", "n").lock(fs, null, null);
        IWAccessor alice = IWAccessorAuthenticationByPassword.create(StandIn.locate("IWAccessService"), "alice", null, "alice-secret", 0).getAccessor();

        lock.setOwner(fs, alice);
        lock.setComment(fs, "yours");
        // Moving the lock to wb also changes its file to the file at the same path in wb.
        lock.setArea(fs, tree.wb);
        IWFileLock.Data data = lock.getFileLockData(fs);
        assertEquals(List.of(alice, "yours", tree.wb, inB), List.of(data.owner, data.comment, data.area, data.file));
        assertEquals(List.of(lock), tree.wb.getFileLockCollection(fs, null, 0));
        assertEquals(List.of(other), tree.wa.getFileLockCollection(fs, null, 0));
        // The branch lists the locks of both areas.
        assertEquals(List.of(lock, other), tree.branch.getFileLockCollection(fs, null, 0));
        IWFileLock.SimpleSelector select = new IWFileLock.SimpleSelector();
        select.owner = alice;
        assertEquals(List.of(lock), tree.branch.getFileLockCollection(fs, select, 0));
        select.owner = null;
        select.branch = tree.branch;
        // Area-path order puts the lock in wa ahead of the one now in wb.
        assertEquals(List.of(other, lock), VersionTestTree.list(IWFileLock.getAllIterator(fs, select, IWFileLock.oAreaPath, 0)));
        // With a null owner, the lock still exists but belongs to no accessor.
        other.setOwner(fs, null);
        List<?> n = List.of(tree.file(tree.wa, "n.txt"));
        IWFileBatch.LockFileResultInfo ownerless = (IWFileBatch.LockFileResultInfo) ((List<?>) IWFileBatch.lock(fs, tree.wa, n, 0, null, null, null, false, 0)).get(0);
        // The batch lock reports that a lock exists but that the context accessor does not own it.
        assertEquals(IWFileLock.orsmExists, ownerless.resultLockStateMask & (IWFileLock.orsmExists | IWFileLock.orsmOwnerIsContextAccessor));
        // Preparing a submit still gives one entry for the file under the ownerless lock.
        assertEquals(1, ((List<?>) IWFileBatch.prepareSubmit(fs, tree.wa, n, 0, null, false, false, null, null, false, 0)).size());

        lock.destroy(fs);
        // A destroyed lock refuses setters with InvalidException.
        assertThrows(IWServiceManagedObject.InvalidException.class, () -> lock.setOwner(fs, alice));
    }

    @Test
    void fileBatchLocksAndUnlocksEachFileAndReportsItsState() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("lock4");
        IWFileSysService fs = tree.fs;
        IWSimpleFile free = tree.write(tree.wa, "f.txt", "f"), taken = tree.write(tree.wa, "g.txt", "g");
        // g.txt is already locked in wb, so a lock on that path from wa must be refused.
        IWFileLock held = tree.write(tree.wb, "g.txt", "g").lock(fs, null, "held in wb");

        List<?> locked = (List<?>) IWFileBatch.lock(fs, tree.wa, List.of(free, taken), 0, null, null, "batch", false, 0);
        IWFileBatch.LockFileResultInfo done = (IWFileBatch.LockFileResultInfo) locked.get(0);
        IWFileBatch.LockFileResultInfo refused = (IWFileBatch.LockFileResultInfo) locked.get(1);
        assertEquals(free, done.file);
        // The exact result mask for a newly taken lock is pinned as a combination of six bits.
        assertEquals(0x40 | 0x01 | 0x02 | 0x04 | 0x10 | 0x20, done.resultLockStateMask);
        assertEquals("batch", free.getExtraData(fs).lock.getFileLockData(fs).comment);
        // The refused result shows neither an in-area lock nor a changed state, and the lock in wb
        // stays in place.
        assertEquals(0, refused.resultLockStateMask & (IWFileLock.orsmIsInArea | IWFileLock.orsmOpChangedState));
        assertEquals(held, taken.getExtraData(fs).lock);

        List<?> unlocked = (List<?>) IWFileBatch.unlock(fs, tree.wa, List.of(free), 0, null, false, 0);
        // After unlocking, the result shows a changed state and no lock left.
        assertEquals(IWFileLock.orsmOpChangedState, ((IWFileBatch.LockFileResultInfo) unlocked.get(0)).resultLockStateMask & (IWFileLock.orsmExists | IWFileLock.orsmOpChangedState));
        assertNull(free.getExtraData(fs).lock);
        // A file of wa cannot be locked through wb.
        assertThrows(IWFile.NotInAreaException.class, () -> IWFileBatch.lock(fs, tree.wb, List.of(free), 0, null, null, null, false, 0));
    }
}
