/*
 * Stand-in server part (not the product): the remoter behind IWEditionRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWEditionRemoterImpl implements IWEditionRemoter
{
    public IWWorkArea createWorkArea(IWFileSysService.Context context, IWEdition edition, String name, com.melvaza.api.access.IWAccessor owner, com.melvaza.api.access.IWTrusteeGroup group, Object options, String description)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
    {
        String path = IWFsStandIn.pathOf(IWFsStandIn.existing(edition));
        return makeWorkArea(context, IWFsStandIn.branchPathOf(path), path, name, description);
    }

    /** Makes a work area of a branch holding a copy of an edition's content. */
    static IWWorkArea makeWorkArea(IWFileSysService.Context context, String branchPath, String editionPath, String name, String description)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException
    {
        String path = IWFsStandIn.childPath(branchPath + "/" + IWFsStandIn.WORKAREA, name);
        IWWorkArea area = (IWWorkArea) IWFsStandIn.create(context, path, true, description);
        if (editionPath != null)
            for (String child : IWFsStandIn.childNames(editionPath))
                IWFsStandIn.copyTree(new java.io.File(IWFsStandIn.root(), editionPath + "/" + child), new java.io.File(IWFsStandIn.root(), path + "/" + child));
        IWFsStandIn.made(context, path);
        return area;
    }

    public String getDefaultInitialName(IWFileSysService.Context context)
        throws java.rmi.RemoteException
        { return IWFsStandIn.INITIAL_EDITION; }

    public void setIsVisible(IWFileSysService.Context context, IWEdition edition, boolean isVisible)
        throws java.rmi.RemoteException
        { IWFsStandIn.setHidden(IWFsStandIn.pathOf(IWFsStandIn.existing(edition)), !isVisible); }

    public IWBranch createBranch(IWFileSysService.Context context, IWEdition edition, String name, com.melvaza.api.access.IWAccessor owner, com.melvaza.api.access.IWTrusteeGroup group, Object options, String description, byte userType)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
        { return createBranch(context, edition, name, group, options, description, userType); }

    public IWBranch createBranch(IWFileSysService.Context context, IWEdition edition, String name, com.melvaza.api.access.IWTrusteeGroup group, Object options, String description, byte userType)
        throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException
    {
        String path = IWFsStandIn.pathOf(IWFsStandIn.existing(edition));
        return IWFsStandIn.makeBranch(context, IWFsStandIn.childPath(IWFsStandIn.branchPathOf(path), name), path, description);
    }
}
