/*
 * Runs a shell task's openAndWait on whichever thread executes it, logging IO or interruption
 * failures under the OpenShell tag instead of letting them escape run.
 */
package com.valdaza.apps.root.shell;

import com.valdaza.apps.util.helpers.LogUtils;

import java.io.IOException;

class OpenShellAndWaitRunnable implements Runnable {
	final ShellTask shell;

	OpenShellAndWaitRunnable(ShellTask r) {
		shell = r;
	}

	@Override
	public void run() {
		try {
			shell.openAndWait();
		} catch (IOException e) {
			LogUtils.logException("OpenShell", "IOException", e);
		} catch (InterruptedException e) {
			LogUtils.logException("OpenShell", "InterruptedException", e);
		}
	}
}
