// Stand-in name for Universal Image Loader's DisplayImageOptions, holding the real one.
package com.image.fetcher.core;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class DisplayOptions {

	final DisplayImageOptions options;

	DisplayOptions(DisplayImageOptions options) {
		this.options = options;
	}
}
