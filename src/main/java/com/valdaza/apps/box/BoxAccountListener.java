/*
 * Receives the answer to the account-info request made by BoxHelper.verifyAccount. It sets
 * loggedIn to true only for status get_account_info_ok with a non-null user, and to false
 * otherwise. An IOException leaves the flag unchanged.
 */
package com.valdaza.apps.box;

import com.box.androidlib.DAO.User;
import com.box.androidlib.ResponseListeners.GetAccountInfoListener;

import java.io.IOException;

class BoxAccountListener implements GetAccountInfoListener {

	final BoxHelper helper;

	BoxAccountListener(BoxHelper boxHelper) {
		helper = boxHelper;
	}

	@Override
	public void onIOException(IOException e) {
	}

	@Override
	public void onComplete(User result, String status) {
		if (status.equals("get_account_info_ok") && result != null) {
			helper.loggedIn = true;
		} else {
			helper.loggedIn = false;
		}
	}

}
