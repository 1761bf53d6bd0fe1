package com.valdaza.apps.app.manager.actions3;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.g.a.b.a.a_2;
import com.g.a.b.a.c;

/**
 * Toggles the tutorial image and its progress bar as each loader callback arrives.
 */
class TutorialImageListener implements c {
	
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
	public void a(String imageUri, View view) {
		imageView.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		imageView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void a(String imageUri, View view, a_2 failReason) {
		imageView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void b(String imageUri, View view) {
		imageView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
	}
	
}
