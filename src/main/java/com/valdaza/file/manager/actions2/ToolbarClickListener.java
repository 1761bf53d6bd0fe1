/*
 * Handles a click on a toolbar button built by ToolbarView.populate. It plays the click sound,
 * reads the action from the button's tag, and forwards it with the current panel's FileBrowser to
 * the toolbar's listener.
 */
package com.valdaza.file.manager.actions2;

import android.util.Log;
import android.view.SoundEffectConstants;
import android.view.View;

import com.valdaza.file.manager.RootBrowser;
import com.valdaza.file.manager.chooser.FileBrowser;

final class ToolbarClickListener implements View.OnClickListener {
	final ToolbarView toolbar;
	ToolbarClickListener(ToolbarView toolbar) {
		this.toolbar = toolbar;
	}
	@Override
	public void onClick(View v) {
		if (v.isSoundEffectsEnabled()) {
			v.playSoundEffect(SoundEffectConstants.CLICK);
		}
		// With no listener set, a click only plays its sound.
		if (toolbar.listener != null) {
			ToolbarManager.ToolbarAction action = (ToolbarManager.ToolbarAction) v.getTag();
			// The panel is looked up at click time from RootBrowser's current position, so the
			// action targets whichever panel is showing.
			try {
				int position = RootBrowser.getInstance().getCurrentPosition();
				FileBrowser browser = RootBrowser.panels.get(position);
				toolbar.listener.onAction(browser, v, action);
			} catch (Exception e) {
				Log.e("ToolbarClickListener", "Toolbar action failed", e);
			}
		}
		
	}
}
