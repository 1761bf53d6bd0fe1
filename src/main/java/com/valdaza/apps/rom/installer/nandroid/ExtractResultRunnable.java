/*
 * Delivers an extraction outcome after ExtractThread posts it to its handler. The progress dialog
 * is dismissed first. If the owner has a listener, it receives the result, archive, destination
 * and name; otherwise a long toast shows the destination path on success or the archive's base
 * name on failure.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.widget.Toast;

import com.jrummyapps.resources.R;

import java.io.File;

class ExtractResultRunnable implements Runnable
{

	final ExtractThread thread;
	final boolean result;

	ExtractResultRunnable(ExtractThread thread, boolean result)
	{
		this.thread = thread;
		this.result = result;
	}

	@Override
	public void run()
	{
		thread.progressDialog.dismiss();
		if (thread.owner.listener != null) {
			thread.owner.listener.onExtracted(result, thread.archiveFile, thread.destDir,
					thread.archiveName);
		} else {
			if (result) {
				Toast.makeText(thread.owner.context,
						thread.owner.context.getString(R.string.dm_extracted_to,
						thread.destDir.getPath()), Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(thread.owner.context,
						thread.owner.context.getString(
						R.string.dm_error_extracting, new File(thread.archiveName).getName()),
						Toast.LENGTH_LONG).show();
			}
		}
	}
}
