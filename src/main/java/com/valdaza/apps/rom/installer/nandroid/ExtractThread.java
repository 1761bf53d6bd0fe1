/*
 * Runs ExtractDialog.extractFile on its own thread, so the archive is unpacked away from the
 * caller's thread. It then posts an ExtractResultRunnable carrying the boolean outcome through the
 * supplied handler, which runs it on that handler's looper. That runnable reads this thread's
 * fields back.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.os.Handler;
import android.os.Looper;

import com.valdaza.apps.dialog.ThemedDialog;

import java.io.File;

class ExtractThread extends Thread
{

	final ExtractDialog owner;
	final Handler handler;
	final ThemedDialog progressDialog;
	final File archiveFile;
	final File destDir;
	final String archiveName;

	ExtractThread(ExtractDialog owner, File archiveFile, File destDir, String archiveName,
			Handler handler, ThemedDialog progressDialog)
	{
		super();
		this.owner = owner;
		this.archiveFile = archiveFile;
		this.destDir = destDir;
		this.archiveName = archiveName;
		this.handler = handler;
		this.progressDialog = progressDialog;
	}

	@Override
	public void run()
	{
		Looper.prepare();
		boolean result = ExtractDialog.extractFile(archiveFile, destDir, archiveName);
		handler.post(new ExtractResultRunnable(this, result));
	}
}
