/*
 * Checks the dialog's input, adds the right extension, avoids overwriting an existing file,
 * configures an ArchiveTask from the spinner positions and starts it.
 */
package com.valdaza.file.manager.archive;

import android.content.DialogInterface;
import android.widget.Toast;

import com.valdaza.file.manager.archive.ArchiveTask.ArchiveType;
import com.valdaza.file.manager.archive.ArchiveTask.CompressionLevel;
import com.valdaza.file.manager.archive.ArchiveTask.CompressionMethod;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.jrummyapps.resources.AppResources.StringIds;

import java.io.File;

class CreateClickListener implements DialogInterface.OnClickListener {
	
	final ArchiveDialog dialog;
	
	CreateClickListener(final ArchiveDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		String archiveName = dialog.nameField.getText().toString();
		// An empty name only shows a toast, and no task is created.
		if (archiveName.equals("")) {
			Toast.makeText(dialog.context, dialog.context.getString(StringIds.dm_please_enter_name), Toast.LENGTH_LONG).show();
		} else {
			dialogInterface.dismiss();
			
			File archive;
			ArchiveType type;
			
			// Position 0 is zip and position 1 is tar. Any other position falls back to zip. An
			// extension is added only when it is missing, so "backup" with tar and position 1
			// becomes "backup.tar.gz".
			switch (dialog.typeSpinner.getSelectedItemPosition()) {
				case 0:
					type = ArchiveType.Zip;
					if (!archiveName.endsWith(".zip"))
						archiveName += ".zip";
					break;
				case 1:
					type = ArchiveType.Tar;
					switch (dialog.compressionSpinner.getSelectedItemPosition()) {
						case 0:
							if (!archiveName.endsWith(".tar"))
								archiveName += ".tar";
							break;
						case 1:
							if (!archiveName.endsWith(".tar.gz"))
								archiveName += ".tar.gz";
							break;
						case 2:
							if (!archiveName.endsWith(".tar.bz2"))
								archiveName += ".tar.bz2";
							break;
						case 3:
							if (!archiveName.endsWith(".tar.lz"))
								archiveName += ".tar.lz";
							break;
					}
					break;
				default:
					type = ArchiveType.Zip;
					if (!archiveName.endsWith(".zip"))
						archiveName += ".zip";
					break;
			}
			
			// Check if target already exists
			archive = new File(dialog.name, archiveName);
			if (archive.exists())
				archive = FileUtils.uniqueFile(archive.getAbsolutePath(), "Copy");
			
			ArchiveTask task = new ArchiveTask(dialog.context, archive, dialog.files, type);
			
			if (dialog.completionListener != null)
				task.setCompletionListener(dialog.completionListener);
			if (dialog.progressListener != null)
				task.setProgressListener(dialog.progressListener);
			
			switch (type) {
				case Zip:
					// These positions must follow the order of R.array.compression_level: Normal,
					// Fast, Good, Best, None.
					switch (dialog.compressionSpinner.getSelectedItemPosition()) {
						case 0:
							task.setCompressionLevel(CompressionLevel.Normal);
							break;
						case 1:
							task.setCompressionLevel(CompressionLevel.Fast);
							break;
						case 2:
							task.setCompressionLevel(CompressionLevel.Good);
							break;
						case 3:
							task.setCompressionLevel(CompressionLevel.Best);
							break;
						case 4:
							task.setCompressionLevel(CompressionLevel.None);
							break;
					}
					break;
				case Tar:
					// These positions must match both the R.array.compression_tar order and the
					// extension switch above, so that the chosen method and the file suffix agree.
					switch (dialog.compressionSpinner.getSelectedItemPosition()) {
						case 0:
							task.setCompressionMethod(CompressionMethod.None);
							break;
						case 1:
							task.setCompressionMethod(CompressionMethod.GZip);
							break;
						case 2:
							task.setCompressionMethod(CompressionMethod.BZip2);
							break;
						case 3:
							task.setCompressionMethod(CompressionMethod.Lzma);
							break;
					}
					break;
			}
			
			task.start();
		}
	}
	
}
