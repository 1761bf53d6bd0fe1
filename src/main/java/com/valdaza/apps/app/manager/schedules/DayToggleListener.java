/*
 * Flips one weekday toggle when its container is clicked, refreshes the day summary, rebuilds
 * alarm.repeatDays from all seven toggles, saves them and reschedules the alarm.
 */
package com.valdaza.apps.app.manager.schedules;

import android.view.View;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

/* package */class DayToggleListener implements View.OnClickListener {
	final AlarmItemView itemView;
	final ToggleButton toggle;
	/* package */DayToggleListener(AlarmItemView itemView, ToggleButton toggle) {
		this.itemView = itemView;
		this.toggle = toggle;
	}
	@Override public void onClick(View v) {
		// The listener sits on the container, not the toggle, so the toggle's state has to be
		// flipped here.
		toggle.toggle();
		
		/* update days text */
		itemView.updateDaysText();
		
		/* get repeat days interval */
		List<Integer> repeatDayList = new ArrayList<Integer>();
		for (int i = 0; i < 7; i++) {
			if (itemView.dayToggles[i].isChecked()) {
				repeatDayList.add(i);
			}
		}
		
		// Indexes 0..6 follow dayOrder with Sunday as 0; unchecking every day stores an empty
		// array, and scheduleAlarm then uses the weekday of the next occurrence.
		int[] repeatDays = new int[repeatDayList.size()];
		for (int i = 0; i < repeatDayList.size(); i++) {
			repeatDays[i] = repeatDayList.get(i);
		}
		
		/* set new repeat days interval */
		itemView.alarm.repeatDays = repeatDays;
		
		/* save schedule */
		ScheduleDatabase db = new ScheduleDatabase(itemView.context);
		db.setBatchMode(false);
		db.updateDays(itemView.alarm);
		db.save();
		
		/* schedule new intent */
		itemView.scheduleAlarm();
    }
}
