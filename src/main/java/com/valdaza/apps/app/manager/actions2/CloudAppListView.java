/*
 * Shows the backups stored with one cloud provider as a list, with a saved filter, a saved sort
 * order, a search box and a multi-select mode. allApps holds every known backup. visibleApps is
 * rebuilt from it by the current filter and narrowed by search, and then the adapter is told to
 * redraw. The selection lives in each CloudApp's hasExtra flag, and the action mode's count is
 * worked out again from the visible apps whenever a check changes. Delete and restore go through a
 * confirmation dialog unless it is turned off for the provider, and end in protected hooks that do
 * nothing in this class.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.app.manager.activities.CloudBackupPreferences;
import com.valdaza.apps.app.manager.cloud.AppSorter;
import com.valdaza.apps.app.manager.cloud.AppSorter.SortOption;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.CloudAppFilter;
import com.valdaza.apps.app.manager.cloud.CloudAppFilter.FilterType;
import com.valdaza.apps.app.manager.list.CloudAppAdapter;
import com.valdaza.apps.app.manager.menu.MultiSelectCallback;
import com.valdaza.apps.quickaction.QuickActionItem;
import com.valdaza.apps.quickaction.QuickActionPopup;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.dialog.ThemedDialog.ListItem;
import com.valdaza.apps.util.helpers.Prefs;
import com.valdaza.apps.views.ListGridContainer;
import com.jrummyapps.app.resources.Resources2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudAppListView extends ListGridContainer implements
		AdapterView.OnItemClickListener, CloudAppAdapter.OnAppCheckedListener,
		CloudAppAdapter.OnAppClickListener {

	/**
	 * Preference keys for the saved sort and filter. setSortType and setFilterType write enum
	 * toString values under them, and loadSortType and loadFilterType match them back.
	 */
	public static String sortPrefKey = "cloud_list_sort_type";
	public static String filterPrefKey = "cloud_list_filter_type";

	protected AppSorter.SortOption sortType;
	protected FilterType filterType;

	/**
	 * Every backup known to the list. visibleApps is derived from it and must be rebuilt, with
	 * refilterApps or resortApps, after it changes.
	 */
	protected List<CloudApp> allApps = new ArrayList<CloudApp>();
	/**
	 * Apps currently shown after filter and search. It is edited in place, and each edit is
	 * followed by notifyDataSetChanged.
	 */
	protected List<CloudApp> visibleApps = new ArrayList<CloudApp>();
	protected CloudAppAdapter adapter;
	protected MenuItem searchMenuItem;
	protected View searchView;
	public boolean ready;

	protected Prefs prefs;
	/**
	 * True while a tap toggles selection instead of opening the action dialog.
	 */
	protected boolean multiSelectMode;
	protected MultiSelectCallback actionMode;

	/**
	 * Lets unregisterReceivers be called repeatedly, since unregistering a receiver that is not
	 * registered throws IllegalArgumentException.
	 */
	protected boolean receiverRegistered;
	private BroadcastReceiver receiver = new CloudAppReceiver(this);
	private MultiSelectCallback.SelectionListener selectionListener = new CloudSelectionListener(
			this);

	/**
	 * Static, so every instance shares it. confirmDelete, confirmRestore and getProviderIcon
	 * dereference it, so it must be set before they run. CloudAppReceiver also compares uploads
	 * against it.
	 */
	public static CloudApp.CloudProvider cloudProvider;

	public CloudAppListView(Context context, ViewGroup container) {

		super(context, container);
		prefs = new Prefs(context);
		adapter = new CloudAppAdapter(context);
		adapter.setApps(visibleApps);
		adapter.setClickListener(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		actionMode = new MultiSelectCallback(this);
		actionMode.setListener(selectionListener);
		// Filter and sort are restored from preferences before any list is built.
		filterType = loadFilterType();
		sortType = loadSortType();
		adapter.setCheckedListener(this);
		// Without an activity the receiver stays off until registerReceivers is called.
		if (getActivity2() != null)
			registerReceivers();
	}

	public void pauseReceiver() {
		unregisterReceivers();
	}

	public void registerReceivers() {

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.valdaza.apps.app.manager.cloud.DELETED_CLOUD_APP");
		filter.addAction("com.valdaza.apps.app.manager.cloud.UPLOADED_CLOUD_APP");
		// From API 33, registerReceiver takes an export flag, and RECEIVER_NOT_EXPORTED keeps
		// broadcasts from other apps out.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(receiver, filter,
					Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(receiver, filter);
		}
		receiverRegistered = true;
	}

	public void unregisterReceivers() {
		if (receiverRegistered) {
			context.unregisterReceiver(receiver);
			receiverRegistered = false;
		}
	}

	/**
	 * Returns false here, so showActionDialog always ends in onUnsupported and showAppMenu shows
	 * nothing. An override that returns true enables both.
	 */
	public boolean canSelect() {
		return false;
	}

	/**
	 * Does nothing here. showActionDialog calls it when canSelect is false.
	 */
	public void onUnsupported() {

	}

	public void confirmDelete(CloudApp... apps) {

		// Key per provider: a provider whose toString is "Dropbox" gives
		// "ask_delete_apps_on_dropbox", so each provider keeps its own don't-ask setting.
		String askDeletePrefKey = "ask_delete_apps_on_"
				+ cloudProvider.toString().toLowerCase();
		ArrayList<CloudApp> list = new ArrayList<CloudApp>();
		list.addAll(Arrays.asList(apps));

		// A call with no apps does nothing.
		if (list.size() == 0)
			return;

		// Defaults to true, so the dialog shows until a false value is stored under the key.
		if (prefs.getBoolean(askDeletePrefKey, true)) {

			// The message names the single app, or uses a generic phrase for several.
			String appName = list.size() == 1 ? list.get(0).label
					: getString2(Resources2.Strings.the_selected_apps);
			// ConfirmDeleteListener gets the preference key, the list copy and the original array.
			// The checkbox starts unchecked.
			new DialogBuilder(getContext())
					.setTitleRes(Resources2.Strings.btn_delete_backup)
					.setIconRes(getProviderIcon())
					.setMessage(
							getFormattedString(
									Resources2.Strings.dm_confirm_ac_delete,
									appName))
					.setCheckBox(Resources2.Strings.cb_never_show_again, false,
							null)
					.setNegativeButton(Resources2.Strings.db_no,
							new CancelClickListener(this))
					.setPositiveButton(Resources2.Strings.db_yes,
							new ConfirmDeleteListener(this, askDeletePrefKey,
									list, apps)).show();

		} else {
			// Without the dialog, the selection is cleared first. Then one app goes to deleteApp
			// and several go to deleteApps.
			deselectAll();
			if (list.size() == 1) {
				deleteApp(apps[0]);
			} else {
				deleteApps(list);
			}
		}
	}

	/**
	 * Same flow as confirmDelete, with the restore key, message, listener and hooks.
	 */
	public void confirmRestore(CloudApp... apps) {

		String askRestorePrefKey = "ask_restore_apps_on_"
				+ cloudProvider.toString().toLowerCase();
		ArrayList<CloudApp> list = new ArrayList<CloudApp>();
		list.addAll(Arrays.asList(apps));

		if (list.size() == 0)
			return;

		if (prefs.getBoolean(askRestorePrefKey, true)) {

			String appName = list.size() == 1 ? list.get(0).label
					: getString2(Resources2.Strings.the_selected_apps);
			new DialogBuilder(getContext())
					.setTitleRes(Resources2.Strings.btn_restore)
					.setIconRes(getProviderIcon())
					.setMessage(
							getFormattedString(
									Resources2.Strings.dm_confirm_ac_restore,
									appName))
					.setCheckBox(Resources2.Strings.cb_never_show_again, false,
							null)
					.setNegativeButton(Resources2.Strings.db_no,
							new CancelClickListener(this))
					.setPositiveButton(Resources2.Strings.db_yes,
							new ConfirmRestoreListener(this, askRestorePrefKey,
									list, apps)).show();

		} else {
			deselectAll();
			if (list.size() == 1) {
				restoreApp(apps[0]);
			} else {
				restoreApps(list);
			}
		}
	}

	/**
	 * All four action hooks are empty in this class, so delete and restore take effect only
	 * through an override.
	 */
	protected void deleteApp(CloudApp app) {

	}

	protected void restoreApp(CloudApp app) {

	}

	protected void deleteApps(ArrayList<CloudApp> apps) {

	}

	protected void restoreApps(ArrayList<CloudApp> apps) {

	}

	/**
	 * Inflates the menu and checks the items that match the current filter and sort, so the menu
	 * shows the saved choices.
	 */
	public boolean populateMenu(Menu menu) {

		getMenuInflater().inflate(Resources2.Arrays2.cloud_app_list, menu);
		switch (filterType) {
		case All:
			menu.findItem(Resources2.Ids.menu_filter_all_backups).setChecked(
					true);
			break;
		case Downloaded:
			menu.findItem(Resources2.Ids.menu_filter_user_apps).setChecked(true);
			break;
		case System:
			menu.findItem(Resources2.Ids.menu_filter_system_apps).setChecked(
					true);
			break;
		case Not_Installed:
			menu.findItem(Resources2.Ids.menu_filter_not_installed).setChecked(
					true);
			break;
		case Same_As_Installed:
			menu.findItem(Resources2.Ids.menu_filter_same_as_installed)
					.setChecked(true);
			break;
		case Older_Than_Installed:
			menu.findItem(Resources2.Ids.menu_filter_older_than_installed)
					.setChecked(true);
			break;
		case Newer_Than_Installed:
			menu.findItem(Resources2.Ids.menu_filter_newer_than_installed)
					.setChecked(true);
			break;
		case App_And_Data:
			menu.findItem(Resources2.Ids.menu_filter_app_data_backup)
					.setChecked(true);
			break;
		case App_Only:
			menu.findItem(Resources2.Ids.menu_filter_app_backup).setChecked(
					true);
			break;
		}

		switch (sortType) {
		case Name_Asc:
			menu.findItem(Resources2.Ids.menu_sort_name_asc).setChecked(true);
			break;
		case Name_Desc:
			menu.findItem(Resources2.Ids.menu_sort_name_desc).setChecked(true);
			break;
		case Size_Asc:
			menu.findItem(Resources2.Ids.menu_sort_size_asc).setChecked(true);
			break;
		case Size_Desc:
			menu.findItem(Resources2.Ids.menu_sort_size_desc).setChecked(true);
			break;
		case Date_Asc:
			menu.findItem(Resources2.Ids.menu_sort_date_asc).setChecked(true);
			break;
		case Date_Desc:
			menu.findItem(Resources2.Ids.menu_sort_date_desc).setChecked(true);
			break;
		}

		// searchMenuItem must be assigned before setupSearchView, which dereferences it.
		searchMenuItem = menu.findItem(Resources2.Ids.menu_search);
		setupSearchView();

		return true;
	}

	/**
	 * Tries filter ids first, then sort ids, then the rest. It returns true only for a filter or
	 * sort id, and every other id returns false, including multi-select and preferences.
	 */
	public boolean handleMenuItem(MenuItem item) {

		boolean handled = true;
		int id = item.getItemId();
		FilterType ft = null;
		SortOption so = null;

		if (id == Resources2.Ids.menu_filter_all_backups) {
			ft = FilterType.All;
		} else if (id == Resources2.Ids.menu_filter_user_apps) {
			ft = FilterType.Downloaded;
		} else if (id == Resources2.Ids.menu_filter_system_apps) {
			ft = FilterType.System;
		} else if (id == Resources2.Ids.menu_filter_not_installed) {
			ft = FilterType.Not_Installed;
		} else if (id == Resources2.Ids.menu_filter_same_as_installed) {
			ft = FilterType.Same_As_Installed;
		} else if (id == Resources2.Ids.menu_filter_older_than_installed) {
			ft = FilterType.Older_Than_Installed;
		} else if (id == Resources2.Ids.menu_filter_newer_than_installed) {
			ft = FilterType.Newer_Than_Installed;
		} else if (id == Resources2.Ids.menu_filter_app_data_backup) {
			ft = FilterType.App_And_Data;
		} else if (id == Resources2.Ids.menu_filter_app_backup) {
			ft = FilterType.App_Only;
		}

		if (ft != null) {
			// A filter change is saved, visibleApps is rebuilt from allApps, the empty state is
			// refreshed and the item is checked.
			setFilterType(ft);
			refilterApps();
			updateEmptyState();
			item.setChecked(true);
		} else {

			if (id == Resources2.Ids.menu_sort_name_asc) {
				so = SortOption.Name_Asc;
			} else if (id == Resources2.Ids.menu_sort_name_desc) {
				so = SortOption.Name_Desc;
			} else if (id == Resources2.Ids.menu_sort_date_asc) {
				so = SortOption.Date_Asc;
			} else if (id == Resources2.Ids.menu_sort_date_desc) {
				so = SortOption.Date_Desc;
			} else if (id == Resources2.Ids.menu_sort_size_asc) {
				so = SortOption.Size_Asc;
			} else if (id == Resources2.Ids.menu_sort_size_desc) {
				so = SortOption.Size_Desc;
			}

			if (so != null) {
				// A sort change re-sorts both lists in place without refiltering, so the current
				// search result stays.
				setSortType(so);
				sortAndNotify();
				item.setChecked(true);
			} else {

				if (id == Resources2.Ids.menu_multi_select) {
					// Starts the action mode only if it is not already running, and shows the
					// count of apps already flagged, which may be nonzero.
					multiSelectMode = true;
					if (!actionMode.isSelecting()) {
						actionMode.startActionMode();
					}
					actionMode.setSelectedCount(getSelectedApps().size());
					adapter.notifyDataSetChanged();
				}

				if (id == Resources2.Ids.menu_preferences) {
					startActivity2(new Intent(context,
							CloudBackupPreferences.class));
				}

				handled = false;
			}
		}

		return handled;
	}

	public void search(String filter) {

		// Start from the filtered list, then narrow it by label
		refilterApps();
		// The copy is needed because visibleApps is cleared and refilled from it below.
		List<CloudApp> backups = new ArrayList<CloudApp>();
		for (CloudApp b : visibleApps) {
			backups.add(b);
		}

		visibleApps.clear();
		// Case-insensitive substring match: "cam" keeps "Camera" and "WebCam", and an empty filter
		// keeps every filtered app.
		filter = filter.toLowerCase();
		for (CloudApp b : backups) {
			if (b.label.toLowerCase().contains(filter)) {
				visibleApps.add(b);
			}
		}

		adapter.notifyDataSetChanged();
		updateEmptyState();
	}

	/**
	 * Builds an EditText as the search item's collapsible action view. Each text change reaches
	 * SearchTextWatcher, and expand and collapse go to SearchExpandListener.
	 */
	private void setupSearchView() {

		this.searchView = new EditText(getContext());
		this.searchView.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		EditText edit = (EditText) this.searchView;
		edit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		edit.setHint(android.R.string.search_go);
		edit.addTextChangedListener(new SearchTextWatcher(this));

		searchMenuItem.setOnActionExpandListener(new SearchExpandListener(this));
		searchMenuItem
				.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
						| MenuItem.SHOW_AS_ACTION_ALWAYS);
		searchMenuItem.setActionView(this.searchView);
	}

	public void setSortType(AppSorter.SortOption sort) {
		prefs.setString(sortPrefKey, sort.toString());
		this.sortType = sort;
	}

	/**
	 * A stored value that matches no constant falls back to Name_Asc, the same as the default.
	 */
	public SortOption loadSortType() {
		String valueStr = prefs.getString(sortPrefKey,
				AppSorter.SortOption.Name_Asc.toString());
		for (SortOption o : AppSorter.SortOption.values()) {
			if (o.toString().equals(valueStr))
				return o;
		}
		return AppSorter.SortOption.Name_Asc;
	}

	public void setFilterType(FilterType filter) {
		prefs.setString(filterPrefKey, filter.toString());
		this.filterType = filter;
	}

	/**
	 * A stored value that matches no constant falls back to All.
	 */
	public FilterType loadFilterType() {
		String valueStr = prefs.getString(filterPrefKey,
				CloudAppFilter.FilterType.All.toString());
		for (FilterType f : CloudAppFilter.FilterType.values()) {
			if (f.toString().equals(valueStr))
				return f;
		}
		return CloudAppFilter.FilterType.All;
	}

	/**
	 * Sorts allApps, then rebuilds visibleApps from it by the current filter, which drops any
	 * search narrowing. CloudAppReceiver calls this after changing allApps.
	 */
	public void resortApps() {

		AppSorter.sortApps(sortType, allApps);
		AppSorter.sortApps(sortType, visibleApps);
		visibleApps.clear();
		visibleApps.addAll(CloudAppFilter.filter(filterType, allApps));
		adapter.notifyDataSetChanged();
	}

	public void sortAndNotify() {

		AppSorter.sortApps(sortType, allApps);
		AppSorter.sortApps(sortType, visibleApps);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Rebuilds visibleApps from allApps by the filter alone, so any search narrowing is lost.
	 */
	public void refilterApps() {

		visibleApps.clear();
		visibleApps.addAll(CloudAppFilter.filter(filterType, allApps));
		adapter.notifyDataSetChanged();
	}

	/**
	 * Selected means hasExtra is set. Only visible apps count, so flagged apps hidden by the
	 * filter or search are left out.
	 */
	public List<CloudApp> getSelectedApps() {

		List<CloudApp> selected = new ArrayList<CloudApp>();
		for (CloudApp b : visibleApps) {
			if (b.hasExtra) {
				selected.add(b);
			}
		}

		return selected;
	}

	/**
	 * Flags only the visible apps.
	 */
	public void selectAll() {

		for (CloudApp b : visibleApps) {
			b.hasExtra = true;
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Clears the flag on all apps, hidden ones included, so no selection is left out of view.
	 */
	public void deselectAll() {

		for (CloudApp b : allApps) {
			b.hasExtra = false;
		}
		adapter.notifyDataSetChanged();
	}

	public void invertSelection() {

		// Flips only the visible apps.
		for (CloudApp b : visibleApps) {
			b.hasExtra = !b.hasExtra;
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Shows the empty view, plus a short message, only when nothing is visible.
	 */
	protected void updateEmptyState() {
		boolean empty = visibleApps.isEmpty();
		setEmptyState(empty, Resources2.Strings.empty_cloud_list);
		if (empty) {
			showMessage(Resources2.Strings.empty_cloud_list_small);
		}
	}

	protected void showAppMenu(View v, final CloudApp app) {

		if (canSelect()) {

			QuickActionPopup menu = new QuickActionPopup(context);

			// Each row pairs a string id with a drawable id. Row order sets the popup order, and
			// the same table goes to ActionMenuHandler with the app.
			int[][] options = {
					{ Resources2.Strings.btn_restore,
							Resources2.Drawables.ic_action_install_apk },
					{ Resources2.Strings.db_delete,
							Resources2.Drawables.ic_action_delete } };

			Resources res = context.getResources();

			for (int[] item : options) {
				String title = context.getString(item[0]);
				Drawable icon = res.getDrawable(item[1]);

				QuickActionItem qa = new QuickActionItem();
				qa.setIcon(icon);
				qa.setTitle(title);
				menu.addActionItem(qa);
			}
			menu.setOnActionItemClickListener(new ActionMenuHandler(
					this, options, app));
			menu.show(v);
		}
	}

	protected void showActionDialog(final CloudApp app) {

		if (!canSelect()) {
			onUnsupported();
			return;
		}

		// Row index equals dialog item index. ActionChoiceListener reads column 0 of the tapped
		// row.
		int[][] options = {
				{ Resources2.Strings.btn_restore,
						Resources2.Drawables.ic_action_install_apk },
				{ Resources2.Strings.db_delete,
						Resources2.Drawables.ic_action_delete } };

		List<ListItem> items = new ArrayList<ListItem>();

		Resources res = context.getResources();
		for (int[] item : options) {

			String title = context.getString(item[0]);
			Drawable icon = res.getDrawable(item[1]);

			items.add(new ListItem(icon, title));
		}

		// Cancel is the positive button, and it only closes the dialog.
		new DialogBuilder(context).setTitle2(app.label).setIcon(app.icon)
				.setItems(items, new ActionChoiceListener(this,
						options, app))
				.setPositiveButton(Resources2.Strings.db_cancel,
						new DismissDialogListener(this)).show();

	}

	protected int getProviderIcon() {
		int drawable;
		switch (cloudProvider) {
		case Dropbox:
			drawable = Resources2.Drawables.dropbox;
			break;
		case Box:
			drawable = Resources2.Drawables.box;
			break;
		case GoogleDrive:
			drawable = Resources2.Drawables.gdrive;
			break;
		// Any provider other than these three gets the generic cloud icon.
		default:
			drawable = Resources2.Drawables.ic_action_cloud;
		}
		return drawable;
	}

	@Override
	public void onItemChecked(CloudApp app, boolean isChecked) {

		// The count is worked out again from the visible apps, not taken from isChecked. For
		// example, unchecking the only selected app gives 0, which ends the action mode and
		// multi-select.
		List<CloudApp> selections = getSelectedApps();
		int size = selections.size();
		if (size == 0 && actionMode.isSelecting()) {
			actionMode.finishActionMode();
			multiSelectMode = false;
		} else if (size > 0) {
			multiSelectMode = true;
			if (!actionMode.isSelecting()) {
				actionMode.startActionMode();
			}
			actionMode.setSelectedCount(selections.size());
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onItemClick2(View view, CloudApp item) {
		showAppMenu(view, item);
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {

		CloudApp app = this.adapter.getApp(position);

		// In multi-select mode a tap toggles the selection
		if (multiSelectMode) {
			// The flag is flipped before onItemChecked, so its recount includes this tap.
			app.hasExtra = !app.hasExtra;
			this.adapter.notifyDataSetChanged();
			onItemChecked(app, app.hasExtra);
		} else {
			showActionDialog(app);
		}
	}

	public void setProgressVisible(boolean visible) {
		// Does nothing when no Sherlock activity is available.
		SherlockActivity activity = getSherlockActivity();
		if (activity != null) {
			activity.setSupportProgressBarVisibility(visible);
		}
	}
}
