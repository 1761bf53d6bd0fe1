/*
 * Settings screen for the browser. On top of the XML preferences, it attaches two custom dialogs:
 * the panel home-directory picker and the archive-exploring flags. Both dialogs read and write
 * this activity's package-private fields. As a shared-preference listener it raises static change
 * flags, which RootBrowser.onRestart clears after reapplying panel preferences.
 */
package com.valdaza.file.manager;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.valdaza.file.manager.filetypes.Settings;
import com.jrummyapps.resources.R;

public class RootBrowserPrefs extends SherlockPreferenceActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * settingsChanged is set for any changed key. listSettingsChanged is set only for keys that
     * affect how lists are shown.
     */
    public static boolean settingsChanged, listSettingsChanged;

    PreferenceScreen firstPanelPref;
    private PreferenceScreen secondPanelPref;
    private PreferenceScreen archivesPref;
    String firstPanelDir, secondPanelDir;

    boolean exploreZip, exploreTar, exploreRar;

    // Preference helper
    Settings prefsHelper;

    /**
     * Built during field initialization, before onCreate. The listeners only store this reference
     * and read the fields when clicked.
     */
    private Preference.OnPreferenceClickListener
            directoryClickListener = new DirectoryClickListener(this),
            archivesClickListener = new ArchivesClickListener(this);

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The XML must define first_panel_dir, second_panel_dir and fb_explore_archives as
        // PreferenceScreens, because the casts and listener setup below depend on it.
        addPreferencesFromResource(R.xml.root_browser_preferences);

        prefsHelper = new Settings(this);
        // prefsHelper must exist before loadDirectories, which reads through it.
        loadDirectories();

        PreferenceScreen animScreen = this.getPreferenceScreen();
        firstPanelPref = (PreferenceScreen) animScreen
                .findPreference("first_panel_dir");
        secondPanelPref = (PreferenceScreen) animScreen
                .findPreference("second_panel_dir");
        archivesPref = (PreferenceScreen) animScreen
                .findPreference("fb_explore_archives");

        archivesPref.setOnPreferenceClickListener(archivesClickListener);

        firstPanelPref.setOnPreferenceClickListener(directoryClickListener);
        secondPanelPref.setOnPreferenceClickListener(directoryClickListener);

        firstPanelPref.setSummary(firstPanelDir);
        secondPanelPref.setSummary(secondPanelDir);

        // Paired with the unregister in onDestroy, so the destroyed activity is not left
        // registered for callbacks.
        PreferenceManager.getDefaultSharedPreferences(this)
                .registerOnSharedPreferenceChangeListener(this);

    }

    @Override
    protected void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this)
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    private void loadDirectories() {
        firstPanelDir = prefsHelper.getString("fb_home_directory_p1", "/");
        secondPanelDir = prefsHelper.getString("fb_home_directory_p2",
                StoragePaths.sdcardRoot);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences p, String k) {
        settingsChanged = true;
        // Example: changing fb_show_hidden_files sets both flags, while changing any key not
        // listed sets only settingsChanged.
        if (k.equals("fb_date_format") || k.equals("fb_time_format")
                || k.equals("fb_show_hidden_files")
                || k.equals("fb_add_parent_folder")
                || k.equals("fb_show_navigation_bar"))
            listSettingsChanged = true;
    }
}
