/*
 * Advances a queue of cloud app deletions. After one app's deletion ends, this either shows the
 * next app's progress and asks the queue to delete it, or, once every app is handled, shows a
 * completion message and tells the queue's listener it is done.
 */
package com.valdaza.apps.app.manager.cloud.box;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.jrummyapps.app.resources.Resources2;

class CloudDeleteListener implements com.valdaza.apps.app.manager.cloud.box.CloudDeleteTask.DeleteListener {
	final DeleteTask queue;

	CloudDeleteListener(DeleteTask queue) {
		this.queue = queue;
	}

	@Override
	public void onStart() {
		// unused
	}

	@Override
	public void onCount(int count) {
		// unused
	}

	@Override
	public void onDeleted(CloudApp app) {
		// The queue index already points past the app just handled, so reaching the list size
		// means every app is done; with 3 apps, for example, an index of 3 ends the run.
		if (queue.index >= queue.apps.size()) {
			queue.notifier.cancel();
			String title = queue.context.getString(Resources2.Strings.nt_deleting_backups_on_cloud_service,
							queue.context.getString(Resources2.Strings.box));
			String toc = queue.context.getString(Resources2.Strings.nt_delete_complete);
			String tod = queue.context.getString(Resources2.Strings.nt_click_to_dismiss);
			queue.notifier.showTitledMessage(title, toc, tod);
			if (queue.listener != null)
				queue.listener.onDone();
		} else {
			String label = queue.apps.get(queue.index).label;
			queue.notifier.showProgressPercent(label, queue.apps.size(),
							queue.index);
			queue.deleteNext();
		}
	}

	@Override
	public void onError(CloudApp app) {
		// Errors take the same path as deletions, so one failed app does not stop the rest of the
		// queue.
		if (queue.index >= queue.apps.size()) {
			queue.notifier.cancel();
			String title = queue.context.getString(Resources2.Strings.nt_deleting_backups_on_cloud_service,
							queue.context.getString(Resources2.Strings.box));
			String toc = queue.context.getString(Resources2.Strings.nt_delete_complete);
			String tod = queue.context.getString(Resources2.Strings.nt_click_to_dismiss);
			queue.notifier.showTitledMessage(title, toc, tod);
			if (queue.listener != null)
				queue.listener.onDone();
		} else {
			String label = queue.apps.get(queue.index).label;
			queue.notifier.showProgressPercent(label, queue.apps.size(),
							queue.index);
			queue.deleteNext();
		}
	}
}
