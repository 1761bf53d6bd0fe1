package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.jrummyapps.resources.AppResources.StringIds;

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
		// A blank name keeps the dialog open and repeats the prompt as a toast; an unchanged name
		// leaves the dialog open and does nothing.
		if (newName.trim().equals("")) {
			Toast.makeText(renamer.context, StringIds.dm_please_enter_name, Toast.LENGTH_LONG).show();
		} else if (!file.getName().equals(newName)) {
			dialog.dismiss();
			// getParent is null for a bare name, so the renamed file goes under /.
			String parentPath = file.getParent() == null ? "/" : file.getParent();
			File newFile = new File(parentPath, newName);
			FileOperation operation = new FileOperation(
					renamer.context, file, newFile);
			operation.setRename(true);
			operation.setListener(listener);
			// An existing target asks first; else runs unprivileged when the target path is
			// writable, otherwise runs as root.
			if (FileUtils.exists(newFile.getAbsolutePath())) {
				operation.moveWithPrompt();
			} else if (FileUtils.isWritable(newFile.getAbsolutePath())) {
				operation.run();
			} else {
				operation.runAsRoot();
			}
		}

	}

}
