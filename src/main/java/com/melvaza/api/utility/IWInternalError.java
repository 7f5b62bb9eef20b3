package com.melvaza.api.utility;

/**
 * 
 * Internal error
 */
public class IWInternalError extends RuntimeException {
	/**
	 * 
	 * Internal error exception
	 * 
	 * @param message
	 *            message.
	 */
	public IWInternalError(String message) {
		// Unchecked; it carries only the message.
		super(message);
	}
}
