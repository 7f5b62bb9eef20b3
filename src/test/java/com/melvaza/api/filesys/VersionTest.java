package com.melvaza.api.filesys;

import com.melvaza.api.StandIn;
import com.melvaza.api.access.IWAccessService;
import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWAccessorAndRole;
import com.melvaza.api.access.IWAccessorAuthenticationByPassword;
import com.melvaza.api.access.IWPolicedMixin;
import com.melvaza.api.access.IWRole;
import com.melvaza.api.access.IWRoleCollectionPolicy;
import com.melvaza.api.access.IWTrustee;
import com.melvaza.api.access.IWWindowsAccessControlListPolicy;
import com.melvaza.api.service.IWVarScopeMixin;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/** Job 12: the version history of a file; jobs 5 and 6 on a store, a file and a file version. */
class VersionTest
{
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
        IWSimpleFile file = tree.write(tree.wa, "notes.txt", "");
        submit(tree, file, "first words", "start");
        submit(tree, file, "second, longer words", "grow");

        IWSimpleFileVersion current = (IWSimpleFileVersion) file.getExtraData(fs).currentFileVersion;
        String revision = current.getRevisionString(fs);
        assertEquals(revision, file.getRevisionString(fs));
        IWSimpleFileVersion first = (IWSimpleFileVersion) ((List<?>) current.getPredCollection(fs, 0)).get(0);
        assertEquals(first, IWFileVersion.lookupByFileRevisionString(fs, file, first.getRevisionString(fs), true));
        assertEquals(current, IWFileVersion.lookupByFileRevisionString(fs, file, revision, true));
        assertEquals(first, current.getSimpleFileVersionData(fs).getFileVersionExtraData().primaryPred);
        assertEquals("first words", VersionTestTree.read(new IWFileInputStream(fs, first)));
        assertEquals("second, longer words", VersionTestTree.read(new IWFileInputStream(fs, current)));

        List<?> history = (List<?>) IWFileVersion.getHistoryTable(fs, tree.wa.getPath(fs).replace("WORKAREA/wa", "STAGING") + "/notes.txt", 0);
        IWFileVersion.FileHistoryResultInfo old = (IWFileVersion.FileHistoryResultInfo) history.get(0);
        IWFileVersion.FileHistoryResultInfo now = (IWFileVersion.FileHistoryResultInfo) history.get(1);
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
        assertNotEquals(0, file.getSimpleFileData(tree.fs).propertyMask & IWPathNamedObject.pmModified);
        assertNull(IWFileVersion.lookupByFileRevisionString(tree.fs, file, "1", true));
        assertEquals(List.of(), IWFileVersion.getHistoryTable(tree.fs, file.getPath(tree.fs), 0));
        submit(tree, file, "n", "once");
        IWFileVersion only = file.getExtraData(tree.fs).currentFileVersion;
        assertEquals(List.of(), only.getPredCollection(tree.fs, 0));
        assertEquals(0, file.getSimpleFileData(tree.fs).propertyMask & IWPathNamedObject.pmModified);
        assertEquals(only, file.open(tree.fs).getFileVersion());
        assertNull(IWFileVersion.lookupByFileRevisionString(tree.fs, file, only.getRevisionString(tree.fs) + "9", true));
    }

    @Test
    void policiesOnAStoreAFileAndAVersionDecideWhatIsPermitted() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("version3");
        IWFileSysService fs = tree.fs;
        IWAccessService access = StandIn.locate("IWAccessService");
        IWRole editor = IWRole.lookupByName(access, "editor"), author = IWRole.lookupByName(access, "author");
        IWAccessor guest = (IWAccessor) IWTrustee.lookupBySpecialName(access, "anonymous");
        IWSimpleFile file = tree.write(tree.wa, "p.txt", "p");
        submit(tree, file, "p", "p");
        IWFileSysStore store = ((IWStorePathNamedObject) IWPathNamedObject.lookupByPath(fs, "/version3"))
            .getStorePathNamedObjectData(fs).store;
        IWWindowsAccessControlListPolicy.GrantElement readOnly = new IWWindowsAccessControlListPolicy.GrantElement();
        readOnly.trustee = guest;
        readOnly.opMask = 0b001;

        store.setPolicy(fs, new IWRoleCollectionPolicy(List.of(editor)));
        file.setPolicy(fs, new IWWindowsAccessControlListPolicy(List.of(readOnly)));
        IWFileVersion version = file.getExtraData(fs).currentFileVersion;
        version.setPolicy(fs, new IWUnixPermissionsPolicy(0700));
        for (IWPolicedMixin policed : new IWPolicedMixin[] { store, file, version }) {
            assertNotNull(policed.getPolicy(fs));
            assertEquals(List.of("read", "write", "execute"), policed.getOpCollection(fs));
        }
        assertEquals(List.of(editor), ((IWRoleCollectionPolicy) store.getPolicy(fs)).getRoleCollection());
        assertTrue(store.isOpPermitted(fs, "write", new IWAccessorAndRole(guest, editor)));
        assertFalse(store.isOpPermitted(fs, "write", new IWAccessorAndRole(guest, author)));
        assertEquals(List.of("read"), file.getOpCollectionPermitted(fs, new IWAccessorAndRole(guest, author)));
        assertEquals(0700, ((IWUnixPermissionsPolicy) version.getPolicy(fs)).getPermissionsMask());
        assertTrue(version.isOpPermitted(fs, "write", new IWAccessorAndRole(guest, author)));
        IWAccessor alice = IWAccessorAuthenticationByPassword.create(access, "alice", null, "alice-secret", 0).getAccessor();
        assertFalse(version.isOpPermitted(fs, "read", new IWAccessorAndRole(alice, editor)));
        IWSimpleFile unset = tree.write(tree.wb, "q.txt", "q");
        assertEquals(unset.getDefaultPolicy(fs).getClass(), unset.getPolicy(fs).getClass());
    }

    @Test
    void variablesOnAFileAndAVersionWithBothSelectors() throws Exception
    {
        VersionTestTree tree = new VersionTestTree("version4");
        IWSimpleFile file = tree.write(tree.wa, "v.txt", "v");
        submit(tree, file, "v", "v");
        IWFileVersion version = file.getExtraData(tree.fs).currentFileVersion;
        for (IWVarScopeMixin scope : new IWVarScopeMixin[] { file, version }) {
            String own = scope == file ? "file" : "version";
            scope.setVarValue(tree.fs, "owner", own);
            scope.setVarToValueMap(tree.fs, new HashMap<>(Map.of("tag.a", "1", "tag.b", "2")));
            assertTrue(scope.setVarValueIfUnset(tree.fs, "lang", "en"));
            assertFalse(scope.setVarValueIfUnset(tree.fs, "lang", "fr"));
            assertEquals(own, scope.getVarValue(tree.fs, "owner"));
            assertEquals(Map.of("tag.a", "1", "tag.b", "2"),
                scope.getVarNameToValueMap(tree.fs, new IWVarScopeMixin.VarNameRegexVarSelector("tag\\..*")));
            Iterator<?> pairs = (Iterator<?>) scope.getVarNameAndValueIterator(tree.fs,
                new IWVarScopeMixin.VarNameCollectionVarSelector(new ArrayList<>(List.of("lang", "none"))), 0, 10);
            assertEquals("en", ((IWVarScopeMixin.VarNameAndValue) pairs.next()).value);
            assertFalse(pairs.hasNext());
            scope.unsetVarCollection(tree.fs, new IWVarScopeMixin.VarNameCollectionVarSelector(new ArrayList<>(List.of("tag.a"))));
            scope.unsetVar(tree.fs, "lang");
            assertEquals(Map.of("owner", own, "tag.b", "2"), scope.getVarNameToValueMap(tree.fs, null));
        }
    }
}
