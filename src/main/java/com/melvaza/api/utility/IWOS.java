package com.melvaza.api.utility;

/**
 * 
 * Operating system
 */
public final class IWOS {
	/**
	 * Unchecked; it carries the unsupported kind byte, for example kWindows.
	 */
	public static class UnsupportedKindException extends
			IWUnsupportedException {
		protected byte osKind;

		/**
		 * 
		 * Allocates the OS kind.
		 * 
		 * @param osKind
		 *            OS kind
		 */
		public UnsupportedKindException(byte osKind) {
			super("Unsupported OS kind.");
			this.osKind = osKind;
		}

		/**
		 * 
		 * Access data
		 * 
		 * @return OS kind.
		 */
		public byte getOSKind() {
			return osKind;
		}
	}

	/**
	 * Checked through IWUnknownException, so callers must catch or declare it.
	 */
	public static class UnknownKindNameException extends
			IWUnknownVirtualTypeValueNameException {
		protected String name;

		/**
		 * 
		 * Allocates the name.
		 * 
		 * @param dummy
		 *            unused.
		 * @param name
		 *            name
		 */
		public UnknownKindNameException(int dummy, String name) {
			// The name becomes the value name, and "IWOS.Kind" becomes the virtual type name in
			// the message.
			super(name, "IWOS.Kind");
			// Kept separately as well; it is the same string that getValueName returns.
			this.name = name;
		}

		/**
		 * 
		 * Access data
		 * 
		 * @return name.
		 */
		public String getName() {
			return name;
		}
	}

	/*----------------------------------------------------------------------*/

	// OS kinds

	/**
	 * 
	 * Unspecified OS kind
	 */
	public static final byte kNone = 0x00;

	/**
	 * 
	 * Unix OS kind
	 */
	public static final byte kUnix = 0x01;

	/**
	 * 
	 * Windows OS kind
	 */
	public static final byte kWindows = 0x02;

	/*----------------------------------------------------------------------*/

	// Private constructor as no instance can be made of this class.

	private IWOS() {
	}
}
