/*
 * Holds the state for a prompt that creates a file or folder in a given directory, and builds the
 * themed dialog for it. The input watcher, the cancel listener and the confirm listener each
 * receive this object. NewItemConfirmListener reads the package-private fields name, path, isFile,
 * context and callback when the user confirms.
 */
package com.valdaza.file.manager.fileops;

import android.content.Context;

import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources.AppResources.StringIds;

import java.io.File;

/**
 * A utility to create a new file or folder
 *
 */
public class NewItemDialog {

	String name, path;
	Context context;
	boolean isFile;
	NewItemCallback callback;
	private int theme;

	public interface NewItemCallback {

		void onItemCreated(File item);

	}

	public NewItemDialog(Context c, String path, boolean isFile) {
		this(c, path, isFile, ThemedDialog.defaultTheme);
	}

	public NewItemDialog(Context c, String path, boolean isFile, int theme) {
		context = c;
		this.path = path;
		this.isFile = isFile;
		this.theme = theme;
		// name starts empty, so confirming before any input is rejected as blank.
		name = "";
	}
	
	public void setCallback(NewItemCallback cb) {
		callback = cb;
	}
	
	public void show() {
		int title, icon;
		// isFile picks both the title and the icon.
		if (isFile) {
			title = StringIds.new_file;
			icon = DrawableIds.fb_file;
		} else {
			title = StringIds.new_folder;
			icon = DrawableIds.fb_folder;
		}
		new ThemedDialog.DialogBuilder(context, theme)
				.setIconRes(icon).setTitleRes(title)
				.setMessageRes(StringIds.dm_please_enter_name)
				.setInput("", new NewItemInputWatcher(this))
				.setPositiveButton(StringIds.db_cancel, new NewItemCancelListener(this))
				.setNegativeButton(StringIds.db_ok, new NewItemConfirmListener(this))
				.show();
	}

}
