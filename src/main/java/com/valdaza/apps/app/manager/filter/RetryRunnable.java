/*
 * Posted to the installer's handler after a failed copy, it restarts installation of the same
 * binary by file name.
 */
package com.valdaza.apps.app.manager.filter;

class RetryRunnable implements Runnable {
	final FileCopyThread task;

	RetryRunnable(FileCopyThread task) {
		this.task = task;
	}

	@Override
	public void run() {
		this.task.downloader.installBinary(this.task.fileName);
	}
}
