package com.valdaza.file.manager.fileops.extract;

import com.valdaza.file.manager.chooser.FileBrowser;

import java.io.File;

/**
 * Extracts a whole tar archive into a folder, as ExtractTask does.
 */
public class TarExtractTask extends ExtractTask {

	public TarExtractTask(FileBrowser browser, File archive, File destDir) {
		super(browser, archive, destDir);
	}
}
