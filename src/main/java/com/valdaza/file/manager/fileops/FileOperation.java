package com.valdaza.file.manager.fileops;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.Remounter;
import com.valdaza.apps.root.RootFileUtils;
import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.jrummyapps.resources.AppResources.StringIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Moves (or renames) one file to a target path, or several files into a folder. Each file is
 * renamed in place where it can be, else copied and its source deleted, else moved as root. The
 * listener hears of each moved file on the UI thread.
 */
public class FileOperation {

	public interface MoveListener {
		void onFileMoved(FileOperation op, boolean success, File source, File target);
	}

	Context context;
	Handler handler = new OperationHandler(this);
	MoveListener listener;
	ThemedDialog progressDialog, messageDialog;
	boolean useHorizontal, skipped, aborted, cancelled, running;
	File source;
	/** The full target path for one file; the target folder for several. */
	File destDir;
	List<File> sourceFiles;
	boolean rename, renamed;
	private boolean targetExisted, copy;

	public FileOperation(Context context, File source, File target) {
		this.context = context;
		this.source = source;
		this.destDir = target;
	}

	public FileOperation(Context context, List<FileItem> files, File destDir) {
		this.context = context;
		this.destDir = destDir;
		sourceFiles = new ArrayList<File>();
		for (FileItem item : files) sourceFiles.add(item.getFile());
	}

	public void setListener(MoveListener listener) {
		this.listener = listener;
	}

	public void setRename(boolean rename) {
		this.rename = rename;
	}

	public void move() {
		moveFile();
	}

	/** Moves in the background behind a progress dialog. */
	public void moveFile() {
		running = true;
		if (sourceFiles != null) {
			useHorizontal = true;
			progressDialog = new ThemedDialog.DialogBuilder(context).setTitleRes(StringIds.please_wait)
					.setHorizontalProgress(sourceFiles.size(), 0, "").setProgressVisible(true)
					.setCancelable(false).setNegativeButton(context.getString(StringIds.db_cancel),
							new CancelFlagListener(this)).show();
			new CopyFilesThread(this).start();
		} else {
			messageDialog = new ThemedDialog.DialogBuilder(context).setTitleRes(StringIds.please_wait)
					.setMessageRes(StringIds.dm_moving).setCancelable(false).show();
			new SingleFileThread(this).start();
		}
	}

	/** Moves a single file under a free name beside the existing target. */
	public void moveAutoRename() {
		if (destDir.exists()) {
			targetExisted = true;
			destDir = FileUtils.createUniqueFile(destDir.getAbsolutePath(), "Copy");
		}
		moveFile();
	}

	/** Asks what to do with an existing target: overwrite, keep both or skip. */
	public void moveWithPrompt() {
		targetExisted = true;
		messageDialog = new ThemedDialog.DialogBuilder(context)
				.setTitle(context.getString(StringIds.dt_confirm_overwrite))
				.setMessage(context.getString(StringIds.dm_overwrite_file, destDir.getName()))
				.setNegativeButton(context.getString(StringIds.db_skip), new SkipFlagListener(this))
				.setNeutralButton(context.getString(StringIds.db_keep_both), new KeepBothMoveListener(this))
				.setPositiveButton(context.getString(StringIds.db_yes), new OverwriteMoveListener(this))
				.show();
	}

	/** Renames or moves the single file without root. */
	public void run() {
		running = true;
		new SingleFileThread(this).start();
	}

	/** Moves the single file as root. */
	public void runAsRoot() {
		running = true;
		new RootMoveThread(this).start();
	}

	/**
	 * Moves one file (runs off the UI thread). An existing target is replaced, unless it is the
	 * file itself or a folder that holds it.
	 */
	boolean copyFile(File src, File dest) {
		if (skipped || src.toPath().toAbsolutePath().normalize().startsWith(dest.toPath().toAbsolutePath().normalize())) return false;
		targetExisted = dest.exists();
		File backup = null;
		if (targetExisted) {
			backup = FileUtils.createUniqueFile(dest.getAbsolutePath(), "Copy");
			if (!dest.renameTo(backup)) backup = null;
		}
		boolean ok = src.renameTo(dest);
		if (!ok) {
			try {
				FileUtils.copyDirectory(src, dest, null);
				ok = FileUtils.deleteRecursive(src);
			} catch (Exception e) {
				ok = false;
			}
		}
		if (!ok) {
			Remounter.remountPath(dest.getParent(), "rw");
			ok = RootFileUtils.move(src, dest);
		}
		if (backup != null) {
			if (ok) FileUtils.deleteRecursive(backup);
			else if (!dest.exists()) backup.renameTo(dest);
		}
		renamed = ok && rename;
		report(ok, src, dest);
		return ok;
	}

	void report(boolean ok, File src, File dest) {
		Bundle data = bundle(ok).getData();
		data.putString("sr_file", src.getAbsolutePath());
		data.putString("dt_file", dest.getAbsolutePath());
		Message msg = handler.obtainMessage(2);
		msg.setData(data);
		msg.sendToTarget();
	}

	Message bundle(boolean ok) {
		Message m = new Message();
		Bundle data = new Bundle();
		data.putBoolean("result", ok);
		m.setData(data);
		return m;
	}

	/** Closes the dialogs; a failure is told in a toast. */
	void finish(boolean success) {
		running = false;
		if (progressDialog != null) progressDialog.dismiss();
		if (messageDialog != null) messageDialog.dismiss();
		if (!success && !skipped)
			Toast.makeText(context, context.getString(StringIds.tst_operation_failed), Toast.LENGTH_LONG).show();
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public boolean isCopy() {
		return copy;
	}

	public boolean isRenamed() {
		return renamed;
	}

	public boolean targetExisted() {
		return targetExisted;
	}
}
