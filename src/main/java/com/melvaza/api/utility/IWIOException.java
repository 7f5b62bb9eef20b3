package com.melvaza.api.utility;

import java.io.IOException;

/**
 * 
 * IO exception
 */
public class IWIOException extends IOException {
	/**
	 * Kept in its own field, not set as the cause, so getCause() does not return it.
	 */
	protected Exception exception; // internal to wrap a Java exception

	/**
	 * 
	 * Wraps an IW... message around the exception, primarily to identify it.
	 * 
	 * @param exception
	 *            exception.
	 */
	public IWIOException(Exception exception) {
		// Use getException(), not getCause(), to reach the wrapped exception.
		super("IO Exception wrapper.");
		this.exception = exception;
	}

	/**
	 * 
	 * exception getter
	 * 
	 * @return encapsulated exception.
	 */
	public Exception getException() {
		return exception;
	}
}
