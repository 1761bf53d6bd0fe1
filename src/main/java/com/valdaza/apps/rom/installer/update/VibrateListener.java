/*
 * Stores the vibrate checkbox state under "vibrate_rom_updates", the key initialize reads with a
 * default of true; alarms are not rescheduled.
 */
package com.valdaza.apps.rom.installer.update;

import android.widget.CompoundButton;

class VibrateListener implements CompoundButton.OnCheckedChangeListener {
    final RomUpdatesPanel owner;
    
    VibrateListener(RomUpdatesPanel owner) {
        this.owner = owner;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        owner.prefs.setBoolean("vibrate_rom_updates", isChecked);
    }
}
