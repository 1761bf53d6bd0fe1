/*
 * Callback that collects each line it receives, followed by a newline, into one string;
 * ShellResult reads that string together with the exit code held by the base callback.
 */
package com.valdaza.apps.root.shell;

public class ShellOutputCollector extends ShellCallback {
	private StringBuilder output;
	
	public ShellOutputCollector(int id, String... commands) {
		super(id, commands);
		output = new StringBuilder();
	}
	
	public ShellOutputCollector(String... commands) {
		super(commands);
		output = new StringBuilder();
	}
	
	@Override
	public void onLine(int id, String line) {
		output.append(line).append('\n');
	}
	
	@Override
	public void onExit(int id, int exitCode) {}
	
	public String getOutput() {
		return output.toString();
	}
	
	public int getExitCode() {
		return exitCode;
	}
}
