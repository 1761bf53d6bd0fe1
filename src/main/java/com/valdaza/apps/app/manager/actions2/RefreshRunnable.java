/*
 * Runs on the main thread once per RefreshThread pass. Under the Running_Apps filter it rebuilds
 * the list; otherwise it only redraws, and only when running indicators are shown.
 */
package com.valdaza.apps.app.manager.actions2;

import com.valdaza.apps.app.manager.backup2.AppFilters;

class RefreshRunnable implements Runnable {
	final RefreshThread thread;

	RefreshRunnable(RefreshThread thread) {
		this.thread = thread;
	}

	@Override
	public void run() {
		if (thread.owner.filterType == AppFilters.FilterType.Running_Apps) {
			thread.owner.reapplyFilter();
		} else if (thread.owner.getViewMode().showRunningIndicator) {
			thread.owner.adapter.notifyDataSetChanged();
		}
	}
}
