/*
 * Moves content from a work area into staging by submit, freezes staging as an edition by publish,
 * and carries staging into the second work area by update. Each test builds a fresh
 * VersionTestTree with two work areas, wa and wb, that share one staging area. Some tests build an
 * IWAreaChange by hand (create it, add files, finish it), while others use IWFileBatch, which
 * creates and finishes the change in one call and returns one result info per file in the input
 * order. The prepare forms are checked against the real calls: they must predict the same masks
 * without changing the target area. Also covered are the change and transaction history each area
 * keeps and how files of one area relate to another.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.service.IWServiceManagedObject;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Submit from a work area, publish staging as an edition, update another work area; change
 * history, batch updates, dry runs and relationships between areas.
 */
class SubmitTest
{
    @Test
    void submitCopiesTheFilesToStagingAsNewVersions() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("submit1");
        IWFileSysService fs = tree.fs;
        // The content is 12 bytes, the size later expected for the new version.
        IWSimpleFile file = tree.write(tree.wa, "site/index.html", "<p>hello</p>");

        // The change stays open after files are added; the summary given here and the comment
        // given at finish are kept apart.
        IWAreaChange change = tree.wa.createSubmit(fs, null, "first cut", "draft", false, 0);
        change.addFile(fs, file);
        assertFalse(change.getAreaChangeData(fs).isFinished);
        change.finishChange(fs, null, "the home page");

        IWSimpleFile staged = (IWSimpleFile) tree.file(tree.staging, "site/index.html");
        assertEquals("<p>hello</p>", VersionTestTree.read(new IWFileInputStream(fs, staged)));
        IWAreaChange.Data data = change.getAreaChangeData(fs);
        assertTrue(data.isFinished);
        assertEquals("first cut", data.summaryComment);
        assertEquals("the home page", data.comment);
        assertEquals(tree.wa, data.fromArea);
        assertEquals(tree.staging, data.toArea);
        // One file in one finish gives one transaction and one file version.
        assertEquals(1, data.numTransactions);
        assertEquals(1, data.numFileVersions);
        assertEquals(change, data.finalTransaction.getAreaTransactionData(fs).areaChange);
        List<?> versions = (List<?>) change.getFileVersionCollection(fs, null, 0);
        IWSimpleFileVersion version = (IWSimpleFileVersion) versions.get(0);
        IWSimpleFile.Data versionData = version.getSimpleFileVersionData(fs);
        // The version's description takes the finish comment, not the summary.
        assertEquals("the home page", versionData.description);
        assertEquals(12, versionData.numContentBytes);
        IWFileVersion.ExtraData extra = versionData.getFileVersionExtraData();
        // The version's extra data ties it to the staged file, the submitting branch and the
        // change's final transaction.
        assertEquals(staged, extra.representativeFile);
        assertEquals(tree.branch, extra.submitBranch);
        assertEquals(data.finalTransaction, extra.areaTransaction);
        // The work-area file and its staged copy point at the same new version.
        assertEquals(version, file.getExtraData(fs).currentFileVersion);
        assertEquals(version, staged.getExtraData(fs).currentFileVersion);
        IWSimpleFile.Data made = staged.getSimpleFileData(fs);
        // Checks two things at once: the staged file's creator equals the work-area file's
        // creator, and its owner equals its creator.
        assertEquals(List.of(file.getSimpleFileData(fs).creator, made.creator), List.of(made.creator, made.owner));
        assertNotNull(made.creator);
        assertNotNull(made.group);
        assertNotNull(made.creationTime);
    }

    @Test
    void aFileOfAnotherAreaIsNotAdded() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("submit2");
        IWSimpleFile other = tree.write(tree.wb, "x.txt", "x");
        IWAreaChange change = tree.wa.createSubmit(tree.fs, null, null, null, false, 0);
        // A file of wb cannot join a change made from wa, and the exception names the change's own
        // area.
        IWFile.NotInAreaException refused = assertThrows(IWFile.NotInAreaException.class, () -> change.addFile(tree.fs, other));
        assertEquals(tree.wa, refused.getArea());
    }

    @Test
    void publishFreezesStagingAndUpdateBringsItIntoAnotherWorkArea() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("submit3");
        IWFileSysService fs = tree.fs;
        IWSimpleFile file = tree.write(tree.wa, "d/a.txt", "one");
        IWFileBatch.submit(fs, tree.wa, List.of(file), 0, null, false, false, null, "one", null, false, false, 0);

        IWEdition edition = tree.staging.publishEdition(fs, "e1", null, null, "release one");
        assertEquals("e1", edition.getPathNamedObjectData(fs).name);
        // Publishing a second edition under a taken name is refused.
        assertThrows(IWServiceManagedObject.AlreadyExistsException.class, () -> tree.staging.publishEdition(fs, "e1", null, null, null));
        tree.write(tree.wa, "d/a.txt", "two");
        IWFileBatch.submit(fs, tree.wa, List.of(file), 0, null, false, false, null, "two", null, false, false, 0);
        // A later submit to staging leaves the published edition untouched, so it still reads
        // "one".
        assertEquals("one", VersionTestTree.read(new IWFileInputStream(fs, (IWSimpleFile) tree.file(edition, "d/a.txt"))));

        IWAreaChange update = tree.wb.createUpdate(fs, tree.staging, null, "take staging", null, false, 0);
        // Only the directory d is added, yet d/a.txt arrives in wb, so adding a directory brings
        // its contents.
        update.addFile(fs, (IWFile) tree.file(tree.staging, "d"));
        update.finishChange(fs, null, null);
        IWSimpleFile updated = (IWSimpleFile) tree.file(tree.wb, "d/a.txt");
        assertEquals("two", VersionTestTree.read(new IWFileInputStream(fs, updated)));
        assertNotNull(updated.getSimpleFileData(fs).owner);
        assertEquals(tree.staging, update.getAreaChangeData(fs).fromArea);
        // The update creates no version of its own: wb's file shares the version submitted from
        // wa.
        assertEquals(file.getExtraData(fs).currentFileVersion, updated.getExtraData(fs).currentFileVersion);
        // The update's version list holds just the file's version, none for the directory d.
        assertEquals(List.of(updated.getExtraData(fs).currentFileVersion), update.getFileVersionCollection(fs, null, 0));
    }

    @Test
    void fileBatchSubmitReturnsTheChangeAndAResultPerFile() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("submit4");
        IWFileSysService fs = tree.fs;
        IWSimpleFile a = tree.write(tree.wa, "a.txt", "a"), b = tree.write(tree.wa, "sub/b.txt", "b");
        // a is submitted alone first, so the next submit finds it already staged with the same
        // content.
        IWFileBatch.submit(fs, tree.wa, List.of(a), 0, null, false, false, false, null, "a alone", null, false, false, 0);

        IWFileBatch.ResultOfChange result = IWFileBatch.submit(fs, tree.wa, List.of(a, b), 0, null, false, false, null, "both", null, false, false, 0);
        assertEquals("both", result.areaChange.getAreaChangeData(fs).comment);
        List<?> infos = (List<?>) result.fileInfoCollection;
        IWFileBatch.ChangeFileResultInfo again = (IWFileBatch.ChangeFileResultInfo) infos.get(0);
        IWFileBatch.ChangeFileResultInfo added = (IWFileBatch.ChangeFileResultInfo) infos.get(1);
        assertEquals(tree.file(tree.staging, "a.txt"), again.toFile);
        // a is unchanged since its last submit, so it is reported as the same version with a
        // target present, and its revision stays "1".
        assertEquals(IWAreaChange.cfrsmSuccess | IWAreaChange.cfrsmFromFileIsValid | IWAreaChange.cfrsmToFileExists
            | IWAreaChange.cfrsmSameVersion, again.resultFileStateMask);
        assertEquals("1", ((IWFile) tree.file(tree.staging, "a.txt")).getRevisionString(fs));
        assertEquals(b, added.file);
        // The path given is a's containing directory relative to the area root.
        assertEquals("sub", added.pathRelAreaRootDir);
        // b had no staged counterpart, so the target-exists bit is clear.
        assertEquals(IWAreaChange.cfrsmSuccess | IWAreaChange.cfrsmFromFileIsValid, added.resultFileStateMask);
        // The change still lists two versions, counting a even though its version did not change.
        assertEquals(2, ((List<?>) result.areaChange.getFileVersionCollection(fs, null, 0)).size());
    }

    /**
     * Takes the result list as a plain Object because the prepare forms are used that way here,
     * and returns the state mask of entry i.
     */
    private static short mask(Object infos, int i)
    {
        return ((IWFileBatch.ChangeFileResultInfo) ((List<?>) infos).get(i)).resultFileStateMask;
    }

    @Test
    void batchUpdateDoesWhatItsDryRunSaidAndJoinsTheAreasHistory() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("submit5");
        IWFileSysService fs = tree.fs;
        IWFileBatch.ResultOfChange submit = IWFileBatch.submit(fs, tree.wa, List.of(tree.write(tree.wa, "a.txt", "one")), 0, null, false, false, null, "one", null, false, false, 0);
        IWSimpleFile staged = (IWSimpleFile) tree.file(tree.staging, "a.txt");

        // prepareUpdate is a dry run: wb still lacks a.txt, and the planned info has no target
        // file yet.
        List<?> planned = (List<?>) IWFileBatch.prepareUpdate(fs, tree.staging, tree.wb, List.of(staged), 0, null, false, false, null, null, false, 0);
        assertNull(tree.file(tree.wb, "a.txt"));
        assertNull(((IWFileBatch.ChangeFileResultInfo) planned.get(0)).toFile);
        IWFileBatch.ResultOfChange update = IWFileBatch.update(fs, tree.staging, tree.wb, List.of(staged), 0, null, false, null, "take one", null, false, null, null, false, 0);
        // The real update reports the same state mask that the dry run predicted.
        assertEquals(mask(planned, 0), mask(update.fileInfoCollection, 0));
        assertEquals("one", VersionTestTree.read(new IWFileInputStream(fs, (IWSimpleFile) tree.file(tree.wb, "a.txt"))));
        // A second dry run after the update finds the same version on both sides.
        Object again = IWFileBatch.prepareUpdate(fs, tree.staging, tree.wb, List.of(staged), 0, null, false, false, null, null, false, 0);
        assertEquals(IWAreaChange.cfrsmSameVersion, mask(again, 0) & IWAreaChange.cfrsmSameVersion);

        IWAreaTransaction done = update.areaChange.getAreaChangeData(fs).finalTransaction;
        assertEquals(List.of(done), update.areaChange.getTransactionSequence(fs, null));
        // Each area records the changes that wrote into it: wb holds the update and staging holds
        // the submit.
        assertEquals(List.of(update.areaChange), tree.wb.getAreaChangeSequence(fs, null));
        assertEquals(List.of(submit.areaChange), tree.staging.getAreaChangeSequence(fs, null));
        IWAreaTransaction.SimpleSelector from = new IWAreaTransaction.SimpleSelector();
        from.fromArea = tree.staging;
        // Filtered by source area, wb's transactions from staging contain the update, while
        // staging has none coming from itself.
        assertEquals(List.of(done), tree.wb.getAreaTransactionSequence(fs, from));
        assertEquals(List.of(), tree.staging.getAreaTransactionSequence(fs, from));
        List<?> versions = (List<?>) update.areaChange.getFileVersionCollection(fs, null, 0);
        // The change's versions equal those of its final transaction, whether read as a collection
        // or through either iterator.
        assertEquals(versions, done.getFileVersionCollection(fs, null, 0));
        assertEquals(versions, VersionTestTree.list(done.getFileVersionIterator(fs, null, 0, 0)));
        assertEquals(versions, VersionTestTree.list(update.areaChange.getFileVersionIterator(fs, null, 0, 0)));
        // A change that has just been created has no transactions yet.
        IWAreaChange open = tree.wb.createUpdate(fs, tree.staging, null, null, null, false, 0);
        assertEquals(List.of(), open.getTransactionSequence(fs, null));
    }

    @Test
    void submitDryRunAndRelationshipsWithAnotherArea() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("submit6");
        IWFileSysService fs = tree.fs;
        IWSimpleFile a = tree.write(tree.wa, "a.txt", "one");
        IWFileBatch.submit(fs, tree.wa, List.of(a), 0, null, false, false, null, "one", null, false, false, 0);
        // wb takes the first version of a.txt, and wa then moves ahead with "two", so the two
        // areas differ by one version.
        IWFileBatch.update(fs, tree.staging, tree.wb, List.of(tree.file(tree.staging, "a.txt")), 0, null, false, null, null, null, false, null, null, false, 0);
        tree.write(tree.wa, "a.txt", "two");
        IWSimpleFile b = tree.write(tree.wa, "b.txt", "b");
        // Both b in wa and the staged a.txt are marked private so the private bits show in the
        // masks below.
        b.setIsPrivate(fs, true);
        ((IWFile) tree.file(tree.staging, "a.txt")).setIsPrivate(fs, true);

        Object planned = IWFileBatch.prepareSubmit(fs, tree.wa, List.of(a, b), 0, null, false, false, null, null, false, 0);
        assertNull(tree.file(tree.staging, "b.txt"));
        Object done = IWFileBatch.submit(fs, tree.wa, List.of(a, b), 0, null, false, false, null, "two", null, false, false, 0).fileInfoCollection;
        // The dry-run masks match the real submit's masks file by file.
        assertEquals(List.of(mask(planned, 0), mask(planned, 1)), List.of(mask(done, 0), mask(done, 1)));
        int flags = IWAreaChange.cfrsmToFileVersionIsVAncestor | IWAreaChange.cfrsmFromFileIsPrivate | IWAreaChange.cfrsmToFileIsPrivate;
        // a's staged version is an ancestor of wa's edit and is private, while b has no target, so
        // only its source-private bit shows; the casts to int make the boxed values equal to those
        // of the int masks.
        assertEquals(List.of(IWAreaChange.cfrsmToFileVersionIsVAncestor | IWAreaChange.cfrsmToFileIsPrivate, (int) IWAreaChange.cfrsmFromFileIsPrivate),
            List.of(mask(planned, 0) & flags, mask(planned, 1) & flags));
        // From wb, whose a.txt still holds the first version, the staged version is a descendant.
        Object behind = IWFileBatch.prepareSubmit(fs, tree.wb, List.of(tree.file(tree.wb, "a.txt")), 0, null, false, false, null, null, false, 0);
        assertEquals(IWAreaChange.cfrsmToFileVersionIsVDescendant, mask(behind, 0) & (IWAreaChange.cfrsmToFileVersionIsVDescendant | IWAreaChange.cfrsmToFileVersionIsVAncestor));

        List<Object> related = VersionTestTree.list(IWFileBatch.relationshipWithAreaIterator(fs, tree.wa, tree.wb, List.of(a, b), 0, null, null, 0, 0));
        IWFileBatch.RelationshipFileResultInfo older = (IWFileBatch.RelationshipFileResultInfo) related.get(0);
        IWFileBatch.RelationshipFileResultInfo absent = (IWFileBatch.RelationshipFileResultInfo) related.get(1);
        // Seen from wa, wb's a.txt is an older version at the same path, and b has no counterpart
        // in wb.
        assertEquals(List.of(IWFileVersion.varkVAncestor, tree.file(tree.wb, "a.txt"), "a.txt"), List.of(older.relKind, older.toFile, older.toFileData.path));
        assertEquals(List.of(IWFileVersion.varkOtherAbsent, "b.txt"), List.of(absent.relKind, absent.fromFileData.name));
        assertNull(absent.toFile);
        IWFileVersion.SimpleVAncestorRelSelector same = new IWFileVersion.SimpleVAncestorRelSelector();
        same.acceptRelKindMask = IWFileVersion.varkmSame;
        // Accepting only the same-version relation filters out both files.
        assertEquals(List.of(), VersionTestTree.list(IWFileBatch.relationshipWithAreaIterator(fs, tree.wa, tree.wb, List.of(a, b), 0, null, same, 0, 0)));
        // a belongs to wa, so it is refused when wb is given as the source area.
        assertThrows(IWFile.NotInAreaException.class, () -> IWFileBatch.relationshipWithAreaIterator(fs, tree.wb, tree.wa, List.of(a), 0, null, null, 0, 0));
    }

    @Test
    void aFileAddedWithAMoveLandsAtThatPathOnAFreshTrunk() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("submit7");
        IWFileSysService fs = tree.fs;
        IWSimpleFile file = tree.write(tree.wa, "old/a.txt", "a");
        IWAreaChange change = tree.wa.createSubmit(fs, null, null, null, false, 0);
        // The file is placed at new/b.txt in staging, and nothing appears at its old path there.
        change.addFileWithMove(fs, file, "new/b.txt");
        change.finishChange(fs, null, "moved");

        IWSimpleFile moved = (IWSimpleFile) tree.file(tree.staging, "new/b.txt");
        assertEquals("a", VersionTestTree.read(new IWFileInputStream(fs, moved)));
        assertNull(tree.file(tree.staging, "old/a.txt"));
        // On a fresh trunk the moved file starts at revision "1" and shares its version with wa's
        // file.
        assertEquals("1", moved.getRevisionString(fs));
        assertEquals(file.getExtraData(fs).currentFileVersion, moved.getExtraData(fs).currentFileVersion);
    }
}
