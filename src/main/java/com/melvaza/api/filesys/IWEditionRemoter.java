package com.melvaza.api.filesys;

/**
 * Remote interface for edition operations. Every method declares RemoteException, which
 * java.rmi.Remote requires of remote methods. Parameter types and their order are repeated in the
 * operation signatures and reflective lookups of IWEditionRemoterImpl_Stub, so a signature change
 * here needs the same change there. The two createBranch overloads differ only in whether an
 * IWAccessor comes before the trustee group.
 */
interface IWEditionRemoter extends java.rmi.Remote {

    /**
     * The <b><tt>setIsVisible</tt></b> remote method sets whether
     * an edition is visible.
     */
    void setIsVisible (
        com.melvaza.api.filesys.IWFileSysService.Context context,
        com.melvaza.api.filesys.IWEdition edition,
        boolean visible
    ) throws java.rmi.RemoteException;

    /**
     * The <b><tt>createBranch</tt></b> remote method creates a new IWBranch.
     */
    com.melvaza.api.filesys.IWBranch createBranch (
        com.melvaza.api.filesys.IWFileSysService.Context context,
        com.melvaza.api.filesys.IWEdition edition,
        String name,
        com.melvaza.api.access.IWAccessor owner,
        com.melvaza.api.access.IWTrusteeGroup group,
        Object multi,
        String description,
        byte user_type
    ) throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException;

    /**
     * The <b><tt>createBranch</tt></b> remote method creates a new IWBranch.
     */
    com.melvaza.api.filesys.IWBranch createBranch (
        com.melvaza.api.filesys.IWFileSysService.Context context,
        com.melvaza.api.filesys.IWEdition edition,
        String name,
        com.melvaza.api.access.IWTrusteeGroup group,
        Object multi,
        String description,
        byte user_type
    ) throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException;

    /**
     * The <b><tt>createWorkArea</tt></b> remote method creates a new IWWorkArea.
     */
    com.melvaza.api.filesys.IWWorkArea createWorkArea (
        com.melvaza.api.filesys.IWFileSysService.Context context,
        com.melvaza.api.filesys.IWEdition edition,
        String name,
        com.melvaza.api.access.IWAccessor owner,
        com.melvaza.api.access.IWTrusteeGroup group,
        Object multi,
        String description
    ) throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException;

    /**
     * The <b><tt>getDefaultInitialName</tt></b> remote method returns the default
     * initial name.
     */
    String getDefaultInitialName (
        com.melvaza.api.filesys.IWFileSysService.Context context
    ) throws java.rmi.RemoteException;
}
