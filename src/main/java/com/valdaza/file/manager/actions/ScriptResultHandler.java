/*
 * Handles message 0 from the script worker thread, which sends it only after result is set. If the
 * progress dialog was not minimized, it closes that dialog and shows the exit code, stdout and
 * stderr. If it was minimized, the minimize button has already dismissed the dialog, so it posts a
 * completion notification naming the script instead. Other codes are ignored.
 */
package com.valdaza.file.manager.actions;

import android.os.Handler;
import android.os.Message;

import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.file.manager.filetypes.DialogTheme;
import com.jrummyapps.resources.R;

import java.util.Random;

/**
 * <p>
 * This class is used to display the result of the script or
 * send a notification when the script has finished executing.
 * </p>
 */
class ScriptResultHandler extends Handler {

	final ScriptHandler script;

	ScriptResultHandler(ScriptHandler script) {
		this.script = script;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (!script.minimized) {
				script.progressDialog.dismiss();
				String text = script.context
						.getString(R.string.dm_script_output);
				String exit = "exit value: " + script.result.exitCode;
				String stdout = "stdout: \n" + script.result.stdout;
				String stderr = "stderr: \n" + script.result.stderr;
				new DialogBuilder(script.context, script.theme)
						.setTitle(R.string.dt_script_output)
						.setMessage(text + "\n\n" + exit + "\n\n" + stdout
								+ "\n\n" + stderr)
						.setPositiveButton(R.string.db_ok, new ScriptOutputDismissListener(this)).show();
			} else {
				// The notification id is a random number from 0 to 999, so completions from
				// different runs usually get separate notifications rather than replacing one
				// another.
				DialogTheme.showNotification(script.context, R.drawable.fb_notification_icon,
						script.context
								.getString(R.string.fb_n_execute_script_complete),
						script.context
								.getString(R.string.fb_n_execute_script_complete),
						script.context
								.getString(
										R.string.tst_execute_script_complete,
										script.fileInfo.getDisplayName()),
						new Random().nextInt(1000));
			}
			break;

		default:
			break;
		}
	}
}
