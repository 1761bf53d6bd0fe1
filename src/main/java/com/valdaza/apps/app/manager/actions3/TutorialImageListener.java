/*
 * Image loading callback for a tutorial page that keeps the image and its progress bar from
 * showing together: the bar shows while loading, and the image replaces it on success.
 */
package com.valdaza.apps.app.manager.actions3;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class TutorialImageListener implements ImageLoadingListener {
	
	final TutorialFragment tutorial;
	final ImageView imageView;
	final ProgressBar progressBar;
	
	TutorialImageListener(
			final TutorialFragment tutorial,
			final ImageView imageView, 
			final ProgressBar progressBar
	) {
		this.tutorial = tutorial;
		this.imageView = imageView;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		imageView.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		imageView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// Failure and cancellation hide both views, leaving the page without a picture or a
		// spinner.
		imageView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		imageView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
	}
	
}
