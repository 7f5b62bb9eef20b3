/*
 * Exercises accessor authentication through the access service: creating it by password or by
 * file, its string form, its validity over time, and moving a session to another role or accessor.
 * Every test locates the shared access service from StandIn and uses the accounts and roles
 * already set up on that server. The factories differ in argument order: create by name takes
 * name, role name, password, while authenticateUserByPassword takes name, password, role.
 */
package com.melvaza.api.access;

import com.melvaza.api.StandIn;
import org.junit.jupiter.api.Test;

import java.util.Date;

import static org.junit.jupiter.api.Assertions.*;

class AuthenticationTest
{
    @Test
    void passwordAuthenticationGoesIntoTheContextAndLivesUntilInvalidated() throws Exception
    {
        IWAccessService service = StandIn.locate("IWAccessService");
        // A null role name gives the accessor's default role, which the assertions below expect to
        // be author.
        IWAccessorAuthentication authentication = IWAccessorAuthenticationByPassword.create(service, "alice", null, "alice-secret", 0);
        assertInstanceOf(IWUser.class, authentication.getAccessor());
        assertEquals("alice", authentication.getAccessor().getName(service));
        assertEquals(IWRole.lookupByName(service, "author"), authentication.getRole());
        assertTrue(authentication.isValid(service));

        // The string form names the session, so a second object built from it shares the session's
        // validity.
        IWAccessorAuthentication again = IWAccessorAuthentication.createFromString(service, authentication.getAsString(service));
        assertEquals(authentication.getAccessor(), again.getAccessor());
        assertTrue(again.isValid(service));

        // Once the context carries this authentication, the special name self resolves to its
        // accessor.
        service.getContext().setAccessorAuthentication(authentication);
        assertEquals(authentication.getAccessor(), IWTrustee.lookupBySpecialName(service, "self"));

        // Expiring the session through one object makes the other object built from the same
        // string invalid too.
        authentication.setExpirationTime(service, new Date(System.currentTimeMillis() - 1000));
        assertFalse(again.isValid(service));
        // Moving the expiration into the future makes it valid again, until invalidate ends it.
        authentication.setExpirationTime(service, new Date(System.currentTimeMillis() + 60000));
        assertTrue(authentication.isValid(service));
        authentication.invalidate(service);
        assertFalse(authentication.isValid(service));
    }

    @Test
    void accessorAndRoleFormsByPasswordAndByFile() throws Exception
    {
        IWAccessService service = StandIn.locate("IWAccessService");
        IWAccessor bob = IWAccessorAuthentication.authenticateUserByPassword(service, "bob", "bob-secret", null, 0).getAccessor();
        IWRole editor = IWRole.lookupByName(service, "editor");
        IWAccessorAuthentication byPassword = IWAccessorAuthenticationByPassword.create(service, bob, editor, "bob-secret", 0);
        assertEquals(editor, byPassword.getRole());

        IWAccessorAuthentication byFile = IWAccessorAuthenticationByFile.create(service, "carol", "carol-secret", 60);
        assertInstanceOf(IWAccessorAuthenticationByFile.class, byFile);
        assertEquals("carol", byFile.getAccessor().getName(service));
        assertTrue(byFile.isValid(service));
        assertTrue(IWAccessorAuthenticationByFile.create(service, bob, editor, 0).isValid(service));
    }

    @Test
    void setRoleAndSetAccessorMoveTheSessionToANewTokenAndAreCheckedAsCreateChecksThem() throws Exception
    {
        IWAccessService service = StandIn.locate("IWAccessService");
        IWAccessorAuthentication authentication = IWAccessorAuthenticationByPassword.create(service, "alice", null, "alice-secret", 0);
        // The string from before the role change; it must stop working once setRole moves the
        // session to a new token.
        String old = authentication.getAsString(service);
        IWRole editor = IWRole.lookupByName(service, "editor");
        authentication.setRole(service, editor);
        assertEquals(editor, IWAccessorAuthentication.createFromString(service, authentication.getAsString(service)).getRole());
        assertThrows(IWAccessorAuthentication.InvalidException.class, () -> IWAccessorAuthentication.createFromString(service, old));

        IWAccessor bob = IWAccessorAuthentication.authenticateUserByPassword(service, "bob", "bob-secret", null, 0).getAccessor();
        // setAccessor keeps the role, so the moved session holds the new accessor with editor.
        authentication.setAccessor(service, bob);
        IWAccessorAuthentication moved = IWAccessorAuthentication.createFromString(service, authentication.getAsString(service));
        assertEquals(bob, moved.getAccessor());
        assertEquals(editor, moved.getRole());

        IWRole author = IWRole.lookupByName(service, "author");
        // The accessor here does not hold author, and the refusal arrives as a RemoteException
        // with RoleDeniedException two causes down; the role and the session stay as they were.
        java.rmi.RemoteException denied = assertThrows(java.rmi.RemoteException.class, () -> authentication.setRole(service, author));
        assertEquals(author, ((IWAccessor.RoleDeniedException) denied.getCause().getCause()).getRole());
        assertEquals(editor, authentication.getRole());
        assertTrue(authentication.isValid(service));
    }

    @Test
    void wrongPasswordUnknownNameAndRoleNotHeldAreRefused() throws Exception
    {
        IWAccessService service = StandIn.locate("IWAccessService");
        // A wrong password throws AuthenticateException that still names the accessor it was
        // checked against.
        IWAccessor.AuthenticateException wrong = assertThrows(IWAccessor.AuthenticateException.class,
            () -> IWAccessorAuthenticationByPassword.create(service, "alice", null, "guess", 0));
        assertEquals("alice", wrong.getAccessor().getName(service));
        assertThrows(IWAccessor.AuthenticateException.class,
            () -> IWAccessorAuthenticationByFile.create(service, "alice", "guess", 0));
        assertEquals("nobody", assertThrows(IWTrustee.UnknownNameException.class,
            () -> IWAccessorAuthentication.authenticateUserByPassword(service, "nobody", "x", null, 0)).getName());
        // The third argument of create is a role name, so an unknown one throws
        // UnknownNameException carrying that name.
        assertEquals("elsewhere", assertThrows(IWTrustee.UnknownNameException.class,
            () -> IWAccessorAuthenticationByPassword.create(service, "alice", "elsewhere", "alice-secret", 0)).getName());
        assertThrows(IWAccessorAuthentication.InvalidException.class,
            () -> IWAccessorAuthentication.createFromString(service, "no-such-session"));

        // The first member of writers, or null if the collection is not a List.
        IWAccessor alice = IWTrusteeGroup.lookupByName(service, "writers").getTrusteeCollection(service, null, 0)
            instanceof java.util.List<?> list ? (IWAccessor) list.get(0) : null;
        IWRole administrator = IWRole.lookupByName(service, "administrator");
        // Asking for a role the accessor does not hold fails directly with RoleDeniedException,
        // unlike the wrapped form that setRole gives.
        IWAccessor.RoleDeniedException denied = assertThrows(IWAccessor.RoleDeniedException.class,
            () -> IWAccessorAuthenticationByPassword.create(service, alice, administrator, "alice-secret", 0));
        assertEquals(administrator, denied.getRole());
        assertThrows(IWAccessor.RoleDeniedException.class,
            () -> IWAccessorAuthenticationByFile.create(service, alice, administrator, 0));
    }
}
