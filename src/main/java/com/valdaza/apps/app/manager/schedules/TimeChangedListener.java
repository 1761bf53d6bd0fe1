/*
 * Keeps the time dialog's Save button disabled and grey while the picker shows the saved hour and
 * minute, and enables it with the highlight colour once the time differs.
 */
package com.valdaza.apps.app.manager.schedules;

import android.widget.Button;
import android.widget.TimePicker;

/* package */class TimeChangedListener implements TimePicker.OnTimeChangedListener {
	final AlarmItemView itemView;
	final Button button;
	/* package */TimeChangedListener(AlarmItemView itemView, Button button) {
		this.itemView = itemView;
		this.button = button;
	}
	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		if (hourOfDay == itemView.hour && minute == itemView.minute) {
			button.setTextColor(0xFFA2A2A2);
			button.setEnabled(false);
		} else if (!button.isEnabled()) {
			button.setEnabled(true);
			button.setTextColor(0xFF0099CC);
		}
	}
}
