/*
 * Listens for the backup-complete broadcast in MainActivity. If the pager then has only two pages,
 * the backup list title is added as a third. The receiver then unregisters itself.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jrummyapps.resources.AppResources;

class BackupCompleteReceiver extends BroadcastReceiver {
    final MainActivity activity;

    BackupCompleteReceiver(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored and leave the receiver registered.
        if (intent.getAction().equals("com.valdaza.apps.app.manager.actions.BACKUP_COMPLETE")) {
            // With three titles already set nothing changes; only a count of exactly two triggers
            // the switch to the full title array.
            if (activity.titlesAdapter.getCount() == 2) {
                String[] titles = {
                        activity.getString(AppResources.StringIds.title_app_list),
                        activity.getString(AppResources.StringIds.title_task_list),
                        activity.getString(AppResources.StringIds.title_backup_list)
                };
                activity.titlesAdapter.setTitles(titles);
            }
            activity.unregisterBackupReceiver();
        }
    }
}
