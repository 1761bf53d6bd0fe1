/*
 * Runs shell commands as root or as the normal user through two lazily opened shared ShellSession
 * objects. When the shared session can't be opened or the run throws, it falls back to a one-off
 * Shell execution. isRooted caches the root check in a static flag and in Prefs. copyFile combines
 * Remounter, BinaryFinder and runCommand to copy into a read-only mount and remount it afterwards.
 */
package com.valdaza.apps.root;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.valdaza.apps.root.Remounter.MountEntry;
import com.valdaza.apps.root.exception.ShellAccessException;
import com.valdaza.apps.root.file.FileLister;
import com.valdaza.apps.root.shell.Shell;
import com.valdaza.apps.root.shell.Shell.ShellResult;
import com.valdaza.apps.root.shell.ShellOutputCollector;
import com.valdaza.apps.root.shell.ShellSession;
import com.valdaza.apps.util.helpers.Prefs;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class RootUtils {
	/**
	 * Both shared sessions are created by the first get call and reset to null by their close
	 * methods, so the next get opens a fresh one.
	 */
	public static ShellSession sharedShell;
	public static ShellSession sharedSuShell;
	private static boolean isRootedCached;
	public static int timeoutMillis = 15000;

	public static final String[] rootManagerPackages = {
			"com.example.liberty.toolboxpro", "com.example.liberty.toolbox",
			"com.example.app.managerfree", "com.example.app.manager",
			"com.example.root.browser", "com.sampledev.rommanager",
			"com.demodev.TitaniumBackup" };

	private Context context;

	public RootUtils(Context context) {
		this.context = context;
	}

	public boolean isRootedInstance() {
		return isRooted(context);
	}

	public static boolean isRooted(final Context context) {
		Prefs prefs = new Prefs(context);
		// Only a true result is cached. A false result is written to Prefs again, but the device
		// is probed again on every call until it reports root.
		if (isRootedCached)
			return true;
		boolean isRooted;
		if (prefs.getBoolean("is_rooted", false)) {
			isRooted = true;
			isRootedCached = true;
		} else {
			isRooted = isDeviceRooted();
			isRootedCached = isRooted;
			prefs.setBoolean("is_rooted", isRooted);
		}

		return isRooted;
	}

	public static final String getSdcardPath() {
		String path;
		// Before API 17 the Environment path is used. After that the method tries the
		// EXTERNAL_STORAGE variable, then the first of two fixed paths that exists, then /sdcard
		// without an existence check.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			File dir = Environment.getExternalStorageDirectory();
			path = dir.getAbsolutePath();
		} else {
			path = System.getenv("EXTERNAL_STORAGE");
			if (path == null) {
				if (new File("/storage/sdcard0").exists())
					path = "/storage/sdcard0";
				else if (new File("/storage/emulated/legacy").exists())
					path = "/storage/emulated/legacy";
				else
					path = "/sdcard";
			}
		}

		return path;
	}

	public static void closeShells() {
		closeShell();
		closeShellQuietly();
	}

	/**
	 * Uses the shared su shell. Any exception falls back to a one-off Shell.SuShell execution. If
	 * opening the shared shell fails, sharedSuShell stays null, so the next call retries.
	 */
	public static ShellResult runCommand(String... cmd) {
		ShellOutputCollector command = null;
		try {
			command = new ShellOutputCollector(cmd);
			getSuShell().add(command).waitFor();
			return new ShellResult(command);
		} catch (ShellAccessException sae) {
		} catch (TimeoutException te) {
			// The command may already have run; drop the stuck session and report it as is.
			closeShellQuietly();
			return new ShellResult(command);
		} catch (IOException ioe) {
		} catch (Exception e) {
		}

		return Shell.SuShell.execute(cmd);
	}

	/**
	 * Unlike runCommand, a timeout here keeps the shared su session open and hands cmd to a
	 * one-off su shell, so it may run a second time.
	 */
	public static ShellResult runCommandWithTimeout(int timeoutMillis,
			String... cmd) {
		try {
			ShellOutputCollector command = new ShellOutputCollector(
					timeoutMillis, cmd);
			getSuShell().add(command).waitFor();
			return new ShellResult(command);
		} catch (ShellAccessException sae) {
		} catch (IOException | TimeoutException ioe) {
		} catch (Exception e) {
		}

		return Shell.SuShell.execute(cmd);
	}

	/**
	 * Same pattern as runCommand, but runs in the shared sh session and falls back to Shell.ShShell.
	 */
	public static ShellResult runSuCommand(String... cmd) {
		try {
			ShellOutputCollector command = new ShellOutputCollector(cmd);
			getShell().add(command).waitFor();
			return new ShellResult(command);
		} catch (ShellAccessException sae) {
		} catch (IOException | TimeoutException ioe) {
		} catch (Exception e) {
		}

		return Shell.ShShell.execute(cmd);
	}

	public static ShellResult runSuCommandWithTimeout(int timeoutMillis,
			String... cmd) {
		try {
			ShellOutputCollector command = new ShellOutputCollector(
					timeoutMillis, cmd);
			getShell().add(command).waitFor();
			return new ShellResult(command);
		} catch (ShellAccessException sae) {
		} catch (IOException | TimeoutException ioe) {
		} catch (Exception e) {
		}

		return Shell.ShShell.execute(cmd);
	}

	/**
	 * An IOException from open leaves the field null and reaches the run methods, which catch it
	 * and use their one-off fallback.
	 */
	public static ShellSession getShell() throws IOException {
		if (sharedShell == null)
			sharedShell = ShellSession.open();
		return sharedShell;
	}

	public static void closeShell() {
		if (sharedShell != null) {
			try {
				sharedShell.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Nulled even when close throws, so a broken session is not handed out again.
			sharedShell = null;
		}
	}

	public static ShellSession getSuShell() throws IOException {
		if (sharedSuShell == null)
			sharedSuShell = ShellSession.openSu();
		return sharedSuShell;
	}

	public static void closeShellQuietly() {
		if (sharedSuShell != null) {
			try {
				sharedSuShell.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			sharedSuShell = null;
		}
	}

	public static boolean isDeviceRooted() {
		return ShellSession.isSuAvailable() || Shell.canSU2(true);
	}

	public static boolean isFileAccessible(File f) {
		boolean accessible = true;
		if (!f.exists()) {
			// A file that File.exists can't see may still appear in a FileLister listing. Exactly
			// one listed entry counts as accessible; any other count or an exception counts as not
			// accessible.
			try {
				int size = new FileLister().setPath(f.getAbsolutePath())
						.setDirectoryOnly(true).parseListing().size();
				if (size == 1)
					return accessible;
			} catch (Exception e) {
			}
			accessible = false;
		}

		return accessible;
	}

	public static boolean copyFile(File source, File target) {
		boolean success = true;
		boolean remount = false;
		MountEntry entry = Remounter.findMountForFile(target);
		// Remounts rw only when the mount's first option is not rw. The remount result is not
		// checked, and the copy is tried anyway.
		if (entry != null && !entry.getMode().equals("rw")) {
			remount = true;
			Remounter.remountMountPoint(entry, "rw");
		}

		String busybox = BinaryFinder.findBinary("busybox");
		String src = quoteArg(source.getPath());
		String dst = quoteArg(target.getPath());
		ShellResult cp = runCommand(busybox + " cp -f " + src + " " + dst);
		if (!cp.isSuccess()) {
			// Fallback when cp fails: busybox cat with shell redirection into the target.
			cp = RootUtils.runCommand(busybox + " cat " + src + " > " + dst);
			if (!cp.isSuccess())
				success = false;
		}

		// Restores ro, not whatever mode the mount had before.
		if (remount)
			Remounter.remountMountPoint(entry, "ro");

		return success;
	}

	private static String quoteArg(String arg) {
		// Each ' becomes '\'' (close, escaped quote, reopen), e.g. it's becomes 'it'\''s', so the
		// shell sees one literal argument.
		return "'" + arg.replace("'", "'\\''") + "'";
	}
}
