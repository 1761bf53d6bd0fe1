/*
 * Advances restore progress for a RestoreThread, and only onEnd does anything. It counts finished
 * apps in the manager's shared done field. Until every app in the thread's list has ended, it
 * shows the next app's progress; after that it shows a completion message and calls
 * notifyCompletion.
 */
package com.valdaza.apps.app.manager.cloud.dropbox;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.jrummyapps.app.resources.Resources2;

class RestoreProgressListener implements DropboxBackup.RestoreListener {
    final RestoreThread owner;

    RestoreProgressListener(RestoreThread owner) {
        this.owner = owner;
    }

    @Override
    public void onStart(CloudApp app) {
    }

    @Override
    public void onDataRestored(CloudApp app) {
    }

    @Override
    public void onEnd(CloudApp app) {
        owner.manager.done++;
        // The >= test still ends the run if done has already passed the list size.
        if (owner.manager.done >= owner.apps.size()) {
            owner.manager.progressView.cancel();
            String title = owner.manager.context.getString(Resources2.Strings.nt_restore_from_cloud_complete,
                    owner.manager.context.getString(Resources2.Strings.dropbox));
            String message = owner.manager.context.getString(Resources2.Strings.nt_restore_complete);
            String subtitle = owner.manager.context.getString(Resources2.Strings.nt_click_to_dismiss);
            owner.manager.progressView.showTitledMessage(
                    title,
                    message,
                    subtitle);
            owner.manager.notifyCompletion();
        } else {
            // After the increment, done indexes the next app to restore: with 3 apps, the first
            // onEnd sets done to 1 and shows apps[1]'s label with progress 1 of manager.total.
            String label = ((CloudApp) owner.apps.get(owner.manager.done)).label;
            owner.manager.progressView.showProgressPercent(label, owner.manager.total, owner.manager.done);
        }
    }

    @Override
    public void onAppRestored(CloudApp app) {}

}
