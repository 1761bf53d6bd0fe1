/*
 * Detail screen for one ROM chosen in RomBrowser. It takes the Rom from RomBrowser.selectedRom and
 * clears that field, shows a horizontal strip of screenshots loaded with Universal Image Loader,
 * hosts a Socialize comment view keyed by the developer name, and offers download, install,
 * homepage, donate, refresh and account actions in the options menu. Intent extras supply the
 * developer name, homepage and donate link. When there are screenshots, a static Handler posts a
 * ScreenshotScrollRunnable one second after creation.
 */
package com.valdaza.apps.rom.manager.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.valdaza.apps.Ids;
import com.valdaza.apps.Layouts;
import com.valdaza.apps.Strings;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.display.DisplayUtils;
import com.valdaza.apps.rom.manager.actions.RomDownloader;
import com.valdaza.apps.rom.manager.models.Rom;
import com.valdaza.apps.rom.manager.ui.RomBrowser;
import com.valdaza.apps.rom.manager.util.RomUtils;
import com.socialize.Socialize;
import com.socialize.UserUtils;
import com.socialize.entity.Entity;
import com.socialize.ui.comment.CommentView;
import com.socialize.ui.slider.ActionBarSliderView;

public class RomActionsActivity extends SherlockActivity {
	/**
	 * Made with the no-argument constructor when the class loads, so it is tied to the looper of
	 * the thread that loads the class.
	 */
	private static Handler handler = new Handler();
	private HorizontalScrollView scrollView; 
	private LinearLayout imageContainer;
	private String developerName;
	private String romHomepage;
	private String donateLink;
	private Rom rom;
	CommentView commentView;
	Entity entity;
	String pendingPassword;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions imageOptions;
	/**
	 * Points at the newest instance; the image loader, the downloader and the dp conversions use
	 * it.
	 */
	static Context appContext;

	final void scheduleDelayedLoad() {
		// Posts once, 1000 ms later; the runnable keeps a reference to this activity.
		handler.postDelayed(new ScreenshotScrollRunnable(this), 1000L);
	}

	// Resets the entered password and asks for it again
	static void showPasswordDialog(RomActionsActivity activity) {
		activity.pendingPassword = "";
		// The dialog's edit text starts from pendingPassword, which was just set to empty.
		new DialogBuilder(activity)
		.setTitle(Strings.password)
		.setEditText(activity.pendingPassword, new PasswordTextListener(activity))
		.setNegativeButton(Strings.cancel, new PasswordCancelListener(activity))
		.setPositiveButton(Strings.ok, new PasswordConfirmListener(activity))
		.show();
	}

	@Override
	public void onBackPressed() {
		// Back first closes a maximized comment entry slider, and finishes only when there is
		// none.
		if (commentView != null) {
			ActionBarSliderView sliderView = commentView.getCommentEntryViewSlider();
			if (sliderView != null) {
				if (sliderView.getDisplayState().equals(ActionBarSliderView.DisplayState.MAXIMIZE)) {
					sliderView.close();
					return;
				}
			}
		}
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layouts.rom_actions);
		commentView = (CommentView) findViewById(Ids.comment_view);
		scrollView = (HorizontalScrollView) findViewById(Ids.screenshot_scroller);
		imageContainer = (LinearLayout) findViewById(Ids.screenshot_container);
		Bundle bundle = getIntent().getExtras();
		developerName = bundle.getString("developer_name");
		romHomepage = bundle.getString("rom_homepage");
		donateLink = bundle.getString("donate_link");
		// The Rom is passed through a static field and cleared on read, so it must be set before
		// each start; if it is null here, rom.getName() below throws.
		rom = RomBrowser.selectedRom;
		RomBrowser.selectedRom = null;
		appContext = this;
		// The developer name serves as both the entity key and its name, so every ROM from one
		// developer shares one comment thread.
		entity = Entity.newInstance(developerName, developerName);
		commentView.setHeaderDisplayed(false);
		commentView.setEntity(entity);
		imageLoader.init(ImageLoaderConfiguration.createDefault(appContext));
		// Screenshots are cached both in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(rom.getName());
		getSupportActionBar().setIcon(RomListActivity.romIcon);
		String[] images = rom.getScreenshots().toArray(new String[0]);

		if (images == null || images.length == 0) {
			scrollView.setVisibility(View.GONE);
		} else {
			// The dp sizes are converted once before the loop and reused for every thumbnail.
			int height =  (int) DisplayUtils.dpToPx(177.0F, appContext);
			int width = (int) DisplayUtils.dpToPx(100.0F, appContext);
			int padding = (int) DisplayUtils.dpToPx(5.0F, appContext);
			int i = 0;
			for (String url : images) {
				ImageView imageView = new ImageView(this);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
				imageView.setPadding(padding, 0, padding, 0);
				imageView.setLayoutParams(layoutParams);
				imageContainer.addView(imageView);
				// i is the screenshot's index in images, so the click listener gets the full URL
				// list and knows which screenshot was tapped.
				imageView.setOnClickListener(new ScreenshotClickListener(this, images, i));
				imageLoader.displayImage(url, imageView, imageOptions,
						new ScreenshotLoadListener(this, imageView, url));
				++i;
			}
		}
		// An empty screenshot list hides the strip above and schedules no delayed scroll.
		if (images.length > 0) {
			scheduleDelayedLoad();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 1, 0, getString(Strings.download)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);

		// Download is always shown; install is shown only for a downloadable ROM that is neither
		// installed nor downloading.
		if ((rom.isDownloadable()) && (!rom.isInstalled()) && (!rom.isDownloading())) {
			menu.add(0, 2, 0, getString(Strings.install)).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		}

		if ((romHomepage != null) && (romHomepage.startsWith("http://"))) {
			menu.add(0, 3, 0, getString(Strings.homepage)).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		}

		if ((donateLink != null) && (donateLink.startsWith("http://"))) {
			menu.add(0, 4, 0, getString(Strings.donate)).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		}

		menu.add(0, 5, 0, getString(Strings.refresh)).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

		// Account settings appear only when Socialize reports that the user is signed in.
		if (Socialize.getSocialize().isAuthenticated()) {
			menu.add(0, 6, 0, getString(Strings.account_settings)).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The press is not marked as handled: after onBackPressed runs, the event still goes on to
		// super.onKeyDown.
		if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR)
				&& (keyCode == KeyEvent.KEYCODE_BACK) 
				&& (event.getRepeatCount() == 0)) {
			onBackPressed();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each listed id counts as handled; only unknown ids are passed to super.
		boolean val = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		case 1:
			new RomDownloader(appContext).download(rom);
			break;
		case 2:
			RomUtils.install(this, rom);
			break;
		case 3:
			Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(romHomepage));
			startActivity(intent);
			break;
		case 4:
			Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(donateLink));
			startActivity(intent2);
			break;
		case 5:
			commentView.reload();
			break;
		case 6:
			UserUtils.showUserSettingsForResult(this, 1347);
			break;
		default:
			val = super.onOptionsItemSelected(item);
			break;
		}
		return val;
	}
}
