/*
 * Dismisses the progress dialog and sets minimizeRequested, so ShortcutHandler reports a finished
 * link by notification instead of a toast.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class MinimizeListener implements DialogInterface.OnClickListener {

	final ShortcutCreator creator;

	MinimizeListener(ShortcutCreator creator) {
		this.creator = creator;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		creator.minimizeRequested = true;
	}

}
