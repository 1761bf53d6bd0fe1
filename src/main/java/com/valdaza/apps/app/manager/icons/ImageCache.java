/*
 * Keeps app icons as bitmaps in one BitmapCache shared through a lazily created singleton, and
 * hands them out wrapped in new BitmapDrawables. Drawables are converted to bitmaps by
 * BitmapDecoder before they are stored, and are skipped when that conversion yields null.
 */
package com.valdaza.apps.app.manager.icons;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.valdaza.apps.app.manager.cache.Cache;
import com.valdaza.apps.app.manager.cache.bitmap.BitmapCache;

public class ImageCache {
	/**
	 * Static, so constructing any ImageCache replaces the cache that every instance, the singleton
	 * included, reads and writes.
	 */
	private static Cache<String, Bitmap> defaultCache;
	private volatile static ImageCache instance;
	public static ImageCache shared = getInstance();

	public ImageCache() {
		this(2048 * 1024); // 2 MB
	}

	public ImageCache(int maxSize) {
		defaultCache = new BitmapCache(maxSize);
	}

	/**
	 * Double-checked locking: the volatile instance field lets a thread that skips the lock still
	 * see a fully built object.
	 */
	public static ImageCache getInstance() {
		if (instance == null) {
			synchronized (ImageCache.class) {
				if (instance == null) {
					instance = new ImageCache();
				}
			}
		}
		return instance;
	}

	public Bitmap getBitmap(String key) {
		return defaultCache.get(key);
	}

	public Drawable getDrawable(Context context, String key) {
		return getDrawable(context.getResources(), key);
	}

	public Drawable getDrawable(Resources resources, String key) {
		Bitmap bmp = getBitmap(key);
		return bmp == null ? null : new BitmapDrawable(resources, bmp);
	}

	public void putBitmap(String key, Bitmap bitmap) {
		defaultCache.put(key, bitmap);
	}

	public void putDrawable(String key, Drawable drawable) {
		Bitmap bitmap = BitmapDecoder.toBitmap(drawable);
		if (bitmap != null) {
			putBitmap(key, bitmap);
		}
	}
}
