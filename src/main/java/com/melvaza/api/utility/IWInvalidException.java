package com.melvaza.api.utility;

/**
 * 
 * Invalid data
 */
public abstract class IWInvalidException extends RuntimeException {
	/**
	 * 
	 * Invalid exception
	 * 
	 * @param message
	 *            message.
	 */
	protected IWInvalidException(String message) {
		// Abstract unchecked base, separate from IWIllegalException.
		super(message);
	}
}
