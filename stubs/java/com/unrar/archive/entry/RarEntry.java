// Stand-in name for junrar's FileHeader, handing on to the real library.
package com.unrar.archive.entry;

import java.util.Date;

import com.github.junrar.rarfile.FileHeader;

public class RarEntry {

	final FileHeader header;

	public RarEntry(FileHeader header) {
		this.header = header;
	}

	/** A part continued from an earlier volume, so the file was already listed there. */
	public boolean isSplit() {
		return header.isSplitBefore();
	}

	public boolean isUnicode() {
		return header.isUnicode();
	}

	public String getUnicodeFileName() {
		return header.getFileNameW();
	}

	public String getFileName() {
		return header.getFileName();
	}

	public boolean isDirectory() {
		return header.isDirectory();
	}

	public long getUnpackedSize() {
		return header.getFullUnpackSize();
	}

	public Date getModifiedTime() {
		return header.getMTime();
	}
}
