/*
 * Shows the app's preference screen and keeps each entry's summary text in step with the stored
 * values. Before the views are built, it picks a platform theme from the stored "theme" number. It
 * then loads the preference XML and fills the summaries for kill action, backup folder, sort type
 * and the excluded-package count. When root is off, it hides two backup options. The activity
 * listens for preference changes between onCreate and onDestroy to refresh summaries, and it opens
 * a multi-choice dialog that edits several process-list visibility flags in one step.
 */
package com.valdaza.app.managerfree;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.util.Log;

import com.valdaza.app.managerfree.util.Helpers;

public class AppSettings extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener,
		Preference.OnPreferenceClickListener {

	public static final String TAG = "AppSettings";
	/**
	 * Static and assigned in onCreate; the change listener and the dialog's Save handler both read
	 * and write through it.
	 */
	private static SharedPreferences preferences;
	private EditTextPreference backupPreference;
	private ListPreference killActionPreference;
	private Preference listExcluded;
	private ListPreference sortType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// Themes 1 and 3 map to Theme_Light and 5 maps to Theme_Wallpaper. Every other value,
		// including the default 2, falls to Theme_Black. setTheme runs before super.onCreate so
		// the theme applies to everything built afterwards.
		int theme = preferences.getInt("theme", 2);
		switch (theme) {
		case 1:
		case 3:
			setTheme(android.R.style.Theme_Light);
			break;
		case 5:
			setTheme(android.R.style.Theme_Wallpaper);
			break;
		default:
			setTheme(android.R.style.Theme_Black);
			break;

		}
		super.onCreate(savedInstanceState);
		// Paired with the unregister call in onDestroy, so summaries refresh only while this
		// activity exists.
		preferences.registerOnSharedPreferenceChangeListener(this);
		addPreferencesFromResource(R.xml.app_settings);

		PreferenceScreen prefScreen = getPreferenceScreen();

		// If the stored value is not listed in kill_action_values, getKillActionSummary returns
		// null and the summary is cleared.
		String value = preferences.getString("kill_action", "background_process");
		String kill_action_summary = getKillActionSummary(value);
		killActionPreference = (ListPreference) findPreference("kill_action");
		killActionPreference.setSummary(kill_action_summary);
		killActionPreference.setDialogIcon(R.drawable.ic_dialog_menu_generic);

		backupPreference = (EditTextPreference) findPreference("backup_folder");
		backupPreference.setSummary(preferences.getString("backup_folder", AppManager.BACKUP_FOLDER));

		getPreferenceScreen().findPreference("list_processes").setOnPreferenceClickListener(this);
		listExcluded = getPreferenceScreen().findPreference("excluded_list");

		sortType = (ListPreference) findPreference("sort_type");
		String sort_types[] = getResources().getStringArray(R.array.sort_type_entries);
		// The sort type is stored as a numeric string. The loop uses it as an index into the entry
		// labels, so "2" shows the third label. A value outside the array leaves the XML summary
		// untouched.
		int sort_type = Integer.parseInt(preferences.getString("sort_type", "0"));
		for (int i = 0, length = sort_types.length; i < length; i++) {
			if (i == sort_type) {
				sortType.setSummary(sort_types[i]);
				break;
			}
		}

		String summary = getExcludedListSummary();
		listExcluded.setSummary(summary);
		ListPreference mem_btn_format = (ListPreference) findPreference("memory_type");
		mem_btn_format.setEnabled(AppManager.mShowProcessMemory);

		// Without root, the restore-location and installed-from-market options are taken out of
		// the backup category.
		if (!AppManager.mRootEnabled) {
			PreferenceCategory backupCategory = (PreferenceCategory) prefScreen
					.findPreference("backup_settings");
			ListPreference lp = (ListPreference) findPreference("restore_to_location");
			backupCategory.removePreference(lp);
			lp = (ListPreference) findPreference("installed_from_market");
			backupCategory.removePreference(lp);
		}
	}

	/**
	 * Values kept by other screens can change while this one is stopped, so the memory-type
	 * enabling and the excluded count are recomputed here.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		ListPreference mem_btn_format = (ListPreference) findPreference("memory_type");
		mem_btn_format.setEnabled(AppManager.mShowProcessMemory);
		String summary = getExcludedListSummary();
		listExcluded.setSummary(summary);
	}

	@Override
	protected void onDestroy() {
		preferences.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		if (key.equals("backup_folder")) {
			// A folder path containing a space is replaced by the default with a toast. The commit
			// fires this listener again for the same key; that second pass finds no space and only
			// updates the summary.
			if (preferences.getString("backup_folder", AppManager.BACKUP_FOLDER).contains(" ")) {
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString("backup_folder", AppManager.BACKUP_FOLDER);
				editor.commit();
				Helpers.sendMsg(getApplicationContext(), getString(R.string.tst_no_spaces));
			}
			String summary = preferences.getString("backup_folder", AppManager.BACKUP_FOLDER);
			try {
				backupPreference.setSummary(summary);
			} catch (NullPointerException npe) {
				Log.d(TAG, "Failed to set backup_folder summary", npe);
			}
		} else if (key.equals("kill_action")) {
			String value = preferences.getString("kill_action", "background_process");
			String kill_action_summary = getKillActionSummary(value);
			try {
				killActionPreference.setSummary(kill_action_summary);
			} catch (NullPointerException npe) {
				Log.d(TAG, "Failed to set kill_action summary", npe);
			}
		}
		else if (key.equals("sort_type")) {
			// Same index lookup as in onCreate, run again when the stored sort type changes.
			String sort_types[] = getResources().getStringArray(R.array.sort_type_entries);
			int sort_type = Integer.parseInt(preferences.getString("sort_type", "0"));

			if (sort_types != null) {
				for (int i = 0, length = sort_types.length; i < length; i++) {
					if (i == sort_type) {
						try {
							sortType.setSummary(sort_types[i]);
						} catch (NullPointerException npe) {
							Log.d(TAG, "Failed to set kill_action summary", npe);
						}
					}
				}
			}
		}
	}

	/**
	 * Looks up the entry (from 'R.array.kill_action_entries') that matches
	 * the given kill action value
	 * 
	 * @param value
	 *            The current value of the kill action {@link ListPreference}
	 * @return The String summary that matches the current
	 *         {@link ListPreference} value, or null if none matches
	 */
	private String getKillActionSummary(String value) {
		String kill_values[] = getResources().getStringArray(R.array.kill_action_values);
		String kill_entries[] = getResources().getStringArray(R.array.kill_action_entries);
		int size = kill_values.length;
		for (int i = 0; i < size; i++) {
			if (value.equals(kill_values[i])) {
				return kill_entries[i];
			}
		}
		return null;
	}

	/**
	 * Gets the formatted string to describe the excluded list status
	 * 
	 * @return If no packages are excluded, returns R.string.ps_non_excluded,
	 *         else the excluded count formatted with
	 *         R.string.ps_excluded_list or R.string.ps_excluded_lists
	 */
	private String getExcludedListSummary() {
		// The excluded list is a space-separated package string in the "TaskManager" file. For
		// example, "a b c" splits into 3 names and uses the plural string with 3, and "a" uses the
		// singular string with 1. An empty string or a single space counts as nothing excluded.
		String excluded_list = getSharedPreferences("TaskManager", Context.MODE_PRIVATE).getString("excluded_pkgs", "");
		String excluded[] = excluded_list.split(" ");
		boolean disable = (excluded_list.equals("") || excluded_list.equals(" ")) ? true : false;
		return disable ? getString(R.string.ps_non_excluded) : excluded.length > 1 ? 
				getString(R.string.ps_excluded_lists, excluded.length) :
					getString(R.string.ps_excluded_list, 1);
	}

	public boolean onPreferenceClick(final Preference preference) {
		if (preference.getKey().equals("list_processes")) {
			String list_items[] = getResources().getStringArray(
					R.array.list_processes_entries);
			final String pref_keys[] = getResources().getStringArray(
					R.array.list_processes_values);
			final int length = list_items.length;

			// Each checkbox starts from its stored flag. An unset flag defaults to true, except
			// "show_system", which defaults to false.
			final boolean defaultC[] = new boolean[list_items.length];

			for (int i = 0; i < length; i++) {
				boolean z = (!pref_keys[i].equals("show_system")) ? true : false;
				if (preferences.getBoolean(pref_keys[i], z))
					defaultC[i] = true;
			}

			android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(
					this);
			dialog.setIcon(R.drawable.ic_dialog_menu_generic);
			dialog.setTitle(getString(R.string.dt_show_hide_process));
			dialog.setCancelable(true);
			dialog.setMultiChoiceItems(list_items, defaultC,
					new DialogInterface.OnMultiChoiceClickListener() {

						public void onClick(DialogInterface dialog,
								int whichButton, boolean isChecked) {
							// The array tracks every toggle. Save writes all flags at once, and
							// Cancel just closes, so the stored values stay as they were.
							defaultC[whichButton] = isChecked;
						}

					});
			dialog.setPositiveButton(getString(R.string.db_save),
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int whichButton) {
							SharedPreferences.Editor editor = preferences.edit();
							for (int i = 0, length = pref_keys.length; i < length; i++) {
								editor.putBoolean(pref_keys[i], defaultC[i]);
							}
							editor.commit();
						}

					});
			dialog.setNegativeButton(getString(R.string.db_cancel),
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int whichButton) {

						}

					});
			dialog.show();
			return false;
		}
		return false;
	}
}
