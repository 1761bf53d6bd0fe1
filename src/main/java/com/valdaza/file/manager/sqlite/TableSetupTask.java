/*
 * Runs on the UI thread once TableLoader has filled tableRows. It builds the pager and tabs, hides
 * the progress bar and the dialog, then refreshes the adapter.
 */
package com.valdaza.file.manager.sqlite;

class TableSetupTask implements Runnable {
	final TableLoader loader;

	TableSetupTask(TableLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		// setupTabs has to run first because it creates the pagerAdapter used on the last line.
		loader.viewer.setupTabs();
		loader.viewer.setSupportProgressBarVisibility(false);
		loader.viewer.progressDialog.dismiss();
		loader.viewer.pagerAdapter.notifyDataSetChanged();
	}
}
