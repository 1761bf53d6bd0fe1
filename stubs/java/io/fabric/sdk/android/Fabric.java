/*
 * Plain stand-in for Fabric (not rebuilt): with(context, kits...) starts the given
 * kits, which here do nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

	public static void with(Context context, Object... kits) {
	}
}
