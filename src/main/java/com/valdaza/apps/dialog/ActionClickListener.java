/*
 * Opens the quick-action menu from the root crumb of the navigation bar. If building or showing
 * that menu throws, it logs the failure, plays a click sound when the view allows it, and falls
 * back to loading the filesystem root.
 */
package com.valdaza.apps.dialog;

import android.util.Log;
import android.view.SoundEffectConstants;
import android.view.View;

import java.io.File;

class ActionClickListener implements View.OnClickListener {

    final FilePickerView picker;

    ActionClickListener(FilePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        try {
            picker.showQuickActions(v);
        } catch (Exception ex) {
            Log.e(FilePickerView.class.getName(), "Failed showing quick action view", ex);
            if (v.isSoundEffectsEnabled()) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
            }
            String driveRoot = File.separator;
            if (driveRoot == null) {
                driveRoot = File.separator;
            }
            picker.navigateTo(driveRoot);
        }

    }
}
