package com.valdaza.apps.rom.installer.content;

import com.actionbarsherlock.app.ActionBar;

/**
 * The details screen's own icon loader: the same lookup as RomIconLoader.
 */
class FallbackIconLoader extends RomIconLoader {
	FallbackIconLoader(RomDetailsView owner, ActionBar actionBar) {
		super(owner, actionBar);
	}
}
