/*
 * Positive-button handler of the login dialog that reads both EditText fields into a Bundle under
 * username and password, then restarts loader 0 with the activity as its callbacks.
 */
package com.valdaza.apps.goo.im.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Starts the login loader with the name and password typed in the login dialog.
 */
class LoginListener implements DialogInterface.OnClickListener {
	final GooFileExplorerActivity activity;
	final EditText user, pass;

	LoginListener(GooFileExplorerActivity activity, EditText user, EditText pass) {
		this.activity = activity;
		this.user = user;
		this.pass = pass;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Bundle args = new Bundle();
		args.putString("username", user.getText().toString());
		args.putString("password", pass.getText().toString());
		// restartLoader replaces any earlier login loader and its result, so a second attempt
		// always sends the new input.
		activity.getLoaderManager().restartLoader(0, args, activity);
	}
}
