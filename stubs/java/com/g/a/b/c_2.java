// Stand-in name for Universal Image Loader's DisplayImageOptions and its Builder, handing on to the real library.
package com.g.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class c_2 {

	final DisplayImageOptions options;

	c_2(DisplayImageOptions options) {
		this.options = options;
	}

	public static class a_2 {

		final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

		/** cacheInMemory */
		public a_2 a() {
			return a(true);
		}

		public a_2 a(boolean cache) {
			builder.cacheInMemory(cache);
			return this;
		}

		/** cacheOnDisk */
		public a_2 b() {
			return b(true);
		}

		public a_2 b(boolean cache) {
			builder.cacheOnDisk(cache);
			return this;
		}

		/** build */
		public c_2 c() {
			return new c_2(builder.build());
		}
	}
}
