/*
 * Reads and writes app-list settings in shared preferences, putting a prefix in front of every key
 * so that separate lists keep separate settings. Enum values are stored by toString and read back
 * by matching against values(). When nothing is stored or the text matches no constant, a default
 * is used. loadAppListSettings and saveAppListSettings convert between these keys and a
 * DisplayOptions object. Hidden packages and app groups are stored as comma-separated strings.
 */
package com.valdaza.apps.app.manager.filter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.backup2.AppFilters.FilterType;
import com.valdaza.apps.app.manager.backup2.AppSorter.SortType;
import com.valdaza.apps.app.manager.list.DisplayOptions;
import com.valdaza.apps.app.manager.list.DisplayOptions.BackgroundStyle;
import com.valdaza.apps.app.manager.list.DisplayOptions.LayoutStyle;
import com.valdaza.apps.linearcolorbar.StorageBarController.StorageBarType;
import com.valdaza.apps.util.helpers.Prefs;
import com.jrummyapps.resources.AppResources.StringIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppManagerPreferences2 extends Prefs {

    /**
     * Parallel to ACTION_KEYS: index i holds the label for the key at the same index, so both
     * arrays must keep the same order and length.
     */
    public static final int[] ACTION_STRING_IDS = new int[]{
            StringIds.action_app_details_page,
            StringIds.action_dialog,
            StringIds.action_launch_app,
            StringIds.action_select_the_app};

    public static final String[] ACTION_KEYS = new String[]{
            "app_details_page",
            "app_actions_dialog",
            "launch_the_app",
            "select_the_app"};

    /**
     * Joined to each key with no separator; the keys below begin with a double underscore, so
     * prefix "main_app_list" gives "main_app_list__applist_style".
     */
    protected String prefix;

    public AppManagerPreferences2(Context context) {
        // Without an explicit prefix, settings go under the main list's namespace.
        this(PreferenceManager.getDefaultSharedPreferences(context), "main_app_list");
    }

    public AppManagerPreferences2(Context context, String prefix) {
        this(PreferenceManager.getDefaultSharedPreferences(context), prefix);
    }

    public AppManagerPreferences2(AppList appList) {
        // Uses the list's own name as prefix, so each list keeps its own settings.
        this(appList.getContext(), appList.getListName());
    }

    public AppManagerPreferences2(SharedPreferences prefs, String prefix) {
        super(prefs);
        this.prefix = prefix;
    }

    /**
     * Switches the namespace for every later read and write on this object; returns this for
     * chaining.
     */
    public AppManagerPreferences2 setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * These suffixed accessors add the prefix, while the inherited setBoolean, setString and
     * setInt write the key exactly as given.
     */
    public void setBoolean2(String key, boolean value) {
        setBoolean(prefix + key, value);
    }

    public void setString2(String key, String value) {
        setString(prefix + key, value);
    }

    public void setInt2(String key, int value) {
        setInt(prefix + key, value);
    }

    public int getInt2(String key, int def) {
        return getInt(prefix + key, def);
    }

    /**
     * Layout style, background style and date format keep their DisplayOptions defaults when unset
     * or unrecognised. The four booleans are always assigned, defaulting to false for the backup
     * icon and true for the others.
     */
    public DisplayOptions loadAppListSettings() {
        DisplayOptions settings = new DisplayOptions();

        String layoutStyle = getString(prefix + "__applist_style", null);
        String appItemStyle = getString(prefix + "__appitem_style", null);
        boolean showBackupIcon = getBoolean(prefix + "__show_backup_icon", false);
        boolean showProcessIcon = getBoolean(prefix + "__show_process_icon", true);
        boolean useAppColors = getBoolean(prefix + "__use_app_colors", true);
        String dateFormat = getString(prefix + "__app_date_format", null);
        boolean showAppVersion = getBoolean(prefix + "__show_app_version", true);

        if (layoutStyle != null) {
            // A stored name that matches no constant leaves the default style unchanged.
            for (LayoutStyle style : LayoutStyle.values()) {
                if (style.toString().equals(layoutStyle)) {
                    settings.layoutStyle = style;
                    break;
                }
            }
        }

        if (appItemStyle != null) {
            for (BackgroundStyle style : BackgroundStyle.values()) {
                if (style.toString().equals(appItemStyle)) {
                    settings.backgroundStyle = style;
                    break;
                }
            }
        }

        if (dateFormat != null) {
            settings.dateFormat = dateFormat;
        }

        // Stored key names differ from field names: use_app_colors maps to showBackgroundHighlight
        // and show_process_icon to showRunningIndicator.
        settings.showBackgroundHighlight = useAppColors;
        settings.showBackupIndicator = showBackupIcon;
        settings.showRunningIndicator = showProcessIcon;
        settings.showVersion = showAppVersion;

        return settings;
    }

    public void setLayoutStyle(LayoutStyle layoutStyle) {
        setString(prefix + "__applist_style", layoutStyle.toString());
    }

    public void setAppItemStyle(BackgroundStyle backgroundStyle) {
        setString(prefix + "__appitem_style", backgroundStyle.toString());
    }

    /**
     * Writes the same keys that loadAppListSettings reads, so a save followed by a load returns
     * the same values. A null layout or background style fails at toString.
     */
    public void saveAppListSettings(DisplayOptions settings) {
        setLayoutStyle(settings.layoutStyle);
        setAppItemStyle(settings.backgroundStyle);
        setBoolean(prefix + "__show_backup_icon", settings.showBackupIndicator);
        setBoolean(prefix + "__show_process_icon", settings.showRunningIndicator);
        setBoolean(prefix + "__use_app_colors", settings.showBackgroundHighlight);
        setString(prefix + "__app_date_format", settings.dateFormat);
        setBoolean(prefix + "__show_app_version", settings.showVersion);
    }

    public void setAppSortType(SortType sortType) {
        setString(prefix + "__app_sort_type", sortType.toString());
    }

    /**
     * Name_Asc is returned both when nothing is stored and when the stored text matches no
     * SortType.
     */
    public SortType getAppSortType() {
        String sortType = getString(prefix + "__app_sort_type", null);
        if (sortType != null) {
            for (SortType type : SortType.values()) {
                if (type.toString().equals(sortType)) {
                    return type;
                }
            }
            return SortType.Name_Asc;
        }
        return SortType.Name_Asc;
    }

    /**
     * The caller's default covers both a missing key and text that matches no FilterType.
     */
    public FilterType getAppFilterType(FilterType defaultValue) {
        String filter = getString(prefix + "__app_filter_type", null);
        if (filter != null) {
            for (FilterType type : FilterType.values()) {
                if (type.toString().equals(filter)) {
                    return type;
                }
            }
            return defaultValue;
        }
        return defaultValue;
    }

    public boolean isFastScrollEnabled() {
        // Fast scroll is on unless it has been stored as false.
        return getBoolean(prefix + "__enable_fast_scroll", true);
    }

    /**
     * Returns a new mutable list each call. A missing key gives an empty list, but a stored empty
     * string splits into one empty entry.
     */
    public List<String> getHiddenPackages() {
        List<String> hiddenApps = new ArrayList<String>();
        String hiddenPackages = getString(prefix + "__hidden_packages", null);
        if (hiddenPackages != null) {
            hiddenApps.addAll(Arrays.asList(hiddenPackages.split(",")));
        }
        return hiddenApps;
    }

    /**
     * Reads the key under the prefix argument rather than the field, so the caller chooses which
     * namespace to read.
     */
    public List<String> getAppGroup(String prefix) {
        List<String> group = new ArrayList<String>();
        String appGroup = getString(prefix + "__app_group", null);
        if (appGroup != null) {
            group.addAll(Arrays.asList(appGroup.split(",")));
        }
        return group;
    }

    public void setStorageBarType(StorageBarType storageBarType) {
        setString(prefix + "__storage_bar_type", storageBarType.toString());
    }

    public StorageBarType getStorageBarType() {
        // A missing key defaults to the internal-storage bar, and unrecognised text also falls
        // back to it.
        String type = getString(prefix + "__storage_bar_type", StorageBarType.Internal_Storage_Bar.toString());
        for (StorageBarType storageBarType : StorageBarType.values()) {
            if (storageBarType.toString().equals(type)) {
                return storageBarType;
            }
        }
        return StorageBarType.Internal_Storage_Bar;
    }

}
