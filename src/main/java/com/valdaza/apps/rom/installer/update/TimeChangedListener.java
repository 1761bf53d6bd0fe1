/*
 * Enables the time dialog's Save button only while the picked time differs from the panel's saved
 * hour and minute, recolouring it each time; moving back to the saved time disables it again.
 */
package com.valdaza.apps.rom.installer.update;

import android.widget.Button;
import android.widget.TimePicker;

class TimeChangedListener implements TimePicker.OnTimeChangedListener {
    final RomUpdatesPanel owner;
    final Button button;
    
    TimeChangedListener(RomUpdatesPanel owner, Button button) {
        this.owner = owner;
        this.button = button;
    }
    
    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        if (hourOfDay != owner.hour || minute != owner.minute) {
            // Enabling runs only on the disabled-to-enabled change; later changes to other
            // differing times leave the button as it is.
            if (!button.isEnabled()) {
                button.setEnabled(true);
                button.setTextColor(0xff0099cc);
            }
        } else {
            button.setTextColor(0xffa2a2a2);
            button.setEnabled(false);
        }
    }
}
