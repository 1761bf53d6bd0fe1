/*
 * Adapts the app selection bar to selected backups, reusing the parent's state fields,
 * finishListener, cloud upload flow and destroy logic. onCreateActionMode inflates the
 * multi_select_backups menu instead of the app menu. Restore, delete, send and upload items act on
 * the selected backups from the host. onPrepareActionMode skips the parent's storage check, and
 * updateMenuItems is overridden as empty, so no item is enabled or disabled by the selection.
 */
package com.valdaza.apps.app.manager.menu;

import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.app.manager.actions.DeleteBackupAction;
import com.valdaza.apps.app.manager.actions.RestoreAction;
import com.valdaza.apps.app.manager.actions.ShareAction2;
import com.valdaza.apps.app.manager.actions2.BackupListView;
import com.valdaza.apps.app.manager.cloud.CloudApp.CloudProvider;
import com.jrummyapps.resources.AppResources;

public class BackupSelectionCallback extends AppSelectionCallback {
    /**
     * The BackupListView is passed up as the AppList host, so every inherited host call reaches
     * it.
     */
    public BackupSelectionCallback(BackupListView host) {
        super(host);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        actionMode = mode;
        active = true;
        this.menu = menu;
        host.getMenuInflater().inflate(AppResources.Layouts.multi_select_backups, menu);

        // Uses host.getContext directly; the inherited context field was set from the same call in
        // the parent constructor.
        countView = new TextView(host.getContext());
        countView.setLayoutParams(
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        countView.setTextSize(18);
        mode.setCustomView(countView);
        updateTitle();
        updateMenuItems();
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Submenu parents; clicking them only opens the submenu and keeps the mode open.
        if (item.getItemId() == AppResources.ViewIds.menu_select_all) {
            // nothing to do for these items
        }
        else if (item.getItemId() == AppResources.ViewIds.menu_restore) {
        }
        else if (item.getItemId() == AppResources.ViewIds.menu_backup_to_cloud) {
        }
        else if (item.getItemId() == AppResources.ViewIds.menu_do_select_all) {
            host.selectAll();
            updateTitle();
        } else if (item.getItemId() == AppResources.ViewIds.menu_do_select_inverse) {
            host.toggleAll();
            updateTitle();
        }
        else if (item.getItemId() == AppResources.ViewIds.menu_restore_app_only) {
            // App-only restore turns data restore off; the app-and-data branch keeps the action's
            // default.
            RestoreAction a = new RestoreAction(context).setRestoreData(false);
            a.setEndListener(finishListener);
            a.restore(host.getSelectedAppArray());
        }
        else if (item.getItemId() == AppResources.ViewIds.menu_restore_app_and_data) {
            RestoreAction a = new RestoreAction(context);
            a.setEndListener(finishListener);
            a.restore(host.getSelectedAppArray());
        }
        else if (item.getItemId() == AppResources.ViewIds.menu_delete) {
            // Delete, like the restores, closes the mode only when the action reports its end
            // through finishListener.
            DeleteBackupAction a = new DeleteBackupAction(context);
            a.setEndListener(finishListener);
            a.execute(host.getSelectedAppArray());
        } else if (item.getItemId() == AppResources.ViewIds.menu_send) {
            // Sending gets no end listener, so the mode is finished right after the share call.
            ShareAction2 a = new ShareAction2(context);
            a.share(host.getSelectedAppArray());
            finishActionMode();
        } else if (item.getItemId() == AppResources.ViewIds.menu_upload_to_dropbox) {
            startCloudUpload(CloudProvider.Dropbox);
        } else if (item.getItemId() == AppResources.ViewIds.menu_upload_to_drive) {
            startCloudUpload(CloudProvider.GoogleDrive);
        } else if (item.getItemId() == AppResources.ViewIds.menu_upload_to_box) {
            startCloudUpload(CloudProvider.Box);
        }
        else {
            // Any unmatched id ends the mode.
            finishActionMode();
        }

        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Keeps the parent's clean-up: clears selections unless suppressed and resets the state
        // fields.
        super.onDestroyActionMode(mode);
    }

    /**
     * Empty so the inherited create step runs no freeze or convert lookups against this menu.
     */
    @Override
    protected void updateMenuItems() {}
}
