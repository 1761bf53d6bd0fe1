/*
 * Forwards each billing callback by posting a Runnable to the supplied Handler, so the listener
 * runs on that handler's thread.
 */
package com.valdaza.apps.rom.installer.license;

import android.app.Activity;
import android.os.Handler;

import com.valdaza.billing.BillingService;

/**
 * Receives the billing service's answers (billing supported, a purchase changed) and hands them to
 * its listener on the UI thread.
 */
public class BillingObserver {

	public interface PurchaseListener {
		void onBillingSupported(boolean supported);

		void onPurchaseStateChange(String productId, boolean purchased);
	}

	final Activity activity;
	final Handler handler;
	final BillingService service;
	/**
	 * Not final, so setListener can swap or clear it at any time; the posted Runnables read it
	 * when they run, not when posted, so a listener cleared in between drops the answer.
	 */
	PurchaseListener listener;

	public BillingObserver(Activity activity, Handler handler, BillingService service) {
		this.activity = activity;
		this.handler = handler;
		this.service = service;
	}

	public void setListener(PurchaseListener listener) {
		this.listener = listener;
	}

	public void onBillingSupported(final boolean supported) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) listener.onBillingSupported(supported);
			}
		});
	}

	public void onPurchaseStateChange(final String productId, final boolean purchased) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) listener.onPurchaseStateChange(productId, purchased);
			}
		});
	}
}
