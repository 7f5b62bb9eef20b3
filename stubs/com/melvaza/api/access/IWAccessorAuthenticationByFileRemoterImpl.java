/*
 * Stand-in server part (not the product): the remoter behind IWAccessorAuthenticationByFileRemoter,
 * exported by IWStandInServer. It hands out a fresh path in the temporary folder and, on create,
 * checks that the client made a file there (client and stand-in share the file system). The
 * expiration is an interval in seconds from now, 0 meaning none.
 */
package com.melvaza.api.access;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class IWAccessorAuthenticationByFileRemoterImpl implements IWAccessorAuthenticationByFileRemoter
{
    private static final Set<String> issuedPaths = new HashSet<>();

    public IWAccessorAuthentication create(IWAccessService.Context context, String name, String password, long expirationIntervalSeconds, byte[] encodedPath)
        throws IWTrustee.UnknownNameException, IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException, java.rmi.RemoteException, java.io.IOException
    {
        IWUser user = IWStandInAccounts.userNamed(name);
        checkFile(user, encodedPath);
        return IWStandInAccounts.authenticate(user, null, password, true, expiration(expirationIntervalSeconds), true);
    }

    public IWAccessorAuthentication create(IWAccessService.Context context, IWAccessor accessor, IWRole role, long expirationIntervalSeconds, byte[] encodedPath)
        throws IWAccessor.AuthenticateException, IWAccessor.RoleDeniedException, java.rmi.RemoteException, java.io.IOException
    {
        checkFile(accessor, encodedPath);
        return IWStandInAccounts.authenticate(accessor, role, null, false, expiration(expirationIntervalSeconds), true);
    }

    public IWAccessorAuthenticationByFileRemoter.PathAndEncodedPath getPathAndEncodedPath(IWAccessService.Context context)
        throws java.rmi.RemoteException
    {
        byte[] nonce = new byte[8];
        IWStandInAccounts.random.nextBytes(nonce);
        PathAndEncodedPath pathAndEncodedPath = new PathAndEncodedPath();
        pathAndEncodedPath.path = new File(System.getProperty("java.io.tmpdir"), "standin-auth-" + IWStandInAccounts.hex(nonce)).getPath();
        pathAndEncodedPath.encodedPath = pathAndEncodedPath.path.getBytes(StandardCharsets.UTF_8);
        synchronized (issuedPaths) {
            issuedPaths.add(pathAndEncodedPath.path);
        }
        return pathAndEncodedPath;
    }

    /** The path must be one this remoter handed out, used once, and the file must be there. */
    private static void checkFile(IWAccessor accessor, byte[] encodedPath) throws IWAccessor.AuthenticateException
    {
        String path = encodedPath == null ? null : new String(encodedPath, StandardCharsets.UTF_8);
        boolean issued;
        synchronized (issuedPaths) {
            issued = issuedPaths.remove(path);
        }
        if (!issued || !new File(path).isFile())
            throw new IWAccessor.AuthenticateException(accessor);
    }

    private static Date expiration(long expirationIntervalSeconds)
    {
        return expirationIntervalSeconds == 0 ? null : new Date(System.currentTimeMillis() + expirationIntervalSeconds * 1000);
    }
}
