/*
 * Deletes one file or a list of files after a yes/no dialog whose Yes button calls startDelete.
 * startDelete picks the list or single path from the constructor that was used. It then shows a
 * progress dialog that back and outside touches cannot close, and starts a worker thread. Removal
 * goes depth-first through deleteWithCallback, deleteDirectory and deleteEntry. When a plain
 * File.delete fails, those methods remount the path read-write and delete as root.
 * onDeleteFinished closes whichever progress dialog exists and reports the result.
 */
package com.valdaza.file.manager.fileops;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.RootFileUtils;
import com.valdaza.apps.root.Remounter;
import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.chooser.FileLister;
import com.valdaza.file.manager.filetypes.DialogTheme;
import com.jrummyapps.resources.R;

import java.io.File;
import java.util.List;
import java.util.Random;

public class FileDeleter {

  /**
   * Told about each entry that deleteEntry tries, with whether that entry was removed.
   */
  public static interface DeleteListener {
    void onFileDeleted(boolean result, File file);
  }

  private Context context;
  private FileLister fileLister;

  DeleteListener listener;

  /**
   * Only the single-entry constructors set file, and only the list constructor sets files; the
   * other stays null, so check multiple before reading either.
   */
  File file;
  File[] files;
  ThemedDialog fileProgressDialog;
  ThemedDialog multiProgressDialog;
  /**
   * Selects the list or single branch in confirmDelete, startDelete and onDeleteFinished.
   */
  boolean multiple = false;
  /**
   * When true, onDeleteFinished reports success with a system notification instead of a toast.
   */
  boolean notify;
  boolean ignoreErrors;
  boolean cancelled;
  boolean finished;

  Handler handler = new DeleteHandler(this);

  /**
   * Copies the File out of each item up front; an empty list gives a zero-length array, and a null
   * item throws here.
   */
  public FileDeleter(Context context, List<FileItem> files) {
    this.multiple = true;
    this.context = context;
    fileLister = new FileLister(this.context);
    int n = files.size();
    this.files = new File[n];
    for (int i = 0; i < n; i++)
      this.files[i] = files.get(i).getFile();
  }

  public FileDeleter(Context context, File file) {
    this.context = context;
    this.file = file;
    fileLister = new FileLister(this.context);
  }

  public FileDeleter(Context context, FileItem f) {
    this(context, f.getFile());
  }

  public void setListener(DeleteListener listener) {
    this.listener = listener;
  }

  /**
   * A path counts as a link whenever its absolute and canonical forms differ, which also happens
   * when any parent directory is a link. If resolving the canonical path throws, the entry is
   * treated as a real directory and its contents are walked.
   */
  private boolean isSymlink(File file) {
    try {
      String absPath = file.getAbsolutePath();
      String canonPath = file.getCanonicalPath();
      return !absPath.equals(canonPath);
    } catch (Exception e) {
      return false;
    }
  }

  public void confirmDelete() {
    // List mode uses a generic message, since there is no single name to show.
    String msg = multiple ? context.getString(R.string.dm_confirm_delete_sel_files) : context.getString(
        R.string.dm_confirm_delete,
        file.getName());
    new ThemedDialog.DialogBuilder(context)
                    .setIcon(R.drawable.tb_delete)
                    .setTitle(R.string.dt_confirm_delete)
                    .setMessage(msg)
                    .setNegativeButton(R.string.db_no, new CancelDeleteListener(this))
                    .setPositiveButton(R.string.db_yes, new ConfirmDeleteListener(this))
                    .show();
  }

  public void startDelete() {
    if (multiple) {
      deleteMultiple();
    } else {
      deleteSingle();
    }
  }

  public void deleteMultiple() {
    // setProgress gets files.length, the count of selected top-level entries, not of files nested
    // inside directories.
    multiProgressDialog = new ThemedDialog.DialogBuilder(context)
        .setTitle(R.string.please_wait)
        .setProgressMessage(R.string.dm_deleting)
        .setProgressEnabled(true)
        .setCancelable(false)
        .setCanceledOnTouchOutside(false)
        .setProgress(files.length, 0, "")
        .setNegativeButton(context.getString(R.string.db_cancel), new CancelMultiDeleteListener(this))
        .setPositiveButton(context.getString(R.string.db_minimize), new MinimizeMultiDeleteListener(this))
        .show();

    // Started only after the dialog is shown, so multiProgressDialog is already set.
    new MultiDeleteThread(this).start();
  }

  public void deleteSingle() {
    // Shows a spinner rather than a count, and its only button is the minimize one.
    fileProgressDialog = new ThemedDialog.DialogBuilder(context)
        .setTitle(R.string.please_wait)
        .setSpinnerMessage(R.string.dm_deleting)
        .setProgressEnabled(true)
        .setIcon(R.drawable.tb_delete)
        .setCancelable(false)
        .setCanceledOnTouchOutside(false)
        .setNegativeButton(R.string.db_minimize, new MinimizeDeleteListener(this))
        .show();

    new SingleDeleteThread(this).start();
  }

  final boolean deleteFile(File file) {
    // The result is whatever deleteWithCallback returns, with an ItemViewHost as the per-entry
    // callback.
    return deleteWithCallback(file, new ItemViewHost(this));
  }

  public void onDeleteFinished(boolean result) {
    // Set before the dialogs close, so any check of finished already sees the task as done.
    finished = true;
    if (fileProgressDialog != null)
      fileProgressDialog.dismiss();
    if (multiProgressDialog != null)
      multiProgressDialog.dismiss();
    // A failure always gets the generic toast, even when notify is set.
    if (result) {
      if (multiple) {
        if (notify) {
          // The notification id is random in 0 to 999, so two reports usually get separate
          // notifications but can collide.
          DialogTheme.showNotification(
              context,
              R.drawable.fb_notification_icon,
              context.getString(R.string.fb_n_delete_complete),
              context.getString(R.string.fb_n_delete_complete),
              context.getString(R.string.tst_success_multi_delete),
              new Random().nextInt(1000));
        } else {
          Toast.makeText(context, context.getString(R.string.tst_success_multi_delete), Toast.LENGTH_LONG)
               .show();
        }
      } else {
        if (notify) {
          DialogTheme.showNotification(
              context,
              R.drawable.fb_notification_icon,
              context.getString(R.string.fb_n_delete_complete),
              context.getString(R.string.fb_n_delete_complete),
              context.getString(R.string.tst_success_delete, file.getName()),
              new Random().nextInt(1000));
        } else {
          Toast.makeText(
              context,
              context.getString(R.string.tst_success_delete, file.getName()),
              Toast.LENGTH_LONG).show();

        }
      }
    } else {
      Toast.makeText(context, context.getString(R.string.tst_operation_failed), Toast.LENGTH_LONG).show();
    }
  }

  public boolean deleteWithCallback(File file, DeleteListener callback) {
    // Only a writable directory is walked entry by entry; a directory that is not writable goes
    // straight to deleteEntry and its root fallback.
    if (file.canWrite() && file.isDirectory()) {
      return deleteDirectory(file, callback);
    } else {
      return deleteEntry(file, callback);
    }
  }

  public boolean deleteEntry(File file, DeleteListener callback) {
    boolean result = false;
    // An entry that is not writable skips File.delete and goes directly to the root path.
    if (file.canWrite()) {
      result = file.delete();
    }
    Log.i("DeleteFile", "delete: " + file + " | " + result);
    if (!result) {
      // The mount is left read-write afterwards; nothing here puts it back.
      Remounter.remountPath(file.getAbsolutePath(), "rw");
      result = RootFileUtils.delete(file);
    }
    // The callback hears about every attempted entry, including failed ones, with the real
    // outcome.
    callback.onFileDeleted(result, file);
    // Returns true whatever the outcome, so callers learn the real result only from the callback.
    return true;
  }

  public boolean deleteDirectory(File dirent, DeleteListener callback) {
    if (dirent.isDirectory()) {
      // A linked directory's contents are not listed, so deleting the link leaves the files under
      // its target alone.
      if (!isSymlink(dirent)) {
        java.util.List<FileItem> ff = fileLister.listFiles(dirent.getAbsolutePath());
        for (FileItem f : ff) {
          // Entries with no item or no path are skipped without notice.
          if (f != null && f.getPath() != null) {
            if (f.isDirectory()) {
              // The nested results are dropped; the return value comes from deleting dirent itself
              // afterwards, which comes last because File.delete refuses a non-empty directory.
              deleteDirectory(f.getFile(), callback);
            } else {
              deleteEntry(f.getFile(), callback);
            }
          }
        }
      }
    }
    // Then delete the directory itself
    return deleteEntry(dirent, callback);
  }
}
