/*
 * Links one app's restore to a queue of restores. Download attempts and byte progress go to the
 * app's own notification. When the app succeeds or fails, that notification is dismissed and the
 * queue either restores the next app or, once every app is handled, shows a completion message and
 * calls the queue's listener. A cancel dismisses both notifications and does not continue the
 * queue.
 */
package com.valdaza.apps.app.manager.cloud.box;

import com.valdaza.apps.app.manager.backup2.ProgressNotifier;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.jrummyapps.app.resources.Resources2;

class CloudRestoreListener implements AppRestoreTask.RestoreListener {
	final CloudRestoreTask queue;

	final ProgressNotifier progress;

	final CloudApp app;

	CloudRestoreListener(CloudRestoreTask queue, ProgressNotifier progress,
					CloudApp app) {
		this.queue = queue;
		this.progress = progress;
		this.app = app;
	}

	@Override
	public void onStart() {
		// unused
	}

	@Override
	public void onAttempt(int count, int index) {
		// Each new part resets the app's notification with zero progress values; count and index
		// are not used here.
		progress.showProgress(app.label, app.packageName, 0, 0);
	}

	@Override
	public void onProgress(long max, long value) {
		progress.showSizeProgress(app.packageName, max, value);
	}

	@Override
	public void onSuccess() {
		progress.cancel();
		// restoreNext has already moved index past the current app, so an index equal to the list
		// size means this was the last app.
		if (queue.index >= queue.apps.size()) {
			queue.notifier.cancel();
			String title = queue.context.getString(Resources2.Strings.nt_restore_from_cloud_complete,
							queue.context.getString(Resources2.Strings.box));
			String toc = queue.context.getString(Resources2.Strings.nt_restore_complete);
			String tod = queue.context.getString(Resources2.Strings.nt_click_to_dismiss);
			queue.notifier.showTitledMessage(title, toc, tod);
			if (queue.listener != null)
				queue.listener.onDone();
		} else {
			String label = queue.apps.get(queue.index).label;
			queue.notifier.showProgressPercent(label, queue.apps.size(),
							queue.index);
			queue.restoreNext();
		}
	}

	@Override
	public void onError() {
		progress.cancel();
		if (queue.index >= queue.apps.size()) {
			queue.notifier.cancel();
			String title = queue.context.getString(Resources2.Strings.nt_restore_from_cloud_complete,
							queue.context.getString(Resources2.Strings.box));
			String toc = queue.context.getString(Resources2.Strings.nt_restore_complete);
			String tod = queue.context.getString(Resources2.Strings.nt_click_to_dismiss);
			queue.notifier.showTitledMessage(title, toc, tod);
			if (queue.listener != null)
				queue.listener.onDone();
		} else {
			String label = queue.apps.get(queue.index).label;
			queue.notifier.showProgressPercent(label, queue.apps.size(),
							queue.index);
			queue.restoreNext();
		}
	}

	@Override
	public void onCancel() {
		queue.notifier.cancel();
		progress.cancel();
	}
}
