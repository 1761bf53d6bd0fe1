/*
 * Runs the host view's directory scan on its own thread after preparing a Looper, then posts a
 * ScanFinishedRunnable to the host's main handler once the scan returns.
 */
package com.valdaza.apps.app.manager.actions2;

import android.os.Looper;

import java.io.File;

class ActivityWorkerThread extends Thread {
	final AppSelectionView host;
	final boolean force;
	final File file;
	
	ActivityWorkerThread(AppSelectionView host, boolean force, File file) {
		this.host = host;
		this.force = force;
		this.file = file;
	}
	
	@Override
	public void run() {
		Looper.prepare();
		host.scanDirectory(force, file, new AppInfoListener(this));
		AppSelectionView.mainHandler.post(new ScanFinishedRunnable(this));
	}
}
