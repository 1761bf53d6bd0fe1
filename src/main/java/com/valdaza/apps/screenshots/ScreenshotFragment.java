/*
 * Shows one screenshot as a pager page. newInstance puts a url and optional icon bytes into the
 * arguments bundle, and onCreateView reads them back, sizes the image view and first tries to
 * decode the bytes directly. If there are no bytes, decoding yields no bitmap or decoding throws,
 * the shared ImageLoader fetches the url with memory and disk caching, and ScreenshotLoadListener
 * switches between the progress bar and the image. The loaded flag records whether the bytes path
 * succeeded, and ScreenshotLongClickListener reads it at click time to pick which file to open.
 */
package com.valdaza.apps.screenshots;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.valdaza.apps.screenshots.ScreenshotResources.LayoutIds;
import com.valdaza.apps.screenshots.ScreenshotResources.ViewIds;

public class ScreenshotFragment extends Fragment {

	/**
	 * Reset and then set in onCreateView; true only when iconBytes decoded into a non-null bitmap.
	 */
	boolean loaded;

	/**
	 * getInstance returns the library's singleton, so every fragment shares one loader and its
	 * caches.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;

	public static Fragment newInstance(String url, byte[] iconBytes) {
		final ScreenshotFragment screenshotFragment = new ScreenshotFragment();
		final Bundle bundle = new Bundle();
		bundle.putString("url", url);
		bundle.putByteArray("icon_bytes", iconBytes);
		screenshotFragment.setArguments(bundle);
		return screenshotFragment;
	}

	/**
	 * Scales by densityDpi over the 160 dpi baseline; e.g. 480 dp on a 320 dpi screen gives 480 *
	 * 2 = 960 px.
	 */
	public static float dpToPx(float dp, Context context) {
		final Resources resources = context.getResources();
		final DisplayMetrics metrics = resources.getDisplayMetrics();
		final float px = dp * (metrics.densityDpi / 160f);
		return px;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final ViewGroup layout = (ViewGroup) inflater.inflate(
				LayoutIds.sv_screenshot, null);
		final ImageView screenshot = (ImageView) layout
				.findViewById(ViewIds.screenshot);
		final ProgressBar progressBar = (ProgressBar) layout
				.findViewById(ViewIds.progress_bar);
		final String url = getArguments().getString("url");
		final byte[] iconBytes = getArguments().getByteArray("icon_bytes");
		final FragmentActivity activity = getActivity();
		final DisplayMetrics displayMetrics = getResources()
				.getDisplayMetrics();
		final int width = displayMetrics.widthPixels;
		final int height = displayMetrics.heightPixels;
		// The view is capped at 480x640 dp but never made larger than the screen; e.g. on a
		// 720x1280 px, 320 dpi screen the caps are 960x1280 px, so the view gets width 720 and
		// height 1280.
		final int newWidth = (int) dpToPx(480, getActivity());
		final int newHeight = (int) dpToPx(640, getActivity());
		final int trimmedWidth = width <= newWidth ? width : newWidth;
		final int trimmedHeight = height <= newHeight ? height : newHeight;
		screenshot.getLayoutParams().height = trimmedHeight;
		screenshot.getLayoutParams().width = trimmedWidth;
		// The listener gets the fragment itself, so it reads loaded when the press happens, not
		// the value it has now.
		screenshot.setOnLongClickListener(new ScreenshotLongClickListener(this, iconBytes, activity, url));
		// Cleared on every view creation, so a recreated view decides again which path supplies
		// the image.
		loaded = false;
		if (iconBytes != null) {
			try {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 1;
				options.inPurgeable = true;
				options.inDither = false;
				options.inInputShareable = true;
				options.inTempStorage = new byte[12 * 1024];
				// A null result means the bytes could not be decoded; loaded stays false and the
				// url path below runs.
				Bitmap bitmap = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length, options);
				if (bitmap != null) {
					screenshot.setVisibility(View.VISIBLE);
					progressBar.setVisibility(View.GONE);
					screenshot.setImageBitmap(bitmap);
					loaded = true;
				}
			} catch (OutOfMemoryError oom) {
				// falls back to loading the image from the url below
			} catch (Exception e) {}
		}
		// Reached with no bytes, with undecodable bytes, or after decoding threw.
		if (!loaded) {
			// The loader must be configured before displayImage is called.
			imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
			displayOptions = new DisplayImageOptions.Builder()
					.cacheInMemory(true)
					.cacheOnDisk(true).build();
			imageLoader.displayImage(url, screenshot, displayOptions, new ScreenshotLoadListener(this, screenshot, progressBar, url));
		}
		return layout;
	}

}
