/*
 * Builds the histories of files and directories by repeated submits from a work area, then checks
 * them from both ends. It looks at versions reached from files, predecessor and successor links,
 * revision lookups, history tables, OS info, common ancestors and relation kinds, reverts, merges
 * into work-area files and the statuses of area comparisons. The private helpers submit, revert
 * and compare wrap the long argument lists of IWFileBatch.submit, IWFileVersion.revert and
 * IWArea.compare, so each test reads as a short run of steps. Access policies and variable scopes
 * on files and versions are also covered, each test on a fresh tree of its own.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.StandIn;
import com.melvaza.api.access.IWAccessService;
import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWAccessorAndRole;
import com.melvaza.api.access.IWRole;
import com.melvaza.api.access.IWRoleCollectionPolicy;
import com.melvaza.api.access.IWTrustee;
import com.melvaza.api.access.IWWindowsAccessControlListPolicy;
import com.melvaza.api.service.IWVarScopeMixin;
import org.junit.jupiter.api.Test;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/** The version history of a file and a directory, on a store and a file and on a file and a file version; compare, revert, merge. */
class VersionTest
{
    /**
     * Writes the text by the file's name alone, so the file must sit directly under the work-area
     * root, then submits that file by itself with the comment.
     */
    private static IWFileBatch.ResultOfChange submit(VersionTestTree tree, IWSimpleFile file, String text, String comment) throws Exception
    {
        tree.write(tree.wa, file.getPathNamedObjectData(tree.fs).name, text);
        return IWFileBatch.submit(tree.fs, tree.wa, List.of(file), 0, null, false, false, null, comment, null, false, false, 0);
    }

    @Test
    void eachSubmitAddsAVersionWhoseContentReadsBackAsItWas() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("version1");
        IWFileSysService fs = tree.fs;
        // The file starts empty; the two submits write 11 and then 20 bytes, the sizes the history
        // table reports.
        IWSimpleFile file = tree.write(tree.wa, "notes.txt", "");
        submit(tree, file, "first words", "start");
        submit(tree, file, "second, longer words", "grow");

        IWSimpleFileVersion current = (IWSimpleFileVersion) file.getExtraData(fs).currentFileVersion;
        String revision = current.getRevisionString(fs);
        assertEquals(revision, file.getRevisionString(fs));
        // The first version is the current one's only predecessor, at index 0.
        IWSimpleFileVersion first = (IWSimpleFileVersion) ((List<?>) current.getPredCollection(fs, 0)).get(0);
        assertEquals(first, IWFileVersion.lookupByFileRevisionString(fs, file, first.getRevisionString(fs), true));
        assertEquals(current, IWFileVersion.lookupByFileRevisionString(fs, file, revision, true));
        assertEquals(first, current.getSimpleFileVersionData(fs).getFileVersionExtraData().primaryPred);
        assertEquals("first words", VersionTestTree.read(new IWFileInputStream(fs, first)));
        assertEquals("second, longer words", VersionTestTree.read(new IWFileInputStream(fs, current)));

        // The history table wants an absolute path, and the staging path is derived by swapping
        // "WORKAREA/wa" for "STAGING", e.g. "/version1/main/WORKAREA/wa" becomes
        // "/version1/main/STAGING".
        List<?> history = (List<?>) IWFileVersion.getHistoryTable(fs, tree.wa.getPath(fs).replace("WORKAREA/wa", "STAGING") + "/notes.txt", 0);
        IWFileVersion.FileHistoryResultInfo old = (IWFileVersion.FileHistoryResultInfo) history.get(0);
        IWFileVersion.FileHistoryResultInfo now = (IWFileVersion.FileHistoryResultInfo) history.get(1);
        // Row 0 is the older version, with its area, modifier, size and check-in comment.
        assertEquals(List.of("notes.txt", first.getRevisionString(fs), "wa", "guest", 11L, "start"),
            List.of(old.fileName, old.revisionString, old.areaName, old.lastModifiedBy, old.fileSize, old.checkinComment));
        assertEquals(List.of(revision, 20L, "grow"), List.of(now.revisionString, now.fileSize, now.checkinComment));
    }

    @Test
    void aFileNeverSubmittedHasNoVersionAndAnUnknownRevisionIsNull() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("version2");
        IWSimpleFile file = tree.write(tree.wa, "new.txt", "n");
        assertNull(file.getExtraData(tree.fs).currentFileVersion);
        // A file never submitted has no version and carries the modified bit.
        assertNotEquals(0, file.getSimpleFileData(tree.fs).propertyMask & IWPathNamedObject.pmModified);
        // An unknown revision gives null rather than an exception, and the history of a file never
        // submitted is empty.
        assertNull(IWFileVersion.lookupByFileRevisionString(tree.fs, file, "1", true));
        assertEquals(List.of(), IWFileVersion.getHistoryTable(tree.fs, file.getPath(tree.fs), 0));
        submit(tree, file, "n", "once");
        IWFileVersion only = file.getExtraData(tree.fs).currentFileVersion;
        // After one submit the version has no predecessor, the modified bit is cleared and opening
        // the file reaches that version.
        assertEquals(List.of(), only.getPredCollection(tree.fs, 0));
        assertEquals(0, file.getSimpleFileData(tree.fs).propertyMask & IWPathNamedObject.pmModified);
        assertEquals(only, file.open(tree.fs).getFileVersion());
    }

    /**
     * Fills a revert request with the revision kind and the one locator that kind uses (revision
     * string, number of steps back or target version); callers pass null or 0 for the others.
     */
    private static IWFileVersion.RevertFileResultInfo revert(IWFileSysService fs, IWFile file, int rk, String revision, long back, IWFileVersion to) throws Exception
    {
        IWFileVersion.RevertFileRequestInfo request = new IWFileVersion.RevertFileRequestInfo();
        request.currentFile = file;
        request.rkRevisionFlag = rk;
        request.fileRevisionString = revision;
        request.nPrevVersion = back;
        request.predVersion = to;
        return IWFileVersion.revert(fs, request);
    }

    /** Each compared pair as "name status". */
    private static List<String> compare(IWFileSysService fs, IWArea left, IWArea right, int mask) throws Exception
    {
        // Each result has at least one side, whose name is joined to the status, e.g. "b.txt "
        // followed by acrtOnlyInRight.
        List<String> pairs = new ArrayList<>();
        for (Object each : (List<?>) left.compare(fs, right, mask, false)) {
            IWArea.AreaCompareResult pair = (IWArea.AreaCompareResult) each;
            pairs.add((pair.left != null ? pair.left : pair.right).getPathNamedObjectData(fs).name + " " + pair.comparisonStatus);
        }
        return pairs;
    }

    @Test
    void aFileSubmittedThriceIsComparedRevertedAndMergedAlongItsVersions() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("version5");
        IWFileSysService fs = tree.fs;
        IWSimpleFile file = tree.write(tree.wa, "a.txt", "");
        List<IWFileVersion> v = new ArrayList<>();
        // Each pass sets the variable rev to the text before submitting, so v holds the versions
        // for "one", "two" and "three" in order, each with its own rev.
        for (String text : List.of("one", "two", "three")) {
            file.setVarValue(fs, "rev", text);
            submit(tree, file, text, text);
            v.add(file.getExtraData(fs).currentFileVersion);
        }
        // The successors form a single chain: v0 leads to v1, and v2 has none.
        assertEquals(List.of(v.get(1)), v.get(0).getSuccCollection(fs, null, 0));
        assertEquals(List.of(), v.get(2).getSuccCollection(fs, null, 0));
        assertEquals("a.txt", v.get(2).getPathRelAreaRoot(fs));
        // The relation is seen from the receiver: v0 is an ancestor of v2, the reverse is a
        // descendant, and a version is the same as itself.
        assertEquals(IWFileVersion.varkVAncestor, v.get(2).determineVAncestorRelKind(fs, v.get(0)));
        assertEquals(IWFileVersion.varkVDescendant, v.get(0).determineVAncestorRelKind(fs, v.get(2)));
        assertEquals(IWFileVersion.varkSame, v.get(1).determineVAncestorRelKind(fs, v.get(1)));
        // The common ancestor of v2 and v0 is v0 itself, and they differ only in content, on v2's
        // side.
        IWFileVersion.ResultOfDetermineCommonVAncestor common = v.get(2).determineCommonVAncestor(fs, v.get(0), null, 0);
        assertEquals(List.of(v.get(0), (int) IWFileVersion.varkVAncestor, IWFile.amContent, (short) 0),
            List.of(common.vAncestorFileVersion, common.relKind, common.thisDiffAspectMask, common.otherDiffAspectMask));
        // OS kind 1 gives Unix info whose ctime is the version's creation time, kind 2 gives
        // Windows info, and kind 9 gives null.
        IWUnixPathNamedObjectOSInfo unix = (IWUnixPathNamedObjectOSInfo) v.get(0).getOSInfo(fs, (byte) 1);
        assertEquals(v.get(0).getFileVersionData(fs).creationTime, unix.ctime);
        assertNotNull(unix.policy);
        assertEquals(0, ((IWWindowsPathNamedObjectOSInfo) v.get(0).getOSInfo(fs, (byte) 2)).windowsAttributeMask);
        assertNull(v.get(0).getOSInfo(fs, (byte) 9));

        // Going back two steps from v2 reaches v0, so the file reads "one" again.
        IWFileVersion.RevertFileResultInfo back = revert(fs, file, IWFileVersion.rkNumPreviousVersion, null, 2, null);
        assertEquals(file, back.changedFile);
        assertEquals(IWFileVersion.rfrsmSuccess | IWFileVersion.rfrsmFileIsValid | IWFileVersion.rfrsmToFileVersionExists
            | IWFileVersion.rfrsmToFileVersionIsVAncestor, back.resultStateMask);
        assertEquals("one", VersionTestTree.read(new IWFileInputStream(fs, file)));
        // After the revert the file's current version is v0, while the branch's latest version is
        // still v2.
        assertEquals(v.get(0), IWFileVersion.lookupByFileEtc(fs, file, null, IWFileVersion.rkRevisionString, true));
        assertEquals(v.get(2), IWFileVersion.lookupByFileEtc(fs, file, tree.branch, 0, true));
        assertEquals(v.get(1), IWFileVersion.lookupByFileEtc(fs, file, null, IWFileVersion.rkNumPreviousVersion, true));
        // Reverting to v0 when the file already holds v0 reports the same version.
        assertEquals(IWFileVersion.rfrsmSuccess | IWFileVersion.rfrsmFileIsValid | IWFileVersion.rfrsmToFileVersionExists
            | IWFileVersion.rfrsmSameVersion, revert(fs, file, IWFileVersion.rkPredVersion, null, 0, v.get(0)).resultStateMask);

        tree.write(tree.wa, "b.txt", "new");
        // Staging holds "three" while wa's a.txt was reverted to "one", so a.txt is newer in the
        // left (staging); b.txt exists only in wa.
        assertEquals(List.of("a.txt " + IWArea.acrtNewerInLeft, "b.txt " + IWArea.acrtOnlyInRight), compare(fs, tree.staging, tree.wa, IWArea.actAll));
        assertEquals(List.of("b.txt " + IWArea.acrtOnlyInRight), compare(fs, tree.staging, tree.wa, IWArea.actOnlyInRight));
        IWFile staged = file.findCorrespondingFileInStaging(fs);
        assertEquals(tree.file(tree.staging, "a.txt"), staged);
        // A file never submitted has no staging counterpart.
        assertNull(((IWFile) tree.file(tree.wa, "b.txt")).findCorrespondingFileInStaging(fs));

        // Merging content and variable data from v1 gives the file "two" and rev "two", while its
        // current version stays v0 and v0's own rev is unchanged.
        file.mergeWithVersion(fs, v.get(1), (short) (IWFile.amContent | IWFile.amVarScopeData));
        assertEquals("two", VersionTestTree.read(new IWFileInputStream(fs, file)));
        assertEquals(List.of("one", "two"), List.of(v.get(0).getVarValue(fs, "rev"), file.getVarValue(fs, "rev")));
        assertEquals(v.get(0), file.getExtraData(fs).currentFileVersion);
        List<?> infos = (List<?>) v.get(1).determineCorrespondingFileInAreaCollection(fs, tree.wa, null, 0, 0);
        IWFileVersion.CorrespondingFileInAreaInfo info = (IWFileVersion.CorrespondingFileInAreaInfo) infos.get(0);
        // After the merge, v1's counterpart in wa is a.txt with no differing aspect.
        assertEquals(List.of(file, (short) 0), List.of(info.areaFile, info.diffAspectMask));
        IWFileVersion.SimpleVAncestorRelSelector sameOnly = new IWFileVersion.SimpleVAncestorRelSelector();
        sameOnly.acceptRelKindMask = IWFileVersion.varkmSame;
        // The relation to a.txt is not the same version, so a selector that accepts only that
        // relation yields nothing.
        assertEquals(List.of(), v.get(1).determineCorrespondingFileInAreaCollection(fs, tree.wa, sameOnly, 0, 0));

        IWSimpleFile other = tree.write(tree.wb, "c.txt", "c");
        // Merging the path as well as the content moves c.txt to a.txt, the path v2 has, and gives
        // it "three", so c.txt is gone from wb.
        other.mergeWithVersion(fs, v.get(2), (short) (IWFile.amPathRelAreaRoot | IWFile.amContent));
        IWFile moved = file.findCorrespondingFileInArea(fs, tree.wb);
        assertEquals("three", VersionTestTree.read(new IWFileInputStream(fs, (IWSimpleFile) moved)));
        assertNull(tree.file(tree.wb, "c.txt"));
        // A second file merged onto that path is refused with a message naming the file already
        // there.
        RemoteException taken = assertThrows(RemoteException.class,
            () -> tree.write(tree.wb, "d.txt", "d").mergeWithVersion(fs, v.get(2), IWFile.amPathRelAreaRoot));
        assertTrue(taken.getMessage().contains(moved.getPath(fs) + " already exists"));
    }

    @Test
    void compareStatusesRevertRefusalsAndVersionsOfOtherTrunks() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("version6");
        IWFileSysService fs = tree.fs;
        IWSimpleFile same = tree.write(tree.wa, "same.txt", ""), changed = tree.write(tree.wa, "changed.txt", "");
        submit(tree, same, "s", "s");
        submit(tree, changed, "c", "c");
        // same stays as submitted, while changed is edited in wa after its submit and also written
        // separately in wb.
        tree.write(tree.wa, "changed.txt", "c, then more");
        tree.write(tree.wb, "changed.txt", "other");
        // k.cat becomes an XML category file in wb, which the comparisons with the XML exclusion
        // bit set leave out.
        IWXMLCategoryFile.specializeSimpleFileAsCategory(fs, tree.write(tree.wb, "k.cat", "<category/>"));
        assertEquals(List.of("changed.txt " + IWArea.acrtMutatedInLeft, "same.txt " + IWArea.acrtSame),
            compare(fs, tree.wa, tree.staging, IWArea.actAll));
        // Against wb, changed conflicts, same is not yet in wb, and with the XML exclusion cleared
        // k.cat appears.
        assertEquals(List.of("changed.txt " + IWArea.acrtConflicts, "k.cat " + IWArea.acrtOnlyInRight, "same.txt " + IWArea.acrtOnlyInLeft),
            compare(fs, tree.wa, tree.wb, IWArea.actAll & ~IWArea.actExcludeXML));
        assertEquals(List.of("changed.txt " + IWArea.acrtConflicts, "same.txt " + IWArea.acrtOnlyInLeft), compare(fs, tree.wa, tree.wb, IWArea.actAll));

        IWFileVersion s = same.getExtraData(fs).currentFileVersion, c = changed.getExtraData(fs).currentFileVersion;
        // Versions of two different files are unrelated and share no common ancestor.
        assertEquals(IWFileVersion.varkUnrelated, s.determineVAncestorRelKind(fs, c));
        IWFileVersion.ResultOfDetermineCommonVAncestor common = s.determineCommonVAncestor(fs, c, null, 0);
        assertNull(common.vAncestorFileVersion);
        assertEquals(IWFileVersion.varkUnrelated, common.relKind);
        assertNull(IWFileVersion.lookupByFileEtc(fs, tree.write(tree.wb, "never.txt", "n"), null, IWFileVersion.rkRevisionString, true));

        // Revision "9" does not exist, and s is a version of another file; both reverts report
        // only the valid bit and leave the content as it was.
        IWFileVersion.RevertFileResultInfo unknown = revert(fs, changed, IWFileVersion.rkRevisionString, "9", 0, null);
        assertEquals(IWFileVersion.rfrsmFileIsValid, unknown.resultStateMask);
        assertNull(unknown.changedFile);
        assertEquals(IWFileVersion.rfrsmFileIsValid, revert(fs, changed, IWFileVersion.rkPredVersion, null, 0, s).resultStateMask);
        assertEquals("c, then more", VersionTestTree.read(new IWFileInputStream(fs, changed)));
        // wb takes same's first version, then wa submits s2 and wb edits its copy, so both sides
        // moved from the shared version and same conflicts as well.
        IWFileBatch.update(fs, tree.staging, tree.wb, List.of(tree.file(tree.staging, "same.txt")), 0, null, false, null, null, null, false, null, null, false, 0);
        submit(tree, same, "s2", "s2");
        tree.write(tree.wb, "same.txt", "s, edited");
        assertEquals(List.of("changed.txt " + IWArea.acrtConflicts, "same.txt " + IWArea.acrtConflicts), compare(fs, tree.staging, tree.wb, IWArea.actConflicts));
        same.destroy(fs);
        // With same destroyed in wa it shows as deleted on the right, and changed, edited in wa
        // after its submit, as mutated there.
        assertEquals(List.of("changed.txt " + IWArea.acrtMutatedInRight, "same.txt " + IWArea.acrtDeletedInRight), compare(fs, tree.staging, tree.wa, IWArea.actAll));
        // Reverting the destroyed file reports no bits at all, not even the valid bit.
        assertEquals(IWFileVersion.rfrsmNone, revert(fs, same, IWFileVersion.rkNumPreviousVersion, null, 0, null).resultStateMask);
    }

    @Test
    void aDirectoryGivenNewChildrenGetsVersionsKeepingItsOldNamesAndData() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("version7");
        IWFileSysService fs = tree.fs;
        // The two timestamps bracket the first submit so that the ctime of d's first version can
        // be checked.
        long before = System.currentTimeMillis();
        // Submitting files inside the new directories d and e also gives those directories
        // versions.
        IWFileBatch.submit(fs, tree.wa, List.of(tree.write(tree.wa, "d/a.xml", "a"), tree.write(tree.wa, "e/b.txt", "b")), 0, null, false, false, null, "1", null, false, false, 0);
        long after = System.currentTimeMillis();
        IWFileBatch.submit(fs, tree.wa, List.of(tree.write(tree.wa, "d/b.txt", "b"), tree.write(tree.wa, "e/c.txt", "c")), 0, null, false, false, null, "2", null, false, false, 0);
        IWDir d = (IWDir) tree.file(tree.staging, "d");
        IWDirVersion now = (IWDirVersion) d.getExtraData(fs).currentFileVersion;
        IWDirVersion old = (IWDirVersion) ((List<?>) now.getPredCollection(fs, 0)).get(0);
        // wa's d and staging's d share the current version.
        assertEquals(now, ((IWFile) tree.file(tree.wa, "d")).getExtraData(fs).currentFileVersion);
        assertEquals(old, IWFileVersion.lookupByFileRevisionString(fs, d, old.getRevisionString(fs), true));
        assertEquals(List.of("a.xml"), old.getChildNameCollection(fs, null, IWDirVersion.cnoNone));
        // The older version of d had only a.xml; with cnoNameExtension the current children come
        // back as b.txt before a.xml, which is not plain name order.
        assertEquals(List.of("b.txt", "a.xml"), now.getChildNameCollection(fs, null, IWDirVersion.cnoNameExtension));
        assertEquals(List.of(1, 2), List.of(old.getDirVersionData(fs).numNonHoleChildren, d.getDirData(fs).numNonHoleChildren));
        IWFileVersion e = ((IWFile) tree.file(tree.staging, "e")).getExtraData(fs).currentFileVersion;
        // e's previous version listed only b.txt, before c.txt was added.
        assertEquals(List.of("b.txt"), ((IWDirVersion) ((List<?>) e.getPredCollection(fs, 0)).get(0)).getChildNameCollection(fs, null, IWDirVersion.cnoName));
        // The two directory versions differ only in their children, yet both diff masks come back
        // 0.
        IWFileVersion.ResultOfDetermineCommonVAncestor common = now.determineCommonVAncestor(fs, old, null, 0);
        assertEquals(List.of(old, (int) IWFileVersion.varkVAncestor, (short) 0, (short) 0),
            List.of(common.vAncestorFileVersion, common.relKind, common.thisDiffAspectMask, common.otherDiffAspectMask));
        long ctime = ((IWUnixPathNamedObjectOSInfo) old.getOSInfo(fs, (byte) 1)).ctime.getTime();
        assertTrue(before <= ctime && ctime <= after, "the first submit's time");
        assertEquals(0, ((IWWindowsPathNamedObjectOSInfo) old.getOSInfo(fs, (byte) 2)).windowsAttributeMask);
        ((IWFile) tree.file(tree.wa, "d")).mergeWithVersion(fs, old, IWFile.amContent);
        // Merging content from the older version of d does not drop b.txt: wa's d still has two
        // children.
        assertEquals(2, ((IWDir) tree.file(tree.wa, "d")).getDirData(fs).numNonHoleChildren);
    }

    @Test
    void policiesOnAStoreAndAFileDecideWhatIsPermitted() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("version3");
        IWFileSysService fs = tree.fs;
        IWAccessService access = StandIn.locate("IWAccessService");
        IWRole editor = IWRole.lookupByName(access, "editor"), author = IWRole.lookupByName(access, "author");
        IWAccessor guest = (IWAccessor) IWTrustee.lookupBySpecialName(access, "anonymous");
        IWSimpleFile file = tree.write(tree.wa, "p.txt", "p");
        IWFileSysStore store = ((IWStorePathNamedObject) IWPathNamedObject.lookupByPath(fs, "/version3"))
            .getStorePathNamedObjectData(fs).store;
        IWWindowsAccessControlListPolicy.GrantElement readOnly = new IWWindowsAccessControlListPolicy.GrantElement();
        readOnly.trustee = guest;
        readOnly.opMask = 0b001;

        // The store gets a role policy naming editor, and the file gets an ACL grant for guest.
        store.setPolicy(fs, new IWRoleCollectionPolicy(List.of(editor)));
        file.setPolicy(fs, new IWWindowsAccessControlListPolicy(List.of(readOnly)));
        assertEquals(List.of(editor), ((IWRoleCollectionPolicy) store.getPolicy(fs)).getRoleCollection());
        // On the store, write depends on the role paired with the accessor: guest as editor may
        // write, guest as author may not.
        assertTrue(store.isOpPermitted(fs, "write", new IWAccessorAndRole(guest, editor)));
        assertFalse(store.isOpPermitted(fs, "write", new IWAccessorAndRole(guest, author)));
        // On the file, guest acting as author is granted just read by its ACL.
        assertEquals(List.of("read"), file.getOpCollectionPermitted(fs, new IWAccessorAndRole(guest, author)));
    }

    @Test
    void variablesOnAFileAndAVersionWithBothSelectors() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("version4");
        IWSimpleFile file = tree.write(tree.wa, "v.txt", "v");
        submit(tree, file, "v", "v");
        IWFileVersion version = file.getExtraData(tree.fs).currentFileVersion;
        // Runs the same checks once on the file and once on its version, so both kinds of variable
        // scope behave alike.
        for (IWVarScopeMixin scope : new IWVarScopeMixin[] { file, version }) {
            String own = scope == file ? "file" : "version";
            scope.setVarValue(tree.fs, "owner", own);
            // Setting a map adds its entries without removing owner, which is still read back
            // below.
            scope.setVarToValueMap(tree.fs, new HashMap<>(Map.of("tag.a", "1", "tag.b", "2")));
            // The first conditional set succeeds; the second finds lang set, returns false and
            // keeps "en".
            assertTrue(scope.setVarValueIfUnset(tree.fs, "lang", "en"));
            assertFalse(scope.setVarValueIfUnset(tree.fs, "lang", "fr"));
            assertEquals(own, scope.getVarValue(tree.fs, "owner"));
            // The regex selects tag.a and tag.b but not owner or lang.
            assertEquals(Map.of("tag.a", "1", "tag.b", "2"),
                scope.getVarNameToValueMap(tree.fs, new IWVarScopeMixin.VarNameRegexVarSelector("tag\\..*")));
            Iterator<?> pairs = (Iterator<?>) scope.getVarNameAndValueIterator(tree.fs,
                new IWVarScopeMixin.VarNameCollectionVarSelector(new ArrayList<>(List.of("lang", "none"))), 0, 10);
            assertEquals("en", ((IWVarScopeMixin.VarNameAndValue) pairs.next()).value);
            assertFalse(pairs.hasNext());
            scope.unsetVarCollection(tree.fs, new IWVarScopeMixin.VarNameCollectionVarSelector(new ArrayList<>(List.of("tag.a"))));
            scope.unsetVar(tree.fs, "lang");
            // After the two unsets only owner and tag.b remain; a null selector returns every
            // variable.
            assertEquals(Map.of("owner", own, "tag.b", "2"), scope.getVarNameToValueMap(tree.fs, null));
        }
    }
}
