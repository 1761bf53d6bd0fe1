/*
 * Responds to the repeat, enable and vibrate controls of one AlarmItemView by updating the
 * matching AlarmSchedule field and writing just that field to ScheduleDatabase. Repeat and enable
 * changes also reschedule the system alarm, and switching off cancels it. The enable switch
 * reaches this listener only in the pro app, since attachClickListeners gives it
 * AlarmClickListener otherwise.
 */
package com.valdaza.apps.app.manager.schedules;

import android.widget.CompoundButton;

/* package */class AlarmCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final AlarmItemView itemView;
	/* package */AlarmCheckedListener(AlarmItemView itemView) {
		this.itemView = itemView;
	}
	@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (buttonView == itemView.repeatCheckBox) {
			/* enable/disable spinner */
			itemView.intervalSpinner.setEnabled(isChecked);
			/* save/update repeat enabled state */
			itemView.alarm.repeatEnabled = isChecked;
			ScheduleDatabase db = new ScheduleDatabase(itemView.context);
			db.setBatchMode(false);
			db.updateRepeating(itemView.alarm);
			db.save();
			/* schedule new intent */
			itemView.scheduleAlarm();
		} else if (buttonView == itemView.enableSwitch) {
			/* update alarm enabled state */
			itemView.alarm.enabled = isChecked;
			// applyEnabledAlpha reads alarm.enabled, so the field has to be set before this call.
			itemView.applyEnabledAlpha();
			ScheduleDatabase db = new ScheduleDatabase(itemView.context);
			db.setBatchMode(false);
			db.updateEnabled(itemView.alarm);
			db.save();
			// scheduleAlarm does nothing while enabled is false, so switching off needs this
			// explicit cancel of the pending intents.
			if (isChecked) {
				/* re-schedule intent */
				itemView.scheduleAlarm();
			} else {
				/* cancel pending alarm intent */
				itemView.cancelAlarmIntent();
			}
		} else if (buttonView == itemView.vibrateCheckBox) {
			/* save/update vibrate state */
			itemView.alarm.vibrate = isChecked;
			ScheduleDatabase db = new ScheduleDatabase(itemView.context);
			db.setBatchMode(false);
			db.updateVibrate(itemView.alarm);
			db.save();
		}
	}
}
