/*
 * Gathers a file's path, total size and last-modified time, then tries to add its mode, owner and
 * group from FileInfo, and shows everything in one message dialog. If FileInfo throws, those three
 * lines are left out and the rest is still shown.
 */
package com.valdaza.file.manager.fileops;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.Formatter;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.file.manager.chooser.FileItem;
import com.jrummyapps.resources.AppResources.StringIds;
import com.jrummyapps.resources.R;

import java.io.File;

/**
 * Shows a file's path, size, date, mode, owner and group.
 */
public class PropertiesDialog {

	private final Context context;
	private final FileItem item;

	public PropertiesDialog(Context context, FileItem item) {
		this.context = context;
		this.item = item;
	}

	public void show() {
		File file = new File(item.getPath());
		StringBuilder text = new StringBuilder();
		text.append(context.getString(R.string.properties_path, file.getAbsolutePath())).append('\n');
		text.append(context.getString(R.string.properties_size, Formatter.formatFileSize(context, size(file)))).append('\n');
		// Uses a fixed 24-hour pattern, for example "2020-01-31 14:05", whatever the locale.
		text.append(context.getString(R.string.properties_modified, DateFormat.format("yyyy-MM-dd HH:mm", file.lastModified()))).append('\n');
		try {
			FileInfo info = new FileInfo(file.getAbsolutePath());
			text.append(context.getString(R.string.properties_permissions, info.permissions)).append('\n');
			text.append(context.getString(R.string.properties_owner, info.owner)).append('\n');
			text.append(context.getString(R.string.properties_group, info.group));
		} catch (Exception e) {
		}
		new ThemedDialog.DialogBuilder(context).setTitle(file.getName())
				.setMessage(text.toString())
				.setPositiveButton(StringIds.db_ok, new PropertiesDismissListener(this)).show();
	}

	/** A folder's size is the sum of everything in it. */
	static long size(File file) {
		File[] children = file.isDirectory() ? file.listFiles() : null;
		if (children == null) return file.length();
		long total = 0;
		for (File c : children) total += size(c);
		return total;
	}
}
