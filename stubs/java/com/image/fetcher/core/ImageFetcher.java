// Stand-in name for Universal Image Loader's ImageLoader, handing on to the real library.
package com.image.fetcher.core;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageFetcher {

	private static ImageFetcher instance;

	final ImageLoader loader;

	private ImageFetcher(ImageLoader loader) {
		this.loader = loader;
	}

	public static synchronized ImageFetcher getInstance() {
		if (instance == null) {
			instance = new ImageFetcher(ImageLoader.getInstance());
		}
		return instance;
	}

	public void configure(ImageLoaderConfiguration configuration) {
		loader.init(configuration);
	}

	public void display(String uri, ImageView imageView, DisplayOptions options, ImageLoadingListener listener) {
		loader.displayImage(uri, imageView, options.options, listener);
	}
}
