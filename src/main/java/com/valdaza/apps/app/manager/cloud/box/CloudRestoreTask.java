/*
 * Restores a list of cloud apps from Box one after another, with overall progress in one
 * notification and each app's progress in its own. startRestore resets the index and begins the
 * run; each later restoreNext call comes from CloudRestoreListener when the previous app finishes.
 */
package com.valdaza.apps.app.manager.cloud.box;

import android.graphics.Bitmap;

import com.valdaza.apps.app.manager.backup2.ProgressNotifier;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.icons.BitmapDecoder;
import com.valdaza.apps.app.manager.icons.ImageCache;
import com.valdaza.apps.box.BoxHelper;
import com.jrummyapps.app.resources.Resources2;

import java.util.List;

public class CloudRestoreTask extends BaseTask {

	List<CloudApp> apps;

	int index;

	public CloudRestoreTask(BoxHelper provider) {
		super(provider);
	}

	public void startRestore(List<CloudApp> apps) {
		this.apps = apps;
		index = 0;
		// The list must not be empty, because the first label is read before anything else.
		String label = apps.get(index).label;
		notifier = new ProgressNotifier(context);
		notifier.showProgress(context.getString(Resources2.Strings.nt_restoring_from_box), label,
						apps.size(), index);
		restoreNext();
	}

	final void restoreNext() {
		CloudApp app = apps.get(index);
		index++;
		ProgressNotifier progress = new ProgressNotifier(context);
		// The icon is chosen in this order: the app's own icon, then a cached bitmap for the
		// package name, then the Box drawable.
		if (app.icon != null) {
			progress.setIcon(BitmapDecoder.toBitmap(app.icon));
		} else {
			Bitmap b = ImageCache.getInstance().getBitmap(app.packageName);
			if (b != null) {
				progress.setIcon(b);
			} else {
				progress.setDefaultIcon(Resources2.Drawables.box);
			}
		}
		new AppRestoreTask(provider).start(app,
						new CloudRestoreListener(this, progress, app));
	}
}
