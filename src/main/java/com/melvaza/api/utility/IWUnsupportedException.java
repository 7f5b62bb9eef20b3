package com.melvaza.api.utility;

/**
 * 
 * Code not supported
 */
public abstract class IWUnsupportedException extends RuntimeException {
	/**
	 * 
	 * Unsupported exception
	 * @param message message.
	 */
	protected IWUnsupportedException(String message) {
		// Abstract unchecked base; only subclasses such as IWOS.UnsupportedKindException are
		// thrown.
		super(message);
	}
}
