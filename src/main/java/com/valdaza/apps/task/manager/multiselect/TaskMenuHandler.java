package com.valdaza.apps.task.manager.multiselect;

import android.content.Intent;
import android.support.v4.widget.SearchViewCompat;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.task.manager.AppResources;
import com.valdaza.apps.task.manager.activities.TaskManagerPrefs;
import com.valdaza.apps.task.manager.adapter.DisplayOptions;
import com.valdaza.apps.task.manager.minfree.TaskListView;
import com.valdaza.apps.task.manager.util.TaskSorter;

/**
 * Connects the options menu to the TaskListView. It shows the list's current settings as checks on
 * the menu items, and it applies and saves the choices the user makes.
 */
public class TaskMenuHandler {
	
	/**
	 * taskManager, searchItem and searchView are package-private because the search listener
	 * classes in this package read them directly.
	 */
	TaskListView taskManager;
	private Menu menu;
	private MenuInflater menuInflater;
	
	private MenuItem filterAllItem;
	MenuItem searchItem;
	private MenuItem showProcessIconItem;
	/**
	 * Set in createMenu. updateMenuChecks and handleSortItems use checkAscendingItem without a
	 * null check, so createMenu must have succeeded first.
	 */
	private MenuItem checkAscendingItem;
	View searchView;
	
	public TaskMenuHandler(TaskListView taskManager) {
		this.taskManager = taskManager;
		this.menuInflater = taskManager.getMenuInflater();
	}

	/**
	 * Inflates the task manager menu.
	 * 
	 * @param menu Options menu the task manager menu should be inflated in.
	 * 
	 * @return true if the menu was inflated, false if the task manager isn't ready.
	 */
	public boolean createMenu(Menu menu) {
		// Returns before inflating anything, so every item field stays null until the task manager
		// has loaded.
		if (!isReady())
			return false;
		
		this.menuInflater.inflate(com.valdaza.apps.R.menu.task_manager, menu);
		this.filterAllItem = menu.findItem(AppResources.ViewIds.menu_filter_all_processes);
		this.showProcessIconItem = menu.findItem(AppResources.ViewIds.menu_show_process_icon);
		this.searchItem = menu.findItem(AppResources.ViewIds.menu_search_tasks);
		this.checkAscendingItem = menu.findItem(AppResources.ViewIds.menu_check_ascending);
		// Kept so refreshMenu can re-apply the settings later without a new menu.
		this.menu = menu;
		updateMenuChecks(menu);
		return true;
	}

	/**
	 * Handles an item from the task manager menu that was selected.
	 * 
	 * @param item The menu item that was selected
	 * @return boolean True if the method handled the menu item selection, false otherwise.
	 */
	public boolean handleItemSelected(MenuItem item) {
		// Handlers are tried in order and each one claims only its own item ids, so the first true
		// ends the search.
		if (this.handleSortItems(item))
			return true;
		else if (this.handleFilterItems(item))
			return true;
		else if (this.handleDisplayMode(item))
			return true;
		else if (this.handleGradientItems(item))
			return true;
		else if (this.handleIconToggles(item))
			return true;
		else if (this.handleStorageBar(item))
			return true;

		// Multi-select has no handler method. Toggling it falls through to the final return true.
		if(item.getItemId() == AppResources.ViewIds.menu_multi_select)
			taskManager.getTaskStateNotifier().toggleMultiSelect();
		else if(this.handleRefreshInterval(item))
			return true;
		else if(this.handleFloatingTaskManager(item))
			return true;
		else if(this.handleEndAll(item))
			return true;
		else if(this.handlePreferences(item))
			return true;
		else if(this.handleUseColors(item))
			return true;
		else
			return false;

		return true;
	}

	private boolean isReady() {
		return taskManager.isLoaded() && menuInflater != null;
	}

	/**
	 * Re-applies the current settings to the inflated menu, if there is one.
	 */
	public void refreshMenu() {
		if (this.menu != null) {
			// Any exception raised while updating is dropped. Items updated before the failure
			// keep their new state.
			try {
				updateMenuChecks(this.menu);
			} catch (NullPointerException e) {

			} catch (Exception e) {

			}
		}

	}

	/**
	 * Updates the checks and the menu options to match the current settings.
	 * 
	 * @param menu Options menu the task manager menu should be updated in.
	 */
	private void updateMenuChecks(Menu menu) {
		menu.findItem(AppResources.ViewIds.menu_show_excluded_icon).setChecked(taskManager.getViewSettings().showBackupIndicator);
		menu.findItem(AppResources.ViewIds.menu_show_storage_bar).setChecked(taskManager.isMemoryBarVisible());
		menu.findItem(AppResources.ViewIds.menu_gradient_items).setChecked(
				taskManager.getViewSettings().background == DisplayOptions.Background.Gradient);
		// Each delay that handleRefreshInterval can set has a case here.
		switch (taskManager.getRefreshDelay()) {
		case 1000:
			menu.findItem(AppResources.ViewIds.menu_one_sec).setChecked(true);
			break;
		case 2000:
			menu.findItem(AppResources.ViewIds.menu_two_sec).setChecked(true);
			break;
		case 3000:
			menu.findItem(AppResources.ViewIds.menu_three_sec).setChecked(true);
			break;
		case 4000:
			menu.findItem(AppResources.ViewIds.menu_four_sec).setChecked(true);
			break;
		case 5000:
			menu.findItem(AppResources.ViewIds.menu_five_sec).setChecked(true);
			break;
		case 10000:
			menu.findItem(AppResources.ViewIds.menu_ten_sec).setChecked(true);
			break;
		case 15000:
			menu.findItem(AppResources.ViewIds.menu_fifteen_sec).setChecked(true);
			break;
		case 30000:
			menu.findItem(AppResources.ViewIds.menu_thirty_sec).setChecked(true);
			break;
		case 60000:
			menu.findItem(AppResources.ViewIds.menu_one_minute).setChecked(true);
			break;
		}
		
		switch(taskManager.getViewSettings().layout) {
		case Simple_List:
			menu.findItem(AppResources.ViewIds.menu_simple_list).setChecked(true);
			break;
			
		case Detailed_List:
			menu.findItem(AppResources.ViewIds.menu_detailed_list).setChecked(true);
			break;
			
		case Simple_Grid:
			menu.findItem(AppResources.ViewIds.menu_simple_grid).setChecked(true);
			break;
			
		case Detailed_Grid:
			menu.findItem(AppResources.ViewIds.menu_detailed_grid).setChecked(true);
			break;
		}
		
		// Both directions of a sort field check the same field item. Direction is shown only by
		// this item.
		boolean ascendingEnabled = TaskSorter.isAscending(taskManager.getSortMode());
		checkAscendingItem.setChecked(ascendingEnabled);
		
		switch(taskManager.getSortMode()) {
		case NAME_ASCENDING:
		case NAME_DESCENDING:
			menu.findItem(AppResources.ViewIds.menu_sort_name).setChecked(true);
			break;
			
		// PSS and RSS modes both map to the single size item.
		case PSS_SIZE_ASCENDING:
		case PSS_SIZE_DESCENDING:
		case RSS_SIZE_ASCENDING:
		case RSS_SIZE_DESCENDING:
			menu.findItem(AppResources.ViewIds.menu_sort_size).setChecked(true);
			break;
			
		case PROCESS_TYPE_ASCENDING:
		case PROCESS_TYPE_DESCENDING:
			menu.findItem(AppResources.ViewIds.menu_sort_process_type).setChecked(true);
			break;
			
		case IMPORTANCE_LEVEL_ASCENDING:
		case IMPORTANCE_LEVEL_DESCENDING:
			menu.findItem(AppResources.ViewIds.menu_sort_importance_level).setChecked(true);
			break;
			
		case OOM_GROUP_ASCENDING:
		case OOM_GROUP_DESCENDING:
			menu.findItem(AppResources.ViewIds.menu_sort_oom_group).setChecked(true);
			break;
		}
		
		DisplayOptions options = taskManager.getViewSettings();
		menu.findItem(AppResources.ViewIds.menu_use_colors).setChecked(options.highlightStatus);
		
		updateShowProcessIcon();
		updateFilterAllItem();
		// Runs on every update, so each refresh builds a new search view and replaces the action
		// view. Text typed into the old view is not carried over.
		setupSearchView();
		
		return;
	}

	private void setupSearchView() {
		// When SearchViewCompat.newSearchView returns null, a plain EditText is used instead.
		// SearchExpandListener then handles focus and the keyboard for it.
		searchView = SearchViewCompat.newSearchView(taskManager.getContext());

		if(searchView != null) {
			SearchViewCompat.setOnQueryTextListener(this.searchView, new SearchQueryListener(this));
		} else {
			// No search view could be created, so fall back to a plain text field
			searchView = new EditText(taskManager.getContext());
			searchView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			EditText et = (EditText) searchView;
			et.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			et.setHint(android.R.string.search_go);
			et.addTextChangedListener(new SearchTextWatcher(this));
		}
		searchItem.setOnActionExpandListener(new SearchExpandListener(this));
		// COLLAPSE_ACTION_VIEW makes the item expand into searchView. This is what lets the expand
		// listener set above run, and collapsing clears the search.
		searchItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		searchItem.setActionView(searchView);
	}


	/**
	 * Refresh the "Show process icon" menu item (for use if the user changes
	 * the method they are sorting the tasks by).
	 */
	public void updateShowProcessIcon() {
		if(null != showProcessIconItem) {
			showProcessIconItem.setChecked(taskManager.getViewSettings().showRunningIndicator);
			// The toggle is enabled only while sorting by name or size. Under process type,
			// importance or OOM group sorts it is disabled but keeps its check state.
			if (taskManager.getSortMode() != TaskSorter.SortType.NAME_ASCENDING
					&& taskManager.getSortMode() != TaskSorter.SortType.NAME_DESCENDING
					&& taskManager.getSortMode() != TaskSorter.SortType.PSS_SIZE_ASCENDING
					&& taskManager.getSortMode() != TaskSorter.SortType.PSS_SIZE_DESCENDING
					&& taskManager.getSortMode() != TaskSorter.SortType.RSS_SIZE_ASCENDING
					&& taskManager.getSortMode() != TaskSorter.SortType.RSS_SIZE_DESCENDING) {
				showProcessIconItem.setEnabled(false);
			} else {
				showProcessIconItem.setEnabled(true);
			}
		}
	}

	private boolean handleStorageBar(MenuItem item) {
		if(item.getItemId() == AppResources.ViewIds.menu_show_storage_bar) {
			// Options menus do not flip checkable items on their own. Each toggle handler flips
			// the check first and then reads the new state.
			item.setChecked(!item.isChecked());
			if(item.isChecked()) {
				// The memory bar is created the first time it is shown. Later toggles only change
				// its visibility and refresh its values.
				if(taskManager.getMemoryBar() == null)
					taskManager.showMemoryBar(true);
				else {
					taskManager.setMemoryBarVisibility(View.VISIBLE);
					taskManager.updateMemoryBar();
				}
			} else
				taskManager.setMemoryBarVisibility(View.GONE);
			// This key is prefixed with getPrefsPrefix(), unlike the fixed "color_process_type"
			// key in handleUseColors.
			taskManager.getPrefs().setBoolean(taskManager.getPrefsPrefix() + "__show_memory_storage_bar", item.isChecked());
			return true;
		}
		return false;
	}

	private boolean handleUseColors(MenuItem item) {
		if(item.getItemId() == AppResources.ViewIds.menu_use_colors) {
			item.setChecked(!item.isChecked() ? true : false);
			taskManager.getViewSettings().highlightStatus = item.isChecked();
			taskManager.getPrefs().setBoolean("color_process_type", item.isChecked());
			taskManager.notifyDataChanged();
			return true;
		}
		return false;
	}

	/**
	 * Handles the toggle of the show excluded process icon and the
	 * show running process icon options.
	 * 
	 * @param item The menu buttons that were clicked
	 * @return true if either the "show excluded process icon" or "show running
	 *         process icon" was clicked and updated.
	 */
	public boolean handleIconToggles(MenuItem item) {
		if (item.getItemId() == AppResources.ViewIds.menu_show_excluded_icon) {
			item.setChecked(!item.isChecked() ? true : false);
			taskManager.getViewSettings().setShowBackupIndicator(item.isChecked());
			taskManager.getPrefs().setShowExcludedIcon(item.isChecked());
			taskManager.notifyDataChanged();
			return true;
		} else if (item.getItemId() == AppResources.ViewIds.menu_show_process_icon) {
			item.setChecked(!item.isChecked() ? true : false);
			taskManager.getViewSettings().setShowRunningIndicator(item.isChecked());
			taskManager.getPrefs().setShowProcessTypeIcon(item.isChecked());
			taskManager.notifyDataChanged();
			return true;
		}
		return false;
	}

	/**
	 * Checks if the "Filter All Processes" menu item should be checked or not based upon
	 * whether all filters are currently enabled, and updates the item.
	 */
	public void updateFilterAllItem() {
		// Null before createMenu. When every filter is on, the item is checked and disabled
		// because choosing it again would change nothing; otherwise it is offered again.
		if(filterAllItem != null) {
			if(taskManager.allFiltersEnabledCheck()) {
				filterAllItem.setChecked(true);
				filterAllItem.setEnabled(false);
			} else {
				filterAllItem.setChecked(false);
				filterAllItem.setEnabled(true);
			}
		}
	}
	/**
	 * Show the list of menu preferences used by the task manager.
	 * 
	 * @param item The menu button Preferences that was clicked.
	 * @return true if the preferences button was clicked, false otherwise.
	 */
	private boolean handlePreferences(MenuItem item) {
		if (item.getItemId() == AppResources.ViewIds.menu_preferences) {
			taskManager.getContext().startActivity(new Intent(taskManager.getContext(), TaskManagerPrefs.class));
			return true;
		}
		return false;
	}

	/**
	 * Ends all the tasks.
	 * 
	 * @param item The menu button for ending all of the tasks that was clicked.
	 * @return true if the end all tasks button was clicked, false otherwise.
	 */
	private boolean handleEndAll(MenuItem item) {
		if (item.getItemId() == AppResources.ViewIds.menu_end_all) {
			taskManager.killAllTasks();
			return true;
		}
		return false;
	}

	private boolean handleFloatingTaskManager(MenuItem item) {
		if (item.getItemId() == AppResources.ViewIds.menu_floating_task_manager) {
			taskManager.toggleFloatingWindow();
			return true;
		}
		return false;
	}

	/**
	 * Handles the filter menu items.
	 * 
	 * @param item The menu buttons that were clicked
	 * @return true if any of the filter buttons was clicked, false otherwise
	 */
	private boolean handleFilterItems(MenuItem item) {
		int id = item.getItemId();
		if (id == AppResources.ViewIds.menu_filter_all_processes) {
			// An uncheck is not acted on. The item is disabled once checked, and only
			// updateFilterAllItem enables it again.
			item.setChecked(!item.isChecked());
			if (item.isChecked()) {
				// Filters are set, then the visible list is rebuilt, then the filter set is saved.
				taskManager.setEnabledFilters(TaskListView.getAllFilterKeys());
				taskManager.updateVisibleTasks();
				item.setEnabled(false);
				taskManager.getPrefs().saveEnabledFilters(taskManager.getEnabledFilters());
			}
			return true;
		}
		if (id == AppResources.ViewIds.menu_filter_process_type)
			taskManager.showProcessTypeFilter();
		else if (id == AppResources.ViewIds.menu_filter_oom_group)
			taskManager.showOomFilter();
		else if (id == AppResources.ViewIds.menu_filter_importance_level)
			taskManager.showImportanceFilter();
		else
			return false;
		return true;
	}

	/**
	 * Sets the refresh interval
	 * 
	 * @param item The refresh interval menu that was clicked
	 * @return true if the refresh interval was clicked, false otherwise
	 */
	private boolean handleRefreshInterval(MenuItem item) {
		// -1 means the id is not an interval item. Real delays run from 1000 to 60000 ms.
		int delay = -1;		
		int id = item.getItemId();
		if(id == AppResources.ViewIds.menu_one_sec)
			delay = 1000;

		else if(id == AppResources.ViewIds.menu_two_sec)
			delay = 2000;

		else if(id == AppResources.ViewIds.menu_three_sec)
			delay = 3000;

		else if(id == AppResources.ViewIds.menu_four_sec)
			delay = 4000;

		else if(id == AppResources.ViewIds.menu_five_sec)
			delay = 5000;

		else if(id == AppResources.ViewIds.menu_ten_sec)
			delay = 10000;

		else if(id == AppResources.ViewIds.menu_fifteen_sec)
			delay = 15000;

		else if(id == AppResources.ViewIds.menu_thirty_sec)
			delay = 30000;

		else if(id == AppResources.ViewIds.menu_one_minute)
			delay = 60000;

		if(delay != -1) {
			taskManager.setRefreshDelay(delay);
			item.setChecked(true);
			// setRefreshDelay runs first, so the task manager already holds the new delay when it
			// is passed here.
			taskManager.getPrefs().saveRefreshDelay(taskManager);
		} else
			return false;

		return true;
	}

	/**
	 * Sets the display mode
	 * 
	 * @param item The display mode menu that was clicked
	 * @return true if the display mode was clicked, false otherwise
	 */
	private boolean handleDisplayMode(MenuItem item) {
		// null means the id is not a display-mode item.
		DisplayOptions.ViewMode layout = null;
		int id = item.getItemId();
		if(id == AppResources.ViewIds.menu_simple_list) {
			layout = DisplayOptions.ViewMode.Simple_List;
		} else if (id == AppResources.ViewIds.menu_detailed_list){
			layout = DisplayOptions.ViewMode.Detailed_List;
		} else if (id == AppResources.ViewIds.menu_simple_grid){
			layout = DisplayOptions.ViewMode.Simple_Grid;
		} else if (id == AppResources.ViewIds.menu_detailed_grid) {
			layout = DisplayOptions.ViewMode.Detailed_Grid;
		}
		
		if(layout != null) {
			taskManager.setViewMode(layout, true);
			item.setChecked(true);
		} else
			return false;

		return true;
	}

	/**
	 * Sets if the background of the task list items should have a gradient color or not
	 * 
	 * @param item The gradient background menu that was clicked
	 * @return true if the background gradient menu was clicked, false otherwise
	 */
	private boolean handleGradientItems(MenuItem item) {
		if (item.getItemId() == AppResources.ViewIds.menu_gradient_items) {
			item.setChecked(!item.isChecked() ? true : false);
			if(item.isChecked())
				taskManager.setSortOrder(DisplayOptions.Background.Gradient, true);
			else
				taskManager.setSortOrder(DisplayOptions.Background.Transparent, true);
			return true;
		} else
			return false;
	}

	/**
	 * Sets the sort mode for the tasks
	 * @param item The sort modes that were clicked
	 * @return true if a sort item was handled, false otherwise
	 */
	private boolean handleSortItems(MenuItem item) {
		// Flips the direction of the current sort field and keeps the field, e.g. NAME_ASCENDING
		// becomes NAME_DESCENDING.
		if(item.getItemId() == AppResources.ViewIds.menu_check_ascending) {
			item.setChecked(!item.isChecked());
			switch(taskManager.getSortMode()) {
			case NAME_ASCENDING:
				taskManager.setSortMode(TaskSorter.SortType.NAME_DESCENDING, true);
				return true;
			case NAME_DESCENDING:
				taskManager.setSortMode(TaskSorter.SortType.NAME_ASCENDING, true);
				return true;
			case RSS_SIZE_ASCENDING:
				taskManager.setSortMode(TaskSorter.SortType.RSS_SIZE_DESCENDING, true);
				return true;
			case RSS_SIZE_DESCENDING:
				taskManager.setSortMode(TaskSorter.SortType.RSS_SIZE_ASCENDING, true);
				return true;
			case PSS_SIZE_ASCENDING:
				taskManager.setSortMode(TaskSorter.SortType.PSS_SIZE_DESCENDING, true);
				return true;
			case PSS_SIZE_DESCENDING:
				taskManager.setSortMode(TaskSorter.SortType.PSS_SIZE_ASCENDING, true);
				return true;
			case PROCESS_TYPE_ASCENDING:
				taskManager.setSortMode(TaskSorter.SortType.PROCESS_TYPE_DESCENDING, true);
				return true;
			case PROCESS_TYPE_DESCENDING:
				taskManager.setSortMode(TaskSorter.SortType.PROCESS_TYPE_ASCENDING, true);
				return true;
			case IMPORTANCE_LEVEL_ASCENDING:
				taskManager.setSortMode(TaskSorter.SortType.IMPORTANCE_LEVEL_DESCENDING, true);
				return true;
			case IMPORTANCE_LEVEL_DESCENDING:
				taskManager.setSortMode(TaskSorter.SortType.IMPORTANCE_LEVEL_ASCENDING, true);
				return true;
			case OOM_GROUP_ASCENDING:
				taskManager.setSortMode(TaskSorter.SortType.OOM_GROUP_DESCENDING, true);
				return true;
			case OOM_GROUP_DESCENDING:
				taskManager.setSortMode(TaskSorter.SortType.OOM_GROUP_ASCENDING, true);
				return true;
			}
		}

		// For a field item, the direction comes from the ascending check. The size item always
		// picks RSS, so from this menu PSS modes are reached only by flipping an existing PSS
		// sort.
		TaskSorter.SortType type = null;
		int id = item.getItemId();
		if (id == AppResources.ViewIds.menu_sort_name) {
			if(checkAscendingItem.isChecked())
				type = TaskSorter.SortType.NAME_ASCENDING;
			else
				type = TaskSorter.SortType.NAME_DESCENDING;

		} else if (id == AppResources.ViewIds.menu_sort_size) {
			if(checkAscendingItem.isChecked())
				type = TaskSorter.SortType.RSS_SIZE_ASCENDING;
			else
				type = TaskSorter.SortType.RSS_SIZE_DESCENDING;

		} else if (id == AppResources.ViewIds.menu_sort_process_type) {
			if(checkAscendingItem.isChecked())
				type = TaskSorter.SortType.PROCESS_TYPE_ASCENDING;
			else
				type = TaskSorter.SortType.PROCESS_TYPE_DESCENDING;

		} else if (id == AppResources.ViewIds.menu_sort_importance_level) {
			if(checkAscendingItem.isChecked())
				type = TaskSorter.SortType.IMPORTANCE_LEVEL_ASCENDING;
			else
				type = TaskSorter.SortType.IMPORTANCE_LEVEL_DESCENDING;

		} else if (id == AppResources.ViewIds.menu_sort_oom_group) {
			if(checkAscendingItem.isChecked())
				type = TaskSorter.SortType.OOM_GROUP_ASCENDING;
			else
				type = TaskSorter.SortType.OOM_GROUP_DESCENDING;
		}
		

		if(type != null) {
			taskManager.setSortMode(type, true);
			item.setChecked(true);
			// Whether the process icon toggle is available depends on the sort field, so it is
			// refreshed here.
			updateShowProcessIcon();
		} else
			return false;

		return true;
	}


}
