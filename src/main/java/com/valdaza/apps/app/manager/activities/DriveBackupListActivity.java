/*
 * Lists Google Drive backups through GoogleDriveManager, which owns the list, menu and sync state.
 * Sync starts in onCreate only when already logged in; otherwise a handled login result starts it
 * while the manager is not yet ready. The menu is filled and handled only after the manager
 * reports ready.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.Window;
import com.valdaza.apps.app.manager.actions2.GoogleDriveManager;
import com.jrummyapps.app.resources.Resources2;

public class DriveBackupListActivity extends SherlockActivity {

    private GoogleDriveManager manager;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before setContentView, or the framework rejects them.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layouts.lv_main);

        manager = new GoogleDriveManager(this);

        if (manager.driveHelper.isLoggedIn()) {
            manager.startSync();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (manager.onActivityResult(requestCode, resultCode, data)) {
            if (manager.driveHelper != null && !manager.ready) {
                manager.startSync();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        manager.setupSearchView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        manager.pauseReceiver();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (manager.ready) {
            manager.populateMenu(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null or unready manager, or a manager that returns false, defers to the default menu
        // handling.
        if (manager == null || !manager.ready || !manager.handleMenuItem(item)) {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
