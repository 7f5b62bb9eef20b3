package com.melvaza.api.filesys;

/**
* The representation of an XML document: a component that is a whole document of its category.
**/
public class IWXMLDocumentFile extends IWXMLComponentFile {

  public static final int generalKind = 102;

  /**
   * Returns the same constant for every instance, independent of the object's state.
   */
  public int getGeneralKind() {
    return generalKind;
  }

  protected IWXMLDocumentFile(long constructorID, long nativeState, long nativeBackPointer) {
    super(constructorID, nativeState, nativeBackPointer);
  }
};
