package com.valdaza.apps.box;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.box.androidlib.Box;
import com.box.androidlib.activities.BoxAuthentication;

public class BoxHelper {

	Context context;
	String authToken;
	boolean loggedIn;

	SharedPreferences prefs;

	/**
	 * Restores the saved token. A stored token counts as logged in until verifyAccount or logOut
	 * says otherwise.
	 */
	public BoxHelper(final Context context) {
		this.context = context;
		prefs = context.getSharedPreferences("box_prefs", Context.MODE_PRIVATE);
		authToken = prefs.getString("AUTH_TOKEN", null);
		loggedIn = authToken != null;
	}

	public Box getBoxClient() {
		return Box.getInstance("YOUR_BOX_API_KEY");
	}

	public String getAuthToken() {
		return authToken;
	}

	public Context getContext() {
		return context;
	}

	/**
	 * Both must hold: a token exists and the flag was not cleared by logout or a failed account
	 * check.
	 */
	public boolean isLoggedIn() {
		return authToken != null && loggedIn;
	}

	/**
	 * Starts the Box authentication activity if not logged in.
	 * 
	 * @throws RuntimeException
	 *             if {@link BoxHelper} was not initialized using an Activity as
	 *             the Context.
	 */
	public void logIn2() {
		// Needs an Activity context because the result comes back through startActivityForResult.
		// Request code 100 must match the check in onActivityResult.
		if (!loggedIn || authToken == null) {
			if(context instanceof Activity) {
				Activity activity = (Activity) context;
				Intent intent = new Intent(context, BoxAuthentication.class);
				intent.putExtra("API_KEY", "YOUR_BOX_API_KEY");
				activity.startActivityForResult(intent,
						100);
			} else {
				throw new RuntimeException("BoxHelper must be initialized with an Activity " +
						"as the Context to call logIn()");
			}
			
		}
	}

	/**
	 * Logs out of Box. The result is handled by {@link BoxLogoutListener},
	 * which removes the AUTH_TOKEN from shared preferences on success.
	 */
	public void logOut() {
		// The flag is cleared before the asynchronous call, and BoxLogoutListener sets it back to
		// true if logout fails.
		if (isLoggedIn()) {
			loggedIn = false;
			Box client = Box.getInstance("YOUR_BOX_API_KEY");
			client.logout(authToken, new BoxLogoutListener(this));
		}
	}

	/**
	 * Returns false for other request codes so callers can pass the result on. Result code 1 saves
	 * the token, code 2 only clears the flag, and any other code changes nothing.
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != 100) {
			return false;
		}
		if (resultCode == 1) {
			authToken = data.getStringExtra("AUTH_TOKEN");
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("AUTH_TOKEN", authToken);
			editor.commit();
			loggedIn = true;
		} else if (resultCode == 2) {
			loggedIn = false;

		}
		return true;
	}

	/**
	 * Checks the stored auth token by requesting the Box account info.
	 */
	public void verifyAccount() {
		// Reloads the token from preferences, so a token saved by another instance is also picked
		// up.
		authToken = prefs.getString("AUTH_TOKEN", null);
		if (authToken != null) {
			Box client = Box.getInstance("YOUR_BOX_API_KEY");
			client.getAccountInfo(authToken, new BoxAccountListener(this));
		}
	}

}
