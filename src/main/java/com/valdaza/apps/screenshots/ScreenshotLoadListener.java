/*
 * Connects ImageLoader's callbacks to the fragment's two views. While loading, only the progress
 * bar is visible; on success, only the image is; on failure or cancellation, both are hidden and a
 * line is logged with the url given at construction.
 */
package com.valdaza.apps.screenshots;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ScreenshotLoadListener implements ImageLoadingListener {
	
	final ScreenshotFragment fragment;
	final ImageView imageView;
	final ProgressBar progressBar;
	final String url;
	
	ScreenshotLoadListener(ScreenshotFragment fragment, ImageView imageView, ProgressBar progressBar, String url) {
			this.fragment = fragment;
			this.imageView = imageView;
			this.progressBar = progressBar;
			this.url = url;
	}
	// loading started
	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// The image stays hidden until onLoadingComplete, so only the spinner shows meanwhile.
		imageView.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
	}
	
	// loading failed
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		imageView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		// Appends ": cause" only when the fail reason carries one; otherwise the message ends with
		// just the fail type in parentheses.
		Log.i("ScreenshotFragment", "Failed loading " + url + " (" + failReason.getType() + (failReason.getCause() != null ? ": " + failReason.getCause() : "") + ")");
	}
	
	// loading complete
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		imageView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}
	
	// loading cancelled
	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		imageView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		Log.i("ScreenshotFragment", "Cancelled loading " + url);
	}
	
}
