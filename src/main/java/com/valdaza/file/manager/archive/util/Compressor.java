/*
 * Recursively writes files and folders into an open zip or tar stream, naming each entry base plus
 * the file name and passing name + "/" as the base for its children. For a folder "docs" that
 * holds "a.txt", with base "", the entries are "docs/" and then "docs/a.txt". The caller owns the
 * stream, which is neither finished nor closed here.
 */
package com.valdaza.file.manager.archive.util;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Adds a file or a whole folder to a zip or tar stream, under base + its name.
 */
public class Compressor {

	public static void addToZip(String path, ZipOutputStream out, String base) throws IOException {
		File f = new File(path);
		String name = base + f.getName();
		if (f.isDirectory()) {
			// A folder gets its own empty entry ending in "/", so empty folders are kept in the
			// archive.
			out.putNextEntry(new ZipEntry(name + "/"));
			out.closeEntry();
			File[] children = f.listFiles();
			if (children != null)
				for (File c : children) addToZip(c.getAbsolutePath(), out, name + "/");
		} else {
			out.putNextEntry(new ZipEntry(name));
			copy(f, out);
			out.closeEntry();
		}
	}

	public static void addToTar(TarArchiveOutputStream out, String path, String base) throws IOException {
		File f = new File(path);
		String name = base + f.getName();
		// POSIX mode allows entry names longer than the classic 100-character tar name field.
		out.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
		// The entry takes its size and times from the file, so only a regular file's bytes follow
		// it; a folder's name gets a trailing "/".
		out.putArchiveEntry(new TarArchiveEntry(f, f.isDirectory() ? name + "/" : name));
		if (f.isFile()) copy(f, out);
		out.closeArchiveEntry();
		if (f.isDirectory()) {
			File[] children = f.listFiles();
			if (children != null)
				for (File c : children) addToTar(out, c.getAbsolutePath(), name + "/");
		}
	}

	private static void copy(File f, java.io.OutputStream out) throws IOException {
		try (InputStream in = new FileInputStream(f)) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
		}
	}
}
