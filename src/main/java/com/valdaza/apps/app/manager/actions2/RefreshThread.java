/*
 * Refreshes in the background: each pass loads the default tasks, sleeps for refreshInterval and
 * posts a RefreshRunnable to the main thread. It always runs at least once, repeats while
 * refreshEnabled is true, and clears isRefreshing when it exits so that resume can start another.
 */
package com.valdaza.apps.app.manager.actions2;

import android.os.Looper;

import com.valdaza.apps.task.manager.util.TaskLoader;

class RefreshThread extends Thread {
	final AppList owner;

	RefreshThread(AppList owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Looper.prepare();
		do {
			owner.isRefreshing = true;
			TaskLoader.getInstance(owner.context).loadDefaultTasks();
			try {
				Thread.sleep(owner.refreshInterval);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			AppList.mainHandler.post(new RefreshRunnable(this));
		} while (owner.refreshEnabled);
		owner.isRefreshing = false;
	}
}
