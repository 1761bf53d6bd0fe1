package com.valdaza.apps.rom.installer.content;

import android.view.View;

/**
 * The "more" row: shows the hidden rows of the list and removes itself.
 */
class RemoveViewClickListener implements View.OnClickListener {
	final RomDetailsView owner;

	RemoveViewClickListener(RomDetailsView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < owner.romsLayout.getChildCount(); i++) {
			owner.romsLayout.getChildAt(i).setVisibility(View.VISIBLE);
		}
		owner.romsLayout.removeView(v);
	}
}
