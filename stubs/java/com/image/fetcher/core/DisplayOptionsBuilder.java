// Stand-in name for Universal Image Loader's DisplayImageOptions.Builder, handing on to the real library.
package com.image.fetcher.core;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class DisplayOptionsBuilder {

	final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	public DisplayOptionsBuilder cacheInMemory() {
		builder.cacheInMemory(true);
		return this;
	}

	public DisplayOptionsBuilder cacheOnDisk() {
		builder.cacheOnDisk(true);
		return this;
	}

	public DisplayOptions build() {
		return new DisplayOptions(builder.build());
	}
}
