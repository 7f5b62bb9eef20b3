package com.melvaza.api.filesys;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.access.IWTrusteeGroup;
import com.melvaza.api.service.IWServiceManagedObject;

/**
* An edition snapshot, from which branches and work areas can be created.
*/
 public class IWEdition extends IWSnapshot {
    /**
     * Fixed so that serialized editions stay compatible between client and server.
     */
    static final long serialVersionUID = -4551718952519242203L;
    /**
     * getGeneralKind returns this value for every edition.
     */
    public static final int generalKind = 10;

    /**
    * Returns the default name of a new <em>Edition</em>.
    *
    * @return default Edition name
    */
    public static String getDefaultInitialName (IWFileSysService es) throws java.rmi.RemoteException {
        // This is static because it needs only the service, not an existing edition.
        return es.getRemoterAggregate().editionRemoter.getDefaultInitialName(es.getFileSysContext());
    }

    // Generalization:
    public int getGeneralKind () {
        return generalKind;
    }

    /**
    * Returns collection of Branches off <b>this</b> object or collects
    * information about those Branches.
    */
    public Object getBranchCollection (IWFileSysService areaService,
                                       IWPathNamedObject.Selector selector,
                                       int branchInfoMask) throws java.rmi.RemoteException {

        // The cast runs before the null check, which is fine because a null cast succeeds. Any
        // non-null selector that is not a SimpleSelector throws ClassCastException here.
        IWPathNamedObject.SimpleSelector simSel = (IWPathNamedObject.SimpleSelector) selector;
        // A null selector is replaced by a fresh SimpleSelector with acceptKindMask kmBranch, so
        // getRelatedCollection never receives null from this method.
        if (selector == null) {
            simSel = new IWPathNamedObject.SimpleSelector();
            simSel.acceptKindMask = kmBranch;
        }
        // This uses a different relation mask from getSnapshotCollection in IWDynamicArea.
        return getRelatedCollection(areaService, rkmBranchBasedOnEdition, simSel, branchInfoMask);
    }

    /**
    * Specifies whether the Edition object is visible.
    * Pass <code>true</code> to include the object; <code>false</code> to
    * exclude it.
    */
    public void setIsVisible (IWFileSysService areaService, boolean visible) throws java.rmi.RemoteException {
        areaService.getRemoterAggregate().editionRemoter.setIsVisible(areaService.getFileSysContext(), this, visible);
    }

    /**
    * Gets the data that describes <b>this</b> object.
    */
    public IWSnapshot.Data getEditionData (IWFileSysService areaService) throws java.rmi.RemoteException {
        // The cast assumes the service returns IWSnapshot.Data for an edition. Any other type
        // throws ClassCastException.
        return (IWSnapshot.Data) getServiceManagedObjectData(areaService);
    }

    /**
    * Creates a branch off this edition, setting its group.<p>
    *
    * Throws IWServiceManagedObject.AlreadyExistsException if another object with an equal name
    * already exists.
    */
    public IWBranch createBranch (IWFileSysService es, String name, IWTrusteeGroup group, Object multi, String description, byte user_type) throws IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException {
        // This overload has no owner parameter. The remote side decides the owner.
        return es.getRemoterAggregate().editionRemoter.createBranch(es.getFileSysContext(), this, name, group, multi, description, user_type);
    }

    /**
    * Creates a branch off this edition, setting its owner and group.
    */
    public IWBranch createBranch (IWFileSysService es, String name, IWAccessor owner, IWTrusteeGroup group, Object multi, String description, byte user_type) throws IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException {
        // Both overloads pass user_type through unchanged.
        return es.getRemoterAggregate().editionRemoter.createBranch(es.getFileSysContext(), this, name, owner, group, multi, description, user_type);
    }

    /**
    * Creates a work area from this edition, setting its owner and group.
    */
    public IWWorkArea createWorkArea (IWFileSysService es, String name, IWAccessor owner, IWTrusteeGroup group, Object multi, String description) throws IWServiceManagedObject.AlreadyExistsException, java.rmi.RemoteException {
        return es.getRemoterAggregate().editionRemoter.createWorkArea(es.getFileSysContext(), this, name, owner, group, multi, description);
    }

    /**
     * The constructor is package-private, so editions are created only by code in this package.
     */
    IWEdition (long id, long fileSystemId) {
        super (id, fileSystemId);
    }
}
