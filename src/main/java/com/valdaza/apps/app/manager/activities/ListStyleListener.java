/*
 * Applies one of seven preset list styles picked in a dialog. The dialog index sets matching
 * fields on an app-list DisplayOptions and on a task-list DisplayOptions. Both objects are saved:
 * the app-list one under the main app list and the main backup list, and the task one under the
 * main task list. Any live list instances receive the same objects, the index is stored under
 * app_list_style, and the dialog closes.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.filter.AppManagerPreferences2;
import com.valdaza.apps.app.manager.list.DisplayOptions;
import com.valdaza.apps.app.manager.list.DisplayOptions.BackgroundStyle;
import com.valdaza.apps.app.manager.list.DisplayOptions.LayoutStyle;
import com.valdaza.apps.task.manager.adapter.DisplayOptions.Background;
import com.valdaza.apps.task.manager.adapter.DisplayOptions.ViewMode;
import com.valdaza.apps.task.manager.minfree.TaskListView;
import com.valdaza.apps.task.manager.util.TaskManagerSettings;

class ListStyleListener implements DialogInterface.OnClickListener {
    final AppManagerPreferences preferences;

    ListStyleListener(AppManagerPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both option objects start from their class defaults, so each case only overrides what
        // differs from them. An index outside 0–6 matches no case, and the plain defaults are
        // saved unchanged.
        DisplayOptions dop = new DisplayOptions();
        com.valdaza.apps.task.manager.adapter.DisplayOptions dot = new com.valdaza.apps.task.manager.adapter.DisplayOptions();

        // Even indexes use a transparent background and odd indexes use a gradient. For example,
        // index 2 gives a transparent detailed list with the running indicator and version shown
        // and no highlight.
        switch (which) {
            case 0:
                dop.backgroundStyle = BackgroundStyle.Transparent;
                dop.layoutStyle = LayoutStyle.Simple_List;
                dop.showRunningIndicator = false;
                dop.showBackupIndicator = false;
                dop.showVersion = false;
                dop.showBackgroundHighlight = false;
                dot.background = Background.Transparent;
                dot.layout = ViewMode.Simple_List;
                dot.highlightStatus = false;
                dot.showRunningIndicator = false;
                break;

            case 1:
                dop.backgroundStyle = BackgroundStyle.Gradient;
                dop.layoutStyle = LayoutStyle.Simple_List;
                dop.showRunningIndicator = false;
                dop.showBackupIndicator = false;
                dop.showVersion = false;
                dop.showBackgroundHighlight = true;
                dot.background = Background.Gradient;
                dot.layout = ViewMode.Simple_List;
                dot.highlightStatus = true;
                dot.showRunningIndicator = false;
                break;

            case 2:
                dop.backgroundStyle = BackgroundStyle.Transparent;
                dop.layoutStyle = LayoutStyle.Detailed_List;
                dop.showRunningIndicator = true;
                dop.showBackupIndicator = false;
                dop.showVersion = true;
                dop.showBackgroundHighlight = false;
                dot.background = Background.Transparent;
                dot.layout = ViewMode.Detailed_List;
                dot.highlightStatus = false;
                dot.showRunningIndicator = true;
                break;

            // Index 3 turns the background highlight off even though it uses the gradient
            // background, unlike index 1.
            case 3:
                dop.backgroundStyle = BackgroundStyle.Gradient;
                dop.layoutStyle = LayoutStyle.Detailed_List;
                dop.showRunningIndicator = true;
                dop.showBackupIndicator = false;
                dop.showVersion = true;
                dop.showBackgroundHighlight = false;
                dot.background = Background.Gradient;
                dot.layout = ViewMode.Detailed_List;
                dot.highlightStatus = false;
                dot.showRunningIndicator = true;
                break;

            // The grid presets (4–6) leave the running, backup and version flags at the defaults
            // of the fresh objects. For the app list those defaults are running shown, backup
            // hidden and version shown.
            case 4:
                dop.backgroundStyle = BackgroundStyle.Transparent;
                dop.layoutStyle = LayoutStyle.Simple_Grid;
                dop.showBackgroundHighlight = false;
                dot.background = Background.Transparent;
                dot.layout = ViewMode.Simple_Grid;
                dot.highlightStatus = false;
                break;

            case 5:
                dop.backgroundStyle = BackgroundStyle.Gradient;
                dop.layoutStyle = LayoutStyle.Detailed_Grid;
                dop.showBackgroundHighlight = true;
                dot.background = Background.Gradient;
                dot.layout = ViewMode.Detailed_Grid;
                dot.highlightStatus = true;
                break;

            case 6:
                dop.backgroundStyle = BackgroundStyle.Transparent;
                dop.layoutStyle = LayoutStyle.Detailed_Grid;
                dop.showBackgroundHighlight = false;
                dot.background = Background.Transparent;
                dot.layout = ViewMode.Detailed_Grid;
                dot.highlightStatus = false;
                break;
        }
        // The one dop instance is saved under both the main app list and the main backup list, so
        // those two lists always share a style.
        AppManagerPreferences2 managerPrefs = new AppManagerPreferences2(preferences.context, "main_app_list");
        managerPrefs.saveAppListSettings(dop);

        TaskManagerSettings tms = new TaskManagerSettings(preferences.context, "main_task_list");
        tms.applyDisplaySettings(dot);

        AppManagerPreferences2 ampb = new AppManagerPreferences2(preferences.context, "main_backup_list");
        ampb.saveAppListSettings(dop);

        // getInstance can return null when a list has not been created, so each live update below
        // is guarded. A list with no instance reads the saved settings when it is built later.
        AppList amlh = AppList.getInstance("main_app_list");
        AppList bl = AppList.getInstance("main_backup_list");
        TaskListView tl = TaskListView.getInstance();

        if (amlh != null) {
            amlh.setDisplayOption(dop);
        }
        if (tl != null) {
            tl.setOptions(dot);
        }
        if (bl != null) {
            bl.setDisplayOption(dop);
        }
        // The raw dialog index is stored rather than the option fields, so it can be mapped back
        // to the same case.
        preferences.settings.setInt("app_list_style", which);

        dialog.dismiss();
    }
}
