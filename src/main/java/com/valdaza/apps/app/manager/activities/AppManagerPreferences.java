/*
 * Builds the app manager settings screen from an XML preference resource and handles the entries
 * that need more than a stored value: list style, cloud backup, backup folder, store account and
 * the tap and long-tap actions for list items. onCreate finds each of these entries by key and
 * routes their clicks through onPreferenceClick, which opens a custom dialog or another activity.
 * The activity also listens for shared-preference changes between onCreate and onDestroy. When a
 * change is seen, it reverts pro-only switches for non-pro users, refreshes the package receiver,
 * updates the transition effect in the running main screen, or shows a restart notice.
 */
package com.valdaza.apps.app.manager.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.filter.AppManagerHelper;
import com.valdaza.apps.app.manager.filter.AppManagerPreferences2;
import com.valdaza.apps.app.manager.receivers.PackageReceiver;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.dialog.ThemedDialog.ListItem;
import com.valdaza.apps.util.helpers.Prefs;
import com.valdaza.file.manager.actions2.ToolbarManager;
import com.valdaza.file.manager.chooser.BrowserSettings;
import com.valdaza.file.manager.chooser.FileBrowser;
import com.jrummyapps.resources.AppResources;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class AppManagerPreferences extends SherlockPreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

	/**
	 * Entries looked up by key in onCreate; onPreferenceClick tells them apart by reference, so
	 * they must be assigned before any click arrives.
	 */
	private Preference appListStylePref;
	private Preference cloudBackupPref;
	Preference backupFolderPref;
	private Preference marketAccountPref;
	private Preference clickActionPref;
	private Preference longClickActionPref;

	Context context;
	Prefs settings;
	/**
	 * Per-dialog state: backupFolder is read once in onCreate, while selectedAccount and
	 * selectedItemAction are reset to null each time their dialog opens, so an earlier choice is
	 * not carried over.
	 */
	String backupFolder, selectedAccount, selectedItemAction;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(AppResources.XmlResources.appmanager_prefs);
		settings = new Prefs(this);
		context = this;
		SharedPreferences prefs = settings.getPrefs();
		backupFolder = AppUtils.getBackupFolder(prefs);
		// Registered here and unregistered in onDestroy; without that pairing the preferences
		// object would keep calling back into a destroyed activity.
		prefs.registerOnSharedPreferenceChangeListener(this);

		PreferenceScreen ps = getPreferenceScreen();
		appListStylePref = ps.findPreference("app_list_style");
		cloudBackupPref = ps.findPreference("cloud_backup_settings");
		backupFolderPref = ps.findPreference("backup_folder");
		marketAccountPref = ps.findPreference("market_account");
		clickActionPref = ps.findPreference("app_item_click_action");
		longClickActionPref = ps.findPreference("app_item_long_click_action");

		// The summary shows the folder as read at creation.
		backupFolderPref.setSummary(backupFolder);
		// Without external storage the restore-location list is disabled, so that setting cannot
		// be changed.
		if (!AppUtils.hasExternalStorage()) {
			ListPreference restorePref = (ListPreference) ps
					.findPreference("app_restore_location_flag");
			restorePref.setEnabled(false);
		}

		appListStylePref.setOnPreferenceClickListener(this);
		cloudBackupPref.setOnPreferenceClickListener(this);
		backupFolderPref.setOnPreferenceClickListener(this);
		marketAccountPref.setOnPreferenceClickListener(this);
		clickActionPref.setOnPreferenceClickListener(this);
		longClickActionPref.setOnPreferenceClickListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		settings.getPrefs().unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 1 here must match case 1 in onOptionsItemSelected, which opens the tutorial.
		menu.add(Menu.NONE, 1, Menu.NONE, AppResources.StringIds.title_tutorial).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			startActivity(new Intent(this, Tutorial.class));
			return true;
		default: return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Returns true for the six entries it opens a dialog or activity for; any other preference
		// gets false, so its default click handling still runs.
		if (preference == appListStylePref) {
			showAppListStyleDialog();
		} else if (preference == cloudBackupPref) {
			Intent i = new Intent(this, CloudBackupPreferences.class);
			startActivity(i);
		} else if (preference == backupFolderPref) {
			showBackupFolderDialog();
		} else if (preference == marketAccountPref) {
			showMarketAccountDialog();
		} else if (preference == clickActionPref) {
			showItemActionDialog(false);
		} else if (preference == longClickActionPref) {
			showItemActionDialog(true);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// Backup on install and delete on uninstall are pro features. If a non-pro user turns one
		// on, it is written back to false, the support page opens and the checkbox is unticked.
		// Any other change to these keys, including turning one off, refreshes the package
		// receiver.
		if (key.equals("backup_on_install")
				|| key.equals("delete_on_uninstall")) {
			if (prefs.getBoolean(key, false) && !AppUtils.isProApp(this)) {
				settings.setBoolean(key, false);
				AppManagerHelper.openSupportPage(this);
				CheckBoxPreference manualOption = (CheckBoxPreference) getPreferenceScreen()
						.findPreference(key);
				manualOption.setChecked(false);

			} else {
				PackageReceiver.refreshEnabledState(context);
			}
		} 
		else if (key.equals("app_list_transition_effect")) {
			applyTransitionEffect();
		}

		else if (key.equals("use_custom_fonts_in_app_manager")) {
			// Nothing is applied here; the font change only takes effect after a restart.
			Crouton.makeText(this, "Restart the app for changes to take effect.", Style.INFO).show();
		}

	}

	/**
	 * Applies the stored transition to the main screen only when MainActivity.getInstance()
	 * returns a live instance. valueOf needs the stored string to match a TransitionEffect
	 * constant name exactly; when no value is stored, Tablet is used.
	 */
	final void applyTransitionEffect() {
		MainActivity mainActivity = MainActivity.getInstance();
		if (mainActivity != null) {
			mainActivity.setViewPagerTransition(JazzyViewPager.TransitionEffect.valueOf(settings.getString(
					"app_list_transition_effect",
					JazzyViewPager.TransitionEffect.Tablet.toString())));
		}
	}

	/**
	 * Opens a folder picker rooted at the current backup folder inside a dialog that cannot be
	 * cancelled. The folder is created first if it is missing, so openPath has a real directory to
	 * list.
	 */
	private void showBackupFolderDialog() {
		File path = new File(backupFolder);
		if (!path.exists()) {
			path.mkdirs();
		}
		View browserViews = View.inflate(this, AppResources.LayoutIds.fb_filelist, null);
		ViewGroup mainView = (ViewGroup) browserViews.findViewById(AppResources.ViewIds.main);
		FileBrowser browser = new FileBrowser(this, mainView);

		BrowserSettings browserSettings = new BrowserSettings(browser);
		browserSettings.setListLayout(FileBrowser.ViewMode.SIMPLE_LISTVIEW);
		browserSettings.setHiddenFilesShown(true);
		browserSettings.setFoldersFirst(true);
		browserSettings.setIconsVisible(false);
		browserSettings.setPathBarShown(false);
		browserSettings.setTitle("exit_on_second_attempt");
		browserSettings.setExitOnSecondAttempt(true);
		browserSettings.setToolbarButtons(new ToolbarManager.ToolbarAction[] {
				ToolbarManager.ToolbarAction.GO_HOME, ToolbarManager.ToolbarAction.UP_DIR,
				ToolbarManager.ToolbarAction.GO_BACK, ToolbarManager.ToolbarAction.GO_FRWD,
				ToolbarManager.ToolbarAction.JUMP_TO_DIR, ToolbarManager.ToolbarAction.BOOKMARKS,
				ToolbarManager.ToolbarAction.EXIT });
		browserSettings.apply();
		ThemedDialog folderDialog = new DialogBuilder(this)
				.setCancelable(false).setCustomView(browserViews)
				.setNegativeButton(AppResources.StringIds.db_cancel, ThemedDialog.noOpClickListener)
				.setPositiveButton(AppResources.StringIds.db_select, new BackupFolderClickListener(this, browser))
				.setOnKeyListener(new PreferenceKeyListener(this, browser))
				.show();
		// Set after show() because the listener needs the dialog instance that show() returns.
		browser.setFinishListener(new DismissDialogListener(this, folderDialog));
		// Entries must be selectable so the Select button has a folder to act on.
		browser.fileLister.setSelectable(true);
		browser.openPath(backupFolder);
		browser.setToolbarState(ToolbarManager.ToolbarPosition.BTM_TOOLBAR,
				browser.selectionMenuItems);
	}

	/**
	 * Lists only accounts whose type starts with "com.google", with the saved "market_account"
	 * name pre-checked. An empty saved value matches no account, so nothing is pre-checked.
	 */
	private void showMarketAccountDialog() {
		final String currentAccount = settings.getString("market_account", "");
		selectedAccount = null;

		final List<ListItem> items = new ArrayList<>();
		final Account[] accountManager = AccountManager.get(context)
				.getAccounts();
		for (Account account : accountManager) {
			if (account.type.startsWith("com.google")) {
				ListItem item = new ListItem(account.name,
						(Boolean) account.name.equals(currentAccount));
				items.add(item);
			}
		}

		ThemedDialog accountDialog = new DialogBuilder(context, AppResources.StyleResources.Theme_Dialog)
				.setTitleRes(AppResources.StringIds.pt_market_account)
				.setSingleChoiceItems(items,
						new AccountSelectListener(this, items, currentAccount))
				.setNegativeButton(AppResources.StringIds.db_cancel, ThemedDialog.noOpClickListener)
				.setPositiveButton(AppResources.StringIds.db_save, new MarketAccountClickListener(this)).create();
		// create() rather than show() is used so the Save button already exists and can be
		// disabled before the dialog appears.
		accountDialog.getPositiveButton().setEnabled(false);
		accountDialog.show();
	}

	/**
	 * Shared by the tap and long-tap entries. The flag chooses the preference key, the default
	 * action (details page for long tap, actions dialog for tap) and the dialog title.
	 */
	private void showItemActionDialog(boolean longClick) {
		final List<ListItem> items = new ArrayList<>();
		String actionKey = longClick ? "app_item_long_click_action" : "app_item_click_action";
		String defaultAction = longClick ? "app_details_page" : "app_actions_dialog";
		String currentAction = settings.getString(actionKey, defaultAction);
		int title = longClick ? AppResources.StringIds.pt_task_item_long_click_action
				: AppResources.StringIds.pt_task_item_click_action;
		selectedItemAction = null;
		// ACTION_KEYS and ACTION_STRING_IDS are read as parallel arrays by index. The entry whose
		// key equals the stored action is pre-checked; if no key matches, no entry is checked.
		for (int i = 0; i < AppManagerPreferences2.ACTION_KEYS.length; i++) {
			boolean selected = AppManagerPreferences2.ACTION_KEYS[i].equals(currentAction);
			ListItem item = new ListItem();
			item.text = getString(AppManagerPreferences2.ACTION_STRING_IDS[i]);
			item.checked = selected;
			items.add(item);
		}
		new DialogBuilder(context, AppResources.StyleResources.Theme_Dialog)
				.setCancelable(true)
				.setTitleRes(title)
				.setSingleChoiceItems(items, new SelectItemClickListener(this)).setNegativeButton(AppResources.StringIds.db_cancel, new DismissClickListener(this))
				.setPositiveButton(AppResources.StringIds.db_save, new SavePreferenceClickListener(this, actionKey))
				.show();
	}

	/**
	 * The three arrays are parallel, with seven entries each, and the stored "app_list_style" is
	 * an index into them. For example, the default 5 pre-checks "Detailed grid 1" with the grid
	 * icon.
	 */
	private void showAppListStyleDialog() {

		String[] list_styles = new String[] { "Style 1", "Style 2", "Style 3",
				"Style 4", "Style 5", "Style 6", "Style 7" };
		String[] list_titles = new String[] { "Simple list 1", "Simple list 2",
				"Detailed list 1", "Detailed list 2", "Simple grid",
				"Detailed grid 1", "Detailed grid 2" };
		int[] icons = new int[] { AppResources.Drawable2.ic_action_list,
				AppResources.Drawable2.ic_action_list, AppResources.Drawable2.ic_action_detailed_list,
				AppResources.Drawable2.ic_action_detailed_list,
				AppResources.Drawable2.ic_action_tiles_small, AppResources.Drawable2.ic_action_grid,
				AppResources.Drawable2.ic_action_grid };
		final List<ListItem> items = new ArrayList<>();
		Resources res = context.getResources();
		int selectedStyle = settings.getInt("app_list_style", 5);
		for (int i = 0; i < list_titles.length; i++) {
			Drawable icon = res.getDrawable(icons[i]);
			ListItem item = new ListItem(icon, list_titles[i], list_styles[i],
					(Boolean) (selectedStyle == i));
			items.add(item);
		}
		new DialogBuilder(context, AppResources.StyleResources.Theme_Dialog)
				.setTitleRes(AppResources.StringIds.pt_app_list_style)
				.setSingleChoiceItems(items, new ListStyleListener(this))
				.setPositiveButton(AppResources.StringIds.db_close, ThemedDialog.noOpClickListener).show();
	}

}
