/*
 * Click listener for views tagged with a String: it plays the click sound if the view allows it,
 * then has the browser navigate to that tag.
 */
package com.valdaza.file.manager.chooser;

import android.view.SoundEffectConstants;
import android.view.View;

class TagClickListener implements View.OnClickListener {

    final FileBrowser browser;

    TagClickListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        if (v.isSoundEffectsEnabled())
            v.playSoundEffect(SoundEffectConstants.CLICK);
        // The cast throws ClassCastException for a non-String tag; a null tag is passed on as
        // null.
        String tag = (String) v.getTag();
        browser.navigateTo(tag);
    }
}
