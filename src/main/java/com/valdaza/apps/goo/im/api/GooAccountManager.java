package com.valdaza.apps.goo.im.api;

import android.content.Context;

import com.valdaza.apps.util.helpers.Prefs;

/**
 * The goo.im account kept on the device: the hash the login stored under "goologin_hash".
 */
public class GooAccountManager {
	public interface Callback {
		/** loggedIn: whether an account hash is stored after the call. */
		void onResult(boolean loggedIn);
	}

	final Prefs prefs;

	public GooAccountManager(Context context) {
		prefs = new Prefs(context);
	}

	public void checkLogin(Callback callback) {
		callback.onResult(prefs.getString("goologin_hash", null) != null);
	}

	public void logout(Callback callback) {
		prefs.getPrefs().edit().remove("goologin_hash").commit();
		callback.onResult(false);
	}
}
