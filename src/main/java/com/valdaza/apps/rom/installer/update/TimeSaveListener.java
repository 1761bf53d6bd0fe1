/*
 * Applies the time picked on Save. When it differs from the panel's hour and minute, it stores the
 * new time, dismisses the dialog, refreshes the clock view and reschedules alarms.
 */
package com.valdaza.apps.rom.installer.update;

import android.content.DialogInterface;
import android.widget.TimePicker;

class TimeSaveListener implements DialogInterface.OnClickListener {
    final RomUpdatesPanel owner;
    final TimePicker picker;
    
    TimeSaveListener(RomUpdatesPanel owner, TimePicker picker) {
        this.owner = owner;
        this.picker = picker;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        int hour = picker.getCurrentHour();
        int minute = picker.getCurrentMinute();
        // An unchanged time does nothing here.
        if (hour != owner.hour || minute != owner.minute) {
            owner.hour = hour;
            owner.minute = minute;
            dialog.dismiss();
            owner.digitalClock.a(owner.hour, owner.minute);
            owner.scheduleAlarms();
        }
    }
}
