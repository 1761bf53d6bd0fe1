/*
 * Shows the rows of one SQLite table as pager tabs, one tab per row map. onCreate requests the
 * progress window features, then initialize resets the static state, reads the "database" and
 * "table" extras, shows a wait dialog and starts TableLoader. The loader fills tableRows off the
 * UI thread and posts TableSetupTask through the static handler, which calls setupTabs. Fragments,
 * listeners and TableViews reach this activity through the static fields and getInstance.
 */
package com.valdaza.file.manager.sqlite;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Window;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.SqliteHelper;
import com.jrummyapps.resources.R;
import com.viewpagerindicator.PageIndicator;
import com.viewpagerindicator.TabPageIndicator;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class SqliteTableViewer extends SherlockFragmentActivity {

	private ViewPager.OnPageChangeListener pageChangeListener;
	private Thread loaderThread;
	protected TablePagerAdapter pagerAdapter;
	protected PageIndicator tabIndicator;
	protected ViewPager pager;
	private File database;

	SqliteHelper rootAccess;

	String tableName;
	/**
	 * TableLoader writes this list on its worker thread, and the UI thread reads it only after
	 * TableSetupTask runs. Each map's "name" gives the tab title and the fragments key, and its
	 * "values" gives the String[] shown in that tab.
	 */
	List<HashMap<String, Object>> tableRows;
	ThemedDialog progressDialog;
	// first visible row, shared by all table tabs so they scroll together
	public static int scrollPosition;
	/**
	 * Created in initialize on the UI thread, so Runnables that TableLoader posts to it run on the
	 * UI thread.
	 */
	static Handler handler;

	/**
	 * Holds one TableView per table name, filled by TableFragment.onCreateView; a later view for
	 * the same name replaces the earlier one.
	 */
	public static HashMap<String, TableView> fragments;

	/**
	 * Set in initialize; TableView reads it to reach the pager.
	 */
	private static SqliteTableViewer instance;

	public static SqliteTableViewer getInstance() {
		return instance;
	}

	/**
	 * The loader thread is only created here. It is started in initialize, once rootAccess and
	 * tableName are set.
	 */
	public SqliteTableViewer() {
		pageChangeListener = new PageChangeListener(this);
		loaderThread = new TableLoader(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before content is set, so these calls come before
		// super.onCreate and before setupTabs.
		requestWindowFeature((long) Window.FEATURE_PROGRESS);
		requestWindowFeature((long) Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		initialize();
	}

	/**
	 * Runs on the UI thread once tableRows is loaded, and the adapter keeps that same list. The
	 * page listener is registered through the indicator, not directly on the pager.
	 */
	final void setupTabs() {
		setContentView(R.layout.fb_simple_tabs);
		pagerAdapter = new TablePagerAdapter(getSupportFragmentManager(),
				tableRows);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);
		tabIndicator.setViewPager(pager);
		tabIndicator.setOnPageChangeListener(pageChangeListener);
	}

	/**
	 * Static fields are reset for each new viewer, so scrolling starts at row 0 with an empty
	 * fragment map.
	 */
	private void initialize() {
		handler = new Handler();
		fragments = new HashMap<String, TableView>();
		scrollPosition = 0;
		instance = this;

		Bundle extras = getIntent().getExtras();
		// If the intent carries no extras, getExtras returns null and this line throws.
		database = (File) extras.get("database");
		tableName = extras.getString("table");

		setSupportProgressBarVisibility(true);
		getSupportActionBar().setTitle(database.getName());
		getSupportActionBar().setSubtitle(tableName);

		rootAccess = new SqliteHelper(database);

		progressDialog = new ThemedDialog.DialogBuilder(this).setIndeterminateMessageRes(
				R.string.please_wait).show();

		// rows are read off the UI thread, the tabs are built once they are in
		loaderThread.start();
	}

	/**
	 * Builds a new TableFragment from a row's "name" and "values" and passes it the row's index.
	 * ScrollSyncListener compares that index with the pager's current item.
	 */
	class TablePagerAdapter extends FragmentPagerAdapter {

		private List<HashMap<String, Object>> tableRows;

		public TablePagerAdapter(FragmentManager fm,
				List<HashMap<String, Object>> tableRows) {
			super(fm);
			this.tableRows = tableRows;
		}

		@Override
		public Fragment getItem(int position) {
			return TableFragment.newInstance((String) tableRows.get(position)
					.get("name"),
					(String[]) tableRows.get(position).get("values"), position);
		}

		@Override
		public int getCount() {
			return tableRows.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// For example, a row named "users" gets the tab title "USERS".
			return ((String) tableRows.get(position).get("name")).toUpperCase();
		}

	}
}
