/*
 * Lets the user browse files in a swipeable pager of GooFileFragment pages, start downloads, and
 * manage an account login from the options menu. A LoginLoader fetches the login, and its
 * LoginResult arrives in onLoadFinished, which shows a toast with the outcome and saves any
 * accepted hash in Prefs under "goologin_hash". onCreate sets the static appContext to this
 * activity, and showDownloadDialog, the loader and the toasts all use it, so they depend on
 * onCreate having run. The back key goes first to the fragment of the current page.
 */
package com.valdaza.apps.goo.im.activities;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.Window;
import com.valdaza.apps.R;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.goo.im.api.GooAccountManager;
import com.valdaza.apps.goo.im.api.GooFile;
import com.valdaza.apps.goo.im.api.LoginLoader;
import com.valdaza.apps.goo.im.api.LoginResult;
import com.valdaza.apps.goo.im.fragments.GooFileFragment;
import com.valdaza.apps.gooim.GooDownloadActivity;
import com.valdaza.apps.util.helpers.Prefs;
import com.valdaza.file.manager.CustomViewPager;
import com.viewpagerindicator.UnderlinePageIndicator;

public class GooFileExplorerActivity extends SherlockFragmentActivity 
implements LoaderManager.LoaderCallbacks<LoginResult> {
	/**
	 * Holds the most recently created instance; because it is static, it outlives that activity.
	 */
	static Context appContext;
    static final String[] startPaths = { "/devs", "" };

	int currentPage = 0;
	protected CustomViewPager viewPager;
	protected GooPagerAdapter pagerAdapter;
	protected UnderlinePageIndicator pageIndicator;

	// Files with a notice are confirmed in a dialog first, others open the download page directly
	public static void showDownloadDialog(GooFileExplorerActivity activity, String url, GooFile file) {
		// The dialog is built from appContext rather than the activity passed in, so a created
		// explorer must already exist.
		if (file.notice != null && !file.notice.equals("")) {
			new DialogBuilder(appContext)
			.setTitle(file.name)
			.setMessage(file.notice)
			.setNegativeButton(R.string.cancel, new CancelDownloadListener(activity))
			.setPositiveButton(R.string.download, new StartDownloadListener(activity, url))
			.show();
		} else {
			// The URL is passed in the "url" extra.
			Intent intent = new Intent(activity, GooDownloadActivity.class);
			intent.putExtra("url", url);
			activity.startActivity(intent);
		}
	}
	
	@Override
	public void onBackPressed() {
		// If this returns null, or the fragment does not handle the press, the activity finishes.
		GooFileFragment fragment = 
				FragmentHolder.getFragment(viewPager.getCurrentItem());

		if (fragment != null)
			if (fragment.handleBackPressed())
				return;
		
		finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.goo_file_explorer);
		
		appContext = this;
		
		viewPager = (CustomViewPager) findViewById(R.id.pager);
		pageIndicator = (UnderlinePageIndicator) findViewById(R.id.indicator);

		pagerAdapter = new GooPagerAdapter(this, getSupportFragmentManager());

		getSupportActionBar().setSubtitle(getString(R.string.goo_subtitle));
		viewPager.setScrollViewIds(new int[] { R.id.no_swipe_view });
		viewPager.setAdapter(pagerAdapter);
		// The listener is given to the indicator, which passes page changes on once setViewPager
		// attaches it to the pager.
		pageIndicator.setOnPageChangeListener(pageChangeListener);
		pageIndicator.setViewPager(viewPager);
		pageIndicator.setFades(false);
	}

	/**
	 * This field initializer runs when the object is built, before onCreate.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener =
			new GooPageChangeListener(this);
	
	@Override
	public Loader<LoginResult> onCreateLoader(int id, Bundle args) {
		// A loader is created only when args holds the login Bundle; with null args this returns
		// null, so callers must pass the Bundle.
		if (args != null) {
			String url = "https://goo-inside.me/salt";
			return new LoginLoader(appContext, url, args);
		}

		return null;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The if guards only the first add, so the login item appears only on Honeycomb and later,
		// while the other four items are always added. onOptionsItemSelected matches these ids: 1
		// login, 2 check, 4 logout, 3 reboot, 5 donate.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		menu.add(0, 1, 0, getString(R.string.goo_login))
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		menu.add(0, 2, 0, getString(R.string.check_login))
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		menu.add(0, 4, 0, getString(R.string.logout))
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		menu.add(0, 3, 0, getString(R.string.reboot))
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		menu.add(0, 5, 0, getString(R.string.donate))
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The press is not marked as handled: after onBackPressed runs, the event still goes on to
		// super.onKeyDown.
		if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR)
				&& (keyCode == KeyEvent.KEYCODE_BACK) 
				&& (event.getRepeatCount() == 0))
			onBackPressed();

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onLoadFinished(Loader<LoginResult> loader, LoginResult data) {
		LoginResult result = (LoginResult) data;

		// A code other than 200 only adds a toast; the hash checks below still run, so a failed
		// request can show two toasts.
		if (result.getResponseCode() != 200) {
			Toast.makeText(appContext, getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
		}

		// Example: the hash "INVALID_LOGIN" shows the invalid-login toast and saves nothing; any
		// other non-null hash counts as success and replaces the stored "goologin_hash".
		if (result.getHash() == null) {
			Toast.makeText(appContext, getString(R.string.no_response), Toast.LENGTH_LONG).show();
		} else if ((result.getHash().equals("INVALID_LOGIN")) 
				|| (result.getHash().equals("MISSING_PARAMS"))) {
			Toast.makeText(appContext, getString(R.string.invalid_login), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(appContext, getString(R.string.login_success), Toast.LENGTH_SHORT).show();
			new Prefs(appContext).setString("goologin_hash", result.getHash());
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			// The layout is inflated with a null root; its username and password fields are given
			// to LoginListener together with the activity.
			LayoutInflater inflater = (LayoutInflater) getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View accountView = inflater.inflate(R.layout.goo_login, null);
			final EditText userText = 
					(EditText) accountView.findViewById(R.id.username);
			final EditText passText = 
					(EditText) accountView.findViewById(R.id.password);

			new DialogBuilder(this)
			.setTitle(R.string.goo_login)
			.setView(accountView)
			.setNegativeButton(R.string.cancel, new CancelLoginListener(this))
			.setPositiveButton(R.string.login, 
					new LoginListener(this, userText, passText))
			.show();

			return true;
		case 2:
			// Check-login and logout both go through a new GooAccountManager, with listeners bound
			// to this activity.
			new GooAccountManager(appContext).checkLogin(
					new CheckLoginListener(this));

			return true;
		case 4:
			new GooAccountManager(appContext).logout(
					new LogoutListener(this));

			return true;
		case 3:
			new com.valdaza.rebooter.RebootDialog(appContext).show();

			return true;
		case 5:
			// Opens the sponsor page in whatever app handles a VIEW intent for that URI.
			startActivity(new Intent("android.intent.action.VIEW", 
					Uri.parse("http://goo.im/sponsor-info")));

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * The activity keeps nothing from the loader's result, so there is nothing to release on
	 * reset.
	 */
	@Override
	public void onLoaderReset(Loader<LoginResult> arg0) {}
}
