/*
 * Runs on the main thread to add one scanned app to the owner's apps list, re-sort it by label and
 * redraw the picker grid.
 */
package com.valdaza.apps.task.manager.minfree;

import java.util.Collections;

class AddItemRunnable implements Runnable {

	final BootReceiverScanThread thread;
	final AppListView.AppEntry item;
	
	AddItemRunnable(BootReceiverScanThread thread, AppListView.AppEntry item) {
		this.thread = thread;
		this.item = item;
	}
	
	@Override
	public void run() {
		thread.owner.apps.add(item);
		Collections.sort(thread.owner.apps, AppListView.labelComparator);
		thread.adapter.notifyDataSetChanged();
	}
	
}
