/*
 * Main screen of the Goo section: a sliding-menu activity that hosts a menu fragment behind a
 * content fragment and turns options-menu picks into dialogs, activity starts, background threads,
 * update checks or reboots. onCreate builds the layout and the action bar, and loads
 * AppPreferences, which onBackPressed later reads to track a one-time drawer flag. Back presses go
 * first to the menu fragment, then to the detail fragment, and only then to the drawer check or
 * the default handling. The two static helpers run a DownloadTaskDialog over the activity's root
 * view, one for each of the two DownloadTask fields.
 */
package com.valdaza.apps.gooim;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.valdaza.apps.Drawables;
import com.valdaza.apps.Ids;
import com.valdaza.apps.Layouts;
import com.valdaza.apps.MenuConstants;
import com.valdaza.apps.Menus;
import com.valdaza.apps.ResourceIds;
import com.valdaza.apps.Themes;
import com.valdaza.apps.dialogs.ChoiceDialog;
import android.app.Dialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.gooim.fragments.ContentFragment;
import com.valdaza.apps.gooim.fragments.DetailFragment;
import com.valdaza.apps.gooim.fragments.MenuFragment;
import com.valdaza.apps.rom.installer.activities.RomInstallerPreferences;
import com.valdaza.apps.rom.installer.dialogs.DownloadTaskDialog;
import com.valdaza.apps.rom.installer.dialogs.InfoDialog;
import com.valdaza.apps.rom.installer.updates.UpdateChecker;
import com.valdaza.apps.rom.installer.util.AppPreferences;
import com.valdaza.apps.rom.installer.util.RomInstallerUtils;
import com.valdaza.apps.root.RebootUtils;
import com.valdaza.apps.root.RebootUtils.RebootType;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.util.download.activities.ManageDownloadsActivity;
import com.valdaza.apps.views.ViewContext;

public class GooActivity extends SlidingFragmentActivity {

  /**
   * Builds a fresh Handler and listener for each call, bound to the content root view, and starts
   * the dialog on downloadTask with both null arguments.
   */
  static void startDownloadTask(GooActivity activity) {
    ViewGroup group = ViewContext.getContentRootView(activity);
    Handler handler = new Handler();
    new DownloadTaskDialog(activity).setListener(new DownloadTaskListener(activity, group, handler))
        .start(null, null, activity.downloadTask);
  }

  /**
   * Same as startDownloadTask, but uses managerTask and a ManagerTaskListener.
   */
  static void startManagerTask(GooActivity activity) {
    ViewGroup group = ViewContext.getContentRootView(activity);
    Handler handler = new Handler();
    new DownloadTaskDialog(activity).setListener(new ManagerTaskListener(activity, group, handler))
        .start(null, null, activity.managerTask);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Before Eclair the framework does not call onBackPressed itself, so the first back key event
    // is routed there by hand; repeats are ignored. The event still goes on to super.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getSupportMenuInflater().inflate(Menus.goo_options, menu);
    SearchManager searchManager = (SearchManager) getSystemService(Activity.SEARCH_SERVICE);
    // The action view may be null, for example if the item has no SearchView, so all search setup
    // is skipped in that case.
    SearchView searchView = (SearchView) menu.findItem(Ids.menu_search).getActionView();
    if (searchView != null) {
      searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
      searchView.setIconifiedByDefault(false);
      // Looks for the framework's search plate by name; getIdentifier returns 0 when it is absent,
      // and findViewById then finds nothing.
      View searchPlate = searchView.findViewById(getResources().getIdentifier("android:id/search_plate", null, null));
      if (searchPlate != null) {
        searchPlate.setBackgroundResource(Drawables.blue_textfield);
      } else {
        // Fallback to the ActionBarSherlock plate and text ids; any failure here, such as a
        // missing view or a wrong cast, is swallowed, so the menu still appears, just unstyled.
        try {
          searchView.findViewById(Ids.abs__search_plate).setBackgroundResource(Drawables.blue_textfield);
          AutoCompleteTextView t = (AutoCompleteTextView) searchView.findViewById(Ids.abs__search_src_text);
          t.setHintTextColor(0xFF00CC00);
        } catch (Throwable e) {
        }
      }
      searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // Ids are tested in this order; any id not matched here goes to
    // RomInstallerUtils.getMenuCommand, and only if that yields no reboot type does it reach the
    // home or super handling.
    if (id == Ids.menu_goo_sponsor) {
      GooSponsorLogin.show(this);
    } else if (id == Ids.menu_install_firmware) {
      startActivity(new Intent(this, RomInstallerPreferences.class));
    } else if (id == Ids.menu_manage) {
      startActivity(new Intent(this, ManageDownloadsActivity.class));
    } else if (id == Ids.menu_install_firmware) {
      startActivity(new Intent(this, RomInstallerPreferences.class));
    } else if (id == Ids.menu_custom) {
      new InfoDialog(this, Themes.dialog).show();
    } else if (id == Ids.menu_backup) {
      ChoiceDialog.create(
          this,
          RootUtils.listOptions(),
          new BackupOptionListener(this),
          new String[0]).setIcon(Drawables.button);
    } else if (id == Ids.menu_batch) {
      new BatchThread(this).start();
    } else if (id == Ids.menu_reboot) {
      new RebootThread(this).start();
    } else if (id == Ids.menu_device_updates) {
      // The loading dialog is shown before the check starts and is handed to the listener along
      // with the checker.
      UpdateChecker updateChecker = new UpdateChecker(this);
      Dialog loadingDialog = new DialogBuilder(this, Themes.dialog).setLoadingMessage(ResourceIds.please_wait).setIcon(
          Drawables.button).show();
      updateChecker.check(new UpdateCheckListener(this, updateChecker, loadingDialog));
    } else {
      RebootType command = RomInstallerUtils.getMenuCommand(id);
      if (command != null) {
        RebootUtils.rebootTo(command);
      } else {
        // Home calls b() and is reported as handled; every other unknown id goes to super, which
        // decides the return value.
        switch (item.getItemId()) {
        case android.R.id.home:
          b();
          break;

        default:
          return super.onOptionsItemSelected(item);
        }
      }
    }
    // Every branch above except the super call reports the item as consumed.
    return true;
  }

  /**
   * Created in onCreate; onBackPressed relies on it already being set.
   */
  AppPreferences preferences;

  @Override
  public void onBackPressed() {
    try {
      // The fragments are reached through static instance fields, so any exception, such as a null
      // instance before a fragment exists, is ignored and back handling continues with the next
      // step.
      if (MenuFragment.instance.handleBackPressed()) {
        return;
      }
    } catch (Exception e) {
    }
    try {
      if (DetailFragment.instance.handleBackPressed()) {
        return;
      }
    } catch (Exception e) {
    }

    // Until this flag is stored, a back press sets it and calls b() instead of leaving. So only
    // the first such press ever is intercepted, and later presses fall through to super.
    String s = "opened_goo_manager_sliding_drawer";
    if (!(preferences.getBoolean(s, false))) {
      preferences.putBoolean(s, true);
      b();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBehindContentView(Layouts.title_goo);

    setContentView(Layouts.goo_activity);

    setSlidingActionBarEnabled(false);

    // After recreation the fragment manager restores the fragments itself; adding them again would
    // stack a second copy in each frame.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(Ids.menu_frame, new MenuFragment());
      transaction.add(Ids.visible_frame, new ContentFragment());
      transaction.commit();
    }

    SlidingMenu s = getSlidingMenu();
    s.f(MenuConstants.sliding_shadow);
    s.d(Drawables.shadow_width);
    s.b(MenuConstants.sliding_offset);
    s.b(.35f);
    s.c(1);
    new com.jeremyfeinstein.slidingmenu.lib.a.a(this, s, Drawables.slidingmenu_offset).a();

    ActionBar bar = getSupportActionBar();
    bar.setDisplayHomeAsUpEnabled(true);
    bar.setLogo(Drawables.button_back);
    bar.setDisplayUseLogoEnabled(true);
    bar.setDisplayShowTitleEnabled(false);
    bar.setHomeButtonEnabled(true);

    // Also applied in onConfigurationChanged, so the setting is reapplied after a configuration
    // change.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
      this.getActionBar().setHomeActionContentDescription(0);

    preferences = new AppPreferences(this);
    // The static download path is replaced by the stored preference; the current value is the
    // default, so with no preference saved it stays unchanged.
    RomInstallerUtils.romDownloadPath = preferences.getString("rom_download_path", RomInstallerUtils.romDownloadPath);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
      this.getActionBar().setHomeActionContentDescription(0);
    super.onConfigurationChanged(newConfig);
    // Repeats the b(sliding_offset) call from onCreate after the configuration change is applied.
    getSlidingMenu().b(MenuConstants.sliding_offset);
  }

  /**
   * Passed to DownloadTaskDialog.start by startDownloadTask; managerTask plays the same role for
   * startManagerTask.
   */
  DownloadTask downloadTask;
  DownloadTask managerTask;
}
