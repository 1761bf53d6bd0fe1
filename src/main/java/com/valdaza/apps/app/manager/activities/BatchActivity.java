/*
 * Shows batch operations in two levels. A sliding side menu lists nine categories such as backup,
 * restore, uninstall and freeze. The main list shows the actions of the chosen category, each with
 * a count of the apps it applies to. The chosen category is kept as its string resource id and is
 * first read from the "last_selected_batch_option" preference. Tapping an action that has apps
 * passes that app list and the action's id to BatchListActivity, then finishes this screen.
 * Non-pro users are sent to the support page instead.
 */
package com.valdaza.apps.app.manager.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.a.d;
import com.valdaza.apps.app.manager.actions2.AppActionDispatcher.ActionIdGroups;
import com.valdaza.apps.app.manager.actions2.AppActionDispatcher.ActionLabelIds;
import com.valdaza.apps.app.manager.actions2.AppActionDispatcher.AppListSelector;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.filter.AppManagerHelper;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.util.helpers.Prefs;
import com.valdaza.apps.views.ListGridContainer;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.resources.AppResources;

import java.util.ArrayList;
import java.util.List;

public class BatchActivity extends d {

	/**
	 * Shared by all instances; it only posts the delayed reveal of the root view from onCreate.
	 */
	private final static Handler handler = new Handler();
	/**
	 * Static so the static nested BatchOptionsView adapter can reach them. They are loaded in
	 * onCreate, before any row is bound.
	 */
	private static Typeface titleTypeface, countTypeface, nameTypeface;
	/**
	 * Row i pairs a title string id (column 0) with an icon (column 1), and it matches row i of
	 * batchOptionFilters. Both tables must keep the same order and length.
	 */
	private final static int[][] batchOptionEntries = {
		{ AppResources.StringIds.btn_backup, AppResources.Drawable2.ic_action_archive }, 
		{ AppResources.StringIds.title_cloud_backups, AppResources.Drawable2.ic_action_cloud },
		{ AppResources.StringIds.btn_restore, AppResources.Drawable2.ic_action_install_apk }, 
		{ AppResources.StringIds.btn_uninstall, AppResources.Drawable2.ic_action_remove },
		{ AppResources.StringIds.tb_delete, AppResources.Drawable2.ic_action_delete }, 
		{ AppResources.StringIds.tb_move, AppResources.Drawable2.ic_action_phone }, 
		{ AppResources.StringIds.btn_freeze, AppResources.Drawable2.ic_action_freeze },
		{ AppResources.StringIds.btn_clear_data, AppResources.Drawable2.ic_action_stop}, 
		{ AppResources.StringIds.btn_google_play, AppResources.Drawable2.ic_action_google_play }};

	/**
	 * The action-id groups shown in the main list for each side-menu category, in the same order
	 * as batchOptionEntries.
	 */
	private final static int[][] batchOptionFilters = {
		ActionIdGroups.backupIds,
		ActionIdGroups.syncIds,
		ActionIdGroups.restoreIds,
		ActionIdGroups.uninstallIds,
		ActionIdGroups.deleteBackupIds,
		ActionIdGroups.moveIds,
		ActionIdGroups.freezeIds,
		ActionIdGroups.wipeDataIds,
		ActionIdGroups.googlePlayIds};

	private int selectedOption;
	Prefs settings;
	BatchOptionsView optionList;
	/**
	 * One slot per category, filled by createBehindView in table order.
	 */
	View[] rowViews = new View[batchOptionEntries.length];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		settings = new Prefs(this);
		// The saved value is a title string id, not an index. When nothing is saved it defaults to
		// the first entry, backup.
		selectedOption = settings.getInt("last_selected_batch_option",
				batchOptionEntries[0][0]);
		titleTypeface = FontUtils.getRobotoLight(getAssets());
		nameTypeface = FontUtils.getRobotoRegular(getAssets());
		countTypeface = FontUtils.getRobotoThin(getAssets());
		setContentView(AppResources.LayoutIds.lv_main);
		setupSlidingMenu();

		ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content).getRootView();
		// The whole window stays hidden until a ShowViewRunnable is run with this root view, which
		// is posted 100 ms later below.
		rootView.setVisibility(View.INVISIBLE);

		// Maps the saved title id to its filter group by position. For example, btn_restore
		// matches row 2 and gives restoreIds. An id that matches no row leaves the backup group.
		int[] filterIds = ActionIdGroups.backupIds;
		for (int i = 0; i < batchOptionEntries.length; i++) {
			if (selectedOption == batchOptionEntries[i][0]) {
				filterIds = BatchActivity.batchOptionFilters[i];
				break;
			}
		}
		optionList = new BatchOptionsView(this);
		optionList.setOptionIds(filterIds);
		AppManagerHelper.checkPackage(this, "premium_app_batch_operations");
		handler.postDelayed(new ShowViewRunnable(this, rootView), 100);
	}
	
	/** Recounts the apps of each shown option. */
	void refresh() {
		optionList.adapter.notifyDataSetChanged();
	}

	/**
	 * Consumes the menu key by returning true, so the default menu handling does not run for it.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			b();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				b();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	private void setupSlidingMenu() {
		SlidingMenu sm = a();

		ActionBar ab = getSupportActionBar();
		setBehindContentView(createBehindView());
		a(true);
		sm.setMode(SlidingMenu.LEFT);
		sm.setSecondaryShadowDrawable(AppResources.Drawable2.shadowright);
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		sm	.setShadowWidthRes(AppResources.Dimen.shadow_width);
		sm	.setShadowDrawable(AppResources.Drawable2.shadow);
		sm	.setBehindOffsetRes(AppResources.Dimen.actionbar_home_width);
		sm	.setBehindScrollScale(0.25f);

		ab.setDisplayHomeAsUpEnabled(true);
		a(false);
	}

	/**
	 * Builds the side menu as a scrolling column with one inflated row per category, each followed
	 * by a 1 dp divider. The row matching the saved option starts selected with a blue-tinted
	 * icon. Each row gets a click listener that carries its views, its filter group and its title
	 * id.
	 */
	private View createBehindView() {
		// One density-independent pixel converted to pixels, used as the divider height.
		final int dividerHeight = ViewContext.dpToPx(getBaseContext(), 1.0F);
		LinearLayout container = new LinearLayout(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		container.setOrientation(LinearLayout.VERTICAL);
		container.setLayoutParams(lp);
		container.setBackgroundResource(AppResources.Drawable2.bg_stripes_dark_drawable);

		ScrollView sv = new ScrollView(this);
		sv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		sv.setVerticalScrollBarEnabled(false);
		sv.setBackgroundColor(0xff1c1c1c);
		
		LinearLayout rowContainer = new LinearLayout(this);
		rowContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		rowContainer.setOrientation(LinearLayout.VERTICAL);
		
		container.addView(sv);
		sv.addView(rowContainer);
		for (int i = 0; i < batchOptionEntries.length; i++) {
			View row = View.inflate(this, AppResources.LayoutIds.batch_item_row, null);
			ImageView icon = (ImageView) row.findViewById(AppResources.ViewIds.icon);
			TextView title = (TextView) row.findViewById(AppResources.ViewIds.title);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dividerHeight);
			int stringId = batchOptionEntries[i][0];
			int drawableId = batchOptionEntries[i][1];
			final int[] filterIds = batchOptionFilters[i];
			rowViews[i] = row;
			row.setClickable(true);
			row.setBackgroundResource(AppResources.Drawable2.btn_slide);
			icon.setImageResource(drawableId);
			title.setText(stringId);
			title.setTypeface(titleTypeface);
			View divider = new View(this);
			divider.setBackgroundColor(0xff171616);
			divider.setLayoutParams(params);
			rowContainer.addView(row);
			rowContainer.addView(divider);

			if (stringId == selectedOption) {
				row.setSelected(true);
				icon.setColorFilter(0xff0099cc);
			}

			row.setOnClickListener(new BatchOptionClickListener(this, row, icon, filterIds, stringId));
		}
		return container;
	}

	/**
	 * Static nested, so it reaches the activity only through the inherited context and
	 * getActivity(), and the typefaces through static fields.
	 */
	static class BatchOptionsView extends ListGridContainer
			implements AdapterView.OnItemClickListener {
		/**
		 * Field initializers run after the superclass constructor returns, so the inherited
		 * context is already set here. The adapter also exists before the constructor body
		 * attaches it to listView.
		 */
		private AppListSelector				appLoader	= new AppListSelector(context);
		/**
		 * Action title ids for the current category; each one is both the row label and the key
		 * used to load its app list.
		 */
		private List<Integer>				optionIds	= new ArrayList<Integer>();
		private OptionAdapter				adapter		= new OptionAdapter();

		class OptionAdapter extends BaseAdapter {
			private LayoutInflater inflater;

			public OptionAdapter() {
				inflater = LayoutInflater.from(context);
			}

			@Override
			public int getCount() {
				return optionIds.size();
			}

			@Override
			public Object getItem(int pos) {
				return optionIds.get(pos);
			}

			@Override
			public long getItemId(int pos) {
				// The hash of an Integer is its own value, so the item id equals the string id.
				return optionIds.get(pos).hashCode();
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder holder;
				if (convertView == null) {
					holder = new ViewHolder();
					convertView = inflater.inflate(AppResources.LayoutIds.batch_option_row, null);
					holder.nameView = (TextView) convertView.findViewById(AppResources.ViewIds.name);
					holder.countView = (TextView) convertView.findViewById(AppResources.ViewIds.num_apps);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				int stringId = (Integer) getItem(position);
				holder.nameView.setText(stringId);
				holder.nameView.setTypeface(nameTypeface);
				holder.countView.setTypeface(countTypeface);
				// The list is loaded again on every bind, so each notifyDataSetChanged, including
				// refresh(), recounts the apps for every visible row.
				List<AppInfo> appList = appLoader.listForAction(stringId);
				holder.countView.setText(Integer.toString(appList.size()));
				return convertView;
			}

			class ViewHolder {
				private TextView				nameView;
				private TextView				countView;
			}

		}

		public BatchOptionsView(Activity context) {
			super(context);
			
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
		}

		/**
		 * Replaces, rather than adds to, the shown actions and rebinds the list. Duplicate ids
		 * would appear as separate rows.
		 */
		public void setOptionIds(int... ids) {
			optionIds.clear();
			for (int id : ids) {
				optionIds.add(id);
			}
			adapter.notifyDataSetChanged();
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			int stringId = optionIds.get(position);
			// Checks run in order: non-pro users only get the support page, and the two move
			// actions need external storage. An action whose app list is empty does nothing.
			if (!AppUtils.isProApp(context)) {
				AppManagerHelper.openSupportPage(context);
			} else if ((stringId == ActionLabelIds.moveAppsOnSdCardToPhone || stringId == ActionLabelIds.moveUserAppsToTheSdCard)
					&&  !AppUtils.hasExternalStorage()) {
				Toast.makeText(context, AppResources.StringIds.tst_moving_apps_is_not_supported, Toast.LENGTH_LONG).show();
			} else {
				List<AppInfo> appList = appLoader.listForAction(stringId);
				if (!appList.isEmpty()) {
					// Copied into an ArrayList because putParcelableArrayListExtra takes that
					// type.
					ArrayList<AppInfo> packageList = new ArrayList<AppInfo>();
					packageList.addAll(appList);
					Intent i = new Intent(context, BatchListActivity.class);
					i.putParcelableArrayListExtra("applist", packageList);
					i.putExtra("stringId", stringId);
					startActivity(i);
					// This screen closes once the batch list is started.
					getActivity().finish();
				}
			}
		}
	}
}
