/*
 * Handles the confirm button of the new-item prompt, reading name, path, isFile, context and
 * callback from NewItemDialog. A file is first made with createNewFile and, if that returns false
 * or throws, with busybox touch through the root shell. A folder is made with mkdirs and, if that
 * fails, with a read-write remount and mkdir -p. A created item goes to the callback when one is
 * set; a failure goes to a toast.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;
import android.widget.Toast;

import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.Remounter;
import com.valdaza.apps.root.RootUtils;
import com.jrummyapps.resources.AppResources.StringIds;

import java.io.File;
import java.io.IOException;

class NewItemConfirmListener implements DialogInterface.OnClickListener {

	final NewItemDialog dialog;

	NewItemConfirmListener(NewItemDialog dialog) {
		this.dialog = dialog;
	}

	// Single-quotes a path for the root shell so the name cannot inject commands
	private static String shellQuote(File file) {
		return "'" + file.toString().replace("'", "'\\''") + "'";
	}

	@Override
	public void onClick(DialogInterface dialog1, int which) {
		// A blank name, such as three spaces, shows a toast and does not dismiss the prompt here.
		if (dialog.name != null && !dialog.name.trim().equals("")) {
			dialog1.dismiss();
			File item = new File(dialog.path, dialog.name);
			boolean success = false;
			if (dialog.isFile) {
				try {
					success = item.createNewFile();
				} catch (IOException e) {
					success = false;
				}
				if (!success) {
					String cmd = BinaryFinder.getBusyboxPath(dialog.context) + " touch "
							+ shellQuote(item);
					success = RootUtils.runCommand(new String[] { cmd })
							.isSuccess();
				}

			} else {
				success = item.mkdirs();
				if (!success) {
					Remounter.remountPath(item.getAbsolutePath(), "rw");
					String cmd = "mkdir -p " + shellQuote(item);
					success = RootUtils.runCommand(new String[] { cmd })
							.isSuccess();

				}
			}
			if (success) {
				if (dialog.callback != null)
					dialog.callback.onItemCreated(item);
			} else {
				Toast.makeText(dialog.context,
						StringIds.tst_operation_failed, Toast.LENGTH_LONG)
						.show();
			}
		} else {
			Toast.makeText(dialog.context,
					StringIds.dm_please_enter_name,
					Toast.LENGTH_LONG).show();
		}
	}
}
