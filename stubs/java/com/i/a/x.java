// Stand-in name for Picasso, handing on to the real library.
package com.i.a;

import java.io.File;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class x {

	final Picasso picasso;

	x(Picasso picasso) {
		this.picasso = picasso;
	}

	/** with */
	public static x a(Context context) {
		return new x(Picasso.with(context));
	}

	/** load */
	public Request a(String path) {
		return new Request(picasso.load(path));
	}

	/** load */
	public Request a(File file) {
		return new Request(picasso.load(file));
	}

	/** Picasso's RequestCreator */
	public static class Request {

		final RequestCreator request;

		Request(RequestCreator request) {
			this.request = request;
		}

		/** placeholder */
		public Request a(int placeholderResId) {
			request.placeholder(placeholderResId);
			return this;
		}

		/** resizeDimen */
		public Request a(int widthResId, int heightResId) {
			request.resizeDimen(widthResId, heightResId);
			return this;
		}

		/** resize */
		public Request b(int width, int height) {
			request.resize(width, height);
			return this;
		}

		/** centerCrop */
		public Request b() {
			request.centerCrop();
			return this;
		}

		/** into */
		public void a(ImageView target) {
			request.into(target);
		}
	}
}
