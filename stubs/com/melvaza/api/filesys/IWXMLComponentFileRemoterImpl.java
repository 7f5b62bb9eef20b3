/*
 * Stand-in server part (not the product): the remoter behind IWXMLComponentFileRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWXMLComponentFileRemoterImpl implements IWXMLComponentFileRemoter
{
    public IWXMLComponentFile getComponentFromPI(IWFileSysService.Context p0, IWArea p1, String p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLComponentFileRemoterImpl.getComponentFromPI"); }

    public Object getInvalidSubComponentPathCollection(IWFileSysService.Context p0, IWXMLComponentFile p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLComponentFileRemoterImpl.getInvalidSubComponentPathCollection"); }

    public IWXMLComponentFile getSubComponent(IWFileSysService.Context p0, IWXMLComponentFile p1, String p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLComponentFileRemoterImpl.getSubComponent"); }

    public Object getSubComponentCollection(IWFileSysService.Context p0, IWXMLComponentFile p1, IWPathNamedObject.Selector p2, int p3, boolean p4)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLComponentFileRemoterImpl.getSubComponentCollection"); }

    public Object getSuperComponentCollection(IWFileSysService.Context p0, IWXMLComponentFile p1, IWPathNamedObject.Selector p2, int p3, boolean p4)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLComponentFileRemoterImpl.getSuperComponentCollection"); }

    public IWSimpleFile openWithSpecifiedContent(IWFileSysService.Context p0, IWXMLComponentFile p1, int p2, String p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLComponentFileRemoterImpl.openWithSpecifiedContent"); }

    public void replaceContent(IWFileSysService.Context context, IWXMLComponentFile component, IWSimpleFile contentSource)
        throws java.rmi.RemoteException
        { new IWSimpleFileRemoterImpl().replaceContent(context, component, contentSource); }

    public IWSimpleFile unspecializeToSimpleFile(IWFileSysService.Context context, IWXMLComponentFile component, int pmWhat)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.unspecializeComponent(component); }
}
