package com.melvaza.api.utility;

/**
 * 
 * Illegal collection element class
 */
public class IWIllegalCollectionElementClassException extends
		IWIllegalException {
	protected Object element;

	/**
	 * 
	 * Allocates the specified element.
	 * 
	 * @param element
	 *            element
	 */
	public IWIllegalCollectionElementClassException(Object element) {
		// The element is stored as given and may be null; it is not part of the message.
		super("Illegal collection element.");
		this.element = element;
	}

	/**
	 * 
	 * Access data.
	 * 
	 * @return element
	 */
	public Object getElement() {
		return element;
	}
}
