/*
 * Stand-in for AOSP DeskClock's DigitalClock, written from its callers: a TextView showing a time
 * in the device's 12/24-hour format; live, it follows the current time each minute, otherwise it
 * shows the time given to a(hour, minute).
 */
package com.android.deskclock;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;

public class DigitalClock extends TextView {

	private final Calendar time = Calendar.getInstance();
	private boolean live = true;
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (!live) return;
			time.setTimeInMillis(System.currentTimeMillis());
			show();
			postDelayed(this, 60000 - System.currentTimeMillis() % 60000);
		}
	};

	public DigitalClock(Context context) {
		this(context, null);
	}

	public DigitalClock(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLive(boolean live) {
		this.live = live;
		removeCallbacks(tick);
		if (live && getWindowToken() != null) tick.run();
	}

	/** Shows the given time. */
	public void a(int hour, int minute) {
		time.set(Calendar.HOUR_OF_DAY, hour);
		time.set(Calendar.MINUTE, minute);
		show();
	}

	private void show() {
		setText(DateFormat.format(DateFormat.is24HourFormat(getContext()) ? "kk:mm" : "h:mm aa", time));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (live) tick.run();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		removeCallbacks(tick);
	}
}
