package com.valdaza.file.manager.filetypes;

import com.valdaza.file.manager.StoragePaths;

import java.io.File;
import java.io.IOException;

/**
 * File helpers of the file browser, on top of the shared ones (getExtension, isZipFile,
 * copyFile).
 */
public class FileUtils extends com.valdaza.apps.util.file.FileUtils {

	public interface FileOpsProgressListener {
		void onFileCopied(File source, File dest);
	}

	public static boolean deleteRecursive(File file) {
		File[] children = file.isDirectory() ? file.listFiles() : null;
		if (children != null) for (File child : children) deleteRecursive(child);
		return file.delete();
	}

	/** Copies src into dest (created as needed), telling the listener of each file copied. */
	public static void copyDirectory(File src, File dest, FileOpsProgressListener listener) throws IOException {
		if (src.isDirectory()) {
			if (!dest.exists() && !dest.mkdirs()) throw new IOException("Cannot create " + dest);
			String[] names = src.list();
			if (names == null) throw new IOException("Cannot list " + src);
			for (String name : names) copyDirectory(new File(src, name), new File(dest, name), listener);
		} else {
			if (!copyFile(src, dest)) throw new IOException("Cannot copy " + src);
			if (listener != null) listener.onFileCopied(src, dest);
		}
	}

	public static String getFileExtension(String name) {
		return getExtension(new File(name).getName());
	}

	/** "a.tar.gz" gives "a.tar"; a name without a dot is returned as it is. */
	public static String removeExtension(String name) {
		int dot = name.lastIndexOf('.');
		int slash = name.lastIndexOf('/');
		return dot > slash + 1 ? name.substring(0, dot) : name;
	}

	public static String stripExtension(String name) {
		return removeExtension(name);
	}

	public static String nameWithoutExtension(String name) {
		return removeExtension(new File(name).getName());
	}

	public static String getMimeType(String name) {
		return MimeTypes.getMimeType(name);
	}

	public static boolean isShareable(File file) {
		return file != null && file.isFile() && file.canRead();
	}

	public static boolean isSupportedArchive(String path) {
		FileCategories.ArchiveKind kind = FileCategories.getType(getFileExtension(path));
		return kind == FileCategories.ArchiveKind.ZIP || kind == FileCategories.ArchiveKind.APK
				|| kind == FileCategories.ArchiveKind.JAR || kind == FileCategories.ArchiveKind.TAR
				|| kind == FileCategories.ArchiveKind.RAR;
	}

	public static boolean exists(String path) {
		return new File(path).exists();
	}

	public static boolean isReadable(String path) {
		return new File(path).canRead();
	}

	public static boolean isWritable(String path) {
		return path != null && new File(path).canWrite();
	}

	/** A path is writable when its nearest existing folder is. */
	public static boolean isWritablePath(String path) {
		File f = new File(path);
		while (f != null && !f.exists()) f = f.getParentFile();
		return f != null && f.canWrite();
	}

	/** Files on the external storage keep no owner or mode of their own. */
	public static boolean isProtected(File file) {
		String ext = StoragePaths.externalStorage;
		String p = file.getAbsolutePath();
		return p.equals(ext) || p.startsWith(ext + "/");
	}

	/** "dir/a.txt" gives the first free of "dir/a.txt", "dir/a-Copy.txt", "dir/a-Copy(2).txt" ... */
	public static File uniqueFile(String path, String suffix) {
		File f = new File(path);
		if (!f.exists()) return f;
		String name = f.getName(), ext = getExtension(name);
		String base = ext.length() > 0 ? name.substring(0, name.length() - ext.length() - 1) : name;
		String dot = ext.length() > 0 ? "." + ext : "";
		File candidate = new File(f.getParentFile(), base + "-" + suffix + dot);
		for (int i = 2; candidate.exists(); i++)
			candidate = new File(f.getParentFile(), base + "-" + suffix + "(" + i + ")" + dot);
		return candidate;
	}

	public static File createUniqueFile(String path, String suffix) {
		return uniqueFile(path, suffix);
	}

	public static File getUniqueFile(String path, String suffix) {
		return uniqueFile(path, suffix);
	}
}
