package com.valdaza.file.manager.fileops;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.Remounter;
import com.valdaza.apps.root.RootFileUtils;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.file.manager.filetypes.DialogTheme;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources.AppResources.StringIds;

import java.io.File;
import java.io.IOException;
import java.util.Random;

/*
 * This class is used to copy one file, or several files into a destination directory.
 */

public class FileCopier {

  /**
   * Delivered through CopyHandler on the creating thread; skipped when no listener is set.
   */
  public interface CopyResultListener {
    /*
     * Called whenever a file is copied. Called once for every file while
     * multiple files are copied. If the file was copied successfully, result
     * will be true. Otherwise, false.
     */
    public void onResult(boolean result, File file);
  }

  public interface FinishListener {
    /*
     * Called once when the copy is finished. If successful, result will be
     * true. Otherwise, result will be false.
     */
    public void onFinished(boolean result);
  }

  private Context context;
  /**
   * sources is used only when multiple is true.
   */
  File source, destination, sources[];
  private String modeString, ownerName, groupName;

  CopyResultListener listener;
  private FinishListener finishListener;
  /**
   * Binds to the creating thread's looper. Create the copier on the UI thread, since the handler
   * touches dialogs.
   */
  Handler handler = new CopyHandler(this);

  /*
   * Dialogs related to the copying process.
   */
  ThemedDialog copyDialog, progressDialog;

  /*
   * These booleans control copying behavior. If autoRename is false, files
   * copied in a batch are given a unique name through createUniqueFile.
   * If showNotification is true, completion is reported by a notification
   * instead of a toast. If multiple is false, copy will occur
   * for one file. If true, for more.
   */
  boolean autoRename, showNotification, cancelled, minimized, multiple = false;

  private int themeId = ThemedDialog.defaultTheme;

  /*
   * Used for copying a single file.
   */
  public FileCopier(Context context, File destination, File source) {

    this.context = context;
    this.destination = destination;
    this.source = source;
  }

  /*
   * Used for copying multiple files.
   */
  public FileCopier(Context _context, File _sources[], File _destination) {
    // Only this constructor sets multiple. It chooses start's branch and which dialog CopyHandler
    // updates.
    this.multiple = true;
    this.context = _context;
    this.sources = _sources;
    this.destination = _destination;
  }

  public void setListener(CopyResultListener listener) {
    this.listener = listener;
  }

  /*
   * Starts copying, either of several files or of a single file.
   */
  public void start() {
    if (this.multiple)
      startMultiCopy();
    else
      copyWithPrompt(true);
  }

  /*
   * Called for copying multiple files. Starts a MultiCopyThread and shows a
   * progress dialog.
   */
  public void startMultiCopy() {
    // The progress maximum is the number of sources, and each finished file advances it by one.
    // Not cancelable, so only Cancel or Minimize close it.
    progressDialog =
        new ThemedDialog.DialogBuilder(this.context, themeId).setTitleRes(StringIds.please_wait).setMessageRes(StringIds.dm_copying).setProgressVisible(true).setCancelable(false)
            .setCanceledOnTouchOutside(false).setHorizontalProgress(this.sources.length, 0, "")
            .setNegativeButton(context.getString(StringIds.db_cancel), new CancelCopyListener(this))
            .setPositiveButton(context.getString(StringIds.db_minimize), new MinimizeClickListener(this)).show();

    /* Copy files asynchronously */
    (new MultiCopyThread(this)).start();
  }

  /*
   * Handles copying for one file. If overWrite is true and the target file
   * already exists, the user is asked what to do. Otherwise the copy
   * goes ahead and replaces an existing file.
   */
  public void copyWithPrompt(boolean overWrite) {

    // When both paths are equal, source is replaced by a unique name built from it, and copying
    // proceeds without a prompt.
    if (source.getPath().equals(destination.getPath()))
      source = FileUtils.createUniqueFile(source.getAbsolutePath(), "Copy");
    else if (overWrite && source.exists()) {
      /* Ask whether the user wants to overwrite an existing file */
      new ThemedDialog.DialogBuilder(context).setIconRes(DrawableIds.tb_move)
          .setTitle(context.getString(StringIds.dt_confirm_overwrite))
          .setMessage(context.getString(StringIds.dm_overwrite_file, source.getName()))
          .setNegativeButton(context.getString(StringIds.db_no), new SkipOverwriteListener(this))
          .setNeutralButton(context.getString(StringIds.db_keep_both), new KeepBothListener(this))
          .setPositiveButton(context.getString(StringIds.db_yes), new OverwriteListener(this)).show();
      // Copying starts later from one of the prompt's listeners; answering no starts nothing.
      return;
    }

    /* Display a progress dialog and copy asynchronously */
    copyDialog = new ThemedDialog.DialogBuilder(this.context, themeId)
        .setTitleRes(StringIds.please_wait).setIndeterminateMessageRes(StringIds.dm_copying).setProgressVisible(true)
        .setIconRes(DrawableIds.tb_copy).setCancelable(false).setCanceledOnTouchOutside(false).setNegativeButton(StringIds.db_minimize, new BackgroundClickListener(this)).show();

    (new CopyThread(this)).start();
  }

  /*
   * Copy a file to the destination specified. Returns true if successful, or
   * false if not.
   */
  public boolean copyFileTo(File src, File dest) {

    // Runs on CopyThread or MultiCopyThread, never on the UI thread.
    boolean result = false;

    // The plain copy is tried only with a readable source and a writable destination parent;
    // otherwise the root copy below is used.
    if (FileUtils.isReadable(src.getAbsolutePath()) && FileUtils.isWritable(dest.getParent())) {

      // Any exception leaves result false, which triggers the root fallback.
      if (src.isDirectory()) {
        try {
          FileUtils.copyDirectory(src, dest, new CopyProgressListener(this));
          result = true;
        } catch (IOException e) {} catch (Exception e) {}
      } else
        result = FileUtils.copyFile(src, dest);
    }

    /* If the copy returned unsuccessful, try using root methods */
    if (result == false) {
      // The destination is remounted read-write before the root copy.
      Remounter.remountPath(dest.getAbsolutePath(), "rw");
      result = RootFileUtils.copy(src, dest);
    }

    /* If permissions weren't already set, get permission info */
    if (this.modeString == null && this.ownerName == null && this.groupName == null) {

      // Skipped for protected destinations. A failed read leaves the fields null, so chmod and
      // chown are skipped.
      if (!FileUtils.isProtected(dest)) {
        try {
          FileInfo fileInfo = new FileInfo(src.getAbsolutePath());

          if (this.modeString == null)
            this.modeString = fileInfo.getPermissionSummary();
          if (this.ownerName == null)
            this.ownerName = fileInfo.owner;
          if (this.groupName == null)
            this.groupName = fileInfo.group;

        } catch (Exception e) {}
      }
    }

    // Applied after every copy, even a failed one. Values read once are reused for all later files
    // in a batch.
    if (this.modeString != null)
      RootFileUtils.chmod(dest, this.modeString);

    // chown needs both owner and group; one alone is not applied.
    if (this.ownerName != null && this.groupName != null)
      RootFileUtils.chown(dest.getAbsolutePath(), this.ownerName, this.groupName);

    return result;
  }

  /*
   * Called when the copy is complete. Removes the display dialogs
   * and shows success or failure.
   */
  public void onCopyFinished(boolean result) {

    // Either dialog may be null, depending on single or multiple mode.
    if (copyDialog != null)
      copyDialog.dismiss();
    if (progressDialog != null)
      progressDialog.dismiss();

    if (this.finishListener != null)
      this.finishListener.onFinished(result);

    if (result == true) {
      if (multiple) {
        if (showNotification) {
          // A random id below 1000 makes it unlikely that a later notification replaces this one.
          DialogTheme.showNotification(context, DrawableIds.fb_notification_icon, context.getString(StringIds.fb_n_copy_complete),
              context.getString(StringIds.fb_n_copy_complete), context.getString(StringIds.tst_success_multi_copy),
              new Random().nextInt(1000));
        } else
          Toast.makeText(this.context, StringIds.tst_success_multi_copy, Toast.LENGTH_LONG).show();
      } else {
        if (showNotification) {
          DialogTheme.showNotification(context, DrawableIds.fb_notification_icon, context.getString(StringIds.fb_n_copy_complete),
              context.getString(StringIds.fb_n_copy_complete), context.getString(StringIds.tst_success_copy, source.getName()), new Random().nextInt(1000));
        } else {
          Toast.makeText(this.context, context.getString(StringIds.tst_success_copy, source.getName()), Toast.LENGTH_LONG).show();
        }
      }
    } else {
      // Failure is always a toast, even after minimizing.
      Toast.makeText(this.context, context.getString(StringIds.tst_operation_failed), Toast.LENGTH_LONG).show();
    }
  }
}
