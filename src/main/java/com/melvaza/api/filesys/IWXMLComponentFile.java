package com.melvaza.api.filesys;

import com.melvaza.api.access.IWAccessor;
import com.melvaza.api.service.IWServiceManagedObject;

import java.rmi.RemoteException;
import java.util.Date;

/**
* The representation of a component in TeamSite. TeamSite Components (the XML kind) are files
* with a slightly richer interface.
**/
public class IWXMLComponentFile extends IWSimpleFile {

  /**
   * Keep this value fixed; changing it makes previously serialized instances, such as those passed
   * over RMI, fail to deserialize with InvalidClassException.
   */
  static final long serialVersionUID = -2797567742972273261L;

  //===================================================================
  // Constants and static classes
  //===================================================================

  public static class Data extends IWSimpleFile.Data {
    /**
    * An optional display name for the component.
    **/
    public String displayName;
    /**
    * The modifier of the most recently modified descendant component.
    **/
    public IWAccessor lastCDescendantModifier;
    /**
    * Number of subcomponents.
    **/
    public int numSubComponents;
  };

  public static class ExtraData extends IWFile.ExtraData {
    /**
    * The time at which any descendant component last had a modification to its content.
    **/
    public Date lastCDescendantContentModTime;
    /**
    * The category file of a component.
    **/
    public IWXMLCategoryFile categoryFile;
    /**
    * Number of supercomponents.
    **/
    public int numSuperComponents;
    /**
    * Number of content bytes, counting the preferred content.
    **/
    public long numContentBytesWithPreferredContent;
  };

  public static class SimpleSelector extends IWPathNamedObject.SimpleSelector {
    /**
    * If non-null, selects components with a display name matching this name.
    **/
    public String displayName;
    /**
    * If non-null, selects components whose descendants' content was last modified at this time or later.
    **/
    public Date lastCDescendantContentModAfterTime;
    /**
    * If non-null, selects components whose last descendant modifier matches this accessor.
    **/
    public IWAccessor lastCDescendantModifier;
  };

  public static final int generalKind = 101;

  /**
   * Persistence mask bits.
   **/
  public static final int pmIsDocument = 0x40000000;
  /**
  * If set, the file has subcomponents.
  **/
  public static final int pmHasCDescendants  = 0x20000000;
  /**
  * If set, the file has supercomponents.
  **/
  public static final int pmHasCAncestors    = 0x10000000;
  /**
  * If set, this file is currently mutated.
  **/
  public static final int pmMutated          = 0x8000000;

  /**
   * Content source mask bits.
   **/
  public static final int csmNone                     = 0x0;
  /**
   * Every csm value except csmNone is a distinct single bit, from 0x1 to 0x400, so options combine
   * with bitwise OR, e.g. csmIncludeProlog | csmInlineCDescendants gives 0x6.
   */
  public static final int csmAnnotationOnly           = 0x10;
  /**
  * Inline the contents of the sub-components.
  **/
  public static final int csmInlineCDescendants       = 0x2;
  /**
  * Include the XML prolog.
  **/
  public static final int csmIncludeProlog            = 0x4;
  /*
   * Add namespace declarations that may be needed for highlighting.
   */
  public static final int csmAddDynamicNamespaces     = 0x200;
  /*
   * Add rendered attributes.
   */
  public static final int csmAddRenderedAttributes    = 0x400;
  public static final int csmConvertIWTSRef           = 0x8;
  /**
  * Add id annotations to elements to make locating them easier.
  **/
  public static final int csmIncludeIdAnnotations     = 0x1;
  public static final int csmReportLockUpdateState    = 0x20;
  public static final int csmLock                     = 0x40;

  //===================================================================
  // Exported methods
  //===================================================================

  public Data getXMLComponentFileData(IWFileSysService service) throws RemoteException {
    // The cast assumes the service returns an IWXMLComponentFile.Data for this object; any other
    // type throws ClassCastException here.
    return (Data)this.getServiceManagedObjectData(service);
  }

  /**
   * Calls the component remoter with the service's file system context, passing this component as
   * the target.
   */
  public IWSimpleFile unspecializeToSimpleFile(IWFileSysService service, int pmWhat) throws java.rmi.RemoteException {
    return service.getRemoterAggregate().xmlComponentFileRemoter.unspecializeToSimpleFile
      (service.getFileSysContext(), this, pmWhat);
  }

  /**
  * Opens this component with the given content.
  * Throws IWPath.IllegalException if atomicSource is empty.
  **/
  public IWSimpleFile openWithSpecifiedContent(
    IWFileSysService service, int pmWhat, String atomicSource
  )throws java.rmi.RemoteException, IWPath.NotAbsoluteException, IWServiceManagedObject.AlreadyExistsException {
    // The empty check runs locally, so an empty source never reaches the remote call. A null
    // source throws NullPointerException from length(). IllegalException is not in the throws
    // clause, so it must be unchecked.
    if (atomicSource.length() == 0) throw new IWPath.IllegalException
      (0, atomicSource);
    return service.getRemoterAggregate().xmlComponentFileRemoter.openWithSpecifiedContent
      (service.getFileSysContext(), this, pmWhat, atomicSource);
  }

  /**
  * Gets the supercomponents of a component.
  *
  * @param service - the file system service
  * @param selector - if non-null, this method will try to only return IWXMLComponentFile's that match this criteria
  * @param pmWhat - The desired context.
  **/
  public Object getSuperComponentCollection(
    IWFileSysService service,
    IWPathNamedObject.Selector selector,
    int pmWhat,
    boolean superComponentContentSource
  ) throws java.rmi.RemoteException {
    // The result is typed only as Object, so callers must cast it.
    return service.getRemoterAggregate().xmlComponentFileRemoter.getSuperComponentCollection
      (service.getFileSysContext(), this, selector, pmWhat, superComponentContentSource);
  }

  /**
  * If recursive is true, this returns ALL subcomponents, whether they be direct
  * or descendants.
  *
  * @param service - the file system service
  * @param selector - if non-null, this method will try to only return IWXMLComponentFile's that match this criteria
  * @param pmWhat - The desired context.
  * @param recursive - if true also include subcomponents of subcomponents, otherwise only direct subcomponents.
  **/
  public Object getSubComponentCollection(
    IWFileSysService service,
    IWPathNamedObject.Selector selector,
    int pmWhat,
    boolean recursive
  ) throws java.rmi.RemoteException, InvalidSubComponentException {
    // InvalidSubComponentException extends RuntimeException, so listing it in the throws clause
    // does not force callers to catch it.
    return service.getRemoterAggregate().xmlComponentFileRemoter.getSubComponentCollection
      (service.getFileSysContext(), this, selector, pmWhat, recursive);
  }

  /**
  * Invalid subcomponent reference.
  */
  public static class InvalidSubComponentException extends RuntimeException {
    public InvalidSubComponentException(String path) {
      // The path is quoted in the message; a null path appears as the text null.
      super("Invalid subcomponent at path: \"" + path + "\"");
      this.path = path;
    }
    public String getPath() {
      return path;
    }
    /**
     * Protected so subclasses can read or replace the path reported by getPath.
     */
    protected String path;
  }

  /**
  * Gets a collection of invalid subcomponent paths.
  **/
  public Object getInvalidSubComponentPathCollection(IWFileSysService service) throws RemoteException {
    return service.getRemoterAggregate().xmlComponentFileRemoter.getInvalidSubComponentPathCollection
      (service.getFileSysContext(), this);
  }

  /**
  * Replaces this file's content with that of other.
  **/
  public void replaceContent(IWFileSysService service, IWSimpleFile other) throws RemoteException {
    service.getRemoterAggregate().xmlComponentFileRemoter.replaceContent
      (service.getFileSysContext(), this, other);
  }

  /**
  * Gets a particular subcomponent.
  **/
  public IWXMLComponentFile getSubComponent(IWFileSysService service, String relPath) throws RemoteException {
    // relPath is passed to the remoter unchanged, with no local check.
    return service.getRemoterAggregate().xmlComponentFileRemoter.getSubComponent
      (service.getFileSysContext(), this, relPath);
  }

  /**
  * Translates a processing instruction that points to an XMLComponent within a given
  * Area to the component.
  **/
  public static IWXMLComponentFile getComponentFromPI(IWFileSysService service, IWArea area, String processingInstruction)
  throws RemoteException {
    // Static because the lookup starts from an area, not from a component instance; only the
    // service's context and the two arguments are sent.
    return service.getRemoterAggregate().xmlComponentFileRemoter.getComponentFromPI
      (service.getFileSysContext(), area, processingInstruction);
  }

  /**
   * Returns the same constant for every instance, independent of the object's state.
   */
  public int getGeneralKind() {
    return generalKind;
  }

  //===================================================================
  // Constructors
  //===================================================================

  protected IWXMLComponentFile(long constructorID, long nativeState, long nativeBackPointer) {
    // Only subclasses and same-package code can construct instances; the three handles go to the
    // superclass unchanged.
    super(constructorID, nativeState, nativeBackPointer);
  }
};
