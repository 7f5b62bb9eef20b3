/*
 * Stand-in server part (not the product): the accounts of the stand-in server. Users, roles and
 * groups come from accounts.properties (next to this class on the classpath); role grants and
 * group members then change in memory. Ids are unique across roles, groups and users.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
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
            for (String group : list(settings, "user." + name + ".groups"))
                members.get(groups.get(group)).add(user);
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
    static IWTrustee byName(String name)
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

    private IWStandInAccounts() {}
}
