package com.melvaza.api.utility;

/**
 * 
 * Invalid regular expression
 */
public class IWIllegalRegexException extends IWIllegalException {
	protected String regex;

	/**
	 * 
	 * Allocates the regex.
	 * 
	 * @param dummy
	 *            unused.
	 * @param regex
	 *            regex
	 */
	public IWIllegalRegexException(int dummy, String regex) {
		// The dummy argument is ignored. A null regex appears as "null" in the message.
		super("Illegal regular expression: \"" + regex + "\".");
		this.regex = regex;
	}

	/**
	 * 
	 * Access regex
	 * 
	 * @return regular expression
	 */
	public String getRegex() {
		return regex;
	}
}
