/*
 * Dialog button handler for the login dialog that only dismisses it, so no login loader is
 * restarted and the stored account is left as it was.
 */
package com.valdaza.apps.goo.im.activities;

import android.content.DialogInterface;

/**
 * Closes the login dialog without signing in.
 */
class CancelLoginListener implements DialogInterface.OnClickListener {
	final GooFileExplorerActivity activity;

	CancelLoginListener(GooFileExplorerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
