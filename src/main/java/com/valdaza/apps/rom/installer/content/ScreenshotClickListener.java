package com.valdaza.apps.rom.installer.content;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens one screenshot of the ROM in a viewer.
 */
class ScreenshotClickListener implements View.OnClickListener {
	final RomDetailsView owner;
	final int index;

	ScreenshotClickListener(RomDetailsView owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The index must be valid for that list; otherwise get throws before the try is reached.
		intent.setDataAndType(Uri.parse(owner.manifestInfo.excludedDevices.get(index)), "image/*");
		// When no app can show the image, the exception is swallowed and the tap does nothing.
		try {
			owner.startActivity(intent);
		} catch (Exception ignored) {
		}
	}
}
