/*
 * Declares the file operations that can be called remotely on top of the mixed-in var-scope ones.
 * Every method takes an IWFileSysService.Context first and declares RemoteException, as a Remote
 * interface requires. All methods except collectionGetPathRelAreaRootDir then take the target
 * IWFile. copy, move and createLock also declare AlreadyExistsException. The interface is
 * package-private.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.access.IWPolicy;
import com.melvaza.api.service.IWVarScopeMixinRemoter;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

/**
* remote operations on files, in addition to the mixed-in var scope operations.
*/
interface IWFileRemoter
    extends IWVarScopeMixinRemoter,
	    Remote
{
    /**
     * Both the collection argument and the result are typed Object, so nothing here checks element
     * types and callers must cast the result.
     */
    public Object collectionGetPathRelAreaRootDir(IWFileSysService.Context $context, Object $objects)
	throws RemoteException;



    public String getPathRelAreaRootDir(IWFileSysService.Context $context, IWFile iw_obj)
	throws RemoteException;


    public void setIsPrivate(IWFileSysService.Context $context, IWFile iw_obj, boolean $is_private)
	throws RemoteException;


    public void setLastContentModTime(IWFileSysService.Context $context, IWFile iw_obj, Date $last_content_mod_time)
	throws RemoteException;




    public IWFile findCorrespondingFileInArea(IWFileSysService.Context $context, IWFile iw_obj, IWArea $in_area)
	throws RemoteException;


    public IWFile findCorrespondingFileInStaging(IWFileSysService.Context $context, IWFile iw_obj)
	throws RemoteException;


    public IWFile copy(IWFileSysService.Context $context, IWFile iw_obj, String $dest_path, boolean $overwrite)
	throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException,
    RemoteException;


    public IWFile move(IWFileSysService.Context $context, IWFile iw_obj, String $dest_path, boolean $overwrite)
	throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException,
    RemoteException;


    public void mergeWithVersion(IWFileSysService.Context $context, IWFile iw_obj, IWFileVersion $version, short $how)
	throws RemoteException;


    public IWFileLock createLock(IWFileSysService.Context $context, IWFile iw_obj, IWPolicy $policy, String $comment)
	throws com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException,
    RemoteException;


    public void unlockAndDestroy(IWFileSysService.Context $context, IWFile iw_obj)
	throws RemoteException;




    /**
     * getBasicData and getExtraData are separate remote calls for the same file, each returning
     * its own data type.
     */
    public IWFile.Data getBasicData(IWFileSysService.Context $context, IWFile iw_obj)
	throws RemoteException;

    public IWFile.ExtraDataForFileOrFileVersion getExtraData(IWFileSysService.Context $context, IWFile iw_obj)
	throws RemoteException;


    public String getRevisionString(IWFileSysService.Context $context, IWFile iw_obj)
	throws RemoteException;


}
