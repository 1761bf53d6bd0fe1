/*
 * Handles a tap on a weekday holder by flipping its toggle first and then rescheduling, so
 * createAlarms builds the list from the toggle states after the flip.
 */
package com.valdaza.apps.rom.installer.update;

import android.view.View;
import android.widget.ToggleButton;

class DayClickListener implements View.OnClickListener {
    final RomUpdatesPanel owner;
    final ToggleButton toggle;

    DayClickListener(RomUpdatesPanel owner, ToggleButton toggle) {
        this.owner = owner;
        this.toggle = toggle;
    }
    
    @Override
    public void onClick(View v) {
        toggle.toggle();
        owner.scheduleAlarms();
    }
}
