// Stand-in name for Crouton, handing on to the real library.
package com.notice.widget;

import android.app.Activity;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public class Notice {

	public static final Style MESSAGE_STYLE = Style.INFO;

	public static Crouton makeText(Activity activity, CharSequence text, Style style) {
		return Crouton.makeText(activity, text, style);
	}
}
