// Stand-in name for Universal Image Loader's ImageLoader, handing on to the real library.
package com.g.a.b;

import java.io.File;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.g.a.b.a.a_2;
import com.g.a.b.a.c;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class d_2 {

	private static d_2 instance;

	final ImageLoader loader;

	private d_2(ImageLoader loader) {
		this.loader = loader;
	}

	/** getInstance */
	public static synchronized d_2 a() {
		if (instance == null) {
			instance = new d_2(ImageLoader.getInstance());
		}
		return instance;
	}

	/** init */
	public void a(e_2 configuration) {
		loader.init(configuration.configuration);
	}

	/** displayImage, with the loader's own listener */
	public void a(String uri, ImageView imageView, c_2 options, ImageLoadingListener listener) {
		loader.displayImage(uri, imageView, options.options, listener);
	}

	/** displayImage, with the renamed listener */
	public void a(String uri, ImageView imageView, c_2 options, final c listener) {
		a(uri, imageView, options, new ImageLoadingListener() {
			public void onLoadingStarted(String imageUri, View view) {
				listener.a(imageUri, view);
			}

			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				listener.a(imageUri, view, new a_2(failReason));
			}

			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				listener.a(imageUri, view, loadedImage);
			}

			public void onLoadingCancelled(String imageUri, View view) {
				listener.b(imageUri, view);
			}
		});
	}

	/** getDiskCache */
	public Cache b() {
		return new Cache(loader.getDiskCache());
	}

	public static class Cache {

		final DiskCache cache;

		Cache(DiskCache cache) {
			this.cache = cache;
		}

		/** the cached file of a uri */
		public File a(String uri) {
			return cache.get(uri);
		}
	}
}
