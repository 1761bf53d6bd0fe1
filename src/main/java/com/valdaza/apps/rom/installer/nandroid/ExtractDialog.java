/*
 * Asks where to put one entry of a tar backup, then extracts it with a shell command.
 * showExtractDialog prefills a location and file name. Its OK button goes through
 * ExtractConfirmListener to extractWithProgress, which shows an indeterminate wait dialog and
 * starts an ExtractThread with a Handler created on the calling thread. runTarExtraction does the
 * copy by streaming the entry out of the archive into the destination file. The optional listener
 * gets onCancelled from the Cancel button; callers such as ExtractCallback implement onExtracted.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.Remounter;
import com.valdaza.apps.root.RootFileUtils;
import com.valdaza.apps.root.RootUtils;
import com.jrummyapps.library.R;

import java.io.File;

public class ExtractDialog extends DialogBuilder {
  public interface ExtractListener {
    /**
     * Implementors read status as success and use the extracted file only if it exists.
     */
    public void onExtracted(boolean status, File restore, File extracted, String filePath);

    public void onCancelled(File restore, String filePath);
  }

  /**
   * Stays null until setListener is called, so CancelExtractListener checks it before use.
   */
  ExtractListener listener;

  public ExtractDialog(Context context) {
    super(context);
  }

  /**
   * Returns this so the call can be chained with extractWithProgress, as OpenClickListener does.
   */
  public ExtractDialog setListener(ExtractListener listener0) {
    listener = listener0;
    return this;
  }

  public void showExtractDialog(final File sourceFile, final String filePath) {
    View view = View.inflate(context, R.layout.fb_pick_location, null);
    final EditText et_location = (EditText) view.findViewById(R.id.et_location);
    final EditText et_file = (EditText) view.findViewById(R.id.et_filename);
    Button pick_folder = (Button) view.findViewById(R.id.pick_folder);
    pick_folder.setOnClickListener(new PickFolderClickListener(this, et_location));
    
    // The last path segment becomes the suggested name, e.g. "system/app/Foo.apk" gives "Foo.apk";
    // a path with no separator is used whole.
    int index = filePath.lastIndexOf(File.separator);
    String fileName = index != -1 ? filePath.substring(index + 1) : filePath;
    
    // The default location is an Extracted folder under the sdcard path. It ends in a separator,
    // so the field reads as a directory.
    et_location.setText(new File(RootUtils.getSdcardPath(), "Extracted").getAbsolutePath() + File.separator);
    et_file.setText(fileName);
    
    new ThemedDialog.DialogBuilder(context, theme)
        .setIconRes(R.drawable.ic_file_regular)
        .setTitleRes(R.string.extract)
        .setCancelable2(false)
        .setCustomView(view)
        .setNegativeButton(R.string.db_cancel, new CancelExtractListener(this, sourceFile, filePath))
        .setPositiveButton(R.string.db_ok, new ExtractConfirmListener(this, et_file, et_location, sourceFile, filePath))
        .show();
  }

  public void extractWithProgress(File source, File destination, String filename) {
    // new Handler() binds to the calling thread's Looper, so this method must run on a thread that
    // has one.
    Handler handler = new Handler();
    String title = context.getString(R.string.dt_extracting, new File(filename).getName());
    ThemedDialog dialog =
        new ThemedDialog.DialogBuilder(context, theme).setCancelable2(false)
            .setTitleRes(R.string.please_wait)
            .setIndeterminateMessage(title).show();
    ExtractThread extract = new ExtractThread(this, source, destination, filename, handler, dialog);
    extract.start();
  }

  /**
   * Shortcut for runTarExtraction without su.
   */
  public static boolean extractFile(File source, File destination, String filename) {
    return runTarExtraction(false, source, destination, filename);
  }

  public static boolean runTarExtraction(boolean su, File srcFile, File destFile, String fName) {
    boolean success = false;
    File targetFile = destFile;
    String fileName = fName;
    String SEP = File.separator;
    String busybox = BinaryFinder.getBusyboxPath();

    // Strips one leading separator so the entry name is relative, e.g. "/system/build.prop"
    // becomes "system/build.prop".
    if (fileName.startsWith(SEP))
      fileName = fileName.substring(1, fileName.length());

    // -O sends the entry to stdout and the shell redirect writes it into destFile. Every path is
    // single-quoted by shellQuote.
    String command = busybox + " tar -O --extract --file="
        + shellQuote(String.valueOf(srcFile)) + " " + shellQuote(fileName) + " > "
        + shellQuote(String.valueOf(destFile));
    // Only the non-su path remounts the target read-write first.
    if (!su)
      Remounter.remountFile(targetFile, "rw");
    // If the parent directory cannot be created, no command runs and false is returned.
    if (RootFileUtils.mkdirs(targetFile.getParentFile())) {
      // The tar command is written to a script which is then run with sh
      File scriptLocation = new File("/data/local/extract_script.sh");

      RootUtils.runCommand(new String[] { busybox + " mkdir -p \""
          + scriptLocation.getParent() + "\"" });
      // printf '%s\n' writes the command text unchanged as one script line. The command is quoted
      // again because it already contains quotes of its own.
      RootUtils.runCommand(new String[] { busybox + " printf '%s\\n' " + shellQuote(command) + " > "
          + shellQuote(scriptLocation.getAbsolutePath()) });
      RootUtils.runCommand(new String[] { "chmod 755 \"" + scriptLocation
          + "\"" });
      String extractCmd = "sh " + scriptLocation.getAbsolutePath();

      Log.d("TarExtractor", "Extracting " + fileName + " from " + srcFile
          + " to " + targetFile);
      Log.d("TarExtractor", "cmd: " + extractCmd);
      // With su the script runs through runSuCommand; otherwise it runs through runCommand.
      if (su) {
        success = RootUtils.runSuCommand(new String[] { extractCmd }).isSuccess();
      } else {
        success = RootUtils.runCommand(new String[] { extractCmd }).isSuccess();
      }
      // The script is deleted whatever the outcome of the command.
      scriptLocation.delete();
      // Counted as a success only if the command exits cleanly and the target file exists afterwards.
      if (!targetFile.exists())
        success = false;
    }

    return success;
  }

  /**
   * Wraps the value in single quotes and turns each embedded quote into '"'"' so the shell reads
   * it literally, e.g. it's becomes 'it'"'"'s'.
   */
  private static String shellQuote(String value) {
    return "'" + value.replace("'", "'\"'\"'") + "'";
  }
}
