/*
 * Plain stand-in for Google Mobile Ads' banner view (not rebuilt): an empty view. There is no ad
 * service here, so loadAd reports to the listener that no ad was received (no fill), as the SDK does
 * when none comes back. c() is the obfuscated destroy().
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	private AdSize adSize;
	private String adUnitId;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
			}
		});
	}

	/** destroy */
	public void c() {
		listener = null;
		removeAllViews();
	}
}
