package com.melvaza.api.filesys;

import com.melvaza.api.service.IWServiceManagedObject;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Job 11: submit from a work area, publish staging as an edition, update another work area. */
class SubmitTest
{
    @Test
    void submitCopiesTheFilesToStagingAsNewVersions() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("submit1");
        IWFileSysService fs = tree.fs;
        IWSimpleFile file = tree.write(tree.wa, "site/index.html", "<p>hello</p>");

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
        assertEquals(1, data.numTransactions);
        assertEquals(1, data.numFileVersions);
        assertEquals(change, data.finalTransaction.getAreaTransactionData(fs).areaChange);
        List<?> versions = (List<?>) change.getFileVersionCollection(fs, null, 0);
        IWSimpleFileVersion version = (IWSimpleFileVersion) versions.get(0);
        IWSimpleFile.Data versionData = version.getSimpleFileVersionData(fs);
        assertEquals("the home page", versionData.description);
        assertEquals(12, versionData.numContentBytes);
        IWFileVersion.ExtraData extra = versionData.getFileVersionExtraData();
        assertEquals(staged, extra.representativeFile);
        assertEquals(tree.branch, extra.submitBranch);
        assertEquals(data.finalTransaction, extra.areaTransaction);
        assertEquals(version, file.getExtraData(fs).currentFileVersion);
        assertEquals(version, staged.getExtraData(fs).currentFileVersion);
    }

    @Test
    void aFileOfAnotherAreaIsNotAdded() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("submit2");
        IWSimpleFile other = tree.write(tree.wb, "x.txt", "x");
        IWAreaChange change = tree.wa.createSubmit(tree.fs, null, null, null, false, 0);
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
        assertThrows(IWServiceManagedObject.AlreadyExistsException.class, () -> tree.staging.publishEdition(fs, "e1", null, null, null));
        tree.write(tree.wa, "d/a.txt", "two");
        IWFileBatch.submit(fs, tree.wa, List.of(file), 0, null, false, false, null, "two", null, false, false, 0);
        assertEquals("one", VersionTestTree.read(new IWFileInputStream(fs, (IWSimpleFile) tree.file(edition, "d/a.txt"))));

        IWAreaChange update = tree.wb.createUpdate(fs, tree.staging, null, "take staging", null, false, 0);
        update.addFile(fs, (IWFile) tree.file(tree.staging, "d"));
        update.finishChange(fs, null, null);
        IWSimpleFile updated = (IWSimpleFile) tree.file(tree.wb, "d/a.txt");
        assertEquals("two", VersionTestTree.read(new IWFileInputStream(fs, updated)));
        assertEquals(tree.staging, update.getAreaChangeData(fs).fromArea);
        assertEquals(file.getExtraData(fs).currentFileVersion, updated.getExtraData(fs).currentFileVersion);
        assertEquals(List.of(updated.getExtraData(fs).currentFileVersion), update.getFileVersionCollection(fs, null, 0));
    }

    @Test
    void fileBatchSubmitReturnsTheChangeAndAResultPerFile() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("submit4");
        IWFileSysService fs = tree.fs;
        IWSimpleFile a = tree.write(tree.wa, "a.txt", "a"), b = tree.write(tree.wa, "sub/b.txt", "b");
        IWFileBatch.submit(fs, tree.wa, List.of(a), 0, null, false, false, false, null, "a alone", null, false, false, 0);

        IWFileBatch.ResultOfChange result = IWFileBatch.submit(fs, tree.wa, List.of(a, b), 0, null, false, false, null, "both", null, false, false, 0);
        assertEquals("both", result.areaChange.getAreaChangeData(fs).comment);
        List<?> infos = (List<?>) result.fileInfoCollection;
        IWFileBatch.ChangeFileResultInfo again = (IWFileBatch.ChangeFileResultInfo) infos.get(0);
        IWFileBatch.ChangeFileResultInfo added = (IWFileBatch.ChangeFileResultInfo) infos.get(1);
        assertEquals(tree.file(tree.staging, "a.txt"), again.toFile);
        assertEquals(IWAreaChange.cfrsmSuccess | IWAreaChange.cfrsmFromFileIsValid | IWAreaChange.cfrsmToFileExists
            | IWAreaChange.cfrsmToFileVersionIsVAncestor, again.resultFileStateMask);
        assertEquals(b, added.file);
        assertEquals("sub", added.pathRelAreaRootDir);
        assertEquals(IWAreaChange.cfrsmSuccess | IWAreaChange.cfrsmFromFileIsValid, added.resultFileStateMask);
        assertTrue(IWAreaChange.isToFileVersionVAncestorOrAbsent(added.resultFileStateMask));
        assertEquals(2, ((List<?>) result.areaChange.getFileVersionCollection(fs, null, 0)).size());
    }
}
