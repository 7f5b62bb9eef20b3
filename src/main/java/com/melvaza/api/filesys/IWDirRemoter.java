/*
 * Remote interface for the directory operations that IWDir forwards to the server. Each method
 * takes the caller's IWFileSysService.Context, and the child operations also take the parent file.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWTrusteeGroup;
import com.melvaza.api.service.IWServiceManagedObject;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Package-private, so only classes in this package can call it.
 */
interface IWDirRemoter
    extends Remote
{
    String getAreaRootName(IWFileSysService.Context serviceContext) throws RemoteException;
    
    /**
     * The parent is typed IWFile even though IWDir passes itself.
     */
    IWSimpleFile createChildSimpleFile(
	IWFileSysService.Context serviceContext,
	IWFile parent,
	String name,
	IWTrusteeGroup trustees,
	Object options,
	String comment)
	throws
	    IWServiceManagedObject.AlreadyExistsException,
	    RemoteException;
	
    IWDir createChildDir(
	IWFileSysService.Context serviceContext,
	IWFile parent,
	String name,
	IWTrusteeGroup trustees,
	Object options,
	String comment)
	throws
	    IWServiceManagedObject.AlreadyExistsException,
	    RemoteException;
	
    IWSymLink createChildSymLink(
	IWFileSysService.Context serviceContext,
	IWFile parent,
	String name,
	IWTrusteeGroup trustees,
	Object options,
	String comment,
	String targetPathName)
	throws
	    IWServiceManagedObject.AlreadyExistsException,
	    RemoteException;

	/**
	 * Returns Object, so callers cast the collection themselves; IWDir passes includeHoles through
	 * unchanged.
	 */
	Object getChildDataCollection(
	IWFileSysService.Context serviceContext,
	IWFile parent,
	boolean includeHoles)
        throws RemoteException;
}
