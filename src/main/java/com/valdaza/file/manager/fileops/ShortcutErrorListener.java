/*
 * Dismisses the shortcut error dialog; the ShortcutHandler passed in is kept but never read.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class ShortcutErrorListener implements DialogInterface.OnClickListener {

	final ShortcutHandler handler;

	ShortcutErrorListener(ShortcutHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
