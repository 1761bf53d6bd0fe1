/*
 * Plain stand-in for Google Mobile Ads' banner size; g is the banner size the caller uses.
 */
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize g = new AdSize();

	private AdSize() {
	}
}
