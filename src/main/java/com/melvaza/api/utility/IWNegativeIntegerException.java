package com.melvaza.api.utility;

/**
 * 
 * Negative integer
 */
public class IWNegativeIntegerException extends IWIllegalException {
	protected long integer;

	/**
	 * 
	 * Allocates the integer.
	 * 
	 * @param integer
	 *            integer
	 */
	public IWNegativeIntegerException(long integer) {
		// For example, -5 gives the message "Illegal negative integer: -5.".
		super("Illegal negative integer: " + integer + ".");
		this.integer = integer;
	}

	/**
	 * 
	 * Access integer.
	 * 
	 * @return integer.
	 */
	public long getInteger() {
		return integer;
	}
}
