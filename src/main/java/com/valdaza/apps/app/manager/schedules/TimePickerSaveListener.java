/*
 * When the picked hour or minute differs, copies them to both the view and the alarm, redraws the
 * clock, writes the time to ScheduleDatabase and reschedules; an unchanged time changes nothing
 * and does not call dismiss.
 */
package com.valdaza.apps.app.manager.schedules;

import android.content.DialogInterface;
import android.widget.TimePicker;

/* package */class TimePickerSaveListener implements DialogInterface.OnClickListener {
	final AlarmItemView itemView;
	final TimePicker picker;
	/* package */TimePickerSaveListener(AlarmItemView itemView, TimePicker picker) {
		this.itemView = itemView;
		this.picker = picker;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		int h = picker.getCurrentHour();
		int m = picker.getCurrentMinute();
		if (h != itemView.hour || m != itemView.minute) {
			itemView.hour = h;
			itemView.minute = m;
			// The alarm fields must be updated too, because updateTime and scheduleAlarm read the
			// time from there and from the view respectively.
			itemView.alarm.hour = h;
			itemView.alarm.minute = m;
			dialog.dismiss();
			itemView.refreshClock();
			ScheduleDatabase db = new ScheduleDatabase(itemView.context);
			db.setBatchMode(false);
			db.updateTime(itemView.alarm);
			db.save();
			/* schedule new intent */
			itemView.scheduleAlarm();
		}
	}
}
