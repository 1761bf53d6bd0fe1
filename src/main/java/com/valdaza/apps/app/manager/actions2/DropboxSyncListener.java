/*
 * Receives Dropbox listing callbacks for the manager. Each found app is added and the list
 * re-sorted. The loaded list itself is not used: the listener just sets the views, marks the
 * manager ready and turns off the action bar progress started by startSync.
 */
package com.valdaza.apps.app.manager.actions2;

import com.actionbarsherlock.app.SherlockActivity;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.dropbox.DropboxBackup;

import java.util.List;

class DropboxSyncListener implements DropboxBackup.ListingListener {
    final DropboxManager manager;

    DropboxSyncListener(DropboxManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAppFound(CloudApp app) {
        manager.allApps.add(app);
        manager.resortApps();
    }

    @Override
    public void onListLoaded(List<CloudApp> apps) {
        manager.hideEmptyView();
        manager.showCurrentList();
        manager.updateEmptyState();
        manager.ready = true;
        SherlockActivity activity = manager.getSherlockActivity();
        // No activity means no progress bar or menu to update.
        if(activity != null) {
            activity.setSupportProgressBarVisibility(false);
            activity.invalidateOptionsMenu();
        }
    }
}
