/*
 * Lists the activities, receivers and services of one package, each shown with whether it is
 * currently enabled, and can flip a component's state by running a pm command through a root
 * shell. Loading and toggling each run on their own worker thread, and both report back through a
 * Handler tied to the UI thread. The full sorted list is kept in mAllComponents, and the filter
 * popup rebuilds the visible subset mComponents from it. Both lists hold the same map objects, so
 * a state change after a toggle shows under any filter. A double tap on the home area cycles
 * through seven colour themes and saves the choice to preferences.
 */
package com.valdaza.app.managerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valdaza.app.managerfree.util.CMDProcessor;
import com.valdaza.app.managerfree.util.Helpers;
import com.valdaza.app.managerfree.views.PopupDialog;
import com.valdaza.apps.quickaction.QuickActionItem;
import com.valdaza.apps.quickaction.QuickActionPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class AppFreezer extends Activity implements OnItemClickListener {
	// GENERAL
	public static int mTheme;
	/**
	 * Static package whose components are listed; it is read as already set when onCreate runs,
	 * and addComponent uses it to build every ComponentName.
	 */
	public static String pkgName;
	public static Typeface MAIN_FONT, SUB_FONT;
	private static LinearLayout mActionBarHome; 
	private static ListView mListView;
	private static ListAdapter mAdapter;
	private static TextView mEmptyText;
	private static ProgressBar	mPbarSpinner,mPbarSpinner2;
	private static GestureDetector mDoubleTap;
	private static OnTouchListener gestureListener;
	private static SharedPreferences preferences;
	private static Resources res;
	private static PackageManager mPackageManager;
	// HANDLER, DIALOG, & TOAST
	private static final int DIALOG_PROGRESS = 0;
	private static final int DIALOG_NEED_PRO = 1;
	private static final int MSG_DONE_LOADING = 0;
	private static final int MSG_DISMISS_PBAR = 1;
	private static String mDialogMsg;
	private static String mToastMsg;
	/**
	 * A no-argument Handler binds to the looper of the thread that creates it, which is the UI
	 * thread during activity construction, so the worker threads can safely trigger view changes
	 * through it.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_DONE_LOADING:
				 	showProgressSpinner(false);
				 	
					// Zero components shows the empty container again, which
					// showProgressSpinner(false) has just hidden after setting its text to the
					// not-found message.
					boolean showEmptyList = (mComponents.size() == 0);
					findViewById(R.id.empty).setVisibility(
							showEmptyList? View.VISIBLE : View.GONE);
					
					// The adapter receives mComponents itself, not a copy, so later filtering that
					// mutates mComponents only needs notifyDataSetChanged.
					mAdapter.setListItems(mComponents);
					mListView.setAdapter(mAdapter);
					mAdapter.notifyDataSetChanged();
					break;
				case MSG_DISMISS_PBAR:
					// removeDialog rather than dismissDialog makes the next showDialog rebuild the
					// dialog, so it picks up the new mDialogMsg.
					removeDialog(DIALOG_PROGRESS);
					mAdapter.notifyDataSetChanged();
					if (mToastMsg != null) {
						Helpers.sendMsg(getApplicationContext(), mToastMsg);
						mToastMsg = null;
					}
					break;
			}
		}
	};
	// OTHER
	private static int mTextColor;
	/**
	 * Complete sorted component list, filled once by the loader and used as the source whenever
	 * the filter changes.
	 */
	private static ArrayList<HashMap<String, String>> mAllComponents;
	/**
	 * Visible subset, holding the same HashMap instances as mAllComponents; the adapter reads its
	 * rows from here.
	 */
	private static ArrayList<HashMap<String, String>> mComponents; 
	/**
	 * Filter flags, all set to true by the loader once it finishes; until then they keep their
	 * previous static values.
	 */
	private static boolean mShowActivities, mShowReceivers, mShowServices;
	
	public void onCreate(Bundle savedInstanceState) {
		// The theme is read before super.onCreate, and setMyTheme in onStart later applies it to
		// the views.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
        mTheme = preferences.getInt("theme", 2);

        super.onCreate(savedInstanceState);	
        setContentView(R.layout.appfreezer);

        // GET RESOURCES
        res = getResources();

        // FIND VIEWS
        mListView = (ListView) findViewById(R.id.List);
        TextView title = (TextView) findViewById(R.id.titleBarText);
        ImageView appIcon = (ImageView) findViewById(R.id.Home);
        ImageButton filter = (ImageButton) findViewById(R.id.ImgBtn01);
        mActionBarHome = (LinearLayout) findViewById(R.id.BackBtn);
        mPbarSpinner = (ProgressBar) findViewById(R.id.Action_Bar_Progress);
        mPbarSpinner2 = (ProgressBar) findViewById(R.id.empty_progress);
        mEmptyText = (TextView) findViewById(R.id.tv_empty);

        // FONTS
      	MAIN_FONT = Typeface.createFromAsset(getAssets(), "fonts/sonysketch.ttf");
      	SUB_FONT = Typeface.createFromAsset(getAssets(), "fonts/default.ttf");
      	
      	// PACKAGE MANAGER
      	mPackageManager = getPackageManager();
      	
      	// CREATE NEW OBJECTS
      	mComponents = new ArrayList<HashMap<String, String>>();
      	mAllComponents = new ArrayList<HashMap<String, String>>();
      	mAdapter = new ListAdapter(getApplicationContext());
      	
        // GESTURE LISTENER FOR HOME BUTTON
		mDoubleTap = new GestureDetector(new DoubleTapHomeDetector());
		gestureListener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return mDoubleTap.onTouchEvent(event);
			}
		};
        mActionBarHome.setOnTouchListener(gestureListener);
        
      	// GET ICON AND APPNAME FROM PACKAGEMANAGER
      	Drawable icon = res.getDrawable(R.drawable.home_def);
      	// If the package lookup fails, the title falls back to the raw package name and the icon
      	// stays at the built-in default.
      	String label = pkgName;
        try{
            ApplicationInfo appInfo = mPackageManager.getApplicationInfo(pkgName, 0);
            icon = appInfo.loadIcon(mPackageManager);
            label = mPackageManager.getApplicationLabel(appInfo).toString();
        } catch (NameNotFoundException e) {}
        
        // SET ICON OF HOME BUTTON TO APPICON
        appIcon.setImageDrawable(icon);
        
        // SET TITLE TO APP NAME
        title.setText(label);
        
        // SET FONTS
        title.setTypeface(MAIN_FONT);
        mEmptyText.setTypeface(SUB_FONT);
        
        // HIDE THE OTHER ACTIONBAR BUTTONS LEAVING ONLY FILTER
        int[] viewIds = { R.id.ImgBtn02, R.id.ImgBtn03, R.id.sep02, R.id.sep03 };
        for (int viewId : viewIds)
        	findViewById(viewId).setVisibility(View.GONE);
        
        // SET ONCLICKLISTENER FOR LISTVIEW
        mListView.setOnItemClickListener(this);
        
        // SET FILTER BUTTON IMAGE
        filter.setImageResource(R.drawable.ic_actionbar_filter_item);
        
        // SET ONCLICKLISTENER FOR FILTER BUTTON
        filter.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				QuickActionPopup quickaction = new QuickActionPopup(AppFreezer.this);
				
				// Titles and flags are indexed in parallel, so position 0 maps to activities, 1 to
				// services and 2 to receivers, matching the switch in onItemClick below.
				String[] actitems = { "Show Activities", "Show Services", "Show Receivers" };
				boolean[] actitemsBool = { mShowActivities, mShowServices, mShowReceivers };
				
				for (int i = 0; i < actitems.length; ++i) {
					QuickActionItem actact = new QuickActionItem();
					actact.setTitle(actitems[i]);
					actact.setIcon(
							actitemsBool[i]?
									res.getDrawable(R.drawable.ic_quickaction_checked) :
									res.getDrawable(R.drawable.ic_quickaction_unchecked));
					quickaction.addActionItem(actact);
				}
				
				quickaction.setOnActionItemClickListener(new QuickActionPopup.OnActionItemClickListener() {					
					public void onItemClick(int pos) {
						// The adapter is set only once loading has finished; until then the
						// loader thread still owns mComponents.
						if (mListView.getAdapter() == null) {
							return;
						}
						// Each tap flips one flag, and the visible list is then rebuilt from the
						// full list. For example, turning activities off while services and
						// receivers stay on leaves only service and receiver rows.
						switch (pos) {
						 	case 0:
						 		mShowActivities = !mShowActivities;
						 		break;
						 	case 1:
						 		mShowServices = !mShowServices;
						 		break;
						 	case 2:
						 		mShowReceivers = !mShowReceivers;
						 		break;
						}
						mComponents.clear();
						boolean show = false;
						// A map whose type is none of the three known values is never shown.
						for (HashMap<String, String> hm : mAllComponents) {
							String type = hm.get("type");
							if (type.equals("activity")) {
								show = mShowActivities;
							} else if (type.equals("service")) {
								show = mShowServices;
							} else if (type.equals("receiver")) {
								show = mShowReceivers;
							} else {
								show = false;
							}
							
							if (show) {
								mComponents.add(hm);
							}
						}
	
						// SORT
						Collections.sort(mComponents, new NameComparator());
						
						mAdapter.notifyDataSetChanged();
					}
				});
				
				quickaction.show(v);
			}
		});
        
        // LOAD APPLICATION COMPONENTS
        loadApps(pkgName);
	}
	
	@Override
    protected void onStart() {
        super.onStart();

        // The theme is re-read on every start, so the colours are reapplied whenever the activity
        // becomes visible again.
        int theme = PreferenceManager
        		.getDefaultSharedPreferences(this)
        		.getInt("theme", 2);
        setMyTheme(theme);
    }
	
	/**
	 * Picks background, list, action-bar and text colours for theme numbers 0 to 6, with white
	 * text on black as the base. It also updates mTextColor, which the adapter uses for row
	 * titles. For example, theme 1 gives black text, a white background and list, and a gray
	 * action bar.
	 */
	public void setMyTheme(int whichTheme) {
		int txt_color, bg, lv, tbl;
		mTextColor = txt_color = Color.WHITE;
		bg = lv = tbl = Color.BLACK;
		
		switch (whichTheme) {
			case 0: 
				tbl = Color.GRAY; 
				break;
			case 1: 
				mTextColor = txt_color = Color.BLACK; 
				bg = lv = Color.WHITE; 
				tbl = Color.GRAY; 
				break;
			// Default
			case 2:	
				break;
			case 3:	
				mTextColor = txt_color = Color.BLACK; 
				bg = lv = Color.WHITE; 
				break;			
			case 4:	
				// Themes 4 and 6 use a partly transparent near-black background (the high byte is
				// alpha), with a transparent list.
				bg = 0x99070707;
				lv = tbl = Color.TRANSPARENT;
				break;
			case 5:	
				txt_color = Color.WHITE;
				bg = lv = tbl = Color.TRANSPARENT; 
				break;
			case 6:	
				bg = 0xC1070707;
				lv = Color.TRANSPARENT; 
				break;
		}

		((RelativeLayout) findViewById(R.id.Main_Layout)).setBackgroundColor(bg);
		((TextView) findViewById(R.id.tv_empty)).setTextColor(txt_color);
		((ListView) mListView).setBackgroundColor(lv);
		((LinearLayout) findViewById(R.id.Action_Bar)).setBackgroundColor(tbl);
	}

	/**
	 * When true, shows the loading text in the empty container, swaps the home button for the
	 * action-bar spinner, and shows the second spinner. When false, reverses this and sets the
	 * text that an empty result will display.
	 */
	void showProgressSpinner(boolean refreshing) {
		if (refreshing) {
			findViewById(R.id.empty).setVisibility(View.VISIBLE);

			mEmptyText.setText(getString(R.string.loading));
				
			Animation anim = AnimationUtils.loadAnimation(getBaseContext(), R.anim.disappear);
			mActionBarHome.startAnimation(anim);
			mActionBarHome.setVisibility(View.GONE);
	        			
	        anim = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.fade_in);
			mPbarSpinner.startAnimation(anim);
			mPbarSpinner.setVisibility(View.VISIBLE);
			
			anim = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.fade_in);
			mPbarSpinner2.startAnimation(anim);
			mPbarSpinner2.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.empty).setVisibility(View.GONE);
			
			mEmptyText.setText("No components found!");
			
			Animation anim = AnimationUtils.loadAnimation(getBaseContext(), R.anim.disappear);
			mPbarSpinner.startAnimation(anim);
			mPbarSpinner.setVisibility(View.GONE);
			
			anim = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.fade_in);
			mActionBarHome.startAnimation(anim);
			mActionBarHome.setVisibility(View.VISIBLE);
			
			anim = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.fade_out);
			mPbarSpinner2.startAnimation(anim);
			mPbarSpinner2.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Fills mComponents on a background thread, then sorts it, copies it into mAllComponents and
	 * posts MSG_DONE_LOADING. The adapter is only attached when that message is handled.
	 */
	private void loadApps(final String pkgName) {
		showProgressSpinner(true);
		Thread loadAppsThread = new Thread() {
			@Override
			public void run() {
    			// Gives this worker thread a Looper so calls that need one can run on it; loop()
    			// is never called.
    			Looper.prepare();
    			mComponents.clear();
    			try {
    		    	// GET_DISABLED_COMPONENTS is included so that components that are currently
    		    	// off still appear and can be switched back on.
    		    	PackageInfo pi = 
    		    			mPackageManager.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES |
    		    					PackageManager.GET_DISABLED_COMPONENTS | PackageManager.GET_RECEIVERS | 
    		    					PackageManager.GET_SERVICES);
    		    	ActivityInfo[] aiArr = pi.activities;
    		    	if (aiArr != null) {
    		    		for (ActivityInfo ai : aiArr) {
    		    			if (ai != null) {
    		    				String name = ai.loadLabel(mPackageManager).toString();
    		    				addComponent(name, ai.name, ai.enabled, "activity");
    		    			}
    		    		}
    		    	}
    		    	aiArr = pi.receivers;
    		    	if (aiArr != null) {
    		    		for (ActivityInfo ai : aiArr) {
    		    			if (ai != null) {
    		    				String name = ai.loadLabel(mPackageManager).toString();
    		    				addComponent(name, ai.name, ai.enabled, "receiver");
    		    			}
    		    		}
    		    	}
    		    	ServiceInfo[] siArr = pi.services;
    		    	if (siArr != null) {
    		    		for (ServiceInfo si : siArr) {
    		    			if (si != null) {
    		    				String name = si.loadLabel(mPackageManager).toString();
    		    				addComponent(name, si.name, si.enabled, "service");
    		    			}
    		    		}
    		    	}
    			} catch (NameNotFoundException e) {
    				// This runs on the worker thread; execution then carries on past the catch, so
    				// the sort and MSG_DONE_LOADING still happen with whatever was collected.
    				Helpers.sendMsg(getApplicationContext(), "Application not found!");
    				finish();
    			}
    			
    			// SORT
    			Collections.sort(mComponents, new NameComparator());

    			// COPY ALL COMPONENTS FOR LATER USE
    			mAllComponents.addAll(mComponents);
    			// A fresh load starts with every type visible, matching the unfiltered list just
    			// handed to the adapter.
    			mShowReceivers = mShowActivities = mShowServices = true;
    			handler.sendEmptyMessage(MSG_DONE_LOADING);
    		}
    	};
    	loadAppsThread.start();
	}
	
	/**
	 * Builds one row map with the keys state, pkgName, componentName, name and type, and appends
	 * it to mComponents.
	 */
	private void addComponent(String label, String componentName, boolean enabledSetting, String type) {
		// A null or blank label falls back to the class name; for example, a label of "  " gives
		// the componentName as the displayed name.
		String name = (label == null) ?
				componentName :
				(label.trim().equals("")) ?
						componentName :
						label;
		ComponentName cn = new ComponentName(pkgName, componentName);
		// The runtime setting takes precedence over the manifest flag passed in as enabledSetting,
		// as isComponentEnabled decides.
		int componentEnabledSetting = mPackageManager.getComponentEnabledSetting(cn);
		boolean isEnabled = isComponentEnabled(componentEnabledSetting, enabledSetting);
		String s = isEnabled? "enabled" : "disabled";
		HashMap<String, String> component = new HashMap<String, String>();
		component.put("state", s);
		component.put("pkgName", pkgName);
		component.put("componentName", componentName);
		component.put("name", name);
		component.put("type", type);
		mComponents.add(component);
	}
	
	/**
	 * COMPONENT_ENABLED_STATE_DEFAULT, and any value not listed here, returns the manifest
	 * default. Explicit ENABLED or DISABLED overrides that default.
	 */
	private boolean isComponentEnabled(int componentEnabledSetting, boolean defaultValue) {
		switch (componentEnabledSetting) {
			default:
			case PackageManager.COMPONENT_ENABLED_STATE_DEFAULT:
				return defaultValue;
			case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
				return true;
			case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
				return false;
		}
	}
	
	/**
	 * Create actual dialogs that are displayed.
	 * 
	 * @param id The ID of the dialog to display.
	 */		
	@Override
	protected Dialog onCreateDialog(int id) {
		PopupDialog dialog = null;
		switch (id) {
			case DIALOG_PROGRESS:
				// Message text comes from mDialogMsg, so toggleComponent must set it before
				// calling showDialog.
				dialog = new PopupDialog.Builder(this)
					.setIcon(getResources().getDrawable(R.drawable.ic_actionbar_loading))
					.showSpinner(true)
					.setTitle(getString(R.string.dt_progress))
					.setMessage("\n"+mDialogMsg)
					.create();
				break;
			
			case DIALOG_NEED_PRO:
				// The dialog cannot be cancelled. The positive slot carries the db_no text and
				// shows a custom toast, while the negative slot carries db_yes and opens a web
				// page with ACTION_VIEW.
				dialog = new PopupDialog.Builder(this)
				 .setIcon(res.getDrawable(R.drawable.appicon))
				 .setCancelable(false)
				 .setTitle(getString(R.string.dt_need_pro))
				 .setMessage(getString(R.string.dm_need_pro))
				 .setPositiveButton(getString(R.string.db_no),false, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							removeDialog(DIALOG_NEED_PRO);
							
							View layout = getLayoutInflater().inflate(R.layout.custom_toast, null);
				 			Toast toast = new Toast(getBaseContext());
				 			TextView tv = (TextView) layout.findViewById(R.id.toastText);
				 			tv.setText("So sad");
				 			tv.setTypeface(SUB_FONT);
				 			toast.setView(layout);
				 			toast.setGravity(Gravity.CENTER, 0, 0);
				 			toast.show();
						}
					})
				.setNegativeButton(getString(R.string.db_yes), false, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							removeDialog(DIALOG_NEED_PRO);
							startActivity(new Intent(
									Intent.ACTION_VIEW, 
									Uri.parse("https://market.android.com/details?id=com.valdaza.app.manager")));
						}
					})
				.create();
				break;
		}
		return dialog;
	}
	
	/**
	 * Runs "pm enable" or "pm disable" on pkgName/componentName through su on a worker thread. On
	 * success it flips the map's state, then posts MSG_DISMISS_PBAR so the dialog closes, the list
	 * redraws and the result is toasted.
	 */
	private void toggleComponent(final HashMap<String, String> component) {
		final boolean enabled = component.get("state").equals("enabled");
		// Set before showDialog, because onCreateDialog reads it when the progress dialog is
		// built.
		mDialogMsg = getString(enabled ? R.string.disabling : R.string.enabling) + 
				" " + component.get("componentName");
		
		showDialog(DIALOG_PROGRESS);
		
		Thread loadAppsThread = new Thread() {
			@Override
			public void run() {
				Looper.prepare();
				
				String s = enabled ? "disable" : "enable";
				String cmd = "pm "+s+" "+component.get("pkgName")+
								"/"+component.get("componentName");
				CMDProcessor cmdP = new CMDProcessor();
		 		// runWaitFor blocks this worker until the shell command finishes, which is why it
		 		// is kept off the UI thread.
		 		if (cmdP.su.runWaitFor(cmd).success()) {
		 			mToastMsg = getString(R.string.success);
		 			// The map is changed only on success, so a failed command leaves the row
		 			// showing its old state.
		 			component.put("state", enabled? "disabled" : "enabled");
		 		} else {
		 			mToastMsg = getString(R.string.failed);
		 		}
				
				handler.sendEmptyMessage(MSG_DISMISS_PBAR);
			}
		};
		loadAppsThread.start();
	}
	
	/**
	 * Tapping any row only opens the DIALOG_NEED_PRO dialog; toggling is reached through each
	 * row's checkbox.
	 */
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		showDialog(DIALOG_NEED_PRO);
	}
	
	private static final class NameComparator implements Comparator<HashMap<String, String>> {
        public final int compare(HashMap<String, String> hm1, HashMap<String, String> hm2) {
        	// Ordering is by lower-cased class name, not by display label. For example,
        	// "com.x.Beta" becomes "com.x.beta" and sorts after "com.x.alpha".
        	String s1 = hm1.get("componentName").toLowerCase();
        	String s2 = hm2.get("componentName").toLowerCase();
                return (s1.compareTo(s2));
        }
	}
	
	class DoubleTapHomeDetector extends SimpleOnGestureListener {
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			// Cycles 0 to 6 and wraps, so a double tap on theme 6 gives 0. The number is stored
			// both as an int and as a string under two keys.
			mTheme = (mTheme == 6) ? 0 : mTheme+1;
			setMyTheme(mTheme);
			
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("theme", mTheme);
			editor.putString("app_theme", Integer.toString(mTheme));
			editor.commit();
			
			// Redraws the rows so titles pick up the new mTextColor.
			mAdapter.notifyDataSetChanged();
			return false;
		}
		
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// A single tap on the home area that is confirmed not to be part of a double tap
			// closes the activity.
			finish();
			return false;
		}
	}
	
	/**
	 * Binds component maps to list rows. The count comes from the list given to setListItems,
	 * while getView reads its rows from mComponents.
	 */
	public class ListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private List<HashMap<String, String>> results;
		
		public ListAdapter(Context cntxt) {
			mInflater = LayoutInflater.from(cntxt);
		}
		
		// INVOKED FROM THE APP MAIN CLASS
		public void setListItems(ArrayList<HashMap<String, String>> list) {
			// Keeps a reference to the list, so getCount follows later changes to it; getCount
			// must not be called before this is set.
			results = list;
		}
		
		public int getCount() {
			return results.size();
		}
		
		public Object getItem(int position) {
			return results.get(position);
		}

		public long getItemId(int position) {
			return position;
		}
		
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Row views are inflated once and their child views cached in a ViewHolder tag, so
			// recycled rows skip the findViewById lookups.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.list_component, null);
				holder = new ViewHolder();
				holder.mTitle = (TextView)convertView.findViewById(R.id.Name);
				holder.mEnabled = (TextView)convertView.findViewById(R.id.State);
				holder.mIcon = (ImageView)convertView.findViewById(R.id.icon);
				holder.mLabel = (TextView)convertView.findViewById(R.id.Label);
				holder.mCheckBox = (CheckBox)convertView.findViewById(R.id.checkbox);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			HashMap<String, String> component = mComponents.get(position);
			boolean enabled = component.get("state").equals("enabled");
			String type = component.get("type");
			String name = component.get("name");
			// For example, an activity named Settings shows "Settings <activity>" in yellow.
			// Services show in blue and receivers in cyan, and any other type uses the theme text
			// colour.
			String label = name + " <" + type + ">";
			int labelColor = mTextColor;
			if (type.equals("activity"))
				labelColor = Color.YELLOW;
			else if (type.equals("service"))
				labelColor = Color.BLUE;
			else if (type.equals("receiver"))
				labelColor = Color.CYAN;
								
			holder.setTitle(component.get("componentName"));
			holder.setEnabled(component.get("state"), enabled);
			holder.setLabel(label, labelColor);
			holder.setIcon(res.getDrawable(
					enabled ? 
						R.drawable.ic_quickaction_selectall : 
						R.drawable.ic_quickaction_kill));
			// The click listener is replaced on every bind, so a recycled row always toggles the
			// component it currently shows.
			holder.setCheckBox(enabled, component);
			return convertView;
		}
		
		public class ViewHolder {
			private TextView mTitle;
			private TextView mEnabled;
			private TextView mLabel;
			private ImageView mIcon;
			private CheckBox mCheckBox;

			public void setTitle(String title) {
				if (title != null ) {
					mTitle.setText(title);
					mTitle.setTypeface(SUB_FONT);
					mTitle.setTextColor(mTextColor);
				}
			}
			
			public void setEnabled(String state, boolean enabled) {
				mEnabled.setText(state);
				mEnabled.setTypeface(SUB_FONT);
				mEnabled.setTextColor(enabled ? Color.GREEN : Color.RED);
			}
			
			public void setLabel(String label, int textColor) {
				mLabel.setText(label);
				mLabel.setTypeface(SUB_FONT);
				mLabel.setTextColor(textColor);
			}
			
			public void setCheckBox(boolean state, final HashMap<String, String> component) {
				mCheckBox.setChecked(state);
				mCheckBox.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						toggleComponent(component);
					}
				});
			}
			
			public void setIcon(Drawable icon) {
				mIcon.setImageDrawable(icon);
			}
		}
	}
	
	
	/**
	 * Its single View parameter matches the signature a layout's onClick attribute requires; it
	 * opens a fixed web address with ACTION_VIEW.
	 */
	public void getToolboxPro(View view) {
		startActivity(new Intent(
				Intent.ACTION_VIEW, 
				Uri.parse("https://market.android.com/details?id=com.valdaza.app.manager")));
	}
}
