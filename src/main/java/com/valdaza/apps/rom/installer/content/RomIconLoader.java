package com.valdaza.apps.rom.installer.content;

import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads the ROM's icon (from the master manifest) in the background, caches it and puts it on the
 * action bar.
 */
class RomIconLoader extends Thread {
	final RomDetailsView owner;
	final ActionBar actionBar;

	RomIconLoader(RomDetailsView owner, ActionBar actionBar) {
		this.owner = owner;
		this.actionBar = actionBar;
	}

	@Override
	public void run() {
		try (InputStream in = new URL(owner.manifestInfo.author).openStream()) {
			final Drawable icon = Drawable.createFromStream(in, "icon");
			if (icon == null) return;
			RomDetailsView.cachedIcon = icon;
			owner.postOnUiThread(new Runnable() {
				@Override
				public void run() {
					actionBar.setIcon(icon);
				}
			});
		} catch (Exception ignored) {
		}
	}
}
