/*
 * Stand-in server part (not the product): the remoter behind IWXMLCategoryFileRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWXMLCategoryFileRemoterImpl implements IWXMLCategoryFileRemoter
{
    public Object getAllCollection(IWFileSysService.Context p0, IWArea p1, IWPathNamedObject.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getAllCollection"); }

    public void replaceContent(IWFileSysService.Context p0, IWXMLCategoryFile p1, IWSimpleFile p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.replaceContent"); }

    public IWSimpleFile unspecializeToSimpleFile(IWFileSysService.Context p0, IWXMLCategoryFile p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.unspecializeToSimpleFile"); }

    public Object consolidateComponentCollection(IWFileSysService.Context p0, IWXMLCategoryFile p1, IWXMLComponentFile p2, Object p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.consolidateComponentCollection"); }

    public Object consolidateContainerCollection(IWFileSysService.Context p0, IWXMLCategoryFile p1, IWXMLComponentFile p2, IWXMLComponentFile p3, Object p4, boolean p5)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.consolidateContainerCollection"); }

    public Object getAllowedRootElementTagCollection(IWFileSysService.Context p0, IWXMLCategoryFile p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getAllowedRootElementTagCollection"); }

    public Object getDuplicateComponentCollection(IWFileSysService.Context p0, IWXMLCategoryFile p1, IWXMLComponentFile p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getDuplicateComponentCollection"); }

    public Object getDuplicateComponentCountCollection(IWFileSysService.Context p0, IWXMLCategoryFile p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getDuplicateComponentCountCollection"); }

    public Object getInstanceCollection(IWFileSysService.Context p0, IWXMLCategoryFile p1, IWPathNamedObject.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getInstanceCollection"); }

    public int getInstanceCount(IWFileSysService.Context p0, IWXMLCategoryFile p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getInstanceCount"); }

    public Object getInvalidInstancePathCollection(IWFileSysService.Context p0, IWXMLCategoryFile p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getInvalidInstancePathCollection"); }

    public Object getInvalidPathCollection(IWFileSysService.Context p0, IWArea p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getInvalidPathCollection"); }

    public IWDir getStoreTemporaryDir(IWFileSysService.Context p0, String p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getStoreTemporaryDir"); }

    public IWSimpleFile getStoreTemporaryFile(IWFileSysService.Context p0, String p1, String p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getStoreTemporaryFile"); }

    public String getStoreTemporaryFilePath(IWFileSysService.Context p0, String p1, String p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getStoreTemporaryFilePath"); }

    public Object getSubCategoryFileCollection(IWFileSysService.Context p0, IWXMLCategoryFile p1, IWPathNamedObject.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getSubCategoryFileCollection"); }

    public IWDir getTemporaryDir(IWFileSysService.Context p0)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getTemporaryDir"); }

    public IWSimpleFile getTemporaryFile(IWFileSysService.Context p0, String p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getTemporaryFile"); }

    public String getTemporaryFilePath(IWFileSysService.Context p0, String p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getTemporaryFilePath"); }

    public IWXMLCategoryFile lookupByDisplayNameInArea(IWFileSysService.Context p0, IWArea p1, String p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.lookupByDisplayNameInArea"); }

    public IWXMLCategoryFile specializeSimpleFileAsCategory(IWFileSysService.Context p0, IWSimpleFile p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.specializeSimpleFileAsCategory"); }

    public IWXMLComponentFile specializeSimpleFileAsComponent(IWFileSysService.Context p0, IWXMLCategoryFile p1, IWSimpleFile p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.specializeSimpleFileAsComponent"); }

    public IWXMLDocumentFile specializeSimpleFileAsDocument(IWFileSysService.Context p0, IWXMLCategoryFile p1, IWSimpleFile p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.specializeSimpleFileAsDocument"); }
}
