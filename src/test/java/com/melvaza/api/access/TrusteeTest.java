/*
 * Checks trustee lookups and membership against the access service: roles, groups and the
 * accessors inside them, the add and remove calls, service-independent ids, and names that do not
 * resolve. Members are found by position in a group's collection, so the tests depend on the order
 * in which the server returns them.
 */
package com.melvaza.api.access;

import com.melvaza.api.StandIn;
import com.melvaza.api.service.IWServiceManagedObject;
import org.junit.jupiter.api.Test;

import java.util.Collection;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class TrusteeTest
{
    @Test
    void rolesGroupsAndAccessorsOfTheAccounts() throws Exception
    {
        IWAccessService service = StandIn.locate("IWAccessService");
        IWRole editor = IWRole.lookupByName(service, "editor");
        assertEquals("editor", editor.getName(service));
        assertTrue(((Collection<?>) IWRole.getAllCollection(service, null, 0)).contains(editor));

        IWTrusteeGroup reviewers = IWTrusteeGroup.lookupByName(service, "reviewers");
        List<?> members = (List<?>) reviewers.getTrusteeCollection(service, null, 0);
        IWAccessor bob = (IWAccessor) members.get(0);
        assertInstanceOf(IWUser.class, bob);
        assertEquals("bob", bob.getName(service, IWTrustee.nsMelvaza));
        assertTrue(reviewers.containsTrustee(service, bob));
        // The containing groups come back as everyone first, then reviewers; the default group is
        // reviewers and the one role held is editor.
        assertEquals(List.of(IWTrusteeGroup.lookupByName(service, "everyone"), reviewers), bob.getContainingGroupCollection(service, null, 0));
        assertEquals(reviewers, bob.getDefaultTrusteeGroup(service));
        assertTrue(bob.hasRole(service, editor));
        assertEquals(List.of(editor), bob.getRoleCollection(service, null, 0));

        // The special name everyone resolves to the same object as the group of that name.
        assertEquals(IWTrusteeGroup.lookupByName(service, "everyone"), IWTrustee.lookupBySpecialName(service, "everyone"));
    }

    @Test
    void addingAndRemovingMembersAndRolesChangesLaterAnswers() throws Exception
    {
        IWAccessService service = StandIn.locate("IWAccessService");
        IWTrusteeGroup writers = IWTrusteeGroup.lookupByName(service, "writers");
        IWTrusteeGroup reviewers = IWTrusteeGroup.lookupByName(service, "reviewers");
        IWAccessor bob = (IWAccessor) ((List<?>) reviewers.getTrusteeCollection(service, null, 0)).get(0);
        IWRole administrator = IWRole.lookupByName(service, "administrator");

        // addTrustee returns true only when it adds, and false for a member already present;
        // removeTrustee and the role calls follow the same rule.
        assertTrue(writers.addTrustee(service, bob));
        assertFalse(writers.addTrustee(service, bob));
        assertTrue(writers.containsTrustee(service, bob));
        assertTrue(((Collection<?>) bob.getContainingGroupCollection(service, null, 0)).contains(writers));
        assertTrue(writers.removeTrustee(service, bob));
        assertFalse(writers.removeTrustee(service, bob));
        // After removal the member is gone from the group's own collection too.
        assertFalse(((Collection<?>) writers.getTrusteeCollection(service, null, 0)).contains(bob));

        assertTrue(bob.addRole(service, administrator));
        assertTrue(bob.hasRole(service, administrator));
        // Removing the role again leaves the member as it was for later tests.
        assertTrue(bob.removeRole(service, administrator));
        assertFalse(bob.removeRole(service, administrator));
        assertFalse(bob.hasRole(service, administrator));
    }

    @Test
    void trusteesAreValidWithDataAndIdsThroughTheAccessService() throws Exception
    {
        IWAccessService service = StandIn.locate("IWAccessService");
        IWTrusteeGroup reviewers = IWTrusteeGroup.lookupByName(service, "reviewers");
        IWTrustee bob = (IWTrustee) ((List<?>) reviewers.getTrusteeCollection(service, null, 0)).get(0);
        for (IWTrustee trustee : List.of(IWRole.lookupByName(service, "editor"), reviewers, bob)) {
            assertTrue(trustee.isValid(service));
            assertNotNull(trustee.getServiceManagedObjectData(service));
            // Looking a trustee up by its service-independent id gives back an equal object of the
            // same class, whether it is a role, a group or a user.
            IWServiceManagedObject found = IWServiceManagedObject.lookupByServiceIndependentId(service, trustee.getServiceIndependentId(service));
            assertEquals(trustee.getClass(), found.getClass());
            assertEquals(trustee, found);
        }
        // An id the server does not know gives a trustee that reports itself invalid and whose
        // data call throws InvalidException.
        IWRole unknown = new IWRole(999);
        assertFalse(unknown.isValid(service));
        assertThrows(IWServiceManagedObject.InvalidException.class, () -> unknown.getServiceManagedObjectData(service));
    }

    @Test
    void unknownNamesGiveNull() throws Exception
    {
        IWAccessService service = StandIn.locate("IWAccessService");
        // Unknown names give null, not an exception, unlike the authentication calls that throw
        // UnknownNameException.
        assertNull(IWRole.lookupByName(service, "no-such-role"));
        assertNull(IWTrusteeGroup.lookupByName(service, "no-such-group"));
        assertNull(IWTrustee.lookupBySpecialName(service, "no-such-special"));
    }
}
