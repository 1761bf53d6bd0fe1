/*
 * Runs a list of commands through a fresh su, sh or bash process and returns its stdout, stderr
 * and exit code in a ShellResult. exec2 writes each command to the process's stdin, then reads
 * both output streams until the shell exits. canSU2 uses it with the su shell to test root
 * availability and caches the answer. The shared static instances and the ShShell and SuShell
 * helpers all go through the same exec2 path.
 */
package com.valdaza.apps.root.shell;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Shell {

	public static boolean debug = false;
	/**
	 * Read once at class load from this process's environment; exec2 copies it onto each command
	 * sent to su so the command sees the same library path.
	 */
	public static final String ldLibraryPath = System.getenv("LD_LIBRARY_PATH");
	public static final Shell suShell = new Shell("su");
	public static final Shell shShell = new Shell("sh");
	public static final Shell bashShell = new Shell("bash");
	/**
	 * Cached answer of canSU2, shared by all instances: null until the first check, then true or
	 * false.
	 */
	protected static Boolean suAvailable = null;
	protected String shellPath = "su";
	
	public Shell(String shellPath) {
		this.shellPath = shellPath;
	}

	public Shell() {
		this("su");
	}

	/**
	 * Lines are joined with single newline characters and no trailing one; a stream that ends
	 * before any line gives null rather than an empty string.
	 */
	private String readOutput(InputStreamReader reader) {
		String retval = null;
		StringBuffer sb = null;
		try {
			BufferedReader bufferReader = new BufferedReader(reader);
			String line = bufferReader.readLine();

			if (line != null) {
				sb = new StringBuffer(line);
				while ((line = bufferReader.readLine()) != null) {
					sb.append("\n").append(line);
				}
			}
		} catch (IOException e) {
			Log.i("Shell", "Error: " + e.getMessage());
		}
		// Whatever was read before a failure is still returned
		if (sb != null) {
			retval = sb.toString();
		}
		return retval;
	}

	/**
	 * Each call starts its own process, so nothing carries over between calls; on any failure the
	 * returned result keeps exitCode -1 and only the output fields already filled.
	 */
	public ShellResult exec2(String... commands) {
		ShellResult result = new ShellResult();
		DataOutputStream dataOutputStream = null;
		Runtime.getRuntime().gc();
		Process process = null;
		InputStreamReader stdoutReader = null, stderrReader = null;
		try {
			process = Runtime.getRuntime().exec(shellPath);
			dataOutputStream = new DataOutputStream(process.getOutputStream());
			stdoutReader = new InputStreamReader(process.getInputStream());
			stderrReader = new InputStreamReader(process.getErrorStream());

			try {
				// Write commands to shell
				for (String command : commands) {
					if (shellPath.equals("su") && ldLibraryPath != null) {
						command = "LD_LIBRARY_PATH=" + ldLibraryPath + " " + command;
					}
					dataOutputStream.writeBytes(command + "\n");
					dataOutputStream.flush();
				}
				// Without the final exit the shell keeps reading stdin, its output streams never
				// end, and the readOutput calls below would block.
				dataOutputStream.writeBytes("exit\n");
				dataOutputStream.flush();

				// Collect output data; stderr is read alongside, so a full error pipe can't stall
				// the shell while stdout is read.
				final InputStreamReader errors = stderrReader;
				Thread errorReader = new Thread(() -> result.stderr = readOutput(errors));
				errorReader.start();
				result.stdout = readOutput(stdoutReader);
				// Joined before waitFor so result.stderr is already set when the result is
				// returned.
				errorReader.join();
				result.exitCode = process.waitFor();

			} catch (InterruptedException e) {
				Log.i("Shell", "Error running commands: " + e.getMessage(), e);
			} catch (Exception e) {
				Log.i("Shell", "Error running commands: " + e.getMessage(), e);
			}
		} catch (IOException e) {
			Log.i("Shell", "Error: " + e.getMessage());
		} finally {
			try {
				if (dataOutputStream != null) dataOutputStream.close();
				if (stdoutReader != null) stdoutReader.close();
				if (stderrReader != null) stderrReader.close();
				if (process != null) process.destroy();
			} catch (Exception e) {
			}
		}
		return result;
	}
	
	public static boolean canSU2(boolean forceCheck) {
		// The su check runs only once unless forceCheck is true, because each check launches a new
		// su process.
		if (suAvailable == null || forceCheck) {
			ShellResult result = suShell.exec2("id");
			StringBuilder sb = new StringBuilder();
			if (result.stdout != null) {
				sb.append(result.stdout).append(" ; ");
			}
			if (result.stderr != null) {
				sb.append(result.stderr);
			}
			Log.d("Shell", "canSU() su[" + result.exitCode + "]: " + sb);
			// Only exit code 0 counts as root available; a failed launch leaves -1 and caches
			// false.
			suAvailable = result.isSuccess();
		}
		
		return suAvailable;
	}
	
	public static class ShellResult {
		public int exitCode = -1;
		public String stdout;
		public String stderr;
		
		public ShellResult() {
		}
		
		/**
		 * Only stdout and the exit code are copied from the collector; stderr stays null.
		 */
		public ShellResult(ShellOutputCollector collector) {
			stdout = collector.getOutput();
			exitCode = collector.getExitCode();
		}
		
		public boolean isSuccess() {
			return exitCode == 0;
		}
	}
	
	public static final class ShShell extends Shell {
		public ShShell() {
			super("sh");
		}
		
		public static ShellResult execute(String... commands) {
			return new ShShell().exec2(commands);
		}
	}
	
	public static final class SuShell extends Shell {
		public SuShell() {
			super("su");
		}
		
		public static ShellResult execute(String... commands) {
			return new SuShell().exec2(commands);
		}
	}
}
