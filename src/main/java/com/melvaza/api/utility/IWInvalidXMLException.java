package com.melvaza.api.utility;

/**
 * 
 * Invalid XML string
 */
public class IWInvalidXMLException extends IWInvalidException {
	protected String xmlString;

	/**
	 * 
	 * Allocates the XML.
	 * 
	 * @param dummy
	 *            unused
	 * @param xmlString
	 *            XML string
	 */
	public IWInvalidXMLException(int dummy, String xmlString) {
		// The dummy argument is ignored; the whole XML string goes into the message.
		super("Invalid XML string: \"" + xmlString + "\".");
		this.xmlString = xmlString;
	}

	/**
	 * 
	 * Access XML string
	 * 
	 * @return XML string
	 */
	public String getXML() {
		return xmlString;
	}
}
