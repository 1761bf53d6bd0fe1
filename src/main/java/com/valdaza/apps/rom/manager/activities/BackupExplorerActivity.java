/*
 * Shows the contents of one backup archive in a two-page pager, a files page and a details page,
 * with titles drawn by a TitlePageIndicator. The archive path comes from the "tar_file" extra and
 * the title from "backup_name", with the file name used when that is missing. Each onCreate
 * publishes itself as the static instance returned by getInstance. On the files page, back moves
 * up through BackupPages' file browser; on the details page only, BackupPages' menu handler fills
 * and handles the options menu.
 */
package com.valdaza.apps.rom.manager.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.Window;
import com.valdaza.apps.Ids;
import com.valdaza.apps.Layouts;
import com.valdaza.apps.Strings;
import com.valdaza.apps.compat.ApiLevel;
import com.valdaza.apps.rom.manager.ui.BackupFileBrowser;
import com.valdaza.apps.rom.manager.ui.BackupMenuHandler;
import com.valdaza.apps.rom.manager.util.Settings;
import com.viewpagerindicator.TitlePageIndicator;

import java.io.File;

public class BackupExplorerActivity extends SherlockFragmentActivity { 

	/**
	 * Set by each onCreate to the newest activity.
	 */
	private static BackupExplorerActivity instance;

	private BackupPagerAdapter pagerAdapter;
	ViewPager viewPager;
	
	public static BackupExplorerActivity getInstance() {
		return instance;
	}

	@Override
	public void onBackPressed() {
		// Page 0 is the files tab, following the order of the titles in onCreate.
		int currentItem = viewPager.getCurrentItem();

		switch (currentItem) {
		case 0:
			BackupFileBrowser fragment = BackupPages.getFileBrowser();

			// With no browser fragment the activity finishes; with one, back always moves up and
			// never finishes from this page.
			if (fragment == null)
				finish();
			else {
				fragment.navigateUp();
			}

			break;
		default:
			finish();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		super.onCreate(savedInstanceState);
		setContentView(Layouts.backup_explorer);

		Bundle bundle = getIntent().getExtras();
		// "tar_file" is required: if the extras Bundle is missing, this line throws, and a null
		// path makes new File throw a NullPointerException.
		String tarFilePath = bundle.getString("tar_file");
		String backupName = bundle.getString("backup_name");
		File tarFile = new File(tarFilePath);

		instance = this;

		// Example: the path "/sdcard/backups/full.tar" with no "backup_name" gives the title
		// "full.tar".
		if (backupName == null) backupName = tarFile.getName();

		String[] titles = new String[] {
				getString(Strings.tab_files),
				getString(Strings.tab_details)
		};

		// The order of the titles fixes the page indices, 0 for files and 1 for details, and the
		// back and menu handlers depend on those indices.
		pagerAdapter = new BackupPagerAdapter(getSupportFragmentManager(), tarFile, titles);

		viewPager = (ViewPager) findViewById(Ids.pager);
		viewPager.setAdapter(pagerAdapter);
		TitlePageIndicator indicator = 
				(TitlePageIndicator) findViewById(Ids.indicator);
		indicator.setViewPager(viewPager);
		indicator.setFooterIndicatorStyle(TitlePageIndicator.IndicatorStyle.Triangle);
		indicator.setOnPageChangeListener(pageListener);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setTitle(backupName);
		actionBar.setHomeButtonEnabled(true);

		Settings settings = new Settings(this);
		settings.load();
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Only page 1 adds items; populateMenu is static, so the handler is checked only to see
		// that it exists.
		switch (viewPager.getCurrentItem()) {
		case 1:
			BackupMenuHandler menuHandler = BackupPages.getMenuHandler();
			if (menuHandler != null) {
				BackupMenuHandler.populateMenu(menu);
			}
			break;
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Before Eclair, the first back press is sent to onBackPressed and marked as handled here.
		if ((ApiLevel.isBeforeEclair)
				&& (keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			onBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// On page 1, any item the handler accepts stops here; everything else goes on to super.
		int currentItem = viewPager.getCurrentItem();

		switch (currentItem) {
		case 1:
			BackupMenuHandler menuHandler = BackupPages.getMenuHandler();
			if (menuHandler != null) {
				if (menuHandler.handleItem(item)) {
					return true;
				}
			}
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * This field initializer runs before onCreate and binds the listener to this activity.
	 */
	private ViewPager.OnPageChangeListener pageListener = 
			new BackupPageChangeListener(this);
}
