package com.valdaza.apps.root.file;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.valdaza.apps.root.PermissionUtils;
import com.valdaza.apps.root.exception.ShellException;
import com.valdaza.apps.root.shell.Shell.ShellResult;
import com.valdaza.apps.util.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * This class represents a single file, with its size, last modified time,
 * type, and permissions.
 * 
 * @see {@link FileLister}
 */
public class FileInfo implements Parcelable {
	/**
	 * Just a generic comparator for this class, sorts by name in ascending
	 * order by default, with folders first. An entry named ".." sorts ahead
	 * of any other entry.
	 * 
	 */
	public static final class SortComparator implements Comparator<Object> {
		/**
		 * Any value other than "asc" sorts names in descending order.
		 */
		private String order = "asc";
		private boolean foldersFirst = true;

		public SortComparator() {
		}

		public SortComparator(String order) {
			this.order = order;
		}

		@Override
		public int compare(Object o1, Object o2) {
			return compareFiles((FileInfo) o1, (FileInfo) o2);
		}

		/**
		 * An entry named ".." sorts ahead of every other entry. Folders sort ahead of files
		 * either way; name order applies only within each
		 * group.
		 */
		public int compareFiles(FileInfo f1, FileInfo f2) {
			// ".." sorts ahead of any other entry
			if (!f1.name.equals("..") && !f2.name.equals("..")) {
				// if prefer folders first before sorting
				if (foldersFirst) {
					if (f2.directory && !f1.directory)
						return 1;
					else if (f1.directory && !f2.directory)
						return -1;
				}
				// compare names
				if (TextUtils.equals(order, "asc")) {
					return f1.name.compareToIgnoreCase(f2.name);
				} else {
					return f2.name.compareToIgnoreCase(f1.name);
				}
			}
			return f1.name.equals("..") ? (f2.name.equals("..") ? 0 : -1) : 1;
		}
	}

	/**
	 * Parcelable class
	 */
	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<FileInfo> CREATOR = new FileInfoCreator();

	public String path; // the absolute path name
	public String name; // the file name
	public String permissions; // the file permissions, ugo
	public String owner; // file owner
	public String group; // file group
	public String linkTarget; // the link target, if this is a symlink

	public boolean symlink; // true if this is a symbolic link file
	public boolean directory; // true if this is a directory

	public boolean selected; // true whether file is selected
	public char type; // the raw unix file type
	public int childCount = 0; // the number of children if a directory
	public long size; // the file size in bytes
	public long lastModified; // the last modified date in ms

	// cached file for miscellaneous use as needed
	public File file;

	public FileInfo() {
	}

	public FileInfo(String dirPath, String line, boolean useToolbox,
			boolean isCwd) {
		parse(dirPath, line, useToolbox, isCwd);
	}

	/**
	 * Parse a full path and create an instance of this class
	 * 
	 * @param path
	 */
	public FileInfo(String path) {
		FileLister lister = new FileLister();
		lister.setPath(path);
		lister.setDirectoryOnly(true);
		ShellResult result = lister.execute();
		boolean useToolbox = lister.usesToolbox();
		// Only the first line of output is parsed, since "ls -d" prints the entry itself. Empty
		// output fails inside parse and is rethrown below.
		String line = result.stdout.split("[\r\n]+")[0];
		try {
			// isCwd is true, so the path stays exactly as given instead of having the name
			// appended.
			parse(path, line, useToolbox, true);
		} catch (Exception e) {
			throw new RuntimeException("Failed getting any file info for '"
					+ path + "'");
		}
	}

	/**
	 * @return the file's canonical path
	 */
	public String getCanonicalPath() throws IOException {
		return file.getCanonicalPath();
	}

	/**
	 * @param sdf
	 *            the simple date format to use
	 * @return the last modified time in the format specified
	 */
	public String formatLastModified(SimpleDateFormat sdf) {
		return sdf.format(lastModified);
	}

	/**
	 * @return true if this file is hidden (name starts with dot)
	 */
	public boolean isHidden() {
		return name.startsWith(".");
	}

	/**
	 * @return true if this is a file and not a directory
	 */
	public boolean isFile() {
		return !directory;
	}

	/**
	 * @return the file extension
	 */
	public String getExtension() {
		return FileUtils.getExtension(name);
	}

	/**
	 * @return the guessed mime type based on the extension
	 */
	public String getMimeType() {
		MimeTypeMap map = MimeTypeMap.getSingleton();
		return map.getMimeTypeFromExtension(getExtension());
	}

	/**
	 * @return the parent path for this file
	 */
	public String getParentPath() {
		// For example "/system/bin" gives "/system". A path with no separator gives the root.
		int sep = path.lastIndexOf(File.separator);
		if (sep == -1) {
			return File.separator;
		}
		return path.substring(0, sep);
	}

	/**
	 * @return an array of file children
	 */
	public FileInfo[] listFiles() {
		FileLister lister = new FileLister();
		lister.setPath(path);
		return lister.parseListing().toArray(new FileInfo[0]);
	}

	/**
	 * @param root_timeout
	 *            the timeout in ms to wait for a response from the su shell
	 * @return an array of file children
	 */
	public FileInfo[] listFiles(int root_timeout) {
		FileLister lister = new FileLister();
		lister.setPath(path);
		lister.setRootTimeout(root_timeout);
		return lister.parseListing().toArray(new FileInfo[0]);
	}

	/**
	 * @return the octal representation of the permissions for this file
	 * @throws ShellException
	 */
	public String getPermissionSummary() throws ShellException {
		return PermissionUtils.toOctalPermissions(permissions);
	}

	/**
	 * Will lazy load the corresponding File instance for this class. This
	 * method isn't synchronized so it isn't guaranteed to be thread safe.
	 * 
	 * @return a <code>File</code> instance for this file
	 */
	public File getFile() {
		if (file == null) {
			file = new File(path);
		}
		return file;
	}

	/**
	 * Will count the children files and cache the result for future calls to
	 * this method. This has no effect if this is not a directory.
	 * 
	 * @param root_timeout
	 *            the timeout in ms to wait for a response from the su shell
	 * @return the child count
	 */
	public int countChildren(int root_timeout) {
		// The count is cached only when it is nonzero, so an empty directory is recounted on every
		// call.
		if (childCount == 0 && directory) {
			// try Java first
			if (file != null && file.canRead()) {
				try {
					// File.listFiles returns null when listing fails. The resulting exception
					// falls through to the shell listing below.
					childCount = file.listFiles().length;
					return childCount;
				} catch (Exception e) {
				}
			}
			// attempt again using su if it failed
			FileInfo[] files = listFiles(root_timeout);
			childCount = 0;
			if (files != null) {
				childCount = files.length;
			}
		}
		return childCount;
	}

	/**
	 * Field layouts handled here: toolbox "perms owner group [size] date time name" and ls "perms
	 * links owner group size month day time|year name".
	 */
	private void parse(String dirPath, String line, boolean useToolbox,
			boolean isCwd) {
		String[] fields = line.split("\\s+");
		type = line.charAt(0);
		switch (type) {
		case 'd':
			directory = true;
			break;
		case 'l':
			// The link target is cut off the line so it does not end up in the parsed name.
			int i = line.lastIndexOf(" -> ");
			if (i != -1) {
				symlink = true;
				linkTarget = line.substring(i + 4);
				if (!linkTarget.startsWith(File.separator)) {
					// A relative target is resolved against the folder holding the link.
					linkTarget = (isCwd ? new File(dirPath).getParent() : dirPath) + File.separator + linkTarget;
				}
				line = line.substring(0, i);
				File f = new File(linkTarget);
				if (f.isDirectory()) {
					directory = true;
					break;
				}
				File parentTarget = f.getParentFile();
				// When the target's parent cannot be read from Java, the target itself is listed
				// through the shell and its type is taken from the first character.
				if (parentTarget != null && !parentTarget.canRead()) {
					FileLister lister = new FileLister();
					lister.setDirectoryOnly(true);
					lister.setPath(linkTarget);
					ShellResult result = lister.execute();
					if (result.isSuccess() && result.stdout != null) {
						directory = result.stdout.charAt(0) == 'd';
					}
				}
			}
			break;
		default:
			break;
		}
		// Directories, links, sockets and five-field lines are treated as having no size column.
		// This shifts the field that comes before the name.
		boolean hasSize = !directory && !symlink && type != 's'
				&& fields.length != 5;
		int pos;
		if (useToolbox) {
			pos = hasSize ? 5 : 4;
		} else {
			pos = 7;
		}
		try {
			// The name is everything after the field just before it plus one space, so names
			// containing spaces stay whole.
			int start = 0;
			for (int k = 0; k <= pos; k++)
				start = line.indexOf(fields[k], start) + fields[k].length();
			name = line.substring(start + 1);
		} catch (IndexOutOfBoundsException e) {
			throw new IllegalArgumentException("Bad output: " + line);
		}
		if (isCwd) {
			path = dirPath;
		} else if (dirPath.endsWith(File.separator)) {
			path = dirPath + name;
		} else {
			path = dirPath + File.separator + name;
		}
		file = new File(path); // cache file
		permissions = fields[0];
		lastModified = file.lastModified();
		// With -n, owner and group are numeric ids rather than names.
		owner = fields[!useToolbox ? 2 : 1];
		group = fields[useToolbox ? 2 : 3];
		size = 0l;
		if (hasSize) {
			pos = useToolbox ? 3 : 4;
			try {
				size = Long.parseLong(fields[pos]);
			} catch (NumberFormatException e) {
				// If the size column is not a number, the size is read from the file itself.
				size = new File(path).length();
			}
		}
		// File.lastModified returns 0 when the file is unreadable or missing, so the date is
		// parsed from the listing instead.
		if (lastModified == 0) {
			if (useToolbox) {
				try {
					// The date and time sit one field later when a size column is present.
					lastModified = parseDate(fields[hasSize ? 4 : 3],
							fields[hasSize ? 5 : 4]);
				} catch (ParseException e) {
				}
			} else if (fields.length >= 9) {
				lastModified = parseLsDate(fields);
			}
		}
	}

	/**
	 * Parses a toolbox date and time pair, e.g. "2012-01-31" and "13:45"
	 */
	private static long parseDate(String ds, String ts) throws ParseException {
		Date date = FileLister.DATE_FORMAT.parse(ds + " " + ts);
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		// The string is interpreted in the default time zone.
		return calendar.getTime().getTime();
	}

	private static long parseLsDate(String[] fields) {
		String month = fields[5].toLowerCase();
		String day = fields[6];
		String time = fields[7];
		// If no month name matches, m stays 12, which a lenient Calendar rolls into January of the
		// following year.
		int m = 12, d = 31, h = 0, i = 0, y = 1969;
		for (int j = 0; j < m; j++) {
			if (month.startsWith(FileUtils.MONTH_NAMES[j].toLowerCase())) {
				m = j;
				break;
			}
		}
		// A time such as "13:45" means the current year. Otherwise the field is a year: "Jan 5
		// 2011" gives 2011-01-05 at midnight.
		if (time.contains(":")) {
			Calendar c = Calendar.getInstance();
			y = c.get(Calendar.YEAR);
			String[] ts = time.split(":");
			try {
				h = Integer.parseInt(ts[0]);
				i = Integer.parseInt(ts[1]);
			} catch (NumberFormatException e) {
			} catch (IndexOutOfBoundsException e) {
			}
		} else {
			h = 0;
			try {
				y = Integer.parseInt(time);
			} catch (NumberFormatException e) {
			}
		}
		try {
			d = Integer.parseInt(day);
		} catch (NumberFormatException e) {
		}
		Calendar calendar = Calendar.getInstance();
		calendar.set(y, m, d, h, i, 0);
		return calendar.getTime().getTime();
	}

	// ---parcelable stuff below this point---- //

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The field order here must match FileInfoCreator.readFromParcel exactly.
		out.writeString(path);
		out.writeString(name);
		out.writeInt(directory ? 1 : 0);
		out.writeInt(symlink ? 1 : 0);
		// The type char is written as a one-character string and read back with charAt(0).
		out.writeString(type + "");
		out.writeString(permissions);
		out.writeString(owner);
		out.writeString(group);
		out.writeString(linkTarget);
		out.writeLong(lastModified);
		out.writeLong(size);
		out.writeInt(childCount);
		out.writeInt(selected ? 1 : 0);
	}
}
