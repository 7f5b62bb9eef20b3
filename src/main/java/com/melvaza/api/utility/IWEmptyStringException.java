/*
 * Unchecked IWIllegalException that always carries one fixed message for an illegal empty string.
 */
package com.melvaza.api.utility;

/**
 * 
 * Illegal empty string
 */
public class IWEmptyStringException extends IWIllegalException {
	public IWEmptyStringException() {
		super("Illegal empty string.");
	}
}
