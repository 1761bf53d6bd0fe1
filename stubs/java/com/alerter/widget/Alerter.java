// Stand-in name for Crouton (the banner com.b.a.a_2 shows), handing on to the real library.
package com.alerter.widget;

import android.app.Activity;
import android.view.ViewGroup;

import com.b.a.a_2;

import de.keyboardsurfer.android.widget.crouton.Style;

public class Alerter extends a_2 {

	public static final Style THEME_ACCENT = Style.ALERT;
	public static final Style THEME_NEUTRAL = Style.INFO;

	Alerter(Activity activity, CharSequence text, Style style) {
		super(activity, text, style);
	}

	public static Alerter make(Activity activity, CharSequence text, Style style) {
		return new Alerter(activity, text, style);
	}

	public void setLength(int duration) {
		a(duration);
	}

	public void setViewGroup(ViewGroup viewGroup) {
		a(viewGroup);
	}

	public void show() {
		b();
	}
}
