/*
 * Pulls one named entry out of a zip or tar archive into a folder. Output paths come from the
 * archive.extract ArchiveExtractor's target and write helpers. The zip path reports failures by
 * throwing, while the tar path swallows them and returns false.
 */
package com.valdaza.file.manager.fileops.extract;

import com.valdaza.file.manager.actions.archive.tar.Compression;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Extracts one entry of a zip or tar archive, keeping its path under the target folder.
 */
public class ArchiveExtractor {

	public static void extractZipEntry(String archive, String dir, String entry) throws IOException {
		// The finally block closes the zip on every path, including the missing-entry throw.
		ZipFile zip = new ZipFile(archive);
		try {
			ZipEntry z = zip.getEntry(entry);
			// A missing zip entry is an IOException here, whereas a missing tar entry gives false.
			if (z == null) throw new IOException("No entry " + entry + " in " + archive);
			File out = com.valdaza.file.manager.archive.extract.ArchiveExtractor.target(new File(dir), entry);
			if (z.isDirectory()) out.mkdirs();
			else com.valdaza.file.manager.archive.extract.ArchiveExtractor.write(zip.getInputStream(z), out, true);
		} finally {
			zip.close();
		}
	}

	public static boolean extractTarEntry(File archive, File dir, String entry, Compression compression) {
		try {
			InputStream in = new BufferedInputStream(new FileInputStream(archive));
			// Only GZIP gets a decompressing wrapper; any other Compression value is read as a
			// plain tar.
			if (compression == Compression.GZIP) {
				try {
					in = new GzipCompressorInputStream(in);
				} catch (IOException e) {
					// The tar stream's finally is not reached yet, so the file stream is closed
					// here before rethrowing.
					in.close();
					throw e;
				}
			}
			TarArchiveInputStream tar = new TarArchiveInputStream(in);
			try {
				// Entries are scanned in order and the first match wins.
				for (TarArchiveEntry t; (t = tar.getNextTarEntry()) != null;) {
					// Matches with or without a leading "./", so entry "a/b.txt" also finds
					// "./a/b.txt".
					if (t.getName().equals(entry) || t.getName().equals("./" + entry)) {
						// The output path uses the requested name, never the "./" form.
						File out = com.valdaza.file.manager.archive.extract.ArchiveExtractor.target(dir, entry);
						if (t.isDirectory()) out.mkdirs();
						else com.valdaza.file.manager.archive.extract.ArchiveExtractor.write(tar, out, false);
						return true;
					}
				}
				return false;
			} finally {
				tar.close();
			}
		} catch (IOException e) {
			return false;
		}
	}
}
