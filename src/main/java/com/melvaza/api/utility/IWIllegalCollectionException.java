package com.melvaza.api.utility;

/**
 * 
 * Invalid collection
 */
public class IWIllegalCollectionException extends IWIllegalException {
	protected Object object;

	/**
	 * 
	 * Allocates the object.
	 * 
	 * @param object
	 *            object
	 */
	public IWIllegalCollectionException(Object object) {
		// The object may be a collection or a map; it is not part of the message.
		super("Illegal collection (or map).");
		this.object = object;
	}

	/**
	 * 
	 * Access object.
	 * 
	 * @return object
	 */
	public Object getObject() {
		return object;
	}
}
