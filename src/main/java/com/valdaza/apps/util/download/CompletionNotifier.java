/*
 * Runnable that passes a DownloadThread's task to its callback's onComplete, on whichever thread
 * runs it.
 */
package com.valdaza.apps.util.download;

class CompletionNotifier implements Runnable {
	
	final DownloadThread thread;
	
	CompletionNotifier(DownloadThread thread) {
		this.thread = thread;
	}
	
	@Override
	public void run() {
		thread.task.callback.onComplete(thread.task);
	}
	
}
