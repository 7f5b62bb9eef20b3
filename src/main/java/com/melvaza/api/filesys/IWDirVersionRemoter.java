/*
 * Package-private remote interface whose single call returns child names for a directory version
 * filtered by a selector.
 */
package com.melvaza.api.filesys;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface IWDirVersionRemoter extends Remote
{

    Object getChildNameCollection(
            IWFileSysService.Context context, 
            IWDirVersion dirversion, 
            IWDirVersion.ChildNameSelector selector, 
            int nameBehavior) throws RemoteException;
}
