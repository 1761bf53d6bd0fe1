// Stand-in name for Universal Image Loader's ImageLoaderConfiguration.createDefault, handing on to the real library.
package com.image.fetcher.core;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class FetcherConfiguration {

	public static ImageLoaderConfiguration forContext(Context context) {
		return ImageLoaderConfiguration.createDefault(context);
	}
}
