package com.jrummyapps.android.shell.files;

import android.text.TextUtils;
import android.util.Log;

import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.shell.Shell.ShellResult;
import com.jrummyapps.android.shell.tools.Box;
import com.jrummyapps.android.shell.tools.BusyBox;
import com.jrummyapps.android.shell.tools.ToyBox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Class for listing and getting attributes of files and folders using the 'ls' shell command.
 */
public class FileLister {

  private static volatile FileLister instance;
  private final Box box;
  private final String commandFormat;
  private final int timeout;
  private final boolean showInodes;
  private final boolean listDirectoryOnly;

  /**
   * Double-checked locking; volatile ensures other threads see a fully built instance.
   */
  public static FileLister getInstance() {
    if (instance == null) {
      synchronized (FileLister.class) {
        if (instance == null) {
          instance = new FileLister.FileListerBuilder().build();
        }
      }
    }
    return instance;
  }

  public static FileInfo getFileInfo(String path) {
    // A fresh lister with -d lists the path itself, not its contents. Only the first output line
    // is parsed, and it returns null on empty output or a parse failure.
    FileLister fileLister = new FileLister.FileListerBuilder().setDirectoryOnly(true).build();
    ShellResult cr = fileLister.runListing(path);
    if (!TextUtils.isEmpty(cr.stdout)) {
      String line = cr.stdout.split("[\n]+")[0];
      try {
        return fileLister.parseLine(path, line);
      } catch (Exception e) {
        Log.e("FileLister", "Error while parsing " + line, e);
      }
    }
    return null;
  }

  private FileLister(FileLister.FileListerBuilder builder, String commandFormat) {
    this.commandFormat = commandFormat;
    timeout = builder.timeout;
    // These flags tell FileParser how to read each line: strip a leading inode column, and treat
    // the given path as the entry's full path.
    showInodes = !builder.inodeFlag.equals("");
    listDirectoryOnly = !builder.dirFlag.equals("");
    box = builder.box;
  }

  public String formatCommand(String path) {
    return String.format(commandFormat, quoteArgument(path));
  }

  private static String quoteArgument(String value) {
    // Single-quotes the path for the shell; each embedded quote becomes '\'' so "it's" becomes
    // 'it'\''s'.
    return "'" + value.replace("'", "'\\''") + "'";
  }

  /**
   * Parses the result of 'ls' command.
   *
   * @param root whether to run command as root.
   * @return the parsed file list result.
   */
  public List<FileInfo> list(boolean root, String path) {
    List<FileInfo> fileList = new ArrayList<>();
    ShellResult cr = runCommand(root, path);
    if (!TextUtils.isEmpty(cr.stdout)) {
      for (String line : cr.stdout.split("[\n]+")) {
        // The "total N" summary line is not an entry.
        if (!line.startsWith("total ")) {
          try {
            FileInfo fileInfo = parseLine(path, line);
            fileList.add(fileInfo);
          } catch (Exception e) {
            Log.e("FileLister", "Error while parsing " + line, e);
          }
        }
      }
    }
    return fileList;
  }

  public List<FileInfo> listPath(String path) {
    File f = new File(path);
    // Root is used only when this process cannot read the path.
    return list(!f.canRead(), path);
  }

  public FileInfo parseLine(String currentPath, String line) {
    return new FileParser(currentPath, line, showInodes, listDirectoryOnly, box).parse();
  }

  public ShellResult runCommand(boolean root, String path) {
    return root
        ? RootUtils.runCommandWithTimeout(timeout, new String[]{formatCommand(path)})
        : RootUtils.runSuCommandWithTimeout(timeout, new String[]{formatCommand(path)});
  }

  public ShellResult runListing(String path) {
    return runCommand(!new File(path).canRead(), path);
  }

  public static final class FileListerBuilder {

    private Box box = Box.getAvailable();
    /**
     * BusyBox and ToyBox get -A, which omits . and ..; other tools get -a.
     */
    private String allFlag = !(box instanceof BusyBox) && !(box instanceof ToyBox) ? "a" : "A";
    private String dirFlag = "";
    private String inodeFlag = "i";
    private String numericFlag = "n";
    private int timeout = 30000;

    public FileLister.FileListerBuilder setDirectoryOnly(boolean flag) {
      dirFlag = flag ? "d" : "";
      return this;
    }

    public FileLister build() {
      // With BusyBox and setDirectoryOnly(true), the flags read -lAdin. The path is substituted
      // into %s by formatCommand.
      final String command = box.getAbsolutePath() + " ls -l" + allFlag + dirFlag + inodeFlag + numericFlag + " %s";

      return new FileLister(this, command);
    }
  }
}
