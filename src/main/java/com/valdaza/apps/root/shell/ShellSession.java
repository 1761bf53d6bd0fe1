/*
 * Runs commands through one shell process. add writes a callback's commands followed by an echo of
 * a unique marker and $?. The reader thread feeds each merged output line to the callback at the
 * head of the pending queue. When the marker line arrives, it parses the exit code, dequeues that
 * callback and finishes it. pending is also the lock for closed and for writes. open accepts a
 * shell only if its first probe command exits 0.
 */
package com.valdaza.apps.root.shell;

import com.valdaza.apps.root.exception.ShellAccessException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.LinkedList;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

/**
 * A long-lived sh or su process that runs the commands of each added {@link ShellCallback} in
 * turn. Standard error is merged into the output. After each callback's commands a marker line
 * carrying $? ends its output.
 */
public class ShellSession {
	/**
	 * A random UUID makes it unlikely that real command output contains the marker.
	 */
	private final String marker = "--END-" + UUID.randomUUID() + "-";
	private final Process process;
	private final Writer writer;
	private final LinkedList<ShellCallback> pending = new LinkedList<ShellCallback>();
	private boolean closed;

	private ShellSession(String shellPath) throws IOException {
		process = new ProcessBuilder(shellPath).redirectErrorStream(true).start();
		writer = new OutputStreamWriter(process.getOutputStream());
		Thread reader = new Thread(new Runnable() {
			@Override
			public void run() {
				readOutput();
			}
		}, "ShellSession-" + shellPath);
		// Daemon, so a session left open does not keep the process alive.
		reader.setDaemon(true);
		reader.start();
	}

	public static ShellSession open() throws IOException {
		return open("sh");
	}

	public static ShellSession openSu() throws IOException {
		try {
			return open("su");
		} catch (IOException e) {
			// Turned into ShellAccessException so callers can tell a missing su from other I/O
			// failures.
			throw new ShellAccessException("su is not available: " + e.getMessage());
		}
	}

	private static ShellSession open(String shellPath) throws IOException {
		ShellSession session = new ShellSession(shellPath);
		// The probe must end with exit code 0 within waitFor's timeout, or the session is closed
		// and open fails.
		ShellOutputCollector probe = new ShellOutputCollector("id");
		try {
			session.add(probe).waitFor();
		} catch (TimeoutException e) {
			session.close();
			throw new IOException("No answer from " + shellPath);
		} catch (IOException e) {
			session.close();
			throw e;
		}
		if (probe.getExitCode() != 0) {
			session.close();
			throw new IOException(shellPath + " exited with " + probe.getExitCode());
		}
		return session;
	}

	public static boolean isSuAvailable() {
		try {
			// Starts a full su process and probe on every call, then closes it.
			openSu().close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public ShellCallback add(ShellCallback callback) throws IOException {
		synchronized (pending) {
			if (closed)
				throw new IOException("Shell is closed");
			// Queued before its commands are written, all under the lock. This keeps queue order
			// equal to output order, which the reader relies on.
			pending.add(callback);
			try {
				for (String command : callback.commands)
					writer.write(command + "\n");
				// A finished command with exit code 1 prints the marker followed by 1, which the
				// reader parses as the exit code.
				writer.write("echo \"\"'" + marker + "'$?\n");
				writer.flush();
			} catch (IOException e) {
				// Dropped again on a write failure, so the queue never holds a callback whose
				// marker will not arrive.
				pending.remove(callback);
				throw e;
			}
		}
		return callback;
	}

	private void readOutput() {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line;
			while ((line = in.readLine()) != null) {
				ShellCallback current;
				synchronized (pending) {
					// Only peeked: the callback stays at the head until its marker line is seen.
					current = pending.peek();
				}
				// Output with nothing pending is discarded.
				if (current == null)
					continue;
				int at = line.indexOf(marker);
				if (at < 0) {
					current.onLine(current.id, line);
					continue;
				}
				// Text before the marker on the same line comes from output that did not end with
				// a newline.
				if (at > 0)
					current.onLine(current.id, line.substring(0, at));
				int exitCode;
				try {
					exitCode = Integer.parseInt(line.substring(at + marker.length()).trim());
				} catch (NumberFormatException e) {
					// An unreadable code becomes -1, the same value a callback starts with.
					exitCode = -1;
				}
				synchronized (pending) {
					pending.poll();
				}
				current.finish(exitCode, null);
			}
		} catch (IOException e) {
		}
		// The shell has ended: fail whatever is still waiting.
		synchronized (pending) {
			// Set first, so any later add fails instead of waiting for output that will never
			// come.
			closed = true;
			for (ShellCallback callback : pending)
				callback.finish(-1, new IOException("Shell closed"));
			pending.clear();
		}
	}

	public void close() throws IOException {
		synchronized (pending) {
			if (!closed) {
				try {
					writer.write("exit\n");
					writer.flush();
				} catch (IOException e) {
				}
			}
			// Marked closed even if writing exit failed; the writer and process are then shut down
			// outside the lock.
			closed = true;
		}
		writer.close();
		process.destroy();
	}
}
