/*
 * Opens a multi-choice dialog for which archive types the browser may explore. A click reloads the
 * three flags from storage, shows them as checkboxes and sends toggles to ArchiveChoiceListener.
 * OK saves the flags and Cancel only dismisses.
 */
package com.valdaza.file.manager;

import android.preference.Preference;

import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.jrummyapps.resources.R;

class ArchivesClickListener implements Preference.OnPreferenceClickListener {

    final RootBrowserPrefs prefs;

    ArchivesClickListener(RootBrowserPrefs p) {
        prefs = p;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The checkbox listener edits these fields directly, so reloading here drops toggles left
        // by an earlier cancelled dialog. Each flag defaults to true.
        prefs.exploreZip = prefs.prefsHelper.getBoolean("fb_explore_zip_files",
                true);
        prefs.exploreTar = prefs.prefsHelper.getBoolean("fb_explore_tar_files",
                true);
        prefs.exploreRar = prefs.prefsHelper.getBoolean("fb_explore_rar_files",
                true);

        String[] items = prefs.getResources().getStringArray(
                R.array.fb_explore_archives);
        // The order must match the string array and the switch indexes in ArchiveChoiceListener.
        boolean[] checks = new boolean[] { prefs.exploreZip, prefs.exploreTar,
                prefs.exploreRar, };
        new DialogBuilder(prefs)
                .setTitleRes(R.string.fb_pt_explore_archives)
                .setMultiChoiceItems(items, checks,
                        new ArchiveChoiceListener(this))
                .setNegativeButton(R.string.db_cancel, new CancelArchivesClickListener(this))
                .setPositiveButton(R.string.db_ok, new SaveArchivesClickListener(this))
                .show();
        return true;
    }

}
