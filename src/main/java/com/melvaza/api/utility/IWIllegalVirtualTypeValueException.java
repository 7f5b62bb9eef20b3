package com.melvaza.api.utility;

/**
 * 
 * Invalid virtual type value
 */
public class IWIllegalVirtualTypeValueException extends IWIllegalException {
	protected long value;

	/**
	 * 
	 * Allocates the value.
	 * 
	 * @param value
	 *            value.
	 */
	public IWIllegalVirtualTypeValueException(long value) {
		// The value is kept as a long and is left out of the message.
		super("Illegal virtual type value.");
		this.value = value;
	}

	/**
	 * 
	 * Access data
	 * 
	 * @return value.
	 */
	public long getValue() {
		return value;
	}
}
