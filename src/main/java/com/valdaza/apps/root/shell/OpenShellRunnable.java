/*
 * Runnable wrapper that calls open on a shell task and logs any IOException rather than letting it
 * escape run.
 */
package com.valdaza.apps.root.shell;

import com.valdaza.apps.util.helpers.LogUtils;

import java.io.IOException;

class OpenShellRunnable implements Runnable {
	final ShellTask shell;

	OpenShellRunnable(ShellTask r) {
		shell = r;
	}

	@Override
	public void run() {
		try {
			shell.open();
		} catch (IOException e) {
			LogUtils.logException("OpenShell", "IO Exception", e);
		}
	}
}
