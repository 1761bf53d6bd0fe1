/*
 * Stand-in for the SlidingMenu library's Sherlock fragment activity, written from this project's
 * callers: holds a SlidingMenu, takes the behind (menu) view, and after onCreate moves the activity's
 * content (or, with the sliding action bar enabled, the whole window) into the menu's content slot.
 * a(), a(boolean), b() and c() are the obfuscated names some callers use.
 */
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends SherlockFragmentActivity {

	private SlidingMenu slidingMenu;
	private boolean slidingActionBarEnabled = true;
	private boolean attached;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if (attached) return;
		attached = true;
		ViewGroup parent;
		if (slidingActionBarEnabled) {
			parent = (ViewGroup) getWindow().getDecorView();
		} else {
			parent = (ViewGroup) super.findViewById(android.R.id.content);
		}
		ViewGroup content = new android.widget.FrameLayout(this);
		while (parent.getChildCount() > 0) {
			View child = parent.getChildAt(0);
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			parent.removeViewAt(0);
			content.addView(child, lp);
		}
		slidingMenu.setContent(content);
		parent.addView(slidingMenu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** Also finds views in the menus before they are attached to the window (e.g. fragment containers). */
	@Override
	public View findViewById(int id) {
		View v = super.findViewById(id);
		if (v == null && slidingMenu != null) v = slidingMenu.findViewById(id);
		return v;
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	public void setBehindContentView(View view) {
		slidingMenu.setMenu(view);
	}

	public void setBehindContentView(int layoutResId) {
		setBehindContentView(getLayoutInflater().inflate(layoutResId, null));
	}

	public void setSlidingActionBarEnabled(boolean enabled) {
		slidingActionBarEnabled = enabled;
	}

	public void toggle() {
		slidingMenu.toggle();
	}

	public void showContent() {
		slidingMenu.showContent();
	}

	public SlidingMenu a() { return getSlidingMenu(); }
	public void a(boolean enabled) { setSlidingActionBarEnabled(enabled); }
	public void b() { toggle(); }
	public void c() { showContent(); }
}
