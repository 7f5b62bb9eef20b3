/*
 * Stand-in server part (not the product): the accounts of the stand-in server. Users, roles and
 * groups come from accounts.properties (next to this class on the classpath); role grants and
 * group members then change in memory. Ids are unique across roles, groups and users.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceManagedObject;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public final class IWStandInAccounts
{
    static final Map<String, IWRole> roles = new LinkedHashMap<>();
    static final Map<String, IWTrusteeGroup> groups = new LinkedHashMap<>();
    static final Map<String, IWUser> users = new LinkedHashMap<>();
    static final Map<IWTrustee, String> names = new HashMap<>();
    static final Map<IWTrustee, String> passwords = new HashMap<>();
    static final Map<IWTrustee, Set<IWRole>> roleGrants = new HashMap<>();
    static final Map<IWTrustee, Set<IWTrustee>> members = new LinkedHashMap<>();
    static final Map<String, IWTrustee> specialNames = new LinkedHashMap<>();
    static final List<String> domains = new ArrayList<>();
    static final Map<IWTrustee, IWTrusteeGroup> defaultGroups = new HashMap<>();
    static IWTrusteeGroup defaultGroup;
    static IWUser defaultUser;

    static {
        Properties settings = new Properties();
        try (InputStream in = IWStandInAccounts.class.getResourceAsStream("accounts.properties")) {
            settings.load(in);
        } catch (IOException | NullPointerException ex) {
            throw new ExceptionInInitializerError("accounts.properties: " + ex);
        }
        long id = 1;
        for (String name : list(settings, "roles"))
            put(roles, name, new IWRole(id++));
        for (String name : list(settings, "groups")) {
            IWTrusteeGroup group = new IWTrusteeGroup(id++);
            put(groups, name, group);
            members.put(group, new LinkedHashSet<>());
        }
        defaultGroup = groups.get(settings.getProperty("defaultGroup"));
        for (String name : list(settings, "users")) {
            IWUser user = new IWUser(id++);
            put(users, name, user);
            passwords.put(user, settings.getProperty("user." + name + ".password", ""));
            Set<IWRole> granted = new LinkedHashSet<>();
            for (String role : list(settings, "user." + name + ".roles"))
                granted.add(roles.get(role));
            roleGrants.put(user, granted);
            for (String group : list(settings, "user." + name + ".groups")) {
                members.get(groups.get(group)).add(user);
                defaultGroups.putIfAbsent(user, groups.get(group));
            }
        }
        defaultUser = users.get(settings.getProperty("defaultUser"));
        for (String key : settings.stringPropertyNames())
            if (key.startsWith("special."))
                specialNames.put(key.substring("special.".length()), byName(settings.getProperty(key)));
        domains.addAll(list(settings, "domains"));
    }

    private static List<String> list(Properties settings, String key)
    {
        List<String> values = new ArrayList<>();
        for (String value : settings.getProperty(key, "").split(","))
            if (!value.trim().isEmpty())
                values.add(value.trim());
        return values;
    }

    private static <T extends IWTrustee> void put(Map<String, T> byName, String name, T trustee)
    {
        byName.put(name, trustee);
        names.put(trustee, name);
    }

    /** The user, group or role of this name, or null. */
    public static IWTrustee byName(String name)
    {
        if (users.containsKey(name))
            return users.get(name);
        if (groups.containsKey(name))
            return groups.get(name);
        return roles.get(name);
    }

    /**
     * The accessor of the context's authentication, or the default user when the context carries
     * none. Other stand-in parts use it for lock owners, modifiers and the like.
     */
    public static IWAccessor accessorOf(IWService.Context context)
    {
        Object authentication = context == null ? null : context.getAccessorAuthentication();
        if (authentication instanceof IWAccessorAndRole && ((IWAccessorAndRole) authentication).getAccessor() != null)
            return ((IWAccessorAndRole) authentication).getAccessor();
        return defaultUser;
    }

    /** The name of a trustee (user, group or role) of the stand-in, or null. */
    public static String nameOf(IWTrustee trustee)
    {
        synchronized (IWStandInAccounts.class) {
            return names.get(trustee);
        }
    }

    /**
     * Registers the access service's handler for its trustees (roles, groups, users): one is valid
     * while the accounts hold it, its Data is the plain record (a trustee's state is read through
     * its own calls), and its service-independent id is its id.
     */
    static void registerHandler()
    {
        com.melvaza.api.service.IWServiceManagedObjectRemoterImpl.register(IWAccessService.Context.class, new com.melvaza.api.service.IWServiceManagedObjectRemoter() {
            public IWServiceManagedObject lookupByServiceIndependentId(IWService.Context context, String serviceIndependentId)
            {
                long id = Long.parseLong(serviceIndependentId);
                synchronized (IWStandInAccounts.class) {
                    for (IWTrustee trustee : names.keySet())
                        if (trustee.id == id)
                            return trustee;
                }
                return null;
            }

            public boolean isValid(IWService.Context context, IWServiceManagedObject object)
                { return object instanceof IWTrustee && nameOf((IWTrustee) object) != null; }

            public String getServiceIndependentId(IWService.Context context, IWServiceManagedObject object)
                { return Long.toString(((IWTrustee) valid(object)).id); }

            public IWServiceManagedObject.Data getData(IWService.Context context, IWServiceManagedObject object)
            {
                valid(object);
                return new IWServiceManagedObject.Data();
            }

            private IWServiceManagedObject valid(IWServiceManagedObject object)
            {
                if (!isValid(null, object))
                    throw new IWServiceManagedObject.InvalidException(object);
                return object;
            }
        });
    }

    /** Every role of the stand-in. */
    static synchronized List<IWRole> allRoles()
    {
        return new ArrayList<>(roles.values());
    }

    /** Whether the trustee is a direct member of the group. */
    public static synchronized boolean isMember(IWTrusteeGroup group, IWTrustee trustee)
    {
        Set<IWTrustee> set = members.get(group);
        return set != null && set.contains(trustee);
    }

    /** The direct members of the group; none for another trustee or none. */
    public static synchronized List<IWTrustee> membersOf(IWTrustee group)
    {
        Set<IWTrustee> set = members.get(group);
        return set == null ? new ArrayList<>() : new ArrayList<>(set);
    }

    /** The first group listed for the user, else the default group of the accounts file. */
    public static synchronized IWTrusteeGroup defaultGroupOf(IWTrustee accessor)
    {
        return defaultGroups.getOrDefault(accessor, defaultGroup);
    }

    /** The groups that hold the trustee as a direct member. */
    static synchronized List<IWTrusteeGroup> groupsOf(IWTrustee trustee)
    {
        List<IWTrusteeGroup> containing = new ArrayList<>();
        for (Map.Entry<IWTrustee, Set<IWTrustee>> entry : members.entrySet())
            if (entry.getValue().contains(trustee))
                containing.add((IWTrusteeGroup) entry.getKey());
        return containing;
    }

    /** A name space the stand-in names trustees in: its own (nsNone meaning the same). */
    static void checkNameSpace(byte nameSpace)
    {
        if (nameSpace != IWTrustee.nsNone && nameSpace != IWTrustee.nsMelvaza)
            throw new IWTrustee.UnsupportedNameSpaceException(nameSpace);
    }

    /** An authentication session; its token travels as the authentication's byte array. */
    static final class Session
    {
        IWAccessor accessor;
        IWRole role;
        Date expiration;
        boolean valid = true;
        boolean byFile;
    }

    static final Map<String, Session> sessions = new HashMap<>();
    static final SecureRandom random = new SecureRandom();

    static String hex(byte[] bytes)
    {
        return HexFormat.of().formatHex(bytes);
    }

    static synchronized IWUser userNamed(String name) throws IWTrustee.UnknownNameException
    {
        IWUser user = users.get(name);
        if (user == null)
            throw new IWTrustee.UnknownNameException(0, name);
        return user;
    }

    /**
     * Checks the password (unless the caller proved itself otherwise) and the role (null: the
     * accessor's first role), then opens a session and returns its authentication.
     */
    static synchronized IWAccessorAuthentication authenticate(IWAccessor accessor, IWRole role, String password, boolean checkPassword, Date expiration, boolean byFile)
        throws IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException
    {
        Session session = new Session();
        setAccessorAndRole(session, accessor, role, password, checkPassword);
        session.expiration = expiration;
        session.byFile = byFile;
        return authenticationOf(session, newToken(session));
    }

    /** Checks the accessor, its password and the role as authenticate does, and puts them in the session. */
    private static void setAccessorAndRole(Session session, IWAccessor accessor, IWRole role, String password, boolean checkPassword)
        throws IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException
    {
        if (!passwords.containsKey(accessor) || (checkPassword && !passwords.get(accessor).equals(password)))
            throw new IWAccessor.AuthenticateException(accessor);
        Set<IWRole> held = roleGrants.get(accessor);
        if (role == null && !held.isEmpty())
            role = held.iterator().next();
        if (role == null || !held.contains(role))
            throw new IWAccessor.RoleDeniedException(accessor, role);
        session.accessor = users.get(names.get(accessor));
        session.role = roles.get(names.get(role));
    }

    private static byte[] newToken(Session session)
    {
        byte[] token = new byte[16];
        random.nextBytes(token);
        sessions.put(hex(token), session);
        return token;
    }

    /**
     * Moves an authentication's session to another accessor or role, checked as authenticate
     * checks them (no password: the session proved itself), under a new token, which it returns.
     * A refusal comes as a RemoteException caused by the AuthenticateException or
     * RoleDeniedException that authenticate would throw.
     */
    static synchronized byte[] reissue(IWAccessorAuthentication authentication, IWAccessor accessor, IWRole role) throws java.rmi.RemoteException
    {
        Session session = sessionOf(authentication);
        Session changed = new Session();
        try {
            setAccessorAndRole(changed, accessor, role, null, false);
        } catch (IWAccessor.AuthenticateException ex) {
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
        sessions.remove(hex(authentication.byteArray));
        session.accessor = changed.accessor;
        session.role = changed.role;
        return newToken(session);
    }

    static IWAccessorAuthentication authenticationOf(Session session, byte[] token)
    {
        return session.byFile
            ? new IWAccessorAuthenticationByFile(session.accessor, session.role, session.expiration, token)
            : new IWAccessorAuthenticationByPassword(session.accessor, session.role, session.expiration, token);
    }

    /** The session of an authentication; an unknown one is invalid. */
    static synchronized Session sessionOf(IWAccessorAuthentication authentication)
    {
        Session session = authentication.byteArray == null ? null : sessions.get(hex(authentication.byteArray));
        if (session == null)
            throw new IWAccessorAuthentication.InvalidException(authentication);
        return session;
    }

    private IWStandInAccounts() {}
}
