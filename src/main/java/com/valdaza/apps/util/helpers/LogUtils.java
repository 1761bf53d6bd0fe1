/*
 * Forwards error messages and exceptions to android.util.Log.e under the caller's tag, while
 * logDebug discards its input.
 */
package com.valdaza.apps.util.helpers;

import android.util.Log;

public final class LogUtils {

	public static void logDebug(String tag, String message) {
		// Debug logging is disabled.
	}
	
	public static void logError(String tag, String message) {
		Log.e(tag, message);
	}
	
	public static void logException(String tag, String message, Throwable t) {
		Log.e(tag, message, t);
	}

}
