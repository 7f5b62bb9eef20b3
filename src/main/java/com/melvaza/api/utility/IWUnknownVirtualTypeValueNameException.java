package com.melvaza.api.utility;

/**
 * 
 * Invalid virtual type value name
 */
public abstract class IWUnknownVirtualTypeValueNameException extends
		IWUnknownException {
	protected String valueName;

	protected String virtualTypeName;

	/**
	 * 
	 * Allocates the name.
	 * 
	 * @param valueName
	 *            value name
	 * @param virtualTypeName
	 *            virtual type name
	 */
	public IWUnknownVirtualTypeValueNameException(String valueName,
			String virtualTypeName) {
		// Both names appear quoted in the message; a null name appears as "null".
		super("Unknown name \"" + valueName
				+ "\"for value of virtual type \"" + virtualTypeName + "\".");
		this.valueName = valueName;
		this.virtualTypeName = virtualTypeName;
	}

	/**
	 * 
	 * name getter.
	 * @return value name.
	 */
	public String getValueName() {
		return valueName;
	}

	/**
	 * 
	 * name getter.
	 * 
	 * @return virtual type name
	 */
	public String getVirtualTypeName() {
		return virtualTypeName;
	}
}
