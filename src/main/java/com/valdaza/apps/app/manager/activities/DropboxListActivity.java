/*
 * Lists Dropbox backups through DropboxManager, which owns the list, menu, sync and receiver.
 * Unlike the Drive list, sync starts unconditionally in onCreate. The menu is filled and handled
 * only once the manager reports ready, and onDestroy pauses the receiver.
 */
package com.valdaza.apps.app.manager.activities;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.Window;
import com.valdaza.apps.app.manager.actions2.DropboxManager;
import com.jrummyapps.app.resources.Resources2;

public class DropboxListActivity extends SherlockActivity {

    private DropboxManager manager;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Requested before setContentView so the progress indicators can show while syncing.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layouts.lv_main);

        manager = new DropboxManager(this);
        manager.startSync();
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
        // A menu created before the manager is ready stays empty unless it is created again later.
        if (manager.ready) {
            manager.populateMenu(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (manager == null || !manager.ready || !manager.handleMenuItem(item)) {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
