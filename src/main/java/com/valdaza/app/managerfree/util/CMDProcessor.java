package com.valdaza.app.managerfree.util;

import com.valdaza.apps.root.shell.Shell;

/**
 * The older app manager's name for the project's {@link Shell}: su and sh hand each command on to it.
 */
public class CMDProcessor {

	public final Runner su = new Runner(Shell.suShell);
	public final Runner sh = new Runner(Shell.shShell);

	public static class Runner {
		private final Shell shell;

		Runner(Shell shell) {
			this.shell = shell;
		}

		public CommandResult runWaitFor(String command) {
			return new CommandResult(shell.exec2(command));
		}
	}

	public static class CommandResult extends Shell.ShellResult {
		CommandResult(Shell.ShellResult result) {
			exitCode = result.exitCode;
			stdout = result.stdout;
			stderr = result.stderr;
		}

		public boolean success() {
			return isSuccess();
		}
	}
}
