/*
 * Handles taps on a breadcrumb in the navigation bar. The tag holds the accumulated path, such as
 * "/sdcard/", and the picker loads it unless the tag text equals the current absolute path.
 */
package com.valdaza.apps.dialog;

import android.view.SoundEffectConstants;
import android.view.View;

import java.io.File;

class CrumbClickListener implements View.OnClickListener {

    final FilePickerView picker;

    CrumbClickListener(FilePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        if (v.isSoundEffectsEnabled()) {
            v.playSoundEffect(SoundEffectConstants.CLICK);
        }
        String crumb = (String) v.getTag();
        if (crumb == null) {
            // A view without a tag falls back to the filesystem root.
            crumb = File.separator;
        }
        if (!crumb.equals(picker.currentDir.getAbsolutePath())) {
            picker.navigateTo(crumb);
        }
    }
}
