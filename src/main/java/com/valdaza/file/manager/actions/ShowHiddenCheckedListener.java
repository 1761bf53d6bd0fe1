/*
 * Copies the checkbox state into the OpenWithMenu handled flag, which LaunchActivityClickListener
 * reads to decide whether to store the chosen activity.
 */
package com.valdaza.file.manager.actions;

import android.widget.CompoundButton;

class ShowHiddenCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final OpenWithMenu actions;

    ShowHiddenCheckedListener(OpenWithMenu actions) {
        this.actions = actions;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        actions.handled = isChecked;
    }
}
