/*
 * Reacts to the interval spinner by turning the picked position straight into an AlarmInterval
 * through values(); this works because the panel fills the spinner adapter in that same enum
 * order.
 */
package com.valdaza.apps.rom.installer.update;

import android.view.View;
import android.widget.AdapterView;

import com.valdaza.apps.rom.installer.update.AlarmScheduler.AlarmInterval;

class IntervalSelectListener implements AdapterView.OnItemSelectedListener {
    final RomUpdatesPanel owner;
    
    IntervalSelectListener(RomUpdatesPanel owner) {
        this.owner = owner;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.repeatInterval = AlarmInterval.values()[position];

        // Weekly is the only interval that shows the day row, the same rule initialize applies and
        // the one createAlarms branches on.
        if (owner.repeatInterval == AlarmInterval.Weekly) {
            owner.repeatDays.setVisibility(View.VISIBLE);
        } else {
            owner.repeatDays.setVisibility(View.GONE);
        }
        
        // Called after repeatInterval is written because createAlarms reads that field.
        owner.scheduleAlarms();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
