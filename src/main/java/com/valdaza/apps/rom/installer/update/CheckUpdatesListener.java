/*
 * Saves the updates switch state under "check_updates" and then asks the panel to reschedule;
 * scheduleAlarms reads the switch itself to choose between scheduling and cancelling.
 */
package com.valdaza.apps.rom.installer.update;

import android.widget.CompoundButton;

class CheckUpdatesListener implements CompoundButton.OnCheckedChangeListener {
    final RomUpdatesPanel owner;
    
    CheckUpdatesListener(RomUpdatesPanel owner) {
        this.owner = owner;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        owner.prefs.setBoolean("check_updates", isChecked);
        owner.scheduleAlarms();
    }
}
