/*
 * Callback for the account check that turns the boolean from GooAccountManager.checkLogin into a
 * short toast, choosing between the logged-in and not-logged-in strings.
 */
package com.valdaza.apps.goo.im.activities;

import android.widget.Toast;

import com.valdaza.apps.R;
import com.valdaza.apps.goo.im.api.GooAccountManager;

/**
 * Tells whether a goo.im account is signed in.
 */
class CheckLoginListener implements GooAccountManager.Callback {
	final GooFileExplorerActivity activity;

	CheckLoginListener(GooFileExplorerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean loggedIn) {
		Toast.makeText(activity, loggedIn ? R.string.logged_in : R.string.not_logged_in, Toast.LENGTH_SHORT).show();
	}
}
