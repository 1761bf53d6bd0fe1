// Stand-in name for junrar's Archive, handing on to the real library.
package com.unrar.archive;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.github.junrar.Archive;
import com.github.junrar.rarfile.FileHeader;
import com.unrar.archive.entry.RarEntry;
import com.unrar.archive.exception.RarException;

public class RarArchive {

	final Archive archive;

	public RarArchive(File file) throws RarException, IOException {
		try {
			archive = new Archive(file);
		} catch (com.github.junrar.exception.RarException e) {
			throw new RarException(e);
		}
	}

	public boolean isEncrypted() throws RarException {
		try {
			return archive.isEncrypted();
		} catch (com.github.junrar.exception.RarException e) {
			throw new RarException(e);
		}
	}

	public List<RarEntry> getEntries() {
		List<RarEntry> entries = new ArrayList<RarEntry>();
		for (FileHeader header : archive.getFileHeaders()) {
			entries.add(new RarEntry(header));
		}
		return entries;
	}
}
