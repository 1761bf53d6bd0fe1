package com.valdaza.apps.root.shell;

import com.valdaza.apps.root.RootUtils;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * Commands run in a {@link ShellSession}. The session passes each output line to onLine and the
 * exit code of the last command to onExit; waitFor blocks until then.
 */
public abstract class ShellCallback {
	protected final int id;
	protected final String[] commands;
	protected int exitCode = -1;
	private boolean finished;
	private IOException error;

	public ShellCallback(int id, String... commands) {
		this.id = id;
		this.commands = commands;
	}

	public ShellCallback(String... commands) {
		this(0, commands);
	}

	public abstract void onLine(int id, String line);

	public abstract void onExit(int id, int exitCode);

	synchronized void finish(int exitCode, IOException error) {
		this.exitCode = exitCode;
		this.error = error;
		finished = true;
		onExit(id, exitCode);
		notifyAll();
	}

	/**
	 * Waits up to RootUtils.timeoutMillis for the commands to finish.
	 */
	public synchronized ShellCallback waitFor() throws IOException, TimeoutException {
		long end = System.currentTimeMillis() + RootUtils.timeoutMillis;
		while (!finished) {
			long left = end - System.currentTimeMillis();
			if (left <= 0)
				throw new TimeoutException("Shell command timed out");
			try {
				wait(left);
			} catch (InterruptedException e) {
				throw new IOException(e);
			}
		}
		if (error != null)
			throw error;
		return this;
	}
}
