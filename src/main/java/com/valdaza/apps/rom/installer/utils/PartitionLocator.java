/*
 * Resolves a named partition to a block device path using root shell commands. findPartition runs
 * find under /dev/block for a directory named by-name, keeps the first output line that does not
 * mention "permission denied", lists that directory with FileLister and returns the entry whose
 * name equals the partition. getPartitionPath returns that entry's link target when it is a
 * symlink, otherwise its path. A null stdout raises RootCommandException; a missing directory or
 * entry raises FileNotFoundException.
 */
package com.valdaza.apps.rom.installer.utils;

import android.content.Context;

import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.exception.RootCommandException;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.root.file.FileLister;
import com.valdaza.apps.root.shell.Shell;

import java.io.FileNotFoundException;
import java.util.List;

public class PartitionLocator {

    public static String getPartitionPath(Context context, String partition)
            throws RootCommandException, FileNotFoundException {
        FileInfo fileInfo = findPartition(context, partition);

        if (fileInfo.symlink) {
            return fileInfo.linkTarget;
        }

        return fileInfo.path;
    }

    public static FileInfo findPartition(Context context, String partition)
            throws RootCommandException, FileNotFoundException {
        String busyboxPath = BinaryFinder.getBusyboxPath(context);
        // The command runs through the binary path returned by BinaryFinder.
        String cmd = busyboxPath + " find /dev/block -type d -name \"by-name\"";

        String bynameDir = null;
        Shell.ShellResult result = RootUtils.runCommand(new String[] { cmd });
        // The branch depends only on stdout being null; the exit code and stderr only appear in
        // the exception message.
        if (result.stdout != null) {
            String[] dirs = result.stdout.split("\n");
            // first line that is not a permission error
            for (String dir : dirs) {
                // Case-insensitive check, so an error line from find that ends in "Permission
                // denied" is skipped and the next line is used.
                if (!dir.toLowerCase().contains("permission denied")) {
                    bynameDir = dir;
                    break;
                }
            }
        } else {
            throw new RootCommandException("Result returned non-zero exit staus or stdout was null"
                    + "\n\ncommand: " + cmd
                    + "\n\nexit code: " + result.exitCode
                    + "\n\nstdout: " + result.stdout
                    + "\n\nstderr: " + result.stderr
                    );
        }

        if (bynameDir == null) {
            throw new FileNotFoundException("Unable to locate " + partition + " partition.");
        }

        FileLister fileLister = new FileLister();

        List<FileInfo> partList = fileLister.listPath(bynameDir);

        // Exact, case-sensitive name match; the first matching entry is returned.
        for (FileInfo fileInfo : partList) {
            if (fileInfo.name.equals(partition)) {
                return fileInfo;
            }
        }

        throw new FileNotFoundException("Unable to locate " + partition + " partition.");
    }

}
