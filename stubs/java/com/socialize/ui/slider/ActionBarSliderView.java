/*
 * Plain stand-in for Socialize's slide-up panel (not rebuilt): its display state and close().
 */
package com.socialize.ui.slider;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionBarSliderView extends FrameLayout {

	public enum DisplayState {
		MAXIMIZE, CLOSE
	}

	private DisplayState state = DisplayState.CLOSE;

	public ActionBarSliderView(Context context) {
		super(context);
	}

	public DisplayState getDisplayState() {
		return state;
	}

	public void close() {
		state = DisplayState.CLOSE;
		setVisibility(GONE);
	}
}
