/*
 * Recomputes the selection on each highlight change: an empty selection clears the shared flag and
 * ends the action mode, the first selection sets the flag and starts the mode, and later
 * selections only refresh its title.
 */
package com.valdaza.apps.app.manager.schedules;

class ScheduleChangeListener implements AlarmItemView.AlarmSelectionListener {

	final ScheduleActivity activity;
	
	ScheduleChangeListener(ScheduleActivity scheduleActivity) {
		activity = scheduleActivity;
	}
	
	@Override
	public void onAlarmHighlighted(boolean enabled, AlarmSchedule alarm, AlarmItemView view) {
		if (activity.getEnabledSchedules().isEmpty()) {
			ScheduleActivity.hasEnabledSchedules = false;
			activity.scheduler.finishActionMode();
		} else {
			if (!ScheduleActivity.hasEnabledSchedules) {
				ScheduleActivity.hasEnabledSchedules = true;
				activity.scheduler.startActionMode();
			} else {
				activity.scheduler.updateTitle();
			}
		}
	}

}
