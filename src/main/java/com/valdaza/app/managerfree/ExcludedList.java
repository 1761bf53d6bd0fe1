/*
 * Lets the user view and edit the set of excluded packages, stored as a space-separated string
 * under "excluded_pkgs" in the "TaskManager" preferences. The screen has two modes, tracked in
 * mView. The excluded view lists the stored packages, and its first button removes the checked
 * ones. The add view lists user or system apps from AppManager.mAllApps that are not yet excluded,
 * and its first button appends the checked ones. Both modes fill the same mApps list that the
 * adapter reads, then call notifyDataSetChanged, and the three buttons are relabelled on each
 * switch. A double tap on the home button cycles the theme, and a single tap closes the screen.
 */
package com.valdaza.app.managerfree;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdaza.apps.quickaction.QuickActionItem;
import com.valdaza.apps.quickaction.QuickActionPopup;

import java.util.ArrayList;
import java.util.List;

public class ExcludedList extends Activity implements View.OnClickListener {
	/**
	 * Reads the list handed to setListItems by reference, so that list must be set before the
	 * adapter is attached. Later changes to it appear after notifyDataSetChanged.
	 */
	public class AppListAdapter extends BaseAdapter {

		/**
		 * Caches a row's child views so recycled rows skip findViewById.
		 */
		public class AppViewHolder {
			private CheckBox mCheckbox;
			private ImageView mIcon;
			private TextView mTitle;

			public void setTitle(String title) {
				mTitle.setText(title);
				// mTxtColor is the static color chosen by setMyTheme, so a theme change recolors
				// titles on the next redraw.
				mTitle.setTextColor(mTxtColor);
				if (AppManager.mUseFonts) {
					mTitle.setTypeface(AppManager.SUB_FONT);
				}
			}

			public void setIcon(Drawable img) {
				// A null icon leaves whatever drawable the row already shows.
				if (img != null) {
					mIcon.setImageDrawable(img);
				}
			}

			public void setChecked(boolean newState) {
				mCheckbox.setChecked(newState);
			}

		}

		private List<App> mApps;
		private LayoutInflater mInflater;

		public AppListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return mApps.size();
		}

		public Object getItem(int position) {
			return mApps.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			AppViewHolder holder;
			final App app = mApps.get(position);

			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.excluded_item, null);
				holder = new AppViewHolder();
				holder.mTitle = (TextView) convertView.findViewById(R.id.apptitle);
				holder.mIcon = (ImageView) convertView.findViewById(R.id.appicon);
				holder.mCheckbox = (CheckBox) convertView.findViewById(R.id.checkbox);
				convertView.setTag(holder);
			} else {
				holder = (AppViewHolder) convertView.getTag();
			}

			// Replaced on every bind so a recycled row's checkbox writes to the app now shown. It
			// is set before setChecked below, so the state change reaches this app rather than the
			// row's previous one.
			holder.mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				public void onCheckedChanged(CompoundButton b, boolean state) {
					app.setChecked(state);
				}

			});

			holder.setTitle(app.getTitle());
			holder.setIcon(app.getIcon());
			holder.setChecked(app.isChecked());

			return convertView;
		}

		public void setListItems(List<App> list) {
			mApps = list;
		}

	}

	// Double tap on the home button cycles the theme, a single tap closes the screen
	class DoubleTapHomeDetector extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			// Cycles through themes 0 to 6 and wraps, so 3 becomes 4 and 6 becomes 0. Both the int
			// "theme" and the string "app_theme" are saved.
			AppManager.mTheme = (AppManager.mTheme == 6) ? 0 : AppManager.mTheme + 1;
			setMyTheme(AppManager.mTheme);
			SharedPreferences.Editor editor = AppManager.preferences.edit();
			editor.putInt("theme", AppManager.mTheme);
			editor.putString("app_theme", Integer.toString(AppManager.mTheme));
			editor.commit();
			mAdapter.notifyDataSetChanged();
			return false;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			finish();
			return false;
		}

	}

	private static final String VIEW_EXCLUDED = "excluded";

	private static final String VIEW_ADD = "add";
	/**
	 * Static mode flag that onClick and onBackPressed compare to choose their behaviour.
	 */
	private static String mView;
	private AppListAdapter mAdapter;
	private List<App> mApps = new ArrayList<App>();
	private Button btnRemove;
	private Button btnRemoveAll;
	private Button btnExit;

	private LinearLayout emptyList;
	private ListView mExcludedList;
	private ImageButton mActionBarHome;
	private TextView mTitleText;
	private static int mTxtColor;
	private View.OnTouchListener gestureListener;
	/**
	 * 0 selects user apps and 1 selects system apps. It is kept so the add view can be rebuilt
	 * with the same filter after an add.
	 */
	private static int mWhichApps;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before anything reads AppManager's app list, fonts or preferences.
		AppManager.init(this);

		setContentView(R.layout.excluded_list);

		mExcludedList = (ListView) findViewById(R.id.ExcludedList);
		btnRemove = (Button) findViewById(R.id.btn01);
		btnRemoveAll = (Button) findViewById(R.id.btn02);
		btnExit = (Button) findViewById(R.id.btn03);
		emptyList = (LinearLayout) findViewById(R.id.empty);
		mActionBarHome = (ImageButton) findViewById(R.id.Home);
		mTitleText = (TextView) findViewById(R.id.titleBarText);

		Typeface mainTf = Typeface.createFromAsset(getAssets(), "fonts/sonysketch.ttf");
		Typeface subTf = Typeface.createFromAsset(getAssets(), "fonts/default.ttf");

		// Every touch on the home button is fed to this detector, which tells single taps from
		// double taps.
		final GestureDetector double_tap_home = new GestureDetector(new DoubleTapHomeDetector());
		gestureListener = new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				return double_tap_home.onTouchEvent(event);
			}

		};
		mActionBarHome.setOnTouchListener(gestureListener);
		btnRemove.setTypeface(subTf);
		btnRemoveAll.setTypeface(subTf);
		btnExit.setTypeface(subTf);
		mTitleText.setTypeface(mainTf);
		((TextView) findViewById(R.id.tv_empty)).setTypeface(subTf);

		btnRemove.setOnClickListener(this);
		btnRemoveAll.setOnClickListener(this);
		btnExit.setOnClickListener(this);

		// Fills mApps before the adapter exists. The adapter then wraps that same list object, so
		// later clears and refills show through.
		loadExcluded();

		mAdapter = new AppListAdapter(getApplicationContext());
		mAdapter.setListItems(mApps);
		mExcludedList.setAdapter(mAdapter);

		mExcludedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				App app = mApps.get(position);
				app.setChecked((!app.isChecked()));
				mAdapter.notifyDataSetChanged();
			}

		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// With no stored theme, the default 2 matches no case in setMyTheme and keeps the dark
		// defaults.
		int theme = PreferenceManager.getDefaultSharedPreferences(this).getInt("theme", 2);
		setMyTheme(theme);
	}

	/**
	 * Starts from black backgrounds and white text, and each case overrides only what differs. For
	 * example, 3 gives a white background with black text, and 5 makes the layout, list and title
	 * bar transparent. Any number not listed keeps the defaults.
	 */
	public void setMyTheme(int theme) {
		int background = Color.BLACK;
		int listview_bg = Color.TRANSPARENT;
		int titlebar_bg = Color.BLACK;
		int txt_color = Color.WHITE;
		int btn_bg = R.drawable.btn_main;
		mTxtColor = Color.WHITE;
		switch (theme) {
		case 0:
			titlebar_bg = getResources().getColor(R.color.titlebar_background);
			btn_bg = R.drawable.btn_tabs;
			break;
		case 1:
			background = Color.WHITE;
			txt_color = Color.BLACK;
			mTxtColor = Color.BLACK;
			titlebar_bg = getResources().getColor(R.color.titlebar_background);
			btn_bg = R.drawable.btn_tabs;
			break;
		case 3:
			background = Color.WHITE;
			txt_color = Color.BLACK;
			mTxtColor = Color.BLACK;
			break;
		case 4:
			background = 0x99070707;
			titlebar_bg = Color.TRANSPARENT;
			break;
		case 5:
			txt_color = Color.WHITE;
			titlebar_bg = Color.TRANSPARENT;
			listview_bg = Color.TRANSPARENT;
			background = Color.TRANSPARENT;
			btn_bg = R.drawable.btn_tabs;
			break;
		case 6:
			background = 0xC1070707;
			break;
		default:
			break;
		}

		RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.Main_Layout);
		mainLayout.setBackgroundColor(background);

		TextView et_empty_view = (TextView) findViewById(R.id.tv_empty);
		et_empty_view.setTextColor(txt_color);

		mExcludedList.setBackgroundColor(listview_bg);

		LinearLayout action_bar = (LinearLayout) findViewById(R.id.Action_Bar);
		action_bar.setBackgroundColor(titlebar_bg);
		HorizontalScrollView scroll = (HorizontalScrollView) findViewById(R.id.horzScroll);
		scroll.setBackgroundColor(titlebar_bg);

		btnRemove.setBackgroundResource(btn_bg);
		btnRemoveAll.setBackgroundResource(btn_bg);
		btnExit.setBackgroundResource(btn_bg);
	}

	private void loadExcluded() {

		mView = VIEW_EXCLUDED;

		btnRemove.setText(getString(R.string.btn_remove));
		btnRemoveAll.setText(getString(R.string.btn_remove_all));
		btnExit.setText(getString(R.string.btn_exit));

		mTitleText.setText(getString(R.string.tv_excluded_list));

		// Each stored name is matched against the installed apps for its title and icon. A name
		// with no match is shown with the package name as its title and the app's own icon. The
		// method appends to mApps, so callers clear it first when reloading.
		String excluded_list = getSharedPreferences("TaskManager", Context.MODE_PRIVATE).getString("excluded_pkgs", "");

		if (!excluded_list.equals("")) {
			String[] excluded = excluded_list.split(" ");
			for (int i = 0, len = excluded.length; i < len; i++) {
				boolean added = false;
				App app = new App();
				app.setChecked(false);
				for (App installed : AppManager.mAllApps) {
					if (installed.getPackageName().equals(excluded[i])) {
						app.setTitle(installed.getTitle());
						app.setIcon(installed.getIcon());
						app.setPackageName(installed.getPackageName());
						added = true;
						break;
					}
				}
				if (!added) {
					app.setTitle(excluded[i]);
					app.setIcon(getResources().getDrawable(R.drawable.icon));
					app.setPackageName(excluded[i]);
				}
				mApps.add(app);

			}
		}
		// The empty-state view appears only when no excluded entries were loaded.
		if (mApps.isEmpty()) {
			emptyList.setVisibility(LinearLayout.VISIBLE);
		} else if (emptyList.getVisibility() == LinearLayout.VISIBLE) {
			emptyList.setVisibility(LinearLayout.GONE);
		}
	}

	private void loadApps(int whichApps) {
		mView = VIEW_ADD;
		btnRemove.setText(getString(R.string.btn_add));
		btnRemoveAll.setText(getString(R.string.btn_add_all));
		btnExit.setText(getString(R.string.btn_back));

		mTitleText.setText((whichApps == 0) ? getString(R.string.filter_user_apps) : getString(R.string.filter_system_apps));

		if (emptyList.getVisibility() == LinearLayout.VISIBLE) {
			emptyList.setVisibility(LinearLayout.GONE);
		}

		String excluded_list = getSharedPreferences("TaskManager", Context.MODE_PRIVATE).getString("excluded_pkgs", "");

		// The entries added below are the App objects from AppManager.mAllApps themselves, so
		// setChecked(false) resets state those objects share.
		mApps.clear();

		for (App app : AppManager.mAllApps) {
			if (whichApps == 0) {
				if (!app.isSystemApp()) {
					// Padding both sides with spaces matches whole names only. For example, with
					// the list "com.ab", " com.ab " does not contain " com.a ", so "com.a" is
					// still offered.
					if (!(" " + excluded_list + " ").contains(" " + app.getPackageName() + " ")) {
						app.setChecked(false);
						mApps.add(app);
					}
				}
			} else if (whichApps == 1) {
				if (app.isSystemApp()) {
					if (!(" " + excluded_list + " ").contains(" " + app.getPackageName() + " ")) {
						app.setChecked(false);
						mApps.add(app);
					}
				}
			}
		}

		mAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Popup position 0 loads user apps and position 1 loads system apps, matching loadApps' filter
	 * values.
	 */
	public void onAddToExcluded(View v) {
		final QuickActionPopup qa_checkbox = new QuickActionPopup(this);
		QuickActionItem action = new QuickActionItem();
		action.setTitle(getString(R.string.qa_add_downloaded));
		action.setIcon(getResources().getDrawable(R.drawable.ic_quickaction_install));
		qa_checkbox.addActionItem(action);
		action = new QuickActionItem();
		action.setTitle(getString(R.string.qa_add_system));
		action.setIcon(getResources().getDrawable(R.drawable.ic_quickaction_install));
		qa_checkbox.addActionItem(action);
		qa_checkbox.setOnActionItemClickListener(new QuickActionPopup.OnActionItemClickListener() {
			public void onItemClick(int position) {
				mWhichApps = position;
				loadApps(mWhichApps);
			}
		});
		qa_checkbox.show(v);
	}

	public void onToggleChecked(View v) {
		final QuickActionPopup qa_checkbox = new QuickActionPopup(this);
		QuickActionItem action = new QuickActionItem();
		action.setTitle(getString(R.string.qa_sel_all));
		action.setIcon(getResources().getDrawable(R.drawable.ic_quickaction_selectall));
		qa_checkbox.addActionItem(action);
		action = new QuickActionItem();
		action.setTitle(getString(R.string.qa_desel_all));
		action.setIcon(getResources().getDrawable(R.drawable.ic_quickaction_kill));
		qa_checkbox.addActionItem(action);
		qa_checkbox.setOnActionItemClickListener(new QuickActionPopup.OnActionItemClickListener() {
			public void onItemClick(int position) {
				// Position 0 selects all and position 1 deselects all.
				boolean check = position == 0 ? true : false;
				for (App app : mApps) {
					app.setChecked(check);
				}
				mAdapter.notifyDataSetChanged();
			}
		});
		qa_checkbox.show(v);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Before Eclair the framework does not call onBackPressed, so the back key is routed to it
		// here.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ECLAIR) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				onBackPressed();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		// In add mode, back returns to the excluded view instead of closing.
		if (mView.equals(VIEW_ADD)) {
			mApps.clear();
			loadExcluded();
			mAdapter.notifyDataSetChanged();
		} else {
			finish();
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn01: {
			// In excluded mode, the string is rebuilt from unchecked entries, so the checked ones
			// drop out: a (checked), b, c gives "b c". In add mode, it starts from the stored
			// string and appends checked packages, with a separator only when text already exists:
			// "" plus x, y gives "x y", and "a" gives "a x y".
			int count = 0;
			String list = "";
			if (mView.equals(VIEW_ADD))
				list = getSharedPreferences("TaskManager", Context.MODE_PRIVATE).getString("excluded_pkgs", "");
			for (App app : mApps) {
				if (mView.equals(VIEW_EXCLUDED)) {
					if (!app.isChecked()) {
						list += (((count == 0) ? "" : " ") + app.getPackageName());
						++count;
					}
				} else if (mView.equals(VIEW_ADD)) {
					if (app.isChecked()) {
						list += (((count == 0 && list.equals("")) ? "" : " ") + app.getPackageName());
						app.setChecked(false);
						++count;
					}
				}

			}
			SharedPreferences.Editor editor = getSharedPreferences("TaskManager", Context.MODE_PRIVATE).edit();
			editor.putString("excluded_pkgs", list);
			editor.commit();

			// Reloads the current mode so the list reflects the saved string.
			if (mView.equals(VIEW_EXCLUDED)) {
				mApps.clear();
				loadExcluded();
				mAdapter.notifyDataSetChanged();
			} else if (mView.equals(VIEW_ADD)) {
				loadApps(mWhichApps);
			}
			break;
		}

		// In excluded mode this clears the whole list. In add mode it appends every package
		// currently shown, whether or not it is checked.
		case R.id.btn02:
			if (mView.equals(VIEW_EXCLUDED)) {
				SharedPreferences.Editor editor1 = getSharedPreferences("TaskManager", Context.MODE_PRIVATE).edit();
				editor1.putString("excluded_pkgs", "");
				editor1.commit();
				mApps.clear();
				loadExcluded();
				mAdapter.notifyDataSetChanged();
			} else if (mView.equals(VIEW_ADD)) {

				SharedPreferences.Editor editor = getSharedPreferences("TaskManager", Context.MODE_PRIVATE).edit();
				String s = getSharedPreferences("TaskManager", Context.MODE_PRIVATE).getString("excluded_pkgs", "");
				int count = 0;
				for (App app : mApps) {
					s += (((count == 0 && s.equals("")) ? "" : " ") + app.getPackageName());
					++count;
				}

				editor.putString("excluded_pkgs", s);
				editor.commit();

				// mView is still the add mode here, so the add list is rebuilt without the newly
				// excluded packages.
				if (mView.equals(VIEW_EXCLUDED)) {
					mApps.clear();
					loadExcluded();
					mAdapter.notifyDataSetChanged();
				} else if (mView.equals(VIEW_ADD)) {
					loadApps(mWhichApps);
				}
			}
			break;

		// Returns from add mode to the excluded view, and from the excluded view closes the
		// screen.
		case R.id.btn03:
			if (mView.equals(VIEW_ADD)) {
				mApps.clear();
				loadExcluded();
				mAdapter.notifyDataSetChanged();
			} else {
				finish();
			}
			break;

		default:
			break;

		}
	}

}
