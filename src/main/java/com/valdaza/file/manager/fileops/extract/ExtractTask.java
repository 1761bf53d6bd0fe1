/*
 * Extracts an archive into a destination directory on a worker thread while a progress dialog
 * stays on screen. startExtraction builds the dialog, sized by the archive's entry count, and then
 * starts the thread. run creates the destination if needed and tries ArchiveExtractor. If that
 * fails, it falls back to the unrar binary run through su. Progress and results go to
 * ExtractHandler as numbered messages. The flags cancelled, background and finished are shared
 * with the dialog listeners and the handler, to stop early, go quiet, or ignore late updates.
 */
package com.valdaza.file.manager.fileops.extract;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.Remounter;
import com.valdaza.apps.root.RootFileUtils;
import com.valdaza.file.manager.archive.extract.ArchiveExtractor;
import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.filetypes.DialogTheme;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.jrummyapps.resources.R;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Random;

public class ExtractTask extends Thread {
	ThemedDialog progressDialog;
	Context context;
	File sourceFile;
	private File destDir;
	/**
	 * cancelled is set by the cancel button and finished by onExtractFinished; the worker, the
	 * listeners and the handler all read them.
	 */
	boolean cancelled, finished;
	/**
	 * Set by the minimize button; it stops progress messages and makes onExtractFinished post a
	 * notification instead of a toast.
	 */
	boolean background;
	/**
	 * Written by run on the worker thread and read by onExtractFinished once message 4 arrives.
	 */
	private boolean success;

	/**
	 * Built during construction, so its messages are handled on the thread that created the task,
	 * not on this worker.
	 */
	Handler handler = new ExtractHandler(this);
	FileBrowser task;

	public ExtractTask(FileBrowser task, File sourceFile, File destDir) {
		this.task = task;
		this.context = task.context;
		this.sourceFile = sourceFile;
		this.destDir = destDir;
	}

	public void startExtraction() {
		// The dialog has to exist before start, because message 0 and onExtractFinished both use
		// progressDialog.
		showProgress();
		start();
	}

	public void showProgress() {
		// Counting reads the archive on the calling thread before the dialog appears.
		int total = ArchiveExtractor.countEntries(sourceFile, false, false);
		progressDialog = new ThemedDialog.DialogBuilder(context)
				.setTitle(context.getString(R.string.please_wait))
				.setIcon(R.drawable.tb_extract)
				.setCanceledOnTouchOutside(false)
				.setCancelable(false)
				.setProgressMessage(context.getString(R.string.dt_extracting, sourceFile.getName()))
				.setProgress(total, 0, "")
				.setPositiveButton(context.getString(R.string.db_cancel),
						new CancelExtractListener(this))
				.setNegativeButton(context.getString(R.string.db_minimize),
						new MinimizeClickListener(this)).show();
	}

	@Override
	public void run() {
		// Gives this worker its own looper; handler stays bound to the creating thread's looper.
		Looper.prepare();

		if (!destDir.exists()) {
			if (!destDir.mkdirs()) {
				Remounter.remountPath(destDir.getAbsolutePath(), "rw");
				RootFileUtils.mkdirs(destDir.getAbsolutePath());
			}
			// The new directory is announced even when the root mkdirs fallback has also failed.
			Message msg = handler.obtainMessage(1);
			Bundle b = new Bundle();
			b.putString("path", destDir.getAbsolutePath());
			msg.setData(b);
			msg.setTarget(handler);
			msg.sendToTarget();
		}

		// ArchiveExtractor runs only when the destination is writable without root and the type is
		// supported; otherwise success stays false.
		if (FileUtils.isWritablePath(destDir.getAbsolutePath())) {
			if (FileUtils.isSupportedArchive(sourceFile.getAbsolutePath())) {
				success = ArchiveExtractor.extract(sourceFile, destDir, new ExtractProgressListener(
						this));
			}
		}

		// Any failure of the first path, a cancel included, falls through to unrar, which returns
		// at once when cancelled is set.
		if (!success)
			success = extractWithUnrar();

		// A cancel outranks failure, so only the cancel toast appears. Message 4 is sent last and
		// messages are handled in order, so the toast or error dialog comes before the progress
		// dialog closes.
		if (cancelled) {
			handler.sendEmptyMessage(2);
		} else if (!success) {
			handler.sendEmptyMessage(3);
		}

		handler.sendEmptyMessage(4);
	}

	public void onExtractFinished() {
		// Blocks later message 0 updates; failures add nothing here, because run already sent
		// message 2 or 3.
		finished = true;
		progressDialog.dismiss();
		if (success) {
			if (background) {
				DialogTheme.showNotification(context, R.drawable.fb_notification_icon,
						context.getString(R.string.fb_n_extract_complete),
						context.getString(R.string.fb_n_extract_complete),
						context.getString(R.string.tst_success_extract,
								sourceFile.getName()), new Random()
								.nextInt(1000));
			} else {
				Toast.makeText(
						context,
						context.getString(R.string.tst_success_extract,
								sourceFile.getName()), Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	/**
	 * Extracts the source archive into the destination directory with the
	 * unrar binary, run as root.
	 * 
	 * @return true if unrar exited with status 0
	 */
	public boolean extractWithUnrar() {
		// This local shadows the field and is true only when unrar exits with status 0.
		boolean finished = false;
		Process p = null;
		Runtime runtime = Runtime.getRuntime();
		// The modes are noted first, so only a mount that was read-only is put back to "ro".
		Remounter.MountEntry srcMount = Remounter.findMountForPath(sourceFile.getAbsolutePath());
		Remounter.MountEntry destMount = Remounter.findMountForPath(destDir.getAbsolutePath());
		// If no binary exists at the returned path, the method gives up before remounting
		// anything.
		String unrar = BinaryFinder.findBinary(context, "unrar");
		File unrars = new File(unrar);
		if (!unrars.exists()) {
			return finished;
		}
		if (cancelled) {
			return finished;
		}
		// Both mounts become writable; below, they are set back only if they were recorded as ro.
		Remounter.remountPath(sourceFile.getAbsolutePath(), "rw");
		Remounter.remountPath(destDir.getAbsolutePath(), "rw");
		try {
			p = runtime.exec("su");

			DataOutputStream outStream = new DataOutputStream(p.getOutputStream());
			// exec replaces the su shell with unrar, so waitFor later gets unrar's own exit
			// status. The x option keeps archive paths and -o+ overwrites existing files, and both
			// paths are quoted for the shell.
			outStream.writeBytes("exec " + unrar + " x -o+ " + shellQuote(sourceFile.toString()) + " "
					+ shellQuote(destDir.toString()) + "\n");
			outStream.flush();
		} catch (Exception e) {
			Log.e("ExtractRar", "Exception while trying to run command "
					+ e.getMessage());
			// A failed command write kills the process and clears p, which skips the reading
			// block; the mounts are still restored.
			if (p != null)
				p.destroy();
			p = null;
		}
		
		if (p != null) { // We managed to invoke a process
			try {

				// Output is read until unrar closes it, then the exit status is awaited.

				// unrar reports each entry on a line starting with "Creating"
				// or "Extracting" and ending with "OK"
				DataInputStream inStream = new DataInputStream(p.getInputStream());
				try {
					{
						String line;
						while ((line = inStream.readLine()) != null) {

							line = line.trim();
							Log.i("ExtractRar", "line: " + line);

							if (line.startsWith("Creating")
									|| line.startsWith("Extracting")) {
								String[] lArray = line.split("\\s+");

								// For "Extracting  docs/a.txt  OK" the split gives three tokens
								// ending in OK, so it counts; "Extracting from x.rar" ends in
								// another word and is ignored.
								if (lArray.length >= 3 && lArray[lArray.length - 1].equalsIgnoreCase("OK")) {
									if (!background) {
										Message message = handler.obtainMessage(0);
										Bundle b = new Bundle();
										// No entry name is passed, so each counted line only posts
										// an empty message 0.
										b.putString("msg", "");
										message.setData(b);
										message.setTarget(handler);
										message.sendToTarget();
									}
								}
							}
						}
					}
				} catch (Exception e) {
					Log.e("ExtractRar", e.getMessage());
				} finally {
					closeQuietly(inStream);
				}

				// The exit status is awaited only after the output ends, and a zero status is the
				// only way this returns true.
				if (p.waitFor() == 0) {
					finished = true;
				}
			} catch (InterruptedException ie) {
				Log.e("ExtractRar", "runWaitFor " + ie.toString());
			} catch (NullPointerException e) {
				Log.e("ExtractRar", "runWaitFor " + e.toString());
			} finally {
				// Streams are closed and the process destroyed whether or not waiting succeeded.
				closeQuietly(p.getOutputStream());
				closeQuietly(p.getErrorStream());
				p.destroy();
			}
		}
		// Modes come from lookups made before the rw remounts; a path with no mount entry stays
		// read-write.
		if (srcMount != null && srcMount.getMode().equals("ro"))
			Remounter.remountPath(sourceFile.getAbsolutePath(), "ro");
		if (destMount != null && destMount.getMode().equals("ro"))
			Remounter.remountPath(destDir.getAbsolutePath(), "ro");
		return finished;
	}

	/**
	 * Null streams are skipped and close errors are swallowed, so cleanup never throws
	 * IOException.
	 */
	private static void closeQuietly(Closeable c) {
		try {
			if (c != null)
				c.close();
		} catch (IOException ignored) {
		}
	}

	// Wraps an argument in single quotes so the shell takes it literally
	private static String shellQuote(String arg) {
		// For it's the result is 'it'\''s': the quote closes, an escaped quote follows, and a new
		// quote opens.
		return "'" + arg.replace("'", "'\\''") + "'";
	}

}
