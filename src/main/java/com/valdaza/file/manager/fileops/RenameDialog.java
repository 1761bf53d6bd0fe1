/*
 * Shows a rename prompt for one file, prefilled with its current name. RenameConfirmListener turns
 * the new name into a FileOperation rename, and the MoveListener passed in receives the result.
 */
package com.valdaza.file.manager.fileops;

import android.content.Context;

import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources.AppResources.StringIds;

import java.io.File;

public class RenameDialog {
	Context context;
	private int theme;

	public RenameDialog(Context context) {
		this(context, ThemedDialog.defaultTheme);
	}

	public RenameDialog(Context context, int theme) {
		this.context = context;
		this.theme = theme;
	}

	/**
	 * The input starts with f's name, so pressing OK without changing it is ignored by the confirm
	 * listener.
	 */
	public void showRenameDialog(File f, FileOperation.MoveListener listener) {
		new ThemedDialog.DialogBuilder(context, theme)
				.setIconRes(DrawableIds.tb_rename)
				.setTitleRes(StringIds.tb_rename)
				.setMessageRes(StringIds.dm_rename)
				.setInput(f.getName(), f.getName(), null)
				.setNegativeButton(StringIds.db_cancel, new RenameCancelListener(this))
				.setPositiveButton(StringIds.db_ok, new RenameConfirmListener(this, f, listener))
				.show();
	}
}
