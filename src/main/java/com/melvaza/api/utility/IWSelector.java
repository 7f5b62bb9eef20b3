package com.melvaza.api.utility;

/**
 * 
 * Item selector
 */
public interface IWSelector {
	public static class UnimplementedException extends
			IWUnimplementedException {
		protected IWSelector selector;

		/**
		 * 
		 * Allocates the selector.
		 * 
		 * @param selector
		 *            selector
		 */
		public UnimplementedException(IWSelector selector) {
			// Calls toString() on the selector, so a null selector throws NullPointerException
			// before this exception exists.
			super("Unimplemented selector: \"" + selector.toString() + "\".");
			this.selector = selector;
		}

		/**
		 * 
		 * Access selector
		 * 
		 * @return selector
		 */
		public IWSelector getSelector() {
			return selector;
		}
	}
}
