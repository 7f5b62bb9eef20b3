package com.melvaza.api.utility;

/**
 * 
 * Code not yet implemented
 */
public class IWUnimplementedException extends RuntimeException {
	/**
	 * No message, so getMessage() returns null.
	 */
	public IWUnimplementedException() {
	}

	/**
	 * 
	 * Unimplemented apis exception
	 * 
	 * @param message message.
	 */
	public IWUnimplementedException(String message) {
		super(message);
	}
}
