package com.melvaza.api.utility;

/**
 * 
 * Unable to create a collection.
 */
public class IWCollectionCreateException extends RuntimeException {
	/**
     * 
     * exception
     */
	public IWCollectionCreateException() {
		// Fixed message; no cause or details are carried.
		super("Cannot create collection.");
	}
}
