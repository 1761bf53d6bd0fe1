/*
 * Turns the app list's options menu into actions on its fragment and keeps the menu's check marks
 * in step with the fragment's current filter, sort, layout and storage bar settings. initMenu
 * inflates the menu, caches its items in fields and then applies state, and that order matters
 * because refreshChecks and createSearchView read the cached fields. Clicks go through
 * handleItemClick, which tries the filter, sort and view handlers in turn before the remaining
 * ids, and most choices both change the fragment and write a preference. The search field built
 * here is shared with SearchTextWatcher and SearchExpandListener, which reach the fragment and
 * field through this handler's fields.
 */
package com.valdaza.apps.app.manager.menu;

import android.content.Intent;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.valdaza.apps.app.manager.activities.AppManagerPreferences;
import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.actions2.AppSizeColorBar;
import com.valdaza.apps.app.manager.backup2.AppFilters.FilterType;
import com.valdaza.apps.app.manager.backup2.AppSorter.SortType;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.list.DisplayOptions;
import com.valdaza.apps.app.manager.list.DisplayOptions.BackgroundStyle;
import com.valdaza.apps.app.manager.list.DisplayOptions.LayoutStyle;
import com.valdaza.apps.linearcolorbar.StorageBarController.StorageBarType;
import com.jrummyapps.resources.AppResources.Layouts;
import com.jrummyapps.resources.AppResources.ViewIds;

/**
 * Manages and handles all app list fragment menu items.
 */
public class MenuHandler {
    
    /**
     * Fragment whose filter, sorter, view mode, storage bar and preferences the handlers read and
     * change; the search listeners also reach it through this field.
     */
    protected AppList fragment;
    
    /**
     * Search field set as the search item's action view; replaced on each createSearchView call
     * and read by SearchExpandListener to focus or clear it.
     */
    protected View searchView;
    
    /**
     * Items cached by bindMenuItems so refreshChecks and the filter handler can set check marks
     * without searching the menu again; processIconItem is null-checked before use in
     * refreshChecks.
     */
    protected MenuItem  searchItem, storageBarItem,
                        backupTypeItem, installLocationItem,
                        simpleListItem, detailedListItem, simpleGridItem,
                        detailedGridItem, gradientItem, backupIconItem,
                        processIconItem, userAppsFirstItem,
                        internalStorageItem, externalStorageItem, systemStorageItem;
    
    /**
     * Submenus scanned by item title in selectCurrentFilter and selectCurrentSort.
     */
    protected SubMenu       filterMenu, sortMenu;
    
    /**
     * Set only once bindMenuItems has filled the fields above; refreshChecks does nothing while it
     * is false, so it can be called before the menu exists.
     */
    protected boolean menuReady;
    
    public MenuHandler(AppList fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Returns false without touching the menu when the fragment is not loaded or has no inflater,
     * so no fields are bound and menuReady stays as it was.
     */
    public boolean initMenu(Menu menu) {
        if (!canInflate()) {
            return false;
        }

        // Binding must come before applying state, because applyMenuState calls createSearchView
        // and refreshChecks, which use searchItem and the other cached items.
        inflateMenu(menu);
        bindMenuItems(menu);
        applyMenuState(menu);
        
        return true;
    }
    
    /**
     * Returns true when some branch consumed the click and false only when no handler recognised
     * the id.
     */
    public boolean handleItemClick(com.actionbarsherlock.view.MenuItem item) {
        final int id = item.getItemId();
        
        // Each handler returns false for ids outside its group, so the chain stops at the first
        // one that claims the item; the ids below are tested only after all three decline.
        if (!handleFilterItem(item) && !handleSortItem(item) &&
                !handleViewItem(item)) {
            
            if (id == ViewIds.menu_hide_apps) {
                fragment.showOptionsDialog();
                
            } else if (id == ViewIds.menu_search ||
                    id == ViewIds.menu_search_backups) {
                
                // Search items are consumed with no action here; typing and expanding are handled
                // by the action view's listeners set up in createSearchView.
                return true;
                
            } else if (item.getItemId() == ViewIds.menu_list_user_apps_first) {
                // Toggles the check mark first and then uses the new state everywhere: an
                // unchecked item becomes checked, the preference is saved as true, the sorter puts
                // system apps last and the list data is refreshed.
                item.setChecked(!item.isChecked());
                fragment.getPreferences().setBoolean2("__list_downloaded_apps_first", item.isChecked());
                fragment.getSorter().setSystemLast(item.isChecked());
                fragment.updateAdapterData();
                
            } else if (id == ViewIds.menu_multi_select) {
                
                fragment.getStatsManager().startActionMode();
                
            } else if (!handleStorageItem(item)) {
                
                // Reached only when the storage handler did not claim the id.
                if (id == ViewIds.menu_preferences) {
                    fragment.startActivity2(new Intent(fragment.getContext(), AppManagerPreferences.class));
                    
                } else {
                    return false;
                }
            }
        }
        
        return true;
    }

    /**
     * Uses the fragment's inflater, which canInflate has already checked for null.
     */
    protected void inflateMenu(Menu menu) {
        fragment.getMenuInflater().inflate(Layouts.app_manager_main, menu);
    }

    /**
     * Sets initial check and enabled state on a freshly inflated menu, then builds the search view
     * and syncs the remaining checks; it relies on bindMenuItems having run.
     */
    protected void applyMenuState(Menu menu) {
        menu.findItem(ViewIds.menu_list_user_apps_first).setChecked(fragment.getSorter().isSystemLast());
        
        // install date sorting is only available from API 9
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            menu.findItem(ViewIds.menu_sort_install_date_asc).setEnabled(false);
            menu.findItem(ViewIds.menu_sort_install_date_desc).setEnabled(false);
        }
        
        // Without external storage both storage-location filters are removed from the filter
        // submenu, not just the external one, and only when the external filter item is present in
        // the menu.
        if (!AppUtils.hasExternalStorage()) {
            final MenuItem externalFilterItem = menu.findItem
                    (ViewIds.menu_filter_external_storage_apps);
            
            if (externalFilterItem != null) {
                externalFilterItem.setEnabled(false);
                final SubMenu filterSubMenu = menu.findItem(ViewIds.menu_filter).getSubMenu();
                filterSubMenu.removeItem(ViewIds.menu_filter_external_storage_apps);
                filterSubMenu.removeItem(ViewIds.menu_filter_internal_storage_apps);
            }
        }
        
        // The color highlight check comes straight from the view mode; refreshChecks does not
        // touch this item.
        menu.findItem(ViewIds.menu_use_colors)
            .setChecked(fragment.getViewMode().showBackgroundHighlight);
        
        // Creates the search field only now, after searchItem has been bound.
        createSearchView();
        
        refreshChecks();
    }

    /**
     * Caches items by id from the inflated menu; the filter and sort getSubMenu calls are made
     * without a null check on the found items.
     */
    protected void bindMenuItems(Menu menu) {
        backupTypeItem = menu.findItem(ViewIds.menu_filter_by_backup_type);
        installLocationItem = menu.findItem(ViewIds.menu_filter_by_install_location);
        
        simpleListItem = menu.findItem(ViewIds.menu_simple_list);
        detailedListItem = menu.findItem(ViewIds.menu_detailed_list);
        simpleGridItem = menu.findItem(ViewIds.menu_simple_grid);
        detailedGridItem = menu.findItem(ViewIds.menu_detailed_grid);
        
        gradientItem = menu.findItem(ViewIds.menu_gradient_items);
        backupIconItem = menu.findItem(ViewIds.menu_show_backup_icon);
        processIconItem = menu.findItem(ViewIds.menu_show_process_icon);
        userAppsFirstItem = menu.findItem(ViewIds.menu_list_user_apps_first);
        
        storageBarItem = menu.findItem(ViewIds.menu_show_storage_bar);
        internalStorageItem = menu.findItem(ViewIds.menu_internal_storage);
        externalStorageItem = menu.findItem(ViewIds.menu_external_storage);
        systemStorageItem = menu.findItem(ViewIds.menu_system_storage);
        
        searchItem = menu.findItem(ViewIds.menu_search);
        
        filterMenu = menu.findItem(ViewIds.menu_filter).getSubMenu();
        sortMenu = menu.findItem(ViewIds.menu_sort).getSubMenu();
        
        // Set last so refreshChecks only runs once every field above has been assigned.
        menuReady = true;
    }
    
    /**
     * Re-derives each check mark from the fragment's current state; before the menu is bound it
     * does nothing.
     */
    public void refreshChecks() {
        if (menuReady) {
            selectCurrentFilter();
            selectCurrentSort();
            
            final DisplayOptions displayOptions = fragment.getViewMode();
            final boolean gradients = displayOptions.backgroundStyle ==
                    BackgroundStyle.Gradient;
            final boolean userAppsFirst = fragment.getSorter().isSystemLast();
            
            userAppsFirstItem.setChecked(userAppsFirst);
            gradientItem.setChecked(gradients);
            backupIconItem.setChecked(displayOptions.showBackupIndicator);
            
            if (processIconItem != null) {
                processIconItem.setChecked(displayOptions.showRunningIndicator);
            }
            
            // Only the item for the current layout style is set checked; this code never unchecks
            // the others.
            switch (displayOptions.layoutStyle) {
                case Simple_List:
                    simpleListItem.setChecked(true);
                    break;
                case Detailed_List:
                    detailedListItem.setChecked(true);
                    break;
                case Simple_Grid:
                    simpleGridItem.setChecked(true);
                    break;
                case Detailed_Grid:
                    detailedGridItem.setChecked(true);
                    break;
            }
            
            // Prefers the live bar's type and falls back to the saved preference when no bar
            // exists yet.
            StorageBarType barType; 
            
            if (fragment.getStorageBar() != null) {
                barType = fragment.getStorageBar().getStorageType();
            } else {
                barType = fragment.getPreferences().getStorageBarType();
            }
            
            // The show-bar check follows the fragment's visibility, while the type checks below
            // follow barType even when the bar is hidden.
            storageBarItem.setChecked(fragment.isColorBarVisible());
            
            // A type matching none of the three leaves all type items as they are.
            if (barType == StorageBarType.Internal_Storage_Bar) {
                
                internalStorageItem.setChecked(true);
            
            } else if (barType == StorageBarType.External_Storage_Bar) {
                
                externalStorageItem.setChecked(true);
            
            } else if (barType == StorageBarType.System_Storage_Bar) {
                
                systemStorageItem.setChecked(true);
            }
        }
    }
    
    /**
     * Handles the storage bar toggle and its three type choices, returning false for any other id.
     */
    private boolean handleStorageItem(MenuItem item) {
        final int id = item.getItemId();
        
        if (id == ViewIds.menu_show_storage_bar) {
            // Toggles first, then persists and acts on the new state.
            item.setChecked(!item.isChecked());
            fragment.getPreferences().setBoolean2("__show_storage_bar", item.isChecked());
            // Turning on with no bar yet calls showStorageBar(true); an existing bar is simply
            // made visible, and turning off hides it with GONE so it takes no layout space.
            if (item.isChecked()) {
                if (fragment.getStorageBar() == null) {
                    fragment.showStorageBar(true);
                } else {
                    fragment.setColorBarVisibility(View.VISIBLE);
                }
            } else {
                fragment.setColorBarVisibility(View.GONE);
            }
            
        } else if (id == ViewIds.menu_internal_storage) {
            // The type is applied to a live bar and redrawn only when a bar exists, but the check
            // mark and preference are updated either way.
            final AppSizeColorBar bar = fragment.getStorageBar();
            if (bar != null) {
                bar.setStorageType(StorageBarType.Internal_Storage_Bar);
                fragment.updateColorBar();
            }
            item.setChecked(true);
            fragment.getPreferences().setStorageBarType(StorageBarType.Internal_Storage_Bar);
            
        } else if (id == ViewIds.menu_external_storage) {
            final AppSizeColorBar bar = fragment.getStorageBar();
            if (bar != null) {
                bar.setStorageType(StorageBarType.External_Storage_Bar);
                fragment.updateColorBar();
            }
            item.setChecked(true);
            fragment.getPreferences().setStorageBarType(StorageBarType.External_Storage_Bar);
            
        } else if (id == ViewIds.menu_system_storage) {
            final AppSizeColorBar bar = fragment.getStorageBar();
            if (bar != null) {
                bar.setStorageType(StorageBarType.System_Storage_Bar);
                fragment.updateColorBar();
            }
            item.setChecked(true);
            fragment.getPreferences().setStorageBarType(StorageBarType.System_Storage_Bar);
            
        } else return false;
        
        return true;
    }
    
    /**
     * Maps a filter item id to a FilterType, applies it to the fragment, checks the item and saves
     * the choice; returns false for ids that are not filters.
     */
    protected boolean handleFilterItem(MenuItem item) {
        final int id = item.getItemId();
        
        FilterType filterType = null;
        if (id == ViewIds.menu_filter_all_apps) {
            
            filterType = FilterType.All_Apps;
            
        } else if (id == ViewIds.menu_filter_downloaded_apps) {
            
            filterType = FilterType.Downloaded_Apps;
            
        } else if (id == ViewIds.menu_filter_launcher_apps) {
            
            filterType = FilterType.Apps_With_Launcher_Intent;
            
        } else if (id == ViewIds.menu_filter_recently_used_apps) {
            
            filterType = FilterType.Recently_Used_Apps;
            item.setChecked(true);
            
        } else if (id == ViewIds.menu_filter_running_apps) {
            
            filterType = FilterType.Running_Apps;
            
        } else if (id == ViewIds.menu_filter_system_apps) {
            
            filterType = FilterType.System_Apps;
            
        } else if (id == ViewIds.menu_filter_frozen_apps) {
            
            filterType = FilterType.Frozen_Apps;
            
        } else if (id == ViewIds.menu_filter_defrosted_apps) {
            
            filterType = FilterType.Defrosted_Apps;
            
        } else if (id == ViewIds.menu_filter_internal_storage_apps) {
            
            filterType = FilterType.Internal_Storage_Apps;
            
        } else if (id == ViewIds.menu_filter_external_storage_apps) {
            
            filterType = FilterType.External_Storage_Apps;
            
        } else if (id == ViewIds.menu_filter_location_auto) {
            
            filterType = FilterType.Auto_Install_Location;
            // Install-location choices also check their parent item, so the parent shows which
            // category of filter is active; the backup-type choices below do the same with
            // backupTypeItem.
            installLocationItem.setChecked(true);
            
        } else if (id == ViewIds.menu_filter_location_internal) {
            
            filterType = FilterType.Internal_Install_Location;
            installLocationItem.setChecked(true);
            
        } else if (id == ViewIds.menu_filter_location_external) {
            
            filterType = FilterType.External_Install_Location;
            installLocationItem.setChecked(true);
            
        } else if (id == ViewIds.menu_filter_no_backup) {
            
            filterType = FilterType.Backup_Type_None;
            backupTypeItem.setChecked(true);
            
        } else if (id == ViewIds.menu_filter_app_backup) {
            
            filterType = FilterType.Backup_Type_Apk;
            backupTypeItem.setChecked(true);
            
        } else if (id == ViewIds.menu_filter_full_backup) {
            
            filterType = FilterType.Backup_Type_Full;
            backupTypeItem.setChecked(true);
            
        } else if (id == ViewIds.menu_filter_by_app_group) {
            // The app-group item only clears the fragment's cache and returns, leaving the filter
            // type unchanged and saving nothing.
            fragment.clearCache();
            return true;
            
        } else return false;
        
        if (filterType != null) {
            fragment.setFilterType(filterType);
            item.setChecked(true);
            fragment.saveFilterType();
            
        } else return false;
        
        return true;
    }
    
    /**
     * Maps a sort item id to a SortType, checks the item, hands the type to the fragment's
     * applyAppGroup and then saves; returns false for other ids.
     */
    protected boolean handleSortItem(MenuItem item) {
        final int id = item.getItemId();
        
        SortType sortType = null;
        if (id == ViewIds.menu_sort_name_asc) {
            
            sortType = SortType.Name_Asc;
            
        } else if (id == ViewIds.menu_sort_name_desc) {
            
            sortType = SortType.Name_Desc;
            
        } else if (id == ViewIds.menu_sort_date_asc) {
            
            sortType = SortType.Date_Asc;
            
        } else if (id == ViewIds.menu_sort_date_desc) {
            
            sortType = SortType.Date_Desc;
            
        } else if (id == ViewIds.menu_sort_install_date_asc) {
            
            sortType = SortType.InstallDate_Asc;
            
        } else if (id == ViewIds.menu_sort_install_date_desc) {
            
            sortType = SortType.InstallDate_Desc;
            
        } else if (id == ViewIds.menu_sort_size_asc) {
            
            sortType = SortType.ApkSize_Asc;
            
        } else if (id == ViewIds.menu_sort_size_desc) {
            
            sortType = SortType.ApkSize_Desc;
            
        } else return false;
        
        if (sortType != null) {
            item.setChecked(true);
            fragment.applyAppGroup(sortType);
            fragment.saveAppGroup();
            
        } else return false;
        
        return true;
    }
    
    /**
     * Handles layout style, item background, indicator icons and color highlight; each changes the
     * fragment's view and stores a preference, and other ids return false.
     */
    private boolean handleViewItem(MenuItem item) {
        final int id = item.getItemId();
        
        if (id == ViewIds.menu_simple_list) {
            // Layout choices set no check mark here.
            fragment.setViewMode(DisplayOptions.LayoutStyle.Simple_List);
            fragment.getPreferences().setLayoutStyle(LayoutStyle.Simple_List);
            
        } else if (id == ViewIds.menu_detailed_list) {
            fragment.setViewMode(DisplayOptions.LayoutStyle.Detailed_List);
            fragment.getPreferences().setLayoutStyle(LayoutStyle.Detailed_List);
            
        } else if (id == ViewIds.menu_simple_grid) {
            fragment.setViewMode(DisplayOptions.LayoutStyle.Simple_Grid);
            fragment.getPreferences().setLayoutStyle(LayoutStyle.Simple_Grid);
            
        } else if (id == ViewIds.menu_detailed_grid) {
            fragment.setViewMode(DisplayOptions.LayoutStyle.Detailed_Grid);
            fragment.getPreferences().setLayoutStyle(LayoutStyle.Detailed_Grid);
            
        } else if (id == ViewIds.menu_gradient_items) {
            BackgroundStyle style;
            // Reads the check state before any toggle: a checked item means gradients are on, so
            // the click switches to Transparent, and an unchecked one switches to Gradient; the
            // item's own check mark is not changed here.
            if (item.isChecked()) {                
                style = BackgroundStyle.Transparent;
            } else {
                style = BackgroundStyle.Gradient;
            }
            
            fragment.setBackgroundStyle(style);
            fragment.saveViewMode();
            fragment.getPreferences().setAppItemStyle(style);
            
        } else if (id == ViewIds.menu_show_backup_icon) {
            // Flips the view-mode flag and the check mark separately, so the two stay equal only
            // if they matched before, as refreshChecks makes them; the preference stores the new
            // check state.
            fragment.getViewMode().showBackupIndicator =
                !fragment.getViewMode().showBackupIndicator;
            fragment.getAdapter().notifyDataSetChanged();
            item.setChecked(!item.isChecked());
            fragment.getPreferences().setBoolean2("__show_backup_icon", item.isChecked());
            
        } else if (id == ViewIds.menu_show_process_icon) {
            fragment.getViewMode().showRunningIndicator =
                !fragment.getViewMode().showRunningIndicator;
            fragment.getAdapter().notifyDataSetChanged();
            item.setChecked(!item.isChecked());
            fragment.getPreferences().setBoolean2("__show_process_icon", item.isChecked());
        
        } else if (item.getItemId() == ViewIds.menu_use_colors) {
            // Unlike the two toggles above, the flag is copied from the new check state rather
            // than flipped, so it cannot drift from the check mark.
            item.setChecked(!item.isChecked());
            fragment.getViewMode().showBackgroundHighlight = item.isChecked();
            fragment.getPreferences().setBoolean2("__use_app_colors", item.isChecked());
            fragment.getAdapter().notifyDataSetChanged();
            // handled and reported as consumed
            return true;
            
        } else return false;
        
        return true;
    }
    
    /**
     * Menu setup needs both a loaded fragment and an inflater; either missing makes initMenu
     * return false.
     */
    private boolean canInflate() {
        final MenuInflater inflater = fragment.getMenuInflater();
        
        return fragment.isLoaded() && inflater != null;
    }

    /**
     * Finds the current filter by comparing each item's title with the string resolved from the
     * filter type's id, and checks the first match only.
     */
    private void selectCurrentFilter() {
        for (int i = 0 ; i < filterMenu.size(); i++) {
            if (filterMenu.getItem(i).getTitle().equals(fragment
                            .getString2(fragment.getFilterType().getFilterId()))) {
                filterMenu.getItem(i).setChecked(true);
                break;
            }
        }
    }

    /**
     * Same title match for the sort, using the current group's label resource; with no break,
     * every item whose title matches is checked.
     */
    private void selectCurrentSort() {
        for (int i = 0; i < sortMenu.size(); i++) {
            if (sortMenu.getItem(i).getTitle().equals(fragment
                    .getString2(fragment.getCurrentGroup().getLabelResId()))) {
                sortMenu.getItem(i).setChecked(true);
            }
        }
    }
    
    /**
     * Builds a full-width EditText as the search item's action view and attaches the listeners
     * that run the search.
     */
    private void createSearchView() {
        searchView = new EditText(fragment.getContext());
        searchView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        
        final EditText searchEditText = (EditText) searchView;
        // Plain text with suggestions turned off; the hint uses the platform's search string.
        searchEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        searchEditText.setHint(android.R.string.search_go);
        // Every text change is forwarded to the fragment's search by SearchTextWatcher.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        
        searchItem.setOnActionExpandListener(new SearchExpandListener(this));
        
        // Always shown in the action bar and collapsible into its icon, so expand and collapse
        // events reach SearchExpandListener.
        searchItem.setShowAsActionFlags(
                MenuItem.SHOW_AS_ACTION_ALWAYS |
                MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchItem.setActionView(searchView);
    }
}
