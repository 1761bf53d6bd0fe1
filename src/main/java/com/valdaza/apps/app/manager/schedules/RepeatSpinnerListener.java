/*
 * Applies a repeat interval chosen in the spinner. Position i is RepeatType.values()[i] because
 * setupRepeatSpinner filled the adapter in that order. The interval is stored in milliseconds, the
 * weekday toggles are shown only for Weekly, and the interval is saved before the alarm is
 * rescheduled.
 */
package com.valdaza.apps.app.manager.schedules;

import android.view.View;
import android.widget.AdapterView;

/* package */class RepeatSpinnerListener implements AdapterView.OnItemSelectedListener {
	final AlarmItemView itemView;
	/* package */RepeatSpinnerListener(AlarmItemView itemView) {
		this.itemView = itemView;
	}
	@Override public void onItemSelected(AdapterView<?> spin, View item, int pos, long id) {
	    itemView.repeatType = AlarmManagerHelper.RepeatType.values()[pos];
	    
	    itemView.alarm.repeatInterval = itemView.repeatType.getMillis();
	    
	    if (itemView.repeatType == AlarmManagerHelper.RepeatType.Weekly) {
	    	itemView.repeatDaysLayout.setVisibility(View.VISIBLE);
	    	/* check days respectively */
	    	itemView.updateDayToggles();
	    	itemView.updateDaysText();
	    } else {
	    	// The toggles stay checked here, so scheduleAlarm still reads any days they hold.
	    	itemView.repeatDaysLayout.setVisibility(View.GONE);
	    }
	    
	    /* save new interval */
		ScheduleDatabase db = new ScheduleDatabase(itemView.context);
		db.setBatchMode(false);
		db.updateInterval(itemView.alarm);
		db.save();
		/* schedule new intent */
		itemView.scheduleAlarm();
    }
	@Override public void onNothingSelected(AdapterView<?> arg0) { }
}
