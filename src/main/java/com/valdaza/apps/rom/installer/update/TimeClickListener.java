/*
 * Opens the panel's time-picker dialog when the clock view is tapped.
 */
package com.valdaza.apps.rom.installer.update;

import android.view.View;

class TimeClickListener implements View.OnClickListener {
    final RomUpdatesPanel owner;
    
    TimeClickListener(RomUpdatesPanel owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        owner.showTimePicker();
    }
}
