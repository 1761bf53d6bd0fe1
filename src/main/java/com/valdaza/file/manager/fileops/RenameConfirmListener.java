package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.file.manager.filetypes.FileUtils;

import java.io.File;

class RenameConfirmListener implements DialogInterface.OnClickListener {

	final RenameDialog renamer;
	final File file;
	final FileOperation.MoveListener listener;

	RenameConfirmListener(RenameDialog renamer, File f,
			FileOperation.MoveListener listener) {
		this.renamer = renamer;
		this.file = f;
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String newName = ((ThemedDialog) dialog).getInputField().getText()
				.toString();
		// An unchanged name leaves the dialog open and does nothing.
		if ((newName != null)
				&& (!file.getName().equals(newName))) {
			dialog.dismiss();
			// getParent is null for a bare name, so the renamed file goes under /.
			String parentPath = file.getParent() == null ? "/" : file.getParent();
			File newFile = new File(parentPath, newName);
			FileOperation operation = new FileOperation(
					renamer.context, file, newFile);
			operation.setRename(true);
			operation.setListener(listener);
			// Runs unprivileged when the target path is writable, otherwise runs as root.
			if (FileUtils.isWritable(newFile.getAbsolutePath())) {
				operation.run();
			} else {
				operation.runAsRoot();
			}
		}

	}

}
