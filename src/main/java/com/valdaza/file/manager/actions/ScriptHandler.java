/*
 * Offers to view or execute a script file. It holds the state shared with the listeners, the
 * worker thread and the result handler: progress dialog, shell flag, minimized flag and the last
 * result. The checkbox sets notifyOnComplete, which selects the root shell when true. The result
 * handler reads minimized to choose between an output dialog and a notification.
 */
package com.valdaza.file.manager.actions;

import android.content.Context;
import android.os.Handler;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.root.shell.Shell;
import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.filetypes.DialogTheme;
import com.jrummyapps.resources.R;

public class ScriptHandler {
	FileItem fileInfo;
	Context context;
	int theme;
	ThemedDialog progressDialog;
	boolean notifyOnComplete;
	boolean minimized;

	Shell.ShellResult result;

	/**
	 * Built with the default Handler constructor, so this object must be created on a Looper
	 * thread, where results are handled.
	 */
	Handler handler = new ScriptResultHandler(this);

	public ScriptHandler(Context context, FileItem fileInfo) {
		this(context, fileInfo, DialogTheme.getTheme());
	}

	public ScriptHandler(Context context, FileItem fileInfo, int theme) {
		this.context = context;
		this.fileInfo = fileInfo;
		this.theme = theme;
		notifyOnComplete = true;
	}

	public void showDialog() {
		new DialogBuilder(context, theme).setTitle(R.string.dt_script_handler)
				.setIcon(R.drawable.fb_script).setMessage(R.string.dm_script_handler)
				.setCheckBox(R.string.cb_execute_script, notifyOnComplete, new ScriptCheckedListener(this))
				.setNegativeButton(R.string.db_cancel, new ScriptCancelListener(this))
				.setNeutralButton(R.string.db_execute, new ScriptExecuteListener(this))
				.setPositiveButton(R.string.db_view, new ScriptEditListener(this)).show();
	}

}
