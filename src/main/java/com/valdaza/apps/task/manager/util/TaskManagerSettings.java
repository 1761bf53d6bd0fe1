/*
 * Stores task-list settings in SharedPreferences through Prefs: display options, sort type,
 * enabled filters, refresh interval and an ignore list. Most keys are keyPrefix plus a fixed
 * suffix, so lists with different prefixes keep separate settings, and the default prefix is
 * "main_task_list". Lists are saved as one string joined with ';' and split on ';' when read. The
 * process-type colour flag, the boot killer list and the chuck norris flag use fixed keys that the
 * prefix does not affect.
 */
package com.valdaza.apps.task.manager.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.valdaza.apps.task.manager.AppResources;
import com.valdaza.apps.task.manager.adapter.DisplayOptions;
import com.valdaza.apps.task.manager.minfree.TaskListView;
import com.valdaza.apps.util.helpers.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskManagerSettings extends Prefs {

    /**
     * Parallel to ACTION_KEYS: index i here pairs with index i there, and both arrays have five
     * entries, so they must be reordered together.
     */
    public static final int[] ACTION_IDS = new int[]{
            AppResources.ResourceIds.action_app_details_page,
            AppResources.ResourceIds.action_kill_task,
            AppResources.ResourceIds.action_dialog,
            AppResources.ResourceIds.action_launch_app,
            AppResources.ResourceIds.action_select_the_app,
    };

    public static final String[] ACTION_KEYS = new String[]{
            "app_details_page",
            "kill_task",
            "app_actions_dialog",
            "launch_the_app",
            "select_the_app",
    };

    /**
     * Set once in the constructor and placed in front of every per-list key.
     */
    private String keyPrefix;

    public String getKeyPrefix() {
        return this.keyPrefix;
    }

    public TaskManagerSettings(Context context) {
        this(context, "main_task_list");
    }

    public TaskManagerSettings(SharedPreferences prefs) {
        this(prefs, "main_task_list");
    }

    public TaskManagerSettings(Context context, String prefix) {
        this(PreferenceManager.getDefaultSharedPreferences(context), prefix);
    }
    /**
     * Every other constructor chains here.
     */
    public TaskManagerSettings(SharedPreferences prefs, String prefix) {
        super(prefs);

        keyPrefix = prefix;
    }

    /**
     * Maps background to item style, layout to list style, showRunningIndicator to the process
     * type icon, highlightStatus to colour by process type and showBackupIndicator to the excluded
     * icon, which is the inverse of getDisplayOptions.
     */
    public void applyDisplaySettings(DisplayOptions displaySettings) {
        setItemStyle(displaySettings.background);
        setListStyle(displaySettings.layout);
        setShowProcessTypeIcon(displaySettings.showRunningIndicator);
        setColorByProcessType(displaySettings.highlightStatus);
        setShowExcludedIcon(displaySettings.showBackupIndicator);
    }

    public DisplayOptions getDisplayOptions() {
        return new DisplayOptions().setLayout(getListStyle())
                .setBackground(getItemStyle())
                .setShowBackupIndicator(isShowExcludedIcon())
                .setShowRunningIndicator(isShowProcessTypeIcon())
                .setHighlightStatus(isColorByProcessType());
    }

    public boolean isColorByProcessType() {
        // This key has no prefix, so every list shares this flag.
        return getBoolean("color_process_type", true);
    }

    public void setColorByProcessType(boolean color) {
        setBoolean("color_process_type", color);
    }

    public DisplayOptions.Background getItemStyle() {
        return getItemStyleOrDefault(DisplayOptions.Background.Gradient);
    }

    /**
     * The enum is stored by its toString. A stored value that matches no constant, such as an old
     * renamed one, falls back to defValue.
     */
    public DisplayOptions.Background getItemStyleOrDefault(DisplayOptions.Background defValue) {
        String str = getString(keyPrefix + "__task_item_style", defValue.toString());
        for (DisplayOptions.Background s : DisplayOptions.Background.values()) {
            if (s.toString().equals(str)) {
                return s;
            }
        }
        return defValue;
    }

    public void setItemStyle(DisplayOptions.Background style) {
        setString(keyPrefix + "__task_item_style", style.toString());
    }

    public DisplayOptions.ViewMode getListStyle() {
        return getListStyleOrDefault(DisplayOptions.ViewMode.Detailed_Grid);
    }

    /**
     * Same lookup as getItemStyleOrDefault, applied to ViewMode.
     */
    public DisplayOptions.ViewMode getListStyleOrDefault(DisplayOptions.ViewMode defValue) {
        String str = getString(keyPrefix + "__task_list_style", defValue.toString());
        for (DisplayOptions.ViewMode s : DisplayOptions.ViewMode.values()) {
            if (s.toString().equals(str)) {
                return s;
            }
        }
        return defValue;
    }

    public void setListStyle(DisplayOptions.ViewMode style) {
        setString(keyPrefix + "__task_list_style", style.toString());
    }

    public boolean isShowExcludedIcon() {
        return isShowExcludedIconOrDefault(true);
    }

    public boolean isShowExcludedIconOrDefault(boolean defValue) {
        return getBoolean(keyPrefix + "__show_excluded_icon", defValue);
    }

    public void setShowExcludedIcon(boolean show) {
        setBoolean(keyPrefix + "__show_excluded_icon", show);
    }

    public boolean isShowProcessTypeIcon() {
        return isShowProcessTypeIconOrDefault(true);
    }

    public boolean isShowProcessTypeIconOrDefault(boolean defValue) {
        return getBoolean(keyPrefix + "__show_process_type_icon", defValue);
    }

    public void setShowProcessTypeIcon(boolean show) {
        setBoolean(keyPrefix + "__show_process_type_icon", show);
    }

    public TaskSorter.SortType getSortType() {
        return getSortTypeOrDefault(TaskSorter.SortType.PROCESS_TYPE_ASCENDING);
    }

    public TaskSorter.SortType getSortTypeOrDefault(TaskSorter.SortType defValue) {
        // An unknown stored string returns defValue, which is PROCESS_TYPE_ASCENDING through
        // getSortType.
        String str = getString(keyPrefix + "__tasklist_sort_type", defValue.toString());
        for (TaskSorter.SortType s : TaskSorter.SortType.values()) {
            if (s.toString().equals(str)) {
                return s;
            }
        }
        return defValue;
    }

    public void setSortType(TaskSorter.SortType value) {
        setString(keyPrefix + "__tasklist_sort_type", value.toString());
    }

    /**
     * For example, ["a","b"] is stored as "a;b". An empty list stores "", which getFilters reads
     * back as one empty filter, not as all filters.
     */
    public void saveEnabledFilters(List<String> filterNames) {
        String str = "";
        for (String name : filterNames) {
            if (str.length() > 0) {
                str += ";";
            }
            str += name;
        }

        setString(keyPrefix + "__tasklist_filters", str);
    }

    public List<String> getFilters() {
        List<String> filterList = new ArrayList<>();
        String filters = getString(keyPrefix + "__tasklist_filters", null);
        // A null value means filters were never saved, so every filter key from TaskListView is
        // enabled.
        if (filters == null) {
            filterList.addAll(TaskListView.getAllFilterKeys());
        } else {
            for (String filter : filters.split(";")) {
                filterList.add(filter);
            }
        }

        return filterList;
    }

    public boolean isFastScrollEnabled(boolean defValue) {
        return getBoolean(keyPrefix + "__tasklist_enable_fastscroll", defValue);
    }

    public void saveRefreshDelay(TaskListView taskListView) {
        // Uses the view's own prefix instead of keyPrefix, so it matches getRefreshInterval only
        // when the two prefixes are equal.
        setInt(taskListView.getPrefsPrefix() + "__tasklist_refresh_interval", taskListView.getRefreshDelay());
    }

    public int getRefreshInterval() {
        // 5000 is returned when nothing has been stored under this prefix.
        return getInt(keyPrefix + "__tasklist_refresh_interval", 5000);
    }

    public void clear() {
        // Writes an empty string, which getIgnoreListArray treats as no entries.
        setString(keyPrefix + "__task_ignore_list", "");
    }

    /**
     * The new packages come first in the given order, followed by previously ignored ones that are
     * not among them. For example, stored "a;c" plus ["b","a"] gives "b;a;c". Duplicates inside
     * packages are kept.
     */
    public void addToIgnoreList(String[] packages) {
        // Get current ignored tasks list
        List<String> ignored = getIgnoreListSorted();
        List<String> arrayList = Arrays.asList(packages);
        StringBuilder str = new StringBuilder();

        for (String pkg : packages) {
            if (str.toString().length() > 0) {
                str.append(";");
            }
            str.append(pkg);
        }

        for (String pkg : ignored) {
            if (!arrayList.contains(pkg)) {
                if (str.toString().length() > 0) {
                    str.append(";");
                }
                str.append(pkg);
            }
        }

        setString(keyPrefix + "__task_ignore_list", str.toString());
    }

    /**
     * Drops every entry equal to pkg. The rest are written in sorted order because they come from
     * getIgnoreListSorted.
     */
    public void removePackage(String pkg) {
        // Get current ignored tasks list
        List<String> ignored = getIgnoreListSorted();
        StringBuilder str = new StringBuilder();
        // Add packages again excluding the one to remove
        for (String packages : ignored) {
            if (!packages.equals(pkg)) {
                if (str.toString().length() > 0) {
                    str.append(";");
                }
                str.append(packages);
            }
        }

        setString(keyPrefix + "__task_ignore_list", str.toString());
    }

    /**
     * Returns a String array of the tasks in the ignore list. If no tasks have been
     * ignored then null will be returned.
     *
     * @return String array of ignored tasks
     */
    public String[] getIgnoreListArray() {
        final String ignoreList = getString(keyPrefix + "__task_ignore_list", null);
        // A missing or empty value returns null, so a cleared list reads as no entries.
        if (ignoreList != null && ignoreList.length() > 0)
            return ignoreList.split(";");
        else
            return null;
    }

    /**
     * Returns a sorted List of the tasks in the ignore list. If no tasks have been
     * ignored then an empty sorted List will be returned.
     *
     * @return sorted List of ignored tasks
     */
    public List<String> getIgnoreListSorted() {
        List<String> list = new ArrayList<String>();
        String[] ignoreArray = getIgnoreListArray();
        if (ignoreArray != null)
            list.addAll(Arrays.asList(ignoreArray));
        // Sorting means the stored order from addToIgnoreList is not kept by the list that is
        // returned.
        java.util.Collections.sort(list);
        return list;
    }

    /**
     * Gets the boot killer list.
     *
     * @return returns list of boot killer packages
     */
    public List<String> getBootKillerList() {
        List<String> settings = new ArrayList<String>();
        // A fixed key with no prefix, so one boot killer list is shared by every list.
        String blacklist = getString("task_manager_boot_killer", null);
        if (blacklist != null && blacklist.length() > 0)
            settings.addAll(Arrays.asList(blacklist.split(";")));
        return settings;
    }

    public void clearBootKillerApps() {
        setString("task_manager_boot_killer", "");
    }

    /** Removes the given packages from the boot killer list. **/
    public void removeBootKillerApps(String... appPackages) {
        // For example, stored "x;y;z" with "y" removed gives "x;z", and the other entries keep
        // their order.
        List<String> bootkiller = getBootKillerList();
        List<String> arrayList = Arrays.asList(appPackages);
        StringBuilder str = new StringBuilder();

        for (String s : bootkiller) {
            if (!arrayList.contains(s)) {
                if (str.toString().length() > 0) {
                    str.append(";");
                }
                str.append(s);
            }
        }

        setString("task_manager_boot_killer", str.toString());
    }

    /** Adds the given packages to the boot killer list. **/
    public void addBootKillerApps(String... appPackages) {
        // Existing entries stay first in their order, and new ones are appended. For example,
        // stored "x" plus ("y","x") gives "x;y". The check is made only against the stored list,
        // so a package repeated in appPackages is appended each time.
        List<String> bootkiller = getBootKillerList();
        StringBuilder str = new StringBuilder();

        for (String s : bootkiller) {
            if (str.toString().length() > 0) {
                str.append(";");
            }
            str.append(s);
        }

        for (String s : appPackages) {
            if (!bootkiller.contains(s)) {
                if (str.toString().length() > 0) {
                    str.append(";");
                }
                str.append(s);
            }
        }

        setString("task_manager_boot_killer", str.toString());
    }

    /**
     * Retrieves preference on whether Let Chuck Norris Kill Your Tasks is enabled or not.
     */
    public boolean isChuckNorrisModeEnabled() {
        // A fixed key with no prefix that defaults to false.
        return getBoolean("let_chuck_norris_kill_your_tasks", false);
    }

    /** Returns the user preference of whether to show system processes */
    public boolean isShowSystemProcesses() {
        // A per-prefix key that defaults to true when unset.
        return getBoolean(keyPrefix + "__show_system_processes", true);
    }
}
