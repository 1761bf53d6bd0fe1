package com.valdaza.apps.app.manager.activities;

import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewPager;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.actions3.AppManagerTab;
//issue 6: import com.valdaza.apps.task.manager.minfree.TaskListView;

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
        switch (activity.pager.getCurrentItem()) {
            case 0:
                menu.setMode(SlidingMenu.LEFT);
                menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
                final AppList appView = AppManagerTab.getAppListManager();
                if (appView != null && appView.hasSelectedApps())
                    appView.getStatsManager().startActionMode();
                //issue 6: final TaskListView taskManager = AppManagerTab.getTaskListManager();
                //issue 6: if (taskManager != null) {
                //issue 6: taskManager.setUpdateInterval(30000);
                //issue 6: if (taskManager.getSelectionBar().isShowing())
                //issue 6: taskManager.getSelectionBar()
                //issue 6: .hide(true);
                //issue 6: }
                break;
            case 1:
                menu.setMode(SlidingMenu.LEFT_RIGHT);
                menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
                //issue 6: final TaskListView taskManager1 = AppManagerTab.getTaskListManager();
                //issue 6: if (taskManager1 != null) {
                //issue 6: taskManager1.resetUpdateInterval();
                //issue 6: if (taskManager1.hasSelection())
                //issue 6: taskManager1.getSelectionBar()
                //issue 6: .show();
                //issue 6: }
                final AppList appView1 = AppManagerTab.getAppListManager();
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
                //issue 6: final TaskListView taskManager2 = AppManagerTab.getTaskListManager();
                //issue 6: if (taskManager2 != null) {
                //issue 6: taskManager2.setUpdateInterval(30000);
                //issue 6: if (taskManager2.getSelectionBar().isShowing())
                //issue 6: taskManager2.getSelectionBar()
                //issue 6: .hide(true);
                //issue 6: }
                break;
        }
        if (Build.VERSION.SDK_INT < 11) {
            new Handler().postDelayed(new InvalidateMenuRunnable(this), 300);
        } else {
            activity.invalidateOptionsMenu();
        }
    }
}
