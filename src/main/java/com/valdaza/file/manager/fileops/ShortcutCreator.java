/*
 * Creates a symbolic link from source at target for a FileBrowser, showing a non-cancelable
 * progress dialog while ShortcutThread remounts the paths and makes the link. The thread posts its
 * result to handler, a ShortcutHandler built during construction on the constructing thread's
 * looper. That handler adds the link to the browser or shows an error. The minimize button only
 * sets minimizeRequested, which switches the success report to a notification.
 */
package com.valdaza.file.manager.fileops;

import android.content.Context;
import android.os.Handler;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources.AppResources.StringIds;

import java.io.File;

public class ShortcutCreator {

	Context context;
	Handler handler = new ShortcutHandler(this);
	ThemedDialog progressDialog;
	FileBrowser browser;
	File source;
	File target;
	boolean minimizeRequested;

	public ShortcutCreator(FileBrowser browser, File source, File target) {
		this.browser = browser;
		this.context = browser.context;
		this.target = target;
		this.source = source;
		// An existing target is replaced by a unique name from FileUtils.getUniqueFile.
		if (this.target.exists()) {
			this.target = FileUtils.getUniqueFile(this.target.getAbsolutePath(), "Shortcut");
		}
	}

	public void startSymlink() {
		progressDialog = new ThemedDialog.DialogBuilder(context)
				.setTitle2(context.getString(StringIds.please_wait))
				.setIndeterminateMessage(context.getString(StringIds.dm_copying))
				.setProgressVisible(true)
				.setIconRes(DrawableIds.tb_copy)
				.setCancelable2(false)
				.setCanceledOnTouchOutside2(false)
				.setNegativeButton(context.getString(StringIds.db_minimize), new MinimizeListener(this))
				.show();
		new ShortcutThread(this).start();
	}

}
