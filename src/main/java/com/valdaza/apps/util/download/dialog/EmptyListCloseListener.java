package com.valdaza.apps.util.download.dialog;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "Close" on the no-downloads message: closes it and the list's screen.
 */
class EmptyListCloseListener implements DialogInterface.OnClickListener {
	final DownloadListView view;

	EmptyListCloseListener(DownloadListView view) {
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (view.getContext() instanceof Activity) {
			((Activity) view.getContext()).finish();
		}
	}
}
