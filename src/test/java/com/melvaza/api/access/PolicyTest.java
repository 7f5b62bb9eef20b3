/*
 * Sets policies on the access service, on trustees and on a file, then checks what they permit.
 * The ops are read, write and execute in that order, and the access control list masks follow it,
 * bit 0 for read and bit 1 for write. Several tests change shared server state and undo it at the
 * end, by setting the service policy back to null or removing an added member.
 */
package com.melvaza.api.access;

import com.melvaza.api.StandIn;
import com.melvaza.api.filesys.IWSimpleFile;
import com.melvaza.api.filesys.IWUnixPermissionsPolicy;
import com.melvaza.api.filesys.VersionTestTree;
import com.melvaza.api.workflow.IWWorkFlowService;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class PolicyTest
{
    @Test
    void policySetOnTheServiceIsReadBackAndDecidesWhatIsPermitted() throws Exception
    {
        IWAccessService service = StandIn.locate("IWAccessService");
        IWRole editor = IWRole.lookupByName(service, "editor");
        IWRole author = IWRole.lookupByName(service, "author");
        IWAccessor guest = (IWAccessor) IWTrustee.lookupBySpecialName(service, "anonymous");
        assertEquals(List.of("read", "write", "execute"), service.getOpCollection(service));

        // A role collection policy permits by role alone: with editor listed, the anonymous
        // accessor may write as editor but gets nothing as author.
        service.setPolicy(service, new IWRoleCollectionPolicy(List.of(editor)));
        assertEquals(List.of(editor), ((IWRoleCollectionPolicy) service.getPolicy(service)).getRoleCollection());
        assertTrue(service.isOpPermitted(service, "write", new IWAccessorAndRole(guest, editor)));
        assertFalse(service.isOpPermitted(service, "write", new IWAccessorAndRole(guest, author)));
        assertEquals(List.of(), service.getOpCollectionPermitted(service, new IWAccessorAndRole(guest, author)));

        IWWorkFlowService workflows = StandIn.locate("IWWorkFlowService");
        // The policy set above stays on the access service; the workflow service keeps a policy of
        // the default class and still lets author write.
        assertEquals(service.getDefaultPolicy(service).getClass(), workflows.getPolicy(workflows).getClass());
        assertTrue(workflows.isOpPermitted(workflows, "write", new IWAccessorAndRole(guest, author)));
        // Clearing the policy puts the default back for the other tests.
        service.setPolicy(service, null);
    }

    @Test
    void accessControlListOnATrusteeGrantsAndDeniesByTrusteeRoleAndGroup() throws Exception
    {
        IWAccessService service = StandIn.locate("IWAccessService");
        IWTrusteeGroup writers = IWTrusteeGroup.lookupByName(service, "writers");
        IWAccessor alice = (IWAccessor) ((List<?>) writers.getTrusteeCollection(service, null, 0)).get(0);
        IWRole author = IWRole.lookupByName(service, "author");
        IWWindowsAccessControlListPolicy.DenyElement deny = new IWWindowsAccessControlListPolicy.DenyElement();
        deny.trustee = alice;
        // Deny 0b010 takes away write; grant 0b011 gives writers read and write.
        deny.opMask = 0b010;
        IWWindowsAccessControlListPolicy.GrantElement grant = new IWWindowsAccessControlListPolicy.GrantElement();
        grant.trustee = writers;
        grant.opMask = 0b011;
        IWTrusteeGroup reviewers = IWTrusteeGroup.lookupByName(service, "reviewers");
        reviewers.setPolicy(service, new IWWindowsAccessControlListPolicy(List.of(deny, grant)));

        List<?> elements = (List<?>) ((IWWindowsAccessControlListPolicy) reviewers.getPolicy(service)).getElementSequence();
        assertEquals(alice, ((IWWindowsAccessControlListPolicy.DenyElement) elements.get(0)).trustee);
        assertEquals(0b011, ((IWWindowsAccessControlListPolicy.GrantElement) elements.get(1)).opMask);
        // Trace: the grant to writers gives this member read and write, and the deny on the member
        // removes write, leaving only read.
        assertEquals(List.of("read"), reviewers.getOpCollectionPermitted(service, new IWAccessorAndRole(alice, author)));
        IWAccessor bob = (IWAccessor) ((List<?>) reviewers.getTrusteeCollection(service, null, 0)).get(0);
        // A reviewers member outside writers matches no element and gets nothing.
        assertFalse(reviewers.isOpPermitted(service, "read", new IWAccessorAndRole(bob, author)));
        // The grant now names a role, so it applies to anyone acting as author.
        grant.trustee = author;
        reviewers.setPolicy(service, new IWWindowsAccessControlListPolicy(List.of(grant)));
        // Two policies built from the same element list have equal hash codes.
        assertEquals(new IWWindowsAccessControlListPolicy(List.of(grant)).hashCode(), new IWWindowsAccessControlListPolicy(List.of(grant)).hashCode());
        assertEquals(List.of("read", "write"), reviewers.getOpCollectionPermitted(service, new IWAccessorAndRole(bob, author)));
    }

    @Test
    void unixPermissionsReadOwnerGroupAndOtherBits() throws Exception
    {
        // Works on a clone of the located service, whose context takes the authentication set
        // below.
        IWAccessService service = (IWAccessService) ((IWAccessService) StandIn.locate("IWAccessService")).clone();
        IWAccessorAuthentication alice = IWAccessorAuthenticationByPassword.create(service, "alice", null, "alice-secret", 0);
        IWAccessorAuthentication guest = IWAccessorAuthenticationByPassword.create(service, "guest", null, "guest", 0);
        IWAccessorAuthentication bob = IWAccessorAuthenticationByPassword.create(service, "bob", null, "bob-secret", 0);
        IWRole editor = IWRole.lookupByName(service, "editor");
        service.getContext().setAccessorAuthentication(alice);
        // Octal 0751: owner digit 7 gives read, write and execute, group digit 5 gives read and
        // execute, and other digit 1 gives execute.
        editor.setPolicy(service, new IWUnixPermissionsPolicy(0751));
        assertEquals(0751, ((IWUnixPermissionsPolicy) editor.getPolicy(service)).getPermissionsMask());

        // A null accessor gets all three ops here, the same as the owner digit.
        assertEquals(List.of("read", "write", "execute"), editor.getOpCollectionPermitted(service, null));
        // The guest account falls under the other digit, 1, so it gets only execute.
        assertEquals(List.of("execute"), editor.getOpCollectionPermitted(service, guest));
        IWTrusteeGroup writers = IWTrusteeGroup.lookupByName(service, "writers");
        writers.addTrustee(service, bob.getAccessor());
        // Once in writers, the account gets the group digit 5: read and execute.
        assertEquals(List.of("read", "execute"), editor.getOpCollectionPermitted(service, bob));
        // Removing the member undoes the change for the other tests.
        writers.removeTrustee(service, bob.getAccessor());
    }

    @Test
    void unixPermissionsOnAFileReadItsOwnerAndGroupNotWhoSetThePolicy() throws Exception
    {
        IWAccessService service = StandIn.locate("IWAccessService");
        IWAccessorAuthentication alice = IWAccessorAuthenticationByPassword.create(service, "alice", null, "alice-secret", 0);
        IWAccessorAuthentication bob = IWAccessorAuthenticationByPassword.create(service, "bob", null, "bob-secret", 0);
        VersionTestTree tree = new VersionTestTree("unix" + System.nanoTime());
        IWSimpleFile a = tree.write(tree.wa, "docs/a.txt", "a");
        a.setOwner(tree.fs, bob.getAccessor());
        a.setGroup(tree.fs, IWTrusteeGroup.lookupByName(service, "writers"));
        tree.fs.getFileSysContext().setAccessorAuthentication(alice);
        // 0640: the file's owner gets 6, read and write; the writers group gets 4, read; others
        // get 0. The accessor that sets the policy is then judged by group, not as owner.
        a.setPolicy(tree.fs, new IWUnixPermissionsPolicy(0640));
        assertEquals(List.of("read", "write"), a.getOpCollectionPermitted(tree.fs, bob));
        assertEquals(List.of("read"), a.getOpCollectionPermitted(tree.fs, alice));
    }

    @Test
    void withoutAPolicyTheDefaultHoldsAndUnknownOpsAreIllegal() throws Exception
    {
        IWAccessService service = StandIn.locate("IWAccessService");
        IWTrusteeGroup everyone = IWTrusteeGroup.lookupByName(service, "everyone");
        // With no policy set, getPolicy returns the same roles as the default policy, which lists
        // every role.
        IWRoleCollectionPolicy policy = (IWRoleCollectionPolicy) everyone.getDefaultPolicy(service);
        assertEquals(IWRole.getAllCollection(service, null, 0), policy.getRoleCollection());
        assertEquals(policy.getRoleCollection(), ((IWRoleCollectionPolicy) everyone.getPolicy(service)).getRoleCollection());
        IWAccessor guest = (IWAccessor) IWTrustee.lookupBySpecialName(service, "anonymous");
        assertFalse(everyone.isOpPermitted(service, "read", new IWAccessorAndRole(guest, null)));
        // An op outside the op collection throws IllegalOpException naming it, rather than
        // returning false.
        assertEquals("delete", assertThrows(IWPolicedMixin.IllegalOpException.class,
            () -> everyone.isOpPermitted(service, "delete", new IWAccessorAndRole(guest, null))).getOp());
    }
}
