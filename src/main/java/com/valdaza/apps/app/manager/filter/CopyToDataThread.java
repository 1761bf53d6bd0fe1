/*
 * Background thread that, for each known binary already in the installer's files directory, copies
 * it into the asset directory when no copy exists there yet and makes the data file executable. It
 * then sends message 1 so the handler finishes the install.
 */
package com.valdaza.apps.app.manager.filter;

import android.os.Looper;

import com.valdaza.apps.root.shell.Shell;
import com.valdaza.apps.util.file.FileUtils;

import java.io.File;

class CopyToDataThread extends Thread {
	final BinaryInstaller downloader;

	CopyToDataThread(BinaryInstaller down) {
		downloader = down;
	}

	@Override
	public void run() {
		Looper.prepare();

		BinaryInstaller.assetDir.mkdirs();
		for (String s : BinaryInstaller.BINARY_NAMES) {
			File data = new File(downloader.filesDir, s);
			if (data.exists()) {
				File asset = new File(BinaryInstaller.assetDir, s);
				if (!asset.exists())
					FileUtils.copyFile(data, asset);
				Shell.ShShell.execute("chmod 0755 " + data);
			}
		}
		downloader.handler.sendEmptyMessage(1);
	}
}
