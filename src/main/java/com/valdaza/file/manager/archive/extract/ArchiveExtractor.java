/*
 * Counts and unpacks zip-family, tar (plain or gzip) and rar archives, choosing the reader from
 * the file's extension through FileCategories. countEntries and extract use the same switch: open
 * the archive, walk its entries in order, then close it. Every output path goes through target,
 * which refuses entries that resolve outside the destination, and file contents are written by
 * write. Any exception, including a refused entry, becomes -1 or false instead of propagating, and
 * entries already written stay on disk.
 */
package com.valdaza.file.manager.archive.extract;

import com.github.junrar.Archive;
import com.github.junrar.rarfile.FileHeader;
import com.valdaza.file.manager.filetypes.FileCategories;
import com.valdaza.file.manager.filetypes.FileCategories.ArchiveKind;
import com.valdaza.file.manager.filetypes.FileUtils;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Extracts whole zip (jar, apk), tar, tar.gz and rar archives in-process.
 */
public class ArchiveExtractor {

	/**
	 * Called after each entry's file is written or its folder is made, with that entry's output
	 * path.
	 */
	public interface ExtractListener {
		/** Returns false to stop the extraction, which then returns false. */
		boolean onFileExtracted(File file);
	}

	private static ArchiveKind kind(File archive) {
		return FileCategories.getType(FileUtils.getExtension(archive.getName()));
	}

	/**
	 * Decides only by name whether the tar data is gzip-wrapped: "a.tar.gz" and "A.TGZ" are,
	 * "a.tar" is not.
	 */
	private static boolean gzipped(File archive) {
		String n = archive.getName().toLowerCase();
		return n.endsWith(".gz") || n.endsWith(".tgz");
	}

	/** Counts the entries (or only the files, or only the folders); -1 when unreadable. */
	public static int countEntries(File archive, boolean filesOnly, boolean dirsOnly) {
		int count = 0;
		try {
			switch (kind(archive)) {
			case ZIP: case APK: case JAR: {
				ZipFile zip = new ZipFile(archive);
				try {
				for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
					ZipEntry z = e.nextElement();
					// Both flags exclude entries: filesOnly drops folders and dirsOnly drops
					// files, so with both set the count is 0.
					if (!(filesOnly && z.isDirectory()) && !(dirsOnly && !z.isDirectory())) count++;
				}
				} finally {
					zip.close();
				}
				return count;
			}
			case TAR: {
				TarArchiveInputStream in = openTar(archive);
				try {
				for (TarArchiveEntry t; (t = in.getNextTarEntry()) != null;)
					if (!(filesOnly && t.isDirectory()) && !(dirsOnly && !t.isDirectory())) count++;
				} finally {
					in.close();
				}
				return count;
			}
			case RAR: {
				Archive rar = new Archive(archive);
				for (FileHeader h : rar.getFileHeaders())
					if (!(filesOnly && h.isDirectory()) && !(dirsOnly && !h.isDirectory())) count++;
				rar.close();
				return count;
			}
			default:
				// An extension that maps to no supported kind gives -1, the same result as an
				// unreadable archive.
				return -1;
			}
		} catch (Exception e) {
			return -1;
		}
	}

	static TarArchiveInputStream openTar(File archive) throws IOException {
		InputStream in = new BufferedInputStream(new FileInputStream(archive));
		try {
			// If wrapping the stream throws, for example when the data is not gzip, the file
			// stream is closed here because the caller never receives it.
			return new TarArchiveInputStream(gzipped(archive) ? new GzipCompressorInputStream(in) : in);
		} catch (IOException e) {
			in.close();
			throw e;
		}
	}

	/** Extracts every entry of the archive under destDir. */
	public static boolean extract(File archive, File destDir, ExtractListener listener) {
		try {
			switch (kind(archive)) {
			case ZIP: case APK: case JAR: {
				ZipFile zip = new ZipFile(archive);
				try {
				for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
					ZipEntry z = e.nextElement();
					// target runs before anything is written, so a refused entry stops the
					// extraction before its path is touched.
					File out = target(destDir, z.getName());
					if (z.isDirectory()) out.mkdirs();
					else write(zip.getInputStream(z), out, true);
					// A listener that returns false stops the extraction here; the finally block
					// still closes the archive.
					if (listener != null && !listener.onFileExtracted(out)) return false;
				}
				} finally {
					zip.close();
				}
				return true;
			}
			case TAR: {
				TarArchiveInputStream in = openTar(archive);
				try {
				for (TarArchiveEntry t; (t = in.getNextTarEntry()) != null;) {
					File out = target(destDir, t.getName());
					if (t.isDirectory()) out.mkdirs();
					else write(in, out, false);
					if (listener != null && !listener.onFileExtracted(out)) return false;
				}
				} finally {
					in.close();
				}
				return true;
			}
			case RAR: {
				Archive rar = new Archive(archive);
				try {
				for (FileHeader h : rar.getFileHeaders()) {
					// Rar can store a wide (Unicode) name; backslash separators become '/' so
					// nested entries land in subfolders.
					String name = h.isUnicode() ? h.getFileNameW() : h.getFileNameString();
					File out = target(destDir, name.replace('\\', '/'));
					if (h.isDirectory()) out.mkdirs();
					else {
						// The parent folder is created first, as write does for the other formats.
						out.getParentFile().mkdirs();
						OutputStream os = new FileOutputStream(out);
						try {
							rar.extractFile(h, os);
						} finally {
							os.close();
						}
					}
					if (listener != null && !listener.onFileExtracted(out)) return false;
				}
				} finally {
					rar.close();
				}
				return true;
			}
			default:
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}

	/** The entry's place under destDir; an entry that would land outside it is refused. */
	public static File target(File destDir, String entryName) throws IOException {
		File out = new File(destDir, entryName);
		String dir = destDir.getCanonicalPath();
		// Both sides end in a separator, so "/data/out" does not accept "/data/outside"; the
		// destination itself passes because its path plus the separator equals dir.
		if (!dir.endsWith(File.separator)) dir += File.separator;
		// An entry "../x" under "/data/out" resolves to "/data/x/", which fails the prefix test
		// and is refused.
		if (!(out.getCanonicalPath() + File.separator).startsWith(dir))
			throw new IOException("Entry outside the target folder: " + entryName);
		return out;
	}

	public static void write(InputStream in, File out, boolean close) throws IOException {
		out.getParentFile().mkdirs();
		OutputStream os = new FileOutputStream(out);
		try {
			byte[] buf = new byte[8192];
			// read returns -1 at the end of the stream, which ends the loop; a return of 0 would
			// end it too.
			for (int n; (n = in.read(buf)) > 0;) os.write(buf, 0, n);
		} finally {
			os.close();
		}
		if (close) in.close();
	}
}
