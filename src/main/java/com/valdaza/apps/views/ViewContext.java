package com.valdaza.apps.views;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuInflater;

/**
 * Wraps a context and a root view. Most accessors below cast the context to Activity, so they need
 * an Activity context.
 */
public class ViewContext {
	public Context context;
	protected ViewGroup rootView;
	/**
	 * Created when the class loads, so it binds to the looper of the loading thread, and that
	 * thread must have one.
	 */
	public static final Handler mainHandler = new Handler();
	
	public ViewContext(Context context, ViewGroup rootView) {
		this.context = context;
		this.rootView = rootView;
	}
	
	public Context getContext() {
		return context;
	}
	
	public ViewGroup getRootView2() {
		return rootView;
	}
	
	public static Handler getMainHandler() {
		return mainHandler;
	}
	
	public void startActivity2(Intent intent) {
		getContext().startActivity(intent);
	}
	
	/**
	 * Find a specific view.
	 * 
	 * @param id the resource id, such as R.id.view
	 * @return returns the view is found, null otherwise
	 */
	public View findViewById2(int id) {
		return getRootView2().findViewById(id);
	}
	
	/**
	 * Gets the activity that this view context is bound to.
	 * 
	 * @return the activity if it is bound to a context
	 */
	public Activity getActivity2() {
		// Throws ClassCastException if the context is not an Activity. A null context gives null.
		return (Activity) context;
	}
	
	public SherlockActivity getSherlockActivity() {
		return (context instanceof SherlockActivity) ? (SherlockActivity) context : null;
	}
	
	public SherlockFragmentActivity getSherlockFragmentActivity() {
		return (context instanceof SherlockFragmentActivity) ? (SherlockFragmentActivity) context : null;
	}
	
	/**
	 * Returns the caller's application context.
	 * 
	 * @return the supplied context's Context.getApplicationContext()
	 */
	public Context getApplicationContext2() {
		// Any context will do (the floating task manager builds its list in a Service).
		return context.getApplicationContext();
	}
	
	/**
	 * Returns the caller's base context.
	 * 
	 * @return the supplied context's Context.getBaseContext()
	 */
	public Context getBaseContext() {
		return getActivity2().getBaseContext();
	}
	
	/**
	 * Returns the caller's application's resources.
	 * 
	 * @return the supplied context's resources
	 */
	public Resources getResources2() {
		return getApplicationContext2().getResources();
	}
	
	public int getColor2(int id) {
		return getResources2().getColor(id);
	}
	
	/**
	 * Returns a string from the caller's application context.
	 * 
	 * @param id resource id of the string
	 * @return the caller's string
	 */
	public String getString2(int id) {
		return getApplicationContext2().getString(id);
	}
	
	/**
	 * Returns a formatted string from the caller's application context.
	 * 
	 * @param id resource id of the formatted string
	 * @param args string's values
	 * @return the caller's formatted string
	 * 
	 * @see Resources#getString(int, Object[])
	 */
	public String getFormattedString(int id, Object... args) {
		return getApplicationContext2().getString(id, args);
	}
	
	@SuppressWarnings("deprecation")
	public Drawable getDrawable3(int id) {
		return getResources2().getDrawable(id);
	}
	
	public AssetManager getAssets2() {
		return getApplicationContext2().getAssets();
	}
	
	public PackageManager getPackageManager2() {
		return getApplicationContext2().getPackageManager();
	}
	
	public ActivityManager getActivityManager() {
		return (ActivityManager) getApplicationContext2().getSystemService(Context.ACTIVITY_SERVICE);
	}
	
	/**
	 * Returns null when the context is neither Sherlock activity type.
	 */
	public MenuInflater getMenuInflater() {
		SherlockActivity sherlockActivity = getSherlockActivity();
		if (sherlockActivity != null) {
			return sherlockActivity.getSupportMenuInflater();
		} else {
			SherlockFragmentActivity sherlockFragmentActivity = getSherlockFragmentActivity();
			if (sherlockFragmentActivity != null) {
				return sherlockFragmentActivity.getSupportMenuInflater();
			}
		}
		return null;
	}
	
	/**
	 * Returns false only when there is no Sherlock activity and the platform is below API 11,
	 * where Activity.invalidateOptionsMenu does not exist.
	 */
	public boolean invalidateOptionsMenuCompat() {
		SherlockActivity sherlockActivity = getSherlockActivity();
		if (sherlockActivity != null) {
			sherlockActivity.invalidateOptionsMenu();
		} else {
			SherlockFragmentActivity sherlockFragmentActivity = getSherlockFragmentActivity();
			if (sherlockFragmentActivity != null) {
				sherlockFragmentActivity.invalidateOptionsMenu();
			} else {
				Activity activity = getActivity2();
				if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					activity.invalidateOptionsMenu();
				} else {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Converts dp units to device specific pixels
	 * 
	 * @param dp dp unit
	 * @return converted pixels
	 */
	public int dpToPx(float dp) {
		// Truncates toward zero: 1.5dp at 240 dpi gives 2.25, returned as 2.
		return (int) dipToPixels(dp, getContext());
	}
	
	/**
	 * Converts dp units to device specific pixels
	 * 
	 * @param context the context to use
	 * @param dp dp unit
	 * @return converted pixels
	 */
	public static int dpToPx(Context context, float dp) {
		return (int) dipToPixels(dp, context);
	}
	
	/**
	 * Converts a dp/dip unit to pixels
	 * 
	 * @param dip the dp value
	 * @param context the context to use
	 * @return converted pixels
	 */
	public static float dipToPixels(float dip, Context context) {
		// 160 dpi is the baseline density, so 320 dpi gives a factor of 2 and 16dp becomes 32px.
		float conversion = context.getResources().getDisplayMetrics().densityDpi / 160.0f;
		return dip * conversion;
	}
	
	public static ViewGroup getContentRootView(Activity activity) {
		// getRootView climbs past the content frame to the window's top view.
		return (ViewGroup) activity.findViewById(android.R.id.content).getRootView();
	}

	public ViewGroup getRootView() {
		return getRootView2();
	}

	public View findViewById(int id) {
		return findViewById2(id);
	}

	public Activity getActivity() {
		return getActivity2();
	}

	public Resources getResources() {
		return getResources2();
	}

	public int getColor(int id) {
		return getColor2(id);
	}

	public String getString(int id) {
		return getString2(id);
	}

	public Drawable getDrawable(int id) {
		return getDrawable3(id);
	}

	public AssetManager getAssets() {
		return getAssets2();
	}

	public PackageManager getPackageManager() {
		return getPackageManager2();
	}

	public void startActivity(Intent intent) {
		startActivity2(intent);
	}
}
