/*
 * Declares the remote calls that IWXMLComponentFile sends to the server through the service's
 * xmlComponentFileRemoter. Every method takes the caller's IWFileSysService.Context first, and all
 * but getComponentFromPI then take the target component as dis. Each declares RemoteException,
 * which java.rmi.Remote requires of remote methods.
 */
package com.melvaza.api.filesys;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
* The RMI remote interface for the component. 
**/
interface IWXMLComponentFileRemoter extends Remote {
  IWSimpleFile unspecializeToSimpleFile(IWFileSysService.Context context, IWXMLComponentFile dis, int pmWhat) throws java.rmi.RemoteException;
  /**
   * The IWXMLComponentFile wrapper rejects an empty atomicSource before calling here; this
   * declaration does not require it.
   */
  IWSimpleFile openWithSpecifiedContent(IWFileSysService.Context context, IWXMLComponentFile dis, int pmWhat, String atomicSource) throws java.rmi.RemoteException;
  Object getSuperComponentCollection(IWFileSysService.Context context, IWXMLComponentFile dis, IWPathNamedObject.Selector sel, int pmWhat, boolean superComponentContentSource) throws java.rmi.RemoteException;
  Object getSubComponentCollection(IWFileSysService.Context context, IWXMLComponentFile dis, IWPathNamedObject.Selector sel, int pmWhat, boolean recursive) throws java.rmi.RemoteException;
  Object getInvalidSubComponentPathCollection(IWFileSysService.Context context, IWXMLComponentFile dis) throws java.rmi.RemoteException;
  void replaceContent(IWFileSysService.Context context, IWXMLComponentFile dis, IWSimpleFile other) throws RemoteException;
  IWXMLComponentFile getSubComponent(IWFileSysService.Context context, IWXMLComponentFile dis, String relPath) throws RemoteException;
  /**
   * Takes an area in place of dis because the static caller has no component yet and is resolving
   * one from the processing instruction.
   */
  IWXMLComponentFile getComponentFromPI(IWFileSysService.Context context, IWArea area, String processingInstruction) throws RemoteException;
};
