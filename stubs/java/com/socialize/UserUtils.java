/*
 * Plain stand-in for Socialize's user helpers (not rebuilt): with no signed-in user there are no
 * user settings to show.
 */
package com.socialize;

import android.app.Activity;

public class UserUtils {

	public static void showUserSettingsForResult(Activity activity, int requestCode) {
	}
}
