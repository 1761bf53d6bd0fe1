/*
 * Plain stand-in for the in-app billing helper (not rebuilt): there is no store here, so a purchase
 * cannot be started and nothing is ever bought.
 */
package com.jrummyapps.android.billing;

import android.app.Activity;
import android.content.Context;

public class BillingHelper {

	public BillingHelper(Context context) {
	}

	/** Starts buying sku; false when the store cannot be reached, which here is always. */
	public boolean purchase(Activity activity, String sku) {
		return false;
	}

	public void dispose() {
	}
}
