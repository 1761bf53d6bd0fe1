package com.valdaza.apps.task.manager.minfree;

import android.widget.Toast;

import com.valdaza.apps.root.shell.Shell.ShellResult;

/**
 * Writes a minfree value as root; on success saves it (the boot restore reads it) and reloads the
 * panel.
 */
class MinfreeApplyThread extends Thread {
	final MinfreeView owner;
	final String value;

	MinfreeApplyThread(MinfreeView owner, String value) {
		this.owner = owner;
		this.value = value;
	}

	@Override
	public void run() {
		final ShellResult result = MinfreeView.writeMinfree(value);
		final boolean ok = result != null && result.isSuccess();
		if (ok) {
			owner.prefs.setString("saved_minfree_value", value);
		}
		MinfreeView.mainHandler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(owner.context, ok ? "minfree: " + value : "minfree not applied",
						Toast.LENGTH_SHORT).show();
				owner.reload();
			}
		});
	}
}
