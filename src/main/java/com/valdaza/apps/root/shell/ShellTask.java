package com.valdaza.apps.root.shell;

import java.io.IOException;

/**
 * Opens a {@link ShellSession} (sh, or su when root is asked for) so that OpenShellRunnable and
 * OpenShellAndWaitRunnable can do it off the caller's thread.
 */
public class ShellTask {
	private final boolean root;
	public ShellSession session;

	public ShellTask(boolean root) {
		this.root = root;
	}

	public void open() throws IOException {
		session = root ? ShellSession.openSu() : ShellSession.open();
	}

	/**
	 * Opens the session and waits until it has answered a first command.
	 */
	public void openAndWait() throws IOException, InterruptedException {
		open();
		if (Thread.interrupted())
			throw new InterruptedException();
	}
}
