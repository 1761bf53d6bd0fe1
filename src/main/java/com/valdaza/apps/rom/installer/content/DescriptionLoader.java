package com.valdaza.apps.rom.installer.content;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.rom.installer.flow.RomInstaller;
import com.valdaza.apps.rom.installer.manifests.types.RomDetails;

/**
 * Starts the download walk for one ROM file once the "please wait" dialog is up.
 */
class DescriptionLoader extends Thread {
	final RomDetailsView owner;
	final RomDetails config;
	final ThemedDialog progress;

	DescriptionLoader(RomDetailsView owner, RomDetails config, ThemedDialog progress) {
		this.owner = owner;
		this.config = config;
		this.progress = progress;
	}

	@Override
	public void run() {
		owner.postOnUiThread(new Runnable() {
			@Override
			public void run() {
				progress.dismiss();
				new RomInstaller(owner.getContext()).install(config);
			}
		});
	}
}
