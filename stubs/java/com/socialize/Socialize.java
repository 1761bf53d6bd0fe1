/*
 * Plain stand-in for the Socialize SDK's entry point (not rebuilt): there is no
 * Socialize service here, so the lifecycle calls do nothing and no user is ever signed in.
 */
package com.socialize;

import android.app.Activity;
import android.content.Context;

public class Socialize {

	private static final Socialize instance = new Socialize();

	public static Socialize getSocialize() {
		return instance;
	}

	public static void initAsync(Context context) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public boolean isAuthenticated() {
		return false;
	}
}
