package com.melvaza.api.search;

import com.melvaza.api.utility.IWUnsupportedException;

/**
 * When an unsupported xpath is used in search.
 */
public class IWUnsupportedXPathException extends IWUnsupportedException {

  /**
   * Protected, so only this package or subclasses create it.
   */
  protected IWUnsupportedXPathException(String msg) {
    super(msg);
  }

}
