/*
 * Reacts to a Drive listing on behalf of the manager. It shows progress and loading views when the
 * listing starts and adds and re-sorts each app as it is found. When the listing is done it sets
 * the list views, marks the manager ready and refreshes the action bar menu.
 */
package com.valdaza.apps.app.manager.actions2;

import com.actionbarsherlock.app.SherlockActivity;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.tasks.DriveBackup;
import com.valdaza.apps.dialog2.DriveFile;

import java.util.List;

class DriveSyncListener implements DriveBackup.ListListener {
    final DriveSyncThread thread;

    DriveSyncListener(DriveSyncThread thread) {
        this.thread = thread;
    }

    @Override
    public void onListStarted() {
        thread.manager.setProgressVisible(true);
        thread.manager.showLoading();
        thread.manager.showCurrentList();
    }

    /**
     * The raw file list is ignored; apps arrive one at a time through onAppFound.
     */
    @Override
    public void onListLoaded(List<DriveFile> apps) {
    }

    @Override
    public void onListDone(List<CloudApp> apps) {
        thread.manager.hideEmptyView();
        thread.manager.showCurrentList();
        thread.manager.updateEmptyState();
        thread.manager.setProgressVisible(false);
        // The list now counts as complete.
        thread.manager.ready = true;
        SherlockActivity activity = thread.manager.getSherlockActivity();
        // The view may no longer be attached to an activity, so the menu refresh is skipped when
        // there is none.
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onAppFound(CloudApp app) {
        thread.manager.allApps.add(app);
        thread.manager.resortApps();
    }
}
