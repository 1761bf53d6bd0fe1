/*
 * Plain stand-in for the in-app billing library's observer registry (not rebuilt): holds the one
 * purchase observer; no purchase ever comes to it, since the billing service stand-in sells nothing.
 */
package com.valdaza.billing;

public class BillingObservers {

	private static Object observer;

	public static void register(Object purchaseObserver) {
		observer = purchaseObserver;
	}

	public static void unregister() {
		observer = null;
	}

	public static boolean isRegistered() {
		return observer != null;
	}
}
