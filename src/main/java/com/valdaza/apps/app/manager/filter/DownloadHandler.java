/*
 * Main-thread handler that drives the installer through its messages. Message 0 shows the message
 * text in the dialog at full progress. Message 1 dismisses the dialog, records the
 * "fb_downloaded_utils" flag and calls the completion callback. Message 153 carries a per-binary
 * result in arg2: 1 refreshes the dialog, and every other handled value advances to the next
 * binary.
 */
package com.valdaza.apps.app.manager.filter;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.valdaza.file.manager.filetypes.Settings;

import java.io.File;

class DownloadHandler extends Handler {
	final BinaryInstaller downloader;

	DownloadHandler(BinaryInstaller down) {
		downloader = down;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (downloader.dialog != null) {
				int percent = 100;
				downloader.dialog.updateProgress(percent, 0,
						msg.getData().getString("msg"));
			}
			break;
		case 1:
			if (downloader.dialog != null)
				downloader.dialog.dismiss();
			Settings s = new Settings(downloader.context);
			s.putBoolean("fb_downloaded_utils", true);
			if (downloader.callback != null)
				downloader.callback.onComplete();
			break;
		case 153:
			switch (msg.arg2) {
			case 1:
				if (downloader.dialog != null)
					downloader.dialog.refresh();
				break;
			// Failures log and then fall through to case 2, so a failed binary is skipped the same
			// way a finished one is.
			case 3:
				Log.d("DownloadUtils", "Failed downloading files");
				// falls through
			case 0:
				Log.d("DownloadUtils", "Error downloading files");
				// falls through
			case 2:
				// move on to the next binary that is not present yet
				downloader.state += 1;
				// Skips binaries that are already on disk. For example, if state goes from 0 to 1
				// and the files at indices 1 and 2 exist, state ends at 3 and installBinary runs
				// for index 3. If every remaining file exists, startInstall runs instead.
				for (int i = downloader.state; i < BinaryInstaller.BINARY_NAMES.length; i++) {
					File check = new File(downloader.filesDir,
							BinaryInstaller.BINARY_NAMES[i]);
					if (check.exists()) {
						downloader.state = i + 1;
					} else {
						break;
					}
				}
				if (downloader.state < BinaryInstaller.BINARY_NAMES.length) {
					downloader
							.installBinary(BinaryInstaller.BINARY_NAMES[downloader.state]);
				} else {
					downloader.startInstall();
				}
				break;
			}
			break;
		default:
			break;
		}
	}
}
