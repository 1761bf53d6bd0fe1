/*
 * Runs the script file in the root shell when notifyOnComplete is set, else in the plain shell. It
 * stores the result on the handler before posting message 0.
 */
package com.valdaza.file.manager.actions;

import android.os.Looper;

import com.valdaza.apps.root.shell.Shell;

/**
 * <p>
 * Executes the script in a separate thread.
 * </p>
 */
class ScriptExecuteThread extends Thread {

	final ScriptExecuteListener owner;

	ScriptExecuteThread(ScriptExecuteListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Looper.prepare();
		Shell shell = (owner.owner.notifyOnComplete) ? Shell.suShell
				: Shell.shShell;
		String command = "";
		if (owner.owner.fileInfo.getDisplayName().endsWith(".sh"))
			command = "sh ";
		command += shellQuote(owner.owner.fileInfo.getPath());
		owner.owner.result = shell.exec2(new String[]{command});
		owner.owner.handler.sendEmptyMessage(0);
	}

	/**
	 * Wraps the path in single quotes and rewrites each quote, so it's becomes 'it'\''s'.
	 */
	private static String shellQuote(String s) {
		return "'" + s.replace("'", "'\\''") + "'";
	}
}
