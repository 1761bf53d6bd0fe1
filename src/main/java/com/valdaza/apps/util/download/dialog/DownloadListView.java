/*
 * Shows active downloads and completed download records in one list, each group under a text
 * header. reloadDownloads starts a DownloadLoaderThread with this view, and rebuildItems flattens
 * activeDownloads and completedDownloads into ITEMS and notifies the adapter. The adapter picks a
 * row layout from the class of each item. A broadcast receiver for the five download actions is
 * registered on construction and again by refresh, and stopListening unregisters it. Item clicks
 * go to DownloadItemClickListener.
 */
package com.valdaza.apps.util.download.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.util.download.DownloadDatabase;
import com.valdaza.apps.util.download.DownloadDatabase.DownloadRecord;
import com.valdaza.apps.util.download.DownloadInfo;
import com.valdaza.apps.util.file.FileIcons.FileIconResolver;
import com.valdaza.apps.util.file.FileType;
import com.valdaza.apps.util.file.FileUtils;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.library.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DownloadListView extends ViewContext {
	
	/**
	 * Static, so every instance and its adapter read the same list. It mixes String headers with
	 * DownloadInfo and DownloadRecord rows in display order.
	 */
	static final List<Object> ITEMS = new ArrayList<Object>();

	DownloadAdapter adapter;
	DownloadDatabase downloadManager;
	private ListView listView;
	List<DownloadRecord> completedDownloads = new ArrayList<DownloadRecord>();
	List<DownloadInfo> activeDownloads = new ArrayList<DownloadInfo>();
	private BroadcastReceiver receiver = new DownloadStatusReceiver(this);
	
	public DownloadListView(Context context, ViewGroup parent) {
		super(context, parent);
		listView = new ListView(context);
		downloadManager = new DownloadDatabase(context);
		adapter = new DownloadAdapter();
		getRootView2().addView(listView);
		registerDownloadReceiver();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new DownloadItemClickListener(this));
	}
	
	public void clearItems() {
		ITEMS.clear();
	}
	
	/**
	 * Pairs with registerDownloadReceiver; the receiver stays registered on the context until this
	 * is called.
	 */
	public void stopListening() {
		context.unregisterReceiver(receiver);
	}
	
	/**
	 * Registers the receiver again before reloading, for use after stopListening.
	 */
	public void refresh() {
		registerDownloadReceiver();
		reloadDownloads();
	}
	
	public void reloadDownloads() {
		new DownloadLoaderThread(this).start();
	}
	
	/**
	 * Headers appear only for non-empty groups, so ITEMS looks like [DOWNLOADING, a, COMPLETED, b,
	 * c] or just [COMPLETED, b]. When both groups are empty, a dialog says so and
	 * EmptyListCloseListener handles its close button.
	 */
	final void rebuildItems() {
		ITEMS.clear();
		if (!activeDownloads.isEmpty()) {
			ITEMS.add("DOWNLOADING");
			ITEMS.addAll(activeDownloads);
		}
		if (!completedDownloads.isEmpty()) {
			ITEMS.add("COMPLETED");
			ITEMS.addAll(completedDownloads);
		}
		if (ITEMS.isEmpty()) {
			new DialogBuilder(getContext())
				.setTitle2("Download List")
				.setIconRes(R.drawable.ic_action_download)
				.setMessage("There are no current or saved downloads.")
				.setPositiveButton(R.string.db_close, new EmptyListCloseListener(this))
				.show();
		}
		// Runs even when the list is empty, so stale rows are dropped.
		adapter.notifyDataSetChanged();
	}
	
	private void registerDownloadReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.valdaza.apps.DOWNLOAD_STARTED");
		filter.addAction("com.valdaza.apps.DOWNLOAD_CANCELLED");
		filter.addAction("com.valdaza.apps.DOWNLOAD_ERROR");
		filter.addAction("com.valdaza.apps.DOWNLOAD_FINISHED");
		filter.addAction("com.valdaza.apps.DOWNLOAD_UPDATED");
		context.registerReceiver(receiver, filter);
	}

	class DownloadAdapter extends BaseAdapter {
		
		protected Typeface bodyFont, captionFont;
		protected LayoutInflater inflater = LayoutInflater.from(context);
		
		public DownloadAdapter() {
			AssetManager assets = context.getAssets();
			bodyFont = FontUtils.getRobotoRegular(assets);
			captionFont = FontUtils.getRobotoLight(assets);
		}
		
		@Override
		public int getCount() {
			return ITEMS.size();
		}
		
		@Override
		public Object getItem(int position) {
			return ITEMS.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			// The id is the item's hashCode, not its position.
			return getItem(position).hashCode();
		}
		
		@Override
		public View getView(int position, View view, ViewGroup parent) {
			Object item = getItem(position);
			// 2 is a download row, 1 is a section header
			int rowType = (item instanceof DownloadRecord || item instanceof DownloadInfo) ? 2 : 1;
			Object viewHolder = null;
			// The row type is stored as the view id, so a recycled view is reused only for the
			// same type. A header view, id 1, offered for a download row, type 2, is inflated
			// anew.
			if (view == null || view.getId() != rowType) {
				switch (rowType) {
					case 2:
						view = inflater.inflate(R.layout.rummy__list_item_download, null);
						DownloadViewHolder holder = new DownloadViewHolder();
						holder.icon = (ImageView) view.findViewById(R.id.icon);
						holder.websiteIcon = (ImageView) view.findViewById(R.id.website_icon);
						holder.filename = (TextView) view.findViewById(R.id.filename);
						holder.date = (TextView) view.findViewById(R.id.date);
						holder.site = (TextView) view.findViewById(R.id.site);
						holder.info = (TextView) view.findViewById(R.id.info);
						viewHolder = holder;
						break;
					case 1:
						view = inflater.inflate(R.layout.rummy__pinned_section_header_holo, null);
						SectionHeaderHolder headerHolder = new SectionHeaderHolder();
						headerHolder.headerText = (TextView) view.findViewById(R.id.section_header_text);
						viewHolder = headerHolder;
						break;
					default:
						return null;
				}
				view.setId(rowType);
				view.setTag(viewHolder);
			} else {
				viewHolder = view.getTag();
			}
			if (viewHolder instanceof DownloadViewHolder) {
				DownloadViewHolder holder = (DownloadViewHolder) viewHolder;
				if (item instanceof DownloadRecord) {
					DownloadRecord record = (DownloadRecord) item;
					String imageUrl = FileIconResolver.getIconUrl(new File(record.dlPath));
					FileType fileType = FileType.fromExtension(record.dlPath);
					if (fileType == FileType.Image) {
						imageUrl = "file://" + record.dlPath;
					}
					// For an APK the archive is parsed and its source paths are set so that
					// loadIcon reads the app icon from the file. Any failure, including a null
					// PackageInfo, falls back to the Picasso icon.
					if (fileType == FileType.AndroidApp) {
						try {
							PackageManager manager = context.getPackageManager();
							PackageInfo info = manager.getPackageArchiveInfo(record.dlPath, 0);
							info.applicationInfo.sourceDir = record.dlPath;
							info.applicationInfo.publicSourceDir = record.dlPath;
							Drawable icon = info.applicationInfo.loadIcon(manager);
							holder.icon.setImageDrawable(icon);
						} catch (Exception e) {
							Picasso.with(context).load(imageUrl).resizeDimen(R.dimen.rummy__download_image, R.dimen.rummy__download_image).centerCrop().into(holder.icon);
						}
					} else {
						Picasso.with(context).load(imageUrl).resizeDimen(R.dimen.rummy__download_image, R.dimen.rummy__download_image).centerCrop().into(holder.icon);
					}
					String site = DownloadInfo.parseHost(record.url);
					// The site icon comes from the host's /favicon.ico with a transparent
					// placeholder; the view is hidden only if the Picasso call itself throws.
					String siteIconUrl = "http://" + site + "/favicon.ico";
					try {
						Picasso.with(context).load(siteIconUrl).placeholder(R.drawable.trans).into(holder.websiteIcon);
						holder.websiteIcon.setVisibility(View.VISIBLE);
					} catch (Exception e) {
						holder.websiteIcon.setVisibility(View.GONE);
					}
					String siteShort = site.replaceFirst("www.", "");
					// Hosts longer than 25 characters become their first 22 plus "...", 25 in all;
					// a 30-character host keeps 22 of its characters.
					if (siteShort != null && siteShort.length() > 25) {
						siteShort = siteShort.substring(0, 22) + "...";
					}
					String filename = record.name;
					holder.filename.setText(filename);
					// Completed rows show when the download ended, formatted with DATE_FORMATS[6].
					holder.date.setText(new SimpleDateFormat(FileUtils.DATE_FORMATS[6]).format(new Date(record.endTime)));
					holder.site.setText(siteShort);
					// The info line shows the size in bold, then the saved path in small text.
					holder.info.setText(Html.fromHtml("<strong>" + FileUtils.formatSize(record.length) + "</strong>  <small>" + record.dlPath + "</small>"));
				} else if (item instanceof DownloadInfo) {
					DownloadInfo info = (DownloadInfo) item;
					String imageUrl = FileIconResolver.getIconUrl(new File(info.dlPath));
					FileType fileType = FileType.fromExtension(info.getFileName());
					if (fileType == FileType.Image) {
						// Active image downloads preview from the remote URL instead of the local
						// path.
						imageUrl = info.url;
					}
					Picasso.with(context).load(imageUrl).resizeDimen(R.dimen.rummy__download_image, R.dimen.rummy__download_image).centerCrop().into(holder.icon);
					String site = info.getHost();
					String siteIconUrl = "http://" + site + "/favicon.ico";
					try {
						Picasso.with(context).load(siteIconUrl).placeholder(R.drawable.trans).into(holder.websiteIcon);
						holder.websiteIcon.setVisibility(View.VISIBLE);
					} catch (Exception e) {
						holder.websiteIcon.setVisibility(View.GONE);
					}
					String siteShort = site.replaceFirst("www.", "");
					if (siteShort != null && siteShort.length() > 25) {
						siteShort = siteShort.substring(0, 22) + "...";
					}
					String filename = info.getName();
					holder.filename.setText(filename);
					// For active rows the date field shows progress and time remaining instead of
					// a date.
					holder.date.setText(Html.fromHtml("<small><em>" + info.getProgressText() + "</em></small>, <strong>" + info.getTimeRemainingText() + "</strong>"));
					holder.site.setText(siteShort);
					holder.info.setText(info.dlPath);
				}
				holder.site.setTypeface(bodyFont);
				holder.date.setTypeface(captionFont);
			} else if (viewHolder instanceof SectionHeaderHolder && item instanceof String) {
				SectionHeaderHolder holder = (SectionHeaderHolder) viewHolder;
				holder.headerText.setText((String) item);
				holder.headerText.setTypeface(bodyFont);
				view.setEnabled(false);
				view.setClickable(false);
			}
			return view;
		}
		
		/**
		 * Caches a download row's child views in the view's tag, so rebinding skips findViewById.
		 */
		class DownloadViewHolder {
			TextView filename, date, site, info;
			ImageView icon, websiteIcon;
		}

		class SectionHeaderHolder {
			TextView headerText;
		}
		
	}
	
}
