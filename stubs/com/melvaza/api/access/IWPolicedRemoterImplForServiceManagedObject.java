/*
 * Stand-in server part (not the product): the remoter behind IWPolicedMixinRemoter, exported by
 * IWStandInServer. It keeps the policy of every policed object (files, stores, versions,
 * workflows, tasks, trustees, services) in memory, keyed by the object itself (their equals is by
 * id); a null target or a service object means the service of the caller's context. The other
 * policed remoters and the five service remoters hand their calls to POLICIES.
 *
 * The operations are "read", "write" and "execute". An op is permitted when the policy set (or the
 * default policy, a role collection of every role) says so:
 * - role collection: the role of the accessor-and-role is in the collection;
 * - Windows ACL: the first grant or deny element whose opMask has the op's bit (bit = index of the
 *   op) and whose trustee is the accessor, its role or a group holding the accessor, decides;
 * - Unix permissions: the rwx bits of the owner, else of the group when the accessor is in it,
 *   else of the others; the owner and group are a file-system object's own, and for an object
 *   that keeps none the accessor who set the policy and that accessor's default group.
 */
package com.melvaza.api.access;

import com.melvaza.api.filesys.IWFsStandIn;
import com.melvaza.api.filesys.IWPathNamedObject;
import com.melvaza.api.filesys.IWUnixPermissionsPolicy;
import com.melvaza.api.service.IWService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IWPolicedRemoterImplForServiceManagedObject implements IWPolicedMixinRemoter
{
    /** Shared with the service remoters, whose policed calls land here. */
    public static final IWPolicedRemoterImplForServiceManagedObject POLICIES = new IWPolicedRemoterImplForServiceManagedObject();

    static final List<String> OPS = Arrays.asList("read", "write", "execute");

    private static final Map<Object, IWPolicy> policies = new HashMap<>();
    private static final Map<Object, IWAccessor> owners = new HashMap<>();

    private static Object keyOf(IWService.Context context, IWPolicedMixin target)
    {
        if (target == null)
            return context.getClass().getEnclosingClass();
        return target instanceof IWService ? target.getClass() : target;
    }

    private static int opIndex(IWPolicedMixin target, String op)
    {
        int index = OPS.indexOf(op);
        if (index < 0)
            throw new IWPolicedMixin.IllegalOpException(target, op);
        return index;
    }

    private static boolean permitted(IWService.Context context, Object key, int op, IWAccessorAndRole who)
    {
        IWPolicy policy;
        IWAccessor owner;
        synchronized (policies) {
            policy = policies.containsKey(key) ? policies.get(key) : defaultPolicy();
            owner = owners.get(key);
        }
        if (who == null) {
            Object authentication = context.getAccessorAuthentication();
            who = authentication instanceof IWAccessorAndRole ? (IWAccessorAndRole) authentication
                : new IWAccessorAndRole(IWStandInAccounts.accessorOf(context), null);
        }
        if (policy instanceof IWRoleCollectionPolicy)
            return who.getRole() != null && ((Collection<?>) ((IWRoleCollectionPolicy) policy).getRoleCollection()).contains(who.getRole());
        if (policy instanceof IWWindowsAccessControlListPolicy) {
            for (Object element : (Collection<?>) ((IWWindowsAccessControlListPolicy) policy).getElementSequence()) {
                boolean grant = element instanceof IWWindowsAccessControlListPolicy.GrantElement;
                int opMask = grant ? ((IWWindowsAccessControlListPolicy.GrantElement) element).opMask
                    : ((IWWindowsAccessControlListPolicy.DenyElement) element).opMask;
                IWTrustee trustee = grant ? ((IWWindowsAccessControlListPolicy.GrantElement) element).trustee
                    : ((IWWindowsAccessControlListPolicy.DenyElement) element).trustee;
                if ((opMask & (1 << op)) != 0 && matches(trustee, who))
                    return grant;
            }
            return false;
        }
        if (policy instanceof IWUnixPermissionsPolicy) {
            int mask = ((IWUnixPermissionsPolicy) policy).getPermissionsMask();
            IWAccessor kept = key instanceof IWPathNamedObject ? IWFsStandIn.ownerOf((IWPathNamedObject) key) : null;
            IWTrusteeGroup group = kept != null ? IWFsStandIn.groupOf((IWPathNamedObject) key) : owner == null ? null : IWStandInAccounts.defaultGroupOf(owner);
            owner = kept != null ? kept : owner;
            if (owner != null && owner.equals(who.getAccessor()))
                mask >>= 6;
            else if (group != null && IWStandInAccounts.isMember(group, who.getAccessor()))
                mask >>= 3;
            return (mask & (4 >> op)) != 0;
        }
        return false;
    }

    private static boolean matches(IWTrustee trustee, IWAccessorAndRole who)
    {
        return trustee != null && (trustee.equals(who.getAccessor()) || trustee.equals(who.getRole())
            || (trustee instanceof IWTrusteeGroup && IWStandInAccounts.isMember((IWTrusteeGroup) trustee, who.getAccessor())));
    }

    private static IWPolicy defaultPolicy()
    {
        return new IWRoleCollectionPolicy(IWStandInAccounts.allRoles());
    }

    public IWPolicy getDefaultPolicy(com.melvaza.api.service.IWService.Context context, IWPolicedMixin target)
        throws java.rmi.RemoteException
        { return defaultPolicy(); }

    public Object getOpCollection(com.melvaza.api.service.IWService.Context context, IWPolicedMixin target)
        throws java.rmi.RemoteException
        { return new ArrayList<>(OPS); }

    public Object getOpCollectionPermitted(com.melvaza.api.service.IWService.Context context, IWPolicedMixin target, IWAccessorAndRole accessorAndRole)
        throws java.rmi.RemoteException
    {
        List<String> permitted = new ArrayList<>();
        for (int op = 0; op < OPS.size(); op++)
            if (permitted(context, keyOf(context, target), op, accessorAndRole))
                permitted.add(OPS.get(op));
        return permitted;
    }

    public IWPolicy getPolicy(com.melvaza.api.service.IWService.Context context, IWPolicedMixin target)
        throws java.rmi.RemoteException
    {
        synchronized (policies) {
            IWPolicy policy = policies.get(keyOf(context, target));
            return policy != null ? policy : defaultPolicy();
        }
    }

    public boolean isOpPermitted(com.melvaza.api.service.IWService.Context context, IWPolicedMixin target, String op, IWAccessorAndRole accessorAndRole)
        throws java.rmi.RemoteException
        { return permitted(context, keyOf(context, target), opIndex(target, op), accessorAndRole); }

    public void setPolicy(com.melvaza.api.service.IWService.Context context, IWPolicedMixin target, IWPolicy policy)
        throws java.rmi.RemoteException
    {
        Object key = keyOf(context, target);
        synchronized (policies) {
            if (policy == null) {
                policies.remove(key);
                owners.remove(key);
            } else {
                policies.put(key, policy);
                owners.put(key, IWStandInAccounts.accessorOf(context));
            }
        }
    }
}
