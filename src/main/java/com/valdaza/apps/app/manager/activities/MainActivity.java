/*
 * Hosts the three-page App Manager screen: a swipeable pager of tabs titled app list, task list
 * and backup list. The pager sits between a left sliding menu and a task panel that becomes a
 * right-hand menu on the task page. onCreate builds the menus, pager and title indicator, then
 * starts InitThread for root and binary setup. Lifecycle events, activity results and options-menu
 * calls are passed to whichever tab managers AppManagerTab currently holds, skipping any that are
 * null. The options menu is chosen by comparing the current page title with the localized title
 * strings, so titles and pages must stay in the same order.
 */
package com.valdaza.apps.app.manager.activities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.Window;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.actions2.BackupListView;
import com.valdaza.apps.app.manager.actions2.MainMenuView;
import com.valdaza.apps.app.manager.actions3.AppManagerTab;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.task.manager.minfree.IgnoreListView;
import com.valdaza.apps.task.manager.minfree.MinfreeView;
import com.valdaza.apps.task.manager.minfree.StartupKillerView;
import com.valdaza.apps.task.manager.minfree.TaskListView;
import com.valdaza.apps.util.helpers.Prefs;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.resources.AppResources;
import com.viewpagerindicator.PageIndicator;
import com.viewpagerindicator.TitlePageIndicator;

/**
 * Main activity for App Manager.
 * 
 */
@SuppressLint("NewApi")
public class MainActivity extends com.jeremyfeinstein.slidingmenu.lib.a.d {

    private boolean receiverRegistered;
    /**
     * Last created instance, cleared in onDestroy; getInstance returns null before onCreate and
     * after destruction.
     */
    private static MainActivity instance;

    /**
     * Written by InitThread on its own thread, so it reads false until the root check has
     * finished.
     */
    public static boolean isRooted;

    public ThemedDialog progressDialog;
    public MainMenuView appListManager;
    public TaskListView.ChangeListener changeListener = new IgnoreListRefresher(this);
    public StartupKillerView backupManager;
    public MinfreeView taskViewController;
    public IgnoreListView taskManager;

    private static SharedPreferences preferences;

    private PageIndicator pageIndicator;
    /**
     * Holds the page titles; getCurrentTitle and BackupCompleteReceiver both depend on its titles
     * matching the pager positions.
     */
    TitlesAdapter titlesAdapter;

    JazzyViewPager pager;

    private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

    private BroadcastReceiver backupCompleteReceiver = new BackupCompleteReceiver(this);

    public static MainActivity getInstance() {
        return instance;
    }

    @SuppressLint({
            "InflateParams", "NewApi"
    })
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before super.onCreate and setContentView, or the
        // request fails; these give the action bar its horizontal and spinning progress bars.
        requestWindowFeature(Window.FEATURE_PROGRESS); // progress
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS); // indeterminate progress
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.simple_jazzy_titles);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // A missing key counts as the first run. The flag is cleared before the tutorial starts,
        // so the tutorial opens only once.
        if (preferences.getBoolean("am_first_time", true)) {
            // run the first time tutorial
            new Prefs(preferences).setBoolean("am_first_time", false);
            startActivity(new Intent(this, Tutorial.class));
        }

        instance = this;

        // A please-wait dialog with a loading message is shown at once and kept in progressDialog.
        progressDialog = new ThemedDialog.DialogBuilder(this).setTitleRes(AppResources.StringIds.please_wait)
                .setIndeterminateMessageRes(AppResources.StringIds.loading).setHorizontalMessage("").show();

        final View appListView = View.inflate(this, AppResources.LayoutIds.app_manager_slide, null);
        final View taskView = View.inflate(this, AppResources.LayoutIds.task_manager_slide, null);
        final ActionBar ab = getSupportActionBar();
        final SlidingMenu menu = a();

        appListManager = new MainMenuView(this, appListView);
        // The three task-panel controllers share taskView, and each is refreshed or reloaded as
        // soon as it is built.
        taskManager = new IgnoreListView(this, taskView).refresh();
        taskViewController = new MinfreeView(this, taskView).reload();
        backupManager = new StartupKillerView(this, taskView).refresh();

        // The app list panel becomes the left menu, and further down the task panel becomes the
        // secondary menu.
        setBehindContentView(appListView);
        a(true);

        // LEFT_RIGHT is set while the secondary menu and its shadow are attached. The mode then
        // drops to LEFT, so only the left menu opens on the first page; PageChangeListener
        // switches back to LEFT_RIGHT on the task page.
        menu.setMode(SlidingMenu.LEFT_RIGHT);
        menu.setSecondaryMenu(taskView);
        menu.setSecondaryShadowDrawable(AppResources.Drawable2.shadowright);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        menu.setShadowWidthRes(AppResources.Dimen.shadow_width);
        menu.setShadowDrawable(AppResources.Drawable2.shadow);
        menu.setBehindOffsetRes(AppResources.Dimen.actionbar_home_width);
        menu.setBehindScrollScale(0.25f);
        menu.setMode(SlidingMenu.LEFT);

        ab.setDisplayHomeAsUpEnabled(true);
        // Each time the menu closes, both menu panels scroll back to the top.
        menu.setOnClosedListener(new MenuClosedListener(this, taskView));

        // This order fixes the page positions: 0 is the app list, 1 the task list and 2 the backup
        // list. PageChangeListener's switch relies on these positions.
        String[] titles = {
                getString(AppResources.StringIds.title_app_list), getString(AppResources.StringIds.title_task_list),
                getString(AppResources.StringIds.title_backup_list)
        };

        pager = (JazzyViewPager) findViewById(AppResources.ViewIds.pager);
        TitlePageIndicator indicator = (TitlePageIndicator) findViewById(AppResources.ViewIds.indicator);

        titlesAdapter = new TitlesAdapter(getSupportFragmentManager(), titles);

        // The stored name must match a TransitionEffect constant, because Enum.valueOf throws
        // IllegalArgumentException for anything else; Standard is used when nothing is stored.
        // This call also installs the adapter, which has to happen before indicator.setViewPager.
        setViewPagerTransition(JazzyViewPager.TransitionEffect.valueOf(preferences.getString("app_list_transition_effect",
                JazzyViewPager.TransitionEffect.Standard.toString())));

        indicator.setViewPager(pager);
        indicator.setFooterIndicatorStyle(TitlePageIndicator.IndicatorStyle.Underline);

        pageIndicator = indicator;
        // The indicator makes itself the pager's page listener, so page changes reach
        // PageChangeListener through it.
        pageIndicator.setOnPageChangeListener(pageChangeListener);
        pageIndicator.setCurrentItem(0);
        // With two off-screen pages on each side, all three tab fragments stay alive whichever
        // page is shown.
        pager.setOffscreenPageLimit(2);

        // The root check and binary installation run off the main thread, so onCreate does not
        // wait for them.
        new InitThread(this).start();

        if (preferences.getBoolean("show_slide_menu_on_start", false)) {
            // Only when show_slide_menu_on_start is true, ShowSlideMenuRunnable is posted to run
            // 300 ms later instead of during onCreate.
            new Handler().postDelayed(new ShowSlideMenuRunnable(this), 300);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each non-null manager is offered the result. A true return does not stop the others, and
        // the superclass still receives the result afterwards.
        AppList appView = AppManagerTab.getAppListManager();
        TaskListView taskManager = AppManagerTab.getTaskListManager();
        BackupListView backupManager = AppManagerTab.getBackupListManager();
        if (appView != null && appView.handleActivityResult(requestCode, resultCode, data)) {}
        if (taskManager != null && taskManager.handleActivityResult(requestCode, resultCode, data)) {}
        if (backupManager != null && backupManager.handleActivityResult(requestCode, resultCode, data)) {}
        if (appListManager != null
                && appListManager.handleActivityResult(requestCode, resultCode, data)) {}
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        // On pause the app and backup lists pause and the task list's pending work is reset;
        // onResume makes the matching calls in reverse.
        super.onPause();
        AppList appView = AppManagerTab.getAppListManager();
        TaskListView taskManager = AppManagerTab.getTaskListManager();
        BackupListView backupManager = AppManagerTab.getBackupListManager();
        if (appView != null) appView.pause();
        if (taskManager != null) taskManager.resetPending();
        if (backupManager != null) backupManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppList appView = AppManagerTab.getAppListManager();
        TaskListView taskManager = AppManagerTab.getTaskListManager();
        BackupListView backupManager = AppManagerTab.getBackupListManager();
        if (appView != null) appView.resume();
        if (taskManager != null) taskManager.reloadPreferences();
        if (backupManager != null) backupManager.resume();
        if (appListManager != null) appListManager.releaseManagers();
    }

    @Override
    public void onDestroy() {
        // Tab managers are torn down after the superclass, and instance is cleared last, so
        // getInstance returns null from then on.
        super.onDestroy();
        AppList appView = AppManagerTab.getAppListManager();
        TaskListView taskManager = AppManagerTab.getTaskListManager();
        BackupListView backupManager = AppManagerTab.getBackupListManager();
        if (appView != null) appView.destroy();
        if (taskManager != null) taskManager.clearInstance();
        if (backupManager != null) backupManager.destroy();
        instance = null;
    }

    @SuppressLint("InlinedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The manager of the current page's tab fills the menu. If there is no matching manager,
        // nothing is added before the superclass runs.
        String title = getCurrentTitle();
        if (title.equals(getString(AppResources.StringIds.title_app_list))) {
            AppList appView = AppManagerTab.getAppListManager();
            if (appView != null) appView.createMenu(menu);
        } else if (title.equals(getString(AppResources.StringIds.title_task_list))) {
            TaskListView taskManager = AppManagerTab.getTaskListManager();
            if (taskManager != null) taskManager.handleMenu(menu);
        } else if (title.equals(getString(AppResources.StringIds.title_backup_list))) {
            BackupListView backupManager = AppManagerTab.getBackupListManager();
            if (backupManager != null) backupManager.createMenu(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The current tab's manager gets the item first, and if it handles it, true is returned at
        // once. Otherwise the home item calls b() and returns true, and any other item goes to the
        // superclass.
        boolean ret = true;
        String title = getCurrentTitle();
        if (title.equals(getString(AppResources.StringIds.title_app_list))) {
            AppList appView = AppManagerTab.getAppListManager();
            if (appView != null && appView.selectMenuItem(item)) return ret;
        } else if (title.equals(getString(AppResources.StringIds.title_task_list))) {
            TaskListView taskManager = AppManagerTab.getTaskListManager();
            if (taskManager != null && taskManager.handleMenuItem(item)) return ret;
        } else if (title.equals(getString(AppResources.StringIds.title_backup_list))) {
            BackupListView backupManager = AppManagerTab.getBackupListManager();
            if (backupManager != null && backupManager.selectMenuItem(item)) return ret;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                b();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    public String getCurrentTitle() {
        // Pager positions map directly to title indexes; for example, position 1 gives the task
        // list title.
        return titlesAdapter.titles[pager.getCurrentItem()];
    }

    void unregisterBackupReceiver() {
        // The receiverRegistered guard avoids unregistering twice, which would throw
        // IllegalArgumentException.
        if (receiverRegistered) {
            unregisterReceiver(backupCompleteReceiver);
            receiverRegistered = false;
        }
    }

    public void setViewPagerTransition(JazzyViewPager.TransitionEffect transition) {
        // Each call sets titlesAdapter again with its current titles. The 14 dp page margin is
        // converted to pixels for the screen density.
        pager.setTransitionEffect(transition);
        pager.setAdapter(titlesAdapter);
        pager.setPageMargin(ViewContext.dpToPx(getBaseContext(), 14.0F));
    }

    /**
     * Supplies one AppManagerTab fragment per title, so the title array sets both the page count
     * and the key used to pick the menu.
     */
    protected class TitlesAdapter extends FragmentPagerAdapter {
        private String titles[];

        public TitlesAdapter(FragmentManager fm, String titles[]) {
            super(fm);
            this.titles = titles;
        }

        // the activity that owns this adapter
        MainActivity getActivity() {
            return MainActivity.this;
        }

        @Override
        public Fragment getItem(int position) {
            final Fragment fragment = AppManagerTab.newInstance(new PageClickForwarder(this),
                    titles[position], position);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * notifyDataSetChanged makes the pager count its pages again; for example, going from two
         * to three titles adds the backup page.
         */
        public void setTitles(String[] titles) {
            this.titles = titles;
            notifyDataSetChanged();
        }
    }

}
