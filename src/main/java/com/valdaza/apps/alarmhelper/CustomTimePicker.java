/*
 * A TimePicker that, on each touch-down it sees while intercepting, asks its parent chain to stop
 * intercepting, so a scrolling container around it does not take over the drag.
 */
package com.valdaza.apps.alarmhelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.TimePicker;

public class CustomTimePicker extends TimePicker {

	public CustomTimePicker(Context context) {
		super(context);
	}
	
	public CustomTimePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public CustomTimePicker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Only the DOWN event makes the request, because that event starts a new gesture and the
		// request covers that gesture.
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			ViewParent parent = getParent();
			if (parent != null) {
				parent.requestDisallowInterceptTouchEvent(true);
			}
		}
		// Returning false means the picker never takes events away from its own children.
		return false;
	}
}
