/*
 * Stand-in server part (not the product): the remoter behind IWXMLCategoryFileRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWXMLCategoryFileRemoterImpl implements IWXMLCategoryFileRemoter
{
    public Object getAllCollection(IWFileSysService.Context context, IWArea area, IWPathNamedObject.Selector selector, int kindSelector)
        throws java.rmi.RemoteException
        { return new java.util.ArrayList<>(IWFsXMLStandIn.categoriesIn(area, selector)); }

    public void replaceContent(IWFileSysService.Context context, IWXMLCategoryFile category, IWSimpleFile contentSource)
        throws java.rmi.RemoteException
        { new IWSimpleFileRemoterImpl().replaceContent(context, category, contentSource); }

    public IWSimpleFile unspecializeToSimpleFile(IWFileSysService.Context context, IWXMLCategoryFile category)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.unspecializeCategory(category); }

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

    public Object getInstanceCollection(IWFileSysService.Context context, IWXMLCategoryFile category, IWPathNamedObject.Selector selector, int kindSelector)
        throws java.rmi.RemoteException
        { return new java.util.ArrayList<>(IWFsXMLStandIn.instances(category, selector)); }

    public int getInstanceCount(IWFileSysService.Context context, IWXMLCategoryFile category)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.instancesOf(category).size(); }

    public Object getInvalidInstancePathCollection(IWFileSysService.Context p0, IWXMLCategoryFile p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getInvalidInstancePathCollection"); }

    public Object getInvalidPathCollection(IWFileSysService.Context p0, IWArea p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getInvalidPathCollection"); }

    public IWDir getStoreTemporaryDir(IWFileSysService.Context context, String storeName)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.temporaryDir(context, storeName); }

    public IWSimpleFile getStoreTemporaryFile(IWFileSysService.Context context, String storeName, String name)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.temporaryFile(context, storeName, name); }

    public String getStoreTemporaryFilePath(IWFileSysService.Context context, String storeName, String name)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.temporaryFilePath(storeName, name, context.getPathStyleMask()); }

    public Object getSubCategoryFileCollection(IWFileSysService.Context p0, IWXMLCategoryFile p1, IWPathNamedObject.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWXMLCategoryFileRemoterImpl.getSubCategoryFileCollection"); }

    public IWDir getTemporaryDir(IWFileSysService.Context context)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.temporaryDir(context, null); }

    public IWSimpleFile getTemporaryFile(IWFileSysService.Context context, String name)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.temporaryFile(context, null, name); }

    public String getTemporaryFilePath(IWFileSysService.Context context, String name)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.temporaryFilePath(null, name, context.getPathStyleMask()); }

    public IWXMLCategoryFile lookupByDisplayNameInArea(IWFileSysService.Context context, IWArea area, String displayName)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.lookupByDisplayName(area, displayName); }

    public IWXMLCategoryFile specializeSimpleFileAsCategory(IWFileSysService.Context context, IWSimpleFile simpleFile)
        throws java.rmi.RemoteException
        { return (IWXMLCategoryFile) IWFsXMLStandIn.specialize(simpleFile, IWXMLCategoryFile.generalKind, null); }

    public IWXMLComponentFile specializeSimpleFileAsComponent(IWFileSysService.Context context, IWXMLCategoryFile category, IWSimpleFile simpleFile)
        throws java.rmi.RemoteException
        { return (IWXMLComponentFile) IWFsXMLStandIn.specialize(simpleFile, IWXMLComponentFile.generalKind, category); }

    public IWXMLDocumentFile specializeSimpleFileAsDocument(IWFileSysService.Context context, IWXMLCategoryFile category, IWSimpleFile simpleFile)
        throws java.rmi.RemoteException
        { return (IWXMLDocumentFile) IWFsXMLStandIn.specialize(simpleFile, IWXMLDocumentFile.generalKind, category); }
}
