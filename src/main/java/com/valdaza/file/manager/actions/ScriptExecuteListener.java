package com.valdaza.file.manager.actions;

import android.content.DialogInterface;

import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.jrummyapps.resources.R;

/**
 * <p>
 * Executes the file. It adds a minimize button to execute
 * the script in the background.
 * </p>
 */
class ScriptExecuteListener implements DialogInterface.OnClickListener {

	final ScriptHandler owner;

	ScriptExecuteListener(ScriptHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.progressDialog = new DialogBuilder(owner.context, owner.theme)
				.setTitle(R.string.please_wait)
				.setProgressMessage(R.string.dm_executing_script)
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.setPositiveButton(R.string.db_minimize, new ScriptMinimizeListener(this))
				.show();
		new ScriptExecuteThread(this).start();
	}
}
