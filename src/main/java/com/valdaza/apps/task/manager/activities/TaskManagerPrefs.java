/*
 * Shows the task manager settings screen and lets the user pick a click action and a long-click
 * action for task items through a single-choice dialog. Opening the picker clears selectedAction,
 * ItemSelectionListener fills it on each tap, and PrefsSaveClickListener writes it to
 * TaskManagerSettings under the clicked preference's key. A shared-preference listener, registered
 * in onCreate and removed in onDestroy, copies the system-process setting into the main task
 * list's key.
 */
package com.valdaza.apps.task.manager.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.task.manager.AppResources;
import com.valdaza.apps.task.manager.util.TaskManagerSettings;

import java.util.ArrayList;
import java.util.List;

public class TaskManagerPrefs extends SherlockPreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

	private Preference clickActionPref, longClickActionPref;
	private SharedPreferences prefs;
	/**
	 * These two fields are shared with the dialog listeners: taskSettings is written on save, and
	 * selectedAction holds the tapped key or null.
	 */
	TaskManagerSettings taskSettings;
	String selectedAction;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(AppResources.XmlIds.task_manager_prefs);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		taskSettings = new TaskManagerSettings(prefs);

		PreferenceScreen screen = getPreferenceScreen();

		clickActionPref = screen
				.findPreference("task_item_click_action");
		longClickActionPref = screen
				.findPreference("task_item_long_click_action");

		// Paired with the unregister in onDestroy so the listener does not outlive the screen.
		prefs.registerOnSharedPreferenceChangeListener(this);

		clickActionPref.setOnPreferenceClickListener(this);
		longClickActionPref.setOnPreferenceClickListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		prefs.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public boolean onPreferenceClick(Preference pref) {
		boolean handled = true;
		// Returns false for any other preference so default handling applies.
		if (pref == clickActionPref)
			showActionPicker(false);
		else if (pref == longClickActionPref)
			showActionPicker(true);
		else
			handled = false;

		return handled;
	}

	/* Choose click or long-click action, depending on the clicked preference */
	private void showActionPicker(boolean longClick) {
		List<ThemedDialog.ListItem> actions = new ArrayList<ThemedDialog.ListItem>();
		String pref = longClick ? "task_item_long_click_action"
				: "task_item_click_action";
		// These defaults apply when nothing is stored yet, and so decide which row starts checked.
		String defAction = longClick ? "app_details_page"
				: "app_actions_dialog";

		String action = taskSettings.getString(pref, defAction);

		int str = longClick ? AppResources.ResourceIds.pt_task_item_long_click_action
				: AppResources.ResourceIds.pt_task_item_click_action;
		// Cleared so a choice left from an earlier picker can't be saved by this one.
		selectedAction = null;

		for (int i = 0; i < TaskManagerSettings.ACTION_KEYS.length; i++) {
			boolean checked = TaskManagerSettings.ACTION_KEYS[i].equals(action);
			ThemedDialog.ListItem item = new ThemedDialog.ListItem();
			// ACTION_IDS is read in step with ACTION_KEYS, so index i gives both a row's label and
			// its key.
			item.text = getString(TaskManagerSettings.ACTION_IDS[i]);
			item.checked = checked;
			actions.add(item);
		}

		new ThemedDialog.DialogBuilder(this).setCancelable(true).setTitle(str)
				.setSingleChoiceItems(actions, new ItemSelectionListener(this))
				.setNegativeButton(AppResources.ResourceIds.db_cancel, new DialogCancelListener(this))
				.setPositiveButton(AppResources.ResourceIds.db_save, new PrefsSaveClickListener(this, pref))
				.show();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
		// Mirror the setting into the main task list's preference
		if (key.equals("show_system_processes_in_task_manager")) {
			// Defaults to true when the key has no stored value.
			boolean showSys = taskSettings.getBoolean(key, true);
			// The copied key differs from the watched one, so its change event does not recurse
			// here.
			taskSettings
					.setBoolean(
							"main_task_list__show_system_processes",
							showSys);
		}
	}
}
