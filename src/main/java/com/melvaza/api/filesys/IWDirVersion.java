/*
 * Represents one version of a directory on top of IWFileVersion, reading its data through the
 * superclass and fetching child names through the service's directory-version remoter.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.utility.IWSelector;

import java.io.Serializable;
import java.rmi.RemoteException;

public class IWDirVersion extends IWFileVersion
{
    /**
     * Extends Serializable so that a selector can be marshalled as an argument of the remote
     * child-name call.
     */
    public interface ChildNameSelector extends IWSelector, Serializable
    {
    }


    public static final int cnoNone      = 0;
    public static final int cnoName      = 1;
    public static final int cnoNameExtension = 2;

    public IWDir.Data getDirVersionData(IWFileSysService service)
        throws RemoteException
    {
        // Narrows the superclass result; a data object that is not IWDir.Data throws
        // ClassCastException.
        return (IWDir.Data) super.getServiceManagedObjectData(service);
    }   

    public Object getChildNameCollection(IWFileSysService service, IWDirVersion.ChildNameSelector selector, int direction)
        throws RemoteException
    {
        return service.getRemoterAggregate().dirVersionRemoter.getChildNameCollection(
            service.getFileSysContext(), this, selector, direction);
    }

    public int getGeneralKind()
    {
        return IWDir.generalKind;
    }

    /**
     * Package-private, so only classes in this package create versions.
     */
    IWDirVersion(long serverid, long version)
    {
        super(serverid, version);
    }

}
