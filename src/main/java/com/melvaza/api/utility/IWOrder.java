package com.melvaza.api.utility;

/**
 * 
 * Ordering
 */
public final class IWOrder {
	public static class UnimplementedException extends IWUnimplementedException {
		/**
		 * Carries the unimplemented order value, which may include the reverse bit.
		 */
		protected int order;

		/**
		 * 
		 * Allocates the order.
		 * 
		 * @param order
		 *            order
		 */
		public UnimplementedException(int order) {
			super("Unimplemented order.");
			this.order = order;
		}

		/**
		 * 
		 * Access order
		 * 
		 * @return order
		 */
		public int getOrder() {
			return order;
		}
	}

	/*----------------------------------------------------------------------*/

	// order constants

	/**
	 * 
	 * No ordering
	 */
	public static final int none = 0;

	/**
	 * 
	 * Flag bit that reverses an order.
	 */
	public static final int reverse = 0x80;

	/**
	 * 
	 * Shift of the secondary order bits
	 */
	public static final int secondaryBitShift = 8;

	/*----------------------------------------------------------------------*/

	// Reverses the order (e.g., ascending to descending).

	/**
	 * 
	 * Reverses the order (e.g., ascending to descending).
	 * 
	 * @param order
	 *            order
	 * @return reversed order
	 */
	public static int reverseOrder(int order) {
		// XOR toggles only bit 0x80, so applying this twice restores the order; for example 0x03
		// becomes 0x83, then 0x03 again.
		return order ^ reverse;
	}

	/*----------------------------------------------------------------------*/

	/**
	 * 
	 * Combines the specified order into a single order, which is useful for
	 * describing complex ordering filters.
	 * 
	 * @param primaryOrder
	 *            the primary order
	 * @param secondaryOrder
	 *            the secondary order
	 * @return the equivalent single order
	 */
	public static int combineOrders(int primaryOrder, int secondaryOrder) {
		// The primary order must fit in the low 8 bits, or it overlaps the secondary. For example,
		// primary 0x01 and secondary 0x82 give 0x8201.
		return primaryOrder | (secondaryOrder << secondaryBitShift);
	}

	/*----------------------------------------------------------------------*/

	// Private constructor as no instance can be made of this class.

	private IWOrder() {
	}
}
