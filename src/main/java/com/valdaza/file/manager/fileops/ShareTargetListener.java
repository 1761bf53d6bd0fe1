/*
 * Starts the activity picked in ShareFileDialog, using the intent, package and class name stored
 * in the item's tag and adding the files and a line of text. Several files go under EXTRA_STREAM
 * as a list of file URIs with directories left out. A single file goes as one file URI, with its
 * name as the subject. Any exception is logged and shown as a toast, and the chooser stays open.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog.ListItem;
import com.jrummyapps.resources.AppResources.StringIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class ShareTargetListener implements DialogInterface.OnClickListener {

	final ShareFileDialog share;
	final List targets;

	ShareTargetListener(ShareFileDialog share, List list) {
		this.share = share;
		targets = list;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which indexes targets, the same list the chooser displays, so each position maps to its
		// tag.
		Object[] data = (Object[]) ((ListItem) targets.get(which)).tag;
		boolean success = false;
		try {
			Intent shareIntent = (Intent) data[0];
			shareIntent.setClassName((String) data[1], (String) data[2]);
			if (share.multiple) {
				shareIntent.putExtra(Intent.EXTRA_TEXT, share.context.getString(
						StringIds.dm_attached_mutli, Build.MODEL.toLowerCase(), 
						share.context.getString(StringIds.app_name)));
				ArrayList<Uri> uris = new ArrayList<Uri>();
				for (File f : share.files) {
					// Directories are skipped, so a selection made only of folders sends an empty
					// list.
					if (!f.isDirectory()) {
						uris.add(Uri.fromFile(f));
					}
				}
				shareIntent.putParcelableArrayListExtra( 
						android.content.Intent.EXTRA_STREAM, uris);
			} else {
				File f = share.files[0];
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, f.getName());
				shareIntent.putExtra(Intent.EXTRA_TEXT, share.context.getString(
						StringIds.dm_attached, f.getName(), 
						share.context.getString(StringIds.app_name), 
						Build.MODEL.toLowerCase()));
				shareIntent.putExtra(Intent.EXTRA_STREAM, 
						Uri.parse("file://" + f.getAbsolutePath()));
			}
			share.context.startActivity(shareIntent);
			success = true;
		} catch (Exception e) {
			Log.e("ShareFile", "Failed to start activity", e);
		}
		if (success) {
			dialog.dismiss();
		} else {
			Toast.makeText(share.context,
					share.context.getString(StringIds.tst_failed_load_activity),
					Toast.LENGTH_LONG).show();
		}
	}
}
