package com.valdaza.file.manager.fileops.extract;

import com.valdaza.file.manager.chooser.FileBrowser;

import java.io.File;

/**
 * Extracts a whole zip archive into a folder, as ExtractTask does.
 */
public class ZipExtractTask extends ExtractTask {

	public ZipExtractTask(FileBrowser browser, File archive, File destDir) {
		super(browser, archive, destDir);
	}
}
