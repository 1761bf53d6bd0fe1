// Stand-in name for Picasso, handing on to the real library.
package com.image.loader;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class ImageLoader {

	public static Picasso with(Context context) {
		return Picasso.with(context);
	}
}
