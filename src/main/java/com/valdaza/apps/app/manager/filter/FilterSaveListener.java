/*
 * Handles the save button of the custom backup filter dialog: reads the three spinner positions
 * and stores them under the keys applyCustomFilter reads. It then switches the backup list to the
 * custom filter before closing the dialog.
 */
package com.valdaza.apps.app.manager.filter;

import android.content.DialogInterface;
import android.widget.Spinner;

import com.valdaza.apps.app.manager.actions2.BackupListView;
import com.valdaza.apps.app.manager.backup2.AppFilters.FilterType;

final class FilterSaveListener implements DialogInterface.OnClickListener {

    final Spinner appTypeSpinner;
    final Spinner installTypeSpinner;
    final Spinner backupTypeSpinner;
    final AppManagerPreferences2 prefs;
    final BackupListView manager;

    FilterSaveListener(Spinner appType, Spinner installTypeSpinner, Spinner backupTypeSpinner,
            AppManagerPreferences2 prefs, BackupListView manager) {
        this.appTypeSpinner = appType;
        this.installTypeSpinner = installTypeSpinner;
        this.backupTypeSpinner = backupTypeSpinner;
        this.prefs = prefs;
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Positions are stored as raw indexes, so each spinner's item order must match the switch
        // cases in applyCustomFilter.
        int customAppType = appTypeSpinner.getSelectedItemPosition();
        int customInstallType = installTypeSpinner.getSelectedItemPosition();
        int customBackupType = backupTypeSpinner.getSelectedItemPosition();
        prefs.setInt2("__custom_filter_app_type", customAppType);
        prefs.setInt2("__custom_filter_install_type", customInstallType);
        prefs.setInt2("__custom_filter_backup_type", customBackupType);
        // The filter type changes only after all three values are stored, and before
        // saveFilterType is called.
        manager.setFilterType(FilterType.Custom_Backup_Filter);
        manager.saveFilterType();
        dialog.dismiss();
    }
}
