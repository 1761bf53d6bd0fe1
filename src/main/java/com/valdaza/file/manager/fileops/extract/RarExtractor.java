/*
 * Finds one file entry in a rar archive by its slash-separated name and streams it to its path
 * under the folder.
 */
package com.valdaza.file.manager.fileops.extract;

import com.github.junrar.Archive;
import com.github.junrar.rarfile.FileHeader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Extracts one entry of a rar archive, keeping its path under the target folder.
 */
public class RarExtractor {

	public static boolean extractEntry(File archive, File dir, String entry) {
		try {
			Archive rar = new Archive(archive);
			try {
				for (FileHeader h : rar.getFileHeaders()) {
					// Backslashes become slashes, so "dir\a.txt" can match entry "dir/a.txt".
					String name = (h.isUnicode() ? h.getFileNameW() : h.getFileNameString()).replace('\\', '/');
					// Directory entries are skipped, so asking for a folder gives false.
					if (!name.equals(entry) || h.isDirectory()) continue;
					File out = com.valdaza.file.manager.archive.extract.ArchiveExtractor.target(dir, entry);
					out.getParentFile().mkdirs();
					OutputStream os = new FileOutputStream(out);
					boolean done = false;
					try {
						rar.extractFile(h, os);
						done = true;
					} finally {
						os.close();
						// On a failed extract the partial file is removed.
						if (!done) out.delete();
					}
					return true;
				}
				return false;
			} finally {
				rar.close();
			}
		} catch (Exception e) {
			return false;
		}
	}
}
