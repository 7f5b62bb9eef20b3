/*
 * Stand-in server part (not the product): the remoter behind IWXMLComponentFileRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 * A component refers to a subcomponent from its content through the processing instruction
 * <?component REL?>, REL being the subcomponent's path relative to the area root ('/' delimited,
 * case as written); getComponentFromPI takes such an instruction, and getSubComponent a REL (in the
 * caller's path style). The structure is read from the content each time it is asked for: the
 * supercomponents of a component are the components of its area that refer to it.
 * openWithSpecifiedContent writes the component's atomic content (each reference replaced by the
 * atomic content of what it names) into a new simple file at the absolute path atomicSource.
 * pmWhat and superComponentContentSource are not read.
 */
package com.melvaza.api.filesys;

public class IWXMLComponentFileRemoterImpl implements IWXMLComponentFileRemoter
{
    public IWXMLComponentFile getComponentFromPI(IWFileSysService.Context context, IWArea area, String processingInstruction)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.componentFromPI(area, processingInstruction); }

    public Object getInvalidSubComponentPathCollection(IWFileSysService.Context context, IWXMLComponentFile component)
        throws java.rmi.RemoteException
        { return new java.util.ArrayList<>(IWFsXMLStandIn.invalidSubComponentPaths(component)); }

    public IWXMLComponentFile getSubComponent(IWFileSysService.Context context, IWXMLComponentFile component, String relPath)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.subComponent(component, relPath, context.getPathStyleMask()); }

    public Object getSubComponentCollection(IWFileSysService.Context context, IWXMLComponentFile component, IWPathNamedObject.Selector selector, int pmWhat, boolean recursive)
        throws java.rmi.RemoteException
        { return new java.util.ArrayList<>(IWFsXMLStandIn.subComponents(component, selector, recursive)); }

    public Object getSuperComponentCollection(IWFileSysService.Context context, IWXMLComponentFile component, IWPathNamedObject.Selector selector, int pmWhat, boolean superComponentContentSource)
        throws java.rmi.RemoteException
        { return new java.util.ArrayList<>(IWFsXMLStandIn.superComponents(component, selector)); }

    public IWSimpleFile openWithSpecifiedContent(IWFileSysService.Context context, IWXMLComponentFile component, int pmWhat, String atomicSource)
        throws java.rmi.RemoteException
    {
        try {
            return IWFsXMLStandIn.openWithContent(context, component, atomicSource);
        } catch (com.melvaza.api.service.IWServiceManagedObject.AlreadyExistsException e) {
            throw IWXMLComponentFileRemoterImpl.<RuntimeException>undeclared(e);
        }
    }

    /**
     * Throws a checked exception that the client call declares but this interface does not; the
     * client's stub hands it to the caller inside an UnexpectedException.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Exception> E undeclared(Exception e) throws E
    {
        throw (E) e;
    }

    public void replaceContent(IWFileSysService.Context context, IWXMLComponentFile component, IWSimpleFile contentSource)
        throws java.rmi.RemoteException
        { new IWSimpleFileRemoterImpl().replaceContent(context, component, contentSource); }

    public IWSimpleFile unspecializeToSimpleFile(IWFileSysService.Context context, IWXMLComponentFile component, int pmWhat)
        throws java.rmi.RemoteException
        { return IWFsXMLStandIn.unspecializeComponent(component); }
}
