/*
 * Select button of the folder picker: saves the browser's current folder as the home directory of
 * the panel whose preference opened the picker.
 */
package com.valdaza.file.manager;

import android.content.DialogInterface;
import android.preference.Preference;

import com.valdaza.file.manager.chooser.FileBrowser;

class HomeDirectorySaver implements DialogInterface.OnClickListener {

    final DirectoryClickListener parent;
    final FileBrowser panel;
    final Preference preference;

    HomeDirectorySaver(DirectoryClickListener p, FileBrowser f, Preference pr) {
        parent = p;
        panel = f;
        preference = pr;
    }

    @Override
    public void onClick(DialogInterface d, int id) {
        String path = panel.currentPath;
        String prefName;
        // Any preference other than firstPanelPref counts as panel two. Updating the in-memory
        // field too means the next picker opens at the new path without a reload.
        if (preference == parent.prefs.firstPanelPref) {
            prefName = "fb_home_directory_p1";
            parent.prefs.firstPanelDir = path;
        } else {
            prefName = "fb_home_directory_p2";
            parent.prefs.secondPanelDir = path;
        }
        parent.prefs.prefsHelper.setString(prefName, path);
        // The summary shows the new path at once.
        preference.setSummary(path);
        d.dismiss();
    }

}
