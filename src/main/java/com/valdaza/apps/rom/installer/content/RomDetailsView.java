/*
 * Controller for the ROM details screen. bindManifest stores the manifest info, finds views, sets
 * up the action bar, and starts background work for the description, the manifests and the icon.
 * ManifestLoaderThread2 fills romManifest and extraManifest. On the UI thread, populateRoms then
 * builds the grouped list of ROMs and apps, and loadSocialMedia builds the developer site icons.
 * Screenshots are drawn once from the current list and again if the manifest thread fills that
 * list. Taps on items come back into launchOrMarket, showRomMenu, downloadRom and openLink through
 * separate listener classes.
 */
package com.valdaza.apps.rom.installer.content;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.squareup.picasso.Picasso;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.quickaction.ActionMenu;
import com.valdaza.apps.quickaction.QuickActionItem;
import com.valdaza.apps.quickaction.QuickActionPopup;
import com.valdaza.apps.rom.installer.activities.RomInstallerActivity;
import com.valdaza.apps.rom.installer.activities.RomDetailsActivity;
import com.valdaza.apps.rom.installer.manifests.types.MarketApp;
import com.valdaza.apps.rom.installer.manifests.types.RomCategory;
import com.valdaza.apps.rom.installer.manifests.types.RomDetails;
import com.valdaza.apps.rom.installer.manifests.types.RomManifestInfo;
import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.util.helpers.AppUtils;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.app.R;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RomDetailsView extends BaseViewHelper {
	
	/**
	 * Set in bindManifest before any loader starts. The background threads read it, and
	 * ManifestLoaderThread2 may replace its excludedDevices list.
	 */
	RomManifestInfo manifestInfo;
	
	/**
	 * Null until ManifestLoaderThread2 assigns it from its own thread. populateRoms and the site
	 * getters read it afterwards.
	 */
	RomCategory romManifest;
	
	/**
	 * Optional second manifest whose backup items and partitions, when present, replace those of
	 * romManifest.
	 */
	RomCategory extraManifest;
	
	ProgressBar screenshotsProgress;
	
	/**
	 * Layout to hold proposed roms list items.
	 */
	LinearLayout romsLayout;
	
	/**
	 * Fixed display order of the developer site icons. Each name must match a case in getSiteInfo,
	 * otherwise it yields no icon.
	 */
	private static final String[] siteNames = new String[] {
		"Homepage", "Facebook", "Twitter", "Google+", "Github", "Donate"
	};
	
	private LinearLayout screenshotsLayout;
	
	HorizontalScrollView screenshotsScroll;
	
	private RecoveryPrefs romScanner;
	
	private LayoutInflater inflater;
	
	/**
	 * Build product from RecoveryPrefs, matched against each ROM through supportsDevice in
	 * populateRoms.
	 */
	private String deviceKey;
	
	/**
	 * Static, so one icon is shared by every instance until clearCachedIcon resets it.
	 */
	public static Drawable cachedIcon;
	
	public RomDetailsView(Activity activity) {
		this(activity, ViewContext.getContentRootView(activity));
	}
	
	public RomDetailsView(Activity activity, LayoutInflater inflater, ViewGroup root) {
		// Inflated without attaching to root; the inflated layout becomes this helper's root view.
		this(activity, (ViewGroup) inflater.inflate(R.layout.rom_details, root, false));
	}
	
	public RomDetailsView(Context context, ViewGroup root) {
		super(context, root);
	}
	
	public void clearCachedIcon() {
		// After this, the next setupActionBar starts a loader thread instead of reusing the icon.
		RomDetailsView.cachedIcon = null;
	}
	
	private void findViews() {
		screenshotsScroll = (HorizontalScrollView) findViewById(R.id.hsv_screenshots);
		screenshotsProgress = (ProgressBar) findViewById(R.id.pbar_screenshots);
		screenshotsLayout = (LinearLayout) findViewById(R.id.screenshots);
		romsLayout = (LinearLayout) findViewById(R.id.ll_roms);
	}
	
	public void bindManifest(RomManifestInfo romManifest) {
		manifestInfo = romManifest;
		
		// The inflater and deviceKey must be set before loadManifests, because the populateRoms
		// callback uses both.
		inflater = LayoutInflater.from(getContext());
		romScanner = new RecoveryPrefs(getContext());
		deviceKey = romScanner.getBuildProduct();
		
		// Views must be found before loadScreenshots, which uses the screenshot views directly.
		findViews();
		setupActionBar();
		// Shows only what manifestInfo already lists; ManifestLoaderThread2 runs this again if it
		// fills an empty list.
		loadScreenshots();
		loadDescription();
		loadManifests();
		new RomHeaderBinder(getContext(), getView()).bind(manifestInfo.getHeaderTitle(), manifestInfo.getHeaderSubtitle());
		
		// Load custom normal font into specified TextViews
		Typeface normalFont = FontUtils.getRobotoLight(getAssets());
		// Applies the light font only to the three section title views.
		FontUtils.applyTypeface((ViewGroup) getView(), normalFont,
				R.id.description_title,
				R.id.downloads_title,
				R.id.developer_websites_title);
	}
	
	/**
	 * Starts a {@link ManifestLoaderThread2} that loads the ROM manifests in the
	 * background and then populates the ROM list and the developer sites on the
	 * UI thread.
	 */
	protected void loadManifests() {
		new ManifestLoaderThread2(this).start();
	}

	/**
	 * Populates the proposed ROMs section.
	 */
	final void populateRoms() {
		// ROMs and apps to show
		List<Object> items = new ArrayList<>();
		// Categories of contents (headers)
		List<String> categories = new ArrayList<>();
		// Category -> Number of items with that category
		Map<String, Integer> categoryPositionCountMap = new HashMap<>();
		
		// Custom fonts
		Typeface textLight = FontUtils.getRobotoLight(getAssets());
		Typeface textRegular = FontUtils.getRobotoRegular(getAssets());
		
		// Add the extra apps, except this app itself
		if (romManifest.extras != null) {
			// Apps are grouped under their category, and this app's own package is skipped so it
			// never lists itself.
			for (MarketApp app : romManifest.extras) {
				if (!app.packageName.equals(getContext().getPackageName())) {
					items.add(app);
					if (!categories.contains(app.category)) categories.add(app.category);
				}
			}
		}

		Iterator<RomDetails> iterateROMs = romManifest.roms.iterator();
		while (iterateROMs.hasNext()) {
			RomDetails romDetails = iterateROMs.next();
			
			// Only ROMs that support this device are listed, grouped under their checksum value.
			// Categories keep first-seen order, with apps before ROMs.
			if (romDetails.supportsDevice(deviceKey)) {
				items.add(romDetails);
				if (!categories.contains(romDetails.checksum)) categories.add(romDetails.checksum);
			}
		}
		
		// Count the number of items per category and
		// store in categoryPositionCountMap
		for (String categoryName : categories) {
			// Totals are counted up front so the More button decision, made at the fifth row,
			// already knows the category's size.
			int count = 0;
			for (Object item : items) {
				if (item instanceof RomDetails) {
					if (((RomDetails) item).checksum.equals(categoryName)) count++;
				} else if (item instanceof MarketApp) {
					if (((MarketApp) item).category.equals(categoryName)) count++;
				}
			}
			categoryPositionCountMap.put(categoryName, count);
		}
		
		// Add the items of each category, only the first five are visible
		for (String category : categories) {
			addSectionHeader(category);
			int roms = 0;

			// Each category scans the whole item list, which keeps items in their original order
			// within the group.
			for (int i = 0; i < items.size(); i++) {
				Object item = items.get(i);

				int itemCount = categoryPositionCountMap.get(category);
				String id = null;
				String name = null;
				String description = null;
				String iconUrl = null;

				// For ROMs, the row text comes from baseUrl and the icon URL from description.
				if (item instanceof RomDetails) {
					id = ((RomDetails) item).checksum;
					name = ((RomDetails) item).title;
					description = ((RomDetails) item).baseUrl;
					iconUrl = ((RomDetails) item).description;
				} else if (item instanceof MarketApp) {
					id = ((MarketApp) item).category;
					name = ((MarketApp) item).title;
					description = ((MarketApp) item).description;
					iconUrl = ((MarketApp) item).iconUrl;
				}

				if (category.equals(id)) {
					View v = inflater.inflate(R.layout.list_item_rom_file, romsLayout, false);
					RelativeLayout button = (RelativeLayout) v.findViewById(R.id.button);
					LinearLayout overflow = (LinearLayout) v.findViewById(R.id.rom_overflow);
					TextView nameView = (TextView) v.findViewById(R.id.rom_name);
					TextView infoView = (TextView) v.findViewById(R.id.rom_info);
					ImageView iconView = (ImageView) v.findViewById(R.id.icon);

					nameView.setText(name);
					infoView.setText(Html.fromHtml(description.replaceAll("\n", "<br>")));

					// The icon view is made visible only when an icon URL exists; the placeholder
					// shows while the image loads.
					if (!TextUtils.isEmpty(iconUrl)) {
						Picasso.with(context).
								load(iconUrl).
								placeholder(R.drawable.default_rom_icon).
								into(iconView);
						iconView.setVisibility(View.VISIBLE);
					}

					nameView.setTypeface(textLight);
					infoView.setTypeface(textRegular);

					overflow.setVisibility(View.GONE);

					// The listener gets the raw item, which may be a RomDetails or a MarketApp,
					// together with its name view.
					button.setOnClickListener(new ItemClickListener(this, item, nameView));

					// Set alternating colored backgrounds
					int color = roms % 2 == 0 ? 0xFF191919 : 0xFF1D1D1D;
					v.setBackgroundColor(color);

					// Add the item to the list
					romsLayout.addView(v);

					// Example: a category with 7 items shows rows 0 to 4, places the More button
					// after the fifth row, and adds rows 5 and 6 hidden. With exactly 5 items, no
					// button is added.
					if (roms == 4) {
						if (itemCount > 5) addMoreButton();
					}

					if (roms > 4) v.setVisibility(View.GONE);

					// Update variables
					++roms;
				}
			}
		}

		// Reached only after every category has been added.
		findViewById(R.id.pbar_roms).setVisibility(View.GONE);
	}

	/**
	 * Opens the app's first link if it has one, else launches the app
	 * if it is installed, else opens its market page.
	 *
	 * @param item
	 *            the app to open
	 */
	void launchOrMarket(MarketApp item) {
		Intent intent = null;
		
		// Use the launch intent if the app is installed
		try {
			// Any exception from the package manager leaves intent null, so the market fallback
			// applies.
			intent = context.getPackageManager()
					.getLaunchIntentForPackage(item.packageName);
		} catch (Exception ignored) {}
		
		// A first link replaces any launch intent found above.
		if (item.links != null && !item.links.isEmpty()) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.links.get(0)));
		}
		
		if (intent == null) {
			intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + item.packageName));
		}
		
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// When no activity handles the intent, a 5-second alert Crouton inside this view names
			// the app.
			Crouton enough = Crouton.makeText(getActivity(),
					"Error launching any activity for "
							+ item.title, Style.ALERT, (ViewGroup) getView());
			enough.setConfiguration(new Configuration.Builder().setDuration(5000).build());
			enough.show();
		}
	}
	
	private void addSectionHeader(String header) {
		View v = inflater.inflate(R.layout.pinned_section_header_holo, romsLayout, false);
		TextView tv = (TextView) v.findViewById(R.id.section_header_text);
		// The header is upper-cased, and the text and divider share the same half-transparent
		// grey.
		tv.setText(header.toUpperCase());
		tv.setTextColor(0x888A8A8A);
		v.findViewById(R.id.section_header_divider).setBackgroundColor(0x888A8A8A);
		romsLayout.addView(v);
	}

	private void addMoreButton() {	
		TextView tv = new TextView(context);
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Sizes are dp converted by toPixels: a 4 dp bottom margin and a minimum height of 45 dp.
		lParams.setMargins(0, 0, 0, toPixels(4));
		tv.setLayoutParams(lParams);
		tv.setMinHeight(toPixels(45));
		tv.setGravity(Gravity.CENTER);
		tv.setTextSize(24);
		tv.setTypeface(FontUtils.getRobotoLight(getAssets()));
		tv.setClickable(true);
		tv.setText(R.string.more);
		tv.setBackgroundResource(R.drawable.list_selector_holo_dark);
		
		romsLayout.addView(tv);
		// Added directly after the fifth row of its category; the listener receives this view.
		tv.setOnClickListener(new RemoveViewClickListener(this));
	}
	
	/**
	 * Shows a progress dialog and starts a background thread for the ROM.
	 * 
	 * @param config
	 *            RomDetails object for specific ROM
	 */
	void downloadRom(RomDetails config) {
		final ThemedDialog progress = new ThemedDialog
				.DialogBuilder(getContext(), ThemedDialog.themeIcs)
				.setHorizontalMessage(getString(R.string.please_wait))
				.show();
		// The dialog is handed to DescriptionLoader, which runs on its own thread.
		new DescriptionLoader(this, config, progress).start();
	}
	
	void showRomMenu(final RomDetails rom, View anchor) {
		// The install-or-download title and the delete entry depend on whether this resolved file
		// already exists.
		File file = new File(rom.resolveDestination(rom.selectRandomMirror()));
		ActionMenu quickActions = new QuickActionPopup(context, 0);
		QuickActionItem installRomItem = new QuickActionItem();
		installRomItem.setIconRes(R.drawable.ic_slide_download_rom);
		installRomItem.setTitleRes(file.exists() ? R.string.install : R.string.download);
		quickActions.addItem(installRomItem);
		
		// Entries are conditional, so positions vary. The order is download or install, then
		// screenshots if the ROM has extra files, then details, then delete if the file exists,
		// then changelog if category is set. RomActionListener receives rom and file to act on the
		// choice.
		if (rom.getExtraFiles().size() > 0) {
			QuickActionItem galleryItem = new QuickActionItem();
			galleryItem.setIconRes(R.drawable.ic_action_picture_blue);
			galleryItem.setTitleRes(R.string.screenshots);
			quickActions.addItem(galleryItem);
		}
		
		QuickActionItem viewInfoItem = new QuickActionItem();
		viewInfoItem.setIconRes(R.drawable.ic_action_info_blue);
		viewInfoItem.setTitleRes(R.string.details);
		quickActions.addItem(viewInfoItem);
		
		if (file.exists()) {
			QuickActionItem deleteItem = new QuickActionItem();
			deleteItem.setIconRes(R.drawable.ic_action_trash_blue);
			deleteItem.setTitleRes(R.string.delete);
			quickActions.addItem(deleteItem);
		}

		if (!TextUtils.isEmpty(rom.category)) {
			QuickActionItem changelogItem = new QuickActionItem();
			changelogItem.setIconRes(R.drawable.ic_action_info);
			changelogItem.setIconTint(getColor(R.color.ics));
			changelogItem.setTitleRes(R.string.changelog);
			quickActions.addItem(changelogItem);
		}

		quickActions.setActionListener(new RomActionListener(this, rom, file));
		quickActions.show(anchor);
	}

	protected void setupActionBar() {
		// Only these two host activities are configured; any other host gets no action bar
		// changes.
		if (getActivity() instanceof RomInstallerActivity) {
			RomInstallerActivity hostActivity = (RomInstallerActivity) getActivity();
			ActionBar supportBar = hostActivity.getSupportActionBar();
			supportBar.setDisplayUseLogoEnabled(false);
			supportBar.setDisplayShowTitleEnabled(true);
			supportBar.setTitle(manifestInfo.romTitle);
			supportBar.setHomeButtonEnabled(true);
			supportBar.setDisplayHomeAsUpEnabled(false);
			// Side menu sliding is turned off while the details are shown in the installer
			// activity.
			hostActivity.getSlidingMenu().setSlidingEnabled(false);

			// The static cachedIcon avoids another load. Otherwise a loader thread is started with
			// the bar.
			if (cachedIcon != null) {
				supportBar.setIcon(cachedIcon);
			} else {
				new RomIconLoader(this, supportBar).start();
			}
		} else if (getActivity() instanceof RomDetailsActivity) {
			ActionBar supportBar = ((RomDetailsActivity) getActivity()).getSupportActionBar();
			supportBar.setDisplayHomeAsUpEnabled(true);
			supportBar.setHomeButtonEnabled(true);

			if (cachedIcon != null) {
				supportBar.setIcon(cachedIcon);
			} else {
				new FallbackIconLoader(this, supportBar).start();
			}
		}
	}

	protected void loadScreenshots() {
		// excludedDevices is read here as a list of image URLs, one per screenshot.
		if (manifestInfo.excludedDevices == null ||
				manifestInfo.excludedDevices.isEmpty()) {
			screenshotsScroll.setVisibility(View.GONE);
		} else {
			screenshotsScroll.setVisibility(View.VISIBLE);
			screenshotsProgress.setVisibility(View.VISIBLE);
			// Clearing first lets this run twice, once from bindManifest and once from
			// ScreenshotsUpdater, without duplicating images.
			screenshotsLayout.removeAllViews();
			
			int sidePadding = (int) ViewContext.dipToPixels(3, getContext());
			int topPadding = (int) ViewContext.dipToPixels(1, getContext());
			
			int screenshots = manifestInfo.excludedDevices.size();

			for (int i = 0; i < screenshots; i++) {
				ImageView newScreenshot = new ImageView(getContext());
				newScreenshot.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				newScreenshot.setAdjustViewBounds(true);
				LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

				// Don't add left padding for first item and no right padding for last item
				if (i == 0) {
					newScreenshot.setPadding(0, topPadding, sidePadding, topPadding);
				} else if (i == screenshots - 1) {
					newScreenshot.setPadding(sidePadding, topPadding, 0, topPadding);
				} else {
					newScreenshot.setPadding(sidePadding, topPadding, sidePadding, topPadding);
				}

				lParams.gravity = Gravity.CENTER_VERTICAL;
				newScreenshot.setLayoutParams(lParams);
				newScreenshot.setBackgroundResource(R.drawable.list_selector_holo_dark);
				newScreenshot.setClickable(true);

				screenshotsLayout.addView(newScreenshot);

				// Load image and set onClick listener for displaying it
				newScreenshot.setOnClickListener(new ScreenshotClickListener(this, i));
				
				Picasso.with(getContext()).load(manifestInfo.excludedDevices.get(i)).into(newScreenshot);
			}

			// Posted to run 250 ms after the image loads are started.
			screenshotsProgress.postDelayed(new HideProgressRunnable(this), 250);
		}
	}

	protected void loadDescription() {
		new DescriptionLoaderThread(this).start();
	}
	
	void openLink(String link) {
		// Facebook links go through FacebookPageResolver on a thread only when the Facebook app is
		// installed. Other links open with ACTION_VIEW, and a failure to start the activity is
		// ignored.
		if (link.contains("facebook") && AppUtils.isPackageInstalled(context, "com.facebook.katana")) {
			new FacebookPageResolver(this, link).start();
		} else {
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
			} catch (Exception ignored) {}
		}
	}

	protected void loadSocialMedia() {
		LinearLayout commonSites = (LinearLayout) findViewById(R.id.ll_social_sites);
		LinearLayout devSites = (LinearLayout) findViewById(R.id.ll_dev_sites);

		// Cleared first so repeated calls do not stack icons.
		devSites.removeAllViews();

		int padding = ViewContext.dpToPx(getContext(), 4);
		int iconWidth = ViewContext.dpToPx(getContext(), 48);
		int size = 0;
		for (String siteName : siteNames) {
			String[] siteInfo = getSiteInfo(siteName);
			// A null result means the site lacks a link or icon, and it is skipped without a row.
			if (siteInfo != null) {
				String link = siteInfo[0];
				String iconUrl = siteInfo[1];
				LinearLayout listItem = new LinearLayout(getContext());
				ImageView icon = new ImageView(getContext());
				icon.setPadding(padding, padding, padding, padding);
				listItem.setOrientation(LinearLayout.HORIZONTAL);
				listItem.setBackgroundResource(R.drawable.list_selector_holo_dark);
				listItem.setClickable(true);
				listItem.setOnClickListener(new OpenLinkClickListener(this, link));
				listItem.addView(icon);
				devSites.addView(listItem);
				
				Picasso.with(getContext())
						.load(iconUrl)
						.resize(iconWidth, iconWidth)
						.centerCrop()
						.into(icon);
				++size;
			}
		}

		// The common sites section is hidden when no site produced a row, or when it was
		// INVISIBLE; otherwise it is shown.
		if (size <= 0 || commonSites.getVisibility() == View.INVISIBLE) {
			if (commonSites.getVisibility() != View.GONE) commonSites.setVisibility(View.GONE);
		} else {
			commonSites.setVisibility(View.VISIBLE);
		}
	}

	public String[] getSiteInfo(String type) {
		String link = null;
		String iconUrl = null;

		switch (type) {
		case "Homepage":
			link = getHomepage();
			// Homepage takes its icon URL from manifestInfo.author. The other types use a fixed
			// image path named after the type, such as Twitter.png.
			iconUrl = manifestInfo.author;
			break;
		case "Facebook":
			link = getFacebook();
			iconUrl = "http://manifests.example/android/ROM/manifests/images/" + type + ".png";
			break;
		case "Twitter":
			link = getTwitter();
			iconUrl = "http://manifests.example/android/ROM/manifests/images/" + type + ".png";
			break;
		case "Google+":
			link = getGooglePlus();
			iconUrl = "http://manifests.example/android/ROM/manifests/images/" + type + ".png";
			break;
		case "Github":
			link = getGithub();
			iconUrl = "http://manifests.example/android/ROM/manifests/images/" + type + ".png";
			break;
		case "Donate":
			link = getDonate();
			iconUrl = "http://manifests.example/android/ROM/manifests/images/" + type + ".png";
			break;
		}

		// A site needs both a link and an icon URL. An unknown type leaves both null and also
		// returns null.
		if (link == null || iconUrl == null || TextUtils.isEmpty(link) || TextUtils.isEmpty(iconUrl)) return null;
		String[] siteInfo = {link, iconUrl};
		return siteInfo;
	}

	public String getHomepage() {
		// Like the five getters below, this prefers a romManifest field and falls back to a
		// manifestInfo field. Before ManifestLoaderThread2 sets romManifest, only the fallback
		// applies.
		if (romManifest != null && !TextUtils.isEmpty(romManifest.title)) {
			return romManifest.title; 
		}
		if (manifestInfo != null && !TextUtils.isEmpty(manifestInfo.downloadUrl)) {
			return manifestInfo.downloadUrl; 
		}
		return null;
	}

	public String getFacebook() {
		if (romManifest != null && !TextUtils.isEmpty(romManifest.author)) {
			return romManifest.author; 
		}
		if (manifestInfo != null && !TextUtils.isEmpty(manifestInfo.mirrorUrl)) {
			return manifestInfo.mirrorUrl; 
		}
		return null;
	}

	public String getTwitter() {
		if (romManifest != null && !TextUtils.isEmpty(romManifest.summary)) {
			return romManifest.summary; 
		}
		if (manifestInfo != null && !TextUtils.isEmpty(manifestInfo.changelogUrl)) {
			return manifestInfo.changelogUrl; 
		}
		return null;
	}

	public String getGooglePlus() {
		if (romManifest != null && !TextUtils.isEmpty(romManifest.website)) {
			return romManifest.website; 
		}
		if (manifestInfo != null && !TextUtils.isEmpty(manifestInfo.donateUrl)) {
			return manifestInfo.donateUrl; 
		}
		return null;
	}

	public String getGithub() {
		if (romManifest != null && !TextUtils.isEmpty(romManifest.category)) {
			return romManifest.category; 
		}
		if (manifestInfo != null && !TextUtils.isEmpty(manifestInfo.website)) {
			return manifestInfo.website; 
		}
		return null;
	}

	public String getDonate() {
		if (romManifest != null && !TextUtils.isEmpty(romManifest.iconUrl)) {
			return romManifest.iconUrl; 
		}
		if (manifestInfo != null && !TextUtils.isEmpty(manifestInfo.notes)) {
			return manifestInfo.notes; 
		}
		return null;
	}
}
