package com.melvaza.api.utility;

/**
 * 
 * Illegal data
 */
public abstract class IWIllegalException extends RuntimeException {
	/**
	 * 
	 * Illegal exception
	 * 
	 * @param message
	 *            message.
	 */
	protected IWIllegalException(String message) {
		// Base for unchecked illegal-argument exceptions; only subclasses are thrown.
		super(message);
	}
}
