package com.valdaza.app.managerfree;

import android.graphics.drawable.Drawable;

/**
 * One installed app as the older app manager's lists show it: title, icon, package name, whether it
 * is a system app, and whether its row is checked.
 */
public class App {
	private String mTitle;
	private Drawable mIcon;
	private String mPackageName;
	private boolean mChecked;
	boolean mSystemApp;

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public Drawable getIcon() {
		return mIcon;
	}

	public void setIcon(Drawable icon) {
		mIcon = icon;
	}

	public String getPackageName() {
		return mPackageName;
	}

	public void setPackageName(String packageName) {
		mPackageName = packageName;
	}

	public boolean isChecked() {
		return mChecked;
	}

	public void setChecked(boolean checked) {
		mChecked = checked;
	}

	public boolean isSystemApp() {
		return mSystemApp;
	}
}
