/*
 * Runnable posted by AppInfoLoadThread that makes the loader's owner rebuild its rows.
 */
package com.valdaza.apps.task.manager.minfree;

class AppInfoRefreshTask implements Runnable {

	final AppInfoLoadThread loader;
	
	AppInfoRefreshTask(AppInfoLoadThread loader) {
		this.loader = loader;
	}
	
	@Override
	public void run() {
		loader.owner.populateList();
	}
}
