package com.valdaza.apps.util.download;

/**
 * Stops the given service, but only when Download.getDownloads() reports no downloads left.
 */
class StopServiceTask implements Runnable {
	
	final DownloadService service;
	
	StopServiceTask(DownloadService service) {
		this.service = service;
	}
	
	@Override
	public void run() {
		if (Download.getDownloads().isEmpty()) {
			service.stopSelf();
		}
	}
	
}
