// Stand-in name for Crouton, handing on to the real library.
package com.widget.banner;

import android.app.Activity;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public class AlertBanner {

	public static final Style STYLE_ALERT = Style.ALERT;
	public static final Style STYLE_CONFIRM = Style.CONFIRM;

	public static Crouton makeText(Activity activity, CharSequence text, Style style) {
		return Crouton.makeText(activity, text, style);
	}
}
