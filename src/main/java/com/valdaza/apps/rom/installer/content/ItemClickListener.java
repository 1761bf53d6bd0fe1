package com.valdaza.apps.rom.installer.content;

import android.view.View;

import com.valdaza.apps.rom.installer.manifests.types.MarketApp;
import com.valdaza.apps.rom.installer.manifests.types.RomDetails;

/**
 * A row of the details page: a ROM file opens its action menu, a market app opens or is looked up.
 */
class ItemClickListener implements View.OnClickListener {
	final RomDetailsView owner;
	final Object item;
	final View anchor;

	ItemClickListener(RomDetailsView owner, Object item, View anchor) {
		this.owner = owner;
		this.item = item;
		this.anchor = anchor;
	}

	@Override
	public void onClick(View v) {
		if (item instanceof RomDetails) {
			owner.showRomMenu((RomDetails) item, anchor);
		} else if (item instanceof MarketApp) {
			owner.launchOrMarket((MarketApp) item);
		}
	}
}
