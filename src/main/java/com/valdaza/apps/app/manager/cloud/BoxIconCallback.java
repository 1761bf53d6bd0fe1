/*
 * Receives the result of the asynchronous Box icon download that CloudApp.loadBoxIcon starts, and
 * ignores progress and IO errors. On completion it decodes the saved PNG and stores it on the
 * CloudApp only if decoding worked. It then passes the decoded result, which may be null, to the
 * optional ImageView.
 */
package com.valdaza.apps.app.manager.cloud;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.box.androidlib.ResponseListeners.FileDownloadListener;

import java.io.File;
import java.io.IOException;

class BoxIconCallback implements FileDownloadListener {
	
	final CloudApp app;
	final File iconFile;
	final ImageView imageView;
	
	BoxIconCallback(CloudApp app, File iconFile, ImageView imageView) {
		this.app = app;
		this.iconFile = iconFile;
		this.imageView = imageView;
	}
	
	@Override
	public void onIOException(IOException e) {
	}
	
	@Override
	public void onComplete(String reply) {
		Drawable icon = Drawable.createFromPath(iconFile.getAbsolutePath());
		if (icon != null)
			app.icon = icon;
		
		if (imageView != null)
			imageView.setImageDrawable(icon);
	}
	
	@Override
	public void onProgress(long completedBytes) {
	}
}
