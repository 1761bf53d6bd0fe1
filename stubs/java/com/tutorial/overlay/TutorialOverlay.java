/*
 * Stand-in for a tutorial overlay view (the base of the ShowcaseView stand-in com.c.a.b), written
 * from its callers: a full-screen layout laid over an activity, with a listener told when the user
 * has been through it.
 */
package com.tutorial.overlay;

import android.content.Context;
import android.widget.RelativeLayout;

public class TutorialOverlay extends RelativeLayout {

	public interface OnShowListener {
		void onShown(TutorialOverlay tutorial);
	}

	public TutorialOverlay(Context context) {
		super(context);
	}
}
