/*
 * Stand-in server part (not the product): the remoter behind IWXMLCategoryFileRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 * How categories, instances and references are read is said in IWFsXMLStandIn. Duplicates are
 * instances with the same content; the duplicate counts are one ComponentResult per set of them
 * (the first by path, and the number of the others). Consolidating points the references to the
 * replaced components (a collection of them, or one in the containers that a collection of
 * IWXMLComponentFile.SimpleSelector accepts) at the retained one, with one ComponentResult per
 * container changed, giving the replaced component's path relative to the area root; a replaced
 * component not to be kept is destroyed. Invalid instance paths are those of instances that are
 * no longer components or documents; invalid paths of an area are those of files that instances
 * name as their category but that are no longer categories.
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

    public Object consolidateComponentCollection(IWFileSysService.Context context, IWXMLCategoryFile category, IWXMLComponentFile retainedComponent, Object replacingComponent)
        throws java.rmi.RemoteException
        { return rewritten(context, IWFsXMLStandIn.consolidateComponents(retainedComponent, replacingComponent)); }

    public Object consolidateContainerCollection(IWFileSysService.Context context, IWXMLCategoryFile category, IWXMLComponentFile retainedComponent, IWXMLComponentFile replacingComponent, Object selector, boolean isKeepReplaceableComponent)
        throws java.rmi.RemoteException
        { return rewritten(context, IWFsXMLStandIn.consolidateContainers(retainedComponent, replacingComponent, selector, isKeepReplaceableComponent)); }

    /** The results of a consolidation, the context's accessor recorded as the last modifier of each container it rewrote. */
    private static Object rewritten(IWFileSysService.Context context, java.util.List<IWXMLCategoryFile.ComponentResult> results)
    {
        for (IWXMLCategoryFile.ComponentResult result : results)
            IWFsStandIn.wrote(context, IWFsStandIn.pathOf(result.component));
        return new java.util.ArrayList<>(results);
    }

    public Object getAllowedRootElementTagCollection(IWFileSysService.Context context, IWXMLCategoryFile category)
        throws java.rmi.RemoteException
        { return new java.util.ArrayList<>(IWFsXMLStandIn.allowedRootElementTags(category)); }

    public Object getDuplicateComponentCollection(IWFileSysService.Context context, IWXMLCategoryFile category, IWXMLComponentFile compRecReference)
        throws java.rmi.RemoteException
        { return new java.util.ArrayList<>(IWFsXMLStandIn.duplicates(category, compRecReference)); }

    public Object getDuplicateComponentCountCollection(IWFileSysService.Context context, IWXMLCategoryFile category)
        throws java.rmi.RemoteException
        { return new java.util.ArrayList<>(IWFsXMLStandIn.duplicateCounts(category)); }

    public Object getInstanceCollection(IWFileSysService.Context context, IWXMLCategoryFile category, IWPathNamedObject.Selector selector, int kindSelector)
        throws java.rmi.RemoteException
        { return new java.util.ArrayList<>(IWFsXMLStandIn.instances(category, selector)); }

    public int getInstanceCount(IWFileSysService.Context context, IWXMLCategoryFile category)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.instancesOf(category).size(); }

    public Object getInvalidInstancePathCollection(IWFileSysService.Context context, IWXMLCategoryFile category)
        throws java.rmi.RemoteException
        { return new java.util.ArrayList<>(IWFsXMLStandIn.invalidInstancePaths(category, context.getPathStyleMask())); }

    public Object getInvalidPathCollection(IWFileSysService.Context context, IWArea area)
        throws java.rmi.RemoteException
        { return new java.util.ArrayList<>(IWFsXMLStandIn.invalidCategoryPaths(area, context.getPathStyleMask())); }

    public IWDir getStoreTemporaryDir(IWFileSysService.Context context, String storeName)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.temporaryDir(context, storeName); }

    public IWSimpleFile getStoreTemporaryFile(IWFileSysService.Context context, String storeName, String name)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.temporaryFile(context, storeName, name); }

    public String getStoreTemporaryFilePath(IWFileSysService.Context context, String storeName, String name)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.temporaryFilePath(storeName, name, context.getPathStyleMask()); }

    public Object getSubCategoryFileCollection(IWFileSysService.Context context, IWXMLCategoryFile category, IWPathNamedObject.Selector selector, int kindSelector)
        throws java.rmi.RemoteException
        { return new java.util.ArrayList<>(IWFsXMLStandIn.subCategories(category, selector)); }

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
