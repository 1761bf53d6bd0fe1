/*
 * Opens a finished download from the list in whatever app handles its type. It uses the row
 * position to look up the entry in DownloadListView's shared item list.
 */
package com.valdaza.apps.util.download.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.Toast;

import com.valdaza.apps.util.download.DownloadDatabase.DownloadRecord;

import java.io.File;

/**
 * A finished download opens its file in whatever app handles its type.
 */
class DownloadItemClickListener implements AdapterView.OnItemClickListener {
	final DownloadListView view;

	DownloadItemClickListener(DownloadListView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Object item = DownloadListView.ITEMS.get(position);
		// Only DownloadRecord entries open; a tap on any other row does nothing.
		if (!(item instanceof DownloadRecord)) return;
		String path = ((DownloadRecord) item).dlPath;
		// The MIME type comes from the path's extension, and an unknown extension gives a null
		// type.
		String ext = MimeTypeMap.getFileExtensionFromUrl(path);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)),
				MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext));
		try {
			view.getContext().startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(view.getContext(), "Cannot open this file", Toast.LENGTH_SHORT).show();
		}
	}
}
