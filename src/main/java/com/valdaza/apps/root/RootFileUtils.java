/*
 * Wraps shell file operations such as copying, moving, deleting, linking, archiving and searching,
 * each built as a command string and run through RootUtils or a Shell instance, with success taken
 * from ShellResult.isSuccess(). File paths go through quote() before they enter a command, and the
 * busybox location comes from BinaryFinder, which returns the bare name when no file is found so
 * that the shell resolves it. Several operations keep a fixed list of fallback commands and stop
 * at the first one that succeeds, so the order of each list decides which tool is preferred.
 */
package com.valdaza.apps.root;

import android.content.Context;

import com.valdaza.apps.root.shell.Shell;
import com.valdaza.apps.root.shell.Shell.ShellResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RootFileUtils {

	private static final String CLASS_NAME = RootFileUtils.class.getName();
	
	/**
	 * Wraps the value in double quotes and backslash-escapes the four characters the shell still
	 * treats specially inside them; the backslash is replaced first so the escapes added
	 * afterwards are not doubled. Example: a$b becomes "a\$b". Any Object is accepted, so a File
	 * is quoted by its toString() path, and null becomes the text null.
	 */
	private static String quote(Object value) {
		String s = String.valueOf(value);
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"")
				.replace("$", "\\$").replace("`", "\\`") + "\"";
	}
	
	/**
	 * With exactly two IDs the first is the owner and the second the group, in owner:group form;
	 * any other count uses only XIDs[0], so an empty array throws ArrayIndexOutOfBoundsException.
	 */
	public static boolean chown(String file, String... XIDs) {
		if (XIDs.length == 2)
			return RootUtils.runCommand("chown " + XIDs[0] + ":" + XIDs[1] + " " + quote(file)).isSuccess();
		else
			return RootUtils.runCommand("chown " + XIDs[0] + " " + quote(file)).isSuccess();
	}
	
	public static boolean chmod(String file, String octalPermissions) {
		return RootUtils.runCommand("chmod " + octalPermissions + " " + quote(file)).isSuccess();
	}
	
	public static boolean chmod(File file, String octalPermissions) {
		return RootUtils.runCommand("chmod " + octalPermissions + " " + quote(file.getAbsolutePath())).isSuccess();
	}
	
	/**
     * Copies file or folder with busybox
     */
    public static boolean copy(File source, File dest) {
        String busybox = BinaryFinder.findBinary("busybox");
        String[] commands;
        // Directories need a recursive copy, so only cp -R variants are listed; single files get
        // cp -f plus two plain-stream fallbacks, a cat redirect and dd, that work without any cp
        // implementation.
        if (source.isDirectory()) {
            commands = new String[] {
                busybox + " cp -R " + quote(source) + " " + quote(dest),
                "toolbox cp -R " + quote(source) + " " + quote(dest),
            };
        } else {
            commands = new String[] {
                busybox + " cp -f " + quote(source) + " " + quote(dest),
                "cat " + quote(source) + " > " + quote(dest),
                "dd if=" + quote(source) + " of=" + quote(dest),
            };
        }
        // Returns true at the first command whose result reports success, so later commands are
        // not run; false means every attempt failed.
        for (String command : commands) {
            ShellResult result = RootUtils.runCommand(command);
            if (result.isSuccess()) return true;
        }
        return false;
    }

    
    /**
     * Deletes file or folder with busybox
     */
    public static boolean delete(File fileOrFolder) {
        String busybox = BinaryFinder.findBinary("busybox");
        String command;
        if (fileOrFolder.isDirectory()) {
            command = busybox + " rm -rf " + quote(fileOrFolder);
        } else {
            // A regular file is first deleted through java.io.File without starting a shell; only
            // when that fails, for example for lack of permission, does it fall back to busybox rm
            // -f. A path that does not exist is not a directory, so it also takes this branch.
            if (fileOrFolder.delete()) {
                return true;
            } else {
                command = busybox + " rm -f " + quote(fileOrFolder);
            }
        }
        ShellResult result = RootUtils.runCommand(command);
        return result.isSuccess();
    }

    /**
     * Returns the raw stdout of busybox pidof, which lists the matching process IDs separated by
     * spaces and may be null.
     */
    public static String pidof(String appName) {
        ShellResult result = RootUtils.runCommand(BinaryFinder.findBinary(
                "busybox") + " pidof " + appName);
        return result.stdout;
    }

    public static boolean killProcess(String appName) {
        boolean success = true;
        String busybox = BinaryFinder.findBinary("busybox");
        ShellResult result = RootUtils.runCommand("killall " + appName);
        // When killall fails, the process is killed by PID with busybox kill -9; a null PID or a
        // failing kill makes the result false.
        if (!result.isSuccess()) {
            String pid = pidof(appName);
            if (pid == null ||
                    !RootUtils.runCommand(busybox + " kill -9 " + pid).isSuccess()) {
                success = false;
            }
        }
        return success;
    }
    
    /**
     * Retrieves the android system property, or defValue if it is empty
     */
    public static String getSystemProperty(String propName, String defValue) {
        String line = null;
        try {
            // Reads the property through android.os.SystemProperties.get(String) by reflection;
            // any failure there, such as a missing class or method or denied access, is swallowed
            // and leaves line null, which triggers the getprop fallback through su.
            line = (String) Class.forName("android.os.SystemProperties")
                .getMethod("get", String.class)
                .invoke(null, propName);
        } catch (Exception e) {
        }
        if (line == null) {
            ShellResult result = RootUtils.runSuCommand("getprop " + propName);
            if (result != null) line = result.stdout;
        }
        // An empty result counts as unset, so both null and "" yield defValue.
        line = ((line == null || line.length() == 0) ? defValue : line);
        return line;
    }
    
    public static final boolean createTarGz(File outputFile, String... inputPaths) {
        return createTarGz(BinaryFinder.getBusyboxPath(), outputFile, inputPaths);
    }

    public static final boolean createTarGz(Context context, File outputFile, String... inputPaths) {
        return createTarGz(BinaryFinder.getBusyboxPath(context), outputFile, inputPaths);
    }

    public static final boolean createTarGz(String busyboxPath, File outputFile, String... inputPaths) {
        StringBuilder cmd = new StringBuilder();
        // The archive path comes right after -czf because -f takes the next argument as the
        // archive name; each input is then appended as its own quoted word.
        cmd.append(busyboxPath + " tar -czf " + quote(outputFile.getAbsolutePath()));
        for (String inputPath : inputPaths) {
            cmd.append(" " + quote(inputPath));
        }
        return RootUtils.runCommand(cmd.toString()).isSuccess();
    }

    /**
     * Builds the same command as the String overload, but each File is quoted through its
     * toString() path, so a relative File stays relative in the command.
     */
    public static final boolean createTarGz(String busyboxPath, File outputFile, List<File> inputFiles) {
        StringBuilder cmd = new StringBuilder();
        cmd.append(busyboxPath + " tar -czf " + quote(outputFile.getAbsolutePath()));
        for (File inputFile : inputFiles) {
            cmd.append(" " + quote(inputFile));
        }
        return RootUtils.runCommand(cmd.toString()).isSuccess();
    }

    public static List<File> findFiles(Context context, String path, String... fileNames) {
        // Exact -name matching without the readability filter.
        return findFiles(BinaryFinder.getBusyboxPath(context), false, false, path, fileNames);
    }

    public static List<File> findFiles(String busyboxPath, boolean useWildcards,
                                       boolean filterUnreadableFiles, String path, String... fileNames) {
        List<File> files = new ArrayList<File>();
        String wildcard = "-name";
        // -iname matches case-insensitively; both forms take shell-style globs, which the double
        // quotes from quote() keep the shell from expanding.
        if (useWildcards) wildcard = "-iname";
        String cmd = busyboxPath + " find " + quote(path) + " -type f";
        // Each extra name is joined with -o and repeats -type f, because find's implied AND binds
        // tighter than -o; for names a and b the tail becomes -type f -name "a" -o -type f -name
        // "b". With no names every regular file under path is listed.
        if (fileNames != null && fileNames.length != 0) {
            cmd += " " + wildcard + " " + quote(fileNames[0]);
            for (int i = 1; i < fileNames.length; i++) {
                cmd += " -o -type f " + wildcard + " " + quote(fileNames[i]);
            }
        }
        ShellResult result = RootUtils.runCommand(cmd);
        if (result.isSuccess() && result.stdout != null) {
            // Splitting on runs of CR and LF makes blank lines and CRLF endings yield no entries;
            // the isEmpty check drops the empty first element that split leaves when output starts
            // with a line break.
            for (String filePath : result.stdout.split("[\r\n]+")) {
                if (filePath.isEmpty()) continue;
                File f = new File(filePath);
                if (filterUnreadableFiles) {
                    if (RootUtils.isFileAccessible(f)) {
                        files.add(f);
                    }
                } else {
                    files.add(f);
                }
            }
        }
        return files;
    }
    
    /**
     * Moves a file or directory using busybox
     */
    public static boolean move(File source, File dest) {
        return move(source.getAbsolutePath(), dest.getAbsolutePath());
    }

    /**
     * Moves a file or directory using busybox
     */
    public static boolean move(String inputPath, String outputPath) {
        String busybox = BinaryFinder.findBinary("busybox");
        // Tried in order: plain busybox mv, then mv -f, then toolbox mv, returning at the first
        // success.
        String[] commands = new String[] {
            busybox + " mv " + quote(inputPath) + " " + quote(outputPath),
            busybox + " mv -f " + quote(inputPath) + " " + quote(outputPath),
            "toolbox mv " + quote(inputPath) + " " + quote(outputPath)
        };
        for (String cmd : commands) {
            ShellResult result = RootUtils.runCommand(cmd);
            if (result.isSuccess()) return true;
        }
        return false;
    }

    /**
     * Creates a directory and all it's parents
     */
    public static boolean mkdirs(File directory) {
        return mkdirs(directory.getAbsolutePath());
    }

    /**
     * Tries {@code mkdir -p} command to create the directory and all it's
     * parents. Also tries using busybox if the first one fails
     *
     * @param directoryPath absolute path to desired directory
     */
    public static boolean mkdirs(String directoryPath) {
        String cmd = "mkdir -p " + quote(directoryPath);
        // Runs the same mkdir -p text three ways, first whatever mkdir the shell finds, then
        // busybox's, then toolbox's; the || chain stops at the first success.
        return RootUtils.runCommand(cmd).isSuccess()
                || RootUtils.runCommand(BinaryFinder.getBusyboxPath() + " " + cmd).isSuccess()
                || RootUtils.runCommand("toolbox " + cmd).isSuccess();
    }
    
    /**
     * Creates a symbolic link with path provided by the {@link java.io.File} objects
     */
    public static boolean symlink(File src, File dest) {
        return symlink(src.getAbsolutePath(), dest.getAbsolutePath());
    }

    /**
     * Creates a symbolic link with path provided
     */
    public static boolean symlink(String srcAbsolutePath, String destAbsolutePath) {
        String cmd = "ln -s " + quote(srcAbsolutePath) + " " + quote(destAbsolutePath);
        File destFile = new File(destAbsolutePath);
        File parent = destFile.getParentFile();
        // The parent directory is created first because ln -s cannot create a link in a missing
        // directory; the mkdirs result is not checked, so a failure there shows up as the ln
        // commands failing.
        if (parent != null && !parent.exists()) {
            RootFileUtils.mkdirs(parent);
        }
        Shell shell;
        // A plain sh shell is used only when the source is readable and the parent exists and is
        // writable by this process; otherwise su runs the commands.
        if (new File(srcAbsolutePath).canRead() && (parent != null && parent.canWrite())) {
            shell = new Shell.ShShell();
        } else {
            shell = new Shell.SuShell();
        }
        // The same three-tool fallback as mkdirs, all in the chosen shell: bare ln, busybox ln,
        // then toolbox ln.
        if (shell.exec2(new String[] {cmd}).isSuccess()) {
            return true;
        }
        String busyboxPath = BinaryFinder.getBusyboxPath();
        if (shell.exec2(new String[] {busyboxPath + " " + cmd}).isSuccess()) {
            return true;
        }
        cmd = "toolbox " + cmd;
        return shell.exec2(new String[] {cmd}).isSuccess();
    }
    
    public static String readFile(File file) {
        return readFile(file.getAbsolutePath());
    }

    public static String readFile(String absolutePath) {
        if (new File(absolutePath).canRead()) {
            return RootUtils.runSuCommand("cat " + quote(absolutePath)).stdout;
        } else {
            return RootUtils.runCommand("cat " + quote(absolutePath)).stdout;
        }
    }

    /**
     * Read a specified number of lines from the beginning of a file using
     * busybox {@code head}.
     *
     * @param inputFile the file to read
     * @param numLines the number of lines to read from the file
     * @return a string containing the lines contained in the file as specified
     *         by numLines
     */
    public static String head(File inputFile, int numLines) {
        return head(inputFile.getAbsolutePath(), numLines);
    }

    public static String head(String inputFilePath, int numLines) {
        // numLines is an int, so it is appended without quoting; the shell is sh when the file is
        // readable and su otherwise, and stdout is returned as-is, possibly null.
        String cmd = BinaryFinder.getBusyboxPath() + " head -n " + numLines + " " + quote(inputFilePath);
        Shell shell;
        if (new File(inputFilePath).canRead()) {
            shell = new Shell.ShShell();
        } else {
            shell = new Shell.SuShell();
        }
        ShellResult result = shell.exec2(new String[] {cmd});
        return result.stdout;
    }
}
