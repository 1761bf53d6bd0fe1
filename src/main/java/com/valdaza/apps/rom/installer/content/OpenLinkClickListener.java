/*
 * Each tap opens the link given at construction through the details view's openLink. The tapped
 * view itself is not used.
 */
package com.valdaza.apps.rom.installer.content;

import android.view.View;

class OpenLinkClickListener implements View.OnClickListener {
	final RomDetailsView owner;
	final String link;

	OpenLinkClickListener(RomDetailsView owner, String link) {
		this.owner = owner;
		this.link = link;
	}

	@Override
	public void onClick(View v) {
		owner.openLink(link);
	}
}
