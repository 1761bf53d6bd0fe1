/*
 * Drives the ROM list screen: it shows a progress animation while the shared manifest loads, then
 * turns the manifest into a flat list of String section headers, each followed by its
 * RomManifestInfo rows, with a final block of community sites. That list is rendered through
 * RomListAdapter. The manifest is static, so once it is loaded, later instances rebuild from it
 * without the loader threads. ManifestProgressThread, ManifestLoaderThread and ShowListRunnable
 * share the package-private fields here and update views only through runnables posted to handler.
 * Taps open a ROM's details or a site's share dialog, and refreshSettings rebuilds the rows when
 * stored preferences change.
 */
package com.valdaza.apps.rom.installer.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.valdaza.ads.AdManager;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.dialog.ThemedDialog.ListItem;
import com.valdaza.apps.rom.installer.activities.RomDetailsActivity;
import com.valdaza.apps.rom.installer.fragments.ManifestFragment;
import com.valdaza.apps.rom.installer.manifests.types.ManifestCollection;
import com.valdaza.apps.rom.installer.manifests.types.RomManifestInfo;
import com.valdaza.apps.rom.installer.manifests.types.RomSite;
import com.valdaza.apps.rom.installer.upgrade.PlanUpgradeView;
import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ShimmerBuilder;
import com.valdaza.apps.views.ShimmerTextView;
import com.valdaza.apps.views.SquareProgressBar;
import com.jrummyapps.res.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RomListFragment extends BaseViewHelper implements AdapterView.OnItemClickListener {
	/**
	 * Shared by all instances in the process; null until ManifestLoaderThread assigns it.
	 */
	public static ManifestCollection manifest;
	/**
	 * First visible row, saved when a ROM is opened, restored after the list is shown, and reset
	 * to 0 by pauseAds.
	 */
	public static int savedScrollPosition;

	SquareProgressBar progressBar;
	ListView romList;
	ShimmerTextView statusText;
	boolean manifestLoaded;
	int loadProgress;
	/**
	 * Mixed rows of String headers, RomManifestInfo entries and the manifest extras; built by
	 * buildItemList and read by the adapter.
	 */
	List<Object> items = new ArrayList<Object>();
	RomListAdapter adapter;

	private AdManager adManager;
	private RecoveryPrefs prefs;
	private String romKey;
	private boolean showCommunity = true;
	/**
	 * -1 leaves each section in manifest order; any other value is handed to
	 * RomManifestComparator.
	 */
	private int sortType = -1;
	/**
	 * Controls only the premium marker on featured ROM rows; whether ads show is decided
	 * separately in initViews.
	 */
	private boolean isFreeTier;

	public RomListFragment(Context context, View contentView) {
		super(context, contentView);
		initViews();
	}

	public RomListFragment(Activity activity, LayoutInflater inflater, ViewGroup container) {
		this(activity, inflater.inflate(R.layout.master_rom_list, container, false));
	}

	public void refreshSettings() {
		// romKey filters the manifest, so a changed value goes through loadRomList, which rebuilds
		// from the cached manifest or fetches it.
		String currentKey = prefs.getBuildProduct();
		if (!romKey.equals(currentKey)) {
			romKey = currentKey;
			loadRomList();
		} else {
			// check for changes
			boolean needsRefresh = false;

			// The current sortType is the default, so a missing preference counts as no change. A
			// new sort type is taken only once the manifest is loaded; before that, it is left for
			// a later call.
			int newSortType = prefs.getInt("rom_list_sort_type", sortType);
			if (newSortType != sortType && manifestLoaded) {
				sortType = newSortType;
				needsRefresh = true;
			}

			final boolean newShowCommunity = prefs.getBoolean("show_sponsored_websites", true);
			if (newShowCommunity != showCommunity) {
				showCommunity = newShowCommunity;
				needsRefresh = true;
			}

			// Rows are rebuilt in place on the existing items list, so notifying the adapter is
			// enough and no new adapter is needed.
			if (manifestLoaded && needsRefresh) {
				buildItemList();
				adapter.notifyDataSetChanged();
			}
		}
	}
	
	public void pauseAds() {
		// Leaving the screen drops the saved scroll, so the next restore goes to the top.
		savedScrollPosition = 0;
		// adManager exists only on the free tier, as set in initViews.
		if (adManager != null) {
			adManager.destroyAdView();
		}
	}

	/**
	 * Runs from the constructor, so views and preferences are ready before any load or refresh.
	 */
	protected void initViews() {
		progressBar = (SquareProgressBar) findViewById(R.id.square_progress);
		romList = (ListView) findViewById(android.R.id.list);
		statusText = (ShimmerTextView) findViewById(R.id.text);

		prefs = new RecoveryPrefs(getContext());
		romKey = prefs.getBuildProduct();
		sortType = prefs.getInt("rom_list_sort_type", -1);
		showCommunity = prefs.getBoolean("show_sponsored_websites", true);

		romList.setOnItemClickListener(this);

		// premium items are only marked on the lower plans
		switch (PlanUpgradeView.detectPlan(context)) {
		// Premium and Gold clear the marker, and Basic, Developer and Free set it; a plan matching
		// none of these leaves the field false.
		case Premium:
		case Gold:
			isFreeTier = false;
			break;
		case Basic:
		case Developer:
		case Free:
			isFreeTier = true;
		}
		if (PlanUpgradeView.isFreeTier(getContext())) {
			// Show ads
			adManager = new AdManager(getActivity(), (LinearLayout) findViewById(R.id.default_ad), R.drawable.ad);
			adManager.loadConfig();
		} else {
			// Hide the default ad
			findViewById(R.id.default_ad).setVisibility(View.GONE);
		}
	}

	public void loadRomList() {
		// With a cached manifest, the rows are built at once and shown through the same runnable
		// the loader uses.
		if (manifest != null) {
			buildItemList();
			handler.post(showListRunnable);
		} else {
			romList.setVisibility(View.GONE);
			progressBar.setImage(R.drawable.square_progress_image);
			progressBar.setColor(getColor(R.color.ics));
			progressBar.setWidth(5);
			progressBar.setProgress(0.0);
			progressBar.setVisibility(View.VISIBLE);
			// manifestLoaded and loadProgress are reset before either thread starts: a stale true
			// would stop the progress thread at once, and the loader continues counting from
			// loadProgress.
			manifestLoaded = false;
			loadProgress = 0;
			statusText.setText(R.string.loading);
			statusText.setTypeface(FontUtils.getRobotoThin(getAssets()), Typeface.BOLD);
			statusText.setTextSize(32);
			statusText.setVisibility(View.VISIBLE);
			new ShimmerBuilder().setRepeatCount(0).setDuration(1100).start(statusText);
			// Both threads run at once: one fakes progress while the other fetches, and the loader
			// ends by posting showListRunnable.
			new ManifestProgressThread(this).start();
			new ManifestLoaderThread(this).start();
		}
	}

	public void restoreScrollPosition() {
		romList.postDelayed(new ScrollToPositionRunnable(this), 100);
	}

	/**
	 * Runs on the loader thread or the UI thread. Sections are the featured, ROM and extras
	 * titles, followed by each supported ROM's upper-cased device code in first-seen order without
	 * repeats. For codes abc, XYZ, abc, the list gains ABC and then XYZ after the three titles.
	 */
	final void buildItemList() {
		items.clear();

		List<String> sections = new ArrayList<String>();
		sections.add(getString(R.string.featured));
		sections.add(getString(R.string.roms));
		sections.add(getString(R.string.extras));

		// Add the sections of the supported ROMs
		for (RomManifestInfo rom : manifest.filterSupported(romKey)) {
			String deviceCode = rom.deviceCode.toUpperCase();
			if (!sections.contains(deviceCode)) {
				sections.add(deviceCode);
			}
		}

		// Build array of items
		for (String section : sections) {
			// A section already present as a header is skipped, so it is never listed twice; a
			// section with no supported ROMs gets no header.
			if (!items.contains(section)) {
				List<RomManifestInfo> firstSection = manifest.filterSupportedIn(romKey, section);
				if (!firstSection.isEmpty()) {
					items.add(section);
					if (sortType != -1) {
						// Sorting applies to the filtered list one section at a time; headers keep
						// their order.
						Collections.sort(firstSection, new RomManifestInfo.RomManifestComparator(sortType));
					}
					for (RomManifestInfo rom : firstSection) {
						items.add(rom);
					}
				}
			}
		}

		// Add community sites
		if (showCommunity && !manifest.extras.isEmpty()) {
			// The community block always comes last and appears only when it is enabled and the
			// manifest has extras.
			items.add(getString(R.string.community));
			items.addAll(manifest.extras);
		}
	}

	/* package */void sleepMillis(long millis) {
		// An interrupt only ends the current pause early; the calling loop goes on.
		try {
			Thread.sleep(millis);
		} catch (InterruptedException ignored) {
		}
	}

	/* package */final void updateProgress(int progress) {
		// The value is stored before posting because ProgressRunnable reads the field when it
		// runs, which may skip steps if several posts pile up.
		loadProgress = progress;
		handler.post(new ProgressRunnable(this));
	}

	private void openRomDetails(RomManifestInfo info, Drawable icon) {
		// Saved before leaving, so restoreScrollPosition can return to this row.
		savedScrollPosition = romList.getFirstVisiblePosition();

		Intent romDetailsIntent = new Intent(getContext(), RomDetailsActivity.class);
		romDetailsIntent.putExtra(RomDetailsActivity.EXTRA_ROM_INFO, info);

		// Any failure to start RomDetailsActivity falls back to a ManifestFragment in content_frame.
		// That fallback requires the host to be a SlidingFragmentActivity.
		try {
			startActivity(romDetailsIntent);
		} catch (Exception e) {
			FragmentTransaction ft = ((SlidingFragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
			ft.setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit);
			ft.replace(R.id.content_frame, new ManifestFragment(info));
			ft.addToBackStack(null);
			ft.commit();
		}
	}

	private void showShareDialog(RomSite site, Drawable icon) {
		final String fbUrl = site.facebookUrl;
		final String twUrl = site.twitterUrl;
		final String gPlusUrl = site.googlePlusUrl;
		final String ytUrl = site.youtubeUrl;
		final String gPlayUrl = site.playPackage;

		// Runs before the branch below, whether or not the dialog is shown.
		final com.socialize.g.b entity = new com.socialize.g.b(site.name, site.url);
		com.socialize.s_2.a(getActivity(), entity, new ShareListener(this));

		// The YouTube URL is not part of this test, so a site whose only link is YouTube opens its
		// url directly, without a dialog.
		if (TextUtils.isEmpty(twUrl) && TextUtils.isEmpty(fbUrl) && TextUtils.isEmpty(gPlusUrl) && TextUtils.isEmpty(gPlayUrl)) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(site.url)));
		} else {
			List<ListItem> shareList = new ArrayList<ListItem>();
			Resources resources = getResources();
			// The first dialog entry is the site itself with the tapped row's icon; after it comes
			// one entry for each non-empty link, in this order.
			shareList.add(new ListItem(icon, site.name));

			if (!TextUtils.isEmpty(fbUrl)) {
				Drawable d = resources.getDrawable(R.drawable.apps_facebook);
				shareList.add(new ListItem(d, getActivity().getString(R.string.facebook)));
			}
			if (!TextUtils.isEmpty(twUrl)) {
				Drawable d = resources.getDrawable(R.drawable.apps_twitter);
				shareList.add(new ListItem(d, getActivity().getString(R.string.twitter)));
			}
			if (!TextUtils.isEmpty(gPlusUrl)) {
				Drawable d = resources.getDrawable(R.drawable.apps_googleplus);
				shareList.add(new ListItem(d, getActivity().getString(R.string.google_plus)));
			}
			if (!TextUtils.isEmpty(ytUrl)) {
				Drawable d = resources.getDrawable(R.drawable.apps_youtube_old);
				shareList.add(new ListItem(d, getActivity().getString(R.string.youtube)));
			}
			if (!TextUtils.isEmpty(gPlayUrl)) {
				Drawable d = resources.getDrawable(R.drawable.apps_googleplaystore);
				shareList.add(new ListItem(d, getActivity().getString(R.string.google_play)));
			}

			// ShareDialogClickListener gets the same list and matches the chosen entry by its
			// label.
			new DialogBuilder(context).setTitle(site.name).setSubtitle(site.description).setCanceledOnTouchOutside(true).setItems(shareList, new ShareDialogClickListener(this, shareList, site, ytUrl, gPlayUrl)).show();
		}
	}

	@Override public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Object item = adapter.getItem(position);
		// Only rows inflated from list_item_rom_manifest hold rom_icon; section headers have none.
		ImageView iv = (ImageView) v.findViewById(R.id.rom_icon);
		Drawable icon = iv == null ? null : iv.getDrawable();
		// Header rows are Strings and fall through with no action.
		if (item instanceof RomSite) {
			showShareDialog((RomSite) item, icon);
		} else if (item instanceof RomManifestInfo) {
			openRomDetails((RomManifestInfo) item, icon);
		}
	}

	class RomListAdapter extends BaseAdapter {
		protected Context context;
		protected LayoutInflater inflater;
		protected Typeface titleTypeface;
		protected Typeface bodyTypeface;

		public RomListAdapter(Context context) {
			this.context = context;
			this.inflater = LayoutInflater.from(context);
			AssetManager assets = context.getAssets();
			this.titleTypeface = FontUtils.getRobotoRegular(assets);
			this.bodyTypeface = FontUtils.getRobotoLight(assets);
		}

		@Override public int getCount() {
			return items.size();
		}

		@Override public Object getItem(int position) {
			return items.get(position);
		}

		@Override public long getItemId(int position) {
			// Derived from the item's hashCode, so two equal items share an id.
			return getItem(position).hashCode();
		}

		/**
		 * 0 marks ROM and site rows and 1 marks headers; any other item also gets 0, which keeps
		 * every value below getViewTypeCount's 2.
		 */
		@Override public int getItemViewType(int position) {
			Object item = getItem(position);
			if (item instanceof RomManifestInfo || item instanceof RomSite) {
				return 0;
			} else if (item instanceof String) {
				return 1;
			}
			return 0;
		}

		@Override public int getViewTypeCount() {
			return 2;
		}

		@Override public View getView(int position, View convertView, ViewGroup parent) {
			View v = null;
			try {
				Object item = getItem(position);
				// type holds a layout resource id, not the 0/1 view type; it stays 0 for an
				// unknown item, which returns null below.
				int type = 0;

				if (item instanceof RomManifestInfo || item instanceof RomSite) {
					type = R.layout.list_item_rom_manifest;
				} else if (item instanceof String) {
					type = R.layout.pinned_section_header_holo;
				}

				Object tag = null;
				// A recycled view is reused only if its id, set to its layout id when inflated,
				// matches; otherwise a fresh view and holder are made.
				if (convertView == null || convertView.getId() != type) {
					// inflate the layout according to the view type
					if (type == R.layout.list_item_rom_manifest) {
						v = inflater.inflate(R.layout.list_item_rom_manifest, null);
						RomItemHolder holder = new RomItemHolder();
						holder.icon = (ImageView) v.findViewById(R.id.rom_icon);
						holder.name = (TextView) v.findViewById(R.id.rom_name);
						holder.info = (TextView) v.findViewById(R.id.rom_info);
						holder.premiumIndicator = (TextView) v.findViewById(R.id.premium_indicator);
						tag = holder;
					} else if (type == R.layout.pinned_section_header_holo) {
						v = inflater.inflate(R.layout.pinned_section_header_holo, null);
						SectionHeaderHolder holder = new SectionHeaderHolder();
						holder.headerText = (TextView) v.findViewById(R.id.section_header_text);
						tag = holder;
					} else {
						return null; // this shouldn't happen
					}

					v.setId(type); // identifies the view type later on
					v.setTag(tag); // store the holder with the view
				} else {
					v = convertView; // the views have the same type so reuse them
					tag = convertView.getTag(); // use the tag for faster lookup
				}

				if (item instanceof RomManifestInfo) {
					RomItemHolder holder = (RomItemHolder) tag;
					final RomManifestInfo rom = (RomManifestInfo) item;
					// Without an author value, the default icon is set directly; otherwise Picasso
					// loads the icon from that value, with the default as placeholder.
					if (TextUtils.isEmpty(rom.author)) {
						holder.icon.setImageResource(R.drawable.default_rom_icon);
					} else {
						Picasso.with(context).load(rom.author).placeholder(R.drawable.default_rom_icon).into(holder.icon);
					}
					if (TextUtils.isEmpty(rom.version)) {
						holder.info.setVisibility(View.GONE);
					} else {
						// Html.fromHtml treats raw newlines as spaces, so they become <br> to keep
						// the line breaks.
						String info = rom.version.replaceAll("\n", "<br>");
						holder.info.setText(Html.fromHtml(info));
						holder.info.setVisibility(View.VISIBLE);
					}
					// The layout may lack the indicator, so it is null-checked; it shows only for
					// featured ROMs on a free-tier plan.
					if (holder.premiumIndicator != null) {
						holder.premiumIndicator.setVisibility(rom.featured && isFreeTier ? View.VISIBLE : View.GONE);
					}
					holder.name.setText(rom.romTitle);
					holder.name.setTypeface(titleTypeface);
					holder.info.setTypeface(bodyTypeface);
				} else if (item instanceof RomSite) {
					RomItemHolder holder = (RomItemHolder) tag;
					// Hidden for sites because a recycled view may still show it from a ROM row.
					if (holder.premiumIndicator != null) {
						holder.premiumIndicator.setVisibility(View.GONE);
					}
					final RomSite site = (RomSite) item;
					if (TextUtils.isEmpty(site.iconUrl)) {
						holder.icon.setImageResource(R.drawable.default_rom_icon);
					} else {
						Picasso.with(context).load(site.iconUrl).placeholder(R.drawable.default_rom_icon).into(holder.icon);
					}
					if (TextUtils.isEmpty(site.description)) {
						holder.info.setVisibility(View.GONE);
					} else {
						String info = site.description.replaceAll("\n", "<br>");
						holder.info.setText(Html.fromHtml(info));
						holder.info.setVisibility(View.VISIBLE);
					}
					holder.name.setText(site.name);
					holder.name.setTypeface(titleTypeface);
					holder.info.setTypeface(bodyTypeface);
				} else if (item instanceof String) {
					SectionHeaderHolder holder = (SectionHeaderHolder) tag;
					holder.headerText.setText(((String) item).toUpperCase());
					holder.headerText.setTypeface(titleTypeface);
				}
			} catch (Exception e) {
				v = null;
			}
			return v;
		}

		class SectionHeaderHolder {
			TextView headerText;
		}

		class RomItemHolder {
			ImageView icon;
			TextView name;
			TextView info;
			TextView premiumIndicator;
		}
	}

	/**
	 * One instance is shared by loadRomList and ManifestLoaderThread for showing the list.
	 */
	Runnable showListRunnable = new ShowListRunnable(this);
}
