/*
 * Base panel that shows a vertical list of apps, persists whether the panel is collapsed, and
 * supplies an adapter for an app picker grid. loadApps starts AppInfoLoadThread, which fills
 * ignoredApps and posts a task that calls populateList to rebuild listLayout. The collapsed flag
 * is stored in prefs under collapseKey and is read by restoreCollapsedState and written by
 * collapse and expand. Subclasses must assign listLayout, addButton, overflowButton and
 * overflowIcon before calling any method that touches them.
 */
package com.valdaza.apps.task.manager.minfree;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdaza.apps.app.manager.icons.ImageCache;
import com.valdaza.apps.task.manager.AppResources;
import com.valdaza.apps.task.manager.util.TaskManagerSettings;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ViewContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AppListView extends ViewContext {
	
	/**
	 * Backs AppAdapter, the picker grid. It is kept separate from ignoredApps, which holds only
	 * the rows drawn in the panel.
	 */
	protected List<AppEntry> apps = new ArrayList<AppEntry>();
	protected List<AppEntry> ignoredApps = new ArrayList<AppEntry>();
	
	protected LinearLayout listLayout;
	protected RelativeLayout addButton;
	protected RelativeLayout overflowButton;
	protected ImageView overflowIcon;
	
	protected TaskManagerSettings prefs;
	protected Typeface descTypeface;
	protected Typeface titleTypeface;
	
	/**
	 * Key of the collapsed flag in prefs; subclasses override it before restoreCollapsedState so
	 * that each panel keeps its own state.
	 */
	protected String collapseKey = "collapse_view";
	
	protected String emptyTitle;
	protected String emptyMessage;
	
	protected interface AppActionListener {
		public void onAction(View view, AppEntry entry);
	}
	
	/**
	 * Receives row clicks through AppItemClickListener; it may stay null, in which case clicks do
	 * nothing.
	 */
	protected AppActionListener actionListener;
	
	public AppListView(Context context, ViewGroup view) {
		super(context, view);
		prefs = new TaskManagerSettings(context);
		AssetManager assets = context.getAssets();
		descTypeface = FontUtils.getRobotoLight(assets);
		titleTypeface = FontUtils.getRobotoRegular(assets);
	}
	
	protected void setActionListener(AppActionListener actionListener) {
		this.actionListener = actionListener;
	}
	
	protected void setAddClickListener(View.OnClickListener onClick) {
		addButton.setOnClickListener(onClick);
	}
	
	
	protected void setOverflowClickListener(View.OnClickListener onClick) {
		overflowButton.setOnClickListener(onClick);
	}

	/**
	 * Only the collapsed case needs work: if the flag is false or unset, the views keep whatever
	 * visibility the layout gave them.
	 */
	protected void restoreCollapsedState() {
		if (prefs.getBoolean(collapseKey, false)) {
			overflowIcon.setImageResource(AppResources.DrawableIds.ic_action_expand);
			listLayout.setVisibility(View.GONE);
			addButton.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Returns at once; the rows change later, after the worker thread finishes and the refresh is
	 * posted.
	 */
	public void loadApps(List<String> packageNames) {
		new AppInfoLoadThread(this, packageNames).start();
	}

	
	/**
	 * Inner class so that it can reach the owner's package manager and resources. Icon and label
	 * are loaded lazily and cached per entry, and checked marks the entry as selected in the
	 * picker grid.
	 */
	protected class AppEntry {
		
		public ApplicationInfo info;
		public boolean checked;
		
		private Drawable icon;
		private String label;
		
		public AppEntry(ApplicationInfo appInfo) {
			this(appInfo, false);
		}
		
		
		public AppEntry(ApplicationInfo appInfo, boolean checked) {
			info = appInfo;
			this.checked = checked;
		}
		
		
		public Drawable getIcon() {
			if (icon == null) {
				// Checks the shared ImageCache by package name first, then loads from the package
				// manager and stores the result in the cache.
				icon = ImageCache.getInstance().getDrawable(getResources2(), info.packageName);
				if (icon == null) {
					try {
						icon = info.loadIcon(getPackageManager2());
						ImageCache.getInstance().putDrawable(info.packageName, icon);
					} catch (OutOfMemoryError e) {
						// When loading runs out of memory, the default app icon is used; it is not
						// put in the cache, so a later entry for the same package tries loading
						// again.
						icon = getResources2().getDrawable(AppResources.DrawableIds.sym_def_app_icon);
					}
				}
			}
			return icon;
		}
		
		
		public String getLabel() {
			if (label == null) {
				label = info.loadLabel(getPackageManager2()).toString();
			}
			return label;
		}
		
		
		/**
		 * True when the FLAG_SYSTEM bit is set in the application flags.
		 */
		public boolean isSystemApp() {
			return ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
		}
	}
	
	
	protected static final Comparator<AppEntry> labelComparator = new AppLabelComparator();
	
	/**
	 * Clears listLayout and rebuilds it from the sorted ignoredApps. If the list is empty, a title
	 * and message are shown instead; otherwise there is one clickable row per app with a divider
	 * between rows. Sizes are converted from dp to pixels once, before the loop.
	 */
	protected void populateList() {
		listLayout.removeAllViews();
		// Sorts ignoredApps in place, so later index-based reads of the list see label order.
		Collections.sort(ignoredApps, labelComparator);
		
		final int textPadding = (int) dipToPixels(20,context);
		final int topPadding = (int) dipToPixels(2, context);
		final int bottomPadding = (int) dipToPixels(2, context);
		final int leftPadding = (int) dipToPixels(12,context);
		final int btnSize = (int) dipToPixels(30, context);
		final int size = ignoredApps.size();
		
		
		if (size == 0) {
			TextView emTitle = new TextView(context);
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params1.setMargins(0, (int) dipToPixels(15, context), 0, 0);
			emTitle.setLayoutParams(params1);
			emTitle.setGravity(Gravity.CENTER_HORIZONTAL);
			emTitle.setText(emptyTitle);
			emTitle.setTypeface(titleTypeface);
			emTitle.setTextSize(18);
			this.listLayout.addView(emTitle);

			TextView emMessage = new TextView(context);
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			int margin = (int) dipToPixels(2, context);
			// The negative top margin of 2dp pulls the message up toward the title, and the equal
			// bottom margin leaves space below it.
			params2.setMargins(0, -margin, 0, margin);
			emMessage.setLayoutParams(params2);
			emMessage.setGravity(Gravity.CENTER_HORIZONTAL);
			emMessage.setText(emptyMessage);
			emMessage.setTypeface(descTypeface);
			emMessage.setTextSize(16);
			this.listLayout.addView(emMessage);
		}
		
		for (int i = 0; i < size; i++) {
			AppEntry item = ignoredApps.get(i);
			
			LinearLayout itemWrapper = new LinearLayout(context);
			LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
		            LinearLayout.LayoutParams.WRAP_CONTENT);

			itemWrapper.setLayoutParams(infoParams);
			itemWrapper.setClickable(true);
			itemWrapper.setBackgroundResource(AppResources.DrawableIds.list_selector_holo_dark);
			itemWrapper.setOrientation(LinearLayout.HORIZONTAL);
			// Each row's listener captures its own entry, so a click reports the app of that row
			// even after the list is sorted.
			itemWrapper.setOnClickListener(new AppItemClickListener(this, item));
			
			ImageView icon = new ImageView(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(btnSize, btnSize);
			params.leftMargin = textPadding;
			params.topMargin = topPadding;
			params.bottomMargin = bottomPadding;
			params.gravity = Gravity.CENTER_VERTICAL;
			icon.setLayoutParams(params);
			icon.setImageDrawable(item.getIcon());
			
			TextView name = new TextView(context);
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params2.gravity = Gravity.CENTER_VERTICAL;
			params2.leftMargin = leftPadding;
			name.setLayoutParams(params2);
			name.setSingleLine(true);
			name.setText(item.getLabel());
			name.setTextSize(18);
			name.setTypeface(titleTypeface);
			
			itemWrapper.addView(icon);
			itemWrapper.addView(name);
			
			this.listLayout.addView(itemWrapper);
			// Dividers go only between rows: with 3 apps, dividers follow rows 0 and 1 and none
			// follows the last row.
			if (i < (size - 1)) {
				addDivider();
			}
		}
	}
	
	
	/**
	 * Appends a 1 pixel tall, full-width line to listLayout, inset 8dp on the left and 10dp on the
	 * right.
	 */
	protected void addDivider() {
		LinearLayout divider = new LinearLayout(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
		params.setMargins(dpToPx(8), 0, dpToPx(10), 0);
		divider.setLayoutParams(params);
		divider.setBackgroundColor(getColor2(AppResources.ColorIds.holo));
		listLayout.addView(divider);
	}
	
	
	/**
	 * Adapter over apps that recycles item views through a ViewHolder stored in each view's tag,
	 * so findViewById runs only when a view is first inflated.
	 */
	protected class AppAdapter extends BaseAdapter {
		
		private LayoutInflater inflater = LayoutInflater.from(getContext());
		
		@Override
		public Object getItem(int position) {
			return getEntry(position);
		}

		public AppAdapter() {}

		@Override
		public int getCount() {
			return apps.size();
		}

		public AppEntry getEntry(int position) {
			return apps.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is the entry's identity hash, so it follows the object rather than its
			// position.
			return apps.get(position).hashCode();
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			ViewHolder holder;

			if (view == null) {
				holder = new ViewHolder();
				// Inflated with a null parent, so the grid supplies the layout params when it adds
				// the view.
				view = inflater.inflate(AppResources.LayoutIds.gv_item_simple_app, null);
				holder.nameView = (TextView) view.findViewById(AppResources.ViewIds.app_name);
				holder.iconView= (ImageView) view.findViewById(AppResources.ViewIds.icon);
				holder.checkView = (ImageView) view.findViewById(AppResources.ViewIds.checkmark_icon);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			final AppEntry entry = getEntry(position);
			holder.nameView.setText(entry.getLabel());
			holder.iconView.setImageDrawable(entry.getIcon());
			
			// Both branches set the background and the checkmark, so a recycled view never keeps
			// the state of the entry it showed before.
			if (entry.checked) {
				view.setBackgroundResource(AppResources.DrawableIds.list_checked);
				holder.checkView.setVisibility(View.VISIBLE);
			} else {
				view.setBackgroundColor(Color.TRANSPARENT);
				holder.checkView.setVisibility(View.GONE);
			}
			return view;
		}

		private class ViewHolder {
			private TextView nameView;
			private ImageView iconView;
			private ImageView checkView;
		}
	}
	
	
	/**
	 * Saves the collapsed flag and hides the add button at once. The disappear animation runs only
	 * if the list is still showing, and CollapseAnimationListener sets the list to GONE when the
	 * animation ends.
	 */
	protected void collapse() {
		prefs.setBoolean(collapseKey, true);
		addButton.setVisibility(View.GONE);
		overflowIcon.setImageResource(AppResources.DrawableIds.ic_action_expand);
		if (listLayout.getVisibility() != View.GONE) {
			Animation disappear = AnimationUtils.loadAnimation(context, AppResources.AnimIds.disappear);
			disappear.setAnimationListener(new CollapseAnimationListener(this));
			listLayout.startAnimation(disappear);
		}
	}
	
	
	protected void expand() {
		prefs.setBoolean(collapseKey, false);
		// Skipped when the list is already visible, so repeated calls do not replay the animation.
		// The list is made visible before the animation starts so that the animation can be seen.
		if (listLayout.getVisibility() != View.VISIBLE) {
			overflowIcon.setImageResource(AppResources.DrawableIds.abs__ic_menu_moreoverflow_holo_dark);
			addButton.setVisibility(View.VISIBLE);
			listLayout.setVisibility(View.VISIBLE);
			Animation appear = AnimationUtils.loadAnimation(context, AppResources.AnimIds.appear);
			listLayout.startAnimation(appear);
			addButton.startAnimation(appear);
		}
	}
	
	
	/**
	 * Lowercases the whole string, then uppercases the first letter at the start and the first
	 * letter after each whitespace, '.' or apostrophe. For example, "IGNORE LIST" becomes "Ignore
	 * List" and "don't" becomes "Don'T". Non-letters before a letter do not count, so "3rd"
	 * becomes "3Rd". A null argument throws NullPointerException.
	 */
	public static String capitalizeWords(String str) {
	    char[] chArray = str.toLowerCase().toCharArray();
	    boolean foundSpace = false;
	    for(int i = 0; i < chArray.length; i++) {
	        if(!foundSpace && Character.isLetter(chArray[i])) {
	            chArray[i] = Character.toUpperCase(chArray[i]);
	            foundSpace = true;
	        } else {
	            if(Character.isWhitespace(chArray[i]) || chArray[i] == '.' || chArray[i] == '\'')
	                foundSpace = false;
	        }
	    }
	    return String.valueOf(chArray);
	}
}
