/*
 * Background thread for one list item. It resolves the item's icon through
 * FileListAdapter.resolveIcon, caches it on the item with setIcon, and posts an IconUpdateRunnable
 * to the given Handler, so the ImageView is changed on that Handler's thread.
 */
package com.valdaza.file.manager.adapters;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.valdaza.file.manager.chooser.FileItem;

class IconLoaderThread extends Thread {
    final FileListAdapter adapter;
	final FileItem file;
	final Handler handler;
	final ImageView view;

	IconLoaderThread(FileListAdapter adapter, FileItem file, Handler handler, ImageView view) {
        this.adapter = adapter;
		this.file = file;
		this.handler = handler;
		this.view = view;
	}

	@Override
	public void run() {
        Drawable icon = adapter.resolveIcon(file);

		file.setIcon(icon);
		handler.post(new IconUpdateRunnable(this, icon));
	}
}
