/*
 * Receives ShortcutThread's single result message on the creating thread, closes the progress
 * dialog and reports the outcome. On success the new link path is added to the browser and
 * announced by a toast, or by a notification when minimize was pressed. On failure an error dialog
 * is shown.
 */
package com.valdaza.file.manager.fileops;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.file.manager.filetypes.DialogTheme;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources.AppResources.StringIds;

import java.util.Random;

class ShortcutHandler extends Handler {

	final ShortcutCreator creator;

	ShortcutHandler(ShortcutCreator creator) {
		this.creator = creator;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			// Code 0 is the only case handled; the boolean under symlinked carries the result.
			case 0:
				creator.progressDialog.dismiss();
				if (msg.getData().getBoolean("symlinked")) {
					creator.browser.addFile(creator.target.getAbsolutePath());
					// minimizeRequested is read only here, after the work has ended.
					if (creator.minimizeRequested) {
						DialogTheme.showNotification(creator.context,
								DrawableIds.fb_notification_icon,
								creator.context.getString(StringIds.fb_n_shortcut_complete),
								creator.context.getString(StringIds.fb_n_shortcut_complete),
								creator.context.getString(StringIds.tst_success_shortcut),
								new Random().nextInt(1000));
					} else {
						Toast.makeText(creator.context,
								StringIds.tst_success_shortcut,
								Toast.LENGTH_LONG).show();
					}
				} else {
					new ThemedDialog.DialogBuilder(creator.context)
							.setTitleRes(StringIds.dt_error)
							.setIconRes(DrawableIds.tb_symlink)
							.setMessageRes(StringIds.dm_shortcut_failed)
							.setPositiveButton(StringIds.db_ok, new ShortcutErrorListener(this))
							.show();
				}
				break;
		}
	}

}
