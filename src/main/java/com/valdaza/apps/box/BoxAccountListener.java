package com.valdaza.apps.box;

import com.box.androidlib.DAO.User;
import com.box.androidlib.c.e;

import java.io.IOException;

/**
 * Sets the logged-in flag from the account check result; I/O errors leave the flag unchanged.
 */
class BoxAccountListener implements e {

	final BoxHelper helper;

	BoxAccountListener(BoxHelper boxHelper) {
		helper = boxHelper;
	}

	@Override
	public void a(IOException e) {
	}

	@Override
	public void a(User result, String status) {
		if (status.equals("get_account_info_ok") && result != null) {
			helper.loggedIn = true;
		} else {
			helper.loggedIn = false;
		}
	}

}
