/*
 * Receives per-app restore results and counts finished restores in the owner's completedCount;
 * only onFinished does anything. While restores remain, it moves the notification on to the next
 * app and its count. Once the count reaches the list size, it shows the completion message and
 * notifies the owner's listener.
 */
package com.valdaza.apps.app.manager.cloud.tasks;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.jrummyapps.app.resources.Resources2;

class RestoreListener implements DriveBackup.AppListener {
    final RestoreThread thread;

    RestoreListener(RestoreThread thread) {
        this.thread = thread;
    }

    /**
     * DriveBackup posts this after installing the APK, ahead of onFinished, so it is not counted.
     */
    @Override
    public void onError(CloudApp cloudApp) {
    }

    @Override
    public void onFinished(CloudApp cloudApp) {
        thread.owner.completedCount++;
        // Using >= means any extra onFinished calls also land in the completion branch instead of
        // indexing past the end of the list.
        if (thread.owner.completedCount >= thread.apps.size()) {
            thread.owner.notifier.cancel();
            String title = thread.owner.context.getString(Resources2.Strings.nt_restore_from_cloud_complete, thread.owner.context
                    .getString(Resources2.Strings.google_drive));
            String text = thread.owner.context.getString(Resources2.Strings.nt_restore_complete);
            String subtext = thread.owner.context.getString(Resources2.Strings.nt_click_to_dismiss);
            thread.owner.notifier.showTitledMessage(title, text, subtext);

            thread.owner.notifyListener();
        } else {
            // completedCount doubles as the index of the next app. After 2 of 5 finish,
            // apps.get(2), the third app, is shown at 2 of 5.
            String title = ((CloudApp) thread.apps.get(thread.owner.completedCount)).label;
            thread.owner.notifier.showProgressPercent(title, thread.owner.totalCount, thread.owner.completedCount);
        }
    }

    @Override
    public void onRemoved(CloudApp cloudApp) {
    }

    @Override
    public void onStarted(CloudApp cloudApp) {
    }
}
