/*
 * Finds the action for a tapped menu position by rebuilding the menu's title list under the same
 * conditions and indexing it by position. A local file decides install versus download and adds
 * delete. Extra files add screenshots, and a non-empty category adds changelog.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.quickaction.ActionMenu;
import com.valdaza.apps.rom.installer.activities.RomInstallQueueActivity;
import com.valdaza.apps.rom.installer.manifests.types.RomDetails;
import com.jrummyapps.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The action menu of a ROM file on the details page: install (or download), screenshots, details,
 * delete and changelog, told apart by position.
 */
class RomActionListener implements ActionMenu.ActionMenuListener {
	final RomDetailsView owner;
	final RomDetails rom;
	final File file;

	RomActionListener(RomDetailsView owner, RomDetails rom, File file) {
		this.owner = owner;
		this.rom = rom;
		this.file = file;
	}

	@Override
	public void onItemClick(ActionMenu menu, int position, int actionId) {
		// The items in the order RomDetailsView.showRomMenu adds them.
		List<Integer> titles = new ArrayList<Integer>();
		// Example: with the file present, no extra files and an empty category, the list is
		// install, details, delete, so position 2 means delete.
		titles.add(file.exists() ? R.string.install : R.string.download);
		if (rom.getExtraFiles().size() > 0) titles.add(R.string.screenshots);
		titles.add(R.string.details);
		if (file.exists()) titles.add(R.string.delete);
		if (!TextUtils.isEmpty(rom.category)) titles.add(R.string.changelog);
		// The position must lie inside this list, so the conditions here have to match the menu's
		// item for item.
		int title = titles.get(position);
		if (title == R.string.download) {
			owner.downloadRom(rom);
		} else if (title == R.string.install) {
			Intent i = new Intent(owner.getContext(), RomInstallQueueActivity.class);
			i.putExtra("romnames", new String[] { rom.title });
			i.putExtra("rompaths", new String[] { file.getAbsolutePath() });
			owner.startActivity(i);
		} else if (title == R.string.screenshots) {
			// Only the first extra file is opened, as the screenshots link.
			owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rom.getExtraFiles().get(0))));
		} else if (title == R.string.details) {
			// The ROM's baseUrl text is shown as HTML, with each newline turned into a line break.
			new ThemedDialog.DialogBuilder(owner.getContext()).setTitle(rom.title)
					.setMessage(Html.fromHtml(rom.baseUrl.replaceAll("\n", "<br>")))
					.setPositiveButton(android.R.string.ok, ThemedDialog.DISMISS_LISTENER).show();
		} else if (title == R.string.delete) {
			file.delete();
		} else if (title == R.string.changelog) {
			// The category value is opened as a URL for the changelog.
			owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rom.category)));
		}
	}
}
