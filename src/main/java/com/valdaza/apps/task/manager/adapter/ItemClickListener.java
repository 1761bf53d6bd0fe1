/*
 * Passes a click on an item's icon area to the adapter's current TaskSelectListener, or does
 * nothing when none is set.
 */
package com.valdaza.apps.task.manager.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
	final TaskViewHolder holder;
	ItemClickListener(TaskViewHolder h) {
		holder = h;
	}
	@Override
	public void onClick(View v) {
		if (holder.adapter.getListener() != null) {
			// Reads holder.task at click time, so a recycled holder reports the task it is bound
			// to now.
			holder.adapter.getListener().onTaskSelected(holder.task);
		}
	}
}
