package com.melvaza.api.utility;

/**
 * 
 * Unknown data
 */
public abstract class IWUnknownException extends Exception {
	/**
	 * 
	 * Unknown exception.
	 * @param message message.
	 */
	protected IWUnknownException(String message) {
		// Checked, unlike the other base exceptions in this package.
		super(message);
	}
}
