/*
 * Handles taps on a breadcrumb segment in the picker's navigation bar by loading the path stored
 * in the tapped view's tag.
 */
package com.valdaza.apps.filelist;

import android.text.TextUtils;
import android.view.SoundEffectConstants;
import android.view.View;

import java.io.File;

class BreadcrumbClickListener implements View.OnClickListener {

    final FilePickerView picker;
    
    BreadcrumbClickListener(FilePickerView picker) {
        this.picker = picker;
    }
    
    @Override
    public void onClick(View v) {
        // Plays the click sound by hand, and only when the view has sound effects enabled.
        if (v.isSoundEffectsEnabled()) {
            v.playSoundEffect(SoundEffectConstants.CLICK);
        }
        // The tag is the cumulative path set in updateNavigationBar, such as /sdcard/ for the
        // second segment; an untagged view falls back to the root separator.
        String uri = (String) v.getTag();
        if (uri == null) {
            uri = File.separator;
        }
        // The reload is skipped only when the tag exactly matches the current directory's absolute
        // path.
        if (!TextUtils.equals(picker.currentDirectory.getAbsolutePath(), uri)) {
            picker.navigateTo(uri);
        }
    }
    
}
