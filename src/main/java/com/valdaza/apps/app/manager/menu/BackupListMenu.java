/*
 * Builds the options menu for the backup list on top of MenuHandler. initMenu inflates the
 * backup_list menu, binds its items, applies the saved state and ticks the colour item from the
 * view mode. Filter clicks map item ids to FilterType and sort clicks map them to SortType; each
 * value is applied to the fragment, the item is checked and the choice is saved. Both handlers
 * return false for ids they do not know, so the caller can treat the click as unhandled.
 */
package com.valdaza.apps.app.manager.menu;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.actions2.BackupListView;
import com.valdaza.apps.app.manager.backup2.AppFilters.FilterType;
import com.valdaza.apps.app.manager.backup2.AppSorter.SortType;
import com.valdaza.apps.app.manager.filter.AppFilter;
import com.jrummyapps.resources.AppResources;

public class BackupListMenu extends MenuHandler {

	public BackupListMenu(AppList fragment) {
		super(fragment);
	}

	@Override
	protected void inflateMenu(Menu menu) {
		fragment.getMenuInflater().inflate(AppResources.Layouts.backup_list, menu);
	}

	@Override
	public boolean initMenu(Menu menu) {
		// Order matters: items must be inflated before bindMenuItems can find them, and bound
		// before applyMenuState runs; afterwards the colour item is checked from the view mode's
		// showBackgroundHighlight.
		inflateMenu(menu);
		bindMenuItems(menu);
		applyMenuState(menu);

		// reflect the current color setting
		menu.findItem(AppResources.ViewIds.menu_use_colors).setChecked(fragment.getViewMode().showBackgroundHighlight);

		return true;
	}

	@Override
	public boolean handleItemClick(MenuItem item) {
		return super.handleItemClick(item);
	}

	@Override
	protected void bindMenuItems(Menu menu) {
		super.bindMenuItems(menu);
		// Replaces the search item bound by the parent with the backup search item from this menu.
		searchItem = menu.findItem(AppResources.ViewIds.menu_search_backups);
	}

	@Override
	protected boolean handleFilterItem(MenuItem item) {
		// Starts as handled; only an id matched by no branch sets it to false.
		boolean result = true;

		FilterType t = null;
		if (item.getItemId() == AppResources.ViewIds.menu_filter_all_backups) {
			t = FilterType.All_Backups;
		} else if (item.getItemId() == AppResources.ViewIds.menu_filter_user_apps) {
			t = FilterType.User_Backups;
		} else if (item.getItemId() == AppResources.ViewIds.menu_filter_system_apps) {
			t = FilterType.Sys_Backups;
		} else if (item.getItemId() == AppResources.ViewIds.menu_filter_not_installed) {
			t = FilterType.UnInstalled_Backups;
		} else if (item.getItemId() == AppResources.ViewIds.menu_filter_same_as_installed) {
			t = FilterType.SameAsInstalled_Backups;
		} else if (item.getItemId() == AppResources.ViewIds.menu_filter_older_than_installed) {
			t = FilterType.OlderThanInstalled_Backups;
		} else if (item.getItemId() == AppResources.ViewIds.menu_filter_newer_than_installed) {
			t = FilterType.NewerThanInstalled_Backups;
		} else if (item.getItemId() == AppResources.ViewIds.menu_filter_app_data_backup) {
			t = FilterType.ApkData_Backups;
		} else if (item.getItemId() == AppResources.ViewIds.menu_filter_app_backup) {
			t = FilterType.ApkOnly_Backups;
		} else if (item.getItemId() == AppResources.ViewIds.menu_filter_custom_filter) {
			// The custom filter opens its dialog only when the fragment is a BackupListView, and
			// it returns early in every case, so it neither sets nor saves a filter type here.
			if (fragment instanceof BackupListView) {
				BackupListView list = (BackupListView) fragment;
				AppFilter.showCustomFilterDialog(list);
				item.setChecked(true);
			}
			return true;
		} else {
			result = false;
		}

		if (result) {
			// Apply first, then check the item and save, so the saved value is the one now shown.
			fragment.setFilterType(t);
			item.setChecked(true);

			fragment.saveFilterType();
		}

		return result;
	}

	@Override
	protected boolean handleSortItem(MenuItem item) {
		// Same pattern as filtering: a matched id is checked, applied and saved, and any other id
		// returns false.
		boolean result = true;

		SortType t = null;
		if (item.getItemId() == AppResources.ViewIds.menu_sort_name_asc) {
			t = SortType.Name_Asc;
		} else if (item.getItemId() == AppResources.ViewIds.menu_sort_name_desc) {
			t = SortType.Name_Desc;
		} else if (item.getItemId() == AppResources.ViewIds.menu_sort_date_asc) {
			t = SortType.Date_Asc;
		} else if (item.getItemId() == AppResources.ViewIds.menu_sort_date_desc) {
			t = SortType.Date_Desc;
		} else if (item.getItemId() == AppResources.ViewIds.menu_sort_install_date_asc) {
			t = SortType.InstallDate_Asc;
		} else if (item.getItemId() == AppResources.ViewIds.menu_sort_install_date_desc) {
			t = SortType.InstallDate_Desc;
		} else if (item.getItemId() == AppResources.ViewIds.menu_sort_size_asc) {
			t = SortType.BackupSize_Asc;
		} else if (item.getItemId() == AppResources.ViewIds.menu_sort_size_desc) {
			t = SortType.BackupSize_Desc;
		} else {
			result = false;
		}

		if (result) {
			item.setChecked(true);
			// The chosen SortType is applied through applyAppGroup and stored with saveAppGroup.
			fragment.applyAppGroup(t);

			fragment.saveAppGroup();
		}

		return result;
	}

}
