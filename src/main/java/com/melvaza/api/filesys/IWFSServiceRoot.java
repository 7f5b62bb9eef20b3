package com.melvaza.api.filesys;

/**
An <font color = red>IW</font>FSServiceRoot defines the top element of a service-specific
system of path-named objects.  All <font color = red>IW</font>FSServiceRoot objects
compare equal.  An <font color = red>IW</font>FSServiceRoot is a special kind of
path-named object, called a store path-named object, whereby store path-named objects
can be created or mounted beneath it through a
{@link com.melvaza.api.filesys.IWFileSysService file system service}.
You cannot directly instantiate <font color = red>IW</font>FSServiceRoot objects.
**/

public class IWFSServiceRoot extends com.melvaza.api.filesys.IWPathNamedObject
    {
    /**
    The data structure that provides a snapshot of a <font color = red>IW</font>FSServiceRoot object.
    Applying the
    {@link com.melvaza.api.filesys.IWFSServiceRoot#getFSServiceRootData getFSServiceRootData}
    method returns the <font color = red>IW</font>FSServiceRoot data.

    @see com.melvaza.api.filesys.IWFSServiceRoot IWFSServiceRoot
    **/
    static public class Data extends com.melvaza.api.filesys.IWPathNamedObject.Data
        {
        public String hostName;
        public String shortHostName;
        }

    /**
    Returns the <font color = red>IW</font>FSServiceRoot data.
    <p>
    @param service
    The {@link com.melvaza.api.filesys.IWFileSysService file system service}
    instance from which the <font color = red>IW</font>FSServiceRoot object was obtained.
    **/
    public IWFSServiceRoot.Data getFSServiceRootData (com.melvaza.api.filesys.IWFileSysService service) throws java.rmi.RemoteException
        {
        // The cast assumes the service returns IWFSServiceRoot.Data for this object. Any other
        // Data type causes a ClassCastException.
        return (IWFSServiceRoot.Data) getServiceManagedObjectData(service);
        }
    /**
    Creates a new store path-named object underneath the
    <font color = red>IW</font>FSServiceRoot object.
    <p>
    @return A new store path-named object underneath the
    <font color = red>IW</font>FSServiceRoot object.
    <p>
    @param service
    The {@link com.melvaza.api.filesys.IWFileSysService file system service}
    instance from which the <font color = red>IW</font>FSServiceRoot object was
    obtained.
    <p>
    @param logicalName
    The logical name to assign to the new path-named object.
    @param locationName
    The location name to assign to the new path-named object.
    <p>
    <B><tt>
    throws</tt></B>
    <I>com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException</I>
    <BR>
    Thrown if an object under the new name already exists.
    <BR>
    <p>
    <B><tt>
    throws</tt></B>
    <I>java.rmi.RemoteException</I>
    <BR>
    Thrown if a
    <i>Java Remote Method Invocation</i>
    (RMI) error occurs.
    **/
    public com.melvaza.api.filesys.IWStorePathNamedObject createChildStore (
    com.melvaza.api.filesys.IWFileSysService service,
    String                              logicalName,
    com.melvaza.api.access.IWTrusteeGroup trusteeGroup,
    Object                              owner,
    String                              description,
    com.melvaza.api.access.IWPolicy       policy,
    String                              locationName
    )
    throws
    com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException,
    java.rmi.RemoteException
        {
        // Delegates to the service's root remoter with the service's file system context and this
        // root. The remaining arguments pass through unchanged, so their checking is left to the
        // remote side.
        return service.getRemoterAggregate().fsServiceRootRemoter.createChildStore(
        service.getFileSysContext(),
        this,
        logicalName, trusteeGroup, owner, description, policy, locationName);
        }
    /**
    Mounts a new store path-named object underneath the
    <font color = red>IW</font>FSServiceRoot object.
    <p>
    @return A new store path-named object underneath the
    <font color = red>IW</font>FSServiceRoot object.
    <p>
    @param service
    The {@link com.melvaza.api.filesys.IWFileSysService file system service}
    instance from which the <font color = red>IW</font>FSServiceRoot object was
    obtained.
    <p>
    @param logicalName
    The logical name to assign to the new path-named object.
    @param locationName
    The location name to assign to the new path-named object.
    <p>
    <B><tt>
    throws</tt></B>
    <I>com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException</I>
    <BR>
    Thrown if an object under the new name already exists.
    <BR>
    <p>
    <B><tt>
    throws</tt></B>
    <I>java.rmi.RemoteException</I>
    <BR>
    Thrown if a
    <i>Java Remote Method Invocation</i>
    (RMI) error occurs.
    **/
    public com.melvaza.api.filesys.IWStorePathNamedObject mountChildStore (
    com.melvaza.api.filesys.IWFileSysService service,
    String                              logicalName,
    com.melvaza.api.access.IWTrusteeGroup trusteeGroup,
    Object                              owner,
    String                              description,
    com.melvaza.api.access.IWPolicy       policy,
    String                              locationName
    )
    throws
    com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException,
    java.rmi.RemoteException
        {
        // Takes the same arguments and throws the same exceptions as createChildStore. Only the
        // remote operation differs: it mounts the store instead of creating it.
        return service.getRemoterAggregate().fsServiceRootRemoter.mountChildStore(
        service.getFileSysContext(),
        this,
        logicalName, trusteeGroup, owner, description, policy, locationName);
        }
    /**
     * Package-private, so code outside com.melvaza.api.filesys cannot create roots.
     */
    IWFSServiceRoot ()
        {
        // Allow only implementation package to create these!
        }

    public boolean equals (Object theObject)
        {
        // Any two roots are equal regardless of their state, including instances of subclasses.
        return theObject instanceof IWFSServiceRoot;
        }
    public int hashCode () {
        // A constant hash keeps hashCode consistent with equals, since all roots compare equal. As
        // a result, all roots land in one hash bucket.
        return 0;
    }
    /**
     * Returned by getGeneralKind for every root.
     */
    static public final int generalKind   = 1;

    public int getGeneralKind () {
        return generalKind;
    }
    }
