/*
 * Forwards a tap on a toolbar button to the toolbar's listener, after playing the click sound if
 * the view has sound effects enabled.
 */
package com.valdaza.file.manager.actions2;

import android.view.SoundEffectConstants;
import android.view.View;

class ButtonClickListener implements View.OnClickListener {

    final ToolbarManager toolbar;
    
    ButtonClickListener(ToolbarManager toolbar) {
        this.toolbar = toolbar;
    }
    
    @Override
    public void onClick(View view) {
        if (view.isSoundEffectsEnabled())
            view.playSoundEffect(SoundEffectConstants.CLICK);
        if (toolbar.listener != null) {
            // buildMenu stores each button's ToolbarAction as its tag.
            ToolbarManager.ToolbarAction action = (ToolbarManager.ToolbarAction) view.getTag();
            toolbar.listener.onAction(toolbar.browser, view, action);
        }
    }
}
