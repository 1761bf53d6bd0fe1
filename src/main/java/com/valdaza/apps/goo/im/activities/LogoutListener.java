/*
 * Callback for GooAccountManager.logout that shows the logged-out toast; the boolean is not read,
 * because logout always reports false after it removes the stored hash.
 */
package com.valdaza.apps.goo.im.activities;

import android.widget.Toast;

import com.valdaza.apps.R;
import com.valdaza.apps.goo.im.api.GooAccountManager;

/**
 * Confirms that the goo.im account was signed out.
 */
class LogoutListener implements GooAccountManager.Callback {
	final GooFileExplorerActivity activity;

	LogoutListener(GooFileExplorerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean loggedIn) {
		Toast.makeText(activity, R.string.logged_out, Toast.LENGTH_SHORT).show();
	}
}
