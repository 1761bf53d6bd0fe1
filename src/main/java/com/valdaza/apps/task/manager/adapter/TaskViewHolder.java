/*
 * Builds one item view for the layout mode that is current when the holder is made, then fills it
 * with a task's data on each bind. The constructor inflates that mode's layout and looks up only
 * the subviews it contains. It then tags the view with the holder and sets the view's id to the
 * mode's hash, which TaskAdapter.getView checks before reuse. bind applies the fonts, then calls
 * the routine for the mode, which sets the background and name colour, label, icon, indicators,
 * checkmark, click handling and size texts. Icons that are not cached yet are loaded by
 * IconLoaderThread and set later by IconUpdater.
 */
package com.valdaza.apps.task.manager.adapter;

import android.app.ActivityManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdaza.apps.task.manager.AppResources;
import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.ProcessInfo;
import com.valdaza.apps.task.manager.util.TaskSorter;
import com.valdaza.apps.util.fonts.FontUtils;

public class TaskViewHolder {
	TaskAdapter adapter;
	Task task;
	private View itemView;
	private RelativeLayout iconPlaceholder;
	private TextView versionView;
	ImageView icon;
	private TextView nameView;
	private ImageView checkmark;
	private ImageView runningIndicator;
	private ImageView backupIndicator;
	private TextView lastModifiedView;
	private TextView apkSizeView;
	public TaskViewHolder(TaskAdapter forAdapter) {
		adapter = forAdapter;
		// Fields a layout does not look up stay null. In Simple_Grid, for example, versionView,
		// runningIndicator, backupIndicator, lastModifiedView and apkSizeView are all null, so
		// bindSimpleGrid must avoid the routines that use them.
		switch (adapter.getOptions().layout) {
		case Simple_List:
			itemView = adapter.getInflater().inflate(
					AppResources.LayoutIds.lv_item_simple_app, null);
			versionView = (TextView) itemView
					.findViewById(AppResources.ViewIds.app_version);
			runningIndicator = (ImageView) itemView
					.findViewById(AppResources.ViewIds.app_running_indicator);
			backupIndicator = (ImageView) itemView
					.findViewById(AppResources.ViewIds.backup_indicator);
			break;
		case Detailed_List:
			itemView = adapter.getInflater().inflate(
					AppResources.LayoutIds.lv_item_detailed_app, null);
			versionView = (TextView) itemView
					.findViewById(AppResources.ViewIds.app_version);
			lastModifiedView = (TextView) itemView
					.findViewById(AppResources.ViewIds.last_modified_date);
			apkSizeView = (TextView) itemView
					.findViewById(AppResources.ViewIds.apk_size);
			runningIndicator = (ImageView) itemView
					.findViewById(AppResources.ViewIds.app_running_indicator);
			backupIndicator = (ImageView) itemView
					.findViewById(AppResources.ViewIds.backup_indicator);
			break;
		case Simple_Grid:
			itemView = adapter.getInflater().inflate(
					AppResources.LayoutIds.gv_item_simple_app, null);
			break;
		case Detailed_Grid:
			itemView = adapter.getInflater().inflate(
					AppResources.LayoutIds.gv_item_detailed_app, null);
			versionView = (TextView) itemView
					.findViewById(AppResources.ViewIds.app_version);
			apkSizeView = (TextView) itemView
					.findViewById(AppResources.ViewIds.apk_size);
			runningIndicator = (ImageView) itemView
					.findViewById(AppResources.ViewIds.app_running_indicator);
			backupIndicator = (ImageView) itemView
					.findViewById(AppResources.ViewIds.backup_indicator);
			break;
		}
		// These four views are looked up for every mode, so every item layout has to contain them.
		iconPlaceholder = (RelativeLayout) itemView
				.findViewById(AppResources.ViewIds.icon_placeholder);
		icon = (ImageView) itemView.findViewById(AppResources.ViewIds.icon);
		nameView = (TextView) itemView.findViewById(AppResources.ViewIds.app_name);
		checkmark = (ImageView) itemView
				.findViewById(AppResources.ViewIds.checkmark_icon);
		// The id ties the view to this mode for TaskAdapter's reuse check. The tag lets getView
		// get this holder back from a recycled view.
		itemView.setId(adapter.getOptions().layout.hashCode());
		itemView.setTag(this);
	}
	public View getView() {
		return itemView;
	}
	public void setTask(Task t) {
		task = t;
	}
	private void applyBackground() {
		// A selected task gets a checked background whatever the sort mode. The name colour is not
		// set on this path, so it keeps the value from the view's previous bind.
		if (task.selected) {
			if (adapter.getOptions().background == DisplayOptions.Background.Gradient) {
				itemView.setBackgroundResource(AppResources.DrawableIds.panel_background_holo);
			} else {
				itemView.setBackgroundResource(AppResources.DrawableIds.list_checked);
			}
		} else {
			// With a transparent background, status is shown through the name's text colour, not
			// through the background.
			if (adapter.getOptions().background == DisplayOptions.Background.Transparent) {
				// Only Detailed_Grid gets a border, matched to the theme. The other modes are
				// cleared to colour 0, which is fully transparent.
				if (adapter.getOptions().layout == DisplayOptions.ViewMode.Detailed_Grid) {
					if (adapter.getOptions().theme == DisplayOptions.Theme.Light_Theme) {
						itemView.setBackgroundResource(AppResources.DrawableIds.border);
					} else {
						itemView.setBackgroundResource(AppResources.DrawableIds.border_black);
					}
				} else
					itemView.setBackgroundColor(0);
				// With highlighting off, the name uses the theme's main text colour whatever the
				// status.
				if (adapter.getOptions().highlightStatus == false) {
					if (adapter.getOptions().theme == DisplayOptions.Theme.Light_Theme) {
						nameView.setTextColor(adapter.getOwner().getResources2()
								.getColor(AppResources.ColorIds.textview_main_light_theme));
					} else {
						nameView.setTextColor(adapter.getOwner().getResources2()
								.getColor(AppResources.ColorIds.textview_main_dark_theme));
					}
				} else {
					// The status that colours the name follows the owner's sort mode, just as
					// updateSubtitle does. Name, RSS and PSS sorts use the plain theme colour.
					// Under an OOM sort, for example, a HIDDEN_APPLICATION name turns light blue.
					switch(adapter.getOwner().getSortMode()) {
					case NAME_ASCENDING:
					case NAME_DESCENDING:
					case RSS_SIZE_ASCENDING:
					case RSS_SIZE_DESCENDING:
					case PSS_SIZE_ASCENDING:
					case PSS_SIZE_DESCENDING:
						if (adapter.getOptions().theme == DisplayOptions.Theme.Light_Theme) {
						nameView.setTextColor(adapter.getOwner().getResources2()
								.getColor(AppResources.ColorIds.textview_main_light_theme));
					} else {
						nameView.setTextColor(adapter.getOwner().getResources2()
								.getColor(AppResources.ColorIds.textview_main_dark_theme));
					} 
					break;
					case OOM_GROUP_ASCENDING:
					case OOM_GROUP_DESCENDING:
						// A level with no case here leaves the colour from the previous bind.
						switch(task.getOomInfo().level) {
						case FOREGROUND_APPLICATION:
							if (adapter.getOptions().theme == DisplayOptions.Theme.Light_Theme) {
							nameView.setTextColor(adapter.getOwner().getResources2()
									.getColor(AppResources.ColorIds.textview_main_light_theme));
						} else {
							nameView.setTextColor(adapter.getOwner().getResources2()
									.getColor(AppResources.ColorIds.textview_main_dark_theme));
						}
						break;
						case VISIBLE_APPLICATION:
							nameView.setTextColor(adapter.getOwner().getResources2()
									.getColor(AppResources.ColorIds.panel_background_light_green));
							break;
						case SECONDARY_SERVER:
							nameView.setTextColor(adapter.getOwner().getResources2()
									.getColor(AppResources.ColorIds.panel_background_green));
							break;
						case HIDDEN_APPLICATION:
							nameView.setTextColor(adapter.getOwner().getResources2()
									.getColor(AppResources.ColorIds.panel_background_light_blue));
							break;
						case CONTENT_PROVIDER:
							nameView.setTextColor(adapter.getOwner().getResources2()
									.getColor(AppResources.ColorIds.panel_background_blue));
							break;
						case EMPTY_APPLICATION:
							nameView.setTextColor(adapter.getOwner().getResources2()
									.getColor(AppResources.ColorIds.panel_background_red));
							break;
						case EXCLUDED_APPLICATION:
							nameView.setTextColor(adapter.getOwner().getResources2()
									.getColor(AppResources.ColorIds.panel_background_red));
							break;
						}
						break;
					case IMPORTANCE_LEVEL_ASCENDING:
					case IMPORTANCE_LEVEL_DESCENDING:
						// Compares against the platform's RunningAppProcessInfo importance
						// constants. Any importance value with no case here leaves the name colour
						// unchanged.
						switch (task.appProcessInfo.importance) {
						case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND:
							if (adapter.getOptions().theme == DisplayOptions.Theme.Light_Theme) {
							nameView.setTextColor(adapter.getOwner().getResources2()
									.getColor(AppResources.ColorIds.textview_main_light_theme));
						} else {
							nameView.setTextColor(adapter.getOwner().getResources2()
									.getColor(AppResources.ColorIds.textview_main_dark_theme));
						}
							break;
						case ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE:
							nameView.setTextColor(adapter.getOwner().getResources2()
									.getColor(AppResources.ColorIds.panel_background_green));
							break;
						case ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE:
							nameView.setTextColor(adapter.getOwner().getResources2()
									.getColor(AppResources.ColorIds.panel_background_light_blue));
							break;
						case ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND:
							nameView.setTextColor(adapter.getOwner().getResources2()
									.getColor(AppResources.ColorIds.panel_background_blue));
							break;
						case ActivityManager.RunningAppProcessInfo.IMPORTANCE_EMPTY:
							nameView.setTextColor(adapter.getOwner().getResources2()
									.getColor(AppResources.ColorIds.panel_background_red));
							break;
						}
						break;
						// This default belongs to the sort-mode switch, so every sort not listed
						// above colours the name by task type.
						default:
							switch (task.type) {
							case Active_Application:
								if (adapter.getOptions().theme == DisplayOptions.Theme.Light_Theme) {
								nameView.setTextColor(adapter.getOwner().getResources2()
										.getColor(AppResources.ColorIds.textview_main_light_theme));
							} else {
								nameView.setTextColor(adapter.getOwner().getResources2()
										.getColor(AppResources.ColorIds.textview_main_dark_theme));
							}
								break;
							case Inactive_Application:
								nameView.setTextColor(adapter.getOwner().getResources2()
										.getColor(AppResources.ColorIds.panel_background_green));
								break;
							case Service:
								nameView.setTextColor(adapter.getOwner().getResources2()
										.getColor(AppResources.ColorIds.panel_background_blue));
								break;
							case System_Process:
								nameView.setTextColor(adapter.getOwner().getResources2()
										.getColor(AppResources.ColorIds.panel_background_red));
								break;
							} 
					}
				}
			} else {
				// With a gradient background, the name always takes the theme's main colour, and
				// status is shown by the background drawable.
				if (adapter.getOptions().theme == DisplayOptions.Theme.Light_Theme) {
					nameView.setTextColor(adapter.getOwner().getResources2()
							.getColor(AppResources.ColorIds.textview_main_light_theme));
				} else {
					nameView.setTextColor(adapter.getOwner().getResources2()
							.getColor(AppResources.ColorIds.textview_main_dark_theme));
				}
				if (adapter.getOptions().highlightStatus == false) {
					itemView
					.setBackgroundResource(AppResources.DrawableIds.item_background);
				} else {
					// Uses the same sort-mode mapping as the transparent branch, but sets
					// backgrounds in place of text colours. Foreground and active tasks get the
					// plain item background.
					switch(adapter.getOwner().getSortMode()) {
					case NAME_ASCENDING:
					case NAME_DESCENDING:
					case RSS_SIZE_ASCENDING:
					case RSS_SIZE_DESCENDING:
					case PSS_SIZE_ASCENDING:
					case PSS_SIZE_DESCENDING:
						itemView
						.setBackgroundResource(AppResources.DrawableIds.item_background);
						break;
					case OOM_GROUP_ASCENDING:
					case OOM_GROUP_DESCENDING:
						switch(task.getOomInfo().level) {
						case FOREGROUND_APPLICATION:
							itemView
							.setBackgroundResource(AppResources.DrawableIds.item_background);
							break;
						case VISIBLE_APPLICATION:
							itemView
							.setBackgroundResource(AppResources.DrawableIds.panel_background_light_green);
							break;
						case SECONDARY_SERVER:
							itemView
							.setBackgroundResource(AppResources.DrawableIds.panel_background_green);
							break;
						case HIDDEN_APPLICATION:
							itemView
							.setBackgroundResource(AppResources.DrawableIds.panel_background_light_blue);
							break;
						case CONTENT_PROVIDER:
							itemView
							.setBackgroundResource(AppResources.DrawableIds.panel_background_blue);
							break;
						case EMPTY_APPLICATION:
							itemView
							.setBackgroundResource(AppResources.DrawableIds.panel_background_red);
							break;
						case EXCLUDED_APPLICATION:
							itemView
							.setBackgroundResource(AppResources.DrawableIds.panel_background_red);
							break;
						}
						break;
					case IMPORTANCE_LEVEL_ASCENDING:
					case IMPORTANCE_LEVEL_DESCENDING:
						// Here VISIBLE maps to green, while under OOM sorting VISIBLE_APPLICATION
						// maps to light green.
						switch (task.appProcessInfo.importance) {
						case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND:
							itemView
									.setBackgroundResource(AppResources.DrawableIds.item_background);
							break;
						case ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE:
							itemView
									.setBackgroundResource(AppResources.DrawableIds.panel_background_green);
							break;
						case ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE:
							itemView
									.setBackgroundResource(AppResources.DrawableIds.panel_background_light_blue);
							break;
						case ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND:
							itemView
									.setBackgroundResource(AppResources.DrawableIds.panel_background_blue);
							break;
						case ActivityManager.RunningAppProcessInfo.IMPORTANCE_EMPTY:
							itemView
									.setBackgroundResource(AppResources.DrawableIds.panel_background_red);
							break;
						}
						break;
					// Every other sort mode shows the task type as the background.
					default:
						switch (task.type) {
						case Active_Application:
							itemView
							.setBackgroundResource(AppResources.DrawableIds.item_background);
							break;
						case Inactive_Application:
							itemView
							.setBackgroundResource(AppResources.DrawableIds.panel_background_green);
							break;
						case Service:
							itemView
							.setBackgroundResource(AppResources.DrawableIds.panel_background_blue);
							break;
						case System_Process:
							itemView
							.setBackgroundResource(AppResources.DrawableIds.panel_background_red);
							break;
						}
					}
				}
			}
		}
	}
	private void setupClickListener() {
		// In Simple_Grid with a listener set, no ItemClickListener is attached here, and the icon
		// area is made non-clickable and transparent. Every other case attaches a fresh
		// ItemClickListener on each bind.
		if (adapter.getOptions().layout == DisplayOptions.ViewMode.Simple_Grid
				&& adapter.getListener() != null) {
			iconPlaceholder.setClickable(false);
			iconPlaceholder.setBackgroundColor(0);
		} else {
			iconPlaceholder.setOnClickListener(new ItemClickListener(this));
		}
	}
	private void updateCheckmark() {
		// GONE takes the checkmark out of layout, so unselected items leave no gap for it.
		if (task.selected)
			checkmark.setVisibility(View.VISIBLE);
		else
			checkmark.setVisibility(View.GONE);
	}
	private void updateName() {
		// The label comes from the task through the owner's package manager. The icon is refreshed
		// at the same point, so every bind mode that sets the name also updates the icon.
		nameView
				.setText(task.getLabel(adapter.getOwner().getPackageManager2()));
		updateIcon();
	}
	private void updateIcon() {
		// The call with no argument returns an icon only if one is already available. On null,
		// IconLoaderThread calls getIcon(context) off the UI thread and posts the result through
		// the main handler. Until then the view keeps the drawable it last showed.
		final Drawable drawable = task.getIcon();
		if (drawable != null) {
			icon.setImageDrawable(drawable);
		} else {
			// icon not cached yet, load it in the background
			new IconLoaderThread(this).start();
		}
	}
	private void updateRunningIndicator() {
		// Shown only when the option is on, the sort is by name, PSS or RSS, and the platform is
		// FROYO (API 8) or later. Otherwise the indicator is hidden.
		if (adapter.getOptions().showRunningIndicator
				&& (adapter.getOwner().getSortMode() == TaskSorter.SortType.NAME_ASCENDING
						|| adapter.getOwner().getSortMode() == TaskSorter.SortType.NAME_DESCENDING
						|| adapter.getOwner().getSortMode() == TaskSorter.SortType.PSS_SIZE_ASCENDING
						|| adapter.getOwner().getSortMode() == TaskSorter.SortType.PSS_SIZE_DESCENDING
						|| adapter.getOwner().getSortMode() == TaskSorter.SortType.RSS_SIZE_ASCENDING
						|| adapter.getOwner().getSortMode() == TaskSorter.SortType.RSS_SIZE_DESCENDING)
				&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			runningIndicator.setVisibility(View.VISIBLE);
			// The tint follows task type with the same colours applyBackground uses in its default
			// branch. A type with no case keeps the previous tint.
			switch (task.type) {
			case Active_Application:
				if (adapter.getOptions().theme == DisplayOptions.Theme.Light_Theme) {
				runningIndicator.setColorFilter(
						adapter.getOwner().getResources2()
								.getColor(AppResources.ColorIds.textview_main_light_theme));
			} else {
				runningIndicator.setColorFilter(
						adapter.getOwner().getResources2()
								.getColor(AppResources.ColorIds.textview_main_dark_theme));
			}
				break;
			case Inactive_Application:
				runningIndicator.setColorFilter(
						adapter.getOwner().getResources2()
								.getColor(AppResources.ColorIds.panel_background_green));
				break;
			case Service:
				runningIndicator.setColorFilter(
						adapter.getOwner().getResources2()
								.getColor(AppResources.ColorIds.panel_background_blue));
				break;
			case System_Process:
				runningIndicator.setColorFilter(
						adapter.getOwner().getResources2()
								.getColor(AppResources.ColorIds.panel_background_red));
				break;
			}
		} else {
			runningIndicator.setVisibility(View.GONE);
		}
	}
	private void updateBackupIndicator() {
		// The image is set again on every bind. Visibility needs both the task's inStartupList
		// flag and the showBackupIndicator option.
		backupIndicator.setImageResource(AppResources.DrawableIds.ic_stop);
		if (task.inStartupList && adapter.getOptions().showBackupIndicator) {
			backupIndicator.setVisibility(View.VISIBLE);
		} else {
			backupIndicator.setVisibility(View.GONE);
		}
	}
	private void updateSubtitle(TextView view) {
		// Importance sorts show the importance name, OOM sorts show the level's label, and all
		// other sorts show the task type's label.
		switch (adapter.getOwner().getSortMode()) {
		case IMPORTANCE_LEVEL_ASCENDING:
		case IMPORTANCE_LEVEL_DESCENDING:
			view.setText(ProcessInfo.getImportanceName(adapter.getContext(), task.appProcessInfo.importance));
			break;
		case OOM_GROUP_ASCENDING:
		case OOM_GROUP_DESCENDING:
			view.setText(task.getOomInfo().level.getLabel(adapter.getContext()));
			break;
		default:
			view.setText(task.type.getLabel(adapter.getContext()));
		}
	}
	private void applyFonts() {
		// Runs before the per-mode routine on every bind. In modes that skip a lookup, some of
		// these views are null.
		FontUtils.applyTypeface(adapter.getLightFont(), versionView, lastModifiedView,
				apkSizeView);
		FontUtils.applyTypeface(adapter.getBoldFont(), nameView);
	}
	public void bindSimpleList() {
		// Simple lists hide the version text and show no subtitle or size.
		versionView.setVisibility(View.GONE);
		applyBackground();
		updateName();
		updateRunningIndicator();
		updateBackupIndicator();
		updateCheckmark();
		setupClickListener();
	}
	public void bindDetailedList() {
		applyBackground();
		updateName();
		updateRunningIndicator();
		updateBackupIndicator();
		updateCheckmark();
		setupClickListener();
		// In this mode lastModifiedView carries the sort-dependent subtitle and apkSizeView the
		// task's resident size.
		updateSubtitle(lastModifiedView);
		versionView.setVisibility(View.GONE);
		apkSizeView.setText(Task.formatSize(adapter.getContext(),
				task.getResident()));
	}
	public void bindSimpleGrid() {
		// Simple grid items skip the indicators, subtitle and size, because their layout has none
		// of those views.
		applyBackground();
		updateName();
		updateCheckmark();
		setupClickListener();
	}
	public void bindDetailedGrid() {
		applyBackground();
		updateName();
		updateRunningIndicator();
		updateBackupIndicator();
		updateCheckmark();
		setupClickListener();
		// Here the roles are swapped against the detailed list: apkSizeView carries the subtitle
		// and versionView the resident size.
		updateSubtitle(apkSizeView);
		versionView.setText(Task.formatSize(adapter.getContext(),
				task.getResident()));
	}
	public void bind() {
		applyFonts();
		// Dispatches on the current options.layout, which must match the mode this holder was
		// built for. TaskAdapter.getView reuses a holder only when its view id matches that
		// layout's hash.
		switch (adapter.getOptions().layout) {
		case Simple_List:
			bindSimpleList();
			break;
		case Detailed_List:
			bindDetailedList();
			break;
		case Simple_Grid:
			bindSimpleGrid();
			break;
		case Detailed_Grid:
			bindDetailedGrid();
			break;
		}
	}
}
