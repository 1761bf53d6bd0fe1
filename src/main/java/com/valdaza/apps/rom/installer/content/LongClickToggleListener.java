package com.valdaza.apps.rom.installer.content;

import android.view.View;

class LongClickToggleListener implements View.OnLongClickListener {
    final FlashScriptView owner;

    LongClickToggleListener(FlashScriptView ag) {
        owner = ag;
    }

    // a long press toggles whether the script can be edited
    @Override public boolean onLongClick(View v) {
        v.setEnabled(!v.isEnabled());
        // Returning false leaves the long press unconsumed, so other long-click handling still
        // runs.
        return false;
    }
}
