// Stand-in name for Crouton, handing on to the real library.
package com.b.a;

import android.app.Activity;
import android.view.ViewGroup;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public class a_2 {

	/** Style.ALERT */
	public static final Style a = Style.ALERT;
	/** Style.CONFIRM */
	public static final Style c_3 = Style.CONFIRM;

	final Activity activity;
	final CharSequence text;
	final Style style;
	ViewGroup viewGroup;
	int duration;

	protected a_2(Activity activity, CharSequence text, Style style) {
		this.activity = activity;
		this.text = text;
		this.style = style;
	}

	/** makeText */
	public static a_2 a(Activity activity, CharSequence text, Style style) {
		return new a_2(activity, text, style);
	}

	/** the view group to show in */
	public void a(ViewGroup viewGroup) {
		this.viewGroup = viewGroup;
	}

	/** duration in milliseconds */
	public void a(int duration) {
		this.duration = duration;
	}

	/** show */
	public void b() {
		Crouton crouton = viewGroup != null
				? Crouton.makeText(activity, text, style, viewGroup)
				: Crouton.makeText(activity, text, style);
		if (duration > 0) {
			crouton.setConfiguration(new Configuration.Builder().setDuration(duration).build());
		}
		crouton.show();
	}
}
