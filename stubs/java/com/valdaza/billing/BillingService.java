/*
 * Plain stand-in for the in-app billing service (not rebuilt): there is no store here, so billing is
 * reported as not supported and every purchase request fails; nothing is ever bought.
 */
package com.valdaza.billing;

import android.content.Context;

public class BillingService {

	private Context context;

	public void setContext(Context context) {
		this.context = context;
	}

	public boolean checkBillingSupported() {
		return false;
	}

	public boolean requestPurchase(String productId) {
		return false;
	}

	public void unbind() {
		context = null;
	}
}
