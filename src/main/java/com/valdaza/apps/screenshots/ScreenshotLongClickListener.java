package com.valdaza.apps.screenshots;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

class ScreenshotLongClickListener implements View.OnLongClickListener {
	
	final ScreenshotFragment fragment;
	final byte[] imageBytes;
	final Activity activity;
	final String url;
	
	ScreenshotLongClickListener(ScreenshotFragment fragment, byte[] imageBytes, Activity activity, String pUrl) {
		this.fragment = fragment;
		this.imageBytes = imageBytes;
		this.activity = activity;
		this.url = pUrl;
	}
	
	@Override
	public boolean onLongClick(View v) {
		// With decoded bytes, they are written to a cache file on external storage and that file
		// is opened; otherwise the file returned by imageLoader.getDiskCache().get(url) is opened.
		if (imageBytes != null && fragment.loaded) {
			try {
				File externalStorageDir = Environment
						.getExternalStorageDirectory();
				final String path = "Android/data/"
						+ activity.getPackageName() + "/cache/";
				final File directory = new File(externalStorageDir, path);
				// Names range from 0 to 4999; FileOutputStream truncates an existing file with the
				// same name, so a new write replaces it.
				final String fileName = String
						.valueOf(new Random().nextInt(5000));
				final File file = new File(directory, fileName);
				if (!directory.exists()) {
					directory.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(file);
				// The stream is closed even if the write throws; the exception then reaches the
				// outer catch and no viewer is started.
				try {
					fos.write(imageBytes);
				} finally {
					fos.close();
				}
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				Log.i("ScreenshotFragment", "cacheFile: " + fragment.imageLoader.getDiskCache().get(url));
				intent.setDataAndType(Uri.parse("file://" + file.getPath()),
						"image/*");
				fragment.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Used when the image was requested through ImageLoader with cacheOnDisk, so its file
			// is looked up by the same url.
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setDataAndType(
					Uri.parse("file://" + fragment.imageLoader.getDiskCache().get(url).getPath()),
					"image/*");
			fragment.startActivity(intent);
		}
		// Returning true marks the long press as consumed.
		return true;
	}
	
}
