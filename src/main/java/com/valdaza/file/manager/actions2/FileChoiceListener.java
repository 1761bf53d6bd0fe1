/*
 * Receives the result of the archive dialog opened by MenuActions.compressSelection and, on
 * success, adds the new archive's absolute path to the browser; failures change nothing.
 */
package com.valdaza.file.manager.actions2;

import com.valdaza.file.manager.archive.ArchiveTask;

import java.io.File;

final class FileChoiceListener implements ArchiveTask.CompletionListener {
	final MenuActions menu;
	FileChoiceListener(MenuActions menu) {
		this.menu = menu;
	}
	@Override
	public void onFinished(boolean success, File file) {
		if (success) {
			menu.browser.addFile(file.getAbsolutePath());
		}
	}
}
