/*
 * Loads an installed app's icon on a new background thread and reports progress through
 * IconCallback. Each load runs loadAsync, then IconLoadThread, then getIcon. getIcon checks the
 * process-wide ImageCache by package name, decodes through BitmapDecoder on a miss, and stores the
 * result. Callback events are posted to the Handler made when the loader was built, so they run on
 * that thread's Looper: onLoading first, then either onLoaded or onFailed.
 */
package com.valdaza.apps.app.manager.icons;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.jrummyapps.app.resources.Resources2;

public class AppIconLoader {
	/**
	 * Shared by every loader and keyed by package name, so icons outlive the short-lived
	 * AppIconLoader objects.
	 */
	public static ImageCache imageCache = ImageCache.getInstance();
	public IconLoader loader;

	public AppIconLoader(Context context) {
		// The no-argument Handler binds to the Looper of the constructing thread, so that thread
		// must already have one.
		this.loader = new IconLoader(context, new Handler());
	}

	public static void load(Context context, IconCallback callback,
			ApplicationInfo info) {
		// Builds a throwaway loader for each call; only the static cache survives it.
		new AppIconLoader(context).load(callback, info);
	}

	public void load(IconCallback callback, ApplicationInfo info) {
		this.loader.loadAsync(info, callback);
	}

	public static class IconLoader {
		Drawable defaultIcon;
		private Handler handler;
		private PackageManager packageManager;

		private Resources resources;
		private boolean useCache;

		public IconLoader(Context context, Handler handler) {
			this.defaultIcon = context.getResources().getDrawable(
					Resources2.Drawables.sym_def_app_icon);
			this.packageManager = context.getPackageManager();
			this.handler = handler;
			this.useCache = true;
			this.resources = context.getResources();
		}

		private void notifyFailed(final IconCallback callback,
				final ApplicationInfo info) {
			if (callback != null) {
				this.handler.post(new FailedNotifier(this, callback, info));
			}
		}

		private void notifyLoading(final IconCallback callback,
				final ApplicationInfo info) {
			if (callback != null) {
				this.handler.post(new LoadingNotifier(this, callback, info));
			}
		}

		private void notifyLoaded(final IconCallback callback,
				final ApplicationInfo info, final Drawable d) {
			if (callback != null) {
				this.handler.post(new LoadedNotifier(this, callback, info, d));
			}
		}

		public void loadAsync(final ApplicationInfo info,
				final IconCallback callback) {
			IconLoadThread iconLoadThread = new IconLoadThread(this, info,
					callback);
			iconLoadThread.start();
		}

		/**
		 * Runs on the calling thread and returns the icon as well as posting callbacks. A null
		 * info or a failed decode returns defaultIcon with onFailed and no onLoaded; a cache hit
		 * skips decoding but still posts onLoaded.
		 */
		public Drawable getIcon(final ApplicationInfo info,
				final IconCallback callback) {
			this.notifyLoading(callback, info);
			Drawable d = null;
			if (info == null) {
				this.notifyFailed(callback, info);
				d = this.defaultIcon;
			} else {
				if (this.useCache) {
					d = imageCache.getDrawable(this.resources, info.packageName);
				}
				if (d == null) {
					d = BitmapDecoder.decodeIcon(this.resources,
							this.packageManager, info);

					if (d == null) {
						this.notifyFailed(callback, info);
						return this.defaultIcon;
					}
					if (this.useCache) {
						imageCache.putDrawable(info.packageName, d);
					}
				}
				this.notifyLoaded(callback, info, d);
			}
			return d;
		}
	}

	public interface IconCallback {
		void onFailed(final ApplicationInfo info, final Drawable err_icon);

		void onLoaded(final ApplicationInfo info, final Drawable icon);

		void onLoading(final ApplicationInfo info);
	}
}
