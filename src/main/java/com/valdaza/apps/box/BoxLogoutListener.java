/*
 * Handles the reply to BoxHelper.logOut, which clears loggedIn before sending the request. On
 * logout_ok, the stored AUTH_TOKEN preference and the in-memory token are both removed. On any
 * other status, or an IOException, a toast reports the failure and loggedIn is set back to true,
 * leaving the token in place.
 */
package com.valdaza.apps.box;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.box.androidlib.ResponseListeners.LogoutListener;

import java.io.IOException;

class BoxLogoutListener implements LogoutListener {

	final BoxHelper helper;
	
	BoxLogoutListener(BoxHelper boxHelper) {
		helper = boxHelper;
	}
	
	@Override
	public void onIOException(IOException e) {
		Toast.makeText(helper.context, "Logout failed - " + e.getMessage(), Toast.LENGTH_LONG).show();
		helper.loggedIn = true;
	}

	@Override
	public void onComplete(String status) {
		if (status.equals("logout_ok")) {
			// Success, clear auth token.
			SharedPreferences.Editor editor = helper.prefs.edit();
			editor.remove("AUTH_TOKEN");
			editor.commit();
			
			helper.loggedIn = false;
			helper.authToken = null;
		} else {
			Toast.makeText(helper.context, "Logout failed - " + status, Toast.LENGTH_LONG).show();
			helper.loggedIn = true;
		}
	}

}
