/*
 * Hosts a three-page swipeable pager (apps, processes, services) in a sliding-menu activity. An
 * app-list view sits behind the content, and a task view is handed to the sliding menu. onCreate
 * builds the controllers, menus and pager. Lifecycle, menu and activity-result callbacks are then
 * forwarded to whichever handlers ControllerRegistry currently returns, skipping null ones. Menu
 * callbacks go only to the handler of the visible page, chosen by comparing the page title with
 * the tab strings.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.jfeinstein.jazzyviewpager.b;
import com.valdaza.apps.MenuConstants;
import com.valdaza.apps.R;
import com.valdaza.apps.app.manager.controllers.AppListController;
import com.valdaza.apps.app.manager.controllers.AppsMenuHandler;
import com.valdaza.apps.app.manager.controllers.ServiceMenuHandler;
import com.valdaza.apps.app.manager.registry.ControllerRegistry;
import android.app.Dialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.task.manager.controllers.AppsTaskController;
import com.valdaza.apps.task.manager.controllers.ProcessTaskController;
import com.valdaza.apps.task.manager.controllers.ServiceTaskController;
import com.valdaza.apps.task.manager.controllers.TaskPageController;
import com.valdaza.apps.util.helpers.Prefs;
import com.valdaza.apps.views.ViewContext;
import com.viewpagerindicator.PageIndicator;
import com.viewpagerindicator.TitlePageIndicator;

public class AppManagerActivity extends SlidingFragmentActivity {
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before creation and
     * after destruction.
     */
    private static AppManagerActivity instance;

    /**
     * Static, so it outlives the activity; it is reloaded on each onCreate.
     */
    private static SharedPreferences prefs;

    AppPagerAdapter pagerAdapter;

    JazzyViewPager viewPager;

    private PageIndicator pageIndicator;

    public static boolean firstTimeSetup;

    public ProcessTaskController processTaskController;

    public AppsTaskController appsTaskController;

    public ServiceTaskController serviceTaskController;

    public AppListController appListController;

    public Dialog dialog;

    /**
     * Built during field initialisation with this activity and attached to the page indicator in
     * onCreate.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new AppPageChangeListener(this);

    // Unregisters the receiver if it is currently registered.
    static void unregisterReceiverIfRegistered(AppManagerActivity activity) {
        // The flag makes this idempotent. Android's unregisterReceiver throws if the receiver is
        // not registered, so whoever registers receiver must set receiverRegistered to true.
        if (activity.receiverRegistered) {
            activity.unregisterReceiver(activity.receiver);
            activity.receiverRegistered = false;
        }
    }

    public static AppManagerActivity getInstance() {
        return instance;
    }

    public final void setTransition(b transitionEffect) {
        // Setting the adapter again after changing the effect makes the pager rebuild its pages.
        // The 14 dp margin is converted to pixels for the current screen density.
        viewPager.a(transitionEffect);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageMargin(ViewContext.dpToPx(getBaseContext(), 14.0F));
    }

    public final String getCurrentTitle() {
        // Pager positions index the titles array built in onCreate: 0 is apps, 1 is processes and
        // 2 is services. The menu dispatch below depends on this order.
        return pagerAdapter.titles[viewPager.getCurrentItem()];
    }

    BroadcastReceiver receiver = new AppManagerReceiver(this);

    /**
     * Read and cleared by unregisterReceiverIfRegistered, so the receiver is never unregistered
     * twice.
     */
    boolean receiverRegistered;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every available handler sees every result whatever page is visible, then
        // appListController, then super. Each must therefore ignore request codes it does not own.
        AppsMenuHandler appsMenuHandler = ControllerRegistry.getAppsMenuHandler();
        if (appsMenuHandler != null) {
            appsMenuHandler.onActivityResult(requestCode, resultCode, data);
        }
        TaskPageController processMenuHandler = ControllerRegistry.getTaskPageController();
        if (processMenuHandler != null) {
            processMenuHandler.onActivityResult(requestCode, resultCode, data);
        }
        ServiceMenuHandler serviceMenuHandler = ControllerRegistry.getServiceMenuHandler();
        if (serviceMenuHandler != null) {
            serviceMenuHandler.onActivityResult(requestCode, resultCode, data);
        }
        if (appListController != null) {
            appListController.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so both come first, ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_manager);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag is written false before the tutorial starts. The tutorial therefore appears
        // only on the first launch, even if the user leaves it early.
        if (prefs.getBoolean("am_first_time", true)) {
            new Prefs(prefs).setBoolean("am_first_time", false);
            startActivity(new Intent(this, Tutorial.class));
        }

        // Published before the controllers below are constructed, so code they run can already
        // reach getInstance.
        instance = this;

        dialog = new DialogBuilder(this).setTitle(R.string.dialog_title).setMessage(R.string.dialog_message).setText("").create();

        // Both menu views are inflated without a parent. appListView becomes the behind view, and
        // taskView is handed to the sliding menu and its listener.
        View appListView = View.inflate(this, R.layout.app_list_menu, null);
        View taskView = View.inflate(this, R.layout.task_manager_menu, null);
        ActionBar actionBar = getSupportActionBar();
        SlidingMenu slidingMenu = a();

        appListController = new AppListController(this, appListView);
        // The three task controllers share one taskView. Each is initialised right after
        // construction, and init() returns the controller that is stored.
        appsTaskController = new AppsTaskController(this, taskView).init();
        serviceTaskController = new ServiceTaskController(this, taskView).init();
        processTaskController = new ProcessTaskController(this, taskView).init();


        setBehindContentView(appListView);

        a(true);
        slidingMenu.a(2);
        slidingMenu.b(taskView);
        slidingMenu.e(R.drawable.menu_shadow_secondary);
        slidingMenu.c(1);
        slidingMenu.f(MenuConstants.SHADOW_WIDTH);
        slidingMenu.d(R.drawable.menu_shadow);
        slidingMenu.b(MenuConstants.BEHIND_OFFSET);
        slidingMenu.a(0.25f);
        slidingMenu.a(0);
        actionBar.setDisplayHomeAsUpEnabled(true);
        slidingMenu
                .a(new SlidingMenuListener(this,
                        taskView));
        // This order must match the pager positions used by getCurrentTitle and by the tab
        // dispatch in the menu callbacks.
        String[] titles = new String[3];
        titles[0] = getString(R.string.tab_apps);
        titles[1] = getString(R.string.tab_processes);
        titles[2] = getString(R.string.tab_services);

        viewPager = (JazzyViewPager) findViewById(R.id.pager);
        TitlePageIndicator indicator = (TitlePageIndicator) findViewById(R.id.indicator);

        pagerAdapter = new AppPagerAdapter(this, getSupportFragmentManager(), titles);

        // The saved preference name is turned into a transition value, using the string form of
        // Standard when unset. setTransition also attaches the adapter, so this call must come
        // after pagerAdapter is created.
        setTransition(b.valueOf(prefs.getString("app_list_transition_effect",
                b.Standard.toString())));

        indicator.setViewPager(viewPager);
        indicator.setFooterIndicatorStyle(TitlePageIndicator.IndicatorStyle.Underline);
        pageIndicator = indicator;

        // Page changes are observed through the indicator, which was bound to the pager just
        // above. The apps page (0) is shown first.
        pageIndicator.setOnPageChangeListener(pageChangeListener);
        pageIndicator.setCurrentItem(0);
        // A limit of 2 keeps both neighbours of any page alive, so with three pages none is
        // destroyed while swiping.
        viewPager.setOffscreenPageLimit(2);
        new StartupThread(this).start();
        if (prefs.getBoolean("show_slide_menu_on_start", false)) {
            // Runs ShowMenuRunnable after 300 ms, and only when the preference is on; it is off by
            // default.
            new Handler().postDelayed(new ShowMenuRunnable(
                    this), 300);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the visible page's handler adds items. A title that matches none of the tabs adds
        // nothing and just calls super.
        final String title = getCurrentTitle();
        if (title.equals(getString(R.string.tab_apps))) {
            AppsMenuHandler menuHandler = ControllerRegistry.getAppsMenuHandler();
            if (menuHandler != null)
                menuHandler.onCreateOptionsMenu(menu);
        } else if (title.equals(getString(R.string.tab_processes))) {
            TaskPageController processMenuHandler = ControllerRegistry.getTaskPageController();
            if (processMenuHandler != null)
                processMenuHandler.onCreateOptionsMenu(menu);
        } else if (title.equals(getString(R.string.tab_services))) {
            ServiceMenuHandler serviceMenuHandler = ControllerRegistry.getServiceMenuHandler();
            if (serviceMenuHandler != null)
                serviceMenuHandler.onCreateOptionsMenu(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppsMenuHandler menuHandler = ControllerRegistry.getAppsMenuHandler();
        TaskPageController processMenuHandler = ControllerRegistry.getTaskPageController();
        ServiceMenuHandler serviceMenuHandler = ControllerRegistry.getServiceMenuHandler();
        if (menuHandler != null)
            menuHandler.onDestroy();
        if (processMenuHandler != null)
            TaskPageController.onDestroy();
        if (serviceMenuHandler != null)
            serviceMenuHandler.onDestroy();
        // Cleared last, so getInstance returns null once the activity is gone.
        instance = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The visible page's handler gets the first chance at the item. If it does not consume it,
        // the home button falls through to b(), and anything else goes to super.
        final String title = getCurrentTitle();
        if (title.equals(getString(R.string.tab_apps))) {
            AppsMenuHandler menuHandler = ControllerRegistry.getAppsMenuHandler();
            if (menuHandler != null)
                if (menuHandler.onOptionsItemSelected(item))
                    return true;
        } else if (title.equals(getString(R.string.tab_processes))) {
            TaskPageController processMenuHandler = ControllerRegistry.getTaskPageController();
            if (processMenuHandler != null)
                if (processMenuHandler.onOptionsItemSelected(item))
                    return true;
        } else if (title.equals(getString(R.string.tab_services))) {
            ServiceMenuHandler serviceMenuHandler = ControllerRegistry.getServiceMenuHandler();
            if (serviceMenuHandler != null)
                if (serviceMenuHandler.onOptionsItemSelected(item))
                    return true;

        }
        switch (item.getItemId()) {
            case android.R.id.home:
                b();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each registry handler is paused when present. appListController is not paused here but
        // is resumed in onResume.
        AppsMenuHandler menuHandler = ControllerRegistry.getAppsMenuHandler();
        TaskPageController processMenuHandler = ControllerRegistry.getTaskPageController();
        ServiceMenuHandler serviceMenuHandler = ControllerRegistry.getServiceMenuHandler();
        if (menuHandler != null)
            menuHandler.onPause();
        if (processMenuHandler != null)
            processMenuHandler.onPause();
        if (serviceMenuHandler != null)
            serviceMenuHandler.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppsMenuHandler menuHandler = ControllerRegistry.getAppsMenuHandler();
        TaskPageController processMenuHandler =  ControllerRegistry.getTaskPageController();
        ServiceMenuHandler serviceMenuHandler = ControllerRegistry.getServiceMenuHandler();
        if (menuHandler != null)
            menuHandler.onResume();
        if (processMenuHandler != null)
            processMenuHandler.onResume();
        if (serviceMenuHandler != null)
            serviceMenuHandler.onResume();
        if (appListController != null)
            appListController.onResume();
    }
}
