package com.valdaza.apps.task.manager.adapter;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.valdaza.apps.task.manager.minfree.TaskListView;

/**
 * Loads a task icon off the UI thread and posts it back to the holder's icon view.
 */
class IconLoaderThread extends Thread {
	final TaskViewHolder holder;
	IconLoaderThread(TaskViewHolder h) {
		holder = h;
	}
	public void run() {
		// Gives this worker thread a Looper. loop() is never called, so nothing queued to it is
		// processed.
		Looper.prepare();
		final Drawable drawable = holder.task.getIcon(holder.adapter
				.getContext());
		// The view must be touched on the main thread, so the drawable is handed to the main
		// handler.
		TaskListView.getMainHandler().post(new IconUpdater(this, drawable));
	}
}
