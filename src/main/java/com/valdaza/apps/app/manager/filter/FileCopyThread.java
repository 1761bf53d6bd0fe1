/*
 * Worker thread that copies one binary from the asset location to the data directory. On success
 * it sends message 153 with arg2 set to 2, which tells the handler to move on. On failure it
 * deletes the asset copy and posts a RetryRunnable for the same file.
 */
package com.valdaza.apps.app.manager.filter;

import android.os.Looper;
import android.os.Message;

import com.valdaza.apps.util.file.FileUtils;

import java.io.File;

class FileCopyThread extends Thread {
	final BinaryInstaller downloader;
	final File asset, dataDirFile;
	final String fileName;

	FileCopyThread(BinaryInstaller down, File assetFile, File dataFile,
			String name) {
		downloader = down;
		asset = assetFile;
		dataDirFile = dataFile;
		fileName = name;
	}

	@Override
	public void run() {
		Looper.prepare();
		if (FileUtils.copyFile(asset, dataDirFile)) {
			Message msg = downloader.handler
					.obtainMessage(153);
			msg.arg2 = 2;
			downloader.handler.sendMessage(msg);
		} else {
			asset.delete();
			downloader.handler.post(new RetryRunnable(this));
		}
	}
}
