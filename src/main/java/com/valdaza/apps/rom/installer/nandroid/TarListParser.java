/*
 * Lists a tar archive with busybox tar -tvf and turns each output line into a FileInfo with a
 * normalized absolute path, type, size, time, permissions, owner and group. listTarContents runs
 * the listing, as root only when the file is not readable. It then appends placeholder entries for
 * ancestor directories the archive did not list. filterByParent picks the entries directly under
 * one folder for browsing.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.text.TextUtils;

import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.root.shell.Shell;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TarListParser
{

	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * A null or / parent means the root and is matched as an empty string; entries whose parent
	 * path is null also count as root entries.
	 */
	public static List<FileInfo> filterByParent(List<FileInfo> files, String parentPath)
	{
		List<FileInfo> resultFiles = new ArrayList<FileInfo>();

		if (parentPath == null || parentPath.equals(File.separator)) {
			parentPath = "";
		}

		for (FileInfo fileInfo : files) {
			String parent = fileInfo.getParentPath();
			if (parent == null) {
				parent = "";
			}
			if (TextUtils.equals(parent, parentPath)) {
				resultFiles.add(fileInfo);
			}
		}

		return resultFiles;
	}

	private static FileInfo parseTarLine(String line)
	{
		FileInfo info = null;
		// Columns are permissions, owner/group, size, date, time, then the path. Lines with fewer
		// than six fields, including blank ones, give null.
		String[] split = line.split("\\s+");
		if (split.length < 6) {
			return null;
		}
		boolean symlink = line.charAt(0) == 'l';

		// parse symlink
		String symlinkTo = null;
		// A symlink's target follows the last " -> ", and the line is cut before it so the path
		// excludes the target. split still holds the original fields.
		if (symlink) {
			String delim = " -> ";
			symlinkTo = line.substring(line.lastIndexOf(delim) + 4);
			line = line.substring(0, line.length() - symlinkTo.length() - 4);
		}
		String filepath = line.substring(line.lastIndexOf(split[5]));
		String name = null;
		int index = filepath.lastIndexOf(File.separator);
		if (index != -1) {
			name = filepath.substring(index + 1);
		} else {
			name = filepath;
		}
		// A path ending in a separator gives an empty name and is skipped, so such directories
		// appear only via addParentDirs when something lies beneath them.
		if (name.trim().equals("")) {
			return null;
		}
		char type = line.charAt(0);
		boolean directory = type == 'd' || filepath.endsWith(File.separator);

		// Directories and unparsable sizes stay 0; an unparsable time leaves -1.
		long size = 0;
		try {
			size = directory ? 0 : Long.parseLong(split[2]);
		} catch (NumberFormatException e) {
		}

		String dateString = split[3] + " " + split[4];
		long lastModifiedTime = -1L;
		try {
			lastModifiedTime = DATE_FORMAT.parse(dateString).getTime();
		} catch (ParseException e) {
		}

		String permissions = split[0].substring(1, split[0].length());

		String owner = null;
		String group = null;
		String[] ownerSplit = split[1].split("/");
		if (ownerSplit.length == 2) {
			owner = ownerSplit[0];
			group = ownerSplit[1];
		}

		// Set FileInfo fields
		info = new FileInfo();
		info.path = normalizePath(filepath);
		info.name = name;
		info.file = new File(info.path);
		info.type = type;
		info.group = group;
		info.owner = owner;
		info.directory = directory;
		info.symlink = symlink;
		info.linkTarget = symlinkTo;
		info.lastModified = lastModifiedTime;
		info.permissions = permissions;
		info.size = size;

		return info;
	}

	public static List<FileInfo> listTarContents(File file)
	{

		List<FileInfo> files = new ArrayList<FileInfo>();

		// build command
		String command = BinaryFinder.getBusyboxPath() + " tar -tvf "
				+ shellQuote(file.toString());

		Shell.ShellResult result;
		if (file.canRead()) {
			// Four-minute timeout (4 * 60 * 1000 = 240000 ms); a readable archive is listed
			// without su.
			result = RootUtils.runCommandWithTimeout(4 * 60 * 1000, new String[] { command });
		} else {
			result = RootUtils.runSuCommandWithTimeout(4 * 60 * 1000, new String[] { command });
		}

		if (result.stdout != null) {
			String[] lines = result.stdout.split("[\r\n]+");
			for (String line : lines) {
				FileInfo info = parseTarLine(line);
				if (info != null) {
					files.add(info);
				}
			}
			files.addAll(addParentDirs(files));
		}

		return files;
	}

	/**
	 * Walks each entry's ancestors up to the root with File.getParent and adds one placeholder
	 * directory per path not yet known, skipping empty and / parents. For /data/app/foo.apk it
	 * adds /data/app and /data if they are missing.
	 */
	private static List<FileInfo> addParentDirs(List<FileInfo> files)
	{
		List<String> knownDirs = new ArrayList<String>();
		List<FileInfo> ret = new ArrayList<FileInfo>();
		for (FileInfo f : files) {
			if (f.directory) {
				knownDirs.add(f.path);
			}
		}

		for (FileInfo f : files) {
			String parent = f.getParentPath();
			while (parent != null) {
				if (!knownDirs.contains(parent)) {
					if (!parent.equals("") && !parent.equals(File.separator)) {
						// add our dummy dir
						FileInfo info = new FileInfo();
						info.path = parent;
						info.name = parent.substring(parent.lastIndexOf(File.separator) + 1);
						info.type = 'd';
						info.file = new File(info.path);
						info.group = "--";
						info.owner = "--";
						info.directory = true;
						info.symlink = false;
						info.lastModified = -1L;
						info.permissions = "----------";
						info.size = 0L;
						ret.add(info);
						knownDirs.add(parent);
					}
				}
				parent = new File(parent).getParent();
			}
		}
		return ret;
	}

	private static String shellQuote(String value)
	{
		return "'" + value.replace("'", "'\\''") + "'";
	}

	/**
	 * Strips the leading . from ./ paths, drops a trailing separator and prefixes one if absent:
	 * ./data/app/ becomes /data/app, and . becomes /.
	 */
	private static String normalizePath(String path)
	{
		if (path.equals(".") || path.startsWith("." + File.separator)) {
			path = path.substring(1);
		}
		if (path.endsWith(File.separator)) {
			path = path.substring(0, path.length() - 1);
		}
		if (!path.startsWith(File.separator)) {
			path = File.separator + path;
		}
		return path;
	}
}
