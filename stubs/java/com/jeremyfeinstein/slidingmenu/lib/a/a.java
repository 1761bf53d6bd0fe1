/*
 * Stand-in for the SlidingMenu library's drawer-icon helper (obfuscated name), written from its
 * callers: new a(activity, menu, drawableRes).a() shows the given drawable as the action bar's
 * home "up" indicator, which marks that the home button opens the sliding menu.
 */
package com.jeremyfeinstein.slidingmenu.lib.a;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class a {

	private final Activity activity;
	private final SlidingMenu menu;
	private final int drawableRes;

	public a(Activity activity, SlidingMenu menu, int drawableRes) {
		this.activity = activity;
		this.menu = menu;
		this.drawableRes = drawableRes;
	}

	public void a() {
		int id = activity.getResources().getIdentifier("up", "id", "android");
		View up = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
		if (up == null) {
			id = activity.getResources().getIdentifier("abs__up", "id", activity.getPackageName());
			up = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
		}
		if (up instanceof ImageView) ((ImageView) up).setImageResource(drawableRes);
	}
}
