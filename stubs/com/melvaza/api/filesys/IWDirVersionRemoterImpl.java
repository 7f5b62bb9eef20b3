/*
 * Stand-in server part (not the product): the remoter behind IWDirVersionRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 * getChildNameCollection reads nameBehavior as the order of the names, like IWFileLock's
 * oNone, oFileName and oFileNameExtension: cnoNone keeps the recorded order (the stand-in
 * lists a folder by name), cnoName orders by name, cnoNameExtension by the text after the last
 * dot (the whole name without one), then by name. A ChildNameSelector has no member the
 * stand-in reads, so any selector, like null, gives all the names.
 */
package com.melvaza.api.filesys;

public class IWDirVersionRemoterImpl implements IWDirVersionRemoter
{
    public Object getChildNameCollection(IWFileSysService.Context context, IWDirVersion dirVersion, IWDirVersion.ChildNameSelector selector, int nameBehavior)
        throws java.rmi.RemoteException
        { return IWFsVersionsStandIn.childNames(dirVersion, nameBehavior); }
}
