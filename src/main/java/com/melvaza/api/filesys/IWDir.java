package com.melvaza.api.filesys;

import com.melvaza.api.access.IWTrusteeGroup;
import com.melvaza.api.service.IWServiceManagedObject;

import java.rmi.RemoteException;

/**
 * Directory node. Its child operations go to the service's dirRemoter, with this directory as the
 * parent.
 */
public class IWDir extends IWFile
{
    /**
     * Value getGeneralKind returns for every directory.
     */
    public static final int generalKind = 12;

    
    public static class Data
	extends IWFile.Data
    {
	public int numNonHoleChildren;
    }
    
    /**
     * Access the Data for this object. 
     * @param service
     * @return The Data.
     */
    public Data getDirData(IWFileSysService service) throws RemoteException
    {
	// Throws ClassCastException if the service returns data that is not an IWDir.Data.
	return (Data)getServiceManagedObjectData(service);
    }
    
    private static String getAreaRootName(IWFileSysService service) throws RemoteException
    {
	return service.getRemoterAggregate().dirRemoter.getAreaRootName(
	    service.getFileSysContext());
    }
    
    /**
     * @param service
     * @param name
     * @param trustees
     * @param options
     * @param comment
     * @return A newly created file.
     * @see IWServiceManagedObject.AlreadyExistsException
     * @exception com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException
     * If a child of this name already exists.
     */
    public IWSimpleFile createChildSimpleFile(
	IWFileSysService service,
	String name,
	IWTrusteeGroup trustees,
	Object options,
	String comment)
	throws
	    IWServiceManagedObject.AlreadyExistsException,
	    RemoteException
    {
	// Nothing is created locally. A duplicate name surfaces as AlreadyExistsException from the
	// remote call.
	return service.getRemoterAggregate().dirRemoter.createChildSimpleFile(
	    service.getFileSysContext(),
	    this,
	    name,
	    trustees,
	    options,
	    comment);
    }
    
    /**
     * @param service
     * @param name
     * @param trustees
     * @param options
     * @param comment
     * @return A newly created directory.
     * @see IWServiceManagedObject.AlreadyExistsException
     * @exception com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException
     * If a child of this name already exists.
     */
    public IWDir createChildDir(
	IWFileSysService service,
	String name,
	IWTrusteeGroup trustees,
	Object options, 
	String comment)
	throws
	    IWServiceManagedObject.AlreadyExistsException,
	    RemoteException
    {
	return service.getRemoterAggregate().dirRemoter.createChildDir(
	    service.getFileSysContext(),
	    this,
	    name,
	    trustees,
	    options, 
	    comment);
    }
    
    /**
     * @param service
     * @param name
     * @param trustees
     * @param options
     * @param comment
     * @param targetPathName
     * @return A newly created symbolic link.
     * @exception com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException
     * If a child of this name already exists.
     */
    public IWSymLink createChildSymLink(
	IWFileSysService service,
	String name,
	IWTrusteeGroup trustees,
	Object options,
	String comment,
	String targetPathName)
	throws
	    IWServiceManagedObject.AlreadyExistsException,
	    RemoteException
    {
	return service.getRemoterAggregate().dirRemoter.createChildSymLink(
	    service.getFileSysContext(),
	    this,
	    name,
	    trustees,
	    options,
	    comment,
	    targetPathName);
    }
    
    public Object getChildDataCollection(
	IWFileSysService service,
	boolean includeHoles)
        throws RemoteException
    {
	// includeHoles is passed through unchanged; this class does no filtering of its own.
	return service.getRemoterAggregate().dirRemoter.getChildDataCollection(
	    service.getFileSysContext(),
	    this,
	    includeHoles);	
    }

    public int getGeneralKind()
    {
	return generalKind;
    }
    
    /**
     * Package-private, so only code in this package builds directories from raw ids.
     */
    IWDir(
	final long theId,
	final long theDataId,
	final long theTreeId)
    {
	super(theId, theDataId, theTreeId);
    }
    
    /**
     * Keep this stable. Directories are passed as arguments over the remote interface, so every
     * side needs the same value.
     */
    static final long serialVersionUID = -3962537032791009312L;
}
