/*
 * Adjusts MainActivity to the selected pager page: the sliding menu mode and touch area, the
 * action modes of the app and backup lists, and the task list's refresh rate and state notifier.
 * Position 0 is the app list, 1 the task list, and any other position the backup list. After each
 * switch the options menu is rebuilt to match the page.
 */
package com.valdaza.apps.app.manager.activities;

import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewPager;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.actions3.AppManagerTab;
import com.valdaza.apps.task.manager.minfree.TaskListView;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position,
            float positionOffset,
            int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        final SlidingMenu menu = activity.a();
        // Reads the pager's current item rather than position; both name the page that was just
        // selected.
        switch (activity.pager.getCurrentItem()) {
            case 0:
                // Only the left menu is available on this page, and a swipe anywhere on the
                // content opens it.
                menu.setMode(SlidingMenu.LEFT);
                menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
                final AppList appView = AppManagerTab.getAppListManager();
                // If apps are still selected when the page comes back into view, their action mode
                // is started again.
                if (appView != null && appView.hasSelectedApps())
                    appView.getStatsManager().startActionMode();
                final TaskListView taskManager = AppManagerTab.getTaskListManager();
                if (taskManager != null) {
                    // Away from the task page, the task list gets a refresh delay of 30000 and its
                    // notifier is hidden. resetRefreshDelay restores its normal delay when page 1
                    // is selected.
                    taskManager.setRefreshDelay(30000);
                    if (taskManager.getTaskStateNotifier().isShowing())
                        taskManager.getTaskStateNotifier()
                            .hide(true);
                }
                break;
            case 1:
                // The task page enables the right menu as well, and only swipes from the screen
                // margin open a menu.
                menu.setMode(SlidingMenu.LEFT_RIGHT);
                menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
                final TaskListView taskManager1 = AppManagerTab.getTaskListManager();
                if (taskManager1 != null) {
                    taskManager1.resetRefreshDelay();
                    // Checked tasks make the state notifier show again.
                    if (taskManager1.hasCheckedTasks())
                        taskManager1.getTaskStateNotifier()
                            .show();
                }
                final AppList appView1 = AppManagerTab.getAppListManager();
                // Active action modes on the app and backup lists get setSuppressFinish(true)
                // while the task page shows. When their page is selected again, startActionMode
                // runs if apps are still selected.
                if (appView1 != null && appView1.getStatsManager().isActive())
                    appView1.getStatsManager().setSuppressFinish(true);
                final AppList appView2 = AppManagerTab.getBackupListManager();
                if (appView2 != null && appView2.getStatsManager().isActive())
                    appView2.getStatsManager().setSuppressFinish(true);
                break;
            default:
                menu.setMode(SlidingMenu.LEFT);
                menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
                final AppList appView3 = AppManagerTab.getBackupListManager();
                if (appView3 != null && appView3.hasSelectedApps())
                    appView3.getStatsManager().startActionMode();
                final TaskListView taskManager2 = AppManagerTab.getTaskListManager();
                if (taskManager2 != null) {
                    taskManager2.setRefreshDelay(30000);
                    if (taskManager2.getTaskStateNotifier().isShowing())
                        taskManager2.getTaskStateNotifier()
                            .hide(true);
                }
                break;
        }
        // Before Honeycomb the rebuild is posted 300 ms later through InvalidateMenuRunnable; from
        // Honeycomb on it happens at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            new Handler().postDelayed(new InvalidateMenuRunnable(this), 300);
        } else {
            activity.invalidateOptionsMenu();
        }
    }
}
