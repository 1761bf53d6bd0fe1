package com.valdaza.apps.root.file;

import android.text.TextUtils;

import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.shell.Shell.ShellResult;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FileLister {

	/**
	 * <tt>ls</tt> arguments
	 */
	public static enum SortMode {
		Name, Numeric
	}

	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm");

	private SortMode sortMode;
	private String tool;
	private String target;
	private boolean directoryOnly;
	private boolean recursive;
	private boolean showHidden;
	private boolean useRoot;
	private int rootTimeout;
	private String path;
	public boolean busy;

	/**
	 * Defaults are toolbox, numeric ids (-n), hidden entries shown, and the contents listed rather
	 * than the entry itself.
	 */
	public FileLister() {
		setTool("toolbox");
		setSortMode(SortMode.Numeric);
		setShowHidden(true);
		setDirectoryOnly(false);
	}

	public FileLister setTool(String tool) {
		this.tool = tool;
		// The path field keeps the requested tool name, while tool holds the resolved binary.
		// buildCommand checks the name for busybox.
		path = tool;
		if (path.equals("toolbox")) {
			this.tool = BinaryFinder.findInPath("toolbox");
		} else if (path.equals("busybox")) {
			this.tool = BinaryFinder.findInPath("busybox");
		}
		if (this.tool == null) {
			// An unresolved binary leaves an empty prefix, so the command runs a plain "ls" and
			// usesToolbox returns false.
			this.tool = "";
		}
		return this;
	}

	public FileLister setSortMode(SortMode sort) {
		this.sortMode = sort;
		return this;
	}

	public FileLister setShowHidden(boolean show) {
		this.showHidden = show;
		return this;
	}

	public FileLister setDirectoryOnly(boolean list) {
		this.directoryOnly = list;
		return this;
	}

	/**
	 * @param path
	 *            the directory to list
	 * @return this
	 */
	public FileLister setPath(String path) {
		this.target = path;
		return this;
	}

	/**
	 * @param timeout
	 *            the timeout in ms to wait for a response from the shell
	 */
	public FileLister setRootTimeout(int timeout) {
		rootTimeout = timeout;
		return this;
	}

	public String buildCommand() {
		if (target == null) {
			throw new RuntimeException("The path cannot be null");
		}
		StringBuilder command = new StringBuilder();
		command.append(tool + " ls -l ");
		if (directoryOnly) {
			command.append("-d ");
		}
		if (recursive) {
			command.append("-R ");
		}
		if (sortMode == SortMode.Numeric) {
			command.append("-n ");
		}
		if (showHidden) {
			if (path.contains("busybox")) {
				// busybox gets -A, which omits "." and "..". Other tools get -a.
				command.append("-A ");
			} else {
				command.append("-a ");
			}
		}
		// single quotes keep the shell from expanding anything in the path
		command.append("'" + target.replace("'", "'\\''") + "'");
		return command.toString();
	}

	/**
	 * Executes a command built from this <code>FileLister</code>
	 * 
	 * @return a ShellResult which holds information related to the command
	 *         result
	 */
	public ShellResult execute() {
		if (target == null) {
			throw new RuntimeException("The path cannot be null");
		}
		String command = buildCommand();
		ShellResult result = null;
		if (useRoot || !new File(target).canRead()) {
			// need su
			result = RootUtils.runCommandWithTimeout(rootTimeout,
					new String[] { command });
		} else {
			// may not need su
			result = RootUtils.runSuCommandWithTimeout(rootTimeout,
					new String[] { command });
		}
		return result;
	}

	/**
	 * Closes any open shells if {@link #busy} is true
	 */
	public void release() {
		if (busy) {
			RootUtils.closeShells();
		}
	}

	/**
	 * Lists a path with some filters
	 * 
	 * @param path
	 *            the directory to list
	 * @param showHidden
	 *            whether or not to include hidden files/folders in the list
	 * @param getChildCount
	 *            whether or not to parse and collect the child count for each
	 *            item in the list
	 * @param filters
	 *            the file extensions to keep, null is no filter
	 * @return a list of file entries for the specified directory
	 */
	public List<FileInfo> listFiltered(String path, boolean showHidden,
			boolean getChildCount, String... filters) {
		List<FileInfo> list = listPath(path);
		busy = true;
		// remove hidden files
		if (!showHidden || filters != null) {
			Iterator<FileInfo> iterator = list.iterator();
			while (iterator.hasNext()) {
				FileInfo info = iterator.next();
				// always remove hidden and only keep valid file types in list
				if (!showHidden && info.isHidden()) {
					iterator.remove();
				} else if (filters != null && info.isFile()) {
					final String ext = info.getExtension();
					// An empty filter array keeps every file. Calling with no varargs passes an
					// empty array, not null. Directories are never filtered by extension.
					boolean accept = filters.length == 0;
					for (final String filter : filters) {
						if (TextUtils.equals(filter, ext)) {
							accept = true;
							break;
						}
					}
					if (!accept) {
						iterator.remove();
					}
				}
			}
		}
		// count children
		if (getChildCount) {
			for (FileInfo f : list) {
				// Each directory waits up to 500 ms for the su shell.
				f.countChildren(500);
			}
		}
		busy = false;
		return list;
	}

	public List<FileInfo> listPath(String path) {
		setPath(path);
		return parseListing();
	}

	public List<FileInfo> parseListing() {
		busy = true;
		ShellResult result = execute();
		boolean useToolbox = usesToolbox();
		List<FileInfo> list = new ArrayList<FileInfo>();
		if (result.stdout != null) {
			// Lines that fail to parse, such as the "total N" header, are silently dropped.
			for (String line : result.stdout.split("[\r\n]+")) {
				try {
					// In directory-only mode the single entry is the target itself, so its path is
					// the target unchanged.
					list.add(new FileInfo(target, line, useToolbox, directoryOnly));
				} catch (Exception e) {
				}
			}
		}
		busy = false;
		return list;
	}

	boolean usesToolbox() {
		// The check is made on the resolved binary path, and it selects the toolbox field layout
		// in FileInfo.parse.
		return tool.contains("toolbox");
	}

}
