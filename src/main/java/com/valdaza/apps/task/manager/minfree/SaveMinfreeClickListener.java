/*
 * Joins the on-screen kilobyte values into one comma-separated string and applies it through
 * MinfreeApplyThread, off the UI thread.
 */
package com.valdaza.apps.task.manager.minfree;

import android.view.View;

/**
 * The apply button: writes the values on screen as root.
 */
class SaveMinfreeClickListener implements View.OnClickListener {
	final MinfreeView owner;

	SaveMinfreeClickListener(MinfreeView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		StringBuilder sb = new StringBuilder();
		for (MinfreeView.MinfreeValue value : owner.values) {
			// Commas go only between items: 8192 then 12288 gives "8192,12288".
			if (sb.length() > 0) sb.append(',');
			sb.append(value.kilobytes);
		}
		new MinfreeApplyThread(owner, sb.toString()).start();
	}
}
