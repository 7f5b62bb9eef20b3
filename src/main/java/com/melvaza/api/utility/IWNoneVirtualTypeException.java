/*
 * Unchecked IWInvalidException with one fixed message rejecting the "none" value of a virtual
 * type.
 */
package com.melvaza.api.utility;

/**
 * 
 * Unspecified (none) virtual type
 */
public class IWNoneVirtualTypeException extends IWInvalidException {
	public IWNoneVirtualTypeException() {
		super("Invalid \"none\" value for virtual type.");
	}
}
